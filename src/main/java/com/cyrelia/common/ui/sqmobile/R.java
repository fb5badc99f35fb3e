package com.cyrelia.common.ui.sqmobile;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int sy37_background_btn_binded = 2131099820;
        public static final int sy37_background_btn_binding = 2131099821;
        public static final int sy37_background_btn_copy = 2131099822;
        public static final int sy37_color_binded = 2131099826;
        public static final int sy37_color_binding = 2131099827;
        public static final int sy37_color_first_login_agreement = 2131099828;
        public static final int sy37_color_mark = 2131099831;
        public static final int sy37_color_to_bind = 2131099840;
        public static final int sy37_common_color_account_change = 2131099892;
        public static final int sy37_common_color_bg_normal = 2131099841;
        public static final int sy37_common_color_bg_white = 2131099842;
        public static final int sy37_common_color_orange_text = 2131099843;
        public static final int sy37_common_color_red = 2131099844;
        public static final int sy37_common_color_tv_agreement = 2131099845;
        public static final int sy37_common_toast_bg_color = 2131099846;
        public static final int sy37_tab_selected = 2131099849;

        private color() {
        }
    }

    public static final class dimen {
        public static final int sy37_editText_radius = 2131165431;
        public static final int sy37_radius_bind_btn = 2131165453;
        public static final int sy37_radius_login_btn = 2131165454;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int style_btn_bg_positive = 2131230924;
        public static final int style_btn_bg_positive_pressed = 2131230925;
        public static final int sy37_account_delete = 2131230930;
        public static final int sy37_account_normal = 2131230933;
        public static final int sy37_account_pressed = 2131230934;
        public static final int sy37_bind_email = 2131230941;
        public static final int sy37_bind_email_succ = 2131230942;
        public static final int sy37_bind_phone = 2131230943;
        public static final int sy37_bind_phone_succ = 2131230944;
        public static final int sy37_change_account_normal = 2131230952;
        public static final int sy37_change_account_pressed = 2131230953;
        public static final int sy37_change_pwd = 2131230954;
        public static final int sy37_choose_privacy = 2131230955;
        public static final int sy37_choose_uuid = 2131230956;
        public static final int sy37_common_icon_selected = 2131230963;
        public static final int sy37_common_logo = 2131230965;
        public static final int sy37_common_logo_white = 2131230966;
        public static final int sy37_customer_service_normal = 2131230979;
        public static final int sy37_customer_service_pressed = 2131230980;
        public static final int sy37_facebook = 2131230982;
        public static final int sy37_float_view = 2131230983;
        public static final int sy37_google = 2131230984;
        public static final int sy37_huawei = 2131231205;
        public static final int sy37_icon_selected = 2131231002;
        public static final int sy37_line = 2131231004;
        public static final int sy37_logo_white = 2131231009;
        public static final int sy37_mobile = 2131231010;
        public static final int sy37_mobile2 = 2131231011;
        public static final int sy37_mobilegames = 2131231013;
        public static final int sy37_more_customer = 2131231014;
        public static final int sy37_new_facebook = 2131231016;
        public static final int sy37_new_google = 2131231017;
        public static final int sy37_new_huawei = 2131231208;
        public static final int sy37_new_line = 2131231018;
        public static final int sy37_tab_customer_normal = 2131231040;
        public static final int sy37_tab_customer_pressed = 2131231041;

        private drawable() {
        }
    }

    public static final class string {
        public static final int str_sy37_bind_email_confirm_tip = 2131755226;
        public static final int str_sy37_bind_phone_confirm_tip = 2131755234;
        public static final int str_sy37_bind_privoza = 2131755248;
        public static final int str_sy37_login_privoza = 2131755274;
        public static final int str_sy37_login_privoza_total = 2131755275;
        public static final int str_sy37_sdk_type = 2131755307;

        private string() {
        }
    }
}
