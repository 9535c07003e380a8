// Stand-in for Facebook Audience Network's internal native ads loader (scrambled in the library): loads blank ads (or
// reports the error a test set in DisplayAdController.error) on the main thread.
package com.facebook.ads.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;

import java.util.ArrayList;
import java.util.List;

public class NativeAdsLoader {
    public boolean refreshEnabled = true;
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable refreshTask;
    public Callback listener;

    final String placementId;
    final int count;

    public NativeAdsLoader(Context context, String placementId, AdTemplate template, String placementType, int count) {
        this.placementId = placementId;
        this.count = count;
    }

    public void requestAds() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (DisplayAdController.error != null) {
                    if (listener != null) {
                        listener.failed(DisplayAdController.error);
                    }
                    return;
                }
                List<NativeAd> ads = new ArrayList<>();
                for (int n = 0; n < count; n++) {
                    ads.add(new NativeAd(placementId));
                }
                if (listener != null) {
                    listener.loaded(ads);
                }
            }
        });
    }

    public interface Callback {
        void loaded(List<NativeAd> ads);

        void failed(AdError error);
    }
}
