package com.privoza.login;

/*
 * The nested styleable class declares string constants naming style attributes.
 */
public final class SqR {

    /**
     * Every value is a string literal equal to its own field name, so each field is a compile-time
     * constant. Java copies such constants into every class compiled against them, so a changed
     * value reaches callers only after they are recompiled. Renaming a field without editing its
     * string, or the reverse, breaks the rule that name and value match, which every entry below
     * keeps.
     */
    public static class styleable {

        /**
         * Each name is Group_attribute, and the attribute part follows the group's name. In
         * ActionBar_homeAsUpIndicator the attribute part is homeAsUpIndicator. Within a group the
         * entries run in alphabetical order of that attribute part. Groups themselves run in
         * alphabetical order down the file.
         */
        public static final String ActionBar_hideOnContentScroll = "ActionBar_hideOnContentScroll";
        public static final String ActionBar_homeAsUpIndicator = "ActionBar_homeAsUpIndicator";
        public static final String ActionBar_homeLayout = "ActionBar_homeLayout";
        public static final String ActionBar_icon = "ActionBar_icon";
        public static final String ActionBar_indeterminateProgressStyle = "ActionBar_indeterminateProgressStyle";
        public static final String ActionBar_itemPadding = "ActionBar_itemPadding";
        public static final String ActionBar_logo = "ActionBar_logo";
        public static final String ActionBar_navigationMode = "ActionBar_navigationMode";
        public static final String ActionBar_popupTheme = "ActionBar_popupTheme";
        public static final String ActionBar_progressBarPadding = "ActionBar_progressBarPadding";
        public static final String ActionBar_progressBarStyle = "ActionBar_progressBarStyle";
        public static final String ActionBar_subtitle = "ActionBar_subtitle";
        public static final String ActionBar_subtitleTextStyle = "ActionBar_subtitleTextStyle";
        public static final String ActionBar_title = "ActionBar_title";
        public static final String ActionBar_titleTextStyle = "ActionBar_titleTextStyle";

        /**
         * This group has exactly one attribute, android_minWidth. It sorts ahead of ActionMenuView
         * because 'I' comes before 'V'.
         */
        public static final String ActionMenuItemView = "ActionMenuItemView";
        public static final String ActionMenuItemView_android_minWidth = "ActionMenuItemView_android_minWidth";
        /**
         * Only the group name is declared here, with no attribute entries under it.
         */
        public static final String ActionMenuView = "ActionMenuView";

        public static final String ActionMode = "ActionMode";
        /**
         * background is a prefix of backgroundSplit on the next line. A lookup by prefix returns
         * both ActionMode_background and ActionMode_backgroundSplit.
         */
        public static final String ActionMode_background = "ActionMode_background";
        public static final String ActionMode_backgroundSplit = "ActionMode_backgroundSplit";
        public static final String ActionMode_closeItemLayout = "ActionMode_closeItemLayout";
        public static final String ActionMode_height = "ActionMode_height";
        public static final String ActionMode_subtitleTextStyle = "ActionMode_subtitleTextStyle";
        public static final String ActionMode_titleTextStyle = "ActionMode_titleTextStyle";

        public static final String ActivityChooserView = "ActivityChooserView";
        public static final String ActivityChooserView_expandActivityOverflowButtonDrawable = "ActivityChooserView_expandActivityOverflowButtonDrawable";
        public static final String ActivityChooserView_initialActivityCount = "ActivityChooserView_initialActivityCount";

        /**
         * adSize is a prefix of adSizes, so a prefix match on "AdsAttrs_adSize" hits both lines.
         * Only a whole-string comparison tells them apart.
         */
        public static final String AdsAttrs = "AdsAttrs";
        public static final String AdsAttrs_adSize = "AdsAttrs_adSize";
        public static final String AdsAttrs_adSizes = "AdsAttrs_adSizes";
        public static final String AdsAttrs_adUnitId = "AdsAttrs_adUnitId";

