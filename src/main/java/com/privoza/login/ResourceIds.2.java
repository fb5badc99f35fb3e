package com.privoza.login;

/**
 * Resource identifiers kept as string constants; the nested id class names view resources.
 */
public final class ResourceIds {
    /**
     * Each constant's value is exactly its own field name, so no two entries share a value. A
     * rename must change the field and the string together, or code that reads the field gets a
     * name the rest of the program no longer uses. The value is a plain string, so the compiler
     * cannot catch a misspelled or wrongly cased value; matching is exact and case-sensitive, so
     * "first_login_buttonLayout" and "first_login_buttonlayout" are different names. These are
     * static final fields set from string literals, which makes them compile-time constants that
     * Java copies into every class that reads them. Changing a value therefore needs those classes
     * recompiled, or they keep the old string.
     */
    public static class id {
        /**
         * Entries are sorted by plain character code, not case-folded and not by word. Uppercase
         * letters sort before '_', and '_' sorts before lowercase letters. So
         * "displayNameEditText" comes before "display_always", and "page_change_iv_close" before
         * "page_changepwd_cur_iv_display". Keep that order when inserting so a name can be found
         * and a duplicate spotted next to its neighbour.
         */
        public static final String customer_service_layout="customer_service_layout";

        /**
         * Not every entry follows a screen_widget pattern. Single words such as "dark", "end",
         * "fill" or "none" are short and easy to mix up, so search for the exact string before
         * reusing or renaming one.
         */
        public static final String dark="dark";

        public static final String dataBinding="dataBinding";

        public static final String decelerate="decelerate";

        public static final String decelerateAndComplete="decelerateAndComplete";

        public static final String decor_content_parent="decor_content_parent";

        public static final String default_activity_button="default_activity_button";

        public static final String default_web_tool_bar="default_web_tool_bar";

        public static final String default_web_view="default_web_view";

        public static final String deltaRelative="deltaRelative";

        public static final String descriptionEditText="descriptionEditText";

        public static final String descriptionMaxTextView="descriptionMaxTextView";

        public static final String description_detail="description_detail";

        public static final String description_divider="description_divider";

        public static final String design_bottom_sheet="design_bottom_sheet";

        public static final String design_menu_item_action_area="design_menu_item_action_area";

        public static final String design_menu_item_action_area_stub="design_menu_item_action_area_stub";

        public static final String design_menu_item_text="design_menu_item_text";

        public static final String design_navigation_view="design_navigation_view";

        public static final String dialog_bar="dialog_bar";

        public static final String dialog_button="dialog_button";

        /**
         * "displayNameEditText" and "display_always" differ only after "display", and the sort
         * puts the capital N first. A new "display..." name must go by the same rule.
         */
        public static final String displayNameEditText="displayNameEditText";

        public static final String displayNameGuide="displayNameGuide";

        public static final String display_always="display_always";

        public static final String divider="divider";

        public static final String dlg_popup_root_view="dlg_popup_root_view";

        public static final String dlg_popup_screenshot_detect_write_iv="dlg_popup_screenshot_detect_write_iv";

        public static final String download_info_progress="download_info_progress";

        public static final String dragAnticlockwise="dragAnticlockwise";

        public static final String dragClockwise="dragClockwise";

        public static final String dragDown="dragDown";

        public static final String dragEnd="dragEnd";

        public static final String dragLeft="dragLeft";

        public static final String dragRight="dragRight";

        public static final String dragStart="dragStart";

        public static final String dragUp="dragUp";

        public static final String easeIn="easeIn";

        public static final String easeInOut="easeInOut";

        public static final String easeOut="easeOut";

        public static final String east="east";

        public static final String edit_query="edit_query";

        public static final String emptyView="emptyView";

        public static final String enable_service_text="enable_service_text";

        public static final String end="end";

        public static final String end_padder="end_padder";

        public static final String error_layout="error_layout";

        public static final String et_assistant_update_log_reason_text="et_assistant_update_log_reason_text";

        public static final String expand_activities_button="expand_activities_button";

        public static final String expanded_menu="expanded_menu";

        public static final String fill="fill";

        public static final String fill_horizontal="fill_horizontal";

        public static final String fill_vertical="fill_vertical";

        public static final String filled="filled";

