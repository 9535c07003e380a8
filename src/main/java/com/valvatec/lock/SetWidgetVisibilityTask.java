package com.valvatec.lock;

class SetWidgetVisibilityTask implements Runnable {

    final Worker worker;
    final int visibility;

    SetWidgetVisibilityTask(Worker worker, int visibility) {
        this.worker = worker;
        this.visibility = visibility;
    }

    @Override
    public void run() {
        // The visibility is a View constant. Skipped while the widget has not been created.
        if (worker.floatingWidget != null) {
            worker.floatingWidget.setVisibility(visibility);
        }
    }
}
