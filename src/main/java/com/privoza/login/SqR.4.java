package com.privoza.login;

/**
 * Holds resource names as plain strings, grouped by resource type, with each value spelled exactly
 * like its field name. These are names, not integer ids, so whatever resolves them must also
 * supply the type and package itself. All fields are compile-time constants, so Java copies their
 * values into every class that reads them. If a value changes, every caller must be recompiled, or
 * it keeps the old string.
 */
public final class SqR {
    /**
     * Dimension resource names. The group name matches the resource type "dimen", but the strings
     * do not carry that type, so a lookup must pair them with "dimen" itself.
     */
    public static class dimen {
        /**
         * Lookups by name match exactly and are case-sensitive, so the string must stay identical
         * to the declared resource name. Renaming only the field leaves the key unchanged. Editing
         * only the string silently points the field at a different, possibly absent, resource.
         */
        public static final String sy37_dialog_margin_horizon = "sy37_dialog_margin_horizon";
        public static final String sy37_input_height_normal = "sy37_input_height_normal";
        public static final String sy37_input_normal = "sy37_input_normal";
        public static final String sy37_tab_dialog_height = "sy37_tab_dialog_height";
        public static final String sy37_tab_dialog_width = "sy37_tab_dialog_width";
        public static final String sy37_tab_dialog_icon_size = "sy37_tab_dialog_icon_size";
        /**
         * The upper-case letter is part of the name and must be kept as written. A lower-cased
         * spelling names a different resource.
         */
        public static final String sy37_editText_radius = "sy37_editText_radius";
        public static final String sy37_label_min = "sy37_label_min";
        public static final String sy37_label_small = "sy37_label_small";
        public static final String sy37_label_small_x = "sy37_label_small_x";
        public static final String sy37_title_normal = "sy37_title_normal";
        public static final String sy37_title_large = "sy37_title_large";
        public static final String sy37_title_small = "sy37_title_small";
        public static final String sy37_title_margin_top = "sy37_title_margin_top";

        public static final String sy37_iv_close_margin_right = "sy37_iv_close_margin_right";
        public static final String sy37_iv_close_margin_top = "sy37_iv_close_margin_top";
        public static final String sy37_iv_close_size = "sy37_iv_close_size";
        public static final String sy37_iv_back_margin_left = "sy37_iv_back_margin_left";
        public static final String sy37_iv_back_margin_top = "sy37_iv_back_margin_top";

        public static final String sy37_iv_back = "sy37_iv_back";
        public static final String sy37_iv_close = "sy37_iv_close";
        public static final String sy37_iv_delete_size = "sy37_iv_delete_size";

        public static final String sy37_toast_text = "sy37_toast_text";
        public static final String sy37_common_dialog_width = "sy37_common_dialog_width";
        public static final String sy37_common_info_dialog_margin = "sy37_common_info_dialog_margin";

