package com.selsatec.client;

import android.app.AlertDialog;

final class DummyPayDialogTask implements Runnable {
    final int amount;

    DummyPayDialogTask(int amount) {
        this.amount = amount;
    }

    @Override
    public void run() {
        new AlertDialog.Builder(SelsaTec.activityWeakReference.get()).setTitle("Pay").setMessage("Pay : " + amount).setPositiveButton("Yes", new DummyPaySuccessListener(this)).setNeutralButton("Try Failure", new DummyPayFailureListener(this)).setCancelable(false).setNegativeButton("No", new DummyPayCancelListener(this)).show();
    }
}
