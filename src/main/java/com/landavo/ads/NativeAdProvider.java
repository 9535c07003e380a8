package com.landavo.ads;

import android.content.Context;
import android.view.View;

import com.landavo.AdSlot;

/**
 * Made by reflection from its name with a no-argument constructor; the group stores it under that
 * name.
 */
public interface NativeAdProvider {
    /**
     * Init.
     *
     * @param context      the context
     * @param tag          the group tag
     * @param name         the provider name
     * @param adSlot       the  slot
     */
    void init(Context context, String tag, String name, AdSlot adSlot);

    /**
     * The code here calls this only after isReady returns true.
     */
    NativeAdData getAd();

    /**
     * Is ready boolean.
     *
     * @return the boolean
     */
    boolean isReady();

    /**
     * Gets count.
     *
     * @return the count
     */
    int getCount();

    /**
     * Load.
     */
    void load();

    /**
     * Create view.
     *
     * @param idx      the id
     * @param green    the green
     * @param data     the data
     * @param listener the listener
     * @return the  view
     */
    View createView(int idx, boolean green, NativeAdData data, NativeAdListener listener);

    /**
     * On click.
     *
     * @param view the view
     */
    void onClick(View view);
}
