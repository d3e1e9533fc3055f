/*
 * Wraps the single required navigation argument of a detail guide screen. fromBundle reads the
 * "guide_id" string and throws IllegalArgumentException when the key is absent or holds null, so
 * an instance built through it always has a non-null id. Equality and hashing depend on that id
 * alone.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class DetailGuideFragmentArgs implements NavArgs {

    public final String guideId;

    public DetailGuideFragmentArgs(String guideId) {
        this.guideId = guideId;
    }

    public static DetailGuideFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The Bundle's class loader is set to this class's loader before any value is read from
        // it.
        bundle.setClassLoader(DetailGuideFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("guide_id")) {
            throw new IllegalArgumentException(
                    "Required argument \"guide_id\" is missing and does not have an android:defaultValue"
            );
        } else {
            String guideId = bundle.getString("guide_id");
            // A key that is present but mapped to null is rejected separately from a missing key.
            if (guideId == null) {
                throw new IllegalArgumentException(
                        "Argument \"guide_id\" is marked as non-null but was passed a null value."
                );
            } else {
                return new DetailGuideFragmentArgs(guideId);
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof DetailGuideFragmentArgs)) {
            return false;
        } else {
            return Intrinsics.areEqual(guideId, ((DetailGuideFragmentArgs) obj).guideId);
        }
    }

    @Override
    public int hashCode() {
        return guideId.hashCode();
    }

    @Override
    public String toString() {
        return "DetailGuideFragmentArgs(guideId=" + guideId + ")";
    }
}
