/*
 * Stand-in for Firebase Crash Reporting's log line (shrunk name c.b.b.a.p.n6): logs the line.
 */
package c.b.b.a.p;

import android.content.Context;
import android.util.Log;

public class n6 implements Runnable {

    private final Context context;
    private final String tag;
    private final String line;

    public n6(Context context, String tag, String line) {
        this.context = context;
        this.tag = tag;
        this.line = line;
    }

    @Override
    public void run() {
        Log.i(tag, context.getPackageName() + ": " + line);
    }
}
