package com.selsatec.client;

import android.widget.Toast;

final class DummyToastTask implements Runnable {
    final String message;

    DummyToastTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(SelsaTec.activityWeakReference.get(), this.message, Toast.LENGTH_SHORT).show();
    }
}
