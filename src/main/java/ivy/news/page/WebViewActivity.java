/*
 * Full-screen activity that shows a MyWebView, with the page URL and header colour passed as
 * intent extras and the page handler passed through a static field set by start(). The static
 * activeInstance lets dismissActive() close the current screen from outside.
 */
package ivy.news.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ivy.news.utils.HttpHelper;

public class WebViewActivity extends Activity {
    private MyWebView webView;
    private static WebViewActivity activeInstance;
    private static MyWebView.MyWebViewHandler pendingHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activeInstance = this;

        webView = new MyWebView(this);
        setContentView(webView.getView());

        Intent intent = getIntent();
        final String color = intent.getStringExtra("color");
        final String url = intent.getStringExtra("url");

        webView.setHeaderColor(color);

        // Without a connected WIFI or MOBILE network the bundled error page is shown instead of
        // the requested URL.
        if (!HttpHelper.isNetworkAvailable(this)) {
            webView.loadUrl("file:///android_asset/ivynews_error.html", pendingHandler);
        } else {
            webView.loadUrl(url, pendingHandler);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        activeInstance = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Compared with this so that a newer instance which already replaced the field is not
        // cleared.
        if (activeInstance == this) activeInstance = null;
    }

    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if(webView != null){
            webView.detach();
        }
    }

    public static void start(Context parent, String jumpURL, String color, MyWebView.MyWebViewHandler handler){
        Intent intent = new Intent(parent, WebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", jumpURL);
        intent.putExtra("color", color);

        // The handler is an object and cannot travel in the intent, so it is kept here for the
        // next onCreate to pick up.
        pendingHandler = handler;

        parent.startActivity(intent);
    }

    public static boolean dismissActive(){
        boolean ret = false;
        if(activeInstance != null){
            activeInstance.onBackPressed();
            ret = true;
        }
        return ret;
    }
}
