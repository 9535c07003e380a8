/*
 * Sends one blocking GET or form-encoded POST over HttpURLConnection on the calling thread and
 * reports the outcome to an OnHttpResult. A 200 response calls onSuccess with the open connection,
 * which finally disconnects right after, so the callback must read the body before returning. Any
 * other status calls onFailure with that code and message. Any exception, including an IOException
 * from onSuccess, calls onFailure with code 0 and the exception text. A null callback is skipped.
 */
package com.landavo.network;

import com.landavo.common.SdkLog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

public class HttpClient {

    /**
     * Joins entries as key=value pairs separated by '&' without URL-encoding, in HashMap order, so
     * {a=1, b=2} gives "a=1&b=2" or "b=2&a=1"; an empty map gives null.
     */
    private static String buildQuery(HashMap<String, String> params) {
        String query = null;
        if (params.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (String key : params.keySet()) {
                builder.append(key).append("=").append(params.get(key)).append("&");
            }
            // Drops the trailing '&' left after the last pair.
            builder.deleteCharAt(builder.length() - 1);
            query = builder.toString();
        }

        return query;
    }

    /**
     * Varargs are read as key, value pairs; a connect timeout of 0 means no timeout.
     */
    public static void get(String url, int timeOut, OnHttpResult onHttpResult, String... params) {

        HttpURLConnection httpUrlConnection = null;
        try {

            // Zero or one argument leaves the URL untouched. An odd count above one reads past the
            // array end, which the catch reports as onFailure(0, ...).
            if (params != null && params.length > 1) {
                StringBuilder queryStr = new StringBuilder(url);
                queryStr.append("?");
                for (int i = 0; i < params.length; i += 2) {
                    queryStr.append(params[i]).append("=").append(params[i + 1]);
                    queryStr.append("&");
                }
                queryStr.deleteCharAt(queryStr.length() - 1);
                url = queryStr.toString();
            }
            SdkLog.log("Http#url: " + url);
            URL u = new URL(url);
            httpUrlConnection = (HttpURLConnection) u.openConnection();
            httpUrlConnection.setConnectTimeout(timeOut);
            httpUrlConnection.setRequestMethod("GET");
            httpUrlConnection.connect();

            int code = httpUrlConnection.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                // If onSuccess throws after reading part of the body, the catch also calls
                // onFailure, so both callbacks can fire for one request.
                if (onHttpResult != null) onHttpResult.onSuccess(httpUrlConnection);
            } else {
                if (onHttpResult != null)
                    onHttpResult.onFailure(code, httpUrlConnection.getResponseMessage());
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (onHttpResult != null) onHttpResult.onFailure(0, e.toString());
        } finally {
            if (httpUrlConnection != null) httpUrlConnection.disconnect();
        }
    }


    public static void post(String url, int timeOut, OnHttpResult onHttpResult, HashMap<String, String> params) {
        HttpURLConnection httpUrlConnection = null;
        try {
            URL u = new URL(url);
            httpUrlConnection = (HttpURLConnection) u.openConnection();
            httpUrlConnection.setConnectTimeout(timeOut);
            httpUrlConnection.setRequestMethod("POST");
            httpUrlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            httpUrlConnection.setRequestProperty("charset", "utf-8");
            httpUrlConnection.setUseCaches(false);
            httpUrlConnection.setDoOutput(true);
            httpUrlConnection.setDoInput(true);

            // The body is written after connect(), and getResponseCode then completes the request.
            httpUrlConnection.connect();
            if (params != null) {
                String queryStr = buildQuery(params);
                if (queryStr != null)
                    httpUrlConnection.getOutputStream().write(queryStr.getBytes());
            }


            int code = httpUrlConnection.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                if (onHttpResult != null) onHttpResult.onSuccess(httpUrlConnection);
            } else {
                if (onHttpResult != null)
                    onHttpResult.onFailure(code, httpUrlConnection.getResponseMessage());
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (onHttpResult != null) onHttpResult.onFailure(0, e.toString());
        } finally {
            if (httpUrlConnection != null) httpUrlConnection.disconnect();
        }
    }

    public interface OnHttpResult {

        void onSuccess(HttpURLConnection httpUrlConnection) throws IOException;

        void onFailure(int code, String exceptionInfo);

    }

}
