package com.selsatec.client;

final class UnityPauseTask implements Runnable {
    @Override
    public final void run() {
        SelsaTec.onPause();
    }
}
