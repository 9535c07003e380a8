package com.selsatec.client;

final class Unity$6 implements Runnable {
    @Override
    public final void run() {
        SelsaTec.onDestroy();
    }
}