        /**
         * The first_login_* group keeps the field's exact case, "buttonLayout" included, because
         * the value must match the name character for character.
         */
        public static final String first_login_buttonLayout="first_login_buttonLayout";

        public static final String first_login_close="first_login_close";

        public static final String first_login_logo="first_login_logo";

        public static final String first_login_push_cbx="first_login_push_cbx";

        public static final String first_login_push_span="first_login_push_span";

        public static final String first_login_title_layout="first_login_title_layout";

        public static final String first_login_tv_agreement="first_login_tv_agreement";

        public static final String first_login_tv_title="first_login_tv_title";

        public static final String fixed="fixed";

        public static final String fl_assistant_entrance_network_test="fl_assistant_entrance_network_test";

        public static final String fl_assistant_entrance_update_log="fl_assistant_entrance_update_log";

        public static final String fl_assistant_update_log_select_date="fl_assistant_update_log_select_date";

        public static final String flip="flip";

        public static final String forever="forever";

        public static final String frag_feed_write_done_tv="frag_feed_write_done_tv";

        public static final String frag_feed_write_layout="frag_feed_write_layout";

        public static final String frag_feed_write_rv="frag_feed_write_rv";

        public static final String frag_feed_write_test_container="frag_feed_write_test_container";

        public static final String frag_feed_write_title_tv="frag_feed_write_title_tv";

        public static final String fragment_container_view_tag="fragment_container_view_tag";

        public static final String frost="frost";

        public static final String full_web="full_web";

        public static final String ghost_view="ghost_view";

        public static final String gone="gone";

        public static final String group_divider="group_divider";

        public static final String header="header";

        public static final String header_title="header_title";

        public static final String hms_message_text="hms_message_text";

        public static final String hms_progress_bar="hms_progress_bar";

        public static final String hms_progress_text="hms_progress_text";

        public static final String home="home";

        public static final String honorRequest="honorRequest";

        public static final String horizontalScrollView="horizontalScrollView";

        public static final String horizontal_only="horizontal_only";

        public static final String hwid_button_theme_full_title="hwid_button_theme_full_title";

        public static final String hwid_button_theme_no_title="hwid_button_theme_no_title";

        public static final String hwid_color_policy_black="hwid_color_policy_black";

        public static final String hwid_color_policy_gray="hwid_color_policy_gray";

        public static final String hwid_color_policy_red="hwid_color_policy_red";

        public static final String hwid_color_policy_white="hwid_color_policy_white";

        public static final String hwid_color_policy_white_with_border="hwid_color_policy_white_with_border";

        public static final String hwid_corner_radius_large="hwid_corner_radius_large";

        public static final String hwid_corner_radius_medium="hwid_corner_radius_medium";

        public static final String hwid_corner_radius_small="hwid_corner_radius_small";

        public static final String icon="icon";

        public static final String icon_group="icon_group";

        public static final String icon_only="icon_only";

        public static final String ignore="ignore";

        public static final String ignoreRequest="ignoreRequest";

        public static final String image="image";

        public static final String imageView="imageView";

        public static final String imageViewTargetUser="imageViewTargetUser";

        public static final String img_close="img_close";

        public static final String immediateStop="immediateStop";

        public static final String included="included";

        public static final String indicator="indicator";

        public static final String info="info";

        public static final String info_dialog_btn_cancel="info_dialog_btn_cancel";

        public static final String info_dialog_btn_ok="info_dialog_btn_ok";

        public static final String info_dialog_btn_span="info_dialog_btn_span";

        public static final String info_dialog_img_close="info_dialog_img_close";

        public static final String info_dialog_img_logo="info_dialog_img_logo";

        public static final String info_dialog_title_span="info_dialog_title_span";

        public static final String info_dialog_txt_content="info_dialog_txt_content";

        public static final String info_dialog_txt_title="info_dialog_txt_title";

        public static final String inline="inline";

        public static final String invisible="invisible";

        public static final String italic="italic";

        public static final String item_feed_write_body_edit_tv="item_feed_write_body_edit_tv";

        public static final String item_feed_write_photo_iv="item_feed_write_photo_iv";

        public static final String item_feed_write_selected_board_iv="item_feed_write_selected_board_iv";

        public static final String item_feed_write_selected_board_tv="item_feed_write_selected_board_tv";

        public static final String item_feed_write_title_edit_tv="item_feed_write_title_edit_tv";