        public static final String AlertDialog = "AlertDialog";
        public static final String AlertDialog_android_layout = "AlertDialog_android_layout";
        public static final String AlertDialog_buttonIconDimen = "AlertDialog_buttonIconDimen";
        public static final String AlertDialog_buttonPanelSideLayout = "AlertDialog_buttonPanelSideLayout";
        public static final String AlertDialog_listItemLayout = "AlertDialog_listItemLayout";
        public static final String AlertDialog_listLayout = "AlertDialog_listLayout";
        public static final String AlertDialog_multiChoiceItemLayout = "AlertDialog_multiChoiceItemLayout";
        public static final String AlertDialog_showTitle = "AlertDialog_showTitle";
        public static final String AlertDialog_singleChoiceItemLayout = "AlertDialog_singleChoiceItemLayout";

        /**
         * The three groups below share the AnimatedStateListDrawable prefix and differ only by the
         * suffix Compat, Item or Transition. Each group name is followed directly by its own
         * attributes. An entry belongs to the full group name that runs up to the next underscore,
         * so "AnimatedStateListDrawableItem_android_id" is in Item, not Compat.
         */
        public static final String AnimatedStateListDrawableCompat = "AnimatedStateListDrawableCompat";
        public static final String AnimatedStateListDrawableCompat_android_constantSize = "AnimatedStateListDrawableCompat_android_constantSize";
        public static final String AnimatedStateListDrawableCompat_android_dither = "AnimatedStateListDrawableCompat_android_dither";
        public static final String AnimatedStateListDrawableCompat_android_enterFadeDuration = "AnimatedStateListDrawableCompat_android_enterFadeDuration";
        public static final String AnimatedStateListDrawableCompat_android_exitFadeDuration = "AnimatedStateListDrawableCompat_android_exitFadeDuration";
        public static final String AnimatedStateListDrawableCompat_android_variablePadding = "AnimatedStateListDrawableCompat_android_variablePadding";
        public static final String AnimatedStateListDrawableCompat_android_visible = "AnimatedStateListDrawableCompat_android_visible";
        /**
         * The Item group has two attributes, android_drawable and android_id. Both keep the
         * android_ segment in their values.
         */
        public static final String AnimatedStateListDrawableItem = "AnimatedStateListDrawableItem";
        public static final String AnimatedStateListDrawableItem_android_drawable = "AnimatedStateListDrawableItem_android_drawable";
        public static final String AnimatedStateListDrawableItem_android_id = "AnimatedStateListDrawableItem_android_id";
        /**
         * The Transition group's attributes run drawable, fromId, reversible, toId. This is plain
         * alphabetical order of the part after android_.
         */
        public static final String AnimatedStateListDrawableTransition = "AnimatedStateListDrawableTransition";
        public static final String AnimatedStateListDrawableTransition_android_drawable = "AnimatedStateListDrawableTransition_android_drawable";
        public static final String AnimatedStateListDrawableTransition_android_fromId = "AnimatedStateListDrawableTransition_android_fromId";
        public static final String AnimatedStateListDrawableTransition_android_reversible = "AnimatedStateListDrawableTransition_android_reversible";
        public static final String AnimatedStateListDrawableTransition_android_toId = "AnimatedStateListDrawableTransition_android_toId";

