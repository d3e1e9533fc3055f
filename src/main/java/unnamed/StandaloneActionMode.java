/*
 * An action mode that keeps its title, subtitle and custom view in an ActionBarContextView and
 * passes lifecycle and menu events to an ActionModeCallback. finish notifies the callback once.
 * invalidate asks the callback to prepare the menu again, and a menu item selection goes to its
 * item-click handler. The public fields must be set before any method runs, because none of them
 * is null-checked.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class StandaloneActionMode extends ActionModeBase implements MenuCallback {
    public ActionBarContextView contextView;
    public ActionModeCallback callback;
    public MenuBuilder menu;
    /**
     * Held weakly, so getCustomView returns null once the view has been collected or after
     * setCustomView(null).
     */
    public WeakReference
            customViewRef;
    /**
     * Set on the first finish(). Later finish() calls do nothing, so onDestroyActionMode runs at
     * most once.
     */
    public boolean finished;
    public Context context;

    @Override
    public final void finish() {
        if (!finished) {
            finished = true;
            callback.onDestroyActionMode(this);
        }
    }

    @Override
    public final View getCustomView() {
        Reference ref = customViewRef;
        return ref != null ? (View) ref.get() : null;
    }

    @Override
    public final MenuBuilder getMenu() {
        return menu;
    }

    @Override
    public final MenuInflaterImpl getMenuInflater() {
        return new MenuInflaterImpl(contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        MenuBuilder menu = this.menu;
        callback.onPrepareActionMode(this, menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return contextView.s;
    }

    @Override
    public final void setCustomView(View view) {
        contextView.setCustomView(view);
        customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    /**
     * Resource ids are resolved with the context field, not with the context view's context.
     */
    @Override
    public final void setSubtitle(int subtitleId) {
        setSubtitle(context.getString(subtitleId));
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        contextView.setSubtitle(subtitle);
    }

    @Override
    public final void setTitle(int titleId) {
        this.setTitle(this.context.getString(titleId));
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.contextView.setTitle(title);
    }

    @Override
    public final void setTitleOptional(boolean optional) {
        titleOptional = optional;
        contextView.setTitleOptional(optional);
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return callback.onActionItemClicked(this, item);
    }

    @Override
    public final void onMenuClosed(MenuBuilder menu) {
        // The callback prepares the menu again first. After that, the presenter, if there is one,
        // reopens the overflow menu.
        invalidate();
        MenuPresenter presenter = contextView.d;
        if (presenter != null) {
            presenter.showOverflowMenu();
        }
    }
}
