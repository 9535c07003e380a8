/*
 * Downloads one promo image and caches it under its own URL. On success it records the app ID for
 * that image type in SdkConfig and sends a download event. imageType follows SdkManager's use: 1
 * cover, 2 banner, 3 icon.
 */
package com.landavo;

import com.landavo.ads.AdEvent;
import com.landavo.common.SdkCache;
import com.landavo.common.SdkEnv;
import com.landavo.common.SdkLog;
import com.landavo.network.Request;

import java.io.IOException;
import java.net.HttpURLConnection;

final class DownloadRequest extends Request {
    final SdkManager manager;
    final int imageType;
    final int appId;

    DownloadRequest(SdkManager manager, String url, int imageType, int appId) {
        super(url);

        this.manager = manager;
        this.imageType = imageType;
        this.appId = appId;
    }

    @Override
    public final void onSuccess(final HttpURLConnection conn) throws IOException {
        SdkLog.log("Server#success: " + url);
        // cache uri key / cached data
        if (SdkCache.cache().cacheInputStream(url, conn.getInputStream(), true)) {
            SdkLog.log("Server#success: now send event....");
            // Only a successful cache write counts; a failed write is logged, and the app is not
            // listed for this type.
            SdkConfig.getInstance().addAppId(imageType, appId);
            SdkEnv.sendEvent(new AdEvent(imageType, appId), "download", true);
        } else {
            SdkLog.log("Server#fails: cache fails " + url);
        }
    }
}
