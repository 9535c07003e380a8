package com.selsatec.our;

public final class R$layout {
    public static final int selsatec_ad_quit;
    public static final int selsatec_ad_sales=0x7f0300b5;
    public static final int selsatec_ad_start;
    public static final int selsatec_list;
    public static final int selsatec_list_item;
    public static final int selsatec_list_view_pager;

    static {
        selsatec_ad_quit=0x7f0300b4;
        selsatec_ad_start=0x7f0300b6;
        selsatec_list=0x7f0300b7;
        selsatec_list_item=0x7f0300b8;
        selsatec_list_view_pager=0x7f0300b9;
    }
}
