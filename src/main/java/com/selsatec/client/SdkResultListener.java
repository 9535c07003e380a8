/*
 * Callback interface for initialization and for extra strings sent by the server.
 */
package com.selsatec.client;

public interface SdkResultListener {
    void onInitialized();

    void onReceiveServerExtra(String extra);
}
