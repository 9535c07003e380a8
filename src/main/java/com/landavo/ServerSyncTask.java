/*
 * Runs once per process from SdkManager.init on its own thread. It records promo images that are
 * already cached, chooses the data URL and queues a DataRequest with a 10000 timeout on the
 * manager's executor.
 */
package com.landavo;

import com.landavo.common.SdkCache;
import com.landavo.common.SdkLog;

import java.util.ArrayList;

final class ServerSyncTask implements Runnable {
    final SdkManager manager;

    ServerSyncTask(SdkManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        SdkLog.log("Server#sync now...");

        manager.cacheAppImages(false);
        SdkConfig config = SdkConfig.getInstance();

        final ArrayList<String> domains = config.domains;

        String dataUri = null;
        if (SdkCache.cache().has("_s_d_d_k_", false)) {
            dataUri = SdkCache.cache().readText("_s_d_d_k_", false, false);
        }

        // if no uri cached
        // use the original config uri
        if (dataUri == null || !dataUri.contains("http://")) {
            dataUri = String.format("http://%s/api/data", domains.size() > 0 ? domains.get(0) : null);
        }

        manager.executor.execute(new DataRequest(manager, dataUri, SdkManager.getCommonParams(), domains).setTimeOut(10000));
    }
}
