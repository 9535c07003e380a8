// Stand-in for Facebook Audience Network's internal native ad adapter base (renamed).
package com.facebook.ads.adapters;

import android.content.Context;

import com.facebook.ads.loader.server.AdType;

import java.util.Map;

public abstract class NativeAd extends AdAdapter {

    @Override
    public final AdType getAdType() {
        return AdType.NATIVE;
    }

    public abstract void loadNativeAd(Context context, AdLoadListener listener, Map<String, Object> params);
}
