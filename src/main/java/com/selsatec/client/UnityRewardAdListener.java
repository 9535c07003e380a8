package com.selsatec.client;

class UnityRewardAdListener implements RewardAdListener {
    @Override
    public void onReceiveReward(boolean success, int amount) {
        Unity.sendMessage("onReceiveReward", new StringBuilder().append(!success ? "1" : "0").append("|").append(String.valueOf(amount)).toString());
    }
}