        public static final String item_touch_helper_previous_elevation="item_touch_helper_previous_elevation";

        public static final String iv_assistant_entrance_go_back="iv_assistant_entrance_go_back";

        public static final String iv_assistant_network_test_go_back="iv_assistant_network_test_go_back";

        public static final String iv_assistant_update_log_go_back="iv_assistant_update_log_go_back";

        public static final String iv_back_bar="iv_back_bar";

        public static final String iv_close_bar="iv_close_bar";

        public static final String iv_delete="iv_delete";

        public static final String iv_forward_bar="iv_forward_bar";

        public static final String iv_line_v="iv_line_v";

        public static final String iv_net_error="iv_net_error";

        public static final String iv_refresh_bar="iv_refresh_bar";

        public static final String jumpToEnd="jumpToEnd";

        public static final String jumpToStart="jumpToStart";

        public static final String labeled="labeled";

        public static final String large="large";

        public static final String largeLabel="largeLabel";

        public static final String layout="layout";

        public static final String layout_account_history="layout_account_history";

        public static final String left="left";

        public static final String left_container="left_container";

        public static final String light="light";

        public static final String line1="line1";

        public static final String line3="line3";

        public static final String linear="linear";

        public static final String linearLayoutTargetUserList="linearLayoutTargetUserList";

        public static final String listMode="listMode";

        public static final String list_item="list_item";

        public static final String ll_assistant_update_log_copy="ll_assistant_update_log_copy";

        public static final String loading="loading";

        public static final String masked="masked";

        public static final String match_constraint="match_constraint";

        public static final String match_parent="match_parent";

        public static final String media_actions="media_actions";

        public static final String media_controller_compat_view_tag="media_controller_compat_view_tag";

        public static final String menu_item_create_profile_done="menu_item_create_profile_done";

        public static final String menu_item_openchat_next="menu_item_openchat_next";

        public static final String message="message";

        public static final String middle="middle";

        public static final String mini="mini";

        public static final String motion_base="motion_base";

        public static final String mtrl_child_content_container="mtrl_child_content_container";

        public static final String mtrl_internal_children_alpha_tag="mtrl_internal_children_alpha_tag";

        public static final String multiply="multiply";

        public static final String nameEditText="nameEditText";

        public static final String nameMaxTextView="nameMaxTextView";

        public static final String name_divider="name_divider";

        public static final String name_layout="name_layout";

        public static final String name_textview="name_textview";

        public static final String navigation_header_container="navigation_header_container";

        public static final String neverCompleteToEnd="neverCompleteToEnd";

        public static final String neverCompleteToStart="neverCompleteToStart";

        public static final String never_display="never_display";

        public static final String nng_attach_count="nng_attach_count";

        public static final String nng_attach_video="nng_attach_video";

        public static final String nng_buff_count="nng_buff_count";

        public static final String nng_comment_count="nng_comment_count";

        public static final String nng_create_at="nng_create_at";

        public static final String nng_dlg_item_list="nng_dlg_item_list";

        public static final String nng_image_pick="nng_image_pick";

        public static final String nng_image_thumb="nng_image_thumb";

        public static final String nng_item_line_bottom="nng_item_line_bottom";

        public static final String nng_list_header="nng_list_header";

        public static final String nng_nick_name="nng_nick_name";

        public static final String nng_recycler_view="nng_recycler_view";

        public static final String nng_refresh_layout="nng_refresh_layout";

        public static final String nng_swipe_refresh_layout="nng_swipe_refresh_layout";

        public static final String nng_thumb_outline="nng_thumb_outline";

        public static final String nng_title_text="nng_title_text";

        public static final String nng_webview="nng_webview";

        public static final String noState="noState";

        public static final String none="none";

        public static final String normal="normal";

        public static final String north="north";

        public static final String notification_background="notification_background";

        public static final String notification_main_column="notification_main_column";

        public static final String notification_main_column_container="notification_main_column_container";

        public static final String off="off";

        public static final String on="on";

        public static final String onAttachStateChangeListener="onAttachStateChangeListener";

        public static final String onDateChanged="onDateChanged";

        public static final String open_graph="open_graph";

        public static final String other_login="other_login";

        public static final String outline="outline";

        public static final String overshoot="overshoot";

        public static final String packed="packed";

        public static final String page="page";

