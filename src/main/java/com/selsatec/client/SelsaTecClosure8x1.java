package com.selsatec.client;

import android.content.DialogInterface;

class SelsaTecClosure8x1 implements DialogInterface.OnClickListener {
	final SelsaTec$8 owner;
	
	SelsaTecClosure8x1(SelsaTec$8 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (null != SelsaTec.builder.paymentResultListener) {
			SelsaTec.builder.paymentResultListener.onPaymentCanceled(owner.amount);
		}
	}
	
}
