package com.privoza.login;

// Nested holders of string and color resource name constants.
public final class SqR {
  /**
   * Holds color resource names as String values rather than int ids. The lowercase nested class
   * names follow the layout of Android's generated R class, so call sites read SqR.color.x much
   * like R.color.x. Each value is the resource name itself, not a resolved id. Entries are sorted
   * by character code: uppercase letters, then underscore, then lowercase. That is why the NNG_
   * and TR entries come before every lowercase prefix. New entries should go where that ordering
   * puts them.
   */
  public static class color {
    /**
     * Every value here is a literal that matches its field name exactly. The literal, not the
     * field name, is the string other code receives. Renaming a field leaves the value unchanged,
     * and editing a value leaves the name unchanged. Keep the two equal so the field name always
     * shows the string it carries.
     */
    public static final String NNG_BK = "NNG_BK";

    /**
     * Suffix case differs between entries, as with _b3 here and _B3 on NNG_WT_B3. Java string
     * comparison is case-sensitive, so the exact case in each literal counts. Do not normalise
     * case across the group.
     */
    public static final String NNG_BK_b3 = "NNG_BK_b3";

    public static final String NNG_COMMON_BACKGROUND_1 = "NNG_COMMON_BACKGROUND_1";

    public static final String NNG_COMMON_TEXT_1 = "NNG_COMMON_TEXT_1";

    public static final String NNG_POSITIVE = "NNG_POSITIVE";

    public static final String NNG_TR = "NNG_TR";

    public static final String NNG_WT = "NNG_WT";

    /**
     * NNG_WT_B3 and NNG_WT_f5 sit next to NNG_BK_b3 with different suffix casing. Each literal
     * carries its own casing unchanged.
     */
    public static final String NNG_WT_B3 = "NNG_WT_B3";

    public static final String NNG_WT_f5 = "NNG_WT_f5";

    /**
     * NNG_divider and the NNG_g_ entries come after NNG_WT_f5 because lowercase letters sort after
     * uppercase letters and underscore.
     */
    public static final String NNG_divider = "NNG_divider";

    public static final String NNG_g_22 = "NNG_g_22";

    public static final String NNG_g_85 = "NNG_g_85";

    public static final String NNG_g_d8 = "NNG_g_d8";

    public static final String NNG_g_dd = "NNG_g_dd";

    public static final String NNG_shadow = "NNG_shadow";

    /**
     * TR comes after all NNG_ entries and before all lowercase prefixes, following the same
     * character-code order.
     */
    public static final String TR = "TR";

    public static final String abc_background_cache_hint_selector_material_dark = "abc_background_cache_hint_selector_material_dark";

    public static final String abc_background_cache_hint_selector_material_light = "abc_background_cache_hint_selector_material_light";

    public static final String abc_btn_colored_borderless_text_material = "abc_btn_colored_borderless_text_material";

    public static final String abc_btn_colored_text_material = "abc_btn_colored_text_material";

    public static final String abc_color_highlight_material = "abc_color_highlight_material";

    public static final String abc_decor_view_status_guard = "abc_decor_view_status_guard";

    public static final String abc_decor_view_status_guard_light = "abc_decor_view_status_guard_light";

    public static final String abc_hint_foreground_material_dark = "abc_hint_foreground_material_dark";

    public static final String abc_hint_foreground_material_light = "abc_hint_foreground_material_light";

    public static final String abc_input_method_navigation_guard = "abc_input_method_navigation_guard";

    public static final String abc_primary_text_disable_only_material_dark = "abc_primary_text_disable_only_material_dark";

    public static final String abc_primary_text_disable_only_material_light = "abc_primary_text_disable_only_material_light";

    public static final String abc_primary_text_material_dark = "abc_primary_text_material_dark";

    public static final String abc_primary_text_material_light = "abc_primary_text_material_light";

    public static final String abc_search_url_text = "abc_search_url_text";

    public static final String abc_search_url_text_normal = "abc_search_url_text_normal";

    public static final String abc_search_url_text_pressed = "abc_search_url_text_pressed";

    public static final String abc_search_url_text_selected = "abc_search_url_text_selected";

    public static final String abc_secondary_text_material_dark = "abc_secondary_text_material_dark";

    public static final String abc_secondary_text_material_light = "abc_secondary_text_material_light";

    public static final String abc_tint_btn_checkable = "abc_tint_btn_checkable";

