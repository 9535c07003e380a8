package com.selsatec.client;

import android.os.Handler;
import android.os.Looper;

final class Unity$1 implements Runnable {
    @Override
    public final void run() {
        Unity.handler = new Handler(Looper.getMainLooper());
        if (Unity.activityRef.get() != null) {
            SelsaTec.Builder b = new SelsaTec.Builder();
            b.setSdkResultListener(new Unity$1$5(this)).setPaymentResultListener(new Unity$1$4(this)).setUrlListener(new Unity$1$3(this)).setRewardAdListener(new Unity$1$2(this)).setUserCenterListener(new Unity$1$1(this));
            SelsaTec.onCreate(Unity.activityRef.get(), b);
        }
    }
}
