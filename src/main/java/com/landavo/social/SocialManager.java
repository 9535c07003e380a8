/*
 * Process-wide holder for the active SocialApi and result listener; the task classes read api from
 * here when they run.
 */
package com.landavo.social;

final public class SocialManager {
    public static SocialManager getInstance() {
        return INSTANCE;
    }

    public SocialApi api;
    public SocialResultListener resultListener;
    private static final SocialManager INSTANCE = new SocialManager();
}
