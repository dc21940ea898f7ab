/*
 * Stand-in for Firebase Instance ID, a token service that is not rebuilt here: it makes its tokens
 * itself (b()), keeps the current one (a(), null before the first) and each token says when it
 * must be refreshed (c.b.c.j.q). Field a is the app.
 */
package com.google.firebase.iid;

import java.util.UUID;

import c.b.c.b_2;
import c.b.c.j.h;
import c.b.c.j.q;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    public final b_2 a;
    private q token;

    private FirebaseInstanceId(b_2 app) {
        this.a = app;
    }

    public static synchronized FirebaseInstanceId c() {
        b_2 app = b_2.d();
        if (instance == null || instance.a != app) {
            instance = new FirebaseInstanceId(app);
        }
        return instance;
    }

    /** The current token. */
    public synchronized q a() {
        return token;
    }

    /** Makes a new token for the running app version. */
    public synchronized q b() {
        // The token is a random UUID made on the device, unlike Firebase, which obtains its tokens
        // from its servers.
        token = new q(UUID.randomUUID().toString(), h.f);
        return token;
    }
}