        public static final String sy37_more_service_item_width = "sy37_more_service_item_width";
        public static final String sy37_standard_login_layout_input_margin_right = "sy37_standard_login_layout_input_margin_right";
        public static final String sy37_standard_login_layout_input_margin_left = "sy37_standard_login_layout_input_margin_left";
        public static final String sy37_edit_animated_text_size = "sy37_edit_animated_text_size";
        public static final String sy37_switch_login_layout_width = "sy37_switch_login_layout_width";
        public static final String sy37_switch_login_layout_btn_width = "sy37_switch_login_layout_btn_width";
        public static final String sy37_switch_login_layout_btn_height = "sy37_switch_login_layout_btn_height";
        public static final String sy37_switch_login_layout_icon_left_padding = "sy37_switch_login_layout_icon_left_padding";
        public static final String sy37_switch_login_layout_text_left_padding = "sy37_switch_login_layout_text_left_padding";
        public static final String sy37_first_login_layout_width = "sy37_first_login_layout_width";
        public static final String sy37_first_login_layout_btn_width = "sy37_first_login_layout_btn_width";
        public static final String sy37_first_login_layout_btn_height = "sy37_first_login_layout_btn_height";
        public static final String sy37_first_login_layout_icon_left_padding = "sy37_first_login_layout_icon_left_padding";
        public static final String sy37_first_login_layout_logo_margin_top = "sy37_first_login_layout_logo_margin_top";
        public static final String sy37_first_login_layout_tip_margin_bottom = "sy37_first_login_layout_tip_margin_bottom";
        public static final String sy37_first_login_layout_text_left_padding = "sy37_first_login_layout_text_left_padding";
        public static final String sy37_radius_login_btn = "sy37_radius_login_btn";
        public static final String sy37_radius_bind_btn = "sy37_radius_bind_btn";
        /**
         * These names have no sy37_ prefix. They must match their declarations exactly, just like
         * the prefixed ones above.
         */
        public static final String tooltip_corner_radius = "tooltip_corner_radius";
        public static final String tooltip_horizontal_padding = "tooltip_horizontal_padding";
        public static final String tooltip_vertical_padding = "tooltip_vertical_padding";
        public static final String tooltip_margin = "tooltip_margin";
        public static final String tooltip_precise_anchor_threshold = "tooltip_precise_anchor_threshold";
        public static final String tooltip_precise_anchor_extra_offset = "tooltip_precise_anchor_extra_offset";
        public static final String tooltip_y_offset_touch = "tooltip_y_offset_touch";
        public static final String tooltip_y_offset_non_touch = "tooltip_y_offset_non_touch";
        /**
         * The same exact-match rule applies to the upsdk_ names. The single-letter and numeric
         * endings are part of each name, not sizes or counts.
         */
        public static final String upsdk_margin_l = "upsdk_margin_l";
        public static final String upsdk_margin_m = "upsdk_margin_m";
        public static final String upsdk_margin_xs = "upsdk_margin_xs";
        public static final String upsdk_master_body_2 = "upsdk_master_body_2";
        /**
         * Every value equals its field name, and Java rejects duplicate field names in one class,
         * so no two entries in a group can share a string. The same name may still appear in both
         * dimen and drawable, because the groups are separate classes.
         */
        public static final String upsdk_master_subtitle = "upsdk_master_subtitle";
    }

    /**
     * Drawable resource names. As with dimen, the type is carried only by the group, not by the
     * strings.
     */
    public static class drawable {
        public static final String background_login_btn = "background_login_btn";
        public static final String icon_simple_buff = "icon_simple_buff";
        public static final String btn_back = "btn_back";

        public static final String list_checkbox_img_normal = "list_checkbox_img_normal";
        public static final String list_checkbox_img_normal_dark = "list_checkbox_img_normal_dark";

        public static final String button_01_pressed = "button_01_pressed";
        public static final String button_01_normal = "button_01_normal";
        public static final String button_01_disabled = "button_01_disabled";

        public static final String ico_video_h_17 = "ico_video_h_17";
        public static final String ico_feed_comment_15 = "ico_feed_comment_15";
        public static final String img_x = "img_x";
        public static final String friend_thumbnail = "friend_thumbnail";
        public static final String group_thumbnail = "group_thumbnail";
        public static final String list_checkbox_img = "list_checkbox_img";
        public static final String list_square_default = "list_square_default";
        public static final String list_square_pressed = "list_square_pressed";
        public static final String ico_listbox_arrow = "ico_listbox_arrow";
        public static final String btn_write_default = "btn_write_default";

