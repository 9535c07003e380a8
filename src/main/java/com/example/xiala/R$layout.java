package com.example.xiala;

public final class R$layout {
		public static final int abc_action_bar_title_item=0x7f030000;
		public static final int abc_action_bar_up_container=0x7f030001;
		public static final int abc_action_bar_view_list_nav_layout=0x7f030002;
		public static final int abc_action_menu_item_layout=0x7f030003;
		public static final int abc_action_menu_layout=0x7f030004;
		public static final int abc_action_mode_bar=0x7f030005;
		public static final int abc_action_mode_close_item_material=0x7f030006;
		public static final int abc_activity_chooser_view=0x7f030007;
		public static final int abc_activity_chooser_view_list_item=0x7f030008;
		public static final int abc_alert_dialog_button_bar_material=0x7f030009;
		public static final int abc_alert_dialog_material=0x7f03000a;
		public static final int abc_dialog_title_material=0x7f03000b;
		public static final int abc_expanded_menu_layout=0x7f03000c;
		public static final int abc_list_menu_item_checkbox=0x7f03000d;
		public static final int abc_list_menu_item_icon=0x7f03000e;
		public static final int abc_list_menu_item_layout=0x7f03000f;
		public static final int abc_list_menu_item_radio=0x7f030010;
		public static final int abc_popup_menu_item_layout=0x7f030011;
		public static final int abc_screen_content_include=0x7f030012;
		public static final int abc_screen_simple=0x7f030013;
		public static final int abc_screen_simple_overlay_action_mode=0x7f030014;
		public static final int abc_screen_toolbar=0x7f030015;
		public static final int abc_search_dropdown_item_icons_2line=0x7f030016;
		public static final int abc_search_view=0x7f030017;
		public static final int abc_select_dialog_material=0x7f030018;
		public static final int dialog_frame1;
		public static final int ivynews_item_actionbar=0x7f030049;
		public static final int ivynews_item_nativead=0x7f03004a;
		public static final int ivynews_item_text=0x7f03004b;
		public static final int ivynews_item_title_image=0x7f03004c;
		public static final int ivynews_layout_footer_content=0x7f03004d;
		public static final int ivynews_layout_list=0x7f03004e;
		public static final int ivynews_layout_loading=0x7f03004f;
		public static final int ivynews_layout_main=0x7f030050;
		public static final int ivynews_layout_refresh_header=0x7f030051;
		public static final int ivynews_layout_retry_connect=0x7f030052;
		public static final int ivynews_layout_webview=0x7f030053;
		public static final int ivynews_native_ad_view=0x7f030054;
		public static final int notifaction_view;
		public static final int notification_media_action=0x7f03006d;
		public static final int notification_media_cancel_action=0x7f03006e;
		public static final int notification_template_big_media=0x7f03006f;
		public static final int notification_template_big_media_narrow=0x7f030070;
		public static final int notification_template_lines=0x7f030071;
		public static final int notification_template_media=0x7f030072;
		public static final int notification_template_part_chronometer=0x7f030073;
		public static final int notification_template_part_time=0x7f030074;
		public static final int select_dialog_item_material=0x7f03008c;
		public static final int select_dialog_multichoice_material=0x7f03008d;
		public static final int select_dialog_singlechoice_material=0x7f03008e;
		public static final int support_simple_spinner_dropdown_item=0x7f030097;
		public static final int xiala_activity_main;
		public static final int xiala_ad_view=0x7f0300b0;

		static {
			dialog_frame1=0x7f03002e;
			notifaction_view=0x7f03006c;
			xiala_activity_main=0x7f0300af;
		}
}
