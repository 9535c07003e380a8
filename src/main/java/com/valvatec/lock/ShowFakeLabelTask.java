package com.valvatec.lock;

import com.valvatec.lock.meta.Pref;
import com.valvatec.lock.view.FakePresenter;

class ShowFakeLabelTask implements Runnable {

    final Worker.LockTask task;

    ShowFakeLabelTask(Worker.LockTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Shows the fake presenter with the task label. Both the lock-screen runnable and the
        // delay runnable are passed on.
        FakePresenter.show(task.worker, Pref.getFakeType(0), task.label,
                task.lockScreenRunnable, task.delayRunnable);
    }
}
