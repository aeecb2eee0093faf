package com.belritra.datacapture.barcode;

public final class R {

	public static final class attr {

		public static final int cameraRatio = 2130968756;
		public static final int useFixedButtonSize = 2130969991;

		public static final int badgeCount = 2130968675;
		public static final int iconButtonStyle = 2130969190;
		public static final int iconResId = 2130969194;

		public static final int layout_shutterButtonHeight = 2130969345;
		public static final int layout_shutterButtonId = 2130969346;
		public static final int layout_shutterButtonWidth = 2130969347;

		public static final int recordMode = 2130969599;

	}

	public static final class color {

		public static final int sc_barcode_dark_scrim = 2131100497;
		public static final int sc_barcode_find_card_background_color = 2131100498;
		public static final int sc_barcode_find_dot_default = 2131100499;
		public static final int sc_barcode_unscanned_background = 2131100500;
		public static final int sc_barcode_unscanned_background_alt = 2131100501;

		public static final int sc_icon_button_text = 2131100507;
		public static final int sc_grey_100 = 2131100505;
		public static final int sc_grey_90 = 2131100506;
		public static final int sc_red = 2131100508;
		public static final int sc_spark_scan_default_toolbar_separator_color = 2131100509;

	}

	public static final class dimen {
		public static final int sc_loading_dialog = 2131166070;
		public static final int sc_match_parent = 2131166071;
	}

	public static final class drawable {

		public static final int sc_barcode_count_grid = 2131231304;
		public static final int sc_barcode_count_grid_phone = 2131231305;
		public static final int sc_barcode_dialog_background = 2131231306;
		public static final int sc_barcode_sequence_initial_guidance = 2131231307;
		public static final int sc_barcode_sequence_initial_guidance_bg = 2131231308;
		public static final int sc_barcode_sequence_prompt_background = 2131231309;
		public static final int sc_barcode_sequence_rotate = 2131231310;
		public static final int sc_button_clear_ripple = 2131231312;
		public static final int sc_button_clear_highlights_background = 2131231311;
		public static final int sc_button_divider = 2131231313;
		public static final int sc_button_fast_find_ripple = 2131231314;
		public static final int sc_button_ghost_background = 2131231315;
		public static final int sc_button_ms_count_ripple = 2131231316;
		public static final int sc_button_primary_background = 2131231317;
		public static final int sc_button_shutter = 2131231318;
		public static final int sc_button_shutter_light = 2131231319;
		public static final int sc_button_shutter_pause = 2131231320;
		public static final int sc_button_shutter_play = 2131231321;
		public static final int sc_button_shutter_play_pause = 2131231322;
		public static final int sc_button_shutter_record = 2131231323;
		public static final int sc_button_shutter_record_pause = 2131231324;
		public static final int sc_button_slc_ripple = 2131231325;
		public static final int sc_button_status_active = 2131231326;
		public static final int sc_button_status_disabled = 2131231327;
		public static final int sc_button_status_enabled = 2131231328;
		public static final int sc_button_with_border = 2131231329;
		public static final int sc_circle_red = 2131231330;
		public static final int sc_count_popup_accept = 2131231332;
		public static final int sc_count_popup_accept_alt = 2131231333;
		public static final int sc_count_popup_accept_disabled = 2131231334;
		public static final int sc_count_popup_accept_disabled_alt = 2131231335;
		public static final int sc_count_popup_accept_enabled = 2131231336;
		public static final int sc_count_popup_accept_enabled_alt = 2131231337;
		public static final int sc_count_popup_background = 2131231338;
		public static final int sc_count_popup_cancel = 2131231339;
		public static final int sc_count_popup_reject = 2131231340;
		public static final int sc_count_popup_reject_disabled = 2131231341;
		public static final int sc_count_popup_reject_enabled = 2131231342;
		public static final int sc_dialog_button_background = 2131231343;
		public static final int sc_dialog_button_background_black = 2131231344;
		public static final int sc_magnifying_glass_check = 2131231452;
		public static final int sc_ic_audio_feedback_off = 2131231350;
		public static final int sc_ic_audio_feedback_on = 2131231351;
		public static final int sc_ic_audio_feedback_selector = 2131231352;
		public static final int sc_ic_barcode_accepted = 2131231353;
		public static final int sc_ic_barcode_dot = 2131231354;
		public static final int sc_ic_barcode_not_in_list = 2131231355;
		public static final int sc_ic_barcode_not_in_list_alt = 2131231356;
		public static final int sc_ic_barcode_pick_picked = 2131231357;
		public static final int sc_ic_barcode_pick_plus = 2131231358;
		public static final int sc_ic_barcode_rejected = 2131231359;
		public static final int sc_ic_barcode_scanned = 2131231360;
		public static final int sc_ic_barcode_scanned_alt = 2131231361;
		public static final int sc_ic_clear_screen = 2131231372;
		public static final int sc_ic_color_filter = 2131231373;
		public static final int sc_ic_delete_clusters = 2131231375;
		public static final int sc_ic_exit = 2131231377;
		public static final int sc_ic_haptic_feedback_off = 2131231380;
		public static final int sc_ic_haptic_feedback_on = 2131231381;
		public static final int sc_ic_haptic_feedback_selector = 2131231382;
		public static final int sc_ic_list = 2131231386;
		public static final int sc_ic_move_away_bot = 2131231388;
		public static final int sc_ic_move_away_mid = 2131231389;
		public static final int sc_ic_move_away_top = 2131231390;
		public static final int sc_ic_move_closer_bot = 2131231391;
		public static final int sc_ic_move_closer_mid = 2131231392;
		public static final int sc_ic_move_closer_top = 2131231393;
		public static final int sc_ic_redo = 2131231397;
		public static final int sc_ic_right = 2131231398;
		public static final int sc_ic_single_scan = 2131231399;
		public static final int sc_ic_spark_scan_barcode_count = 2131231401;
		public static final int sc_ic_spark_scan_continuous_capture_mode = 2131231407;
		public static final int sc_ic_spark_scan_fast_find = 2131231408;
		public static final int sc_ic_spark_scan_smart_label_capture = 2131231409;
		public static final int sc_ic_spark_scan_target_mode = 2131231410;
		public static final int sc_ic_spark_scan_view_button = 2131231415;
		public static final int sc_ic_strap_mode = 2131231427;
		public static final int sc_ic_toolbar_collapse = 2131231429;
		public static final int sc_ic_toolbar_expand = 2131231430;
		public static final int sc_ic_undo = 2131231435;
		public static final int sc_icon_button_background_dark = 2131231443;
		public static final int sc_icon_button_background_light = 2131231444;
		public static final int sc_icon_button_background_semi_transparent = 2131231445;
		public static final int sc_icon_button_badge = 2131231446;
		public static final int sc_pick_status_arrow = 2131231454;
		public static final int sc_pick_status_background = 2131231455;
		public static final int sc_pick_status_icon = 2131231456;
		public static final int sc_pick_status_icon_background = 2131231457;
		public static final int sc_spark_scan_capture_button_background = 2131231459;
		public static final int sc_spark_scan_collapsed = 2131231460;
		public static final int sc_spark_scan_collapsed_pressed = 2131231461;
		public static final int sc_spark_scan_expanded = 2131231462;
		public static final int sc_spark_scan_expanded_pressed = 2131231463;
		public static final int sc_spark_scan_toolbar_gradient_left = 2131231464;
		public static final int sc_spark_scan_toolbar_gradient_right = 2131231465;
		public static final int sc_toolbar_divider = 2131231466;

