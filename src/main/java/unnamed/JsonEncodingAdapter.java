/*
 * Bundles several unrelated callbacks behind one object: JSON encoding, a Task continuation,
 * EnumMap creation, forwarding of ad events, and a duration holder. Each instance keeps a kind
 * code and one target object, fixed at construction. Each method casts the target to the type it
 * needs, so only the methods matching the constructor that was used will work; the others throw
 * ClassCastException. The kind is read only by toString.
 */
package unnamed;

import android.util.Log;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.gson.JsonIOException;
import com.vungle.ads.VungleError;
import com.vungle.mediation.VungleInterstitialAdapter;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class JsonEncodingAdapter implements Continuation, SuccessContinuation, DataEncoder, AdEventListener, InstanceFactory {
    public int kind;
    public final Object target;

    /**
     * Uses kind 6 and stores the interstitial adapter as the target that every ad-event callback
     * below casts to.
     */
    public JsonEncodingAdapter(VungleInterstitialAdapter vungleInterstitialAdapter) {
        this(vungleInterstitialAdapter, 6);
    }

    @Override
    public final String encode(Object obj) {
        // Collects the whole JSON text in memory; if the two-argument encode throws IOException,
        // the exception is caught and whatever text was already written is returned.
        StringWriter stringWriter = new StringWriter();
        try {
            encode(obj, stringWriter);
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    @Override
    public final void encode(Object obj, Writer writer) throws IOException {
        // Requires the target to be a JsonDataEncoderBuilder, and passes on its object and value
        // encoder maps, its fallback encoder and its null-skipping flag.
        JsonValueWriter jsonValueWriter = new JsonValueWriter(writer, ((JsonDataEncoderBuilder) this.target).objectEncoders, ((JsonDataEncoderBuilder) this.target).valueEncoders, ((JsonDataEncoderBuilder) this.target).fallbackEncoder, ((JsonDataEncoderBuilder) this.target).ignoreNullValues);
        jsonValueWriter.writeObject(obj, false);
        // The object is written, then the writer is finished, then the underlying Writer is
        // flushed so the output reaches the caller's writer before this method returns.
        jsonValueWriter.finish();
        jsonValueWriter.writer.flush();
    }

    /**
     * General constructor; kind 3 makes toString print the target as a Field.
     */
    public JsonEncodingAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Task then(Object obj) {
        // The incoming value is only cast and is otherwise ignored; the result is always an
        // already-completed task holding TRUE.
        Void r3 = (Void) obj;
        return Tasks.forResult(Boolean.TRUE);
    }

    public JsonEncodingAdapter() {
        // Falls back to minutes as the time unit.
        this(TimeUnit.MINUTES);
    }

    // Null-checks the unit before it is passed on to the delegating constructor call.
    private static TimeUnit checkUnit(TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        return timeUnit;
    }

    @Override
    public final Object newEnumMap() {
        Object obj = this.target;
        // The target must be a parameterized type whose first argument is a plain class: for
        // EnumMap<Color, String> the map is keyed by Color.class, while a wildcard or generic
        // first argument throws JsonIOException.
        if (!(obj instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumMap type: " + obj.toString());
        }
        Type type = ((ParameterizedType) obj).getActualTypeArguments()[0];
        if (!(type instanceof Class)) {
            throw new JsonIOException("Invalid EnumMap type: " + obj.toString());
        }
        return new EnumMap((Class) type);
    }

    @Override
    public final void onAdClicked(AdLoader2 adLoader2) {
        Object obj = this.target;
        // The guard is checked before each event; a click triggers onAdClicked and then onAdOpened
        // on the same object.
        if (VungleInterstitialAdapter.d((VungleInterstitialAdapter) obj) != null) {
            VungleInterstitialAdapter.d((VungleInterstitialAdapter) obj).onAdClicked((VungleInterstitialAdapter) obj);
            VungleInterstitialAdapter.d((VungleInterstitialAdapter) obj).onAdOpened((VungleInterstitialAdapter) obj);
        }
    }

    @Override
    public final void onAdEnd(AdLoader2 adLoader2) {
    }

    @Override
    public final void onAdFailedToLoad(AdLoader2 adLoader2, VungleError vungleError) {
        AdError adError = VungleMediationAdapter.getAdError(vungleError);
        // The error is converted and logged at warning level before it is forwarded.
        Log.w(VungleMediationAdapter.TAG, adError.toString());
        Object obj = this.target;
        if (VungleInterstitialAdapter.d((VungleInterstitialAdapter) obj) != null) {
            VungleInterstitialAdapter.d((VungleInterstitialAdapter) obj).onAdFailedToLoad((VungleInterstitialAdapter) obj, adError);
        }
    }

    @Override
    public final void onAdFailedToPlay(AdLoader2 adLoader2, VungleError vungleError) {
        AdError adError = VungleMediationAdapter.getAdError(vungleError);
        // A playback failure is only logged and is not forwarded.
        Log.w(VungleMediationAdapter.TAG, adError.toString());
    }

    @Override
    public final void onAdImpression(AdLoader2 adLoader2) {
    }

    @Override
    public final void onAdLeftApplication(AdLoader2 adLoader2) {
        Object obj = this.target;
        if (VungleInterstitialAdapter.d((VungleInterstitialAdapter) obj) != null) {
            VungleInterstitialAdapter.d((VungleInterstitialAdapter) obj).onAdLeftApplication((VungleInterstitialAdapter) obj);
        }
    }

    @Override
    public final void onAdLoaded(AdLoader2 adLoader2) {
        // The loaded event is passed on through i together with the wrapped adapter.
        VungleInterstitialAdapter.i((VungleInterstitialAdapter) this.target);
    }

    @Override
    public final void onAdStart(AdLoader2 adLoader2) {
    }

    @Override
    public final Object then(Task task) {
        // Returns null for any task, whatever its outcome.
        return null;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 3:
                return ((Field) this.target).toString();
            default:
                return super.toString();
        }
    }

    public JsonEncodingAdapter(DurationSpec durationSpec) {
        // Kind 8 holds a DurationSpec, and toString uses the default for it.
        this.kind = 8;
        this.target = durationSpec;
    }

    public JsonEncodingAdapter(TimeUnit timeUnit) {
        // The unit check is done inside the argument list because a delegating this(...) call must
        // be the first statement; the spec always uses the shared TimeSources.source.
        this(new DurationSpec(TimeSources.source, checkUnit(timeUnit)));
    }
}
