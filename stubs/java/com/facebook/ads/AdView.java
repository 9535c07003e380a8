// Stand-in for Facebook Audience Network's AdView: a load reports success (or the error a test set in DisplayAdController.error) on the main thread; blank view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import com.facebook.ads.a.DisplayAdController;

public class AdView extends View implements Ad {
    public boolean loadStarted;
    public DisplayAdController controller;

    AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        controller = new DisplayAdController(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (DisplayAdController.error != null) {
                    listener.onError(AdView.this, DisplayAdController.error);
                } else {
                    listener.onAdLoaded(AdView.this);
                }
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void destroy() {
        listener = null;
    }
}
