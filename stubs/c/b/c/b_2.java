/*
 * Stand-in for the Firebase app (shrunk name c.b.c.b_2): field a is the app's Context. The
 * default app is made anew each time the process starts (FirebaseInitProvider), and the Firebase
 * stand-ins keep their state per app, so each process starts with none.
 */
package c.b.c;

import android.content.Context;

public class b_2 {

    private static b_2 defaultApp;

    public final Context a;

    private b_2(Context context) {
        this.a = context;
    }

    /** Makes the default app; called once as the process starts. */
    public static synchronized void initialize(Context context) {
        defaultApp = new b_2(context.getApplicationContext());
    }

    /** The default app. */
    public static synchronized b_2 d() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return defaultApp;
    }

    /** Checks that this app is still the running process's app. */
    public void a() {
        if (this != defaultApp) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