        public static final String ico_list_default = "ico_list_default";
        public static final String ico_list_selected = "ico_list_selected";
        public static final String nng_selector_list_thumb_outline = "nng_selector_list_thumb_outline";
        public static final String nng_selector_list_icon = "nng_selector_list_icon";
        public static final String main_load_light = "main_load_light";
        /**
         * The upper-case spelling is kept verbatim, because matching by name is case-sensitive.
         */
        public static final String NNG_TR_DRAWABLE = "NNG_TR_DRAWABLE";
        /**
         * The name is kept exactly as it stands. The string equals the field name, as for every
         * other entry.
         */
        public static final String invalid_name = "invalid_name";
        public static final String nng_common_edit_cursor = "nng_common_edit_cursor";
        public static final String nng_shape_dialog_bg = "nng_shape_dialog_bg";
        public static final String btn_login_base = "btn_login_base";
        public static final String btn_login_disable = "btn_login_disable";
        public static final String btn_login_press = "btn_login_press";
        public static final String nng_selector_indicator = "nng_selector_indicator";
        public static final String nng_selector_button_text_color = "nng_selector_button_text_color";
        public static final String nng_selector_button_bg_color = "nng_selector_button_bg_color";
        public static final String common_btn_background = "common_btn_background";
        public static final String ico_outside_close = "ico_outside_close";
        public static final String banner_outline = "banner_outline";
        public static final String ic_call_decline = "ic_call_decline";
        public static final String ic_call_answer = "ic_call_answer";
        public static final String ic_call_decline_low = "ic_call_decline_low";
        public static final String ic_call_answer_low = "ic_call_answer_low";
        public static final String ic_call_answer_video = "ic_call_answer_video";
        public static final String ic_call_answer_video_low = "ic_call_answer_video_low";
        /**
         * The "24dp" ending is part of the name. The code never reads it as a size.
         */
        public static final String ic_arrow_drop_down_black_24dp = "ic_arrow_drop_down_black_24dp";
        /**
         * The abc_ names are listed here by name only. Each constant refers to exactly one
         * resource, and nothing here checks that the resource exists.
         */
        public static final String abc_vector_test = "abc_vector_test";
        public static final String abc_ic_menu_paste_mtrl_am_alpha = "abc_ic_menu_paste_mtrl_am_alpha";
        public static final String abc_ic_commit_search_api_mtrl_alpha = "abc_ic_commit_search_api_mtrl_alpha";
        public static final String abc_textfield_search_default_mtrl_alpha = "abc_textfield_search_default_mtrl_alpha";
        public static final String abc_dialog_material_background = "abc_dialog_material_background";
        public static final String abc_ic_menu_selectall_mtrl_alpha = "abc_ic_menu_selectall_mtrl_alpha";
        public static final String abc_textfield_search_activated_mtrl_alpha = "abc_textfield_search_activated_mtrl_alpha";
        public static final String abc_text_select_handle_middle_mtrl = "abc_text_select_handle_middle_mtrl";
        public static final String abc_ic_clear_material = "abc_ic_clear_material";
        public static final String abc_ic_menu_copy_mtrl_am_alpha = "abc_ic_menu_copy_mtrl_am_alpha";
        public static final String abc_cab_background_internal_bg = "abc_cab_background_internal_bg";
        public static final String abc_textfield_default_mtrl_alpha = "abc_textfield_default_mtrl_alpha";
        public static final String avd_show_password = "avd_show_password";
        public static final String abc_list_divider_mtrl_alpha = "abc_list_divider_mtrl_alpha";
        public static final String abc_ic_go_search_api_material = "abc_ic_go_search_api_material";
        public static final String abc_ic_search_api_material = "abc_ic_search_api_material";
        /**
         * The trailing _000 is part of the resource name. This constant and the _015 variant
         * further down are separate entries, not frames worked out from a number.
         */
        public static final String abc_btn_check_to_on_mtrl_000 = "abc_btn_check_to_on_mtrl_000";
        public static final String abc_cab_background_top_mtrl_alpha = "abc_cab_background_top_mtrl_alpha";
        public static final String abc_text_select_handle_right_mtrl_dark = "abc_text_select_handle_right_mtrl_dark";
        public static final String abc_scrubber_control_off_mtrl_alpha = "abc_scrubber_control_off_mtrl_alpha";
        public static final String abc_scrubber_control_to_pressed_mtrl_000 = "abc_scrubber_control_to_pressed_mtrl_000";
        public static final String abc_ic_ab_back_material = "abc_ic_ab_back_material";
        public static final String avd_hide_password = "avd_hide_password";
        public static final String abc_text_select_handle_middle_mtrl_dark = "abc_text_select_handle_middle_mtrl_dark";
        public static final String abc_text_select_handle_right_mtrl = "abc_text_select_handle_right_mtrl";
        public static final String abc_btn_radio_material = "abc_btn_radio_material";
        public static final String abc_ic_menu_share_mtrl_alpha = "abc_ic_menu_share_mtrl_alpha";
        public static final String abc_textfield_activated_mtrl_alpha = "abc_textfield_activated_mtrl_alpha";
        public static final String abc_text_cursor_material = "abc_text_cursor_material";
        public static final String abc_ratingbar_material = "abc_ratingbar_material";
        public static final String abc_cab_background_top_material = "abc_cab_background_top_material";
        public static final String abc_list_longpressed_holo = "abc_list_longpressed_holo";
        public static final String abc_ic_arrow_drop_right_black_24dp = "abc_ic_arrow_drop_right_black_24dp";

