// Stand-in for a billing channel of the SDK (loaded by name "com.selsatec.<channel>.Payment"):
// answers unpaid; only a test's own call to setPaid marks an item paid.
package com.selsatec.billing;

import android.app.Activity;
import android.content.Intent;

import com.landavo.PaymentConfig;
import com.landavo.SdkListener;
import com.landavo.lifecycle.ActivityListener;

import java.util.HashSet;
import java.util.Set;

public class Payment implements ActivityListener {
    static final Set<Integer> paid = new HashSet<>();

    SdkListener listener;

    public static void setPaid(int id) {
        paid.add(id);
    }

    @Override
    public void onInit(Activity activity, PaymentConfig config, SdkListener listener) {
        this.listener = listener;
    }

    /** query */
    @Override
    public void onOrientation(int type) {
        answer(type);
    }

    /** pay */
    @Override
    public void onKey(int pid) {
        answer(pid);
    }

    void answer(int id) {
        if (paid.contains(id)) {
            listener.onPaymentSuccess(id);
        } else {
            listener.onPaymentFail(id);
        }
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
