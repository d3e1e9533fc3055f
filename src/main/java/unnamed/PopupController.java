/*
 * Contract for a popup list: showing state, width, offsets, background, title, dismissal, selected
 * position and the list adapter it displays.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface PopupController {
    boolean isShowing();
    void setWidth(int width);
    int getWidth();
    void setOffsets(int horizontal, int vertical);
    void setVerticalOffset(int offset);
    void setHorizontalOffset(int offset);
    void setBackground(Drawable background);
    Drawable getBackground();
    void setTitle(CharSequence title);
    CharSequence getTitle();
    void dismiss();
    int getSelectedPosition();
    void setAdapter(ListAdapter adapter);
}
