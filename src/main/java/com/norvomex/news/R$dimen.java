package com.norvomex.news;

public final class R$dimen {
    
    /**
     * Horizontal inset for material design buttons.
     * 
     */
    public static final int abc_button_inset_horizontal_material=0x7f090037;
    /**
     * Vertical padding for material design buttons.
     * 
     */
    public static final int abc_button_padding_vertical_material=0x7f09003a;
    /**
     * Vertical inset for material design buttons.
     * 
     */
    public static final int ivynews_button_inset_vertical_material=0x7f090087;
    /**
     * Horizontal padding for material design buttons.
     * 
     */
    public static final int ivynews_button_padding_horizontal_material=0x7f090088;
    /**
     * Corner radius.
     * 
     */
    public static final int ivynews_control_corner_material=0x7f090089;
    public static final int ivynews_control_inset_material=0x7f09008a;
    public static final int ivynews_control_padding_material=0x7f09008b;
    public static final int ivynews_desc_size=0x7f09008c;
    public static final int ivynews_item_margin=0x7f09008d;
    public static final int ivynews_logo_size=0x7f09008e;
    public static final int ivynews_title_size=0x7f09008f;
}
