/*
 * Holds the views of a screen's shared toolbar so screens and tests reach its title and back
 * button as fields. The bind method looks both up under the given root view.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.flashalerts.callflash.led.R;

/**
 * The shared toolbar of the screens: its title and its back button.
 */
public final class ToolbarBinding {
    public final View root;
    public final AppCompatTextView title;
    public final AppCompatImageButton backButton;

    public ToolbarBinding(View root, AppCompatTextView title, AppCompatImageButton backButton) {
        this.root = root;
        this.title = title;
        this.backButton = backButton;
    }

    /**
     * Each lookup searches root and its descendants by id. If the layout lacks one of the ids,
     * that field is null and no error is raised here.
     */
    public static ToolbarBinding bind(View root) {
        return new ToolbarBinding(root, root.findViewById(R.id.toolbar_title), root.findViewById(R.id.back_button));
    }
}