        public static final String page_account_list_view="page_account_list_view";

        public static final String page_agreement_iv_back="page_agreement_iv_back";

        public static final String page_agreement_iv_close="page_agreement_iv_close";

        public static final String page_agreement_tv_title="page_agreement_tv_title";

        /**
         * The page_bindemail_* names are matched by the page_bindphone_* group below, with
         * phonenum in place of emailbox. Adding, removing or renaming one of the shared suffixes
         * (iv_back, iv_close, iv_succ, layout_change, layout_succ, sendMsg, split_edit,
         * tv_confirm, tv_confirm_tip, tv_succ, tv_tip_change, tv_tip_succ, tv_title,
         * verifynum_layout, et_verifynum, iv_verifynum_delete) in one group leaves the two out of
         * step unless the other group is changed as well.
         */
        public static final String page_bindemail_emailbox_layout="page_bindemail_emailbox_layout";

        public static final String page_bindemail_et_emailbox="page_bindemail_et_emailbox";

        public static final String page_bindemail_et_verifynum="page_bindemail_et_verifynum";

        public static final String page_bindemail_iv_back="page_bindemail_iv_back";

        public static final String page_bindemail_iv_close="page_bindemail_iv_close";

        public static final String page_bindemail_iv_emailbox_delete="page_bindemail_iv_emailbox_delete";

        public static final String page_bindemail_iv_succ="page_bindemail_iv_succ";

        public static final String page_bindemail_iv_verifynum_delete="page_bindemail_iv_verifynum_delete";

        public static final String page_bindemail_layout_change="page_bindemail_layout_change";

        public static final String page_bindemail_layout_succ="page_bindemail_layout_succ";

        public static final String page_bindemail_sendMsg="page_bindemail_sendMsg";

        public static final String page_bindemail_split_edit="page_bindemail_split_edit";

        public static final String page_bindemail_tv_confirm="page_bindemail_tv_confirm";

        public static final String page_bindemail_tv_confirm_tip="page_bindemail_tv_confirm_tip";

        public static final String page_bindemail_tv_succ="page_bindemail_tv_succ";

        public static final String page_bindemail_tv_tip_change="page_bindemail_tv_tip_change";

        public static final String page_bindemail_tv_tip_succ="page_bindemail_tv_tip_succ";

        public static final String page_bindemail_tv_title="page_bindemail_tv_title";

        public static final String page_bindemail_verifynum_layout="page_bindemail_verifynum_layout";

        /**
         * The phone page has three entries the email page lacks: area, areaCode and tv_area. Apart
         * from those, its suffixes line up one for one with page_bindemail_*.
         * "page_bindphone_area" sorts before "page_bindphone_areaCode" because it is a prefix of
         * it.
         */
        public static final String page_bindphone_area="page_bindphone_area";

        public static final String page_bindphone_areaCode="page_bindphone_areaCode";

        public static final String page_bindphone_et_phonenum="page_bindphone_et_phonenum";

        public static final String page_bindphone_et_verifynum="page_bindphone_et_verifynum";

        public static final String page_bindphone_iv_back="page_bindphone_iv_back";

        public static final String page_bindphone_iv_close="page_bindphone_iv_close";

        public static final String page_bindphone_iv_phonenum_delete="page_bindphone_iv_phonenum_delete";

        public static final String page_bindphone_iv_succ="page_bindphone_iv_succ";

        public static final String page_bindphone_iv_verifynum_delete="page_bindphone_iv_verifynum_delete";

        public static final String page_bindphone_layout_change="page_bindphone_layout_change";

        public static final String page_bindphone_layout_succ="page_bindphone_layout_succ";

        public static final String page_bindphone_phonenum_layout="page_bindphone_phonenum_layout";

        public static final String page_bindphone_sendMsg="page_bindphone_sendMsg";

        public static final String page_bindphone_split_edit="page_bindphone_split_edit";

        public static final String page_bindphone_tv_area="page_bindphone_tv_area";

        public static final String page_bindphone_tv_confirm="page_bindphone_tv_confirm";

        public static final String page_bindphone_tv_confirm_tip="page_bindphone_tv_confirm_tip";

        public static final String page_bindphone_tv_succ="page_bindphone_tv_succ";

        public static final String page_bindphone_tv_tip_change="page_bindphone_tv_tip_change";