        /**
         * AppBarLayout's own attributes come first, then its nested Layout group, then the
         * separate AppBarLayoutStates group.
         */
        public static final String AppBarLayout = "AppBarLayout";
        public static final String AppBarLayout_android_background = "AppBarLayout_android_background";
        public static final String AppBarLayout_android_keyboardNavigationCluster = "AppBarLayout_android_keyboardNavigationCluster";
        public static final String AppBarLayout_android_touchscreenBlocksFocus = "AppBarLayout_android_touchscreenBlocksFocus";
        public static final String AppBarLayout_elevation = "AppBarLayout_elevation";
        public static final String AppBarLayout_expanded = "AppBarLayout_expanded";
        public static final String AppBarLayout_liftOnScroll = "AppBarLayout_liftOnScroll";
        /**
         * AppBarLayout_Layout is a group nested under AppBarLayout, not an attribute of it. Its
         * own attributes carry a second group segment: splitting
         * "AppBarLayout_Layout_layout_scrollFlags" at the first underscore yields group
         * "AppBarLayout" and attribute "Layout_layout_scrollFlags". That split puts the entry in
         * the wrong group. The nested group sits after the parent's attributes, not in plain
         * sorted place: "Layout" would sort before "liftOnScroll".
         */
        public static final String AppBarLayout_Layout = "AppBarLayout_Layout";
        public static final String AppBarLayout_Layout_layout_scrollFlags = "AppBarLayout_Layout_layout_scrollFlags";
        public static final String AppBarLayout_Layout_layout_scrollInterpolator = "AppBarLayout_Layout_layout_scrollInterpolator";
        /**
         * AppBarLayoutStates continues straight on from the AppBarLayout prefix with no
         * underscore. A startsWith("AppBarLayout") test therefore also takes in this group and its
         * state_ attributes. Testing against "AppBarLayout_" keeps them out but still takes in the
         * nested AppBarLayout_Layout entries.
         */
        public static final String AppBarLayoutStates = "AppBarLayoutStates";
        public static final String AppBarLayoutStates_state_collapsed = "AppBarLayoutStates_state_collapsed";
        public static final String AppBarLayoutStates_state_collapsible = "AppBarLayoutStates_state_collapsible";
        public static final String AppBarLayoutStates_state_liftable = "AppBarLayoutStates_state_liftable";
        public static final String AppBarLayoutStates_state_lifted = "AppBarLayoutStates_state_lifted";

        /**
         * Only the group name is declared here, with no attribute entries under it. The next group
         * starts at AppCompatImageView.
         */
        public static final String AppCompatEmojiHelper = "AppCompatEmojiHelper";

        public static final String AppCompatImageView = "AppCompatImageView";
        public static final String AppCompatImageView_android_src = "AppCompatImageView_android_src";
        public static final String AppCompatImageView_srcCompat = "AppCompatImageView_srcCompat";
        public static final String AppCompatImageView_tint = "AppCompatImageView_tint";
        public static final String AppCompatImageView_tintMode = "AppCompatImageView_tintMode";

        public static final String AppCompatSeekBar = "AppCompatSeekBar";
        public static final String AppCompatSeekBar_android_thumb = "AppCompatSeekBar_android_thumb";
        /**
         * tickMark, tickMarkTint and tickMarkTintMode each extend the one before. Matching must be
         * on the whole value, or a search for the first also returns the other two.
         */
        public static final String AppCompatSeekBar_tickMark = "AppCompatSeekBar_tickMark";
        public static final String AppCompatSeekBar_tickMarkTint = "AppCompatSeekBar_tickMarkTint";
        public static final String AppCompatSeekBar_tickMarkTintMode = "AppCompatSeekBar_tickMarkTintMode";

        /**
         * Every attribute in this group carries the android_ segment. The drawable entries
         * therefore run Bottom, End, Left, Right, Start, Top, and textAppearance comes last.
         */
        public static final String AppCompatTextHelper = "AppCompatTextHelper";
        public static final String AppCompatTextHelper_android_drawableBottom = "AppCompatTextHelper_android_drawableBottom";
        public static final String AppCompatTextHelper_android_drawableEnd = "AppCompatTextHelper_android_drawableEnd";
        public static final String AppCompatTextHelper_android_drawableLeft = "AppCompatTextHelper_android_drawableLeft";
        public static final String AppCompatTextHelper_android_drawableRight = "AppCompatTextHelper_android_drawableRight";
        public static final String AppCompatTextHelper_android_drawableStart = "AppCompatTextHelper_android_drawableStart";
        public static final String AppCompatTextHelper_android_drawableTop = "AppCompatTextHelper_android_drawableTop";
        public static final String AppCompatTextHelper_android_textAppearance = "AppCompatTextHelper_android_textAppearance";

