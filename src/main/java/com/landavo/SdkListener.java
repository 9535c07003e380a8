/*
 * Callbacks the host app implements for SDK startup, server data, rewards and payment results.
 */
package com.landavo;

public interface SdkListener {
    void onInitialized();
    void onReceiveServerExtra(String data);
	void onReceiveReward(boolean hasPayment, int income);
	void onPaymentSuccess(int feeIndex);
	void onPaymentFail(int feeIndex);
    void onPaymentCanceled(int feeIndex);
    void onPaymentSystemValid();
    void onPaymentSystemError(int error, String errorInfo);
}
