package com.selsatec.client;

public class SelsaTec$Builder {
    PaymentResultListener paymentResultListener;
    RewardAdListener rewardAdListener;
    SdkResultListener sdkResultListener;
    UrlListener urlListener;
    UserCenterListener userCenterListener;

    public SelsaTec$Builder setRewardAdListener(RewardAdListener listener) {
        this.rewardAdListener = listener;
        return this;
    }

    public SelsaTec$Builder setPaymentResultListener(PaymentResultListener listener) {
        this.paymentResultListener = listener;
        return this;
    }

    public SelsaTec$Builder setUserCenterListener(UserCenterListener listener) {
        this.userCenterListener = listener;
        return this;
    }

    public SelsaTec$Builder setUrlListener(UrlListener listener) {
        this.urlListener = listener;
        return this;
    }

    public SelsaTec$Builder setSdkResultListener(SdkResultListener listener) {
        this.sdkResultListener = listener;
        return this;
    }
}
