/*
 * Stand-in for the Firebase Realtime Database value listener (shrunk name c.b.c.i.n): a(snapshot)
 * the value, a(error) the listen was refused.
 */
package c.b.c.i;

public interface n {
    void a(a_2 snapshot);

    void a(b_2 error);
}
