// Stand-in for Facebook Audience Network's InterstitialAd: a load reports success (or the error a test set in DisplayAdController.error) on the main thread.
package com.facebook.ads;

import android.content.Context;

import com.facebook.ads.a.DisplayAdController;

public class InterstitialAd implements Ad {
    public InterstitialAdListener listener;
    public boolean adLoaded;
    public boolean displaying;
    public DisplayAdController controller;

    public InterstitialAd(Context context, String placementId) {
        controller = new DisplayAdController(new Runnable() {
            @Override
            public void run() {
                if (DisplayAdController.error != null) {
                    if (listener != null) {
                        listener.onError(InterstitialAd.this, DisplayAdController.error);
                    }
                    return;
                }
                adLoaded = true;
                if (listener != null) {
                    listener.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    public void loadAd() {
        controller.loadAd();
    }

    @Override
    public void destroy() {
        listener = null;
    }
}
