/*
 * Callbacks for payment success, failure and cancellation by type, plus system validity.
 */
package com.selsatec.client;

public interface PaymentResultListener {

    public void onPaymentSuccess(int type);

    public void onPaymentFail(int type);

    public void onPaymentCanceled(int type);

    public void onPaymentSystemValid();

}