        /**
         * Each theme and state variant (dark, light, focused, normal, disabled, background) is its
         * own constant. Picking a variant means picking a different field, since no name here is
         * built from parts.
         */
        public static final String common_google_signin_btn_icon_dark = "common_google_signin_btn_icon_dark";
        public static final String common_google_signin_btn_icon_light = "common_google_signin_btn_icon_light";
        public static final String common_google_signin_btn_text_dark = "common_google_signin_btn_text_dark";
        public static final String common_google_signin_btn_text_light = "common_google_signin_btn_text_light";
        public static final String ic_mtrl_chip_checked_black = "ic_mtrl_chip_checked_black";
        public static final String common_google_signin_btn_icon_dark_focused = "common_google_signin_btn_icon_dark_focused";
        public static final String common_google_signin_btn_icon_dark_normal = "common_google_signin_btn_icon_dark_normal";
        public static final String common_google_signin_btn_icon_dark_normal_background = "common_google_signin_btn_icon_dark_normal_background";
        public static final String common_google_signin_btn_icon_disabled = "common_google_signin_btn_icon_disabled";
        public static final String common_google_signin_btn_icon_light_focused = "common_google_signin_btn_icon_light_focused";
        public static final String common_google_signin_btn_icon_light_normal = "common_google_signin_btn_icon_light_normal";
        public static final String common_google_signin_btn_icon_light_normal_background = "common_google_signin_btn_icon_light_normal_background";
        public static final String common_google_signin_btn_text_dark_focused = "common_google_signin_btn_text_dark_focused";
        public static final String common_google_signin_btn_text_dark_normal = "common_google_signin_btn_text_dark_normal";
        public static final String common_google_signin_btn_text_dark_normal_background = "common_google_signin_btn_text_dark_normal_background";
        public static final String common_google_signin_btn_text_disabled = "common_google_signin_btn_text_disabled";
        public static final String common_google_signin_btn_text_light_focused = "common_google_signin_btn_text_light_focused";
        public static final String common_google_signin_btn_text_light_normal = "common_google_signin_btn_text_light_normal";
        public static final String common_google_signin_btn_text_light_normal_background = "common_google_signin_btn_text_light_normal_background";
        public static final String abc_text_select_handle_left_mtrl = "abc_text_select_handle_left_mtrl";
        public static final String abc_text_select_handle_left_mtrl_dark = "abc_text_select_handle_left_mtrl_dark";
        public static final String abc_text_select_handle_left_mtrl_light = "abc_text_select_handle_left_mtrl_light";
        public static final String abc_text_select_handle_middle_mtrl_light = "abc_text_select_handle_middle_mtrl_light";
        public static final String abc_text_select_handle_right_mtrl_light = "abc_text_select_handle_right_mtrl_light";

        /**
         * The checked, unchecked and transition animation names are independent entries. Changing
         * one does not affect its counterparts.
         */
        public static final String btn_checkbox_checked_mtrl = "btn_checkbox_checked_mtrl";
        public static final String btn_checkbox_checked_to_unchecked_mtrl_animation = "btn_checkbox_checked_to_unchecked_mtrl_animation";
        public static final String btn_checkbox_unchecked_mtrl = "btn_checkbox_unchecked_mtrl";
        public static final String btn_checkbox_unchecked_to_checked_mtrl_animation = "btn_checkbox_unchecked_to_checked_mtrl_animation";
        public static final String btn_radio_off_mtrl = "btn_radio_off_mtrl";
        public static final String btn_radio_off_to_on_mtrl_animation = "btn_radio_off_to_on_mtrl_animation";
        public static final String btn_radio_on_mtrl = "btn_radio_on_mtrl";
        public static final String btn_radio_on_to_off_mtrl_animation = "btn_radio_on_to_off_mtrl_animation";
        /**
         * This selected variant sits apart from the other list_checkbox_img entries, but order
         * within a group has no meaning here. Each constant is looked up on its own.
         */
        public static final String list_checkbox_img_selected = "list_checkbox_img_selected";

        public static final String design_snackbar_background = "design_snackbar_background";
        public static final String mtrl_snackbar_background = "mtrl_snackbar_background";

        public static final String navigation_empty_icon = "navigation_empty_icon";
        public static final String design_bottom_navigation_item_background = "design_bottom_navigation_item_background";

        public static final String design_fab_background = "design_fab_background";

