package com.privoza.login;

/**
 * Resource names for views and styles, used to look resources up by name.
 */
public final class ResourceIds {
    /**
     * View ids. The nested classes are named in lower case like the platform's generated R
     * classes, so code reads ResourceIds.id.x as it would read R.id.x. Each value is spelled
     * exactly like its field because a lookup by name uses the string, not the field. A field can
     * be renamed without effect only if its string stays the same.
     */
    public static class id {
        /**
         * These are compile-time constants, so the Java compiler copies each string into every
         * class that reads it. A changed value takes effect in a calling class only after that
         * class is recompiled as well.
         */
        public static final String parentPanel = "parentPanel";
        /**
         * Entries are in plain code-point order, where capitals sort before '_' and '_' sorts
         * before lower case. For example, parentPanel and parentRelative come before parent_matrix
         * because 'P' (0x50) and 'R' (0x52) are below '_' (0x5F). Insert new names by the same
         * rule so repeats stand next to each other.
         */
        public static final String parentRelative = "parentRelative";
        public static final String parent_matrix = "parent_matrix";
        public static final String path = "path";
        public static final String pathRelative = "pathRelative";
        public static final String pb_loading = "pb_loading";
        public static final String percent = "percent";
        public static final String pin = "pin";
        public static final String position = "position";
        public static final String postLayout = "postLayout";
        /**
         * progressBar, progress_bar and sy37_progressBar are three different names. Lookups by
         * name are case-sensitive and count underscores, so these must not be merged or respelled
         * to match each other.
         */
        public static final String progressBar = "progressBar";
        public static final String progress_bar = "progress_bar";
        public static final String progress_bg = "progress_bg";
        public static final String progress_circular = "progress_circular";
        public static final String progress_horizontal = "progress_horizontal";
        public static final String radio = "radio";
        public static final String rectangles = "rectangles";
        public static final String recyclerView = "recyclerView";
        public static final String report_drawn = "report_drawn";
        public static final String reverseSawtooth = "reverseSawtooth";
        public static final String right = "right";
        public static final String right_container = "right_container";
        public static final String right_icon = "right_icon";
        public static final String right_side = "right_side";
        public static final String rl_error_view = "rl_error_view";
        public static final String rl_loading = "rl_loading";
        public static final String root = "root";
        public static final String root_view = "root_view";
        public static final String save_image_matrix = "save_image_matrix";
        public static final String save_non_transition_alpha = "save_non_transition_alpha";
        public static final String save_scale_type = "save_scale_type";
        public static final String sawtooth = "sawtooth";
        public static final String screen = "screen";
        public static final String scrollIndicatorDown = "scrollIndicatorDown";
        public static final String scrollIndicatorUp = "scrollIndicatorUp";
        public static final String scrollView = "scrollView";
        public static final String scroll_layout = "scroll_layout";
        public static final String scrollable = "scrollable";
        public static final String searchIncludedCheckBox = "searchIncludedCheckBox";
        public static final String searchIncludedContainer = "searchIncludedContainer";
        public static final String searchView = "searchView";
        public static final String search_badge = "search_badge";
        public static final String search_bar = "search_bar";
        public static final String search_button = "search_button";
        public static final String search_close_btn = "search_close_btn";
        public static final String search_description = "search_description";
        public static final String search_edit_frame = "search_edit_frame";
        public static final String search_go_btn = "search_go_btn";
        public static final String search_mag_icon = "search_mag_icon";
        public static final String search_plate = "search_plate";
        public static final String search_src_text = "search_src_text";
        public static final String search_title = "search_title";
        public static final String search_voice_btn = "search_voice_btn";
        public static final String select_dialog_listview = "select_dialog_listview";
        public static final String selected = "selected";
        public static final String sharedValueSet = "sharedValueSet";
        public static final String sharedValueUnset = "sharedValueUnset";
        public static final String shortcut = "shortcut";
        public static final String sin = "sin";
        public static final String size_layout = "size_layout";
        public static final String skipped = "skipped";
        public static final String small = "small";
        public static final String smallLabel = "smallLabel";
        public static final String snackbar_action = "snackbar_action";
        public static final String snackbar_text = "snackbar_text";
        public static final String south = "south";
        public static final String spacer = "spacer";
        public static final String special_effects_controller_view_tag = "special_effects_controller_view_tag";
        public static final String spline = "spline";
        public static final String split_action_bar = "split_action_bar";
        public static final String spread = "spread";
        public static final String spread_inside = "spread_inside";
        public static final String spring = "spring";
        public static final String square = "square";
        public static final String src_atop = "src_atop";
        public static final String src_in = "src_in";
        public static final String src_over = "src_over";
        public static final String standard = "standard";
        public static final String start = "start";
        public static final String startHorizontal = "startHorizontal";
        public static final String startVertical = "startVertical";
        public static final String staticLayout = "staticLayout";
        public static final String staticPostLayout = "staticPostLayout";
        public static final String status_bar_latest_event_content = "status_bar_latest_event_content";
        public static final String stop = "stop";
        public static final String stretch = "stretch";
        public static final String submenuarrow = "submenuarrow";
        public static final String submit_area = "submit_area";
        public static final String switch_login_account = "switch_login_account";
        public static final String switch_login_container = "switch_login_container";
        public static final String switch_login_pwd = "switch_login_pwd";
        public static final String sy37_btn_icon = "sy37_btn_icon";
        public static final String sy37_btn_text = "sy37_btn_text";
        public static final String sy37_login_btn_widget = "sy37_login_btn_widget";
        public static final String sy37_more_icon = "sy37_more_icon";
        public static final String sy37_more_name = "sy37_more_name";
        public static final String sy37_progressBar = "sy37_progressBar";
        public static final String sy37_spinner_text_view = "sy37_spinner_text_view";
        public static final String sy37_web_toolbar = "sy37_web_toolbar";
        public static final String sy_net_error = "sy_net_error";
        public static final String tabLayout = "tabLayout";
        public static final String tabMode = "tabMode";
        public static final String tabView = "tabView";
        public static final String tab_connect_list = "tab_connect_list";
        public static final String tabview_fragment_container = "tabview_fragment_container";
        public static final String tabview_id = "tabview_id";
        public static final String tag_accessibility_actions = "tag_accessibility_actions";
        public static final String tag_accessibility_clickable_spans = "tag_accessibility_clickable_spans";
        public static final String tag_accessibility_heading = "tag_accessibility_heading";
        public static final String tag_accessibility_pane_title = "tag_accessibility_pane_title";
        public static final String tag_on_apply_window_listener = "tag_on_apply_window_listener";
        public static final String tag_on_receive_content_listener = "tag_on_receive_content_listener";
        public static final String tag_on_receive_content_mime_types = "tag_on_receive_content_mime_types";
        public static final String tag_screen_reader_focusable = "tag_screen_reader_focusable";
        public static final String tag_state_description = "tag_state_description";
        public static final String tag_transition_group = "tag_transition_group";
        public static final String tag_unhandled_key_event_manager = "tag_unhandled_key_event_manager";
        public static final String tag_unhandled_key_listeners = "tag_unhandled_key_listeners";
        public static final String tag_window_insets_animation_callback = "tag_window_insets_animation_callback";
        public static final String text = "text";
        public static final String text2 = "text2";
        public static final String textSpacerNoButtons = "textSpacerNoButtons";
        public static final String textSpacerNoTitle = "textSpacerNoTitle";
        public static final String textView = "textView";
        public static final String textViewDisplayName = "textViewDisplayName";
        public static final String textWatcher = "textWatcher";
        /**
         * text_input_password_toggle comes before textinput_counter because '_' (0x5F) sorts below
         * 'i' (0x69).
         */
        public static final String text_input_password_toggle = "text_input_password_toggle";
        public static final String textinput_counter = "textinput_counter";
        public static final String textinput_error = "textinput_error";
        public static final String textinput_helper_text = "textinput_helper_text";
        public static final String thinking_analytics_tag_view_fragment_name = "thinking_analytics_tag_view_fragment_name";
        public static final String thinking_analytics_tag_view_id = "thinking_analytics_tag_view_id";
        public static final String thinking_analytics_tag_view_ignored = "thinking_analytics_tag_view_ignored";
        public static final String thinking_analytics_tag_view_onclick_timestamp = "thinking_analytics_tag_view_onclick_timestamp";
        public static final String thinking_analytics_tag_view_properties = "thinking_analytics_tag_view_properties";
        public static final String thinking_analytics_tag_view_value = "thinking_analytics_tag_view_value";
        public static final String third_app_dl_progress_text = "third_app_dl_progress_text";
        public static final String third_app_dl_progressbar = "third_app_dl_progressbar";
        public static final String third_app_warn_text = "third_app_warn_text";
        public static final String third_horizontal_layout = "third_horizontal_layout";
        public static final String time = "time";
        public static final String tips = "tips";
        public static final String title = "title";
        public static final String titleDividerNoCustom = "titleDividerNoCustom";
        public static final String titleView = "titleView";
        public static final String title_template = "title_template";
        public static final String toolbar = "toolbar";
        public static final String top = "top";
        public static final String topPanel = "topPanel";
        public static final String touch_outside = "touch_outside";
        public static final String tourist_binding_first_layout = "tourist_binding_first_layout";
        public static final String tourist_binding_iv_close = "tourist_binding_iv_close";
        public static final String tourist_binding_iv_line_h1 = "tourist_binding_iv_line_h1";
        public static final String tourist_binding_iv_line_h2 = "tourist_binding_iv_line_h2";
        public static final String tourist_binding_login_logo = "tourist_binding_login_logo";
        public static final String tourist_binding_tv_tips = "tourist_binding_tv_tips";
        public static final String tourist_binding_tv_title = "tourist_binding_tv_title";
        public static final String tourist_tv_continue = "tourist_tv_continue";
        public static final String transition_current_scene = "transition_current_scene";
        public static final String transition_layout_save = "transition_layout_save";
        public static final String transition_position = "transition_position";
        public static final String transition_scene_layoutid_cache = "transition_scene_layoutid_cache";
        public static final String transition_transform = "transition_transform";
        public static final String triangle = "triangle";
        public static final String tv_account = "tv_account";
        public static final String tv_account_change = "tv_account_change";
        public static final String tv_assistant_network_test_flow_content = "tv_assistant_network_test_flow_content";
        public static final String tv_assistant_update_fail_hint = "tv_assistant_update_fail_hint";
        public static final String tv_assistant_update_log_date_text = "tv_assistant_update_log_date_text";
        public static final String tv_assistant_update_log_device_id = "tv_assistant_update_log_device_id";
        public static final String tv_error_hint = "tv_error_hint";
        public static final String tv_id = "tv_id";
        public static final String tv_loading_hint = "tv_loading_hint";
        public static final String tv_msg = "tv_msg";
        public static final String tv_other_account = "tv_other_account";
        public static final String txt_content = "txt_content";
        public static final String txt_title = "txt_title";
        public static final String unchecked = "unchecked";
        public static final String uniform = "uniform";
        public static final String unknown = "unknown";
        public static final String unlabeled = "unlabeled";
        public static final String up = "up";
        public static final String value = "value";
        public static final String version_layout = "version_layout";
        public static final String version_textview = "version_textview";
        public static final String vertical_only = "vertical_only";
        public static final String viewPager = "viewPager";
        public static final String view_offset_helper = "view_offset_helper";
        public static final String view_transition = "view_transition";
        public static final String view_tree_lifecycle_owner = "view_tree_lifecycle_owner";
        public static final String view_tree_on_back_pressed_dispatcher_owner = "view_tree_on_back_pressed_dispatcher_owner";
        public static final String view_tree_saved_state_registry_owner = "view_tree_saved_state_registry_owner";
        public static final String view_tree_view_model_store_owner = "view_tree_view_model_store_owner";
        public static final String visible = "visible";
        public static final String visible_removing_fragment_view_tag = "visible_removing_fragment_view_tag";
        public static final String web_back = "web_back";
        public static final String web_back_bar = "web_back_bar";
        public static final String web_close = "web_close";
        public static final String web_close_bar = "web_close_bar";
        public static final String web_forward_bar = "web_forward_bar";
        public static final String web_refresh = "web_refresh";
        public static final String web_refresh_bar = "web_refresh_bar";
        public static final String web_tool_bar = "web_tool_bar";
        public static final String web_view = "web_view";
        public static final String west = "west";
        public static final String wide = "wide";
        public static final String wrap = "wrap";
        public static final String wrap_content = "wrap_content";
        public static final String wrap_content_constrained = "wrap_content_constrained";
        public static final String x_left = "x_left";
        public static final String x_right = "x_right";
    }

