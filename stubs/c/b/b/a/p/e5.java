/*
 * Stand-in for a Firebase Authentication request (shrunk name c.b.b.a.p.e5): it is given the app
 * and the callback, then run against the back end's accounts.
 */
package c.b.b.a.p;

import com.google.firebase.auth.FirebaseAuth;

import c.b.c.b_2;

public abstract class e5 {

    public b_2 app;
    public FirebaseAuth.c_2 callback;

    public void a(b_2 app) {
        this.app = app;
    }

    public void a(FirebaseAuth.c_2 callback) {
        this.callback = callback;
    }

    /** Does the request and returns the user that it signs in; throws when it fails. */
    public abstract g6 run(c.b.b.a.k.g.c_2 backEnd) throws Exception;
}
