package com.valvatec.data;

public final class R {

	public static final class anim {
		public static final int ivynews_slide_in = 2130968596;
		public static final int ivynews_slide_out = 2130968597;
	}

	public static final class attr {

		public static final int indicator = 2130771972;
		public static final int indicator_color = 2130771973;

		// fun game
		public static final int left_model_color = 2130772074;
		public static final int middle_model_color = 2130772075;
		public static final int right_model_color = 2130772076;

		// fun game header
		public static final int game_type = 2130772077;

		// hit block
		public static final int block_horizontal_num = 2130772078;
		public static final int ball_speed = 2130772079;

		// loading image view
		public static final int imageAspectRatioAdjust = 2130772083;
		public static final int imageAspectRatio = 2130772084;
		public static final int circleCrop = 2130772085;

		// pager sliding tab strip
		public static final int pstsIndicatorColor = 2130772098;
		public static final int pstsUnderlineColor = 2130772099;
		public static final int pstsDividerColor = 2130772100;
		public static final int pstsIndicatorHeight = 2130772101;
		public static final int pstsUnderlineHeight = 2130772102;
		public static final int pstsDividerPadding = 2130772103;
		public static final int pstsTabPaddingLeftRight = 2130772104;
		public static final int pstsScrollOffset = 2130772105;
		public static final int pstsTabBackground = 2130772106;
		public static final int pstsShouldExpand = 2130772107;
		public static final int pstsTextAllCaps = 2130772108;
	}

	public static final class color {
		public static final int ivynews_background_card = 2131492959;
		public static final int ivynews_background_tab_pressed = 2131492960;
		public static final int ivynews_background_window = 2131492961;
		public static final int ivynews_fab_green_light = 2131492962;
		public static final int ivynews_fab_green_normal = 2131492963;
		public static final int ivynews_item_title = 2131492964;
		public static final int ivynews_loading = 2131492965;
		public static final int ivynews_title_color = 2131492966;
	}

	public static final class dimen {

		public static final int ivynews_button_inset_vertical_material = 2131296391;
		public static final int ivynews_button_padding_horizontal_material = 2131296392;
		public static final int ivynews_control_corner_material = 2131296393;
		public static final int ivynews_control_inset_material = 2131296394;
		public static final int ivynews_control_padding_material = 2131296395;
		public static final int ivynews_desc_size = 2131296396;
		public static final int ivynews_item_margin = 2131296397;
		public static final int ivynews_logo_size = 2131296398;
		public static final int ivynews_title_size = 2131296399;

		public static final int abc_button_inset_horizontal_material = 2131296311;
		public static final int abc_button_padding_vertical_material = 2131296314;
	}

	public static final class drawable {

		public static final int lock_blue = 2130837740;
		public static final int lock_screen = 2130837742;
		public static final int lock_wifi = 2130837743;
		public static final int new_icon = 2130837751;
		public static final int switch_blue = 2130837858;
		public static final int switch_gprs = 2130837859;
		public static final int switch_gps = 2130837860;
		public static final int switch_hotspot = 2130837861;
		public static final int switch_nfc = 2130837862;
		public static final int switch_wifi = 2130837863;

		public static final int ivynews_actionbar_bottom = 2130837709;
		public static final int ivynews_ad = 2130837710;
		public static final int ivynews_back_top = 2130837711;
		public static final int ivynews_background_card = 2130837712;
		public static final int ivynews_background_tab = 2130837713;
		public static final int ivynews_background_tabs = 2130837714;
		public static final int ivynews_btn_shape_green_dark = 2130837715;
		public static final int ivynews_btn_shape_green_light = 2130837716;
		public static final int ivynews_closebtn = 2130837717;
		public static final int ivynews_hot_gray = 2130837718;
		public static final int ivynews_hot_white = 2130837719;
		public static final int ivynews_logo = 2130837720;
		public static final int ivynews_native_ad_go = 2130837721;
		public static final int ivynews_native_material_green = 2130837722;
		public static final int ivynews_progressbar_indeterminate_spinner_blue = 2130837723;
		public static final int ivynews_pull_down = 2130837724;
		public static final int ivynews_shape_round = 2130837725;
		public static final int ivynews_share_gray = 2130837726;
		public static final int ivynews_share_white = 2130837727;
		public static final int ivynews_source_gray = 2130837728;
		public static final int ivynews_source_white = 2130837729;
		public static final int ivynews_tabs_pattern_diagonal = 2130837730;
		public static final int ivynews_time_gray = 2130837731;
		public static final int ivynews_time_white = 2130837732;
		public static final int ivynews_video_count = 2130837733;
		public static final int ivynews_wifi_off = 2130837734;
	}

	public static final class id {

		public static final int none = 2131623985;

		public static final int BallGridPulse = 2131623979;

		public static final int battle_city = 2131624018;
		public static final int hit_block = 2131624019;
		public static final int fast = 2131624020;
		public static final int low = 2131624021;
		public static final int medium = 2131624022;
		public static final int adjust_height = 2131624025;
		public static final int adjust_width = 2131624026;

