package com.valvatec.lock;

import com.valvatec.lock.view.ThemeFragment;

class ThemeCheckListener implements ThemeFragment.ICheckResult {

    final ShowLockScreenTask owner;

    ThemeCheckListener(ShowLockScreenTask o) {
        owner = o;
    }

    @Override
    public void onVerified() {
        Worker worker = owner.task.worker;
        // On success, it marks the locked package as unlocked and then clears the overall lock
        // state.
        worker.updateAppState(worker.lockedPkg, false);
        worker.updateLockState(false);
    }
}
