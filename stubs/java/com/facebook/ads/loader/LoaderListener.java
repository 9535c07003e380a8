// Stand-in for Facebook Audience Network's internal native ads loader listener (renamed).
package com.facebook.ads.loader;

import com.facebook.ads.adapters.NativeAd;

import java.util.List;

public interface LoaderListener {

    void onError(LoadError error);

    void onAdsLoaded(List<NativeAd> ads);
}
