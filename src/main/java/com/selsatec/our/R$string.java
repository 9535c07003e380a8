package com.selsatec.our;

public final class R$string {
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
