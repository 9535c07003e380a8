/*
 * Plays the loaded shutter sound once at full volume and fades in the tutorial background;
 * showTutorialDialog posts it after a short delay. Any exception is printed and ignored, so the
 * dialog stays open.
 */
package com.valvatec.lock;

import android.media.SoundPool;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.applockmaster.applock.galaxy.R;

class ShutterRunnable implements Runnable {

    final IntruderSettingActivity activity;
    final SoundPool soundPool;
    final int soundId;
    final View view;

    ShutterRunnable(IntruderSettingActivity activity, SoundPool soundPool, int soundId, View view) {
        this.activity = activity;
        this.soundPool = soundPool;
        this.soundId = soundId;
        this.view = view;
    }

    @Override
    public void run() {
        try {
            soundPool.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f);
            view.startAnimation(AnimationUtils.loadAnimation(activity,
                    R.anim.fadein));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
