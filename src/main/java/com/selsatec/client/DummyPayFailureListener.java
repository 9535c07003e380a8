package com.selsatec.client;

import android.content.DialogInterface;

class DummyPayFailureListener implements DialogInterface.OnClickListener {
    final DummyPayDialogTask owner;

    DummyPayFailureListener(DummyPayDialogTask owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (SelsaTec.builder.paymentResultListener != null) {
            SelsaTec.builder.paymentResultListener.onPaymentFail(this.owner.amount);
        }
    }
}
