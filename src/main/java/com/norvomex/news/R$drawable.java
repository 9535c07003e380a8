package com.norvomex.news;

public final class R$drawable {
    
    /**
     * Actionbar bottom.
     * 
     */
    public static final int ivynews_actionbar_bottom=0x7f0200cd;
    /**
     * Ad icon.
     * 
     */
    public static final int ivynews_ad=0x7f0200ce;
    /**
     * Back to top.
     * 
     */
    public static final int ivynews_back_top=0x7f0200cf;
    /**
     * Background of card.
     * 
     */
    public static final int ivynews_background_card=0x7f0200d0;
    /**
     * Tab background.
     * 
     */
    public static final int ivynews_background_tab=0x7f0200d1;
    /**
     * Tabs background.
     * 
     */
    public static final int ivynews_background_tabs=0x7f0200d2;
    /**
     * Green dark.
     * 
     */
    public static final int ivynews_btn_shape_green_dark=0x7f0200d3;
    /**
     * Green light.
     * 
     */
    public static final int ivynews_btn_shape_green_light=0x7f0200d4;
    /**
     * Close button.
     * 
     */
    public static final int ivynews_closebtn=0x7f0200d5;
    /**
     * Hot gray.
     * 
     */
    public static final int ivynews_hot_gray=0x7f0200d6;
    /**
     * Hot white.
     * 
     */
    public static final int ivynews_hot_white=0x7f0200d7;
    /**
     * Logo.
     * 
     */
    public static final int ivynews_logo=0x7f0200d8;
    /**
     * Native ad go.
     * 
     */
    public static final int ivynews_native_ad_go=0x7f0200d9;
    /**
     * Material green.
     * 
     */
    public static final int ivynews_native_material_green=0x7f0200da;
    /**
     * Indeterminate spinner progress bar.
     * 
     */
    public static final int ivynews_progressbar_indeterminate_spinner_blue=0x7f0200db;
    /**
     * Pull down.
     * 
     */
    public static final int ivynews_pull_down=0x7f0200dc;
    /**
     * Round shape.
     * 
     */
    public static final int ivynews_shape_round=0x7f0200dd;
    /**
     * Share gray.
     * 
     */
    public static final int ivynews_share_gray=0x7f0200de;
    /**
     * Share white.
     * 
     */
    public static final int ivynews_share_white=0x7f0200df;
    /**
     * Source gray.
     * 
     */
    public static final int ivynews_source_gray=0x7f0200e0;
    /**
     * Source white.
     * 
     */
    public static final int ivynews_source_white=0x7f0200e1;
    /**
     * Tab pattern.
     * 
     */
    public static final int ivynews_tabs_pattern_diagonal=0x7f0200e2;
    /**
     * Time gray.
     * 
     */
    public static final int ivynews_time_gray=0x7f0200e3;
    /**
     * Time white.
     * 
     */
    public static final int ivynews_time_white=0x7f0200e4;
    /**
     * Video count.
     * 
     */
    public static final int ivynews_video_count=0x7f0200e5;
    /**
     * Wifi off.
     * 
     */
    public static final int ivynews_wifi_off=0x7f0200e6;
}
