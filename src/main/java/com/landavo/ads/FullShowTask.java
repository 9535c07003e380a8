/*
 * A Runnable that logs the stored tag and forwards it to fullManager.showFullAd when the posted
 * task runs.
 */
package com.landavo.ads;

import com.landavo.common.SdkLog;

/**
 * 展示任务
 */
final class FullShowTask implements Runnable {
    final AdManager adManager;
    final String tag;

    FullShowTask(AdManager manager, String t) {
        adManager = manager;
        tag = t;
    }

    @Override
    public final void run() {
        SdkLog.log("AdMaster#show full " + tag);
        adManager.fullManager.showFullAd(tag);
    }
}
