package com.privoza.login;

/**
 * Holds resource names as strings, not integer ids, so an entry cannot be passed straight to an
 * API that takes an id; it must first be looked up by name. Every value is spelled exactly like
 * its own field name, so the values are all distinct. Keep that match when adding or renaming a
 * field: a value that drifts from its field name would silently name a different resource.
 */
public final class ResourceIds {

    /**
     * The nested class is named in lowercase, so callers write ResourceIds.style.X. Each value
     * joins the parts of the name with underscores, never dots, and a new entry should follow the
     * same form. Every field is static final and set from a string literal, which makes it a
     * compile-time constant that javac copies into each class that reads it. Changing a value
     * therefore only takes effect in callers once they are recompiled too.
     */
    public static class style {
        /**
         * Entries are sorted by plain character code, not by dictionary order. Uppercase letters
         * and digits sort before the underscore, which puts Base_Widget_AppCompat_ButtonBar ahead
         * of Base_Widget_AppCompat_Button_Borderless and Base_V28 ahead of Base_V7. The order has
         * no effect at run time, since fields are only ever reached by name. Keeping it makes
         * duplicates easy to spot before the compiler rejects them.
         */
        public static final String Base_Theme_AppCompat_Light_Dialog_Alert = "Base_Theme_AppCompat_Light_Dialog_Alert";
        public static final String Base_Theme_AppCompat_Light_Dialog_FixedSize = "Base_Theme_AppCompat_Light_Dialog_FixedSize";
        public static final String Base_Theme_AppCompat_Light_Dialog_MinWidth = "Base_Theme_AppCompat_Light_Dialog_MinWidth";
        public static final String Base_Theme_MaterialComponents = "Base_Theme_MaterialComponents";
        public static final String Base_Theme_MaterialComponents_Bridge = "Base_Theme_MaterialComponents_Bridge";
        public static final String Base_Theme_MaterialComponents_CompactMenu = "Base_Theme_MaterialComponents_CompactMenu";
        public static final String Base_Theme_MaterialComponents_Dialog = "Base_Theme_MaterialComponents_Dialog";
        public static final String Base_Theme_MaterialComponents_DialogWhenLarge = "Base_Theme_MaterialComponents_DialogWhenLarge";
        public static final String Base_Theme_MaterialComponents_Dialog_Alert = "Base_Theme_MaterialComponents_Dialog_Alert";
        public static final String Base_Theme_MaterialComponents_Dialog_FixedSize = "Base_Theme_MaterialComponents_Dialog_FixedSize";
        public static final String Base_Theme_MaterialComponents_Dialog_MinWidth = "Base_Theme_MaterialComponents_Dialog_MinWidth";
        public static final String Base_Theme_MaterialComponents_Light = "Base_Theme_MaterialComponents_Light";
        public static final String Base_Theme_MaterialComponents_Light_Bridge = "Base_Theme_MaterialComponents_Light_Bridge";
        public static final String Base_Theme_MaterialComponents_Light_DarkActionBar = "Base_Theme_MaterialComponents_Light_DarkActionBar";
        public static final String Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = "Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge";
        public static final String Base_Theme_MaterialComponents_Light_Dialog = "Base_Theme_MaterialComponents_Light_Dialog";
        public static final String Base_Theme_MaterialComponents_Light_DialogWhenLarge = "Base_Theme_MaterialComponents_Light_DialogWhenLarge";
        public static final String Base_Theme_MaterialComponents_Light_Dialog_Alert = "Base_Theme_MaterialComponents_Light_Dialog_Alert";
        public static final String Base_Theme_MaterialComponents_Light_Dialog_FixedSize = "Base_Theme_MaterialComponents_Light_Dialog_FixedSize";
        public static final String Base_Theme_MaterialComponents_Light_Dialog_MinWidth = "Base_Theme_MaterialComponents_Light_Dialog_MinWidth";
        /**
         * The sort still holds across the change of prefix: Base_Translucent falls between the
         * Base_Theme block and the Base_V14 block because T comes before V. Place any new Base_
         * entry by the same character-by-character rule.
         */
        public static final String Base_Translucent = "Base_Translucent";
        public static final String Base_V14_ThemeOverlay_MaterialComponents_Dialog = "Base_V14_ThemeOverlay_MaterialComponents_Dialog";
        public static final String Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = "Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert";
        public static final String Base_V14_Theme_MaterialComponents = "Base_V14_Theme_MaterialComponents";
        public static final String Base_V14_Theme_MaterialComponents_Bridge = "Base_V14_Theme_MaterialComponents_Bridge";
        public static final String Base_V14_Theme_MaterialComponents_Dialog = "Base_V14_Theme_MaterialComponents_Dialog";
        public static final String Base_V14_Theme_MaterialComponents_Light = "Base_V14_Theme_MaterialComponents_Light";
        public static final String Base_V14_Theme_MaterialComponents_Light_Bridge = "Base_V14_Theme_MaterialComponents_Light_Bridge";
        public static final String Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = "Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge";
        public static final String Base_V14_Theme_MaterialComponents_Light_Dialog = "Base_V14_Theme_MaterialComponents_Light_Dialog";
        public static final String Base_V21_ThemeOverlay_AppCompat_Dialog = "Base_V21_ThemeOverlay_AppCompat_Dialog";
        public static final String Base_V21_Theme_AppCompat = "Base_V21_Theme_AppCompat";
        public static final String Base_V21_Theme_AppCompat_Dialog = "Base_V21_Theme_AppCompat_Dialog";
        public static final String Base_V21_Theme_AppCompat_Light = "Base_V21_Theme_AppCompat_Light";
        public static final String Base_V21_Theme_AppCompat_Light_Dialog = "Base_V21_Theme_AppCompat_Light_Dialog";
        public static final String Base_V22_Theme_AppCompat = "Base_V22_Theme_AppCompat";
        public static final String Base_V22_Theme_AppCompat_Light = "Base_V22_Theme_AppCompat_Light";
        public static final String Base_V23_Theme_AppCompat = "Base_V23_Theme_AppCompat";
        public static final String Base_V23_Theme_AppCompat_Light = "Base_V23_Theme_AppCompat_Light";
        public static final String Base_V26_Theme_AppCompat = "Base_V26_Theme_AppCompat";
        public static final String Base_V26_Theme_AppCompat_Light = "Base_V26_Theme_AppCompat_Light";
        public static final String Base_V26_Widget_AppCompat_Toolbar = "Base_V26_Widget_AppCompat_Toolbar";
        public static final String Base_V28_Theme_AppCompat = "Base_V28_Theme_AppCompat";
        public static final String Base_V28_Theme_AppCompat_Light = "Base_V28_Theme_AppCompat_Light";
        public static final String Base_V7_ThemeOverlay_AppCompat_Dialog = "Base_V7_ThemeOverlay_AppCompat_Dialog";
        public static final String Base_V7_Theme_AppCompat = "Base_V7_Theme_AppCompat";
        public static final String Base_V7_Theme_AppCompat_Dialog = "Base_V7_Theme_AppCompat_Dialog";
        public static final String Base_V7_Theme_AppCompat_Light = "Base_V7_Theme_AppCompat_Light";
        public static final String Base_V7_Theme_AppCompat_Light_Dialog = "Base_V7_Theme_AppCompat_Light_Dialog";
        public static final String Base_V7_Widget_AppCompat_AutoCompleteTextView = "Base_V7_Widget_AppCompat_AutoCompleteTextView";
        public static final String Base_V7_Widget_AppCompat_EditText = "Base_V7_Widget_AppCompat_EditText";
        public static final String Base_V7_Widget_AppCompat_Toolbar = "Base_V7_Widget_AppCompat_Toolbar";
        public static final String Base_Widget_AppCompat_ActionBar = "Base_Widget_AppCompat_ActionBar";
        public static final String Base_Widget_AppCompat_ActionBar_Solid = "Base_Widget_AppCompat_ActionBar_Solid";
        public static final String Base_Widget_AppCompat_ActionBar_TabBar = "Base_Widget_AppCompat_ActionBar_TabBar";
        public static final String Base_Widget_AppCompat_ActionBar_TabText = "Base_Widget_AppCompat_ActionBar_TabText";
        public static final String Base_Widget_AppCompat_ActionBar_TabView = "Base_Widget_AppCompat_ActionBar_TabView";
        public static final String Base_Widget_AppCompat_ActionButton = "Base_Widget_AppCompat_ActionButton";
        public static final String Base_Widget_AppCompat_ActionButton_CloseMode = "Base_Widget_AppCompat_ActionButton_CloseMode";
        public static final String Base_Widget_AppCompat_ActionButton_Overflow = "Base_Widget_AppCompat_ActionButton_Overflow";
        public static final String Base_Widget_AppCompat_ActionMode = "Base_Widget_AppCompat_ActionMode";
        public static final String Base_Widget_AppCompat_ActivityChooserView = "Base_Widget_AppCompat_ActivityChooserView";
        public static final String Base_Widget_AppCompat_AutoCompleteTextView = "Base_Widget_AppCompat_AutoCompleteTextView";
        public static final String Base_Widget_AppCompat_Button = "Base_Widget_AppCompat_Button";
        public static final String Base_Widget_AppCompat_ButtonBar = "Base_Widget_AppCompat_ButtonBar";
        public static final String Base_Widget_AppCompat_ButtonBar_AlertDialog = "Base_Widget_AppCompat_ButtonBar_AlertDialog";
        public static final String Base_Widget_AppCompat_Button_Borderless = "Base_Widget_AppCompat_Button_Borderless";
        public static final String Base_Widget_AppCompat_Button_Borderless_Colored = "Base_Widget_AppCompat_Button_Borderless_Colored";
        public static final String Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = "Base_Widget_AppCompat_Button_ButtonBar_AlertDialog";
        public static final String Base_Widget_AppCompat_Button_Colored = "Base_Widget_AppCompat_Button_Colored";
        public static final String Base_Widget_AppCompat_Button_Small = "Base_Widget_AppCompat_Button_Small";
        public static final String Base_Widget_AppCompat_CompoundButton_CheckBox = "Base_Widget_AppCompat_CompoundButton_CheckBox";
        public static final String Base_Widget_AppCompat_CompoundButton_RadioButton = "Base_Widget_AppCompat_CompoundButton_RadioButton";
        public static final String Base_Widget_AppCompat_CompoundButton_Switch = "Base_Widget_AppCompat_CompoundButton_Switch";
        public static final String Base_Widget_AppCompat_DrawerArrowToggle = "Base_Widget_AppCompat_DrawerArrowToggle";
        public static final String Base_Widget_AppCompat_DrawerArrowToggle_Common = "Base_Widget_AppCompat_DrawerArrowToggle_Common";
        public static final String Base_Widget_AppCompat_DropDownItem_Spinner = "Base_Widget_AppCompat_DropDownItem_Spinner";
        public static final String Base_Widget_AppCompat_EditText = "Base_Widget_AppCompat_EditText";
        public static final String Base_Widget_AppCompat_ImageButton = "Base_Widget_AppCompat_ImageButton";
        public static final String Base_Widget_AppCompat_Light_ActionBar = "Base_Widget_AppCompat_Light_ActionBar";
        public static final String Base_Widget_AppCompat_Light_ActionBar_Solid = "Base_Widget_AppCompat_Light_ActionBar_Solid";
        public static final String Base_Widget_AppCompat_Light_ActionBar_TabBar = "Base_Widget_AppCompat_Light_ActionBar_TabBar";
        public static final String Base_Widget_AppCompat_Light_ActionBar_TabText = "Base_Widget_AppCompat_Light_ActionBar_TabText";
        public static final String Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = "Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse";
        public static final String Base_Widget_AppCompat_Light_ActionBar_TabView = "Base_Widget_AppCompat_Light_ActionBar_TabView";
        public static final String Base_Widget_AppCompat_Light_PopupMenu = "Base_Widget_AppCompat_Light_PopupMenu";
        public static final String Base_Widget_AppCompat_Light_PopupMenu_Overflow = "Base_Widget_AppCompat_Light_PopupMenu_Overflow";
        public static final String Base_Widget_AppCompat_ListMenuView = "Base_Widget_AppCompat_ListMenuView";
        public static final String Base_Widget_AppCompat_ListPopupWindow = "Base_Widget_AppCompat_ListPopupWindow";
        public static final String Base_Widget_AppCompat_ListView = "Base_Widget_AppCompat_ListView";
        public static final String Base_Widget_AppCompat_ListView_DropDown = "Base_Widget_AppCompat_ListView_DropDown";
        public static final String Base_Widget_AppCompat_ListView_Menu = "Base_Widget_AppCompat_ListView_Menu";
        public static final String Base_Widget_AppCompat_PopupMenu = "Base_Widget_AppCompat_PopupMenu";
        public static final String Base_Widget_AppCompat_PopupMenu_Overflow = "Base_Widget_AppCompat_PopupMenu_Overflow";
        public static final String Base_Widget_AppCompat_PopupWindow = "Base_Widget_AppCompat_PopupWindow";
        public static final String Base_Widget_AppCompat_ProgressBar = "Base_Widget_AppCompat_ProgressBar";
        public static final String Base_Widget_AppCompat_ProgressBar_Horizontal = "Base_Widget_AppCompat_ProgressBar_Horizontal";
        public static final String Base_Widget_AppCompat_RatingBar = "Base_Widget_AppCompat_RatingBar";
        public static final String Base_Widget_AppCompat_RatingBar_Indicator = "Base_Widget_AppCompat_RatingBar_Indicator";
        public static final String Base_Widget_AppCompat_RatingBar_Small = "Base_Widget_AppCompat_RatingBar_Small";
        public static final String Base_Widget_AppCompat_SearchView = "Base_Widget_AppCompat_SearchView";
        public static final String Base_Widget_AppCompat_SearchView_ActionBar = "Base_Widget_AppCompat_SearchView_ActionBar";
        public static final String Base_Widget_AppCompat_SeekBar = "Base_Widget_AppCompat_SeekBar";
        public static final String Base_Widget_AppCompat_SeekBar_Discrete = "Base_Widget_AppCompat_SeekBar_Discrete";
        public static final String Base_Widget_AppCompat_Spinner = "Base_Widget_AppCompat_Spinner";
        public static final String Base_Widget_AppCompat_Spinner_Underlined = "Base_Widget_AppCompat_Spinner_Underlined";
        public static final String Base_Widget_AppCompat_TextView = "Base_Widget_AppCompat_TextView";
        public static final String Base_Widget_AppCompat_TextView_SpinnerItem = "Base_Widget_AppCompat_TextView_SpinnerItem";
        public static final String Base_Widget_AppCompat_Toolbar = "Base_Widget_AppCompat_Toolbar";
        public static final String Base_Widget_AppCompat_Toolbar_Button_Navigation = "Base_Widget_AppCompat_Toolbar_Button_Navigation";
        public static final String Base_Widget_Design_TabLayout = "Base_Widget_Design_TabLayout";
        public static final String Base_Widget_MaterialComponents_Chip = "Base_Widget_MaterialComponents_Chip";
        public static final String Base_Widget_MaterialComponents_TextInputEditText = "Base_Widget_MaterialComponents_TextInputEditText";
        public static final String Base_Widget_MaterialComponents_TextInputLayout = "Base_Widget_MaterialComponents_TextInputLayout";
        /**
         * From here on the names have no Base_ prefix. Uppercase initials sort before the
         * underscore, so CardView comes before CardView_Dark, and Dialog comes before DialogStyle
         * and DialogTheme.
         */
        public static final String CardView = "CardView";
        public static final String CardView_Dark = "CardView_Dark";
        public static final String CardView_Light = "CardView_Light";
        public static final String CursorStyle = "CursorStyle";
        public static final String CustomDialog_Animation = "CustomDialog_Animation";
        public static final String Dialog = "Dialog";
        public static final String DialogStyle = "DialogStyle";
        public static final String DialogTheme = "DialogTheme";
        public static final String FullTranslucentDialog = "FullTranslucentDialog";
        public static final String LineSdk_AuthActivityAnimationStyle = "LineSdk_AuthActivityAnimationStyle";
        public static final String LineSdk_AuthenticationActivity = "LineSdk_AuthenticationActivity";
        public static final String Platform_AppCompat = "Platform_AppCompat";
        public static final String Platform_AppCompat_Light = "Platform_AppCompat_Light";
        public static final String Platform_MaterialComponents = "Platform_MaterialComponents";
        public static final String Platform_MaterialComponents_Dialog = "Platform_MaterialComponents_Dialog";
        public static final String Platform_MaterialComponents_Light = "Platform_MaterialComponents_Light";
        public static final String Platform_MaterialComponents_Light_Dialog = "Platform_MaterialComponents_Light_Dialog";
        public static final String Platform_ThemeOverlay_AppCompat = "Platform_ThemeOverlay_AppCompat";
        public static final String Platform_ThemeOverlay_AppCompat_Dark = "Platform_ThemeOverlay_AppCompat_Dark";
        public static final String Platform_ThemeOverlay_AppCompat_Light = "Platform_ThemeOverlay_AppCompat_Light";
        public static final String Platform_V21_AppCompat = "Platform_V21_AppCompat";
        public static final String Platform_V21_AppCompat_Light = "Platform_V21_AppCompat_Light";
        public static final String Platform_V25_AppCompat = "Platform_V25_AppCompat";
        public static final String Platform_V25_AppCompat_Light = "Platform_V25_AppCompat_Light";
        public static final String Platform_Widget_AppCompat_Spinner = "Platform_Widget_AppCompat_Spinner";
        /**
         * The RtlOverlay entries sort before the RtlUnderlay entries because O comes before U.
         * Within each group, a shorter name sorts before every longer name that starts with it, as
         * in PopupMenuItem before PopupMenuItem_InternalGroup.
         */
        public static final String RtlOverlay_DialogWindowTitle_AppCompat = "RtlOverlay_DialogWindowTitle_AppCompat";
        public static final String RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = "RtlOverlay_Widget_AppCompat_ActionBar_TitleItem";
        public static final String RtlOverlay_Widget_AppCompat_DialogTitle_Icon = "RtlOverlay_Widget_AppCompat_DialogTitle_Icon";
        public static final String RtlOverlay_Widget_AppCompat_PopupMenuItem = "RtlOverlay_Widget_AppCompat_PopupMenuItem";
        public static final String RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = "RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup";
        public static final String RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = "RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut";
        public static final String RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = "RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow";
        public static final String RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = "RtlOverlay_Widget_AppCompat_PopupMenuItem_Text";
        public static final String RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = "RtlOverlay_Widget_AppCompat_PopupMenuItem_Title";
        public static final String RtlOverlay_Widget_AppCompat_SearchView_MagIcon = "RtlOverlay_Widget_AppCompat_SearchView_MagIcon";
        public static final String RtlOverlay_Widget_AppCompat_Search_DropDown = "RtlOverlay_Widget_AppCompat_Search_DropDown";
        public static final String RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = "RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1";
        public static final String RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = "RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2";
        public static final String RtlOverlay_Widget_AppCompat_Search_DropDown_Query = "RtlOverlay_Widget_AppCompat_Search_DropDown_Query";
        public static final String RtlOverlay_Widget_AppCompat_Search_DropDown_Text = "RtlOverlay_Widget_AppCompat_Search_DropDown_Text";
        public static final String RtlUnderlay_Widget_AppCompat_ActionButton = "RtlUnderlay_Widget_AppCompat_ActionButton";
        public static final String RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = "RtlUnderlay_Widget_AppCompat_ActionButton_Overflow";
        public static final String TargetListNameText = "TargetListNameText";
        /**
         * TextAppearance_AppCompat is the bare prefix, so it comes first in its group. Each
         * _Inverse variant sits directly after its plain name, and the block is the last part of
         * the class, so entries sorting after TextAppearance_AppCompat_Title_Inverse go below this
         * line.
         */
        public static final String TextAppearance_AppCompat = "TextAppearance_AppCompat";
        public static final String TextAppearance_AppCompat_Body1 = "TextAppearance_AppCompat_Body1";
        public static final String TextAppearance_AppCompat_Body2 = "TextAppearance_AppCompat_Body2";
        public static final String TextAppearance_AppCompat_Button = "TextAppearance_AppCompat_Button";
        public static final String TextAppearance_AppCompat_Caption = "TextAppearance_AppCompat_Caption";
        public static final String TextAppearance_AppCompat_Display1 = "TextAppearance_AppCompat_Display1";
        public static final String TextAppearance_AppCompat_Display2 = "TextAppearance_AppCompat_Display2";
        public static final String TextAppearance_AppCompat_Display3 = "TextAppearance_AppCompat_Display3";
        public static final String TextAppearance_AppCompat_Display4 = "TextAppearance_AppCompat_Display4";
        public static final String TextAppearance_AppCompat_Headline = "TextAppearance_AppCompat_Headline";
        public static final String TextAppearance_AppCompat_Inverse = "TextAppearance_AppCompat_Inverse";
        public static final String TextAppearance_AppCompat_Large = "TextAppearance_AppCompat_Large";
        public static final String TextAppearance_AppCompat_Large_Inverse = "TextAppearance_AppCompat_Large_Inverse";
        public static final String TextAppearance_AppCompat_Light_SearchResult_Subtitle = "TextAppearance_AppCompat_Light_SearchResult_Subtitle";
        public static final String TextAppearance_AppCompat_Light_SearchResult_Title = "TextAppearance_AppCompat_Light_SearchResult_Title";
        public static final String TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = "TextAppearance_AppCompat_Light_Widget_PopupMenu_Large";
        public static final String TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = "TextAppearance_AppCompat_Light_Widget_PopupMenu_Small";
        public static final String TextAppearance_AppCompat_Medium = "TextAppearance_AppCompat_Medium";
        public static final String TextAppearance_AppCompat_Medium_Inverse = "TextAppearance_AppCompat_Medium_Inverse";
        public static final String TextAppearance_AppCompat_Menu = "TextAppearance_AppCompat_Menu";
        public static final String TextAppearance_AppCompat_SearchResult_Subtitle = "TextAppearance_AppCompat_SearchResult_Subtitle";
        public static final String TextAppearance_AppCompat_SearchResult_Title = "TextAppearance_AppCompat_SearchResult_Title";
        public static final String TextAppearance_AppCompat_Small = "TextAppearance_AppCompat_Small";
        public static final String TextAppearance_AppCompat_Small_Inverse = "TextAppearance_AppCompat_Small_Inverse";
        public static final String TextAppearance_AppCompat_Subhead = "TextAppearance_AppCompat_Subhead";
        public static final String TextAppearance_AppCompat_Subhead_Inverse = "TextAppearance_AppCompat_Subhead_Inverse";
        public static final String TextAppearance_AppCompat_Title = "TextAppearance_AppCompat_Title";
        public static final String TextAppearance_AppCompat_Title_Inverse = "TextAppearance_AppCompat_Title_Inverse";
    }
}
