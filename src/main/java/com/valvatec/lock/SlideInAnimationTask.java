package com.valvatec.lock;

import android.animation.ObjectAnimator;
import android.view.View;

class SlideInAnimationTask implements Runnable {

    final Worker.LockTask task;
    final View view;

    SlideInAnimationTask(Worker.LockTask task, View view) {
        this.task = task;
        this.view = view;
    }

    @Override
    public void run() {
        // Starts one full height below and slides up to 0 over 500 ms. If the view is unmeasured,
        // its height is 0 and it does not move.
        view.setTranslationY(view.getHeight());
        ObjectAnimator transIn = ObjectAnimator
                .ofFloat(view, "translationY", 0);
        transIn.setDuration(500);
        transIn.start();
    }
}
