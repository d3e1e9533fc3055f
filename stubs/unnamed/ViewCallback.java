package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the ad SDK's view callbacks: kind 8 makes a banner's line items, one idle item per
 * ad unit; kind 9 hands a click on a native view's ad to the view's click listener.
 */
public final class ViewCallback implements Function0<Object> {
    public final Object view;
    public final int kind;

    public ViewCallback(Object view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 8) {
            List<LineItem> items = new ArrayList<>();
            for (int i = 0; i < ((AdMobBannerView) view).adUnitIds.size(); i++) {
                items.add(new LineItem());
            }
            return items;
        }
        AdClickListener listener = ((AdMobNativeAdView) view).getAdClickedListener();
        if (listener != null) {
            listener.onAdClicked();
        }
        return Unit.INSTANCE;
    }
}
