package com.selsatec.our;

public final class R {

    public static final class drawable {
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

    public static final class layout {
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

    public static final class string {
        public static final int app_name=0x7f07002f;
        public static final int selsatec_download=0x7f07018d;
        public static final int selsatec_exit;
        public static final int selsatec_exit_confirm;
        public static final int selsatec_expired=0x7f070190;
        public static final int selsatec_guess_you_like=0x7f070191;
        public static final int selsatec_more=0x7f070192;
        public static final int selsatec_return;
        public static final int selsatec_sale_left_time=0x7f070194;

        static {
            selsatec_exit=0x7f07018e;
            selsatec_exit_confirm=0x7f07018f;
            selsatec_return=0x7f070193;
        }
    }

}
