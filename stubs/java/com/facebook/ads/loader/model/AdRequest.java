// Stand-in for Facebook Audience Network's internal ad request (renamed).
package com.facebook.ads.loader.model;

import android.content.Context;

import com.facebook.ads.AdRequestConfig;
import com.facebook.ads.AdSettings;
import com.facebook.ads.loader.LoaderConfig;
import com.facebook.ads.loader.RequestInfo;

public final class AdRequest {

    public AdRequest(Context context, String placementId, AdRequestConfig requestConfig, LoaderConfig config,
                     RequestInfo requestInfo, int adCount, AdSettings settings) {
    }
}
