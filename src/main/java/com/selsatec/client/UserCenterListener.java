/*
 * Callbacks for the results of challenge, invite, like and login; challenge reports an int value.
 */
package com.selsatec.client;

public interface UserCenterListener {
    void onReceiveChallengeResult(int value);

    void onReceiveInviteResult(boolean success);

    void onReceiveLikeResult(boolean success);

    void onReceiveLoginResult(boolean success);
}
