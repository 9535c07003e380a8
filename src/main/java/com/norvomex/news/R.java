package com.norvomex.news;

public final class R {
    public static final class anim {
    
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
    public static final class attr {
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
    public static final class color {
    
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
    public static final class dimen {
    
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
    public static final class drawable {
    
        /**
         * Actionbar bottom.
         * 
         */
        public static final int ivynews_actionbar_bottom=0x7f0200cd;
        /**
         * Ad icon.
         * 
         */
        public static final int ivynews_ad=0x7f0200ce;
        /**
         * Back to top.
         * 
         */
        public static final int ivynews_back_top=0x7f0200cf;
        /**
         * Background of card.
         * 
         */
        public static final int ivynews_background_card=0x7f0200d0;
        /**
         * Tab background.
         * 
         */
        public static final int ivynews_background_tab=0x7f0200d1;
        /**
         * Tabs background.
         * 
         */
        public static final int ivynews_background_tabs=0x7f0200d2;
        /**
         * Green dark.
         * 
         */
        public static final int ivynews_btn_shape_green_dark=0x7f0200d3;
        /**
         * Green light.
         * 
         */
        public static final int ivynews_btn_shape_green_light=0x7f0200d4;
        /**
         * Close button.
         * 
         */
        public static final int ivynews_closebtn=0x7f0200d5;
        /**
         * Hot gray.
         * 
         */
        public static final int ivynews_hot_gray=0x7f0200d6;
        /**
         * Hot white.
         * 
         */
        public static final int ivynews_hot_white=0x7f0200d7;
        /**
         * Logo.
         * 
         */
        public static final int ivynews_logo=0x7f0200d8;
        /**
         * Native ad go.
         * 
         */
        public static final int ivynews_native_ad_go=0x7f0200d9;
        /**
         * Material green.
         * 
         */
        public static final int ivynews_native_material_green=0x7f0200da;
        /**
         * Indeterminate spinner progress bar.
         * 
         */
        public static final int ivynews_progressbar_indeterminate_spinner_blue=0x7f0200db;
        /**
         * Pull down.
         * 
         */
        public static final int ivynews_pull_down=0x7f0200dc;
        /**
         * Round shape.
         * 
         */
        public static final int ivynews_shape_round=0x7f0200dd;
        /**
         * Share gray.
         * 
         */
        public static final int ivynews_share_gray=0x7f0200de;
        /**
         * Share white.
         * 
         */
        public static final int ivynews_share_white=0x7f0200df;
        /**
         * Source gray.
         * 
         */
        public static final int ivynews_source_gray=0x7f0200e0;
        /**
         * Source white.
         * 
         */
        public static final int ivynews_source_white=0x7f0200e1;
        /**
         * Tab pattern.
         * 
         */
        public static final int ivynews_tabs_pattern_diagonal=0x7f0200e2;
        /**
         * Time gray.
         * 
         */
        public static final int ivynews_time_gray=0x7f0200e3;
        /**
         * Time white.
         * 
         */
        public static final int ivynews_time_white=0x7f0200e4;
        /**
         * Video count.
         * 
         */
        public static final int ivynews_video_count=0x7f0200e5;
        /**
         * Wifi off.
         * 
         */
        public static final int ivynews_wifi_off=0x7f0200e6;
    }
    public static final class id {
        public static final int BallGridPulse=0x7f0e002b;
        public static final int battle_city=0x7f0e0052;
        public static final int fast=0x7f0e0054;
        public static final int hit_block=0x7f0e0053;
        public static final int ivynews_actionbar=0x7f0e010b;
        public static final int ivynews_desc=0x7f0e010f;
        public static final int ivynews_header=0x7f0e0115;
        public static final int ivynews_header_icon=0x7f0e0116;
        public static final int ivynews_header_title=0x7f0e0117;
        public static final int ivynews_image=0x7f0e0110;
        public static final int ivynews_image_arrow=0x7f0e011c;
        public static final int ivynews_list=0x7f0e0114;
        public static final int ivynews_pager=0x7f0e0119;
        public static final int ivynews_progressBar=0x7f0e011b;
        public static final int ivynews_pull_refresh=0x7f0e0113;
        public static final int ivynews_retry=0x7f0e011f;
        public static final int ivynews_source=0x7f0e010c;
        public static final int ivynews_tabs=0x7f0e0118;
        public static final int ivynews_text_refreshHeader=0x7f0e011a;
        public static final int ivynews_time=0x7f0e010d;
        public static final int ivynews_title=0x7f0e010e;
        public static final int ivynews_webview=0x7f0e0122;
        public static final int ivynews_webview_close=0x7f0e0121;
        public static final int ivynews_webview_header=0x7f0e0120;
        public static final int ivynews_wifi_off=0x7f0e011d;
        /**
         * Wifi text.
         * 
         */
        public static final int ivynews_wifi_off_text=0x7f0e011e;
        public static final int low=0x7f0e0055;
        public static final int medium=0x7f0e0056;
        /**
         * Load more footer progress.
         * 
         */
        public static final int progress_loadMoreFooter=0x7f0e0111;
        /**
         * Load more footer text.
         * 
         */
        public static final int text_loadMoreFooter_content=0x7f0e0112;
    }
    public static final class layout {
    
