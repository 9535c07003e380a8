/*
 * Finishes the intruder settings activity on click; the activity attaches it to its back-arrow
 * title view.
 */
package com.valvatec.lock;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final IntruderSettingActivity activity;

    FinishClickListener(IntruderSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
