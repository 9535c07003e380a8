// Stand-in for Facebook Audience Network's internal DisplayAdController: a load reports, on the main thread,
// success (or the error a test set); the owner's runnable reads DisplayAdController.error.
package com.facebook.ads.a;

import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.AdError;

public class DisplayAdController {
    /** error that loads report instead of success (null = success); only a test sets it */
    public static volatile AdError error;

    final Runnable loaded;

    public DisplayAdController(Runnable loaded) {
        this.loaded = loaded;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(loaded);
    }

    public void showAd() {
    }

    public void stop() {
    }
}
