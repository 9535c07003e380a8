package com.facebook.ads.loader;

import android.content.Context;
import android.os.Handler;

import com.facebook.ads.adapters.AdAdapter;
import com.facebook.ads.adapters.AdapterRegistry;
import com.facebook.ads.adapters.NativeAd;
import com.facebook.ads.loader.model.AdEntry;
import com.facebook.ads.loader.model.AdRequest;
import com.facebook.ads.loader.model.Placement;
import com.facebook.ads.loader.server.AdResponse;
import com.facebook.ads.loader.server.AdRequestTask;
import com.facebook.ads.loader.server.AdType;
import com.facebook.ads.loader.server.RequestListener;
import com.facebook.ads.AdRequestConfig;
import com.facebook.ads.AdSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Requests a placement, builds native ads from its entries, and schedules refreshTask after each
 * response or error while refreshEnabled is set.
 */
public final class AdLoader implements RequestListener {

    final Context context;
    public LoaderListener listener;

    private final AdRequestTask loadTask;
    private final String placementId;
    private final LoaderConfig config;
    private final AdRequestConfig requestConfig;
    private final RequestInfo requestInfo;
    private final int adCount;

    private Placement placement;

    public boolean refreshEnabled;
    public final Handler handler;
    public final Runnable refreshTask;

    public AdLoader(Context context, String placementId, LoaderConfig config,
                    RequestInfo requestInfo, int adCount) {
        this.context = context;
        this.placementId = placementId;
        this.config = config;
        requestConfig = null;
        this.requestInfo = requestInfo;
        this.adCount = adCount;
        loadTask = new AdRequestTask();
        loadTask.listener = this;
        refreshEnabled = true;
        handler = new Handler();
        refreshTask = new RefreshTask(this);
    }

    /**
     * Drains the placement's entries through nextEntry and skips entries whose platform has no
     * native adapter. Ads are added to the list by NativeLoadCallback, so the result holds only
     * what those callbacks have added by then.
     */
    private List<NativeAd> buildAds() {
        Placement placement = this.placement;
        AdEntry entry = placement.nextEntry();
        ArrayList<NativeAd> list = new ArrayList<NativeAd>(placement.entries.size());
        for (; entry != null; entry = placement.nextEntry()) {
            AdAdapter adapter = AdapterRegistry.createAdapter(entry.platform, AdType.NATIVE);
            if (adapter == null || adapter.getAdType() != AdType.NATIVE) {
                continue;
            }
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("data", entry.data);
            map.put("definition", placement.definition);
            // Loaded ads are collected into the list by the callback
            final NativeLoadCallback callback = new NativeLoadCallback(this, list);
            ((NativeAd) adapter).loadNativeAd(context, callback, map);
        }

        return list;
    }

    @Override
    public final void onResponse(AdResponse response) {
        Placement placement = response.placement;
        if (placement == null) {
            // Thrown before any refresh is scheduled, so no later refresh follows this response.
            throw new IllegalStateException("no placement in response");
        }
        // The refresh is scheduled before the ads are built, so it stays in place even if building
        // fails.
        if (refreshEnabled) {
            long refreshInterval = placement.definition.getRefreshInterval();
            // Zero means unset and falls back to 30 × 60 × 1000 = 1,800,000 ms.
            if (refreshInterval == 0) {
                // Use default value of 30 minutes
                refreshInterval = 30 * 60 * 1000;
            }
            handler.postDelayed(refreshTask, refreshInterval);
        }

        this.placement = placement;
        List<NativeAd> list = buildAds();
        if (listener != null) {
            // An empty result is reported as a NO_FILL error with an empty message.
            if (list.isEmpty()) {
                listener.onError(AdErrorType.NO_FILL.toError(""));
            } else {
                listener.onAdsLoaded(list);
            }
        }
    }

    @Override
    public final void onError(LoadError error) {
        if (refreshEnabled) {
            // After an error, the next attempt uses the same 30-minute default of 1,800,000 ms.
            handler.postDelayed(refreshTask, 30 * 60 * 1000);
        }
        if (listener != null) {
            listener.onError(error);
        }
    }

    /**
     * Each call builds a fresh request from the current AdSettings. requestConfig is always null
     * here.
     */
    public final void requestAds() {
        AdRequest request = new AdRequest(context, placementId, requestConfig,
                                          config, requestInfo, adCount,
                                          AdSettings.fromContext(context));
        loadTask.load(context, request);
    }
}
