package com.facebook.ads.adapters;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

import com.facebook.ads.AdError;
import com.facebook.ads.loader.model.AdDefinition;
import com.facebook.ads.loader.util.ActionType;
import com.facebook.ads.loader.util.AdFilter;
import com.facebook.ads.loader.util.WebViewUtils;
import com.facebook.ads.loader.view.AdWebView;

/**
 * Loads banner markup into an AdWebView and reports load, failure, clicks and impressions to the
 * banner listener.
 */
public class BannerAdapter extends BaseBannerAdapter {

    static final String TAG = BannerAdapter.class.getSimpleName();

    private Map<String, Object> params;
    Context context;
    BannerAdapterListener listener;
    private AdWebView webView;
    NativeImpressionTracker visibilityTracker;
    ActionType pendingAction;
    long clickTimestamp;
    AnNativeAdapter nativeAdapter;

    @Override
    public final void load(Context context, BannerAdapterListener listener,
                           Map<String, Object> params) {
        this.context = context;
        this.listener = listener;
        this.params = params;

        // params must hold "definition" as an AdDefinition and "data" as a JSONObject. Without a
        // definition, the unfiltered path throws NullPointerException.
        AdDefinition definition = (AdDefinition) this.params.get("definition");
        // Clears click state from any earlier load so a stale click is not reported.
        clickTimestamp = 0;
        pendingAction = null;

        TrackingConfig adData = TrackingConfig.fromJson((JSONObject) this.params.get("data"));
        if (AdFilter.isFiltered(this.context, adData)) {
            AdError error = AdError.LOAD_FAILED;
            this.listener.onBannerAdFailed(this);
        } else {
            this.webView = new AdWebView(this.context,
                                         new BannerWebViewCallback(this, adData),
                                         definition.getMinVisiblePercent());
            this.webView.setCheckDelays(definition.getInitialCheckDelay(), definition.getCheckInterval());

            // The tracker watches the web view and sends impressions to the banner listener
            // through BannerEventListener.
            visibilityTracker = new NativeImpressionTracker(this.context, this.webView,
                                                            new BannerEventListener(this));
            visibilityTracker.config = adData;

            this.webView.loadDataWithBaseURL(WebViewUtils.getBaseUrl(),
                                             adData.markup,
                                             "text/html", "utf-8", null);
            // The load is reported as soon as the markup is queued, before the page has finished
            // loading.
            if (this.listener != null) {
                this.listener.onBannerAdLoaded(this, this.webView);
            }
        }
    }

    @Override
    public final void destroy() {
        // cleanUp runs before destroy, and the field is cleared, so a second destroy call does
        // nothing.
        if (webView != null) {
            WebViewUtils.cleanUp(webView);
            webView.destroy();
            webView = null;
        }

        if (nativeAdapter != null) {
            nativeAdapter = null;
        }
    }
}
