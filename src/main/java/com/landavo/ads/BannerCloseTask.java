package com.landavo.ads;

import com.landavo.common.SdkLog;

public final class BannerCloseTask implements Runnable {
    final AdManager adManager;

    /**
     * Instantiates a new Banner close task.
     *
     * @param manager the manager
     */
    public BannerCloseTask(AdManager manager) {
        adManager = manager;
    }

    @Override
    public final void run() {
        // Wraps banner removal as a Runnable; it detaches and empties the shared frame.
        SdkLog.log("AdMaster#close banner");
        adManager.bannerManager.removeBanner();
    }
}
