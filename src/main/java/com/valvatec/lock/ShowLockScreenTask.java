package com.valvatec.lock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.valvatec.lock.meta.Pref;
import com.valvatec.lock.meta.ThemeBridge;
import com.valvatec.lock.view.PasswordFragment;
import com.valvatec.lock.view.PatternFragment;
import com.valvatec.lock.view.ThemeFragment;

class ShowLockScreenTask implements Runnable {

    final Worker.LockTask task;
    ThemeFragment.ICheckResult callback;

    ShowLockScreenTask(Worker.LockTask task) {
        this.task = task;
        // One listener per task. It clears the lock state once input is verified.
        callback=new ThemeCheckListener(this);
    }

    @Override
    public void run() {
        // Set before any view is built so the worker already sees the lock as showing.
        task.worker.lockShowing = true;
        MyTracker.sendEvent("杂项", "解锁手机应用次数",
                "解锁手机应用次数", 1L);
        WindowManager wm = (WindowManager) task.worker.getSystemService(Context.WINDOW_SERVICE);
        // Falls back to the app context when no theme context is set.
        LayoutInflater inflater = LayoutInflater.from(ThemeBridge.context == null ? App.getContext()
                : ThemeBridge.context);
        if (Pref.isPasswordMode()) {
            View passwordView = PasswordFragment.createView(inflater,
                    null, task.overflowCtrl, callback);
            // The snack bar is added only until it has been seen. The root view must be a
            // ViewGroup.
            if (!Pref.hasSeenSnackBar()) {
                task.showSnackBar((ViewGroup) passwordView, true);
            }
            task.addOverlay(wm, passwordView);
        } else {
            View patternView = PatternFragment.createView(inflater,
                    null, task.overflowCtrl, callback);
            if (!Pref.hasSeenSnackBar()) {
                task.showSnackBar((ViewGroup) patternView, true);
            }
            task.addOverlay(wm, patternView);
        }
    }
}
