package com.selsatec.client;

import android.widget.Toast;

final class SelsaTec$9 implements Runnable {
    final String message;

    SelsaTec$9(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(SelsaTec.activityWeakReference.get(), this.message, 0).show();
    }
}
