/*
 * Stand-in for the Google Play services task (shrunk name c.b.b.a.s.e_2): the stand-ins finish
 * their work before they hand the task out, so c() (succeeded) is known at once; a completion
 * listener is called through the executor, the main thread for an activity.
 */
package c.b.b.a.s;

import android.app.Activity;

import java.util.concurrent.Executor;

public class e_2<T> {

    private final Exception failure;

    /** A finished task; failure is null when it succeeded. */
    public e_2(Exception failure) {
        this.failure = failure;
    }

    public boolean c() {
        return failure == null;
    }

    public void a(Activity activity, a_2<T> listener) {
        // This stub ignores the activity, while Play services also drops the listener when the
        // activity stops.
        a(g.a, listener);
    }

    public void a(Executor executor, a_2<T> listener) {
        executor.execute(() -> listener.a(this));
    }
}