    /**
     * Style names. Ids and styles are separate resource types, so the same string may appear in
     * both classes without a clash. Within one class, Java allows each field name only once. A dot
     * in a style's XML name becomes an underscore in the generated R field, so A.B appears here as
     * A_B. Keep that form when adding entries so they match the ones already listed.
     */
    public static class style {
        public static final String AlertDialog_AppCompat = "AlertDialog_AppCompat";
        public static final String AlertDialog_AppCompat_Light = "AlertDialog_AppCompat_Light";
        public static final String Animation_AppCompat_Dialog = "Animation_AppCompat_Dialog";
        public static final String Animation_AppCompat_DropDownUp = "Animation_AppCompat_DropDownUp";
        public static final String Animation_AppCompat_Tooltip = "Animation_AppCompat_Tooltip";
        public static final String Animation_Design_BottomSheetDialog = "Animation_Design_BottomSheetDialog";
        public static final String AppTheme = "AppTheme";
        public static final String AppTheme_AppBarOverlay = "AppTheme_AppBarOverlay";
        public static final String AppTheme_NoActionBar = "AppTheme_NoActionBar";
        public static final String AppTheme_PopupOverlay = "AppTheme_PopupOverlay";
        public static final String AssistantBaseDialogTheme = "AssistantBaseDialogTheme";
        public static final String Base_AlertDialog_AppCompat = "Base_AlertDialog_AppCompat";
        public static final String Base_AlertDialog_AppCompat_Light = "Base_AlertDialog_AppCompat_Light";
        public static final String Base_Animation_AppCompat_Dialog = "Base_Animation_AppCompat_Dialog";
        public static final String Base_Animation_AppCompat_DropDownUp = "Base_Animation_AppCompat_DropDownUp";
        public static final String Base_Animation_AppCompat_Tooltip = "Base_Animation_AppCompat_Tooltip";
        public static final String Base_CardView = "Base_CardView";
        public static final String Base_DialogWindowTitleBackground_AppCompat = "Base_DialogWindowTitleBackground_AppCompat";
        /**
         * Base_DialogWindowTitleBackground_AppCompat comes before Base_DialogWindowTitle_AppCompat
         * because 'B' (0x42) sorts below '_' (0x5F).
         */
        public static final String Base_DialogWindowTitle_AppCompat = "Base_DialogWindowTitle_AppCompat";
        public static final String Base_TextAppearance_AppCompat = "Base_TextAppearance_AppCompat";
        public static final String Base_TextAppearance_AppCompat_Body1 = "Base_TextAppearance_AppCompat_Body1";
        public static final String Base_TextAppearance_AppCompat_Body2 = "Base_TextAppearance_AppCompat_Body2";
        public static final String Base_TextAppearance_AppCompat_Button = "Base_TextAppearance_AppCompat_Button";
        public static final String Base_TextAppearance_AppCompat_Caption = "Base_TextAppearance_AppCompat_Caption";
        public static final String Base_TextAppearance_AppCompat_Display1 = "Base_TextAppearance_AppCompat_Display1";
        public static final String Base_TextAppearance_AppCompat_Display2 = "Base_TextAppearance_AppCompat_Display2";
        public static final String Base_TextAppearance_AppCompat_Display3 = "Base_TextAppearance_AppCompat_Display3";
        public static final String Base_TextAppearance_AppCompat_Display4 = "Base_TextAppearance_AppCompat_Display4";
        public static final String Base_TextAppearance_AppCompat_Headline = "Base_TextAppearance_AppCompat_Headline";
        public static final String Base_TextAppearance_AppCompat_Inverse = "Base_TextAppearance_AppCompat_Inverse";
        public static final String Base_TextAppearance_AppCompat_Large = "Base_TextAppearance_AppCompat_Large";
        public static final String Base_TextAppearance_AppCompat_Large_Inverse = "Base_TextAppearance_AppCompat_Large_Inverse";
        public static final String Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = "Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large";
        public static final String Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = "Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small";
        public static final String Base_TextAppearance_AppCompat_Medium = "Base_TextAppearance_AppCompat_Medium";
        public static final String Base_TextAppearance_AppCompat_Medium_Inverse = "Base_TextAppearance_AppCompat_Medium_Inverse";
        public static final String Base_TextAppearance_AppCompat_Menu = "Base_TextAppearance_AppCompat_Menu";
        public static final String Base_TextAppearance_AppCompat_SearchResult = "Base_TextAppearance_AppCompat_SearchResult";
        public static final String Base_TextAppearance_AppCompat_SearchResult_Subtitle = "Base_TextAppearance_AppCompat_SearchResult_Subtitle";
        public static final String Base_TextAppearance_AppCompat_SearchResult_Title = "Base_TextAppearance_AppCompat_SearchResult_Title";
        public static final String Base_TextAppearance_AppCompat_Small = "Base_TextAppearance_AppCompat_Small";
        public static final String Base_TextAppearance_AppCompat_Small_Inverse = "Base_TextAppearance_AppCompat_Small_Inverse";
        public static final String Base_TextAppearance_AppCompat_Subhead = "Base_TextAppearance_AppCompat_Subhead";
        public static final String Base_TextAppearance_AppCompat_Subhead_Inverse = "Base_TextAppearance_AppCompat_Subhead_Inverse";
        public static final String Base_TextAppearance_AppCompat_Title = "Base_TextAppearance_AppCompat_Title";
        public static final String Base_TextAppearance_AppCompat_Title_Inverse = "Base_TextAppearance_AppCompat_Title_Inverse";
        public static final String Base_TextAppearance_AppCompat_Tooltip = "Base_TextAppearance_AppCompat_Tooltip";
        public static final String Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = "Base_TextAppearance_AppCompat_Widget_ActionBar_Menu";
        public static final String Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = "Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle";
        public static final String Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = "Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse";
        public static final String Base_TextAppearance_AppCompat_Widget_ActionBar_Title = "Base_TextAppearance_AppCompat_Widget_ActionBar_Title";
        public static final String Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = "Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse";
        public static final String Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = "Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle";
        public static final String Base_TextAppearance_AppCompat_Widget_ActionMode_Title = "Base_TextAppearance_AppCompat_Widget_ActionMode_Title";
        public static final String Base_TextAppearance_AppCompat_Widget_Button = "Base_TextAppearance_AppCompat_Widget_Button";
        public static final String Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = "Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored";
        public static final String Base_TextAppearance_AppCompat_Widget_Button_Colored = "Base_TextAppearance_AppCompat_Widget_Button_Colored";
        public static final String Base_TextAppearance_AppCompat_Widget_Button_Inverse = "Base_TextAppearance_AppCompat_Widget_Button_Inverse";
        public static final String Base_TextAppearance_AppCompat_Widget_DropDownItem = "Base_TextAppearance_AppCompat_Widget_DropDownItem";
        public static final String Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = "Base_TextAppearance_AppCompat_Widget_PopupMenu_Header";
        public static final String Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = "Base_TextAppearance_AppCompat_Widget_PopupMenu_Large";
        public static final String Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = "Base_TextAppearance_AppCompat_Widget_PopupMenu_Small";
        public static final String Base_TextAppearance_AppCompat_Widget_Switch = "Base_TextAppearance_AppCompat_Widget_Switch";
        public static final String Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = "Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem";
        public static final String Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = "Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item";
        public static final String Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = "Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle";
        public static final String Base_TextAppearance_Widget_AppCompat_Toolbar_Title = "Base_TextAppearance_Widget_AppCompat_Toolbar_Title";
        public static final String Base_ThemeOverlay_AppCompat = "Base_ThemeOverlay_AppCompat";
        public static final String Base_ThemeOverlay_AppCompat_ActionBar = "Base_ThemeOverlay_AppCompat_ActionBar";
        public static final String Base_ThemeOverlay_AppCompat_Dark = "Base_ThemeOverlay_AppCompat_Dark";
        public static final String Base_ThemeOverlay_AppCompat_Dark_ActionBar = "Base_ThemeOverlay_AppCompat_Dark_ActionBar";
        public static final String Base_ThemeOverlay_AppCompat_Dialog = "Base_ThemeOverlay_AppCompat_Dialog";
        public static final String Base_ThemeOverlay_AppCompat_Dialog_Alert = "Base_ThemeOverlay_AppCompat_Dialog_Alert";
        public static final String Base_ThemeOverlay_AppCompat_Light = "Base_ThemeOverlay_AppCompat_Light";
        public static final String Base_ThemeOverlay_MaterialComponents_Dialog = "Base_ThemeOverlay_MaterialComponents_Dialog";
        public static final String Base_ThemeOverlay_MaterialComponents_Dialog_Alert = "Base_ThemeOverlay_MaterialComponents_Dialog_Alert";
        /**
         * The Base_Theme_ entries follow all Base_ThemeOverlay_ entries because 'O' (0x4F) sorts
         * below '_' (0x5F).
         */
        public static final String Base_Theme_AppCompat = "Base_Theme_AppCompat";
        public static final String Base_Theme_AppCompat_CompactMenu = "Base_Theme_AppCompat_CompactMenu";
        public static final String Base_Theme_AppCompat_Dialog = "Base_Theme_AppCompat_Dialog";
        public static final String Base_Theme_AppCompat_DialogWhenLarge = "Base_Theme_AppCompat_DialogWhenLarge";
        public static final String Base_Theme_AppCompat_Dialog_Alert = "Base_Theme_AppCompat_Dialog_Alert";
        public static final String Base_Theme_AppCompat_Dialog_FixedSize = "Base_Theme_AppCompat_Dialog_FixedSize";
        public static final String Base_Theme_AppCompat_Dialog_MinWidth = "Base_Theme_AppCompat_Dialog_MinWidth";
        public static final String Base_Theme_AppCompat_Light = "Base_Theme_AppCompat_Light";
        public static final String Base_Theme_AppCompat_Light_DarkActionBar = "Base_Theme_AppCompat_Light_DarkActionBar";
        public static final String Base_Theme_AppCompat_Light_Dialog = "Base_Theme_AppCompat_Light_Dialog";
        public static final String Base_Theme_AppCompat_Light_DialogWhenLarge = "Base_Theme_AppCompat_Light_DialogWhenLarge";
    }
}
