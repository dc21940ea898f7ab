/*
 * Stand-in for a Firebase Cloud Messaging message (shrunk name c.b.c.k.a_2): l() is its
 * notification, with title a and body b.
 */
package c.b.c.k;

public class a_2 {

    private final Notification notification;

    public a_2(String title, String body) {
        this.notification = new Notification(title, body);
    }

    public Notification l() {
        return notification;
    }

    public static class Notification {
        public final String a;
        public final String b;

        Notification(String title, String body) {
            this.a = title;
            this.b = body;
        }
    }
}
