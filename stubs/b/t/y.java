/*
 * Stand-in for the argument check that the sign-in requests run (shrunk name b.t.y): i(String)
 * refuses an empty or null string and returns the string otherwise.
 */
package b.t;

import android.text.TextUtils;

public final class y {

    public static String i(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
