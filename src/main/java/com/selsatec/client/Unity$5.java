package com.selsatec.client;

final class Unity$5 implements Runnable {
    @Override
    public final void run() {
        SelsaTec.onResume(Unity.activityRef.get());
    }
}
