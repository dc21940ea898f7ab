/*
 * Stand-in for Google Mobile Ads' request parameters (shrunk name c.b.b.a.p.vq0): m is the
 * request agent, i the tag for child-directed treatment.
 */
package c.b.b.a.p;

public class vq0 {
    public String m;
    public int i;
}