		public static final int sc_map_editor_grab = 2131231453;
		public static final int sc_ic_status_expired = 2131231419;
		public static final int sc_ic_status_expiring_soon = 2131231420;
		public static final int sc_ic_status_fragile = 2131231421;
		public static final int sc_ic_status_low_stock = 2131231422;
		public static final int sc_ic_status_none = 2131231423;
		public static final int sc_ic_status_not_available = 2131231424;
		public static final int sc_ic_status_wrong = 2131231426;
		public static final int sc_ic_status_quality_check = 2131231425;

		public static final int sc_pick_status_icon_default = 2131231458;

		public static final int sc_barcode_ar_status_icon_tip = 2131231294;
		public static final int sc_barcode_ar_status_icon_view_background = 2131231295;
		public static final int sc_barcode_ar_torch_control_off = 2131231296;
		public static final int sc_barcode_ar_torch_control_off_pressed = 2131231297;
		public static final int sc_barcode_ar_torch_control_on = 2131231298;
		public static final int sc_barcode_ar_torch_control_on_pressed = 2131231299;
		public static final int sc_barcode_ar_zoom_control_zoomed_in = 2131231300;
		public static final int sc_barcode_ar_zoom_control_zoomed_in_pressed = 2131231301;
		public static final int sc_barcode_ar_zoom_control_zoomed_out = 2131231302;
		public static final int sc_barcode_ar_zoom_control_zoomed_out_pressed = 2131231303;
		public static final int sc_ic_spark_scan_camera_primary = 2131231402;
		public static final int sc_ic_spark_scan_camera_secondary = 2131231403;
		public static final int sc_ic_spark_scan_close = 2131231404;
		public static final int sc_ic_spark_scan_close_disabled = 2131231405;
		public static final int sc_ic_spark_scan_close_pressed = 2131231406;
		public static final int sc_ic_spark_scan_torch_off = 2131231411;
		public static final int sc_ic_spark_scan_torch_off_pressed = 2131231412;
		public static final int sc_ic_spark_scan_torch_on = 2131231413;
		public static final int sc_ic_spark_scan_torch_on_pressed = 2131231414;
		public static final int sc_barcode_ar_camera_switch_control_primary_camera = 2131231290;
		public static final int sc_barcode_ar_camera_switch_control_primary_camera_pressed = 2131231291;
		public static final int sc_barcode_ar_camera_switch_control_secondary_camera = 2131231292;
		public static final int sc_barcode_ar_camera_switch_control_secondary_camera_pressed = 2131231293;
	}

