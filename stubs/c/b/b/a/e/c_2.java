/*
 * Stand-in for Google Mobile Ads' ad request (shrunk name c.b.b.a.e.c_2) and its builder a_2,
 * whose field a holds the request's parameters.
 */
package c.b.b.a.e;

import c.b.b.a.p.vq0;

public class c_2 {

    public static class a_2 {
        public final vq0 a = new vq0();

        /** Builds the request. */
        public c_2 a() {
            // The built request drops the builder's parameters in this stub, unlike Google Mobile
            // Ads, whose request carries them.
            return new c_2();
        }
    }
}
