/*
 * Stand-in for Google Mobile Ads' ad listener (shrunk name c.b.b.a.e.a_2): a() the ad was
 * closed, e() it loaded, a(int) it failed to load.
 */
package c.b.b.a.e;

public abstract class a_2 {

    public void a() {
    }

    public void e() {
    }

    public void a(int errorCode) {
    }
}
