/*
 * Singleton entry point of the SDK. init creates the AsyncExecutor, stores the listener and starts
 * ServerSyncTask on a new thread. cacheAppImages walks the promo apps in the more list, records
 * apps whose cover, icon or banner is already cached and, when asked, queues DownloadRequests for
 * the missing images. getCommonParams builds the device and config fields sent with the data
 * request. DataRequest and ServerSyncTask use the executor field and call back into this class.
 */
package com.landavo;

import android.os.Build;
import android.provider.Settings;
import android.util.SparseArray;

import com.landavo.ads.AdEvent;
import com.landavo.async.AsyncExecutor;
import com.landavo.common.SdkCache;
import com.landavo.common.SdkEnv;
import com.landavo.common.SdkLog;

import java.util.ArrayList;
import java.util.HashMap;

public final class SdkManager {

    /**
     * Set by the first init call and may be null; callers check it before use.
     */
    SdkListener listener;
    AsyncExecutor executor;

    private static final SdkManager instance = new SdkManager();

    public static SdkManager getInstance() {
        return instance;
    }

    public final void init(final SdkListener lis) {
        // Only the first call takes effect, because executor stays non-null afterwards; any
        // listener passed later is ignored.
        if (executor == null) {
            executor = new AsyncExecutor(3);
            listener = lis;
            new Thread(new ServerSyncTask(this)).start();
        }
    }

    /**
     * With isLaunch false only cached images are recorded, as at startup in ServerSyncTask; with
     * true, missing images are also downloaded, as after a server reply.
     */
    public final void cacheAppImages(boolean isLaunch) {
        final SdkConfig config = SdkConfig.getInstance();
        final SdkCache cache = SdkCache.cache();
        final SparseArray<PromoApp> apps = config.apps;
        final ArrayList<Integer> ids = config.moreAppIds;
        // Clearing first rebuilds the type lists, so a rescan does not repeat IDs that were
        // recorded earlier.
        config.appIdsByType.clear();

        SdkLog.log("more size " + ids.size());
        SdkLog.log("apps size " + apps.size());

        // download pictures
        for (int i = 0; i < ids.size(); i++) {
            // moreAppIds only holds IDs found in apps, so this lookup finds an entry. Type 1 is
            // cover, 3 icon and 2 banner, as in DownloadRequest.
            PromoApp promoApp = apps.get(ids.get(i));

            // cover
            if (!cache.has(promoApp.cover, true)) {
                if (isLaunch)
                    downloadFile(promoApp.cover, 1, promoApp.appId);
            } else {
                SdkLog.log("Server#app cover exists " + promoApp.packageName);
                config.addAppId(1, promoApp.appId);
                SdkEnv.sendEvent(new AdEvent(1, promoApp.appId), "download", true);
            }

            // icon
            if (!cache.has(promoApp.icon, true)) {
                if (isLaunch)
                    downloadFile(promoApp.icon, 3, promoApp.appId);
            } else {
                SdkLog.log("Server#app icon exists " + promoApp.packageName);
                config.addAppId(3, promoApp.appId);
                SdkEnv.sendEvent(new AdEvent(3, promoApp.appId), "download", true);
            }

            // banner
            if (!cache.has(promoApp.banner, true)) {
                if (isLaunch)
                    downloadFile(promoApp.banner, 2, promoApp.appId);
            } else {
                SdkLog.log("Server#app banner exists " + promoApp.packageName);
                config.addAppId(2, promoApp.appId);
                SdkEnv.sendEvent(new AdEvent(2, promoApp.appId), "download", true);
            }

            // Lets other threads run between apps during a long scan.
            Thread.yield();
        }
    }

    /**
     * download file from external url
     */
    private void downloadFile(String imageUrl, final int imageType, final int appId) {
        // Runs on the shared executor; DownloadRequest.onSuccess records the result.
        SdkLog.log("Server#start download " + imageUrl);
        DownloadRequest request = new DownloadRequest(this, imageUrl, imageType, appId);
        executor.execute(request);
    }

    /**
     * An exception stops filling and returns the fields added so far; config values are the ones
     * currently applied, such as a null uid before any config.
     */
    public static HashMap<String, String> getCommonParams() {
        final HashMap<String, String> params = new HashMap<String, String>();
        try {
            params.put("android_version", String.valueOf(Build.VERSION.RELEASE));

            params.put("model", String.valueOf(Build.MODEL));

            params.put("android_sdk_int", String.valueOf(SdkEnv.ANDROID_API_VERSION));

            SdkEnv env = SdkEnv.env();
            params.put("version_code", String.valueOf(env.versionCode));
            params.put("version_name", env.versionName);
            // Example: a 1080 by 1920 screen gives "1080X1920".
            params.put("screen_size", env.screenWidth + "X" + env.screenHeight);
            params.put("package", env.packageName);
            params.put("language", env.language);
            params.put("country", env.country);

            boolean hasGoogleMarket = SdkEnv.hasPlayStore();
            params.put("has_google_market", hasGoogleMarket ? "1" : "0");

            String android_id = Settings.Secure.getString(env.context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            // A null ANDROID_ID is sent as an empty string.
            params.put("android_id", android_id == null ? "" : android_id);

            SdkConfig config = SdkConfig.getInstance();
            params.put("uid", config.uid);
            params.put("appid", String.valueOf(config.appId));
            params.put("v_pub", String.valueOf(config.pubVersion));
            params.put("v_api", String.valueOf(config.apiVersion));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return params;
    }
}