    public static final String abc_tint_default = "abc_tint_default";

    public static final String abc_tint_edittext = "abc_tint_edittext";

    public static final String abc_tint_seek_thumb = "abc_tint_seek_thumb";

    public static final String abc_tint_spinner = "abc_tint_spinner";

    public static final String abc_tint_switch_track = "abc_tint_switch_track";

    public static final String accent_material_dark = "accent_material_dark";

    public static final String accent_material_light = "accent_material_light";

    public static final String androidx_core_ripple_material_light = "androidx_core_ripple_material_light";

    public static final String androidx_core_secondary_text_default_material_light = "androidx_core_secondary_text_default_material_light";

    /**
     * A generic name like this is only a string. The two nested classes are separate scopes, so
     * the same field name could appear in both color and string without a compile clash.
     */
    public static final String background = "background";

    public static final String background_floating_material_dark = "background_floating_material_dark";

    public static final String background_floating_material_light = "background_floating_material_light";

    public static final String background_material_dark = "background_material_dark";

    public static final String background_material_light = "background_material_light";

    public static final String bright_foreground_disabled_material_dark = "bright_foreground_disabled_material_dark";

    public static final String bright_foreground_disabled_material_light = "bright_foreground_disabled_material_light";

    public static final String bright_foreground_inverse_material_dark = "bright_foreground_inverse_material_dark";

    public static final String bright_foreground_inverse_material_light = "bright_foreground_inverse_material_light";

    public static final String bright_foreground_material_dark = "bright_foreground_material_dark";

    public static final String bright_foreground_material_light = "bright_foreground_material_light";

    public static final String browser_actions_bg_grey = "browser_actions_bg_grey";

    public static final String browser_actions_divider_color = "browser_actions_divider_color";

    public static final String browser_actions_text_color = "browser_actions_text_color";

    public static final String browser_actions_title_color = "browser_actions_title_color";

    public static final String button_material_dark = "button_material_dark";

    public static final String button_material_light = "button_material_light";

    public static final String call_notification_answer_color = "call_notification_answer_color";

    public static final String call_notification_decline_color = "call_notification_decline_color";

    public static final String cardview_dark_background = "cardview_dark_background";

    public static final String cardview_light_background = "cardview_light_background";

    public static final String cardview_shadow_end_color = "cardview_shadow_end_color";

    public static final String cardview_shadow_start_color = "cardview_shadow_start_color";

    public static final String com_facebook_blue = "com_facebook_blue";

    public static final String com_facebook_button_background_color = "com_facebook_button_background_color";

    public static final String com_facebook_button_background_color_disabled = "com_facebook_button_background_color_disabled";

    public static final String com_facebook_button_background_color_pressed = "com_facebook_button_background_color_pressed";

    public static final String com_facebook_button_text_color = "com_facebook_button_text_color";

    public static final String com_facebook_device_auth_text = "com_facebook_device_auth_text";

    public static final String com_facebook_likeboxcountview_border_color = "com_facebook_likeboxcountview_border_color";

    public static final String com_facebook_likeboxcountview_text_color = "com_facebook_likeboxcountview_text_color";

    public static final String com_facebook_likeview_text_color = "com_facebook_likeview_text_color";

    public static final String com_facebook_primary_button_disabled_text_color = "com_facebook_primary_button_disabled_text_color";

    public static final String com_facebook_primary_button_pressed_text_color = "com_facebook_primary_button_pressed_text_color";

    public static final String com_facebook_primary_button_text_color = "com_facebook_primary_button_text_color";

    public static final String com_smart_login_code = "com_smart_login_code";

    public static final String common_google_signin_btn_text_dark = "common_google_signin_btn_text_dark";

    public static final String common_google_signin_btn_text_dark_default = "common_google_signin_btn_text_dark_default";

    public static final String common_google_signin_btn_text_dark_disabled = "common_google_signin_btn_text_dark_disabled";

    public static final String common_google_signin_btn_text_dark_focused = "common_google_signin_btn_text_dark_focused";

    public static final String common_google_signin_btn_text_dark_pressed = "common_google_signin_btn_text_dark_pressed";

    public static final String common_google_signin_btn_text_light = "common_google_signin_btn_text_light";

    public static final String common_google_signin_btn_text_light_default = "common_google_signin_btn_text_light_default";

