package com.selsatec.client;

import android.os.Handler;
import android.os.Looper;

final class UnityCreateTask implements Runnable {
    @Override
    public final void run() {
        Unity.handler = new Handler(Looper.getMainLooper());
        if (Unity.activityRef.get() != null) {
            SelsaTec.Builder b = new SelsaTec.Builder();
            b.setSdkResultListener(new UnitySdkResultListener()).setPaymentResultListener(new UnityPaymentResultListener()).setUrlListener(new UnityUrlListener()).setRewardAdListener(new UnityRewardAdListener()).setUserCenterListener(new UnityUserCenterListener());
            SelsaTec.onCreate(Unity.activityRef.get(), b);
        }
    }
}
