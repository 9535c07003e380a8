package com.landavo.ads;

import android.content.Context;
import android.view.View;

/**
 * Implementations are made by reflection with a no-argument constructor and are given their
 * BannerContainer in init.
 */
public interface BannerAd {
    /**
     * Init.
     *
     * @param context      the context
     * @param adId         the ad id
     * @param bannerManage the banner manage
     */
    void init(Context context, String adId, BannerContainer bannerManage);

    /**
     * Is ready boolean.
     *
     * @return the boolean
     */
    boolean isReady();

    /**
     * Gets view.
     *
     * @return the view
     */
    View getView();

    /**
     * Attach.
     *
     * @param context the context
     */
    void attach(Context context);
}
