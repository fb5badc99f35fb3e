package com.privoza.login;

// Nested classes of string constants that name resource entries, grouped by resource type.
public final class SqR {

  /**
   * Each nested class is named after one resource type in lower case, and its fields name entries
   * of that type only. Every field here is a static final String set from a literal, which makes
   * it a compile-time constant. Java copies such a value into each class that reads it, so a
   * changed value reaches those classes only after they are recompiled too.
   */
  public static class integer {
    /**
     * Every value in this file is spelled exactly like its field name; the field
     * abc_config_activityDefaultDur, for example, holds "abc_config_activityDefaultDur". The
     * string, not the Java identifier, is what names the resource entry. Renaming a field without
     * its string, or the string without the field, breaks that one-to-one match.
     */
    public static final String abc_config_activityDefaultDur = "abc_config_activityDefaultDur";

    public static final String abc_config_activityShortDur = "abc_config_activityShortDur";

    public static final String app_bar_elevation_anim_duration = "app_bar_elevation_anim_duration";

    public static final String bottom_sheet_slide_duration = "bottom_sheet_slide_duration";

    public static final String cancel_button_image_alpha = "cancel_button_image_alpha";

    public static final String config_tooltipAnimTime = "config_tooltipAnimTime";

    public static final String design_snackbar_text_max_lines = "design_snackbar_text_max_lines";

    public static final String design_tab_indicator_anim_duration_ms = "design_tab_indicator_anim_duration_ms";

    public static final String google_play_services_version = "google_play_services_version";

    public static final String hide_password_duration = "hide_password_duration";

    public static final String max_chatroom_description_length = "max_chatroom_description_length";

    public static final String max_chatroom_name_length = "max_chatroom_name_length";

    public static final String max_profile_name_length = "max_profile_name_length";

    public static final String mtrl_btn_anim_delay_ms = "mtrl_btn_anim_delay_ms";

    public static final String mtrl_btn_anim_duration_ms = "mtrl_btn_anim_duration_ms";

    public static final String mtrl_chip_anim_duration = "mtrl_chip_anim_duration";

    public static final String mtrl_tab_indicator_anim_duration_ms = "mtrl_tab_indicator_anim_duration_ms";

    public static final String nng_progress_duration = "nng_progress_duration";

    public static final String show_password_duration = "show_password_duration";

    public static final String status_bar_notification_info_maxnum = "status_bar_notification_info_maxnum";
  }

  /**
   * This group holds one entry. Its value follows the same rule as every other entry: it equals
   * its field name.
   */
  public static class raw {
    public static final String firebase_common_keep = "firebase_common_keep";
  }

  /**
   * The string entries follow the same character-code order. Underscore (0x5F) sorts before every
   * lowercase letter, which is why the __sq_ names come before abc_.
   */
  public static class string {
    /**
     * The __sq_ entries share one prefix that sets them apart from the other string names. Each
     * constant holds only the name of an entry, never the text stored under it, so nothing in this
     * class changes when those stored values change.
     */
    public static final String __sq_appsflyer_key = "__sq_appsflyer_key";

    public static final String __sq_bugless_app_id = "__sq_bugless_app_id";

    public static final String __sq_bugless_app_secret = "__sq_bugless_app_secret";

    public static final String __sq_facebook_app_id = "__sq_facebook_app_id";

    public static final String __sq_facebook_client_token = "__sq_facebook_client_token";

    public static final String __sq_fb_login_protocol_scheme = "__sq_fb_login_protocol_scheme";

    public static final String __sq_game_services_project_id = "__sq_game_services_project_id";

    public static final String __sq_google_admob_ad_unit_id = "__sq_google_admob_ad_unit_id";

    public static final String __sq_google_admob_app_id = "__sq_google_admob_app_id";

    public static final String __sq_gp_server_client_id = "__sq_gp_server_client_id";

    public static final String __sq_line_channel_id = "__sq_line_channel_id";

    public static final String __sq_naver_game_client_id = "__sq_naver_game_client_id";

    public static final String __sq_naver_game_client_secret = "__sq_naver_game_client_secret";

    public static final String __sq_naver_game_lounge_id = "__sq_naver_game_lounge_id";

    public static final String __sq_thinking_data_app_id = "__sq_thinking_data_app_id";

    public static final String __sq_thinking_data_server_url = "__sq_thinking_data_server_url";