        /**
         * Layout for actionbar.
         * 
         */
        public static final int ivynews_item_actionbar=0x7f030049;
        /**
         * Layout for native ad.
         * 
         */
        public static final int ivynews_item_nativead=0x7f03004a;
        /**
         * Layout for text.
         * 
         */
        public static final int ivynews_item_text=0x7f03004b;
        /**
         * Layout for title image.
         * 
         */
        public static final int ivynews_item_title_image=0x7f03004c;
        /**
         * Layout for footer.
         * 
         */
        public static final int ivynews_layout_footer_content=0x7f03004d;
        /**
         * Layout for list.
         * 
         */
        public static final int ivynews_layout_list=0x7f03004e;
        /**
         * Layout for loading.
         * 
         */
        public static final int ivynews_layout_loading=0x7f03004f;
        /**
         * Layout for main.
         * 
         */
        public static final int ivynews_layout_main=0x7f030050;
        /**
         * Layout for refresh header.
         * 
         */
        public static final int ivynews_layout_refresh_header=0x7f030051;
        /**
         * Layout for retry connect.
         * 
         */
        public static final int ivynews_layout_retry_connect=0x7f030052;
        /**
         * Layout for webview.
         * 
         */
        public static final int ivynews_layout_webview=0x7f030053;
        /**
         * Layout for native ad view.
         * 
         */
        public static final int ivynews_native_ad_view=0x7f030054;
    }
    public static final class string {
    
        /**
         * app name.
         * 
         */
        public static final int app_name=0x7f07002f;
        /**
         * hot words.
         * 
         */
        public static final int hot_words_text=0x7f070156;
        /**
         * check wifi wording.
         * 
         */
        public static final int ivynews_check_wifi_off=0x7f070157;
        /**
         * Load more footer string.
         * 
         */
        public static final int ivynews_load_more=0x7f070158;
        /**
         * Pull down to refresh.
         * 
         */
        public static final int ivynews_pull_to_refresh=0x7f070159;
        /**
         * "Refreshing".
         * 
         */
        public static final int ivynews_refreshing=0x7f07015a;
        /**
         * Release to refresh.
         * 
         */
        public static final int ivynews_release_to_refresh=0x7f07015b;
        /**
         * Retry wording.
         * 
         */
        public static final int ivynews_retry=0x7f07015c;
        /**
         * News title.
         * 
         */
        public static final int ivynews_title=0x7f07015d;
        /**
         * Loading.
         * 
         */
        public static final int loading=0x7f07015e;
        public static final int market_net_data_ok=0x7f07015f;
    }
    public static final class style {
    
        /**
         * WebView dialog animation.
         * 
         */
        public static final int ivynew_webview_dialog_anim=0x7f0a0157;
        /**
         * Style for WebView.
         * 
         */
        public static final int ivynews_webview=0x7f0a0158;
    }
    public static final class styleable {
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
}
