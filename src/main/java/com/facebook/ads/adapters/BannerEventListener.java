package com.facebook.ads.adapters;

/**
 * Forwards each impression to the owning banner's listener, if one is set.
 */
final class BannerEventListener extends ImpressionListener {

    final BannerAdapter owner;

    BannerEventListener(BannerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoggingImpression() {
        if (owner.listener != null) {
            owner.listener.onBannerImpression();
        }
    }
}
