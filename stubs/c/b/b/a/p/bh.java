/*
 * Stand-in for the Firebase Realtime Database value converter (shrunk name c.b.b.a.p.bh).
 */
package c.b.b.a.p;

import c.b.c.i.c_2;

public class bh {

    public static <T> T a(Object value, Class<T> type) {
        // This stub only casts the value, while the database's converter also builds objects of
        // the class from maps and converts between number types.
        if (value != null && !type.isInstance(value)) {
            throw new c_2("Failed to convert value of type " + value.getClass().getName() + " to " + type.getSimpleName());
        }
        return type.cast(value);
    }
}
