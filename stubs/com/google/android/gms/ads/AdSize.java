// Plain stand-in for the ad service's ad size (no ads are served here).
package com.google.android.gms.ads;

public class AdSize {
    /**
     * The width and height are dropped here; the real AdSize keeps them.
     */
    public AdSize(int width, int height) {
    }
}