        public static final String design_ic_visibility = "design_ic_visibility";
        public static final String design_ic_visibility_off = "design_ic_visibility_off";
        public static final String design_password_eye = "design_password_eye";
        public static final String ic_mtrl_chip_close_circle = "ic_mtrl_chip_close_circle";
        public static final String ic_mtrl_chip_checked_circle = "ic_mtrl_chip_checked_circle";


        public static final String mtrl_tabs_default_indicator = "mtrl_tabs_default_indicator";
        /**
         * The com_facebook_ names must match their declarations exactly, like every other entry in
         * this group.
         */
        public static final String com_facebook_auth_dialog_background = "com_facebook_auth_dialog_background";
        public static final String com_facebook_auth_dialog_cancel_background = "com_facebook_auth_dialog_cancel_background";
        public static final String com_facebook_auth_dialog_header_background = "com_facebook_auth_dialog_header_background";
        public static final String com_facebook_button_background = "com_facebook_button_background";
        public static final String com_facebook_button_icon = "com_facebook_button_icon";
        public static final String com_facebook_button_like_background = "com_facebook_button_like_background";
        public static final String com_facebook_button_like_icon_selected = "com_facebook_button_like_icon_selected";
        public static final String com_facebook_close = "com_facebook_close";
        public static final String com_facebook_favicon_blue = "com_facebook_favicon_blue";
        public static final String com_facebook_profile_picture_blank_portrait = "com_facebook_profile_picture_blank_portrait";
        public static final String com_facebook_profile_picture_blank_square = "com_facebook_profile_picture_blank_square";
        public static final String com_facebook_tooltip_black_background = "com_facebook_tooltip_black_background";
        public static final String com_facebook_tooltip_black_bottomnub = "com_facebook_tooltip_black_bottomnub";
        public static final String com_facebook_tooltip_black_topnub = "com_facebook_tooltip_black_topnub";
        public static final String com_facebook_tooltip_black_xout = "com_facebook_tooltip_black_xout";
        public static final String com_facebook_tooltip_blue_background = "com_facebook_tooltip_blue_background";
        public static final String com_facebook_tooltip_blue_bottomnub = "com_facebook_tooltip_blue_bottomnub";
        public static final String com_facebook_tooltip_blue_topnub = "com_facebook_tooltip_blue_topnub";
        public static final String com_facebook_tooltip_blue_xout = "com_facebook_tooltip_blue_xout";
        public static final String abc_ic_menu_cut_mtrl_alpha = "abc_ic_menu_cut_mtrl_alpha";
        public static final String abc_ic_menu_overflow_material = "abc_ic_menu_overflow_material";
        public static final String abc_item_background_holo_dark = "abc_item_background_holo_dark";
        public static final String abc_item_background_holo_light = "abc_item_background_holo_light";
        public static final String abc_list_divider_material = "abc_list_divider_material";
        public static final String abc_list_focused_holo = "abc_list_focused_holo";
        public static final String abc_list_pressed_holo_dark = "abc_list_pressed_holo_dark";
        public static final String abc_list_pressed_holo_light = "abc_list_pressed_holo_light";
        public static final String abc_list_selector_background_transition_holo_dark = "abc_list_selector_background_transition_holo_dark";
        public static final String abc_list_selector_background_transition_holo_light = "abc_list_selector_background_transition_holo_light";
        public static final String abc_list_selector_disabled_holo_dark = "abc_list_selector_disabled_holo_dark";
        public static final String abc_list_selector_disabled_holo_light = "abc_list_selector_disabled_holo_light";
        public static final String abc_list_selector_holo_dark = "abc_list_selector_holo_dark";
        public static final String abc_list_selector_holo_light = "abc_list_selector_holo_light";
        public static final String abc_spinner_mtrl_am_alpha = "abc_spinner_mtrl_am_alpha";
        public static final String abc_spinner_textfield_background_material = "abc_spinner_textfield_background_material";
        public static final String abc_switch_thumb_material = "abc_switch_thumb_material";
        public static final String abc_switch_track_mtrl_alpha = "abc_switch_track_mtrl_alpha";
        public static final String abc_tab_indicator_material = "abc_tab_indicator_material";
        public static final String abc_tab_indicator_mtrl_alpha = "abc_tab_indicator_mtrl_alpha";
        public static final String abc_btn_borderless_material = "abc_btn_borderless_material";
        public static final String abc_btn_check_material = "abc_btn_check_material";
        public static final String abc_btn_check_material_anim = "abc_btn_check_material_anim";
        public static final String abc_btn_check_to_on_mtrl_015 = "abc_btn_check_to_on_mtrl_015";
        public static final String abc_btn_colored_material = "abc_btn_colored_material";
        public static final String abc_btn_default_mtrl_shape = "abc_btn_default_mtrl_shape";
        public static final String abc_btn_radio_material_anim = "abc_btn_radio_material_anim";
        public static final String abc_btn_radio_to_on_mtrl_000 = "abc_btn_radio_to_on_mtrl_000";
        public static final String abc_btn_radio_to_on_mtrl_015 = "abc_btn_radio_to_on_mtrl_015";
        /**
         * The digits at the end are part of the name and must be kept, including their leading
         * zeros.
         */
        public static final String abc_btn_switch_to_on_mtrl_00001 = "abc_btn_switch_to_on_mtrl_00001";
        public static final String abc_btn_switch_to_on_mtrl_00012 = "abc_btn_switch_to_on_mtrl_00012";
        public static final String abc_control_background_material = "abc_control_background_material";
        public static final String abc_edit_text_material = "abc_edit_text_material";
        public static final String abc_ic_star_black_16dp = "abc_ic_star_black_16dp";
        public static final String abc_ic_star_black_36dp = "abc_ic_star_black_36dp";
        public static final String abc_ic_star_black_48dp = "abc_ic_star_black_48dp";
        public static final String abc_ic_star_half_black_16dp = "abc_ic_star_half_black_16dp";
        public static final String abc_ic_star_half_black_36dp = "abc_ic_star_half_black_36dp";
        public static final String abc_ic_star_half_black_48dp = "abc_ic_star_half_black_48dp";
        public static final String abc_ic_voice_search_api_material = "abc_ic_voice_search_api_material";
        public static final String abc_menu_hardkey_panel_mtrl_mult = "abc_menu_hardkey_panel_mtrl_mult";
        public static final String abc_popup_background_mtrl_mult = "abc_popup_background_mtrl_mult";
        public static final String abc_ratingbar_indicator_material = "abc_ratingbar_indicator_material";
        public static final String abc_ratingbar_small_material = "abc_ratingbar_small_material";
        public static final String abc_scrubber_control_to_pressed_mtrl_005 = "abc_scrubber_control_to_pressed_mtrl_005";
        public static final String abc_scrubber_primary_mtrl_alpha = "abc_scrubber_primary_mtrl_alpha";
        public static final String abc_scrubber_track_mtrl_alpha = "abc_scrubber_track_mtrl_alpha";
        public static final String abc_seekbar_thumb_material = "abc_seekbar_thumb_material";
        public static final String abc_seekbar_tick_mark_material = "abc_seekbar_tick_mark_material";
        public static final String abc_seekbar_track_material = "abc_seekbar_track_material";
        public static final String abc_ab_share_pack_mtrl_alpha = "abc_ab_share_pack_mtrl_alpha";
        public static final String abc_action_bar_item_background_material = "abc_action_bar_item_background_material";
        public static final String abc_star_black_48dp = "abc_star_black_48dp";
        public static final String abc_star_half_black_48dp = "abc_star_half_black_48dp";
        public static final String abc_textfield_search_material = "abc_textfield_search_material";
        public static final String admob_close_button_black_circle_white_cross = "admob_close_button_black_circle_white_cross";
        public static final String admob_close_button_white_circle_black_cross = "admob_close_button_white_circle_black_cross";
        public static final String common_full_open_on_phone = "common_full_open_on_phone";
        public static final String googleg_disabled_color_18 = "googleg_disabled_color_18";
        public static final String googleg_standard_color_18 = "googleg_standard_color_18";
        /**
         * The hwid_auth_ names follow the same exact-match rule. The round and plain button
         * variants are separate entries.
         */
        public static final String hwid_auth_button_background = "hwid_auth_button_background";
        public static final String hwid_auth_button_normal = "hwid_auth_button_normal";
        public static final String hwid_auth_button_round_black = "hwid_auth_button_round_black";
        public static final String hwid_auth_button_round_normal = "hwid_auth_button_round_normal";
        public static final String hwid_auth_button_round_white = "hwid_auth_button_round_white";
        public static final String hwid_auth_button_white = "hwid_auth_button_white";

    }

}
