// Stand-in for Facebook Audience Network's internal banner impression tracker (renamed): it reports nothing.
package com.facebook.ads.adapters;

import android.content.Context;

import com.facebook.ads.loader.view.AdWebView;

public class NativeImpressionTracker extends AdImpressionTracker {

    public TrackingConfig config;

    public NativeImpressionTracker(Context context, AdWebView webView, AdConfig listener) {
        super(context, listener);
    }

    @Override
    protected void fireImpression() {
    }
}