    public static final String common_google_signin_btn_text_light_disabled = "common_google_signin_btn_text_light_disabled";

    public static final String common_google_signin_btn_text_light_focused = "common_google_signin_btn_text_light_focused";

    public static final String common_google_signin_btn_text_light_pressed = "common_google_signin_btn_text_light_pressed";

    public static final String common_google_signin_btn_tint = "common_google_signin_btn_tint";

    public static final String design_bottom_navigation_shadow_color = "design_bottom_navigation_shadow_color";

    public static final String design_default_color_primary = "design_default_color_primary";

    public static final String design_default_color_primary_dark = "design_default_color_primary_dark";

    public static final String design_error = "design_error";

    public static final String design_fab_shadow_end_color = "design_fab_shadow_end_color";

    public static final String design_fab_shadow_mid_color = "design_fab_shadow_mid_color";

    public static final String design_fab_shadow_start_color = "design_fab_shadow_start_color";

    public static final String design_fab_stroke_end_inner_color = "design_fab_stroke_end_inner_color";

    public static final String design_fab_stroke_end_outer_color = "design_fab_stroke_end_outer_color";

    public static final String design_fab_stroke_top_inner_color = "design_fab_stroke_top_inner_color";

    public static final String design_fab_stroke_top_outer_color = "design_fab_stroke_top_outer_color";

    public static final String design_snackbar_background_color = "design_snackbar_background_color";

    public static final String design_tint_password_toggle = "design_tint_password_toggle";

    public static final String dim_foreground_disabled_material_dark = "dim_foreground_disabled_material_dark";

    public static final String dim_foreground_disabled_material_light = "dim_foreground_disabled_material_light";

    public static final String dim_foreground_material_dark = "dim_foreground_material_dark";

    public static final String dim_foreground_material_light = "dim_foreground_material_light";

    /**
     * Numeric suffixes are ordered as text, not as numbers. That gives 1, 10, 7 here and 100, 300,
     * 50, 600 for the material_grey entries. Place a new numbered entry by comparing it character
     * by character.
     */
    public static final String emui_color_gray_1 = "emui_color_gray_1";

    public static final String emui_color_gray_10 = "emui_color_gray_10";

    public static final String emui_color_gray_7 = "emui_color_gray_7";

    public static final String error_color_material = "error_color_material";

    public static final String error_color_material_dark = "error_color_material_dark";

    public static final String error_color_material_light = "error_color_material_light";

    public static final String foreground_material_dark = "foreground_material_dark";

    public static final String foreground_material_light = "foreground_material_light";

    public static final String header_background = "header_background";

    public static final String header_text = "header_text";

    public static final String highlighted_text_material_dark = "highlighted_text_material_dark";

    public static final String highlighted_text_material_light = "highlighted_text_material_light";

    public static final String hwid_auth_button_color_black = "hwid_auth_button_color_black";

    public static final String hwid_auth_button_color_border = "hwid_auth_button_color_border";

    public static final String hwid_auth_button_color_gray = "hwid_auth_button_color_gray";

    public static final String hwid_auth_button_color_red = "hwid_auth_button_color_red";

    public static final String hwid_auth_button_color_text_black = "hwid_auth_button_color_text_black";

    public static final String hwid_auth_button_color_text_white = "hwid_auth_button_color_text_white";

    public static final String hwid_auth_button_color_white = "hwid_auth_button_color_white";

    public static final String material_blue_grey_800 = "material_blue_grey_800";

    public static final String material_blue_grey_900 = "material_blue_grey_900";

    public static final String material_blue_grey_950 = "material_blue_grey_950";

    public static final String material_deep_teal_200 = "material_deep_teal_200";

    public static final String material_deep_teal_500 = "material_deep_teal_500";

    /**
     * Text order again: material_grey_50 follows material_grey_300 because the character 5 sorts
     * after 3.
     */
    public static final String material_grey_100 = "material_grey_100";

    public static final String material_grey_300 = "material_grey_300";

    public static final String material_grey_50 = "material_grey_50";

    public static final String material_grey_600 = "material_grey_600";

    public static final String material_grey_800 = "material_grey_800";

    public static final String material_grey_850 = "material_grey_850";

    public static final String material_grey_900 = "material_grey_900";

    public static final String mtrl_bottom_nav_colored_item_tint = "mtrl_bottom_nav_colored_item_tint";