    public static final String abc_action_bar_home_description = "abc_action_bar_home_description";

    public static final String abc_action_bar_up_description = "abc_action_bar_up_description";

    public static final String abc_action_menu_overflow_description = "abc_action_menu_overflow_description";

    public static final String abc_action_mode_done = "abc_action_mode_done";

    public static final String abc_activity_chooser_view_see_all = "abc_activity_chooser_view_see_all";

    public static final String abc_activitychooserview_choose_application = "abc_activitychooserview_choose_application";

    public static final String abc_capital_off = "abc_capital_off";

    public static final String abc_capital_on = "abc_capital_on";

    public static final String abc_font_family_body_1_material = "abc_font_family_body_1_material";

    public static final String abc_font_family_body_2_material = "abc_font_family_body_2_material";

    public static final String abc_font_family_button_material = "abc_font_family_button_material";

    public static final String abc_font_family_caption_material = "abc_font_family_caption_material";

    public static final String abc_font_family_display_1_material = "abc_font_family_display_1_material";

    public static final String abc_font_family_display_2_material = "abc_font_family_display_2_material";

    public static final String abc_font_family_display_3_material = "abc_font_family_display_3_material";

    public static final String abc_font_family_display_4_material = "abc_font_family_display_4_material";

    public static final String abc_font_family_headline_material = "abc_font_family_headline_material";

    public static final String abc_font_family_menu_material = "abc_font_family_menu_material";

    public static final String abc_font_family_subhead_material = "abc_font_family_subhead_material";

    public static final String abc_font_family_title_material = "abc_font_family_title_material";

    public static final String abc_menu_alt_shortcut_label = "abc_menu_alt_shortcut_label";

    public static final String abc_menu_ctrl_shortcut_label = "abc_menu_ctrl_shortcut_label";

    public static final String abc_menu_delete_shortcut_label = "abc_menu_delete_shortcut_label";

    public static final String abc_menu_enter_shortcut_label = "abc_menu_enter_shortcut_label";

    public static final String abc_menu_function_shortcut_label = "abc_menu_function_shortcut_label";

    public static final String abc_menu_meta_shortcut_label = "abc_menu_meta_shortcut_label";

    public static final String abc_menu_shift_shortcut_label = "abc_menu_shift_shortcut_label";

    public static final String abc_menu_space_shortcut_label = "abc_menu_space_shortcut_label";

    public static final String abc_menu_sym_shortcut_label = "abc_menu_sym_shortcut_label";

    public static final String abc_prepend_shortcut_label = "abc_prepend_shortcut_label";

    public static final String abc_search_hint = "abc_search_hint";

    public static final String abc_searchview_description_clear = "abc_searchview_description_clear";

    public static final String abc_searchview_description_query = "abc_searchview_description_query";

    public static final String abc_searchview_description_search = "abc_searchview_description_search";

    public static final String abc_searchview_description_submit = "abc_searchview_description_submit";

    public static final String abc_searchview_description_voice = "abc_searchview_description_voice";

    public static final String abc_shareactionprovider_share_with = "abc_shareactionprovider_share_with";

    public static final String abc_shareactionprovider_share_with_application = "abc_shareactionprovider_share_with_application";

    public static final String abc_toolbar_collapse_description = "abc_toolbar_collapse_description";

    public static final String androidx_startup = "androidx_startup";

    public static final String api_error_auth_message = "api_error_auth_message";

    public static final String api_error_default_message = "api_error_default_message";

    public static final String api_error_delete_message = "api_error_delete_message";

    public static final String api_error_unknown_message = "api_error_unknown_message";

    public static final String app_name = "app_name";

    public static final String appbar_scrolling_view_behavior = "appbar_scrolling_view_behavior";

    public static final String bottom_sheet_behavior = "bottom_sheet_behavior";

    public static final String btn_line_login = "btn_line_login";

    public static final String call_notification_answer_action = "call_notification_answer_action";

    public static final String call_notification_answer_video_action = "call_notification_answer_video_action";

    public static final String call_notification_decline_action = "call_notification_decline_action";

    public static final String call_notification_hang_up_action = "call_notification_hang_up_action";

    public static final String call_notification_incoming_text = "call_notification_incoming_text";

    public static final String call_notification_ongoing_text = "call_notification_ongoing_text";

    public static final String call_notification_screening_text = "call_notification_screening_text";

