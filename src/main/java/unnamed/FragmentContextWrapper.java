package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * The context a screen hands out once attached: its host's context, wrapped and tied to the
 * screen. The screens also call it ViewContextWrapper.
 */
public final class FragmentContextWrapper extends ContextWrapper {
    public final Fragment fragment;

    public FragmentContextWrapper(Context base, Fragment fragment) {
        // The base stays the host's context, and the fragment is only kept alongside it.
        super(base);
        this.fragment = fragment;
    }

    public FragmentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        // The inflater's context becomes the base.
        this(baseInflater.getContext(), fragment);
    }
}
