package com.selsatec.client;

class UnityPaymentResultListener implements PaymentResultListener {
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
