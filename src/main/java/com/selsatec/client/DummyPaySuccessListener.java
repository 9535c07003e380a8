package com.selsatec.client;

import android.content.DialogInterface;

class DummyPaySuccessListener implements DialogInterface.OnClickListener {
    final DummyPayDialogTask owner;

    DummyPaySuccessListener(DummyPayDialogTask owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (SelsaTec.builder.paymentResultListener != null) {
            SelsaTec.builder.paymentResultListener.onPaymentSuccess(this.owner.amount);
        }
    }
}
