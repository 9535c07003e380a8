package com.norvomex.news;

public final class R$style {
    
    /**
     * WebView dialog animation.
     * 
     */
    public static final int ivynew_webview_dialog_anim=0x7f0a0157;
    /**
     * Style for WebView.
     * 
     */
    public static final int ivynews_webview=0x7f0a0158;
}
