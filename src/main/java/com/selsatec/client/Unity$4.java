package com.selsatec.client;

final class Unity$4 implements Runnable {
    @Override
    public final void run() {
        SelsaTec.onPause();
    }
}
