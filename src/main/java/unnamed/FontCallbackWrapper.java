/*
 * Decorates another AdRendererBase font callback: a retrieved typeface is applied to the stored
 * paint through the FontApplier with the stored context, then the wrapped callback is notified,
 * while a failed retrieval is forwarded unchanged with its resource id.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontCallbackWrapper extends AdRendererBase {
    public final FontApplier fontApplier;
    public final Context context;
    public final TextPaint paint;
    public final AdRendererBase delegate;

    public FontCallbackWrapper(FontApplier fontApplier, Context context, TextPaint textPaint, AdRendererBase adRendererBase) {
        this.fontApplier = fontApplier;
        this.context = context;
        this.paint = textPaint;
        this.delegate = adRendererBase;
    }

    @Override // unnamed.AdRendererBase
    public final void onFontRetrievalFailed(int resid) {
        this.delegate.onFontRetrievalFailed(resid);
    }

    @Override // unnamed.AdRendererBase
    public final void onFontRetrieved(Typeface typeface, boolean isMainThread) {
        // Applied first so the paint already carries the typeface when the wrapped callback runs.
        this.fontApplier.applyTypeface(this.context, this.paint, typeface);
        this.delegate.onFontRetrieved(typeface, isMainThread);
    }
}
