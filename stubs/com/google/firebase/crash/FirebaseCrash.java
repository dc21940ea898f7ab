/*
 * Stand-in for Firebase Crash Reporting, a reporting service that is not rebuilt here: the
 * reports (m6, an exception; n6, a log line) run on its executor b and are written to the log
 * under tag d. a() is true while reporting is off, once the executor is shut down.
 */
package com.google.firebase.crash;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import c.b.c.b_2;

public class FirebaseCrash {

    public static FirebaseCrash g;

    public final Context a;
    public final String d = "FirebaseCrash";
    /** Whether the exceptions reported here are fatal. */
    public final boolean f = false;
    public final ExecutorService b = Executors.newSingleThreadExecutor();

    private FirebaseCrash(Context context) {
        this.a = context;
    }

    public static synchronized FirebaseCrash getInstance(b_2 app) {
        if (g == null) {
            g = new FirebaseCrash(app.a);
        }
        return g;
    }

    public boolean a() {
        return b.isShutdown();
    }
}
