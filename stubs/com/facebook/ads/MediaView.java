// Plain stand-in for the native ad service's media view: a plain view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class MediaView extends View {
    public MediaView(Context context) {
        super(context);
    }

    /**
     * Nothing is shown here, unlike the real view, which displays the ad's media.
     */
    public void setNativeAd(NativeAd ad) {
    }
}
