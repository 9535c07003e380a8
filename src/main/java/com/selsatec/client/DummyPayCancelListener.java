package com.selsatec.client;

import android.content.DialogInterface;

class DummyPayCancelListener implements DialogInterface.OnClickListener {
	final DummyPayDialogTask owner;
	
	DummyPayCancelListener(DummyPayDialogTask owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (null != SelsaTec.builder.paymentResultListener) {
			SelsaTec.builder.paymentResultListener.onPaymentCanceled(owner.amount);
		}
	}
	
}