    public static final String character_counter_content_description = "character_counter_content_description";

    public static final String character_counter_pattern = "character_counter_pattern";

    public static final String com_facebook_device_auth_instructions = "com_facebook_device_auth_instructions";

    public static final String com_facebook_image_download_unknown_error = "com_facebook_image_download_unknown_error";

    public static final String com_facebook_internet_permission_error_message = "com_facebook_internet_permission_error_message";

    public static final String com_facebook_internet_permission_error_title = "com_facebook_internet_permission_error_title";

    public static final String com_facebook_like_button_liked = "com_facebook_like_button_liked";

    public static final String com_facebook_like_button_not_liked = "com_facebook_like_button_not_liked";

    public static final String com_facebook_loading = "com_facebook_loading";

    public static final String com_facebook_loginview_cancel_action = "com_facebook_loginview_cancel_action";

    public static final String com_facebook_loginview_log_in_button = "com_facebook_loginview_log_in_button";

    public static final String com_facebook_loginview_log_in_button_continue = "com_facebook_loginview_log_in_button_continue";

    public static final String com_facebook_loginview_log_in_button_long = "com_facebook_loginview_log_in_button_long";

    public static final String com_facebook_loginview_log_out_action = "com_facebook_loginview_log_out_action";

    public static final String com_facebook_loginview_log_out_button = "com_facebook_loginview_log_out_button";

    public static final String com_facebook_loginview_logged_in_as = "com_facebook_loginview_logged_in_as";

    public static final String com_facebook_loginview_logged_in_using_facebook = "com_facebook_loginview_logged_in_using_facebook";

    public static final String com_facebook_send_button_text = "com_facebook_send_button_text";

    public static final String com_facebook_share_button_text = "com_facebook_share_button_text";

    public static final String com_facebook_smart_device_instructions = "com_facebook_smart_device_instructions";

    public static final String com_facebook_smart_device_instructions_or = "com_facebook_smart_device_instructions_or";

    public static final String com_facebook_smart_login_confirmation_cancel = "com_facebook_smart_login_confirmation_cancel";

    public static final String com_facebook_smart_login_confirmation_continue_as = "com_facebook_smart_login_confirmation_continue_as";

    public static final String com_facebook_smart_login_confirmation_title = "com_facebook_smart_login_confirmation_title";

    public static final String com_facebook_tooltip_default = "com_facebook_tooltip_default";

    public static final String common_cancel = "common_cancel";

    public static final String common_dialog_cancel = "common_dialog_cancel";

    public static final String common_dialog_confirm = "common_dialog_confirm";

    public static final String common_dialog_later = "common_dialog_later";

    public static final String common_dialog_no = "common_dialog_no";

    public static final String common_dialog_ok = "common_dialog_ok";

    public static final String common_dialog_settings = "common_dialog_settings";

    public static final String common_done = "common_done";

    public static final String common_google_play_services_enable_button = "common_google_play_services_enable_button";

    public static final String common_google_play_services_enable_text = "common_google_play_services_enable_text";

    public static final String common_google_play_services_enable_title = "common_google_play_services_enable_title";

    public static final String common_google_play_services_install_button = "common_google_play_services_install_button";

    public static final String common_google_play_services_install_text = "common_google_play_services_install_text";

    public static final String common_google_play_services_install_title = "common_google_play_services_install_title";

    public static final String common_google_play_services_notification_channel_name = "common_google_play_services_notification_channel_name";

    public static final String common_google_play_services_notification_ticker = "common_google_play_services_notification_ticker";

    public static final String common_google_play_services_unknown_issue = "common_google_play_services_unknown_issue";

    public static final String common_google_play_services_unsupported_text = "common_google_play_services_unsupported_text";

    public static final String common_google_play_services_update_button = "common_google_play_services_update_button";

    public static final String common_google_play_services_update_text = "common_google_play_services_update_text";

    public static final String common_google_play_services_update_title = "common_google_play_services_update_title";

    public static final String common_google_play_services_updating_text = "common_google_play_services_updating_text";

    public static final String common_google_play_services_wear_update_text = "common_google_play_services_wear_update_text";

    public static final String common_js_dialog_before_unload = "common_js_dialog_before_unload";
  }

