/*
 * Handles the server's reply to the config request queued by ServerSyncTask. On success it stores
 * the URL that worked and parses the body as JSON. If the JSON has no err field and its v_api
 * equals the current apiVersion, it applies the JSON to SdkConfig and caches it under the config
 * key. It then rescans promo images with downloads enabled and passes the data to the listener. On
 * failure with a nonzero timeout it moves to another domain and resubmits itself with timeout
 * zero, so the next failure reaches the listener instead.
 */
package com.landavo;

import android.content.Context;

import com.landavo.common.SdkCache;
import com.landavo.common.SdkEnv;
import com.landavo.common.SdkLog;
import com.landavo.network.Request;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

final class DataRequest extends Request {
    final SdkManager manager;
    final ArrayList<String> domains;

    DataRequest(SdkManager manager, String url, HashMap<String, String> params, ArrayList<String> domains) {
        super(url, params);

        this.manager = manager;
        this.domains = domains;
    }

    @Override
    public final void onSuccess(HttpURLConnection conn) throws IOException {
        SdkLog.log("Server#success:" + url);

        // ServerSyncTask reads this key on its next run, so later syncs start from the host that
        // last answered.
        SdkCache.cache().cache("_s_d_d_k_", url.getBytes(), false);

        InputStream stream = conn.getInputStream();

        SdkConfig config = SdkConfig.getInstance();
        Context context = SdkEnv.env().context;
        String str = SdkCache.readText(stream);
        if (str != null) {
            try {
                JSONObject json = new JSONObject(str);
                if (!json.has("err")) {
                    int version = json.optInt("v_api");
                    // A reply for another API version is ignored, so the config already loaded
                    // stays in place; parse or apply errors are only printed, and the listener is
                    // still notified below.
                    if (version == config.apiVersion) {
                        config.applyConfig(context, json);
                        SdkCache.cache().cache(config.cacheKey, str.getBytes(), false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Passing true makes missing images of the newly applied app list download.
        manager.cacheAppImages(true);

        if (manager.listener != null)
            manager.listener.onReceiveServerExtra(SdkConfig.getInstance().getData());
    }

    @Override
    public final void onFailure(int error, String message) {
        super.onFailure(error, message);

        // try to connect the server second time
        if (timeOut > 0) {
            // try to use spare url first
            for (String domain : domains) {
                // Picks the first domain that does not appear in the current URL; if every domain
                // already appears, the URL is left as it is and the same host is tried again.
                if (!url.contains(domain)) {
                    setUrl(String.format("http://%s/api/data", domain));
                    break;
                }
            }

            // With timeOut now zero, a failure of this retry skips the block above and notifies
            // the listener.
            manager.executor.execute(setTimeOut(0));
            return;
        }

        // The listener gets whatever data is currently applied, or "{}" if none has been.
        if (manager.listener != null) {
            manager.listener.onReceiveServerExtra(SdkConfig.getInstance().getData());
        }
    }
}
