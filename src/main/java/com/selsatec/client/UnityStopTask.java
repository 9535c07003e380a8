package com.selsatec.client;

final class UnityStopTask implements Runnable {
    @Override
    public final void run() {
        SelsaTec.onStop();
    }
}