	public static final class id {

		public static final int arrow = 2131361883;
		public static final int bubble = 2131361913;
		public static final int confirmButton = 2131361945;
		public static final int instruction_text = 2131362144;
		public static final int rescanButton = 2131362309;

		public static final int dismiss_button = 2131361991;
		public static final int expand_button = 2131362076;
		public static final int collapse_button = 2131361942;
		public static final int toolbar_scroll_view = 2131362499;
		public static final int external_button_separator = 2131362078;
		public static final int button_container = 2131361916;
		public static final int button_background = 2131361915;
		public static final int trigger_gradient_left = 2131362515;
		public static final int trigger_gradient_right = 2131362516;

		public static final int dark = 2131361963;
		public static final int darkSemiTransparent = 2131361964;
		public static final int iconContainer = 2131362128;
		public static final int iconBackground = 2131362127;
		public static final int icon = 2131362126;
		public static final int light = 2131362159;

		public static final int spark_scan_barcode_find_button = 2131362425;
		public static final int spark_scan_target_mode_button = 2131362428;
		public static final int spark_scan_barcode_count_button = 2131362424;
		public static final int spark_capture_trigger_continuous_mode_button = 2131362423;
		public static final int spark_scan_label_capture_button = 2131362427;
		public static final int spark_scan_camera_button = 2131362426;

		public static final int dialog_message = 2131361980;
		public static final int dialog_cancel_button = 2131361978;
		public static final int dialog_confirm_button = 2131361979;
		public static final int dialog_title = 2131361982;
		public static final int dialog_title_icon = 2131361983;
		public static final int dialog_message_scroll = 2131361981;
		public static final int initial_guidance_image = 2131362143;

		public static final int sc_count_highlight_indicator_container = 2131362351;
		public static final int sc_count_highlight_indicator = 2131362350;
		public static final int sc_count_highlight_quad = 2131362352;
		public static final int sc_count_highlight_status_holder = 2131362353;
		public static final int sc_count_highlight_close_icon = 2131362349;

		public static final int sc_ar_status_icon_tip = 2131362343;
		public static final int sc_ar_status_icon_text_container = 2131362342;
		public static final int sc_ar_status_icon_text = 2131362341;
		public static final int sc_ar_status_icon_image = 2131362340;
		public static final int sc_ar_circle_highlight_pulsing_view = 2131362326;
		public static final int sc_ar_circle_highlight_icon = 2131362325;
		public static final int sc_ar_circle_highlight_text = 2131362327;
		public static final int sc_ar_rectangle_highlight_icon = 2131362339;
		public static final int sc_ar_linear_popover_view = 2131362338;
		public static final int sc_ar_info_annotation_view_container = 2131362337;
		public static final int sc_ar_info_annotation_header_container = 2131362336;
		public static final int sc_ar_info_annotation_header = 2131362335;
		public static final int sc_ar_info_annotation_body_container = 2131362329;
		public static final int sc_ar_info_annotation_body_left_icon = 2131362330;
		public static final int sc_ar_info_annotation_body_right_icon = 2131362331;
		public static final int sc_ar_info_annotation_body_text_view = 2131362332;
		public static final int sc_ar_info_annotation_footer_container = 2131362334;
		public static final int sc_ar_info_annotation_footer = 2131362333;
		public static final int sc_ar_info_annotation_body_center_guide = 2131362328;
		public static final int sc_augmentation_tag_highlight_text = 2131362344;

		public static final int title_text = 2131362495;
		public static final int title = 2131362491;
		public static final int toastText = 2131362496;
		public static final int text = 2131362471;

