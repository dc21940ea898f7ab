/*
 * Stand-in for an app-indexing action (shrunk name c.b.b.a.g.a_2).
 */
package c.b.b.a.g;

import android.net.Uri;

public class a_2 {

    public final String name;

    private a_2(String name) {
        this.name = name;
    }

    public static a_2 a(String type, String name, Uri url, Uri appUri) {
        // Only the name is kept in this stub, while the real action also carries the type and both
        // URIs.
        return new a_2(name);
    }
}
