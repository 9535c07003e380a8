// Stand-in for Facebook Audience Network's internal banner adapter base (renamed).
package com.facebook.ads.adapters;

import android.content.Context;

import com.facebook.ads.loader.server.AdType;

import java.util.Map;

public abstract class BaseBannerAdapter extends AdAdapter {

    @Override
    public final AdType getAdType() {
        return AdType.BANNER;
    }

    public abstract void load(Context context, BannerAdapterListener listener, Map<String, Object> params);
}