  /**
   * A constant with no underscore suffix names an attribute group, such as "Toolbar", "Transform"
   * or "View". An attribute constant is the group name, an underscore, then the attribute name;
   * "Toolbar" + "_" + "title" gives "Toolbar_title". Attributes that come from the platform keep
   * an android_ infix after the group, as in Toolbar_android_gravity or View_android_theme.
   */
  public static class styleable {
    public static final String TextInputLayout_counterOverflowTextAppearance = "TextInputLayout_counterOverflowTextAppearance";

    public static final String TextInputLayout_counterTextAppearance = "TextInputLayout_counterTextAppearance";

    public static final String TextInputLayout_errorEnabled = "TextInputLayout_errorEnabled";

    public static final String TextInputLayout_errorTextAppearance = "TextInputLayout_errorTextAppearance";

    public static final String TextInputLayout_helperText = "TextInputLayout_helperText";

    public static final String TextInputLayout_helperTextEnabled = "TextInputLayout_helperTextEnabled";

    public static final String TextInputLayout_helperTextTextAppearance = "TextInputLayout_helperTextTextAppearance";

    public static final String TextInputLayout_hintAnimationEnabled = "TextInputLayout_hintAnimationEnabled";

    public static final String TextInputLayout_hintEnabled = "TextInputLayout_hintEnabled";

    public static final String TextInputLayout_hintTextAppearance = "TextInputLayout_hintTextAppearance";

    public static final String TextInputLayout_passwordToggleContentDescription = "TextInputLayout_passwordToggleContentDescription";

    public static final String TextInputLayout_passwordToggleDrawable = "TextInputLayout_passwordToggleDrawable";

    public static final String TextInputLayout_passwordToggleEnabled = "TextInputLayout_passwordToggleEnabled";

    public static final String TextInputLayout_passwordToggleTint = "TextInputLayout_passwordToggleTint";

    public static final String TextInputLayout_passwordToggleTintMode = "TextInputLayout_passwordToggleTintMode";

    public static final String ThemeEnforcement = "ThemeEnforcement";

    public static final String ThemeEnforcement_android_textAppearance = "ThemeEnforcement_android_textAppearance";

    public static final String ThemeEnforcement_enforceMaterialTheme = "ThemeEnforcement_enforceMaterialTheme";

    public static final String ThemeEnforcement_enforceTextAppearance = "ThemeEnforcement_enforceTextAppearance";

    public static final String Toolbar = "Toolbar";

    public static final String Toolbar_android_gravity = "Toolbar_android_gravity";

    public static final String Toolbar_android_minHeight = "Toolbar_android_minHeight";

    public static final String Toolbar_buttonGravity = "Toolbar_buttonGravity";

    public static final String Toolbar_collapseContentDescription = "Toolbar_collapseContentDescription";

    public static final String Toolbar_collapseIcon = "Toolbar_collapseIcon";

    public static final String Toolbar_contentInsetEnd = "Toolbar_contentInsetEnd";

    public static final String Toolbar_contentInsetEndWithActions = "Toolbar_contentInsetEndWithActions";

    public static final String Toolbar_contentInsetLeft = "Toolbar_contentInsetLeft";

    public static final String Toolbar_contentInsetRight = "Toolbar_contentInsetRight";

    public static final String Toolbar_contentInsetStart = "Toolbar_contentInsetStart";

    public static final String Toolbar_contentInsetStartWithNavigation = "Toolbar_contentInsetStartWithNavigation";

    public static final String Toolbar_logo = "Toolbar_logo";

    public static final String Toolbar_logoDescription = "Toolbar_logoDescription";

    public static final String Toolbar_maxButtonHeight = "Toolbar_maxButtonHeight";

    public static final String Toolbar_menu = "Toolbar_menu";

    public static final String Toolbar_navigationContentDescription = "Toolbar_navigationContentDescription";

    public static final String Toolbar_navigationIcon = "Toolbar_navigationIcon";

    public static final String Toolbar_popupTheme = "Toolbar_popupTheme";

    public static final String Toolbar_subtitle = "Toolbar_subtitle";

    public static final String Toolbar_subtitleTextAppearance = "Toolbar_subtitleTextAppearance";

    public static final String Toolbar_subtitleTextColor = "Toolbar_subtitleTextColor";

    public static final String Toolbar_title = "Toolbar_title";

    public static final String Toolbar_titleMargin = "Toolbar_titleMargin";

    public static final String Toolbar_titleMarginBottom = "Toolbar_titleMarginBottom";

