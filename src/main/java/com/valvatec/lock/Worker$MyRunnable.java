package com.valvatec.lock;

import com.valvatec.lock.view.FakePresenter;

class Worker$MyRunnable implements Runnable {
    final Worker worker;

    boolean flag;

    Worker$MyRunnable(Worker worker) {
        this.worker = worker;
        flag = false;
    }

    @Override
    public void run() {
        if (FakePresenter.isShown()) {
            FakePresenter.dismiss();
            worker.retryDelay = 0;
        }
        if (worker.lockContent != null) {
            worker.lockContent.startAnimation(worker.exitAnimation);
        } else {
            worker.lockShowing = false;
            worker.lockAnimating = false;
        }
        if (flag) {
            if (ThemeBridgeImpl.instance.context == null) {
                ThemeBridgeImpl.instance.context = worker;
            }
            ThemeBridgeImpl.instance.notifyResult(-1);
        }
    }
}
