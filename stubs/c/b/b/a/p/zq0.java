/*
 * Stand-in for Google Mobile Ads' entry point (shrunk name c.b.b.a.p.zq0): a(context, appId)
 * initialises the ads, a(context) gives a rewarded ad. There is no ad network here.
 */
package c.b.b.a.p;

import android.content.Context;
import android.util.Log;

public class zq0 {

    private static final zq0 instance = new zq0();

    public static zq0 a() {
        return instance;
    }

    public void a(Context context, String appId) {
        Log.d("Ads", "Mobile ads initialised for " + appId);
    }

    public uk a(Context context) {
        return new uk();
    }
}
