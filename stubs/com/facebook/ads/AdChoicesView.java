// Plain stand-in for the native ad service's choices view: a plain view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdChoicesView extends View {
    /**
     * The ad and expandable are ignored and nothing is drawn, unlike the real view, which shows
     * the AdChoices icon.
     */
    public AdChoicesView(Context context, NativeAd ad, boolean expandable) {
        super(context);
    }
}
