// Stand-in for Facebook Audience Network's internal ad filter (renamed): filters nothing.
package com.facebook.ads.loader.util;

import android.content.Context;

import com.facebook.ads.adapters.TrackingConfig;

public final class AdFilter {

    public static boolean isFiltered(Context context, TrackingConfig config) {
        return false;
    }
}
