package com.selsatec.client;

import android.content.Intent;

final class UnityActivityResultTask implements Runnable {
    final int requestCode;
    final int resultCode;
    final Intent data;

    UnityActivityResultTask(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final void run() {
        SelsaTec.onActivityResult(this.requestCode, this.resultCode, this.data);
    }
}
