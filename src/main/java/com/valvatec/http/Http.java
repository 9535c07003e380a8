/*
 * Sends HTTP GET requests to a URL plus a query string built from key/value pairs, and reports the
 * outcome through a callback. fetch blocks the caller and passes on the raw response stream, while
 * fetchAsync works on a new thread and passes on the body that readStream reads as text. A non-200
 * status reports its code and message; an exception reports code 0 and its text.
 */
package com.valvatec.http;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

public class Http {

	public interface OnHttpResult {
		public void onSuccess(String source);
		public void onError(int code, String desc);
	}
	
	public interface OnHttpEntityResult {
		public void onSuccess(InputStream source);
		public void onError(int code, String desc);
	}
	
	// params are key/value pairs appended URL-encoded as a query string
	static String buildUrl(String url, String... params) throws IOException {
		StringBuilder builder = new StringBuilder(url);
		builder.append("?");
		for (int i = 0; i < params.length; i += 2) {
			builder.append(URLEncoder.encode(params[i], "UTF-8")).append("=").append(URLEncoder.encode(params[i + 1], "UTF-8"));
			builder.append("&");
		}
		
		// Drops the trailing "&", or the lone "?" when params is empty, so no params leaves the
		// URL unchanged.
		builder.deleteCharAt(builder.length() - 1);
		return builder.toString();
	}
	
	public static void fetch(String url, final OnHttpEntityResult callback, String... params) {
		HttpURLConnection httpConnection = null;
		try {
			String urlBuild = buildUrl(url, params);
			URL netUrl = new URL(urlBuild);
			URLConnection conn = netUrl.openConnection();
			httpConnection = (HttpURLConnection) conn;
			httpConnection.setRequestMethod("GET");
			httpConnection.connect();

			int respCode = httpConnection.getResponseCode();
			if (respCode == HttpURLConnection.HTTP_OK) {
				if (callback != null) {
					// The finally block disconnects once onSuccess returns, so the callback must
					// finish reading the stream before it returns.
					callback.onSuccess(httpConnection.getInputStream());
				}
			} else {
				if (callback != null) {
					callback.onError(respCode, httpConnection.getResponseMessage());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			
			if (callback != null) {
				// Code 0 marks a failure without an HTTP status; an exception thrown by onSuccess
				// itself also lands here.
				callback.onError(0, e.toString());
			}
		} finally {
			if (httpConnection != null) {
				httpConnection.disconnect();
			}
		}
	}
	
	public static String readStream(InputStream is) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder builder = new StringBuilder();
		
		String line;
		while ((line = reader.readLine()) != null) {
			// Each line gets "\n", so original line terminators are replaced and a non-empty
			// result always ends in one; bytes decode with the platform default charset.
			builder.append(line).append("\n");
		}
		
		reader.close();
		return builder.toString();
	}
	
	public static void fetchAsync(final OnHttpResult callback, final String url, final String... params) {
		// Callbacks run on this new thread, not the caller's.
		new Thread() {
			@Override
			public void run() {
				HttpURLConnection httpConnection = null;
				try {
					String urlBuild = buildUrl(url, params);
					URL netUrl = new URL(urlBuild);
					URLConnection conn = netUrl.openConnection();
					httpConnection = (HttpURLConnection) conn;
					httpConnection.setRequestMethod("GET");
					httpConnection.connect();

					int respCode = httpConnection.getResponseCode();
					if (respCode == HttpURLConnection.HTTP_OK) {
						if (callback != null) {
							String body = readStream(httpConnection.getInputStream());
							callback.onSuccess(body);
						}
					} else {
						if (callback != null) {
							callback.onError(respCode, httpConnection.getResponseMessage());
						}
					}
				} catch (Exception e) {
					e.printStackTrace();

					if (callback != null) {
						callback.onError(0, e.toString());
					}
				} finally {
					if (httpConnection != null) {
						httpConnection.disconnect();
					}
				}
			}
			
		}.start();
	}
}