        public static final String page_bindphone_tv_tip_succ="page_bindphone_tv_tip_succ";

        public static final String page_bindphone_tv_title="page_bindphone_tv_title";

        public static final String page_bindphone_verifynum_layout="page_bindphone_verifynum_layout";

        /**
         * "page_change_iv_close" is its own name, not part of the page_changepwd_* group that
         * follows. It sorts first only because '_' comes before 'p'.
         */
        public static final String page_change_iv_close="page_change_iv_close";

        /**
         * Current and new password each have their own display, check and delete entries
         * (cur_iv_display with pwd_check and pwd_delete, new_iv_display with new_pwd_check and
         * new_pwd_delete). Renaming one side does not rename the other.
         */
        public static final String page_changepwd_cur_iv_display="page_changepwd_cur_iv_display";

        public static final String page_changepwd_et_new_pwd="page_changepwd_et_new_pwd";

        public static final String page_changepwd_et_pwd="page_changepwd_et_pwd";

        public static final String page_changepwd_iv_back="page_changepwd_iv_back";

        public static final String page_changepwd_iv_close="page_changepwd_iv_close";

        public static final String page_changepwd_iv_new_pwd_check="page_changepwd_iv_new_pwd_check";

        public static final String page_changepwd_iv_new_pwd_delete="page_changepwd_iv_new_pwd_delete";

        public static final String page_changepwd_iv_pwd_check="page_changepwd_iv_pwd_check";

        public static final String page_changepwd_iv_pwd_delete="page_changepwd_iv_pwd_delete";

        public static final String page_changepwd_new_iv_display="page_changepwd_new_iv_display";

        public static final String page_changepwd_new_pwd_layout="page_changepwd_new_pwd_layout";

        public static final String page_changepwd_pwd_layout="page_changepwd_pwd_layout";

        public static final String page_changepwd_tv_confirm="page_changepwd_tv_confirm";

        public static final String page_changepwd_tv_title="page_changepwd_tv_title";

        public static final String page_completeinfo_cb_agreement="page_completeinfo_cb_agreement";

        public static final String page_completeinfo_et_account="page_completeinfo_et_account";

        public static final String page_completeinfo_et_pwd="page_completeinfo_et_pwd";

        public static final String page_completeinfo_iv_account_delete="page_completeinfo_iv_account_delete";

        public static final String page_completeinfo_iv_back="page_completeinfo_iv_back";

        public static final String page_completeinfo_iv_close="page_completeinfo_iv_close";

        public static final String page_completeinfo_iv_display="page_completeinfo_iv_display";

        public static final String page_completeinfo_iv_pwd_delete="page_completeinfo_iv_pwd_delete";

        public static final String page_completeinfo_tv_agreement="page_completeinfo_tv_agreement";

        public static final String page_completeinfo_tv_confirm="page_completeinfo_tv_confirm";

        public static final String page_connect_iv_close="page_connect_iv_close";

        public static final String page_connect_iv_gp="page_connect_iv_gp";

        public static final String page_connect_iv_line_h="page_connect_iv_line_h";

        public static final String page_connect_tv="page_connect_tv";

        public static final String page_connect_tv_copy="page_connect_tv_copy";

        public static final String page_connect_tv_gp_bind="page_connect_tv_gp_bind";

        public static final String page_connect_tv_gp_reward="page_connect_tv_gp_reward";

        public static final String page_connect_tv_gp_user="page_connect_tv_gp_user";

        public static final String page_connect_tv_id="page_connect_tv_id";

        public static final String page_connect_tv_title="page_connect_tv_title";

        public static final String page_exit_game_iv_line_h="page_exit_game_iv_line_h";

        public static final String page_exit_game_title="page_exit_game_title";

        public static final String page_exit_tv_cancel="page_exit_tv_cancel";

        public static final String page_exit_tv_sure="page_exit_tv_sure";

        /**
         * page_forgetpwd_* uses mixed patterns, for example "page_forgetpwd_new_pwd_delete"
         * without "iv_" next to "page_forgetpwd_iv_account_delete". The value must be copied as
         * written rather than rebuilt from the other page groups.
         */
        public static final String page_forgetpwd_account_layout="page_forgetpwd_account_layout";

        public static final String page_forgetpwd_et_account="page_forgetpwd_et_account";