		public static final int sc_phone = 2131362373;
		public static final int sc_editor = 2131362355;
		public static final int sc_grid = 2131362365;
		public static final int sc_shutter_button = 2131362377;
		public static final int sc_redo = 2131362375;
		public static final int sc_next = 2131362371;

		public static final int sc_view_list = 2131362379;
		public static final int sc_record_indicator = 2131362374;
		public static final int sc_textview = 2131362378;

		public static final int sc_instruction_text = 2131362368;

		public static final int sc_find_carousel_view = 2131362356;
		public static final int sc_find_datacapture_view = 2131362357;
		public static final int sc_find_shutter_button_view = 2131362363;
		public static final int sc_find_progress_bar = 2131362361;
		public static final int sc_find_exit_button_wrapper_view = 2131362359;
		public static final int sc_find_exit_button_view = 2131362358;
		public static final int sc_find_guidance_view = 2131362360;
		public static final int sc_find_zoom_control = 2131362364;
		public static final int sc_find_shutter_button_container_view = 2131362362;
	}

	public static final class layout {
		public static final int sc_pick_status = 2131558557;
		public static final int sc_barcode_count_grid_splash = 2131558543;
		public static final int sc_barcode_count_grid_step_back_guidance = 2131558544;
		public static final int sc_barcode_count_toolbar = 2131558545;
		public static final int sc_barcode_count_toolbar_item = 2131558546;
		public static final int sc_barcode_dialog = 2131558547;
		public static final int sc_barcode_sequence_button_layout = 2131558548;
		public static final int sc_barcode_sequence_initial_guidance = 2131558549;
		public static final int sc_barcode_sequence_rotation_prompt = 2131558550;
		public static final int sc_barcode_spatial_grid_editor = 2131558551;
		public static final int sc_spark_scan_toast_view = 2131558558;
		public static final int sc_spark_scan_view_button_triggers_layout = 2131558559;
	}

	public static final class raw {
		public static final int sc_barcode_count_failure = 2131820546;
		public static final int sc_barcode_count_success = 2131820547;
		public static final int sc_barcode_count_unrecognized = 2131820548;
		public static final int sc_barcode_find_found = 2131820549;
		public static final int sc_barcode_scan_click = 2131820550;
		public static final int sc_selection_beep = 2131820552;
		public static final int sc_spark_success_beep = 2131820553;
	}

	public static final class string {

		public static final int sc_button_exit_label = 2131886406;
		public static final int sc_button_list_contentDescription = 2131886408;
		public static final int sc_button_shutter_contentDescription = 2131886409;
		public static final int sc_dialog_content_description = 2131886416;
		public static final int sc_finish_editing = 2131886417;
		public static final int sc_spark_scan_barcode_count_button = 2131886423;
		public static final int sc_spark_scan_barcode_find_button = 2131886424;
		public static final int sc_spark_scan_camera_button = 2131886425;
		public static final int sc_spark_scan_continuous_mode_button = 2131886427;
		public static final int sc_spark_scan_label_capture_button = 2131886429;
		public static final int sc_spark_scan_target_mode_button = 2131886430;

		public static final int sc_barcodeCount_clear_title = 2131886360;
		public static final int sc_barcodeCount_single_scan_title = 2131886361;
		public static final int sc_barcodeCount_status_mode_title = 2131886362;
		public static final int sc_barcodeCount_userGuidance_moveAway = 2131886374;
		public static final int sc_barcodeCount_userGuidance_moveCloser = 2131886375;
		public static final int sc_barcode_count_indicator_content_description_cluster_data = 2131886387;
		public static final int sc_barcode_count_scan_status_unscanned = 2131886393;
		public static final int sc_barcode_find_shutter_content_description = 2131886402;
		public static final int sc_barcode_sequence_initial_guidance_content_description = 2131886404;
		public static final int sc_button_exit_contentDescription = 2131886405;

		public static final int sc_barcodeCount_toolbar_strap_mode = 2131886372;
		public static final int sc_barcodeCount_toolbar_strap_mode_content_description = 2131886373;
		public static final int sc_barcodeCount_toolbar_color_filter = 2131886366;
		public static final int sc_augmentation_highlight_content_description = 2131886356;
		public static final int sc_augmentation_highlight_tag_content_description = 2131886359;