        /**
         * This group's own textAppearance entry comes first because "android_" sorts before
         * "autoSize". The autoSize entries run MaxTextSize, MinTextSize, PresetSizes,
         * StepGranularity, TextType.
         */
        public static final String AppCompatTextView = "AppCompatTextView";
        public static final String AppCompatTextView_android_textAppearance = "AppCompatTextView_android_textAppearance";
        public static final String AppCompatTextView_autoSizeMaxTextSize = "AppCompatTextView_autoSizeMaxTextSize";
        public static final String AppCompatTextView_autoSizeMinTextSize = "AppCompatTextView_autoSizeMinTextSize";
        public static final String AppCompatTextView_autoSizePresetSizes = "AppCompatTextView_autoSizePresetSizes";
        public static final String AppCompatTextView_autoSizeStepGranularity = "AppCompatTextView_autoSizeStepGranularity";
        public static final String AppCompatTextView_autoSizeTextType = "AppCompatTextView_autoSizeTextType";
        public static final String AppCompatTextView_drawableBottomCompat = "AppCompatTextView_drawableBottomCompat";
        public static final String AppCompatTextView_drawableEndCompat = "AppCompatTextView_drawableEndCompat";
        public static final String AppCompatTextView_drawableLeftCompat = "AppCompatTextView_drawableLeftCompat";
        public static final String AppCompatTextView_drawableRightCompat = "AppCompatTextView_drawableRightCompat";
        public static final String AppCompatTextView_drawableStartCompat = "AppCompatTextView_drawableStartCompat";
        /**
         * drawableTint is a prefix of drawableTintMode, and both sit between drawableStartCompat
         * and drawableTopCompat. That is their sorted place, because "Ti" comes before "To".
         */
        public static final String AppCompatTextView_drawableTint = "AppCompatTextView_drawableTint";
        public static final String AppCompatTextView_drawableTintMode = "AppCompatTextView_drawableTintMode";
        public static final String AppCompatTextView_drawableTopCompat = "AppCompatTextView_drawableTopCompat";
        public static final String AppCompatTextView_emojiCompatEnabled = "AppCompatTextView_emojiCompatEnabled";
        public static final String AppCompatTextView_firstBaselineToTopHeight = "AppCompatTextView_firstBaselineToTopHeight";
        public static final String AppCompatTextView_fontFamily = "AppCompatTextView_fontFamily";
        public static final String AppCompatTextView_fontVariationSettings = "AppCompatTextView_fontVariationSettings";
        public static final String AppCompatTextView_lastBaselineToBottomHeight = "AppCompatTextView_lastBaselineToBottomHeight";
        public static final String AppCompatTextView_lineHeight = "AppCompatTextView_lineHeight";
        public static final String AppCompatTextView_textAllCaps = "AppCompatTextView_textAllCaps";
        public static final String AppCompatTextView_textLocale = "AppCompatTextView_textLocale";

