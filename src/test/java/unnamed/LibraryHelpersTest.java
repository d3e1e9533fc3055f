/*
 * Tests two helpers. StringNumberConversionsKt parses int and long text, returning null for
 * anything invalid or out of range. LineIndexCache gives the same row and column with or without
 * its caches.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryHelpersTest {
    @Test
    public void intParsingKeepsToItsBounds() {
        // The bounds are exact: MIN_VALUE and a plus-signed MAX_VALUE parse, while one past
        // MAX_VALUE gives null instead of overflowing.
        assertEquals(Integer.valueOf(Integer.MIN_VALUE), StringNumberConversionsKt.parseIntOrNull("-2147483648"));
        assertEquals(Integer.valueOf(Integer.MAX_VALUE), StringNumberConversionsKt.parseIntOrNull("+2147483647"));
        assertNull(StringNumberConversionsKt.parseIntOrNull("2147483648"));
        // A lone sign, empty text and a trailing letter all give null.
        assertNull(StringNumberConversionsKt.parseIntOrNull("-"));
        assertNull(StringNumberConversionsKt.parseIntOrNull(""));
        assertNull(StringNumberConversionsKt.parseIntOrNull("12a"));
        assertEquals(Long.valueOf(Long.MIN_VALUE), StringNumberConversionsKt.parseLongOrNull("-9223372036854775808"));
        assertNull(StringNumberConversionsKt.parseLongOrNull("9223372036854775808"));
    }

    @Test
    public void rowAndColumnAreTheSameCachedOrNot() {
        // Both caches take 0. Only the second has its row and column caches switched on.
        LineIndexCache plain = new LineIndexCache(0);
        LineIndexCache cached = new LineIndexCache(0);
        cached.useRowCache = true;
        cached.useColumnCache = true;
        // Positions out of order, such as 25 then 9 then 10, make the cached path move backward
        // and forward. With width 10, each result must equal plain division and remainder, for
        // example 35 gives row 3 and column 5.
        for (int position : new int[] {25, 9, 10, 35, 99}) {
            assertEquals(position / 10, plain.rowOf(position, 10));
            assertEquals(position % 10, plain.columnOf(position, 10));
            assertEquals(position / 10, cached.rowOf(position, 10));
            assertEquals(position % 10, cached.columnOf(position, 10));
        }
        // Repeating 35 after it was cached still returns row 3.
        assertEquals(3, cached.rowOf(35, 10));
    }
}
