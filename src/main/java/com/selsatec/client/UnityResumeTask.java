package com.selsatec.client;

final class UnityResumeTask implements Runnable {
    @Override
    public final void run() {
        SelsaTec.onResume(Unity.activityRef.get());
    }
}
