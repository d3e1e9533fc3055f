/*
 * Static pass-throughs to the relative (start/end) compound-drawable, text direction, layout
 * direction and text locale APIs of View and TextView, each forwarding its arguments unchanged and
 * returning the platform's result.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

public abstract class TextViewHelper {
    /**
     * The returned array is ordered start, top, end, bottom.
     */
    public static Drawable[] getRelativeDrawables(TextView view) {
        return view.getCompoundDrawablesRelative();
    }

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }

    public static int getTextDirection(View view) {
        return view.getTextDirection();
    }

    public static Locale getTextLocale(TextView view) {
        return view.getTextLocale();
    }

    public static void setRelativeDrawables(TextView textView, Drawable start, Drawable top, Drawable end, Drawable bottom) {
        textView.setCompoundDrawablesRelative(start, top, end, bottom);
    }

    /**
     * Despite the parameter names, the platform treats these ints as start, top, end and bottom
     * drawable resource ids, with 0 meaning no drawable on that side.
     */
    public static void setRelativeDrawableResourcesWithIntrinsicBounds(TextView view, int left, int top, int right, int bottom) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(left, top, right, bottom);
    }

    public static void setRelativeDrawablesWithIntrinsicBounds(TextView view, Drawable start, Drawable top, Drawable end, Drawable bottom) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
    }

    public static void setViewTextDirection(View view, int textDir) {
        view.setTextDirection(textDir);
    }
}
