// Plain stand-in for the ad service's banner view: a plain view that logs what it is told (no ads are served here).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class NativeExpressAdView extends View {
    public NativeExpressAdView(Context context) {
        super(context);
    }

    /**
     * The size is ignored here.
     */
    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String id) {
    }

    public void loadAd(AdRequest request) {
        // The stub only logs; it never shows an ad or calls a listener.
        Log.i("NativeExpressAdView", "loadAd");
    }

    public void pause() {
        Log.i("NativeExpressAdView", "pause");
    }

    public void resume() {
        Log.i("NativeExpressAdView", "resume");
    }

    public void destroy() {
        Log.i("NativeExpressAdView", "destroy");
    }
}
