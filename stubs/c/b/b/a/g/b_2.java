/*
 * Stand-in for Google app indexing (shrunk name c.b.b.a.g.b_2): a is its API, b the indexing API.
 */
package c.b.b.a.g;

import c.b.b.a.p.ew;

public final class b_2 {
    /**
     * This is a plain string in this stub, where the real API is an Api object.
     */
    public static final Object a = "AppIndex.API";
    public static final ew b = new ew();
}
