package com.valvatec.lock;

import android.view.View;

/**
 * Click handler that dismisses the lock through the owning worker.
 */
class DismissClickListener implements View.OnClickListener {
    final Worker.LockTask task;

    DismissClickListener(Worker.LockTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        task.worker.dismissLock();
    }
}
