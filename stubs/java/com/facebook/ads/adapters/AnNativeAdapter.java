// Stand-in for Facebook Audience Network's internal native ad adapter (renamed): a load reports no fill.
package com.facebook.ads.adapters;

import android.content.Context;

import java.util.Map;

public class AnNativeAdapter extends NativeAd {

    @Override
    public void loadNativeAd(Context context, AdLoadListener listener, Map<String, Object> params) {
        listener.onAdDismissed(this);
    }

    public void trackImpression(Map<String, Object> params) {
    }
}
