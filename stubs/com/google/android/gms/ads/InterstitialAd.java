// Plain stand-in for the ad service's interstitial (no ads are served here): it loads only when a test sets a fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    /** Whether a load gets an ad; only a test sets it. */
    public static boolean fill;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * The id is ignored here.
     */
    public void setAdUnitId(String id) {
    }

    public void loadAd(AdRequest request) {
        loaded = fill;
        Log.i("InterstitialAd", "loadAd " + (loaded ? "filled" : "no fill"));
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad, which uses the load up. */
    public void show() {
        // Nothing appears on screen, unlike the real full-screen ad; the stub only logs and clears
        // the load.
        Log.i("InterstitialAd", "show");
        loaded = false;
    }
}
