/*
 * Parses decimal strings to Integer or Long and returns null, not an exception, for empty input, a
 * lone sign, a bad character or overflow. Both parsers build the value as a negative number, so
 * the minimum value, which has no positive counterpart, parses without overflow. The sign is
 * applied at the end.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public abstract class StringNumberConversionsKt extends NumberConversionBase {
    /**
     * Always throws, with the offending string quoted in the message.
     */
    public static final void throwInvalidNumberFormat(String s) {
        throw new NumberFormatException("Invalid number format: '" + s + '\'');
    }

    public static Integer parseIntOrNull(String s) {
        Intrinsics.checkNotNullParameter(s, "<this>");
        CharsKt.checkRadix(10);
        int i = s.length();
        if (i == 0) {
            return null;
        }
        char ch = s.charAt(0);
        int limit;
        boolean isNeg;
        int start;
        // Any first character below '0' is treated as a possible sign. '-' allows values down to
        // Integer.MIN_VALUE, '+' only down to -Integer.MAX_VALUE, and anything else, such as a
        // space, gives null.
        if (Intrinsics.compare((int) ch, 48) < 0) {
            start = 1;
            if (i == 1) {
                return null;
            }

            if (ch == 45) {
                isNeg = true;
                limit = -2147483648;
            } else {
                if (ch != 43) {
                    return null;
                }

                limit = -2147483647;
                isNeg = false;
            }
        } else {
            isNeg = false;
            start = 0;
            limit = -2147483647;
        }

        int radix = 10;
        int multmin = -59652323;
        int result = 0;

        for (int n = i; start < n; ++start) {
            // Character.digit also accepts non-ASCII decimal digits, so they parse like '0' to
            // '9'.
            int digit = Character.digit(s.charAt(start), radix);
            if (digit < 0) {
                return null;
            }

            // multmin starts as a placeholder threshold. The first time result passes it, it is
            // replaced by limit / 10 and checked again. Passing that real bound means the next
            // multiply would overflow.
            if (result < multmin) {
                if (multmin == -59652323) {
                    multmin = limit / radix;
                    if (result < multmin) {
                        return null;
                    }
                } else {
                    return null;
                }
            }

            result *= radix;
            // Checks that subtracting the digit keeps result at or above limit. For "2147483648",
            // result is -2147483640 after the multiply and limit + 8 is -2147483639, so the result
            // is null. With a leading '-', the limit is Integer.MIN_VALUE, the check passes and
            // -2147483648 is returned.
            if (result < limit + digit) {
                return null;
            }

            result -= digit;
        }

        return isNeg ? result : -result;
    }

    public static Long parseLongOrNull(String s) {
        Intrinsics.checkNotNullParameter(s, "<this>");
        CharsKt.checkRadix(10);
        int i = s.length();
        if (i == 0) {
            return null;
        }

        char ch = s.charAt(0);
        int j;
        boolean isNeg;
        long limit = -9223372036854775807L;
        // Same sign handling as parseIntOrNull, with Long.MIN_VALUE as the limit only when the
        // sign is '-'.
        if (Intrinsics.compare((int) ch, 48) < 0) {
            j = 1;
            if (i == 1) {
                return null;
            }

            if (ch != 45) {
                if (ch != 43) {
                    return null;
                }

                isNeg = false;
                j = 1;
            } else {
                isNeg = true;
                limit = Long.MIN_VALUE;
                j = 1;
            }
        } else {
            j = 0;
            isNeg = false;
        }

        long radix = 10L;
        long multmin = -256204778801521550L;
        long result = 0L;

        for (int n = i; j < n; ++j) {
            int digit = Character.digit(s.charAt(j), (int) radix);
            if (digit < 0) {
                return null;
            }

            long next;
            if (result < multmin) {
                if (multmin == -256204778801521550L) {
                    next = limit / radix;
                    multmin = next;
                    if (result < next) {
                        return null;
                    }
                } else {
                    return null;
                }
            }

            next = result * radix;
            long digitL = (long) digit;
            if (next < limit + digitL) {
                return null;
            }

            result = next - digitL;
        }

        return isNeg ? result : -result;
    }
}
