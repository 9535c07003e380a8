package com.selsatec.client;

class UnityRewardAdListener implements RewardAdListener {
    @Override
    public void onReceiveReward(boolean success, int amount) {
        Unity.sendMessage("onReceiveReward", (!success ? "1" : "0") + "|" + amount);
    }
}
