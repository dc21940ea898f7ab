/*
 * Stand-in for Firebase Authentication, a sign-in service that is not rebuilt here. Accounts live
 * in memory in its back end (field d) for as long as the app's process runs; field e is the
 * signed-in user, null when nobody is signed in; a() signs out. A request hands the user it signs
 * in to a c_2 callback.
 */
package com.google.firebase.auth;

import c.b.c.b_2;
import c.b.c.g.j;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    public final b_2 a;
    public final c.b.b.a.k.g.c_2 d = new c.b.b.a.k.g.c_2();
    public j e;

    private FirebaseAuth(b_2 app) {
        this.a = app;
    }

    public static synchronized FirebaseAuth getInstance() {
        b_2 app = b_2.d();
        if (instance == null || instance.a != app) {
            instance = new FirebaseAuth(app);
        }
        return instance;
    }

    /** Signs out. */
    public void a() {
        e = null;
    }

    /** Receives the user that a request signed in. */
    public class c_2 {
        public void a(j user) {
            e = user;
        }
    }
}
