// Stand-in for Facebook Audience Network's internal banner adapter listener (renamed).
package com.facebook.ads.adapters;

import android.view.View;

public interface BannerAdapterListener {

    void onBannerAdLoaded(BaseBannerAdapter adapter, View view);

    void onBannerAdFailed(BaseBannerAdapter adapter);

    void onBannerAdClicked();

    void onBannerImpression();
}
