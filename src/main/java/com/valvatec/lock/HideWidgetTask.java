package com.valvatec.lock;

import android.view.View;

class HideWidgetTask implements Runnable {

    final Worker worker;

    HideWidgetTask(Worker worker) {
        this.worker = worker;
    }

    @Override
    public void run() {
        // Requires floatingWidget to be set already, because there is no null check here.
        worker.floatingWidget.setVisibility(View.GONE);
    }
}
