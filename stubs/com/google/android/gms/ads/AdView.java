/*
 * Stand-in for Google Mobile Ads' banner view. There is no ad network here: a(request) loads the
 * banner at once and logs that it loaded.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import c.b.b.a.e.c_2;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for the request. */
    public void a(c_2 request) {
        // This stub checks neither an ad size nor a unit ID, while Google Mobile Ads throws
        // IllegalStateException when either is unset.
        Log.d("Ads", "Banner ad loaded");
    }
}
