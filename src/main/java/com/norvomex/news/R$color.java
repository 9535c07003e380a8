package com.norvomex.news;

public final class R$color {
    
    /**
     * Background of card.
     * 
     */
    public static final int ivynews_background_card=0x7f0c005f;
    /**
     * Background of tab when pressed.
     * 
     */
    public static final int ivynews_background_tab_pressed=0x7f0c0060;
    /**
     * Background of window.
     * 
     */
    public static final int ivynews_background_window=0x7f0c0061;
    public static final int ivynews_fab_green_light=0x7f0c0062;
    public static final int ivynews_fab_green_normal=0x7f0c0063;
    /**
     * Item title color.
     * 
     */
    public static final int ivynews_item_title=0x7f0c0064;
    /**
     * Progress loading.
     * 
     */
    public static final int ivynews_loading=0x7f0c0065;
    /**
     * Title color.
     * 
     */
    public static final int ivynews_title_color=0x7f0c0066;
}
