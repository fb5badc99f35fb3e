package com.privoza.login;

/**
 * Holds drawable resource names as plain strings rather than integer ids. Nothing here checks that
 * a drawable with a given name exists, so a missing resource only shows up where the name is
 * looked up.
 */
public final class SqR {
    // Drawable resource names
    public static class drawable {
        /**
         * Every value equals its field name character for character, and callers receive the
         * string, not the field name. Renaming a field without changing its string, or the
         * reverse, breaks that match silently. These are compile-time constants, so Java copies
         * each literal into every class that reads it. A changed value reaches callers only once
         * they are recompiled.
         */
        public static final String nng_shape_dialog_list_bg = "nng_shape_dialog_list_bg";
        public static final String nng_shape_dot_dd = "nng_shape_dot_dd";
        public static final String nng_shape_number_bg = "nng_shape_number_bg";
        public static final String nng_shape_outline_1dp = "nng_shape_outline_1dp";
        public static final String nng_shape_radius_20_grey = "nng_shape_radius_20_grey";
        public static final String nng_shape_radius_8_g_d8 = "nng_shape_radius_8_g_d8";
        public static final String nng_shape_radius_8_width_5_bk = "nng_shape_radius_8_width_5_bk";
        public static final String nng_shape_radius_8_wt_f5 = "nng_shape_radius_8_wt_f5";
        public static final String nng_shape_shadow = "nng_shape_shadow";
        /**
         * Notification states are separate names that differ only by suffix, such as
         * notification_bg_low, notification_bg_low_pressed and notification_bg_low_normal. No name
         * here is built from another, so each suffix must be spelled exactly as its resource is.
         */
        public static final String notify_panel_notification_icon_bg = "notify_panel_notification_icon_bg";
        public static final String notification_template_icon_bg = "notification_template_icon_bg";
        public static final String notification_template_icon_low_bg = "notification_template_icon_low_bg";
        public static final String notification_icon_background = "notification_icon_background";
        public static final String notification_bg = "notification_bg";
        public static final String notification_bg_low = "notification_bg_low";
        public static final String notification_bg_low_pressed = "notification_bg_low_pressed";
        public static final String notification_bg_low_normal = "notification_bg_low_normal";
        public static final String notification_bg_normal = "notification_bg_normal";
        public static final String notification_bg_normal_pressed = "notification_bg_normal_pressed";
        public static final String notification_oversize_large_icon_bg = "notification_oversize_large_icon_bg";
        public static final String notification_action_background = "notification_action_background";
        public static final String notification_tile_bg = "notification_tile_bg";
        /**
         * The sdk_assistant_ entries form their own prefix group. Keep new assistant drawables
         * under the same prefix so that names stay unique across groups.
         */
        public static final String sdk_assistant_arrows_right_ic = "sdk_assistant_arrows_right_ic";
        public static final String sdk_assistant_button_circle_selector = "sdk_assistant_button_circle_selector";
        public static final String sdk_assistant_home_logo = "sdk_assistant_home_logo";
        public static final String sdk_assistant_network_test_logo = "sdk_assistant_network_test_logo";
        public static final String sdk_assistant_update_log_logo = "sdk_assistant_update_log_logo";
        public static final String sdk_assistant_bar_arrows_left_black = "sdk_assistant_bar_arrows_left_black";
        public static final String sdk_assistant_edit_text_bg = "sdk_assistant_edit_text_bg";
        /**
         * sy37_ names start here and run, mixed with style_, tab and tooltip_ entries, until the
         * upsdk_ group. Field order carries no meaning, so entries can be regrouped or sorted
         * without changing behaviour.
         */
        public static final String sy37_dialog_background = "sy37_dialog_background";
        public static final String sy37_btn_bg = "sy37_btn_bg";
        public static final String sy37_btn_bg_common = "sy37_btn_bg_common";
        /**
         * sy37_btn_bg, sy37_btn_bg_common and sy37_btn_bg_pressed are three distinct names. Each
         * must match its own resource, and none is derived from the base name.
         */
        public static final String sy37_btn_bg_pressed = "sy37_btn_bg_pressed";
        public static final String sy37_s_shape_progress_load_bg = "sy37_s_shape_progress_load_bg";
        public static final String sy37_float_view = "sy37_float_view";
        public static final String sy37_tab23_normal = "sy37_tab23_normal";
        public static final String sy37_tab23_pressed = "sy37_tab23_pressed";
        public static final String sy37_tab01_normal = "sy37_tab01_normal";
        public static final String sy37_tab01_pressed = "sy37_tab01_pressed";
        public static final String sy37_change_account_normal = "sy37_change_account_normal";
        public static final String sy37_change_account_pressed = "sy37_change_account_pressed";
        public static final String sy37_tab04_normal = "sy37_tab04_normal";
        public static final String sy37_tab04_pressed = "sy37_tab04_pressed";
        public static final String sy37_tab_customer_normal = "sy37_tab_customer_normal";
        public static final String sy37_tab_customer_pressed = "sy37_tab_customer_pressed";
        public static final String sy37_icon_selected = "sy37_icon_selected";
        public static final String sy37_icon_not_selected = "sy37_icon_not_selected";
        public static final String sy37_line = "sy37_line";
        public static final String sy37_new_line = "sy37_new_line";
        public static final String sy37_facebook = "sy37_facebook";
        public static final String sy37_google = "sy37_google";
        public static final String sy37_huawei = "sy37_huawei";
        /**
         * The sy37_new_ variants sit beside the older names rather than replacing them. Both sets
         * stay valid keys, so removing either one breaks any caller still using it.
         */
        public static final String sy37_new_google = "sy37_new_google";
        public static final String sy37_new_huawei = "sy37_new_huawei";
        public static final String sy37_new_facebook = "sy37_new_facebook";
        public static final String sy37_icon_left_arrow = "sy37_icon_left_arrow";
        public static final String sy37_icon_close = "sy37_icon_close";
        public static final String sy37_icon_not_display = "sy37_icon_not_display";
        public static final String sy37_icon_display = "sy37_icon_display";
        public static final String sy37_icon_down_arrow = "sy37_icon_down_arrow";
        public static final String sy37_contact_service = "sy37_contact_service";
        public static final String sy37_icon_account_list_delete = "sy37_icon_account_list_delete";
        public static final String sy37_account_normal = "sy37_account_normal";
        public static final String sy37_account_delete = "sy37_account_delete";
        public static final String sy37_account_pressed = "sy37_account_pressed";
        public static final String sy37_account_history_bg = "sy37_account_history_bg";
        public static final String sy37_login_btn_bg = "sy37_login_btn_bg";
        public static final String sy37_common_logo = "sy37_common_logo";
        public static final String sy37_choose_privacy = "sy37_choose_privacy";
        public static final String sy37_arrow = "sy37_arrow";
        public static final String sy37_change_pwd = "sy37_change_pwd";
        public static final String sy37_bind_email = "sy37_bind_email";
        public static final String sy37_bind_phone = "sy37_bind_phone";
        public static final String sy37_bind_email_succ = "sy37_bind_email_succ";
        public static final String sy37_bind_phone_succ = "sy37_bind_phone_succ";
        public static final String sy37_bg_common_btn = "sy37_bg_common_btn";
        public static final String sy37_bg_white_circle = "sy37_bg_white_circle";
        public static final String sy37_common_icon_left_arrow = "sy37_common_icon_left_arrow";
        public static final String sy37_common_icon_close = "sy37_common_icon_close";
        public static final String sy37_common_update_dialog_close = "sy37_common_update_dialog_close";
        public static final String sy37_common_update_btn_press = "sy37_common_update_btn_press";
        public static final String sy37_common_update_btn_common = "sy37_common_update_btn_common";
        public static final String sy37_common_update_cancel_common = "sy37_common_update_cancel_common";
        public static final String sy37_common_update_cancel_press = "sy37_common_update_cancel_press";
        public static final String sy37_common_update_btn_bg = "sy37_common_update_btn_bg";
        public static final String sy37_common_update_cancel_bg = "sy37_common_update_cancel_bg";
        public static final String sy37_common_normal_dialog_bg_white = "sy37_common_normal_dialog_bg_white";
        public static final String sy37_common_dialog_background = "sy37_common_dialog_background";
        public static final String sy37_normal_bg_white = "sy37_normal_bg_white";
        public static final String sy37_ic_account_check = "sy37_ic_account_check";
        public static final String sy37_common_normal_bg = "sy37_common_normal_bg";
        public static final String sy37_icon_push_check_normal = "sy37_icon_push_check_normal";
        public static final String sy37_icon_push_check_selected = "sy37_icon_push_check_selected";
        public static final String sy37_spinner_selector = "sy37_spinner_selector";
        public static final String sy37_style_update_desc = "sy37_style_update_desc";
        public static final String sy37_style_dotted_line = "sy37_style_dotted_line";
        public static final String sy37_customer_service_normal = "sy37_customer_service_normal";
        public static final String sy37_customer_service_pressed = "sy37_customer_service_pressed";
        public static final String sy37_refresh = "sy37_refresh";
        public static final String tooltip_frame_light = "tooltip_frame_light";
        public static final String tooltip_frame_dark = "tooltip_frame_dark";
        public static final String sy37_bindlist_bg = "sy37_bindlist_bg";
        public static final String test_level_drawable = "test_level_drawable";
        public static final String sy37_account_connect_top_bg = "sy37_account_connect_top_bg";
        public static final String style_account_connect_binded = "style_account_connect_binded";
        public static final String style_account_connect_tobind = "style_account_connect_tobind";
        public static final String style_account_connect_binding = "style_account_connect_binding";
        public static final String sy37_web_btn_selector = "sy37_web_btn_selector";
        public static final String tabview_bg = "tabview_bg";
        public static final String tabview_framelayout_bg = "tabview_framelayout_bg";
        public static final String tabview_fragment_bg = "tabview_fragment_bg";
        public static final String tabview_fragment_bg_white = "tabview_fragment_bg_white";
        public static final String target_item_selector = "target_item_selector";
        public static final String tab_background = "tab_background";
        public static final String style_btn_bg_normal = "style_btn_bg_normal";
        public static final String style_btn_bg_positive = "style_btn_bg_positive";
        public static final String style_btn_bg_positive_pressed = "style_btn_bg_positive_pressed";
        public static final String sy37_account_change_common = "sy37_account_change_common";
        public static final String style_switch_account_login = "style_switch_account_login";
        public static final String sy37_toast_bg = "sy37_toast_bg";
        public static final String sy37_toast_fullscreen_bg = "sy37_toast_fullscreen_bg";
        public static final String sy37_tourist = "sy37_tourist";
        public static final String sy37_more_customer = "sy37_more_customer";
        public static final String style_account_edit_before = "style_account_edit_before";
        public static final String sy37_common_img_loading = "sy37_common_img_loading";
        public static final String sy37_mobilegames = "sy37_mobilegames";
        public static final String sy37_logo_white = "sy37_logo_white";
        public static final String sy37_toast_anim = "sy37_toast_anim";
        public static final String sy37_mobile = "sy37_mobile";
        public static final String sy37_net_error = "sy37_net_error";
        public static final String sy37_selector_push_check = "sy37_selector_push_check";
        public static final String sy37_web_dialog_back = "sy37_web_dialog_back";
        public static final String sy37_web_view_default_web_refresh = "sy37_web_view_default_web_refresh";
        public static final String sy37_web_view_default_shape_load_bg = "sy37_web_view_default_shape_load_bg";
        public static final String sy37_web_view_default_web_back_enable = "sy37_web_view_default_web_back_enable";
        public static final String sy37_web_view_default_web_exit = "sy37_web_view_default_web_exit";
        public static final String sy37_web_view_default_net_error = "sy37_web_view_default_net_error";
        public static final String sy37_web_view_default_loading_anim = "sy37_web_view_default_loading_anim";
        public static final String sy37_web_view_default_web_forward_enable = "sy37_web_view_default_web_forward_enable";
        public static final String sy37_web_close = "sy37_web_close";
        public static final String sy37_web_view_default_img_loading = "sy37_web_view_default_img_loading";
        /**
         * The upsdk_ entries are the last group. Values across the whole class are currently
         * unique, and a duplicated string would make two fields refer to the same resource.
         */
        public static final String upsdk_third_download_bg = "upsdk_third_download_bg";
        public static final String upsdk_cancel_pressed_bg = "upsdk_cancel_pressed_bg";
        public static final String upsdk_cancel_bg = "upsdk_cancel_bg";
        public static final String upsdk_cancel_normal = "upsdk_cancel_normal";
    }
}