    public static final String mtrl_bottom_nav_item_tint = "mtrl_bottom_nav_item_tint";

    public static final String mtrl_btn_bg_color_disabled = "mtrl_btn_bg_color_disabled";

    public static final String mtrl_btn_bg_color_selector = "mtrl_btn_bg_color_selector";

    public static final String mtrl_btn_ripple_color = "mtrl_btn_ripple_color";

    public static final String mtrl_btn_stroke_color_selector = "mtrl_btn_stroke_color_selector";

    public static final String mtrl_btn_text_btn_ripple_color = "mtrl_btn_text_btn_ripple_color";

    public static final String mtrl_btn_text_color_disabled = "mtrl_btn_text_color_disabled";

    public static final String mtrl_btn_text_color_selector = "mtrl_btn_text_color_selector";

    public static final String mtrl_btn_transparent_bg_color = "mtrl_btn_transparent_bg_color";

    public static final String mtrl_chip_background_color = "mtrl_chip_background_color";

    public static final String mtrl_chip_close_icon_tint = "mtrl_chip_close_icon_tint";

    public static final String mtrl_chip_ripple_color = "mtrl_chip_ripple_color";

    public static final String mtrl_chip_text_color = "mtrl_chip_text_color";

    public static final String mtrl_fab_ripple_color = "mtrl_fab_ripple_color";

    public static final String mtrl_scrim_color = "mtrl_scrim_color";

    public static final String mtrl_tabs_colored_ripple_color = "mtrl_tabs_colored_ripple_color";

    public static final String mtrl_tabs_icon_color_selector = "mtrl_tabs_icon_color_selector";

    public static final String mtrl_tabs_icon_color_selector_colored = "mtrl_tabs_icon_color_selector_colored";

    public static final String mtrl_tabs_legacy_text_color_selector = "mtrl_tabs_legacy_text_color_selector";

    public static final String mtrl_tabs_ripple_color = "mtrl_tabs_ripple_color";

    public static final String mtrl_text_btn_text_color_selector = "mtrl_text_btn_text_color_selector";

    public static final String mtrl_textinput_default_box_stroke_color = "mtrl_textinput_default_box_stroke_color";

    public static final String mtrl_textinput_disabled_color = "mtrl_textinput_disabled_color";

    public static final String mtrl_textinput_filled_box_default_background_color = "mtrl_textinput_filled_box_default_background_color";

    public static final String mtrl_textinput_hovered_box_stroke_color = "mtrl_textinput_hovered_box_stroke_color";

    public static final String notification_action_color_filter = "notification_action_color_filter";

    public static final String notification_icon_bg_color = "notification_icon_bg_color";

    public static final String notification_material_background_media_default_color = "notification_material_background_media_default_color";

    public static final String openchat_background = "openchat_background";

    public static final String openchat_category = "openchat_category";

    public static final String openchat_divider = "openchat_divider";

    public static final String openchat_text_color = "openchat_text_color";

    public static final String primary_dark_material_dark = "primary_dark_material_dark";

    public static final String primary_dark_material_light = "primary_dark_material_light";

    public static final String primary_material_dark = "primary_material_dark";

    public static final String primary_material_light = "primary_material_light";

    public static final String primary_text = "primary_text";

    public static final String primary_text_default_material_dark = "primary_text_default_material_dark";

    public static final String primary_text_default_material_light = "primary_text_default_material_light";

    public static final String primary_text_disabled_material_dark = "primary_text_disabled_material_dark";

    public static final String primary_text_disabled_material_light = "primary_text_disabled_material_light";

    public static final String ripple_material_dark = "ripple_material_dark";

    public static final String ripple_material_light = "ripple_material_light";

    public static final String secondary_text_default_material_dark = "secondary_text_default_material_dark";

    public static final String secondary_text_default_material_light = "secondary_text_default_material_light";

    public static final String secondary_text_disabled_material_dark = "secondary_text_disabled_material_dark";

    public static final String secondary_text_disabled_material_light = "secondary_text_disabled_material_light";

    public static final String selected_panel_background = "selected_panel_background";

    public static final String share_button_text = "share_button_text";

    public static final String switch_thumb_disabled_material_dark = "switch_thumb_disabled_material_dark";

    public static final String switch_thumb_disabled_material_light = "switch_thumb_disabled_material_light";

