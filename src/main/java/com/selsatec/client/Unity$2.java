package com.selsatec.client;

final class Unity$2 implements Runnable {
    @Override
    public final void run() {
        SelsaTec.onStart();
    }
}
