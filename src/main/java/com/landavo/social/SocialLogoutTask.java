/*
 * Runnable that calls logout on the SocialManager's api as it stands at run time.
 */
package com.landavo.social;

final public class SocialLogoutTask implements Runnable {

    public SocialLogoutTask(SocialManager sm) {
        manager = sm;
    }

    @Override
    public final void run() {
        manager.api.logout();
    }

    final SocialManager manager;
}
