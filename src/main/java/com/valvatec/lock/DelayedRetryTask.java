package com.valvatec.lock;

class DelayedRetryTask implements Runnable {
    final Worker.LockTask task;

    DelayedRetryTask(Worker.LockTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Resets the worker's retry delay to 500, then retries.
        task.worker.retryDelay = 500;
        task.worker.retry();
    }
}
