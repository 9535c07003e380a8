package com.selsatec.client;

class Unity$1$2 implements RewardAdListener {
    final Unity$1 owner;

    Unity$1$2(Unity$1 owner) {
        this.owner = owner;
    }

    @Override
    public void onReceiveReward(boolean success, int amount) {
        Unity.sendMessage("onReceiveReward", new StringBuilder().append(!success ? "1" : "0").append("|").append(String.valueOf(amount)).toString());
    }
}
