package com.selsatec.our;

public final class R$drawable {
    public static final int selsatec_btn_close=0x7f020197;
    public static final int selsatec_dialog_frame=0x7f020198;
    public static final int selsatec_download_bg=0x7f020199;
    public static final int selsatec_list_banner1;
    public static final int selsatec_list_banner2;
    public static final int selsatec_list_download=0x7f02019c;
    public static final int selsatec_return_bg=0x7f02019d;

    static {
        selsatec_list_banner1=0x7f02019a;
        selsatec_list_banner2=0x7f02019b;
    }
}
