package com.landavo.ads;

import android.app.Activity;

import com.landavo.SdkListener;

/**
 * 视频广告接口类
 * */
public interface VideoAd {
    /**
     * Is ready boolean.
     *
     * @return the boolean
     */
    boolean isReady();

    /**
     * Init.
     *
     * @param activity the activity
     * @param adId     the ad id
     * @param listener the listener
     */
    void init(Activity activity, String adId, SdkListener listener);

    /**
     * Show.
     *
     * @param position the position
     */
    void show(int position);

    /**
     * On activity.
     *
     * @param activity the activity
     */
    void onActivity(Activity activity);
}
