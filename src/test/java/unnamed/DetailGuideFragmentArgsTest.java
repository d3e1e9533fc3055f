/*
 * Tests that DetailGuideFragmentArgs.fromBundle reads "guide_id" from a Bundle. It rejects a
 * missing key and an explicit null value with IllegalArgumentException, each with its own message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailGuideFragmentArgsTest {
    @Test
    public void readsGuideIdAndRejectsMissingOrNull() {
        Bundle bundle = new Bundle();
        bundle.putString("guide_id", "guide 3");
        // The comparison relies on value equality of the args class, not on identity.
        assertEquals(new DetailGuideFragmentArgs("guide 3"), DetailGuideFragmentArgs.fromBundle(bundle));

        IllegalArgumentException missing = assertThrows(IllegalArgumentException.class,
                () -> DetailGuideFragmentArgs.fromBundle(new Bundle()));
        // An empty Bundle lacks the key entirely, which produces the "missing" message.
        assertEquals("Required argument \"guide_id\" is missing and does not have an android:defaultValue", missing.getMessage());

        Bundle nullValue = new Bundle();
        // The key is present but holds null, which produces the separate non-null message.
        nullValue.putString("guide_id", null);
        IllegalArgumentException isNull = assertThrows(IllegalArgumentException.class,
                () -> DetailGuideFragmentArgs.fromBundle(nullValue));
        assertEquals("Argument \"guide_id\" is marked as non-null but was passed a null value.", isNull.getMessage());
    }
}
