/*
 * A Runnable that logs, then asks the shared video manager to show its first ready ad at the
 * stored position.
 */
package com.landavo.ads;

import com.landavo.common.SdkLog;

/**
 * 视频展示任务
 */
public final class VideoShowTask implements Runnable {
    final AdManager adManager;
    final int position;

    public VideoShowTask(AdManager manager, int pos) {
        adManager = manager;
        position = pos;
    }

    @Override
    public final void run() {
        SdkLog.log("AdMaster#show video " + position);
        adManager.videoManager.showVideo(position);
    }
}
