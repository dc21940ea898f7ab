/*
 * Stand-in for the Firebase Realtime Database exception (shrunk name c.b.c.i.c_2).
 */
package c.b.c.i;

public class c_2 extends RuntimeException {

    public c_2(String message) {
        super(message);
    }
}
