package com.norvomex.news;

public final class R$styleable {
    /** 进度条的样式
     */
    public static final int[] AVLoadingIndicatorView = {
        0x7f010004, 0x7f010005
    };
    public static final int AVLoadingIndicatorView_indicator = 0;
    public static final int AVLoadingIndicatorView_indicator_color = 1;
    public static final int[] FunGame = {
        0x7f01006a, 0x7f01006b, 0x7f01006c
    };
    public static final int FunGame_left_model_color = 0;
    public static final int FunGame_middle_model_color = 1;
    public static final int FunGame_right_model_color = 2;
    public static final int[] FunGameHeader = {
        0x7f01006d
    };
    /** 游戏风格
     */
    public static final int FunGameHeader_game_type = 0;
    public static final int[] HitBlock = {
        0x7f01006e, 0x7f01006f
    };
    public static final int HitBlock_ball_speed = 1;
    public static final int HitBlock_block_horizontal_num = 0;
    public static final int[] PagerSlidingTabStrip = {
        0x7f010082, 0x7f010083, 0x7f010084, 0x7f010085,
        0x7f010086, 0x7f010087, 0x7f010088, 0x7f010089,
        0x7f01008a, 0x7f01008b, 0x7f01008c
    };
    public static final int PagerSlidingTabStrip_pstsDividerColor = 2;
    public static final int PagerSlidingTabStrip_pstsDividerPadding = 5;
    public static final int PagerSlidingTabStrip_pstsIndicatorColor = 0;
    public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 3;
    public static final int PagerSlidingTabStrip_pstsScrollOffset = 7;
    public static final int PagerSlidingTabStrip_pstsShouldExpand = 9;
    public static final int PagerSlidingTabStrip_pstsTabBackground = 8;
    public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 6;
    public static final int PagerSlidingTabStrip_pstsTextAllCaps = 10;
    public static final int PagerSlidingTabStrip_pstsUnderlineColor = 1;
    public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 4;
}
