/*
 * Stand-in for Firebase Instance ID's app data (shrunk name c.b.c.j.h): f is the running app's
 * version, recorded as the process starts.
 */
package c.b.c.j;

public class h {
    public static String f;
}
