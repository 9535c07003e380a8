package com.norvomex.news;

public final class R$string {
    
    /**
     * app name.
     * 
     */
    public static final int app_name=0x7f07002f;
    /**
     * hot words.
     * 
     */
    public static final int hot_words_text=0x7f070156;
    /**
     * check wifi wording.
     * 
     */
    public static final int ivynews_check_wifi_off=0x7f070157;
    /**
     * Load more footer string.
     * 
     */
    public static final int ivynews_load_more=0x7f070158;
    /**
     * Pull down to refresh.
     * 
     */
    public static final int ivynews_pull_to_refresh=0x7f070159;
    /**
     * "Refreshing".
     * 
     */
    public static final int ivynews_refreshing=0x7f07015a;
    /**
     * Release to refresh.
     * 
     */
    public static final int ivynews_release_to_refresh=0x7f07015b;
    /**
     * Retry wording.
     * 
     */
    public static final int ivynews_retry=0x7f07015c;
    /**
     * News title.
     * 
     */
    public static final int ivynews_title=0x7f07015d;
    /**
     * Loading.
     * 
     */
    public static final int loading=0x7f07015e;
    public static final int market_net_data_ok=0x7f07015f;
}
