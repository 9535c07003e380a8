package com.norvomex.news;

public final class R$layout {
    
    /**
     * Layout for actionbar.
     * 
     */
    public static final int ivynews_item_actionbar=0x7f030049;
    /**
     * Layout for native ad.
     * 
     */
    public static final int ivynews_item_nativead=0x7f03004a;
    /**
     * Layout for text.
     * 
     */
    public static final int ivynews_item_text=0x7f03004b;
    /**
     * Layout for title image.
     * 
     */
    public static final int ivynews_item_title_image=0x7f03004c;
    /**
     * Layout for footer.
     * 
     */
    public static final int ivynews_layout_footer_content=0x7f03004d;
    /**
     * Layout for list.
     * 
     */
    public static final int ivynews_layout_list=0x7f03004e;
    /**
     * Layout for loading.
     * 
     */
    public static final int ivynews_layout_loading=0x7f03004f;
    /**
     * Layout for main.
     * 
     */
    public static final int ivynews_layout_main=0x7f030050;
    /**
     * Layout for refresh header.
     * 
     */
    public static final int ivynews_layout_refresh_header=0x7f030051;
    /**
     * Layout for retry connect.
     * 
     */
    public static final int ivynews_layout_retry_connect=0x7f030052;
    /**
     * Layout for webview.
     * 
     */
    public static final int ivynews_layout_webview=0x7f030053;
    /**
     * Layout for native ad view.
     * 
     */
    public static final int ivynews_native_ad_view=0x7f030054;
}
