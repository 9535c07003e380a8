/*
 * Runnable that forwards onStop to the SocialManager's api as it stands at run time.
 */
package com.landavo.social;

final public class SocialStopTask implements Runnable {

    public SocialStopTask(SocialManager sm) {
        manager = sm;
    }

    @Override
    public final void run() {
        manager.api.onStop();
    }

    final SocialManager manager;
}
