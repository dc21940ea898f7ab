/*
 * Stand-in for the Google Play services task completion listener (shrunk name c.b.b.a.s.a_2).
 */
package c.b.b.a.s;

public interface a_2<T> {
    void a(e_2<T> task);
}