        public static final String page_forgetpwd_et_new_pwd="page_forgetpwd_et_new_pwd";

        public static final String page_forgetpwd_et_verifynum="page_forgetpwd_et_verifynum";

        public static final String page_forgetpwd_iv_account_delete="page_forgetpwd_iv_account_delete";

        public static final String page_forgetpwd_iv_back="page_forgetpwd_iv_back";

        public static final String page_forgetpwd_iv_close="page_forgetpwd_iv_close";

        public static final String page_forgetpwd_iv_new_pwd_check="page_forgetpwd_iv_new_pwd_check";

        public static final String page_forgetpwd_iv_verifynum_delete="page_forgetpwd_iv_verifynum_delete";

        public static final String page_forgetpwd_logo="page_forgetpwd_logo";

        public static final String page_forgetpwd_new_pwd_delete="page_forgetpwd_new_pwd_delete";

        public static final String page_forgetpwd_new_pwd_display="page_forgetpwd_new_pwd_display";

        public static final String page_forgetpwd_new_pwd_layout="page_forgetpwd_new_pwd_layout";

        public static final String page_forgetpwd_sendMsg="page_forgetpwd_sendMsg";

        public static final String page_forgetpwd_tv_bindmsg="page_forgetpwd_tv_bindmsg";

        public static final String page_forgetpwd_tv_confirm="page_forgetpwd_tv_confirm";

        public static final String page_forgetpwd_tv_email="page_forgetpwd_tv_email";

        public static final String page_forgetpwd_tv_next="page_forgetpwd_tv_next";

        public static final String page_forgetpwd_tv_sms="page_forgetpwd_tv_sms";

        public static final String page_forgetpwd_verifynum_layout="page_forgetpwd_verifynum_layout";

        public static final String page_login_logo="page_login_logo";

        public static final String page_more_first_line="page_more_first_line";

        public static final String page_more_iv_back="page_more_iv_back";

        public static final String page_more_iv_close="page_more_iv_close";

        public static final String page_more_logo="page_more_logo";

        public static final String page_more_tv_sversion="page_more_tv_sversion";

        public static final String page_single_line_dialog_iv_line_h="page_single_line_dialog_iv_line_h";

        public static final String page_single_line_dialog_tips="page_single_line_dialog_tips";

        public static final String page_single_line_dialog_title="page_single_line_dialog_title";

        public static final String page_single_line_dialog_tv_sure="page_single_line_dialog_tv_sure";

        /**
         * page_switch_* holds both an account field and a password field, each with its own delete
         * entry ("page_switch_iv_account_delete" and "page_switch_iv_pwd_delete"). These are
         * distinct names and must not be merged.
         */
        public static final String page_switch_agreement_span="page_switch_agreement_span";

        public static final String page_switch_cb_agreement="page_switch_cb_agreement";

        public static final String page_switch_et_account="page_switch_et_account";

        public static final String page_switch_et_pwd="page_switch_et_pwd";

        public static final String page_switch_forget_pwd="page_switch_forget_pwd";

        public static final String page_switch_iv_account_delete="page_switch_iv_account_delete";

        public static final String page_switch_iv_account_history="page_switch_iv_account_history";

        public static final String page_switch_iv_back="page_switch_iv_back";

        public static final String page_switch_iv_close="page_switch_iv_close";

        public static final String page_switch_iv_display="page_switch_iv_display";

        public static final String page_switch_iv_pwd_delete="page_switch_iv_pwd_delete";

        public static final String page_switch_tv_agreement="page_switch_tv_agreement";

        public static final String page_switch_tv_login="page_switch_tv_login";

        public static final String page_switch_tv_reg="page_switch_tv_reg";

        public static final String page_tip_iv_line_h="page_tip_iv_line_h";

        public static final String page_tip_iv_line_v="page_tip_iv_line_v";

        public static final String page_tip_tv_cancel="page_tip_tv_cancel";

        public static final String page_tip_tv_sure="page_tip_tv_sure";

        public static final String page_tip_tv_text="page_tip_tv_text";

        public static final String page_tip_tv_title="page_tip_tv_title";

        public static final String pager_layout="pager_layout";

        public static final String parallax="parallax";

        /**
         * This is the last entry, so the list ends at "parent". A new name that sorts after it
         * goes below this line.
         */
        public static final String parent="parent";

    }
}
