package com.selsatec.client;

final class Unity$3 implements Runnable {
    @Override
    public final void run() {
        SelsaTec.onStop();
    }
}