    public static final String Toolbar_titleMarginEnd = "Toolbar_titleMarginEnd";

    public static final String Toolbar_titleMarginStart = "Toolbar_titleMarginStart";

    public static final String Toolbar_titleMarginTop = "Toolbar_titleMarginTop";

    public static final String Toolbar_titleMargins = "Toolbar_titleMargins";

    public static final String Toolbar_titleTextAppearance = "Toolbar_titleTextAppearance";

    public static final String Toolbar_titleTextColor = "Toolbar_titleTextColor";

    public static final String Transform = "Transform";

    public static final String Transform_android_elevation = "Transform_android_elevation";

    public static final String Transform_android_rotation = "Transform_android_rotation";

    public static final String Transform_android_rotationX = "Transform_android_rotationX";

    public static final String Transform_android_rotationY = "Transform_android_rotationY";

    public static final String Transform_android_scaleX = "Transform_android_scaleX";

    public static final String Transform_android_scaleY = "Transform_android_scaleY";

    public static final String Transform_android_transformPivotX = "Transform_android_transformPivotX";

    public static final String Transform_android_transformPivotY = "Transform_android_transformPivotY";

    public static final String Transform_android_translationX = "Transform_android_translationX";

    public static final String Transform_android_translationY = "Transform_android_translationY";

    public static final String Transform_android_translationZ = "Transform_android_translationZ";

    public static final String Transform_transformPivotTarget = "Transform_transformPivotTarget";

    /**
     * Transition and ViewTransition both define duration, motionInterpolator, pathMotionArc and
     * transitionDisable. Only the group prefix keeps the names distinct, for example
     * Transition_duration against ViewTransition_duration. Dropping the prefix would give two
     * constants with the same name in one class, which does not compile.
     */
    public static final String Transition = "Transition";

    public static final String Transition_android_id = "Transition_android_id";

    public static final String Transition_autoTransition = "Transition_autoTransition";

    public static final String Transition_constraintSetEnd = "Transition_constraintSetEnd";

    public static final String Transition_constraintSetStart = "Transition_constraintSetStart";

    public static final String Transition_duration = "Transition_duration";

    public static final String Transition_layoutDuringTransition = "Transition_layoutDuringTransition";

    public static final String Transition_motionInterpolator = "Transition_motionInterpolator";

    public static final String Transition_pathMotionArc = "Transition_pathMotionArc";

    public static final String Transition_staggered = "Transition_staggered";

    public static final String Transition_transitionDisable = "Transition_transitionDisable";

    public static final String Transition_transitionFlags = "Transition_transitionFlags";

    public static final String Variant = "Variant";

    public static final String Variant_constraints = "Variant_constraints";

    public static final String Variant_region_heightLessThan = "Variant_region_heightLessThan";

    public static final String Variant_region_heightMoreThan = "Variant_region_heightMoreThan";

    public static final String Variant_region_widthLessThan = "Variant_region_widthLessThan";

    public static final String Variant_region_widthMoreThan = "Variant_region_widthMoreThan";

    /**
     * The names in this class are sorted by character code, and '_' comes after every uppercase
     * letter. "View" therefore sorts first, then ViewBackgroundHelper, ViewPager2, ViewStubCompat
     * and ViewTransition. The attributes of View itself are placed after all of them, starting
     * with View_android_focusable.
     */
    public static final String View = "View";

    public static final String ViewBackgroundHelper = "ViewBackgroundHelper";

    public static final String ViewBackgroundHelper_android_background = "ViewBackgroundHelper_android_background";

    public static final String ViewBackgroundHelper_backgroundTint = "ViewBackgroundHelper_backgroundTint";

    public static final String ViewBackgroundHelper_backgroundTintMode = "ViewBackgroundHelper_backgroundTintMode";

    public static final String ViewPager2 = "ViewPager2";

    public static final String ViewPager2_android_orientation = "ViewPager2_android_orientation";

    public static final String ViewStubCompat = "ViewStubCompat";

    public static final String ViewStubCompat_android_id = "ViewStubCompat_android_id";

    public static final String ViewStubCompat_android_inflatedId = "ViewStubCompat_android_inflatedId";

    public static final String ViewStubCompat_android_layout = "ViewStubCompat_android_layout";

    public static final String ViewTransition = "ViewTransition";

    public static final String ViewTransition_SharedValue = "ViewTransition_SharedValue";

