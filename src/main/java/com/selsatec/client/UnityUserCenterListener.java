package com.selsatec.client;

class UnityUserCenterListener implements UserCenterListener {
    @Override
    public void onReceiveLoginResult(boolean success) {
        Unity.sendMessage("onReceiveLoginResult", success ? "0" : "1");
    }

    @Override
    public void onReceiveInviteResult(boolean success) {
        Unity.sendMessage("onReceiveInviteResult", success ? "0" : "1");
    }

    @Override
    public void onReceiveChallengeResult(int value) {
        Unity.sendMessage("onReceiveChallengeResult", String.valueOf(value));
    }

    @Override
    public void onReceiveLikeResult(boolean success) {
        Unity.sendMessage("onReceiveLikeResult", success ? "0" : "1");
    }
}
