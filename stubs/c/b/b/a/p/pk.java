/*
 * Stand-in for Google Mobile Ads' reward item (shrunk name c.b.b.a.p.pk): b() its type, a() its
 * amount.
 */
package c.b.b.a.p;

public class pk {

    private final String type;
    private final int amount;

    public pk(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public String b() {
        return type;
    }

    public int a() {
        return amount;
    }
}