    public static final String ViewTransition_SharedValueId = "ViewTransition_SharedValueId";

    public static final String ViewTransition_android_id = "ViewTransition_android_id";

    public static final String ViewTransition_clearsTag = "ViewTransition_clearsTag";

    public static final String ViewTransition_duration = "ViewTransition_duration";

    public static final String ViewTransition_ifTagNotSet = "ViewTransition_ifTagNotSet";

    public static final String ViewTransition_ifTagSet = "ViewTransition_ifTagSet";

    public static final String ViewTransition_motionInterpolator = "ViewTransition_motionInterpolator";

    public static final String ViewTransition_motionTarget = "ViewTransition_motionTarget";

    public static final String ViewTransition_onStateTransition = "ViewTransition_onStateTransition";

    public static final String ViewTransition_pathMotionArc = "ViewTransition_pathMotionArc";

    public static final String ViewTransition_setsTag = "ViewTransition_setsTag";

    public static final String ViewTransition_transitionDisable = "ViewTransition_transitionDisable";

    public static final String ViewTransition_upDuration = "ViewTransition_upDuration";

    public static final String ViewTransition_viewTransitionMode = "ViewTransition_viewTransitionMode";

    /**
     * The View attributes continue here rather than after the "View" group line. In "View_"
     * against "ViewTransition", '_' (0x5F) sorts after 'T' (0x54), and the same holds for every
     * other View... group above.
     */
    public static final String View_android_focusable = "View_android_focusable";

    public static final String View_android_theme = "View_android_theme";

    public static final String View_paddingEnd = "View_paddingEnd";

    public static final String View_paddingStart = "View_paddingStart";

    public static final String View_theme = "View_theme";

    /**
     * These group names contain underscores themselves, so the first underscore no longer marks
     * where the group ends. com_facebook_like_view_com_facebook_style is the group
     * com_facebook_like_view plus the attribute com_facebook_style, not a group named com.
     * Splitting a name here needs the full group name as a known prefix.
     */
    public static final String com_facebook_like_view = "com_facebook_like_view";

    public static final String com_facebook_like_view_com_facebook_auxiliary_view_position = "com_facebook_like_view_com_facebook_auxiliary_view_position";

    public static final String com_facebook_like_view_com_facebook_foreground_color = "com_facebook_like_view_com_facebook_foreground_color";

    public static final String com_facebook_like_view_com_facebook_horizontal_alignment = "com_facebook_like_view_com_facebook_horizontal_alignment";

    public static final String com_facebook_like_view_com_facebook_object_id = "com_facebook_like_view_com_facebook_object_id";

    public static final String com_facebook_like_view_com_facebook_object_type = "com_facebook_like_view_com_facebook_object_type";

    public static final String com_facebook_like_view_com_facebook_style = "com_facebook_like_view_com_facebook_style";

    public static final String com_facebook_login_view = "com_facebook_login_view";

    public static final String com_facebook_login_view_com_facebook_confirm_logout = "com_facebook_login_view_com_facebook_confirm_logout";

    public static final String com_facebook_login_view_com_facebook_login_button_radius = "com_facebook_login_view_com_facebook_login_button_radius";

    public static final String com_facebook_login_view_com_facebook_login_button_transparency = "com_facebook_login_view_com_facebook_login_button_transparency";

    public static final String com_facebook_login_view_com_facebook_login_text = "com_facebook_login_view_com_facebook_login_text";

    public static final String com_facebook_login_view_com_facebook_logout_text = "com_facebook_login_view_com_facebook_logout_text";

    public static final String com_facebook_login_view_com_facebook_tooltip_mode = "com_facebook_login_view_com_facebook_tooltip_mode";

    public static final String com_facebook_profile_picture_view = "com_facebook_profile_picture_view";

    public static final String com_facebook_profile_picture_view_com_facebook_is_cropped = "com_facebook_profile_picture_view_com_facebook_is_cropped";

    public static final String com_facebook_profile_picture_view_com_facebook_preset_size = "com_facebook_profile_picture_view_com_facebook_preset_size";

    /**
     * Lowercase group names sort after all the uppercase ones, so "include" comes last.
     * include_constraintSet follows it because a name that is a prefix of another sorts first.
     */
    public static final String include = "include";

    public static final String include_constraintSet = "include_constraintSet";
  }
}
