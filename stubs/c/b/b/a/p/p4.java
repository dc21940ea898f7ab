/*
 * Stand-in for Firebase Authentication's call wrapper (shrunk name c.b.b.a.p.p4): a is the request.
 */
package c.b.b.a.p;

public class p4 {

    public final e5 a;

    public p4(e5 request) {
        this.a = request;
    }
}
