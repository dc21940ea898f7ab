/*
 * Stand-in for Firebase Crash Reporting's exception report (shrunk name c.b.b.a.p.m6): logs the
 * exception.
 */
package c.b.b.a.p;

import android.content.Context;
import android.util.Log;

public class m6 implements Runnable {

    private final Context context;
    private final String tag;
    private final Throwable exception;
    private final boolean fatal;

    public m6(Context context, String tag, Throwable exception, boolean fatal) {
        this.context = context;
        this.tag = tag;
        this.exception = exception;
        this.fatal = fatal;
    }

    @Override
    public void run() {
        // Only writes to the log here, whereas Firebase Crash Reporting sends the report to its
        // servers.
        Log.e(tag, (fatal ? "Fatal" : "Non-fatal") + " exception in " + context.getPackageName() + ": " + exception.getMessage(), exception);
    }
}
