/*
 * Callbacks reporting login, invite and like outcomes as flags and a challenge result as a score.
 */
package com.landavo.social;

public interface SocialResultListener {
    void onReceiveLoginResult(boolean ok);

    void onReceiveInviteResult(boolean ok);

    void onReceiveLikeResult(boolean ok);

    void onReceiveChallengeResult(int score);
}
