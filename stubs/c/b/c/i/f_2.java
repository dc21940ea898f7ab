/*
 * Stand-in for the Firebase Realtime Database (shrunk name c.b.c.i.f_2), a database server that is
 * not rebuilt here: one in-memory tree for the app's process (c_4, the repo), at the database URL
 * that the app's settings give (string resource firebase_database_url).
 */
package c.b.c.i;

import android.content.Context;

import c.b.b.a.p.la;
import c.b.b.a.p.oa;
import c.b.b.a.p.yg;
import c.b.c.b_2;

public class f_2 {

    private static f_2 instance;

    private final b_2 app;
    public oa c_4;

    private f_2(b_2 app) {
        this.app = app;
    }

    public static synchronized f_2 c() {
        b_2 app = b_2.d();
        if (instance == null || instance.app != app) {
            instance = new f_2(app);
        }
        return instance;
    }

    /** Makes sure the repo exists. */
    public synchronized void b() {
        if (c_4 == null) {
            Context context = app.a;
            int url = context.getResources().getIdentifier("firebase_database_url", "string", context.getPackageName());
            c_4 = new oa(yg.a(context.getString(url)).a);
        }
    }

    /** The root reference. */
    public d_2 a() {
        b();
        return new d_2(c_4, new la());
    }
}
