/*
 * Stand-in for Google Mobile Ads' interstitial ad (shrunk name c.b.b.a.e.g). There is no ad
 * network here: a load succeeds and tells the listener on the main thread; showing the loaded ad
 * uses it up and tells the listener that it was closed.
 */
package c.b.b.a.e;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class g {

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private a_2 listener;
    private boolean loaded;

    public g(Context context) {
    }

    /** Sets the ad unit id, which a load needs. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad for the request. */
    public void a(c_2 request) {
        if (adUnitId == null) {
            throw new IllegalStateException("The ad unit ID must be set on InterstitialAd before loadAd is called.");
        }
        mainThread.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.e();
            }
        });
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad; the person closes it at once. */
    public void b() {
        if (!loaded) {
            return;
        }
        loaded = false;
        // Only a() (closed) reaches the listener in this stub, while Google Mobile Ads also
        // reports the ad opening before it closes.
        mainThread.post(() -> {
            if (listener != null) {
                listener.a();
            }
        });
    }
}
