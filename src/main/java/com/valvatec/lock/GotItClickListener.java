/*
 * Closes the intruder tutorial dialog when its got-it button is tapped, and first releases the
 * sound pool that showTutorialDialog created for that dialog.
 */
package com.valvatec.lock;

import android.app.AlertDialog;
import android.media.SoundPool;
import android.view.View;

class GotItClickListener implements View.OnClickListener {

    final IntruderSettingActivity activity;
    final SoundPool soundPool;
    final AlertDialog dialog;

    GotItClickListener(IntruderSettingActivity activity, SoundPool soundPool, AlertDialog dialog) {
        this.activity = activity;
        this.soundPool = soundPool;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Each tutorial showing opens its own pool, so it is freed here.
        soundPool.release();
        dialog.cancel();
    }
}
