package com.facebook.ads.adapters;

final class BannerEventListener extends AdConfig {

    final BannerAdapter owner;

    BannerEventListener(BannerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClicked() {
        if (owner.listener != null) {
            owner.listener.onBannerImpression();
        }
    }
}
