package com.selsatec.client;

final class UnityStartTask implements Runnable {
    @Override
    public final void run() {
        SelsaTec.onStart();
    }
}
