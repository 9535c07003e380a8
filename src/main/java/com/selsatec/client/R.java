package com.selsatec.client;

public final class R {

    public static final class drawable {
        public static final int native_ad_common = 0x7f020192;
        public static final int native_ad_common_large = 0x7f020193;
        public static final int native_ad_go = 0x7f0200f6;
        public static final int native_ad_green_bg = 0x7f020194;
        public static final int native_ad_green_dark = 0x7f020195;
        public static final int native_ad_green_light = 0x7f020196;
    }

    public static final class layout {
        public static final int native_ad_common = 0x7f0300b1;
        public static final int native_ad_common_large = 0x7f0300b2;
        public static final int native_ad_scroller_view = 0x7f0300b3;
    }

    public static final class string {
        public static final int app_name = 0x7f07002f;
    }
}
