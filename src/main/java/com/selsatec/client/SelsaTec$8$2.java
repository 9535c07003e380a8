package com.selsatec.client;

import android.content.DialogInterface;

class SelsaTec$8$2 implements DialogInterface.OnClickListener {
    final SelsaTec$8 owner;

    SelsaTec$8$2(SelsaTec$8 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (SelsaTec.builder.paymentResultListener != null) {
            SelsaTec.builder.paymentResultListener.onPaymentFail(this.owner.amount);
        }
    }
}