    public static final String switch_thumb_material_dark = "switch_thumb_material_dark";

    public static final String switch_thumb_material_light = "switch_thumb_material_light";

    public static final String switch_thumb_normal_material_dark = "switch_thumb_normal_material_dark";

    public static final String switch_thumb_normal_material_light = "switch_thumb_normal_material_light";

    public static final String sy37_background_btn_binded = "sy37_background_btn_binded";

    public static final String sy37_background_btn_binding = "sy37_background_btn_binding";

    public static final String sy37_background_btn_copy = "sy37_background_btn_copy";

    public static final String sy37_color_bg_black = "sy37_color_bg_black";

    public static final String sy37_color_bg_normal = "sy37_color_bg_normal";

    public static final String sy37_color_bg_white = "sy37_color_bg_white";

    public static final String sy37_color_binded = "sy37_color_binded";

    public static final String sy37_color_binding = "sy37_color_binding";

    public static final String sy37_color_first_login_agreement = "sy37_color_first_login_agreement";

    public static final String sy37_color_hint_text = "sy37_color_hint_text";

    public static final String sy37_color_login_fragment_agreement = "sy37_color_login_fragment_agreement";

    public static final String sy37_color_mark = "sy37_color_mark";

    public static final String sy37_color_normal = "sy37_color_normal";

    public static final String sy37_color_normal_txt = "sy37_color_normal_txt";

    public static final String sy37_color_positive = "sy37_color_positive";

    public static final String sy37_color_tips_gray = "sy37_color_tips_gray";

    public static final String sy37_color_to_bind = "sy37_color_to_bind";

    public static final String sy37_common_color_bg_normal = "sy37_common_color_bg_normal";

    public static final String sy37_common_color_bg_white = "sy37_common_color_bg_white";

    public static final String sy37_common_color_orange_text = "sy37_common_color_orange_text";

    public static final String sy37_common_color_red = "sy37_common_color_red";

    public static final String sy37_common_color_tv_agreement = "sy37_common_color_tv_agreement";

    public static final String sy37_common_toast_bg_color = "sy37_common_toast_bg_color";

    public static final String sy37_tab_selected = "sy37_tab_selected";

    public static final String tab_background = "tab_background";

    public static final String tab_indicator = "tab_indicator";

    public static final String tab_text_selected = "tab_text_selected";

    public static final String target_item_background_pressed = "target_item_background_pressed";

    public static final String target_item_normal = "target_item_normal";

    public static final String target_item_pressed = "target_item_pressed";

    public static final String target_item_text = "target_item_text";

    public static final String target_user_thumbnail_text = "target_user_thumbnail_text";

    public static final String text_highlight = "text_highlight";

    public static final String text_hint = "text_hint";

    public static final String text_login_btn = "text_login_btn";

    public static final String tooltip_background_dark = "tooltip_background_dark";

    public static final String tooltip_background_light = "tooltip_background_light";

    public static final String upsdk_color_gray_1 = "upsdk_color_gray_1";

    public static final String upsdk_color_gray_10 = "upsdk_color_gray_10";

    public static final String upsdk_color_gray_7 = "upsdk_color_gray_7";
  }

  /**
   * Holds string resource names, again as String values equal to the field names. Unlike color,
   * this class is not in sorted order. Entries appear grouped by prefix: sy37_, then str_update
   * entries, then upsdk_. Appending keeps that grouping.
   */
  public static class string {
    /**
     * All fields in both nested classes are static final Strings set from literals, so they are
     * compile-time constants. The compiler copies such values into every class that references
     * them. After changing a value, recompile every class that uses it. Otherwise the old string
     * stays in place there.
     */
    public static final String sy37_tourist_binding_warn = "sy37_tourist_binding_warn";

    public static final String sy37_tourist_bind_warn_text = "sy37_tourist_bind_warn_text";

    public static final String sy37_bind_now = "sy37_bind_now";

    public static final String sy37_has_bind = "sy37_has_bind";

    public static final String sy37_pwd_tip = "sy37_pwd_tip";

    public static final String sy37_cur_pwd_hint = "sy37_cur_pwd_hint";

    public static final String sy37_same_input_tip = "sy37_same_input_tip";

    public static final String sy37_new_pwd_tip = "sy37_new_pwd_tip";

    public static final String sy37_new_same_input_tip = "sy37_new_same_input_tip";

