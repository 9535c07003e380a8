package com.selsatec.client;

import android.app.AlertDialog;

final class SelsaTec$8 implements Runnable {
    final int amount;

    SelsaTec$8(int amount) {
        this.amount = amount;
    }

    @Override
    public void run() {
        new AlertDialog.Builder(SelsaTec.activityWeakReference.get()).setTitle("Pay").setMessage("Pay : " + amount).setPositiveButton("Yes", new SelsaTec$8$3(this)).setNeutralButton("Try Failure", new SelsaTec$8$2(this)).setCancelable(false).setNegativeButton("No", new SelsaTecClosure8x1(this)).show();
    }
}
