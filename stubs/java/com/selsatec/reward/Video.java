// Stand-in for a reward-video network provider of the SDK (loaded by name "com.selsatec.<net>.Video"):
// ready once initialised; showing reports the reward on the main thread.
package com.selsatec.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.landavo.SdkListener;
import com.landavo.ads.VideoAd;

public class Video implements VideoAd {
    SdkListener listener;
    boolean ready;

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void init(Activity activity, String adId, SdkListener listener) {
        this.listener = listener;
        this.ready = true;
    }

    @Override
    public void show(final int position) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onReceiveReward(true, position);
                }
            }
        });
    }

    @Override
    public void onActivity(Activity activity) {
    }
}
