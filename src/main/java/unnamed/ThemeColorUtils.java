/*
 * Reads colors from the current theme for AppCompat widgets. Each lookup obtains a
 * styled-attributes array for the requested attribute and recycles it in a finally block.
 * getDisabledThemeColor builds on the other two: it prefers the disabled-state entry of a stateful
 * color list, and otherwise fades the plain theme color. checkAppCompatTheme only logs when the
 * theme lacks an expected AppCompat attribute and does not throw.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.ColorUtils;

public abstract class ThemeColorUtils {
    /**
     * Holds one TypedValue per thread so getDisabledThemeColor can reuse it instead of allocating
     * one on each call.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal();
    public static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};
    public static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    public static final int[] EMPTY_STATE_SET = new int[0];
    /**
     * Shared one-element attribute array: getThemeColor and getThemeColorStateList write the
     * requested attr into slot 0 before each lookup.
     */
    public static final int[] TEMP_STATE_ARRAY = new int[1];

    public static void checkAppCompatTheme(Context context, View view) {
        TypedArray array = context.obtainStyledAttributes(R.styleable.AppCompatTheme);
        boolean hasValue;
        try {
            hasValue = array.hasValue(117);
            if (!hasValue) {
                Log.e("ThemeUtils", "View " + view.getClass() + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
            }
        } finally {
            // Recycling in finally returns the array even if logging throws.
            array.recycle();
        }
    }

    public static int getDisabledThemeColor(Context context, int attr) {
        ColorStateList list = getThemeColorStateList(context, attr);
        if (list != null && list.isStateful()) {
            // The list's default color is returned when it has no entry for the disabled state.
            return list.getColorForState(DISABLED_STATE_SET, list.getDefaultColor());
        }
        ThreadLocal threadLocal = typedValueCache;
        TypedValue value = (TypedValue)threadLocal.get();
        if (value == null) {
            value = new TypedValue();
            threadLocal.set(value);
        }
        context.getTheme().resolveAttribute(16842803, value, true);
        // The resolved float scales the color's alpha. For example, alpha 255 with a factor of 0.5
        // gives round(127.5) = 128.
        float disabledAlpha = value.getFloat();
        int color = getThemeColor(context, attr);
        return ColorUtils.setAlphaComponent(color, Math.round(Color.alpha(color) * disabledAlpha));
    }

    public static int getThemeColor(Context context, int attr) {
        int[] attrs = TEMP_STATE_ARRAY;
        attrs[0] = attr;
        TypedArray array = context.obtainStyledAttributes(null, attrs);
        try {
            // Gives 0, a fully transparent color, when the theme does not define the attribute.
            return array.getColor(0, 0);
        } finally {
            array.recycle();
        }
    }

    public static ColorStateList getThemeColorStateList(Context context, int attr) {
        int[] attrs = TEMP_STATE_ARRAY;
        attrs[0] = attr;
        TypedArray array = context.obtainStyledAttributes(null, attrs);
        try {
            // A resource id is tried first so selector resources resolve through AppCompatResources.
            // Otherwise the attribute's own value is read.
            boolean hasValue = array.hasValue(0);
            if (hasValue) {
                int resourceId = array.getResourceId(0, 0);
                if (resourceId != 0) {
                    ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
                    if (colorStateList != null) {
                        return colorStateList;
                    }
                }
            }
            // May return null when the attribute is unset. getDisabledThemeColor handles null by
            // taking the alpha path.
            return array.getColorStateList(0);
        } finally {
            array.recycle();
        }
    }
}
