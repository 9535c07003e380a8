/*
 * Runnable that calls refresh on the SocialManager's api as it stands at run time.
 */
package com.landavo.social;

final public class SocialRefreshTask implements Runnable {

    public SocialRefreshTask(SocialManager sm) {
        manager = sm;
    }

    @Override
    public final void run() {
        manager.api.refresh();
    }

    final SocialManager manager;
}
