/*
 * Callback delivering a reward result as a success flag and a reward type.
 */
package com.selsatec.client;

public interface RewardAdListener {

    public void onReceiveReward(boolean paySuccess, int type);
}
