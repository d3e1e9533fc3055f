package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Packs up to three captured values and a kind tag so one Runnable class serves many deferred
 * calls; kind selects the cast and target.
 */
public final class DispatchRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    /**
     * Each kind expects fixed argument types in first, second and third; a mismatch fails with
     * ClassCastException only when run.
     */
    public DispatchRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        final Object second = this.second;
        final Object third = this.third;
        final Object first = this.first;
        // Unlisted kinds, including any value above 25, fall to the default dialog branch.
        switch (this.kind) {
        case 0: {
            EmojiConfig emojiConfig = (EmojiConfig) first;
            EmojiProviderHelper callback = (EmojiProviderHelper) second;
            ThreadPoolExecutor executor = (ThreadPoolExecutor) third;
            try {
                // A null config means no emoji font provider, reported through the failure path
                // below.
                FontConfig config = EmojiProviderHelper.createFontConfig(emojiConfig.context);
                if (config == null) {
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                }
                FontMetadataLoader fontLoader = (FontMetadataLoader) config.loader;
                // The executor is set under the loader's lock so a load running on another thread
                // sees it.
                synchronized (fontLoader.lock) {
                    fontLoader.executor = executor;
                }
                config.loader.load(new ExecutorLoaderCallback(callback, executor));
            } catch (Throwable throwable) {
                callback.onFailed(throwable);
                executor.shutdown();
            }
            return;
        }
        case 1: {
            List awaitingContainerChanges = (List) first;
            FragmentOperation operation = (FragmentOperation) second;
            androidx.fragment.app.e controller = (androidx.fragment.app.e) third;
            Intrinsics.checkNotNullParameter(awaitingContainerChanges, "$awaitingContainerChanges");
            Intrinsics.checkNotNullParameter(operation, "$operation");
            Intrinsics.checkNotNullParameter(controller, "this$0");
            // The contains check makes this a no-op if the operation was already removed, so a
            // second run does nothing.
            if (awaitingContainerChanges.contains(operation)) {
                awaitingContainerChanges.remove(operation);
                androidx.fragment.app.e.a(operation);
            }
            return;
        }
        case 2: {
            TransitionImpl impl = (TransitionImpl) first;
            View view = (View) second;
            Rect epicenterRect = (Rect) third;
            Intrinsics.checkNotNullParameter(impl, "$impl");
            Intrinsics.checkNotNullParameter(epicenterRect, "$lastInEpicenterRect");
            TransitionImpl.getBoundsOnScreen(view, epicenterRect);
            return;
        }
        case 3: {
            androidx.fragment.app.e controller = (androidx.fragment.app.e) first;
            View view = (View) second;
            androidx.fragment.app.d animationInfo = (androidx.fragment.app.c) third;
            Intrinsics.checkNotNullParameter(controller, "this$0");
            Intrinsics.checkNotNullParameter(animationInfo, "$animationInfo");
            // The view transition is ended before the animation info is notified, so the container
            // no longer holds the view when completion runs.
            controller.a.endViewTransition(view);
            animationInfo.a();
            return;
        }
        case 4:
            com.applovin.exoplayer2.b.g.a.h((com.applovin.exoplayer2.b.g.a) first,
                    (com.applovin.exoplayer2.v) second, (com.applovin.exoplayer2.c.h) third);
            return;
        case 5:
            com.applovin.exoplayer2.d.g.a.a((com.applovin.exoplayer2.d.g.a) first,
                    (com.applovin.exoplayer2.d.g) second, (Exception) third);
            return;
        case 6:
            com.applovin.exoplayer2.h.q.a.c((com.applovin.exoplayer2.h.q.a) first,
                    (com.applovin.exoplayer2.h.q) second, (com.applovin.exoplayer2.h.m) third);
            return;
        case 7:
            com.applovin.exoplayer2.m.n.a.i((com.applovin.exoplayer2.m.n.a) first,
                    (com.applovin.exoplayer2.v) second, (com.applovin.exoplayer2.c.h) third);
            return;
        case 8:
            com.applovin.impl.adview.d.b((com.applovin.impl.sdk.network.i) first,
                    (AppLovinPostbackListener) second, (com.applovin.impl.sdk.n) third);
            return;
        case 9:
            com.applovin.impl.mediation.d.b.a((com.applovin.impl.mediation.d.b) first,
                    (com.applovin.impl.mediation.b.h) second, (com.applovin.impl.mediation.b.g.a) third);
            return;
        case 10:
            com.applovin.impl.privacy.a.c.f((com.applovin.impl.privacy.a.c) first, (Activity) second,
                    (com.applovin.impl.privacy.a.c.a) third);
            return;
        case 11:
            com.applovin.impl.privacy.a.i.c((com.applovin.impl.privacy.a.i) first,
                    (com.applovin.impl.privacy.a.e) second, (Activity) third);
            return;
        case 12:
            com.applovin.impl.sdk.a.b.g((com.applovin.impl.sdk.a.b) first, (View) second,
                    (List) third);
            return;
        case 13:
            com.applovin.impl.sdk.a.b.a((com.applovin.impl.sdk.a.b) first, (String) second,
                    (Runnable) third);
            return;
        case 14:
            com.applovin.impl.sdk.b.b.e((com.applovin.impl.sdk.b.b) first, (com.applovin.impl.sdk.ad.e) second,
                    (Runnable) third);
            return;
        case 15:
            com.applovin.impl.sdk.network.f.a((com.applovin.impl.sdk.network.f) first,
                    (com.applovin.impl.sdk.network.h) second, (AppLovinPostbackListener) third);
            return;
        case 16:
            com.applovin.impl.sdk.utils.l.f((com.applovin.impl.sdk.n) first, (Bitmap) second,
                    (ImageView) third);
            return;
        case 17:
            com.applovin.impl.sdk.utils.l.c((String) first, (com.applovin.impl.sdk.n) second,
                    (ImageView) third);
            return;
        case 18:
            com.applovin.impl.sdk.utils.m.z((MaxAdReviewListener) first, (String) second,
                    (MaxAd) third);
            return;
        case 19:
            Utils.e((Callable) first, (Executor) second,
                    (TaskCompletionSource) third);
            return;
        case 20:
            ConfigGetParameterHandler.a((BiConsumer) first, (String) second,
                    (ConfigContainer) third);
            return;
        case 21:
            ActionHandler.handle((ActionHandler) first, (ActionContext) second,
                    (ActionListener) third);
            return;
        case 22:
            ActionDispatcher.dispatch((ActionContext) first, (ActionSession) second,
                    (ActionRequest) third);
            return;
        case 23:
            TaskCallbacks.deliverResult((TaskHandler) first, (TaskState) second,
                    (TaskRequest) third);
            return;
        case 24:
            TaskCallbacks.deliverError((TaskHandler) first, (Throwable) second,
                    (TaskState) third);
            return;
        case 25:
            ListenerRegistry.notifyListener((String) first, (ListenerRegistry) second,
                    (AdLoadedCallback) third);
            return;
        // Clears the waiting flag before showing, so the owner is not still marked waiting while
        // the ad is shown.
        default: {
            DialogOwner owner = (DialogOwner) first;
            DialogHolder dialog = (DialogHolder) second;
            Activity currentActivity = (Activity) third;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            Intrinsics.checkNotNullParameter(currentActivity, "$currentActivity");
            owner.isWaiting = false;
            DialogOwner.showAd(currentActivity, dialog, owner);
            return;
        }
        }
    }
}
