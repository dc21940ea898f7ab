/*
 * Stand-in for Google Mobile Ads' rewarded video ad (shrunk name c.b.b.a.p.uk). There is no ad
 * network here: a load succeeds and tells the listener (M()) on the main thread; showing the
 * loaded ad hands the listener the reward that this ad unit gives, then tells it the ad closed.
 */
package c.b.b.a.p;

import android.os.Handler;
import android.os.Looper;

import c.b.b.a.e.c_2;
import c.b.b.a.e.o.a_2;

public class uk {

    /** What one viewing of the stand-in's rewarded ad unit earns. */
    public static final String REWARD_TYPE = "coins";
    public static final int REWARD_AMOUNT = 10;

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private a_2 listener;
    private boolean loaded;

    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad of the unit for the request. */
    public void a(String adUnitId, c_2 request) {
        mainThread.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.M();
            }
        });
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad, which the person watches to the end and closes. */
    public void b() {
        if (!loaded) {
            return;
        }
        loaded = false;
        // Only the reward and the close reach the listener in this stub, while Google Mobile Ads
        // also calls J() (opened) and t() (started) first.
        mainThread.post(() -> {
            listener.a(new pk(REWARD_TYPE, REWARD_AMOUNT));
            listener.T();
        });
    }
}
