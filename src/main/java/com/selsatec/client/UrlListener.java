/*
 * Callback for a request keyed by an int id, reporting either failure or a resulting URL.
 */
package com.selsatec.client;

public interface UrlListener {
    void onFailure(int id);

    void onSuccess(int id, String url);
}
