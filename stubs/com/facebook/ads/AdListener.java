// Plain stand-in for the native ad service's listener.
package com.facebook.ads;

public interface AdListener {
    /**
     * The real listener takes Ad and AdError, not NativeAd and String.
     */
    void onError(NativeAd ad, String error);

    void onAdLoaded(NativeAd ad);

    void onAdClicked(NativeAd ad);
}
