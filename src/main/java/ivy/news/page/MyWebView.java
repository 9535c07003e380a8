/*
 * Wraps one inflated layout holding a WebView, a coloured header and a close button, and lets
 * callers place it into any ViewGroup, load a page and take it out again. show() detaches, adds
 * the layout full-size to the given parent and loads the URL. playAnimation() runs an animation
 * whose end calls detach(), which removes the layout and reloads the bundled wait page. The
 * handler field is shared by the close button and the page-finished callback. Every loadUrl call
 * replaces it, so the wait page load sets it back to null.
 */
package ivy.news.page;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.norvomex.news.R;

public class MyWebView {
    MyWebViewHandler handler;
    RelativeLayout rootLayout;
    private WebView webView;
    private View header;
    /**
     * Attached only by playAnimation, so an animation played there removes the view from its
     * parent when it ends.
     */
    Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        public void onAnimationStart(Animation animation) {
        }

        public void onAnimationEnd(Animation animation) {
            detach();
        }

        public void onAnimationRepeat(Animation animation) {
        }
    };
    public MyWebView(Context context) {
        super();

        if(rootLayout == null){
            rootLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.ivynews_layout_webview, null);
            webView = (WebView) rootLayout.findViewById(R.id.ivynews_webview);
            // Loads the wait page with a null handler, so nothing is notified until a later
            // loadUrl supplies one.
            showWaitPage();

            header = rootLayout.findViewById(R.id.ivynews_webview_header);

            rootLayout.findViewById(R.id.ivynews_webview_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(handler != null){
                        handler.onClose();
                    }
                }
            });
        }
    }

    public boolean isAttached(){
        return rootLayout != null && rootLayout.getParent() != null;
    }

    public View getView(){
        return rootLayout;
    }

    public void setHeaderColor(String color){
        if(header != null){
            header.setBackgroundColor(Color.parseColor(color));
        }
    }

    public void showWaitPage(){
        loadUrl("file:///android_asset/ivynews_wait.html", null);
    }
    public void loadUrl(String url, final MyWebViewHandler handler){
        if(webView != null){
            this.handler = handler;

            // A fresh client is installed on each call. tel: links open the dialer and every other
            // link loads inside this same WebView; true is returned in both cases so no outside
            // app is asked to open the link.
            webView.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if(url.startsWith("tel:")){
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the layout was
                        // inflated from a non-Activity context.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        rootLayout.getContext().startActivity(intent);
                    } else {
                        view.loadUrl(url);
                    }
                    return true;
                }

                @Override
                public void onLoadResource(WebView view, String url) {

                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    if(MyWebView.this.handler != null){
                        MyWebView.this.handler.onPageFinished(url);
                    }
                }
            });
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl(url);
        }
    }

    public void detach(){
        if(isAttached()){
            ((ViewGroup)rootLayout.getParent()).removeView(rootLayout);

            showWaitPage();
        }
    }

    public void show(ViewGroup wrapper, String url, Animation animation, MyWebViewHandler handler) {
        // Removing first lets the same layout be moved into a new wrapper, since adding a view
        // that still has a parent throws.
        detach();

        wrapper.addView(rootLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        loadUrl(url, handler);

        if (animation != null) {
            rootLayout.clearAnimation();
            rootLayout.startAnimation(animation);
        }
    }

    public void playAnimation(Animation animation) {
        if (animation != null) {
            animation.setAnimationListener(animationListener);
            rootLayout.clearAnimation();
            rootLayout.startAnimation(animation);
        }
    }

    public interface MyWebViewHandler {
        void onPageFinished(String url);
        void onClose();
    }
}
