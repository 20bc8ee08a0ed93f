// Plain stand-in for the native ad service's ad (no ads are served here): it loads only the content a test sets.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeAd {
    /** Title, body, social context and call to action of the next load; only a test sets it. */
    public static String[] fill;
    private String[] content;
    private AdListener listener;

    /** An ad image: there is no network here, so it has no picture. */
    public static class Image {
    }

    /**
     * The placement id is ignored, and nothing is fetched.
     */
    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Reports, from the main looper, the load of the content set, or an error when there is none. */
    public void loadAd() {
        // The fill is read when loadAd is called, so a later change by a test affects only the
        // next load.
        content = fill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (content == null)
                    listener.onError(NativeAd.this, "No fill");
                else
                    listener.onAdLoaded(NativeAd.this);
            }
        });
    }

    public String getAdTitle() {
        return content[0];
    }

    public String getAdBody() {
        return content[1];
    }

    public String getAdSocialContext() {
        return content[2];
    }

    public String getAdCallToAction() {
        return content[3];
    }

    /**
     * Each call gives a new, empty Image, unlike the real ad's image, which carries a URL and a
     * size.
     */
    public Image getAdIcon() {
        return new Image();
    }

    public Image getAdCoverImage() {
        return new Image();
    }

    /** Nothing to download here: the view keeps what it shows. */
    public static void downloadAndDisplayImage(Image image, ImageView view) {
    }

    /** A click on each of the views reports a click on the ad. */
    public void registerViewForInteraction(View view, List<View> clickableViews) {
        // Clicks only reach the listener here; no impression is tracked and no ad is opened.
        for (View v : clickableViews)
            v.setOnClickListener(new View.OnClickListener() {
                public void onClick(View clicked) {
                    listener.onAdClicked(NativeAd.this);
                }
            });
    }
}
