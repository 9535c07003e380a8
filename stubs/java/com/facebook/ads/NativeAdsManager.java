// Stand-in for Facebook Audience Network's NativeAdsManager.
package com.facebook.ads;

import android.content.Context;

import com.facebook.ads.a.NativeAdsLoader;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class NativeAdsManager {
    /** placement type handed to the loader */
    public static final String a = "native";

    public Context context;
    public String placementId;
    public int adCount;
    public List<NativeAd> nativeAds = new ArrayList<>();
    public int nextAdIndex;
    public Listener listener;
    public NativeAdsLoader loader;
    public boolean autoRefreshDisabled;

    public NativeAdsManager(Context context, String placementId, int adCount) {
        this.context = context;
        this.placementId = placementId;
        this.adCount = adCount;
    }

    public int getUniqueNativeAdCount() {
        return nativeAds.size();
    }

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError error);
    }

    /** the loader's callback: keeps the loaded ads and tells the listener */
    public static class LoadCallback implements NativeAdsLoader.Callback {
        final NativeAdsManager manager;

        public LoadCallback(NativeAdsManager manager, EnumSet<NativeAd.MediaCacheFlag> flags) {
            this.manager = manager;
        }

        @Override
        public void loaded(List<NativeAd> ads) {
            manager.nativeAds = ads;
            if (manager.listener != null) {
                manager.listener.onAdsLoaded();
            }
        }

        @Override
        public void failed(AdError error) {
            if (manager.listener != null) {
                manager.listener.onAdError(error);
            }
        }
    }
}
