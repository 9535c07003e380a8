package com.landavo.ads;

import android.content.Context;

/**
 * 插屏广告接口类
 */
public interface FullAd {
    /**
     * Init.
     *
     * @param context the context
     */
    void init(Context context);

    /**
     * Is valid boolean.
     *
     * @param tag the tag id
     * @return the boolean
     */
    boolean isValid(String tag);
    /**
     * Show ad.
     *
     * @param tag the tag id
     */
    void show(String tag);

    /**
     * Load.
     *
     * @param context the context
     * @param adId    the ad id
     */
    void load(Context context, String adId);
}