		public static final int ivynews_actionbar = 2131624203;
		public static final int ivynews_source = 2131624204;
		public static final int ivynews_time = 2131624205;
		public static final int ivynews_title = 2131624206;
		public static final int ivynews_desc = 2131624207;
		public static final int ivynews_image = 2131624208;
		public static final int progress_loadMoreFooter = 2131624209;
		public static final int text_loadMoreFooter_content = 2131624210;
		public static final int ivynews_pull_refresh = 2131624211;
		public static final int ivynews_list = 2131624212;
		public static final int ivynews_header = 2131624213;
		public static final int ivynews_header_icon = 2131624214;
		public static final int ivynews_header_title = 2131624215;
		public static final int ivynews_tabs = 2131624216;
		public static final int ivynews_pager = 2131624217;
		public static final int ivynews_text_refreshHeader = 2131624218;
		public static final int ivynews_progressBar = 2131624219;
		public static final int ivynews_image_arrow = 2131624220;
		public static final int ivynews_wifi_off = 2131624221;
		public static final int ivynews_wifi_off_text = 2131624222;
		public static final int ivynews_retry = 2131624223;
		public static final int ivynews_webview_header = 2131624224;
		public static final int ivynews_webview_close = 2131624225;
		public static final int ivynews_webview = 2131624226;
	}

	public static final class integer {
		public static final int google_play_services_version = 2131427335;
	}

	public static final class layout {
		public static final int ivynews_item_actionbar = 2130903113;
		public static final int ivynews_item_nativead = 2130903114;
		public static final int ivynews_item_text = 2130903115;
		public static final int ivynews_item_title_image = 2130903116;
		public static final int ivynews_layout_footer_content = 2130903117;
		public static final int ivynews_layout_list = 2130903118;
		public static final int ivynews_layout_loading = 2130903119;
		public static final int ivynews_layout_main = 2130903120;
		public static final int ivynews_layout_refresh_header = 2130903121;
		public static final int ivynews_layout_retry_connect = 2130903122;
		public static final int ivynews_layout_webview = 2130903123;
		public static final int ivynews_native_ad_view = 2130903124;
	}

	public static final class raw {
		public static final int gtm_analytics = 2131099650;
	}

	public static final class string {

		public static final int battery_left = 2131165524;
		public static final int battery_huadong = 2131165523;
		public static final int hot_words_text = 2131165526;

		public static final int GPS = 2131165544;
		public static final int NFC = 2131165545;

		public static final int auth_google_play_services_client_facebook_display_name = 2131165547;
		public static final int auth_google_play_services_client_google_display_name = 2131165548;

		public static final int bluetooth = 2131165550;

		public static final int hotspot = 2131165558;
		public static final int lock_screen = 2131165559;
		public static final int mobile_data = 2131165560;

		public static final int system_app_phone = 2131165566;
		public static final int system_app_systemui = 2131165567;

		public static final int wifi = 2131165580;

		public static final int app_name = 2131165231;
		public static final int common_google_play_services_unknown_issue = 2131165203;

		public static final int ivynews_check_wifi_off = 2131165527;
		public static final int ivynews_load_more = 2131165528;
		public static final int ivynews_pull_to_refresh = 2131165529;
		public static final int ivynews_refreshing = 2131165530;
		public static final int ivynews_release_to_refresh = 2131165531;
		public static final int ivynews_retry = 2131165532;
		public static final int ivynews_title = 2131165533;
		public static final int loading = 2131165534;
		public static final int market_net_data_ok = 2131165535;
	}

	public static final class style {

		public static final int ivynews_webview = 2131362136;
		public static final int ivynew_webview_dialog_anim = 2131362135;
	}

	public static final class styleable {

		public static final int[] AVLoadingIndicatorView = { R.attr.indicator, R.attr.indicator_color };
		public static final int AVLoadingIndicatorView_indicator = 0;
		public static final int AVLoadingIndicatorView_indicator_color = 1;

		public static final int[] FunGame = { R.attr.left_model_color, R.attr.middle_model_color, R.attr.right_model_color };
		public static final int FunGame_left_model_color = 0;
		public static final int FunGame_middle_model_color = 1;
		public static final int FunGame_right_model_color = 2;

		public static final int[] FunGameHeader = { R.attr.game_type };
		public static final int FunGameHeader_game_type = 0;

		public static final int[] HitBlock = { R.attr.block_horizontal_num, R.attr.ball_speed };
		public static final int HitBlock_block_horizontal_num = 0;
		public static final int HitBlock_ball_speed = 1;

		public static final int[] LoadingImageView = { R.attr.imageAspectRatioAdjust, R.attr.imageAspectRatio, R.attr.circleCrop };
		public static final int LoadingImageView_imageAspectRatioAdjust = 0;
		public static final int LoadingImageView_imageAspectRatio = 1;
		public static final int LoadingImageView_circleCrop = 2;

		public static final int[] PagerSlidingTabStrip = { R.attr.pstsIndicatorColor, R.attr.pstsUnderlineColor, R.attr.pstsDividerColor,
				R.attr.pstsIndicatorHeight, R.attr.pstsUnderlineHeight, R.attr.pstsDividerPadding, R.attr.pstsTabPaddingLeftRight,
				R.attr.pstsScrollOffset, R.attr.pstsTabBackground, R.attr.pstsShouldExpand, R.attr.pstsTextAllCaps };
		public static final int PagerSlidingTabStrip_pstsIndicatorColor = 0;
		public static final int PagerSlidingTabStrip_pstsUnderlineColor = 1;
		public static final int PagerSlidingTabStrip_pstsDividerColor = 2;
		public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 3;
		public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 4;
		public static final int PagerSlidingTabStrip_pstsDividerPadding = 5;
		public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 6;
		public static final int PagerSlidingTabStrip_pstsScrollOffset = 7;
		public static final int PagerSlidingTabStrip_pstsTabBackground = 8;
		public static final int PagerSlidingTabStrip_pstsShouldExpand = 9;
		public static final int PagerSlidingTabStrip_pstsTextAllCaps = 10;
	}
}
