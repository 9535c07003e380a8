package com.selsatec.client;

final class UnityDestroyTask implements Runnable {
    @Override
    public final void run() {
        SelsaTec.onDestroy();
    }
}
