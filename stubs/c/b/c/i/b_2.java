/*
 * Stand-in for a Firebase Realtime Database error (shrunk name c.b.c.i.b_2). The in-memory
 * database refuses no listen, so none is made.
 */
package c.b.c.i;

public class b_2 {
}
