package com.selsatec.client;

class Unity$1$5 implements SdkResultListener {
    final Unity$1 owner;

    Unity$1$5(Unity$1 owner) {
        this.owner = owner;
    }

    @Override
    public void onInitialized() {
        Unity.sendMessage("onInitialized", "");
    }

    @Override
    public void onReceiveServerExtra(String extra) {
        Unity.sendMessage("onReceiveServerExtra", extra);
    }
}
