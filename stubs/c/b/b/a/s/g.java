/*
 * Stand-in for the Google Play services task executors (shrunk name c.b.b.a.s.g): a runs work on
 * the main thread.
 */
package c.b.b.a.s;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class g {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
