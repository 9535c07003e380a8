/*
 * A Runnable that logs, then asks the shared banner container to show a banner at the stored
 * position code.
 */
package com.landavo.ads;

import com.landavo.common.SdkLog;

/**
 * 显示任务
 */
public final class BannerShowTask implements Runnable {
    final AdManager adManager;
    final int position;

    public BannerShowTask(AdManager manager, int pos) {
        adManager = manager;
        position = pos;
    }

    @Override
    public final void run() {
        SdkLog.log("AdMaster#show banner " + position);
        adManager.bannerManager.showBanner(position);
    }
}
