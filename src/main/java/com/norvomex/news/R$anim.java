package com.norvomex.news;

public final class R$anim {
    
    /**
     * Slide in animation.
     * 
     */
    public static final int ivynews_slide_in=0x7f040014;
    /**
     * Slide out animation.
     * 
     */
    public static final int ivynews_slide_out=0x7f040015;
}
