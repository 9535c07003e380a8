// Stand-in for Facebook Audience Network's internal loader refresh task (renamed).
package com.facebook.ads.loader;

public final class RefreshTask implements Runnable {

    private final AdLoader loader;

    public RefreshTask(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.requestAds();
    }
}