        /**
         * This is the largest group. A new entry goes in its case-sensitive alphabetical place by
         * attribute part, with android_ entries mixed in rather than grouped.
         */
        public static final String AppCompatTheme = "AppCompatTheme";
        public static final String AppCompatTheme_actionBarDivider = "AppCompatTheme_actionBarDivider";
        public static final String AppCompatTheme_actionBarItemBackground = "AppCompatTheme_actionBarItemBackground";
        public static final String AppCompatTheme_actionBarPopupTheme = "AppCompatTheme_actionBarPopupTheme";
        public static final String AppCompatTheme_actionBarSize = "AppCompatTheme_actionBarSize";
        public static final String AppCompatTheme_actionBarSplitStyle = "AppCompatTheme_actionBarSplitStyle";
        public static final String AppCompatTheme_actionBarStyle = "AppCompatTheme_actionBarStyle";
        public static final String AppCompatTheme_actionBarTabBarStyle = "AppCompatTheme_actionBarTabBarStyle";
        public static final String AppCompatTheme_actionBarTabStyle = "AppCompatTheme_actionBarTabStyle";
        public static final String AppCompatTheme_actionBarTabTextStyle = "AppCompatTheme_actionBarTabTextStyle";
        public static final String AppCompatTheme_actionBarTheme = "AppCompatTheme_actionBarTheme";
        public static final String AppCompatTheme_actionBarWidgetTheme = "AppCompatTheme_actionBarWidgetTheme";
        public static final String AppCompatTheme_actionButtonStyle = "AppCompatTheme_actionButtonStyle";
        public static final String AppCompatTheme_actionDropDownStyle = "AppCompatTheme_actionDropDownStyle";
        public static final String AppCompatTheme_actionMenuTextAppearance = "AppCompatTheme_actionMenuTextAppearance";
        public static final String AppCompatTheme_actionMenuTextColor = "AppCompatTheme_actionMenuTextColor";
        public static final String AppCompatTheme_actionModeBackground = "AppCompatTheme_actionModeBackground";
        public static final String AppCompatTheme_actionModeCloseButtonStyle = "AppCompatTheme_actionModeCloseButtonStyle";
        public static final String AppCompatTheme_actionModeCloseContentDescription = "AppCompatTheme_actionModeCloseContentDescription";
        public static final String AppCompatTheme_actionModeCloseDrawable = "AppCompatTheme_actionModeCloseDrawable";
        public static final String AppCompatTheme_actionModeCopyDrawable = "AppCompatTheme_actionModeCopyDrawable";
        public static final String AppCompatTheme_actionModeCutDrawable = "AppCompatTheme_actionModeCutDrawable";
        public static final String AppCompatTheme_actionModeFindDrawable = "AppCompatTheme_actionModeFindDrawable";
        public static final String AppCompatTheme_actionModePasteDrawable = "AppCompatTheme_actionModePasteDrawable";
        public static final String AppCompatTheme_actionModePopupWindowStyle = "AppCompatTheme_actionModePopupWindowStyle";
        public static final String AppCompatTheme_actionModeSelectAllDrawable = "AppCompatTheme_actionModeSelectAllDrawable";
        public static final String AppCompatTheme_actionModeShareDrawable = "AppCompatTheme_actionModeShareDrawable";
        public static final String AppCompatTheme_actionModeSplitBackground = "AppCompatTheme_actionModeSplitBackground";
        public static final String AppCompatTheme_actionModeStyle = "AppCompatTheme_actionModeStyle";
        public static final String AppCompatTheme_actionModeTheme = "AppCompatTheme_actionModeTheme";
        public static final String AppCompatTheme_actionModeWebSearchDrawable = "AppCompatTheme_actionModeWebSearchDrawable";
        public static final String AppCompatTheme_actionOverflowButtonStyle = "AppCompatTheme_actionOverflowButtonStyle";
        public static final String AppCompatTheme_actionOverflowMenuStyle = "AppCompatTheme_actionOverflowMenuStyle";
        public static final String AppCompatTheme_activityChooserViewStyle = "AppCompatTheme_activityChooserViewStyle";
        public static final String AppCompatTheme_alertDialogButtonGroupStyle = "AppCompatTheme_alertDialogButtonGroupStyle";
        public static final String AppCompatTheme_alertDialogCenterButtons = "AppCompatTheme_alertDialogCenterButtons";
        public static final String AppCompatTheme_alertDialogStyle = "AppCompatTheme_alertDialogStyle";
        public static final String AppCompatTheme_alertDialogTheme = "AppCompatTheme_alertDialogTheme";
        /**
         * The android_ segment sorts as plain text inside the attribute part. This puts
         * android_windowAnimationStyle between alertDialogTheme and autoCompleteTextViewStyle
         * instead of at the head of the group. The value keeps the android_ segment verbatim.
         */
        public static final String AppCompatTheme_android_windowAnimationStyle = "AppCompatTheme_android_windowAnimationStyle";
        public static final String AppCompatTheme_android_windowIsFloating = "AppCompatTheme_android_windowIsFloating";
        public static final String AppCompatTheme_autoCompleteTextViewStyle = "AppCompatTheme_autoCompleteTextViewStyle";
        public static final String AppCompatTheme_borderlessButtonStyle = "AppCompatTheme_borderlessButtonStyle";
        public static final String AppCompatTheme_buttonBarButtonStyle = "AppCompatTheme_buttonBarButtonStyle";
        public static final String AppCompatTheme_buttonBarNegativeButtonStyle = "AppCompatTheme_buttonBarNegativeButtonStyle";
        public static final String AppCompatTheme_buttonBarNeutralButtonStyle = "AppCompatTheme_buttonBarNeutralButtonStyle";
        public static final String AppCompatTheme_buttonBarPositiveButtonStyle = "AppCompatTheme_buttonBarPositiveButtonStyle";
        public static final String AppCompatTheme_buttonBarStyle = "AppCompatTheme_buttonBarStyle";
        public static final String AppCompatTheme_buttonStyle = "AppCompatTheme_buttonStyle";
        public static final String AppCompatTheme_buttonStyleSmall = "AppCompatTheme_buttonStyleSmall";
        public static final String AppCompatTheme_checkboxStyle = "AppCompatTheme_checkboxStyle";
        public static final String AppCompatTheme_checkedTextViewStyle = "AppCompatTheme_checkedTextViewStyle";
        public static final String AppCompatTheme_colorAccent = "AppCompatTheme_colorAccent";
        public static final String AppCompatTheme_colorBackgroundFloating = "AppCompatTheme_colorBackgroundFloating";
        public static final String AppCompatTheme_colorButtonNormal = "AppCompatTheme_colorButtonNormal";
        public static final String AppCompatTheme_colorControlActivated = "AppCompatTheme_colorControlActivated";
        public static final String AppCompatTheme_colorControlHighlight = "AppCompatTheme_colorControlHighlight";
        public static final String AppCompatTheme_colorControlNormal = "AppCompatTheme_colorControlNormal";
        public static final String AppCompatTheme_colorError = "AppCompatTheme_colorError";
        public static final String AppCompatTheme_colorPrimary = "AppCompatTheme_colorPrimary";
        public static final String AppCompatTheme_colorPrimaryDark = "AppCompatTheme_colorPrimaryDark";
        public static final String AppCompatTheme_colorSwitchThumbNormal = "AppCompatTheme_colorSwitchThumbNormal";
        public static final String AppCompatTheme_controlBackground = "AppCompatTheme_controlBackground";
        public static final String AppCompatTheme_dialogCornerRadius = "AppCompatTheme_dialogCornerRadius";
        public static final String AppCompatTheme_dialogPreferredPadding = "AppCompatTheme_dialogPreferredPadding";
        public static final String AppCompatTheme_dialogTheme = "AppCompatTheme_dialogTheme";
        public static final String AppCompatTheme_dividerHorizontal = "AppCompatTheme_dividerHorizontal";
        public static final String AppCompatTheme_dividerVertical = "AppCompatTheme_dividerVertical";
        /**
         * This line comes before dropdownListPreferredItemHeight because the order is
         * case-sensitive: 'D' (65 + 3) sorts ahead of 'd'. A case-insensitive sort would swap the
         * two lines, because "view" sorts after "preferred".
         */
        public static final String AppCompatTheme_dropDownListViewStyle = "AppCompatTheme_dropDownListViewStyle";
        public static final String AppCompatTheme_dropdownListPreferredItemHeight = "AppCompatTheme_dropdownListPreferredItemHeight";
        public static final String AppCompatTheme_editTextBackground = "AppCompatTheme_editTextBackground";
        public static final String AppCompatTheme_editTextColor = "AppCompatTheme_editTextColor";
        public static final String AppCompatTheme_editTextStyle = "AppCompatTheme_editTextStyle";
        public static final String AppCompatTheme_homeAsUpIndicator = "AppCompatTheme_homeAsUpIndicator";
        public static final String AppCompatTheme_imageButtonStyle = "AppCompatTheme_imageButtonStyle";
        public static final String AppCompatTheme_listChoiceBackgroundIndicator = "AppCompatTheme_listChoiceBackgroundIndicator";
        public static final String AppCompatTheme_listChoiceIndicatorMultipleAnimated = "AppCompatTheme_listChoiceIndicatorMultipleAnimated";
        public static final String AppCompatTheme_listChoiceIndicatorSingleAnimated = "AppCompatTheme_listChoiceIndicatorSingleAnimated";
        public static final String AppCompatTheme_listDividerAlertDialog = "AppCompatTheme_listDividerAlertDialog";
        public static final String AppCompatTheme_listMenuViewStyle = "AppCompatTheme_listMenuViewStyle";
        public static final String AppCompatTheme_listPopupWindowStyle = "AppCompatTheme_listPopupWindowStyle";
        /**
         * The Large and Small variants follow this entry because a name sorts ahead of any longer
         * name it is a prefix of. The four padding entries after them run End, Left, Right, Start
         * by the same alphabetical rule.
         */
        public static final String AppCompatTheme_listPreferredItemHeight = "AppCompatTheme_listPreferredItemHeight";
        public static final String AppCompatTheme_listPreferredItemHeightLarge = "AppCompatTheme_listPreferredItemHeightLarge";
        public static final String AppCompatTheme_listPreferredItemHeightSmall = "AppCompatTheme_listPreferredItemHeightSmall";
        public static final String AppCompatTheme_listPreferredItemPaddingEnd = "AppCompatTheme_listPreferredItemPaddingEnd";
        public static final String AppCompatTheme_listPreferredItemPaddingLeft = "AppCompatTheme_listPreferredItemPaddingLeft";
        public static final String AppCompatTheme_listPreferredItemPaddingRight = "AppCompatTheme_listPreferredItemPaddingRight";
        public static final String AppCompatTheme_listPreferredItemPaddingStart = "AppCompatTheme_listPreferredItemPaddingStart";
        public static final String AppCompatTheme_panelBackground = "AppCompatTheme_panelBackground";
        public static final String AppCompatTheme_panelMenuListTheme = "AppCompatTheme_panelMenuListTheme";
        public static final String AppCompatTheme_panelMenuListWidth = "AppCompatTheme_panelMenuListWidth";
        public static final String AppCompatTheme_popupMenuStyle = "AppCompatTheme_popupMenuStyle";
        public static final String AppCompatTheme_popupWindowStyle = "AppCompatTheme_popupWindowStyle";
        public static final String AppCompatTheme_radioButtonStyle = "AppCompatTheme_radioButtonStyle";
        public static final String AppCompatTheme_ratingBarStyle = "AppCompatTheme_ratingBarStyle";
        public static final String AppCompatTheme_ratingBarStyleIndicator = "AppCompatTheme_ratingBarStyleIndicator";
        public static final String AppCompatTheme_ratingBarStyleSmall = "AppCompatTheme_ratingBarStyleSmall";
        public static final String AppCompatTheme_searchViewStyle = "AppCompatTheme_searchViewStyle";
        public static final String AppCompatTheme_seekBarStyle = "AppCompatTheme_seekBarStyle";
        public static final String AppCompatTheme_selectableItemBackground = "AppCompatTheme_selectableItemBackground";
        public static final String AppCompatTheme_selectableItemBackgroundBorderless = "AppCompatTheme_selectableItemBackgroundBorderless";
        public static final String AppCompatTheme_spinnerDropDownItemStyle = "AppCompatTheme_spinnerDropDownItemStyle";
        public static final String AppCompatTheme_spinnerStyle = "AppCompatTheme_spinnerStyle";
        public static final String AppCompatTheme_switchStyle = "AppCompatTheme_switchStyle";
    }
}
