package com.selsatec.client;

import android.content.DialogInterface;

class SelsaTec$8$3 implements DialogInterface.OnClickListener {
    final SelsaTec$8 owner;

    SelsaTec$8$3(SelsaTec$8 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (SelsaTec.builder.paymentResultListener != null) {
            SelsaTec.builder.paymentResultListener.onPaymentSuccess(this.owner.amount);
        }
    }
}
