package androidx.databinding;

import android.view.View;

import com.flashalerts.callflash.led.R;

import unnamed.DetailGuideBinding;

/**
 * The app's data-binding mapper: the binding of each data-bound layout.
 */
public final class DataBinderMapperImpl {
    public Object getDataBinder(View view, int layoutId) {
        if (layoutId == R.layout.flash_alerts_guide_detail) {
            return DetailGuideBinding.bind(view);
        }
        // Any other layout has no binding here, so callers get null and must handle it.
        return null;
    }
}
