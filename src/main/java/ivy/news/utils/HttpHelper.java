/*
 * Performs plain HTTP GET requests and reports the body or an error through an IReceiveListener.
 * requestSync runs on the calling thread and requestAsync runs it on a new thread. requestAsync
 * hands out increasing ids and registers each one in stopFlags as false. cancelRequest sets that
 * flag to true, and the read loop in requestSync checks it under the class lock after every chunk,
 * so cancellation takes effect between reads. isNetworkAvailable is a separate connectivity check.
 */
package ivy.news.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.util.SparseArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class HttpHelper {
    private static int requestCounter = 0;
    /**
     * Maps each request id to a Boolean stop flag; guarded by the class lock, which the static
     * synchronized methods also hold.
     */
    private static final SparseArray stopFlags = new SparseArray();

    public static boolean isNetworkAvailable(Context c) {
        boolean rs = false;
        ConnectivityManager manager = (ConnectivityManager) c
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfos = manager.getAllNetworkInfo();
        boolean wifiNet = false;
        boolean mobileNet = false;
        // Returns true if any network whose type name is WIFI or MOBILE, compared ignoring case,
        // is connected; other network types do not count.
        for (NetworkInfo ninfo : netInfos) {
            if (ninfo.getTypeName().equalsIgnoreCase("WIFI")) {
                if (ninfo.isConnected())
                    wifiNet = true;
            }
            if (ninfo.getTypeName().equalsIgnoreCase("MOBILE")) {
                if (ninfo.isConnected())
                    mobileNet = true;
            }
        }
        if (wifiNet || mobileNet) {
            rs = true;
        }
        return rs;
    }

    public static synchronized void cancelRequest(int requestId) {
        // Negative ids are ignored; ids handed out by requestAsync start at 0.
        if (requestId >= 0) {
            stopFlags.put(requestId, true);
        }
    }

    public static synchronized int requestAsync(final String url, final IReceiveListener listener, final String...params) {
        final int requestId = requestCounter++;

        stopFlags.put(requestId, false);
        new Thread() {
            @Override
            public void run() {
                try {
                    // The worker thread gets its own Looper before the request and quits it
                    // afterwards.
                    if (Looper.myLooper() == null) Looper.prepare();
                    requestSync(requestId, url, listener, params);
                    if (Looper.myLooper() != null) Looper.myLooper().quit();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (listener != null) {
                        listener.onError(e.getLocalizedMessage());
                    }
                }
            }
        }.start();

        return requestId;
    }

    /**
     * requestId must already have a flag in stopFlags, as requestAsync registers. On success the
     * listener is called before the bytes are returned; on any failure onError is called and null
     * is returned.
     */
    public static byte[] requestSync(int requestId, String url, IReceiveListener listener, String... params) {
        URL u = null;
        HttpURLConnection conn = null;
        InputStream is = null;
        ByteArrayOutputStream bis = null;
        byte[] datas = null;
        try {
            if (params != null) {
                String qurey = buildQuery(params);
                if (qurey != null) {
                    if (url.indexOf("?") > 4) {
                        url += "&" + qurey;
                    } else {
                        url += "?" + qurey;
                    }
                }
            }
            u = new URL(url);
            conn = (HttpURLConnection) u.openConnection();
            // Both the read and connect limits are 15 * 1000 = 15000 ms.
            conn.setReadTimeout(15 * 1000);
            conn.setConnectTimeout(15 * 1000);
            conn.setRequestMethod("GET");
            conn.setRequestProperty("accept", "*/*");
            conn.setRequestProperty("connection", "Keep-Alive");
            // Any status other than 200 goes to the catch block and reaches the listener as
            // onError.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new RuntimeException(" responseCode is not 200 ... ");
            }
            is = conn.getInputStream();
            bis = new ByteArrayOutputStream();
            byte[] buf = new byte[128];
            int len = 0;
            while ((len = is.read(buf)) != -1) {
                // Set through cancelRequest
                boolean stop;
                synchronized (HttpHelper.class) {
                    stop = (Boolean) stopFlags.get(requestId);
                }
                if (stop) {
                    throw new Exception("Request has been stoped!");
                }
                bis.write(buf, 0, len);
            }

            bis.flush();
            datas = bis.toByteArray();
            // An exception thrown by onSuccess is caught below, so onError is then called as well.
            if (listener != null) {
                listener.onSuccess(datas);
            }
            return datas;
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(e.getLocalizedMessage());
            }
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return null;
    }

    public static String buildQuery(String... params) {
        String qurey = null;
        if (params != null && params.length >= 2) {
            StringBuffer sb = new StringBuffer();
            try {
                // params alternate name and value. Each value is UTF-8 URL-encoded, names are not,
                // and the trailing '&' is removed: ("q", "a b", "n", "1") gives "q=a+b&n=1".
                for (int i = 0; i < params.length; i += 2) {
                    sb.append(params[i]).append("=")
                            .append(URLEncoder.encode(params[i + 1], "utf-8"))
                            .append("&");
                }
                sb.deleteCharAt(sb.length() - 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            qurey = sb.toString();
        }
        return qurey;
    }

    public interface IReceiveListener {
        void onSuccess(byte[] b) throws UnsupportedEncodingException;

        void onError(String msg);
    }
}
