package com.selsatec.client;

class Unity$1$4 implements PaymentResultListener {
    final Unity$1 owner;

    Unity$1$4(Unity$1 owner) {
        this.owner = owner;
    }

    @Override
    public void onPaymentCanceled(int billId) {
        Unity.sendMessage("onPaymentCanceled", String.valueOf(billId));
    }

    @Override
    public void onPaymentSuccess(int billId) {
        Unity.sendMessage("onPaymentSuccess", String.valueOf(billId));
    }

    @Override
    public void onPaymentFail(int billId) {
        Unity.sendMessage("onPaymentFail", String.valueOf(billId));
    }

    @Override
    public void onPaymentSystemValid() {
        Unity.sendMessage("onPaymentSystemValid", "");
    }
}