		public static final int sc_barcode_find_zoom_content_description = 2131886403;
		public static final int sc_barcode_find_guidance_point_at_barcodes = 2131886399;
		public static final int sc_barcode_find_guidance_tap_shutter_to_pause = 2131886400;
		public static final int sc_barcode_find_guidance_tap_shutter_to_resume = 2131886401;
		public static final int sc_barcode_find_card_content_description = 2131886394;
		public static final int sc_barcode_find_guidance_all_found = 2131886395;
		public static final int sc_barcode_find_guidance_item_list_updated = 2131886396;
		public static final int sc_barcode_find_guidance_item_list_updated_when_paused = 2131886397;
		public static final int sc_barcode_find_guidance_move_closer = 2131886398;
		public static final int sc_barcode_count_scan_status_filtered = 2131886391;
		public static final int sc_barcode_count_scan_status_scanned = 2131886392;
		public static final int sc_barcode_count_list_status_not_in_list = 2131886388;
		public static final int sc_barcode_count_not_in_list_status_accepted = 2131886389;
		public static final int sc_barcode_count_not_in_list_status_rejected = 2131886390;
		public static final int sc_button_list_badge_max = 2131886407;
		public static final int sc_barcode_count_indicator_content_description_barcode_data = 2131886386;
		public static final int sc_barcode_ar_annotation_info_body_content_description = 2131886376;
		public static final int sc_barcode_ar_annotation_info_body_left_icon_content_description = 2131886377;
		public static final int sc_barcode_ar_annotation_info_body_right_icon_content_description = 2131886378;
		public static final int sc_barcode_ar_annotation_info_content_description = 2131886379;
		public static final int sc_barcode_ar_annotation_info_header_footer_content_description = 2131886380;
		public static final int sc_barcode_ar_annotation_popover_button_content_description = 2131886381;
		public static final int sc_barcode_ar_annotation_popover_content_description = 2131886382;
		public static final int sc_barcode_ar_annotation_status_icon_content_description = 2131886383;
		public static final int sc_barcode_ar_highlight_circle_content_description = 2131886384;
		public static final int sc_barcode_ar_highlight_rectangle_content_description = 2131886385;
		public static final int sc_progressbar_count_format = 2131886422;
		public static final int sc_progress_bar_content_description = 2131886421;
		public static final int sc_loading = 2131886420;
		public static final int sc_barcodeCount_toolbar_haptic_on = 2131886371;
		public static final int sc_barcodeCount_toolbar_haptic_off = 2131886370;
		public static final int sc_barcodeCount_toolbar_haptic_content_description = 2131886369;
		public static final int sc_barcodeCount_toolbar_disclose_content_description = 2131886368;
		public static final int sc_barcodeCount_toolbar_audio_on = 2131886365;
		public static final int sc_barcodeCount_toolbar_audio_off = 2131886364;
		public static final int sc_barcodeCount_toolbar_audio_content_description = 2131886363;
		public static final int sc_augmentation_highlight_quad_content_description = 2131886358;
		public static final int sc_augmentation_highlight_dot_content_description = 2131886357;
		public static final int sc_barcodeCount_toolbar_color_filter_content_description = 2131886367;
		public static final int sc_spark_scan_collapsed_button = 2131886426;
		public static final int sc_spark_scan_expanded_button = 2131886428;
	}

	public static final class styleable {

		public static final int DataCaptureViewHolder_useFixedButtonSize = 1;
		public static final int DataCaptureViewHolder_cameraRatio = 0;

		public static final int IconButtonView_iconResId = 3;
		public static final int IconButtonView_iconButtonStyle = 2;
		public static final int IconButtonView_badgeCount = 1;
		public static final int IconButtonView_android_text = 0;

		public static final int DataCaptureViewHolder_Layout_layout_shutterButtonWidth = 2;
		public static final int DataCaptureViewHolder_Layout_layout_shutterButtonId = 1;
		public static final int DataCaptureViewHolder_Layout_layout_shutterButtonHeight = 0;

		public static final int ShutterButtonView_recordMode = 0;

		public static final int[] DataCaptureViewHolder = {
			R.attr.cameraRatio,
			R.attr.useFixedButtonSize
		};

		public static final int[] DataCaptureViewHolder_Layout = {
			R.attr.layout_shutterButtonHeight,
			R.attr.layout_shutterButtonId,
			R.attr.layout_shutterButtonWidth
		};

		public static final int[] IconButtonView = {
			android.R.attr.text,
			R.attr.badgeCount,
			R.attr.iconButtonStyle,
			R.attr.iconResId
		};

		public static final int[] ShutterButtonView = {
			R.attr.recordMode
		};

	}

	public static final class style {

		public static final int sc_ButtonBase = 2131952806;
		public static final int sc_Button = 2131952803;
		public static final int sc_Button_Ghost = 2131952804;
		public static final int sc_Button_Primary = 2131952805;

		public static final int sc_DialogButton_Black = 2131952807;
		public static final int sc_DialogButton_White = 2131952808;
	}
}
