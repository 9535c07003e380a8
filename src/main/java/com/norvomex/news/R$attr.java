package com.norvomex.news;

public final class R$attr {
    public static final int ball_speed=0x7f01006f;
    /** 每行的砖块数
     */
    public static final int block_horizontal_num=0x7f01006e;
    /** 游戏布局的风格
     */
    public static final int game_type=0x7f01006d;
    /** 进度条指示器
     */
    public static final int indicator=0x7f010004;
    /** 加载动画的颜色。
     */
    public static final int indicator_color=0x7f010005;
    public static final int left_model_color=0x7f01006a;
    public static final int middle_model_color=0x7f01006b;
    public static final int right_model_color=0x7f01006c;
    public static final int pstsDividerColor=0x7f010084;
    public static final int pstsDividerPadding=0x7f010087;
    public static final int pstsIndicatorColor=0x7f010082;
    public static final int pstsIndicatorHeight=0x7f010085;
    public static final int pstsScrollOffset=0x7f010089;
    public static final int pstsShouldExpand=0x7f01008b;
    public static final int pstsTabBackground=0x7f01008a;
    public static final int pstsTabPaddingLeftRight=0x7f010088;
    public static final int pstsTextAllCaps=0x7f01008c;
    public static final int pstsUnderlineColor=0x7f010083;
    public static final int pstsUnderlineHeight=0x7f010086;
}
