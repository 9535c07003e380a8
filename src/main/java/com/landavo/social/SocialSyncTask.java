/*
 * Runnable that calls sync on the SocialManager's api as it stands when run.
 */
package com.landavo.social;

final public class SocialSyncTask implements Runnable {

    public SocialSyncTask(SocialManager sm) {
        manager = sm;
    }

    @Override
    public final void run() {
        manager.api.sync();
    }

    final SocialManager manager;
}