    public static final String sy37_new_pwd_hint = "sy37_new_pwd_hint";

    public static final String sy37_str_check_net_error = "sy37_str_check_net_error";

    public static final String sy37_str_account_delete = "sy37_str_account_delete";

    public static final String sy37_reg = "sy37_reg";

    public static final String str_update_ignore = "str_update_ignore";

    public static final String str_update = "str_update";

    public static final String sy37_str_update_announcement_title = "sy37_str_update_announcement_title";

    public static final String sy37_username_tip = "sy37_username_tip";

    public static final String sy37_login_account = "sy37_login_account";

    public static final String sy37_username_empty_tip = "sy37_username_empty_tip";

    /**
     * The value reproduces the field name character for character, including its spelling.
     * Changing the spelling in either the name or the literal breaks the equality between field
     * name and value that every entry here keeps.
     */
    public static final String sy37_username_invaild_tip = "sy37_username_invaild_tip";

    public static final String sy37_pwd_empty_tip = "sy37_pwd_empty_tip";

    public static final String sy37_pwd_invaild_tip = "sy37_pwd_invaild_tip";

    public static final String sy37_new_pwd_empty_tip = "sy37_new_pwd_empty_tip";

    public static final String sy37_new_pwd_invaild_tip = "sy37_new_pwd_invaild_tip";

    public static final String str_sy37_verifycode_error = "str_sy37_verifycode_error";

    public static final String sy37_common_loading = "sy37_common_loading";

    public static final String sy37_user_id_copy_tip = "sy37_user_id_copy_tip";

    public static final String sy37_bind_succ_tip = "sy37_bind_succ_tip";

    public static final String sy37_bind_fail_tip = "sy37_bind_fail_tip";

    public static final String sy37_page_more_bind_phone = "sy37_page_more_bind_phone";

    public static final String sy37_page_more_bind_email = "sy37_page_more_bind_email";

    public static final String sy37_page_more_change_pwd = "sy37_page_more_change_pwd";

    public static final String sy37_accept_push_protocol = "sy37_accept_push_protocol";

    /**
     * This entry has no sy37_ or upsdk_ prefix. It sits between the two prefix groups, and its
     * value still equals its field name.
     */
    public static final String watermark_label_prefix = "watermark_label_prefix";

    public static final String upsdk_appstore_install = "upsdk_appstore_install";

    public static final String upsdk_app_size = "upsdk_app_size";

    public static final String upsdk_app_version = "upsdk_app_version";

    public static final String upsdk_ota_notify_updatebtn = "upsdk_ota_notify_updatebtn";

    public static final String upsdk_ota_cancel = "upsdk_ota_cancel";

    public static final String upsdk_ota_force_cancel_new = "upsdk_ota_force_cancel_new";

    public static final String upsdk_ota_title = "upsdk_ota_title";

    public static final String upsdk_mobile_dld_warn = "upsdk_mobile_dld_warn";

    public static final String upsdk_app_download_info_new = "upsdk_app_download_info_new";

    public static final String upsdk_cancel = "upsdk_cancel";

    public static final String upsdk_app_download_installing = "upsdk_app_download_installing";

    public static final String upsdk_third_app_dl_install_failed = "upsdk_third_app_dl_install_failed";

    public static final String upsdk_checking_update_prompt = "upsdk_checking_update_prompt";

    public static final String upsdk_no_available_network_prompt_toast = "upsdk_no_available_network_prompt_toast";

    public static final String upsdk_getting_message_fail_prompt_toast = "upsdk_getting_message_fail_prompt_toast";

    public static final String upsdk_storage_utils = "upsdk_storage_utils";

    public static final String upsdk_detail = "upsdk_detail";

    public static final String upsdk_third_app_dl_cancel_download_prompt_ex = "upsdk_third_app_dl_cancel_download_prompt_ex";

    public static final String upsdk_third_app_dl_sure_cancel_download = "upsdk_third_app_dl_sure_cancel_download";

    public static final String upsdk_ota_app_name = "upsdk_ota_app_name";

    public static final String upsdk_update_check_no_new_version = "upsdk_update_check_no_new_version";

    /**
     * Like every other entry, this holds only a resource name. Any text the name stands for is not
     * stored here.
     */
    public static final String upsdk_store_url = "upsdk_store_url";

    public static final String upsdk_choice_update = "upsdk_choice_update";
  }
}
