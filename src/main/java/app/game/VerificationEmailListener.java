/*
 * Logs "Email sent." under Verification.TAG when the task's c() is true and does nothing
 * otherwise; keeping no state lets one static instance be shared.
 */
package app.game;

import android.util.Log;

import fenrezo.com.classictictac.Verification;

public final class VerificationEmailListener implements c.b.b.a.s.a_2<Void> {
    public static final VerificationEmailListener instance = new VerificationEmailListener();

    @Override
    public final void a(c.b.b.a.s.e_2<Void> task) {
        if (task.c()) {
            Log.d(Verification.TAG, "Email sent.");
        }
    }
}
