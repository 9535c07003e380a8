package com.facebook.ads.adapters;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.loader.util.ReportUrlTask;
import com.facebook.ads.loader.util.StringUtils;
import com.facebook.ads.loader.view.AdWebView;

import java.util.Collections;
import java.util.Map;

public class NativeImpressionTracker extends AdImpressionTracker {
    private static final String TAG = NativeImpressionTracker.class.getSimpleName();

    private final AdWebView webView;

    public TrackingConfig config;

    /**
     * Does nothing until config is set. The impression report below is sent even when the web view
     * is null or already destroyed; only the JavaScript call is skipped.
     */
    @Override
    protected final void fireImpression() {
        if (config != null) {
            if (webView != null && !StringUtils.isNullOrEmpty("facebookAd.sendImpression();")) {
                if (webView.destroyed) {
                    Log.w(TAG, "Webview already destroyed, cannot send impression");
                } else {
                    webView.loadUrl("javascript:facebookAd.sendImpression();");
                }
            }
            reportImpression(Collections.singletonMap("evt", "native_imp"));
        }
    }

    /**
     * Sends nothing when config is null or its impressionUrl is null or empty.
     */
    public final void reportImpression(final Map<String, String> map) {
        if (config != null) {
            final String s = config.impressionUrl;
            if (!StringUtils.isNullOrEmpty(s))
                (new ReportUrlTask(map)).execute(new String[] {s});
        }
    }

    public NativeImpressionTracker( final Context context, final AdWebView webView, final ImpressionListener listener ) {
        super(context, listener);
        this.webView = webView;
    }
}
