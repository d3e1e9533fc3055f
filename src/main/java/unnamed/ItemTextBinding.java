/*
 * Pairs a row's root view with its label and value texts; bind() finds both texts by id under that
 * root.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.flashalerts.callflash.led.R;

/**
 * One labelled text row of the guide detail.
 */
public final class ItemTextBinding {
    public final View root;
    public final TextView label;
    public final TextView value;

    public ItemTextBinding(View root, TextView label, TextView value) {
        this.root = root;
        this.label = label;
        this.value = value;
    }

    /**
     * If the layout lacks either id, findViewById returns null and that null is stored as is.
     */
    public static ItemTextBinding bind(View root) {
        return new ItemTextBinding(root, root.findViewById(R.id.item_label), root.findViewById(R.id.item_value));
    }
}
