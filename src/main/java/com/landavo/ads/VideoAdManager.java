/*
 * Holds the video ads created by AdManager.init and shows the first ready one, in creation order.
 * If none is ready, nothing happens.
 */
package com.landavo.ads;

import java.util.ArrayList;

/**
 * 视频广告管理类
 * */
public final class VideoAdManager {
    /**
     * 视频广告集合
     * */
    public ArrayList<VideoAd> videoAds = new ArrayList<>();

    /**
     * 展示视频广告
     * */
    public final void showVideo(int position) {
        for (VideoAd ad : videoAds) {
            if (ad.isReady()) {
                ad.show(position);
                break;
            }
        }
    }
}
