package com.landavo.network;

import com.landavo.common.SdkLog;

import java.util.HashMap;

/**
 * Wraps one request as a Runnable that picks GET or POST from how it was built and passes itself
 * to HttpClient as the callback, so subclasses only supply onSuccess and may override onFailure.
 */
public abstract class Request implements HttpClient.OnHttpResult, Runnable {

    public int timeOut;
    public String url;

    protected String[] params;
    protected HashMap<String, String> paramsMap;

    public Request(String url) {
        this.url = url;
    }

    public Request(String url, String... params) {
        this.url = url;
        this.params = params;
    }

    public Request(String url, HashMap<String, String> paramsMap) {
        this.url = url;
        this.paramsMap = paramsMap;
    }

    /**
     * timeOut stays 0 unless set, which leaves the connect timeout unlimited.
     */
    public final Request setTimeOut(int timeOut) {
        this.timeOut = timeOut;
        return this;
    }

    public final Request setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * Varargs take priority over the map. Calling the varargs constructor with no extra arguments
     * still gives a non-null empty array, and HttpClient.get then sends the bare URL. The request
     * blocks whichever thread runs it.
     */
    @Override
    public void run() {
        if (params != null) {
            HttpClient.get(url, timeOut, this, params);
        } else if (paramsMap != null) {
            HttpClient.post(url, timeOut, this, paramsMap);
        } else {
            HttpClient.get(url, timeOut, this);
        }
    }

    @Override
    public void onFailure(int code, String exceptionInfo) {
        // Logs the URL, code and message; code 0 means an exception rather than an HTTP status.
        SdkLog.log("Server#Url: " + url + " \n Error: " + code + "\n Exception: " + exceptionInfo);
    }
}
