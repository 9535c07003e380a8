package com.selsatec.client;

class UnitySdkResultListener implements SdkResultListener {
    @Override
    public void onInitialized() {
        Unity.sendMessage("onInitialized", "");
    }

    @Override
    public void onReceiveServerExtra(String extra) {
        Unity.sendMessage("onReceiveServerExtra", extra);
    }
}
