// Stand-in for a billing channel of the SDK (loaded by name "com.selsatec.<channel>.Payment"):
// answers unpaid.
package com.selsatec.billing;

import android.app.Activity;
import android.content.Intent;

import com.landavo.PaymentConfig;
import com.landavo.SdkListener;
import com.landavo.lifecycle.ActivityListener;

public class Payment implements ActivityListener {
    SdkListener listener;

    @Override
    public void onInit(Activity activity, PaymentConfig config, SdkListener listener) {
        this.listener = listener;
    }

    /** query */
    @Override
    public void onOrientation(int type) {
        listener.onPaymentFail(type);
    }

    /** pay */
    @Override
    public void onKey(int pid) {
        listener.onPaymentFail(pid);
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
