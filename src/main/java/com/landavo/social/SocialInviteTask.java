/*
 * Runnable that sends an invite with the stored sign and message through the api the SocialManager
 * holds when it runs.
 */
package com.landavo.social;

final public class SocialInviteTask implements Runnable {

    public SocialInviteTask(SocialManager sm, String s, String m) {
        manager = sm;
        sign = s;
        message = m;
    }

    @Override
    public final void run() {
        manager.api.sendInvite(sign, message);
    }

    final SocialManager manager;
    final String sign;
    final String message;
}
