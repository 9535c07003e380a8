package com.norvomex.news;

public final class R$id {
    public static final int BallGridPulse=0x7f0e002b;
    public static final int battle_city=0x7f0e0052;
    public static final int fast=0x7f0e0054;
    public static final int hit_block=0x7f0e0053;
    public static final int ivynews_actionbar=0x7f0e010b;
    public static final int ivynews_desc=0x7f0e010f;
    public static final int ivynews_header=0x7f0e0115;
    public static final int ivynews_header_icon=0x7f0e0116;
    public static final int ivynews_header_title=0x7f0e0117;
    public static final int ivynews_image=0x7f0e0110;
    public static final int ivynews_image_arrow=0x7f0e011c;
    public static final int ivynews_list=0x7f0e0114;
    public static final int ivynews_pager=0x7f0e0119;
    public static final int ivynews_progressBar=0x7f0e011b;
    public static final int ivynews_pull_refresh=0x7f0e0113;
    public static final int ivynews_retry=0x7f0e011f;
    public static final int ivynews_source=0x7f0e010c;
    public static final int ivynews_tabs=0x7f0e0118;
    public static final int ivynews_text_refreshHeader=0x7f0e011a;
    public static final int ivynews_time=0x7f0e010d;
    public static final int ivynews_title=0x7f0e010e;
    public static final int ivynews_webview=0x7f0e0122;
    public static final int ivynews_webview_close=0x7f0e0121;
    public static final int ivynews_webview_header=0x7f0e0120;
    public static final int ivynews_wifi_off=0x7f0e011d;
    /**
     * Wifi text.
     * 
     */
    public static final int ivynews_wifi_off_text=0x7f0e011e;
    public static final int low=0x7f0e0055;
    public static final int medium=0x7f0e0056;
    /**
     * Load more footer progress.
     * 
     */
    public static final int progress_loadMoreFooter=0x7f0e0111;
    /**
     * Load more footer text.
     * 
     */
    public static final int text_loadMoreFooter_content=0x7f0e0112;
}
