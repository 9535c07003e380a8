package com.valvatec.lock;

/**
 * Hands a package name to the worker's onSuggestedApp.
 */
class LockAppTask implements Runnable {

    final Worker.LockTask task;
    final String pkg;

    LockAppTask(Worker.LockTask task, String pkg) {
        this.task = task;
        this.pkg = pkg;
    }

    @Override
    public void run() {
        task.worker.onSuggestedApp(pkg);
    }
}
