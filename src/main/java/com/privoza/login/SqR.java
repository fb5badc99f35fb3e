/*
 * Maps resource and attribute names to Java constants, grouped into seven nested static classes by
 * kind: styleable, integer, raw, string, color, dimen and drawable. Each field is a public static
 * final String whose value is the same text as the field's own name. Other code can write
 * SqR.string.app_name instead of the literal "app_name". The classes hold no methods and no
 * mutable state, so there is no call order to respect. Because each value comes from a literal,
 * javac copies it into every class that references it, so changing a value here only takes effect
 * in callers once they are recompiled too. The same text can appear in more than one nested class,
 * so the nested class a caller picks, not the string, records which kind of resource a name
 * belongs to.
 */
package com.privoza.login;

/*
 * The nested styleable class declares string constants naming style attributes.
 */
public final class SqR {
    /**
     * Names here have one of two forms: a bare group name, or a group name plus an underscore plus
     * an attribute part, as with ActionMode and ActionMode_background. The only link between a
     * member and its group is that shared leading text. Renaming a group therefore means renaming
     * every member's prefix as well.
     */
    public static class styleable {
        /**
         * Within the ActionBar block, members are ordered by the character codes of the text after
         * the first underscore. For example, progressBarPadding comes before progressBarStyle
         * because P (80) is smaller than S (83). Keeping that order lets a reader see at a glance
         * whether an attribute is already declared before adding a new one.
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
         * ActionMenuItemView and ActionMenuView are two separate group names that both begin with
         * ActionMenu, and only the first has a member. That member has an android_ segment between
         * group and attribute, so the text after the group in ActionMenuItemView_android_minWidth
         * is android_minWidth, not just minWidth.
         */
        public static final String ActionMenuItemView = "ActionMenuItemView";
        public static final String ActionMenuItemView_android_minWidth = "ActionMenuItemView_android_minWidth";
        public static final String ActionMenuView = "ActionMenuView";

        /**
         * ActionMode repeats two attribute parts that ActionBar also uses, subtitleTextStyle and
         * titleTextStyle. The group prefix keeps the full strings distinct, so
         * ActionBar_titleTextStyle and ActionMode_titleTextStyle never collide as keys in a map
         * built from these values.
         */
        public static final String ActionMode = "ActionMode";
        public static final String ActionMode_background = "ActionMode_background";
        public static final String ActionMode_backgroundSplit = "ActionMode_backgroundSplit";
        public static final String ActionMode_closeItemLayout = "ActionMode_closeItemLayout";
        public static final String ActionMode_height = "ActionMode_height";
        public static final String ActionMode_subtitleTextStyle = "ActionMode_subtitleTextStyle";
        public static final String ActionMode_titleTextStyle = "ActionMode_titleTextStyle";

        /**
         * The bare group name is followed directly by its two members in the same block. Both
         * members keep the exact group text plus an underscore as their start, which is how a
         * reader matches them to the group.
         */
        public static final String ActivityChooserView = "ActivityChooserView";
        public static final String ActivityChooserView_expandActivityOverflowButtonDrawable = "ActivityChooserView_expandActivityOverflowButtonDrawable";
        public static final String ActivityChooserView_initialActivityCount = "ActivityChooserView_initialActivityCount";

        /**
         * AdsAttrs_adSize and AdsAttrs_adSizes differ only by a trailing s. A lookup that matched
         * by prefix rather than by the whole string would return both for adSize, so comparisons
         * against these values must use the full text.
         */
        public static final String AdsAttrs = "AdsAttrs";
        public static final String AdsAttrs_adSize = "AdsAttrs_adSize";
        public static final String AdsAttrs_adSizes = "AdsAttrs_adSizes";
        public static final String AdsAttrs_adUnitId = "AdsAttrs_adUnitId";

        /**
         * In AlertDialog, only android_layout carries the android_ segment, while listLayout,
         * listItemLayout and the choice-layout members sit directly under the bare prefix. Anyone
         * scanning for every layout member of this group has to look at both forms.
         */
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
         * Three neighbouring groups each have their own bare name: the Compat group, the Item
         * group and the Transition group. To find a member's group, use the longest declared group
         * name that the member starts with, followed by an underscore. For example,
         * AnimatedStateListDrawableItem_android_id matches only the Item group, since it does not
         * start with AnimatedStateListDrawableCompat.
         */
        public static final String AnimatedStateListDrawableCompat = "AnimatedStateListDrawableCompat";
        public static final String AnimatedStateListDrawableCompat_android_constantSize = "AnimatedStateListDrawableCompat_android_constantSize";
        public static final String AnimatedStateListDrawableCompat_android_dither = "AnimatedStateListDrawableCompat_android_dither";
        public static final String AnimatedStateListDrawableCompat_android_enterFadeDuration = "AnimatedStateListDrawableCompat_android_enterFadeDuration";
        public static final String AnimatedStateListDrawableCompat_android_exitFadeDuration = "AnimatedStateListDrawableCompat_android_exitFadeDuration";
        public static final String AnimatedStateListDrawableCompat_android_variablePadding = "AnimatedStateListDrawableCompat_android_variablePadding";
        public static final String AnimatedStateListDrawableCompat_android_visible = "AnimatedStateListDrawableCompat_android_visible";
        /**
         * Both the Item group and the Transition group declare an android_drawable member. The two
         * full values differ only in their group prefix, so that prefix is what keeps them apart.
         */
        public static final String AnimatedStateListDrawableItem = "AnimatedStateListDrawableItem";
        public static final String AnimatedStateListDrawableItem_android_drawable = "AnimatedStateListDrawableItem_android_drawable";
        public static final String AnimatedStateListDrawableItem_android_id = "AnimatedStateListDrawableItem_android_id";
        /**
         * The four Transition members are ordered by the text after android_: drawable, fromId,
         * reversible, toId, compared by character code from the first letter on.
         */
        public static final String AnimatedStateListDrawableTransition = "AnimatedStateListDrawableTransition";
        public static final String AnimatedStateListDrawableTransition_android_drawable = "AnimatedStateListDrawableTransition_android_drawable";
        public static final String AnimatedStateListDrawableTransition_android_fromId = "AnimatedStateListDrawableTransition_android_fromId";
        public static final String AnimatedStateListDrawableTransition_android_reversible = "AnimatedStateListDrawableTransition_android_reversible";
        public static final String AnimatedStateListDrawableTransition_android_toId = "AnimatedStateListDrawableTransition_android_toId";

        /**
         * AppBarLayout, AppBarLayout_Layout and AppBarLayoutStates are three group names.
         * Splitting AppBarLayout_Layout_layout_scrollFlags at its first underscore wrongly gives
         * group AppBarLayout with attribute Layout_layout_scrollFlags. Matching the longest
         * declared group followed by an underscore gives AppBarLayout_Layout and
         * layout_scrollFlags instead.
         */
        public static final String AppBarLayout = "AppBarLayout";
        public static final String AppBarLayout_android_background = "AppBarLayout_android_background";
        public static final String AppBarLayout_android_keyboardNavigationCluster = "AppBarLayout_android_keyboardNavigationCluster";
        public static final String AppBarLayout_android_touchscreenBlocksFocus = "AppBarLayout_android_touchscreenBlocksFocus";
        public static final String AppBarLayout_elevation = "AppBarLayout_elevation";
        public static final String AppBarLayout_expanded = "AppBarLayout_expanded";
        public static final String AppBarLayout_liftOnScroll = "AppBarLayout_liftOnScroll";
        /**
         * AppBarLayout_Layout is listed as its own block after the AppBarLayout members rather
         * than at its character-code position. Plain character order would put it before
         * android_background, since L (76) is smaller than a (97). So the order in this area is by
         * group first, then by attribute within each group.
         */
        public static final String AppBarLayout_Layout = "AppBarLayout_Layout";
        public static final String AppBarLayout_Layout_layout_scrollFlags = "AppBarLayout_Layout_layout_scrollFlags";
        public static final String AppBarLayout_Layout_layout_scrollInterpolator = "AppBarLayout_Layout_layout_scrollInterpolator";
        /**
         * AppBarLayoutStates has no underscore between AppBarLayout and States, so it is not an
         * AppBarLayout member. AppBarLayout followed by an underscore does not match the text
         * AppBarLayoutS, and its four state_ members belong only to the States group.
         */
        public static final String AppBarLayoutStates = "AppBarLayoutStates";
        public static final String AppBarLayoutStates_state_collapsed = "AppBarLayoutStates_state_collapsed";
        public static final String AppBarLayoutStates_state_collapsible = "AppBarLayoutStates_state_collapsible";
        public static final String AppBarLayoutStates_state_liftable = "AppBarLayoutStates_state_liftable";
        public static final String AppBarLayoutStates_state_lifted = "AppBarLayoutStates_state_lifted";

        /**
         * AppCompatEmojiHelper is declared only as a bare group name; no member constant carrying
         * its prefix follows it.
         */
        public static final String AppCompatEmojiHelper = "AppCompatEmojiHelper";

        /**
         * AppCompatImageView has both android_src and srcCompat as members. Although both mention
         * src, they are unrelated strings to any exact comparison, so code keyed on one never sees
         * the other.
         */
        public static final String AppCompatImageView = "AppCompatImageView";
        public static final String AppCompatImageView_android_src = "AppCompatImageView_android_src";
        public static final String AppCompatImageView_srcCompat = "AppCompatImageView_srcCompat";
        public static final String AppCompatImageView_tint = "AppCompatImageView_tint";
        public static final String AppCompatImageView_tintMode = "AppCompatImageView_tintMode";

        /**
         * tickMark, tickMarkTint and tickMarkTintMode each extend the one before by a suffix. A
         * startsWith check on AppCompatSeekBar_tickMark would match all three, so only a
         * whole-value comparison picks out one of them.
         */
        public static final String AppCompatSeekBar = "AppCompatSeekBar";
        public static final String AppCompatSeekBar_android_thumb = "AppCompatSeekBar_android_thumb";
        public static final String AppCompatSeekBar_tickMark = "AppCompatSeekBar_tickMark";
        public static final String AppCompatSeekBar_tickMarkTint = "AppCompatSeekBar_tickMarkTint";
        public static final String AppCompatSeekBar_tickMarkTintMode = "AppCompatSeekBar_tickMarkTintMode";

        /**
         * All seven AppCompatTextHelper members carry the android_ segment: six drawable sides
         * (Bottom, End, Left, Right, Start, Top) plus textAppearance.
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
         * AppCompatTextView repeats android_textAppearance from the helper group above; the two
         * values differ only in their group prefix. Its drawable members use a Compat suffix, as
         * in drawableBottomCompat, where the helper group uses an android_ segment, as in
         * android_drawableBottom. So the two groups cannot be mapped onto each other by swapping
         * the prefix alone.
         */
        public static final String AppCompatTextView = "AppCompatTextView";
        public static final String AppCompatTextView_android_textAppearance = "AppCompatTextView_android_textAppearance";
        /**
         * The five autoSize members sort as MaxTextSize, MinTextSize, PresetSizes, StepGranularity
         * and TextType. After the shared autoSize text, comparison is by character code, and M, P,
         * S, T rise in that order.
         */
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
         * drawableTint and drawableTintMode sit between drawableStartCompat and drawableTopCompat
         * because, after drawableT, the letter i (105) is smaller than o (111). A new drawable
         * member has to be placed by the same comparison to keep the block ordered.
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
         * AppCompatTheme is the largest group in styleable, with 102 members following this bare
         * name, all in one unbroken block without blank lines.
         */
        public static final String AppCompatTheme = "AppCompatTheme";
        /**
         * Members are in character-code order of the part after the prefix. That is why
         * android_windowAnimationStyle follows alertDialogTheme and precedes
         * autoCompleteTextViewStyle: the second letters l, n, u are 108, 110 and 117.
         */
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
        /**
         * The actionMode members run from actionModeBackground to actionModeWebSearchDrawable in
         * one stretch, broken only by actionMenuTextAppearance and actionMenuTextColor before it
         * (actionMe sorts before actionMo). A new actionMode attribute belongs inside that
         * stretch.
         */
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
        /**
         * The color members, from colorAccent to colorSwitchThumbNormal, are names only: none of
         * these constants carries a color value, so anything needing the actual color has to
         * resolve the name somewhere else.
         */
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
        /**
         * dialogCornerRadius, dialogPreferredPadding and dialogTheme share the word dialog with
         * the earlier alertDialog members. Sorting by first character keeps the two sets apart,
         * since a (97) and d (100) differ right away.
         */
        public static final String AppCompatTheme_dialogCornerRadius = "AppCompatTheme_dialogCornerRadius";
        public static final String AppCompatTheme_dialogPreferredPadding = "AppCompatTheme_dialogPreferredPadding";
        public static final String AppCompatTheme_dialogTheme = "AppCompatTheme_dialogTheme";
        public static final String AppCompatTheme_dividerHorizontal = "AppCompatTheme_dividerHorizontal";
        public static final String AppCompatTheme_dividerVertical = "AppCompatTheme_dividerVertical";
        public static final String AppCompatTheme_dropDownListViewStyle = "AppCompatTheme_dropDownListViewStyle";
        public static final String AppCompatTheme_dropdownListPreferredItemHeight = "AppCompatTheme_dropdownListPreferredItemHeight";
        public static final String AppCompatTheme_editTextBackground = "AppCompatTheme_editTextBackground";
        public static final String AppCompatTheme_editTextColor = "AppCompatTheme_editTextColor";
        public static final String AppCompatTheme_editTextStyle = "AppCompatTheme_editTextStyle";
        public static final String AppCompatTheme_homeAsUpIndicator = "AppCompatTheme_homeAsUpIndicator";
        public static final String AppCompatTheme_imageButtonStyle = "AppCompatTheme_imageButtonStyle";
        /**
         * listPreferredItemHeight comes before listPreferredItemHeightLarge and
         * listPreferredItemHeightSmall because a string that is a prefix of another sorts before
         * it. Large then precedes Small because L (76) is smaller than S (83).
         */
        public static final String AppCompatTheme_listChoiceBackgroundIndicator = "AppCompatTheme_listChoiceBackgroundIndicator";
        public static final String AppCompatTheme_listChoiceIndicatorMultipleAnimated = "AppCompatTheme_listChoiceIndicatorMultipleAnimated";
        public static final String AppCompatTheme_listChoiceIndicatorSingleAnimated = "AppCompatTheme_listChoiceIndicatorSingleAnimated";
        public static final String AppCompatTheme_listDividerAlertDialog = "AppCompatTheme_listDividerAlertDialog";
        public static final String AppCompatTheme_listMenuViewStyle = "AppCompatTheme_listMenuViewStyle";
        public static final String AppCompatTheme_listPopupWindowStyle = "AppCompatTheme_listPopupWindowStyle";
        public static final String AppCompatTheme_listPreferredItemHeight = "AppCompatTheme_listPreferredItemHeight";
        public static final String AppCompatTheme_listPreferredItemHeightLarge = "AppCompatTheme_listPreferredItemHeightLarge";
        public static final String AppCompatTheme_listPreferredItemHeightSmall = "AppCompatTheme_listPreferredItemHeightSmall";
        /**
         * The four listPreferredItemPadding members, End, Left, Right and Start, are separate
         * strings. Code that handles the Left and Right pair does not cover End and Start, or the
         * other way round.
         */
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
        /**
         * selectableItemBackground is a prefix of selectableItemBackgroundBorderless. As elsewhere
         * in this group, matching must be on the whole value to tell them apart.
         */
        public static final String AppCompatTheme_selectableItemBackground = "AppCompatTheme_selectableItemBackground";
        public static final String AppCompatTheme_selectableItemBackgroundBorderless = "AppCompatTheme_selectableItemBackgroundBorderless";
        public static final String AppCompatTheme_spinnerDropDownItemStyle = "AppCompatTheme_spinnerDropDownItemStyle";
        public static final String AppCompatTheme_spinnerStyle = "AppCompatTheme_spinnerStyle";
        public static final String AppCompatTheme_switchStyle = "AppCompatTheme_switchStyle";

        /**
         * The TextInputLayout entries begin directly with a member, and from here each constant
         * sits between blank lines. The blank lines mean nothing to the compiler: they open no new
         * class or scope, so these constants are still members of styleable.
         */
        public static final String TextInputLayout_counterOverflowTextAppearance = "TextInputLayout_counterOverflowTextAppearance";

        public static final String TextInputLayout_counterTextAppearance = "TextInputLayout_counterTextAppearance";

        /**
         * errorEnabled comes before errorTextAppearance because, after the shared error text, E
         * (69) is smaller than T (84).
         */
        public static final String TextInputLayout_errorEnabled = "TextInputLayout_errorEnabled";

        public static final String TextInputLayout_errorTextAppearance = "TextInputLayout_errorTextAppearance";

        /**
         * helperText, helperTextEnabled and helperTextTextAppearance are three values where the
         * shortest is the start of the other two. A startsWith check on TextInputLayout_helperText
         * therefore matches three fields.
         */
        public static final String TextInputLayout_helperText = "TextInputLayout_helperText";

        public static final String TextInputLayout_helperTextEnabled = "TextInputLayout_helperTextEnabled";

        public static final String TextInputLayout_helperTextTextAppearance = "TextInputLayout_helperTextTextAppearance";

        /**
         * The three hint members follow the same shortest-first order as the helper members:
         * hintAnimationEnabled, hintEnabled, hintTextAppearance, ordered by A, E, T after hint.
         */
        public static final String TextInputLayout_hintAnimationEnabled = "TextInputLayout_hintAnimationEnabled";

        public static final String TextInputLayout_hintEnabled = "TextInputLayout_hintEnabled";

        public static final String TextInputLayout_hintTextAppearance = "TextInputLayout_hintTextAppearance";

        /**
         * The five passwordToggle members close the TextInputLayout group. Their suffixes
         * ContentDescription, Drawable, Enabled, Tint and TintMode sort by C, D, E, T, with Tint
         * before TintMode as the shorter prefix.
         */
        public static final String TextInputLayout_passwordToggleContentDescription = "TextInputLayout_passwordToggleContentDescription";

        public static final String TextInputLayout_passwordToggleDrawable = "TextInputLayout_passwordToggleDrawable";

        public static final String TextInputLayout_passwordToggleEnabled = "TextInputLayout_passwordToggleEnabled";

        public static final String TextInputLayout_passwordToggleTint = "TextInputLayout_passwordToggleTint";

        public static final String TextInputLayout_passwordToggleTintMode = "TextInputLayout_passwordToggleTintMode";

        /**
         * ThemeEnforcement returns to the pattern of a bare group followed by its members. It has
         * one android_ member and two members whose attribute parts both begin with enforce,
         * compared at the next letter: M (77) before T (84).
         */
        public static final String ThemeEnforcement = "ThemeEnforcement";

        public static final String ThemeEnforcement_android_textAppearance = "ThemeEnforcement_android_textAppearance";

        public static final String ThemeEnforcement_enforceMaterialTheme = "ThemeEnforcement_enforceMaterialTheme";

        public static final String ThemeEnforcement_enforceTextAppearance = "ThemeEnforcement_enforceTextAppearance";

        /**
         * Toolbar has 30 members. It shares the attribute parts logo, popupTheme, subtitle and
         * title with ActionBar, but values such as Toolbar_title and ActionBar_title remain
         * distinct strings that only end alike.
         */
        public static final String Toolbar = "Toolbar";

        public static final String Toolbar_android_gravity = "Toolbar_android_gravity";

        public static final String Toolbar_android_minHeight = "Toolbar_android_minHeight";

        public static final String Toolbar_buttonGravity = "Toolbar_buttonGravity";

        public static final String Toolbar_collapseContentDescription = "Toolbar_collapseContentDescription";

        public static final String Toolbar_collapseIcon = "Toolbar_collapseIcon";

        /**
         * Each shorter contentInset name comes before its longer extension, so End precedes
         * EndWithActions and Start precedes StartWithNavigation. End, Left, Right and Start then
         * sort by E, L, R, S.
         */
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

        /**
         * titleMargins sorts after titleMarginTop rather than next to titleMargin, because
         * lowercase s (115) is greater than uppercase T (84). That places the plural name after
         * all four side names.
         */
        public static final String Toolbar_titleMargin = "Toolbar_titleMargin";

        public static final String Toolbar_titleMarginBottom = "Toolbar_titleMarginBottom";

        public static final String Toolbar_titleMarginEnd = "Toolbar_titleMarginEnd";

        public static final String Toolbar_titleMarginStart = "Toolbar_titleMarginStart";

        public static final String Toolbar_titleMarginTop = "Toolbar_titleMarginTop";

        public static final String Toolbar_titleMargins = "Toolbar_titleMargins";

        public static final String Toolbar_titleTextAppearance = "Toolbar_titleTextAppearance";

        public static final String Toolbar_titleTextColor = "Toolbar_titleTextColor";

        /**
         * Every Transform member carries the android_ segment except transformPivotTarget, which
         * therefore sorts last: t (116) is greater than a (97).
         */
        public static final String Transform = "Transform";

        public static final String Transform_android_elevation = "Transform_android_elevation";

        public static final String Transform_android_rotation = "Transform_android_rotation";

        /**
         * rotation, rotationX and rotationY are three separate names. The bare rotation comes
         * first as the common prefix, then X and Y by character code.
         */
        public static final String Transform_android_rotationX = "Transform_android_rotationX";

        public static final String Transform_android_rotationY = "Transform_android_rotationY";

        public static final String Transform_android_scaleX = "Transform_android_scaleX";

        public static final String Transform_android_scaleY = "Transform_android_scaleY";

        public static final String Transform_android_transformPivotX = "Transform_android_transformPivotX";

        public static final String Transform_android_transformPivotY = "Transform_android_transformPivotY";

        /**
         * translationX, translationY and translationZ follow the same prefix-then-letter order as
         * the rotation names.
         */
        public static final String Transform_android_translationX = "Transform_android_translationX";

        public static final String Transform_android_translationY = "Transform_android_translationY";

        public static final String Transform_android_translationZ = "Transform_android_translationZ";

        public static final String Transform_transformPivotTarget = "Transform_transformPivotTarget";

        /**
         * Transition and ViewTransition share five attribute parts: android_id, duration,
         * motionInterpolator, pathMotionArc and transitionDisable. Their group prefixes keep all
         * ten full values distinct. Note that an endsWith test on Transition would match three
         * group names: this one, ViewTransition and AnimatedStateListDrawableTransition.
         */
        public static final String Transition = "Transition";

        public static final String Transition_android_id = "Transition_android_id";

        public static final String Transition_autoTransition = "Transition_autoTransition";

        /**
         * constraintSetEnd comes before constraintSetStart because E (69) is smaller than S (83).
         * Neither name is a prefix of the other, so a prefix match on either finds only itself.
         */
        public static final String Transition_constraintSetEnd = "Transition_constraintSetEnd";

        public static final String Transition_constraintSetStart = "Transition_constraintSetStart";

        public static final String Transition_duration = "Transition_duration";

        public static final String Transition_layoutDuringTransition = "Transition_layoutDuringTransition";

        public static final String Transition_motionInterpolator = "Transition_motionInterpolator";

        public static final String Transition_pathMotionArc = "Transition_pathMotionArc";

        public static final String Transition_staggered = "Transition_staggered";

        public static final String Transition_transitionDisable = "Transition_transitionDisable";

        public static final String Transition_transitionFlags = "Transition_transitionFlags";

        /**
         * In Variant, region_ is part of each member's attribute text; the only group name in this
         * block is Variant. Its four region members form two pairs, height and width, each with
         * LessThan before MoreThan because L (76) is smaller than M (77).
         */
        public static final String Variant = "Variant";

        public static final String Variant_constraints = "Variant_constraints";

        public static final String Variant_region_heightLessThan = "Variant_region_heightLessThan";

        public static final String Variant_region_heightMoreThan = "Variant_region_heightMoreThan";

        public static final String Variant_region_widthLessThan = "Variant_region_widthLessThan";

        public static final String Variant_region_widthMoreThan = "Variant_region_widthMoreThan";

        /**
         * View is listed here alone, and its members appear further down, after the ViewTransition
         * block. This follows character-code order: uppercase letters such as B, P, S and T (66 to
         * 84) come before the underscore (95), so View_android_focusable sorts after
         * ViewTransition_viewTransitionMode.
         */
        public static final String View = "View";

        /**
         * ViewBackgroundHelper begins with View but is its own group. The character after View is
         * B, not an underscore, so none of its three members begins with View_.
         */
        public static final String ViewBackgroundHelper = "ViewBackgroundHelper";

        public static final String ViewBackgroundHelper_android_background = "ViewBackgroundHelper_android_background";

        public static final String ViewBackgroundHelper_backgroundTint = "ViewBackgroundHelper_backgroundTint";

        public static final String ViewBackgroundHelper_backgroundTintMode = "ViewBackgroundHelper_backgroundTintMode";

        /**
         * ViewPager2 ends in a digit, and its single member simply adds an underscore after the 2,
         * giving ViewPager2_android_orientation.
         */
        public static final String ViewPager2 = "ViewPager2";

        public static final String ViewPager2_android_orientation = "ViewPager2_android_orientation";

        /**
         * All three ViewStubCompat members are android_ forms: id, inflatedId and layout, in that
         * order by character code.
         */
        public static final String ViewStubCompat = "ViewStubCompat";

        public static final String ViewStubCompat_android_id = "ViewStubCompat_android_id";

        public static final String ViewStubCompat_android_inflatedId = "ViewStubCompat_android_inflatedId";

        public static final String ViewStubCompat_android_layout = "ViewStubCompat_android_layout";

        /**
         * ViewTransition's first two members, SharedValue and SharedValueId, start with uppercase
         * S (83), which sorts before lowercase a (97). So they come ahead of android_id here,
         * unlike the other groups, where android_ members lead.
         */
        public static final String ViewTransition = "ViewTransition";

        public static final String ViewTransition_SharedValue = "ViewTransition_SharedValue";

        public static final String ViewTransition_SharedValueId = "ViewTransition_SharedValueId";

        public static final String ViewTransition_android_id = "ViewTransition_android_id";

        /**
         * clearsTag, ifTagNotSet, ifTagSet and setsTag all contain Tag but sort by their own first
         * letters c, i, s. ifTagNotSet comes before ifTagSet because N (78) is smaller than S
         * (83).
         */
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
         * These View members belong to the bare View constant declared several groups earlier. The
         * blank-line layout gives no hint of that; only the View_ prefix links them.
         */
        public static final String View_android_focusable = "View_android_focusable";

        public static final String View_android_theme = "View_android_theme";

        /**
         * paddingEnd and paddingStart carry no android_ segment, unlike android_focusable and
         * android_theme. Also, theme appears twice in this group, once as android_theme and once
         * as theme, and the two are different strings.
         */
        public static final String View_paddingEnd = "View_paddingEnd";

        public static final String View_paddingStart = "View_paddingStart";

        public static final String View_theme = "View_theme";

        /**
         * The lowercase groups that follow contain underscores inside their group names, so a
         * member's group can only be found by matching a declared bare name. Splitting any of
         * their members at the first underscore yields com, which is not one of the declared group
         * names. Each member also repeats that com_ text inside its attribute part.
         */
        public static final String com_facebook_like_view = "com_facebook_like_view";

        public static final String com_facebook_like_view_com_facebook_auxiliary_view_position = "com_facebook_like_view_com_facebook_auxiliary_view_position";

        public static final String com_facebook_like_view_com_facebook_foreground_color = "com_facebook_like_view_com_facebook_foreground_color";

        public static final String com_facebook_like_view_com_facebook_horizontal_alignment = "com_facebook_like_view_com_facebook_horizontal_alignment";

        public static final String com_facebook_like_view_com_facebook_object_id = "com_facebook_like_view_com_facebook_object_id";

        public static final String com_facebook_like_view_com_facebook_object_type = "com_facebook_like_view_com_facebook_object_type";

        public static final String com_facebook_like_view_com_facebook_style = "com_facebook_like_view_com_facebook_style";

        public static final String com_facebook_login_view = "com_facebook_login_view";

        /**
         * This block has six members. login_button_radius and login_button_transparency share a
         * long prefix and differ only from r (114) versus t (116), while login_text precedes
         * logout_text because i (105) is smaller than o (111).
         */
        public static final String com_facebook_login_view_com_facebook_confirm_logout = "com_facebook_login_view_com_facebook_confirm_logout";

        public static final String com_facebook_login_view_com_facebook_login_button_radius = "com_facebook_login_view_com_facebook_login_button_radius";

        public static final String com_facebook_login_view_com_facebook_login_button_transparency = "com_facebook_login_view_com_facebook_login_button_transparency";

        public static final String com_facebook_login_view_com_facebook_login_text = "com_facebook_login_view_com_facebook_login_text";

        public static final String com_facebook_login_view_com_facebook_logout_text = "com_facebook_login_view_com_facebook_logout_text";

        public static final String com_facebook_login_view_com_facebook_tooltip_mode = "com_facebook_login_view_com_facebook_tooltip_mode";

        /**
         * The profile picture group has two members, is_cropped and preset_size, ordered by i
         * (105) before p (112).
         */
        public static final String com_facebook_profile_picture_view = "com_facebook_profile_picture_view";

        public static final String com_facebook_profile_picture_view_com_facebook_is_cropped = "com_facebook_profile_picture_view_com_facebook_is_cropped";

        public static final String com_facebook_profile_picture_view_com_facebook_preset_size = "com_facebook_profile_picture_view_com_facebook_preset_size";

        /**
         * include and include_constraintSet end the styleable class. include is not a Java
         * reserved word, so it works unchanged as a field name, and its lowercase i places it
         * after the c-prefixed groups.
         */
        public static final String include = "include";

        public static final String include_constraintSet = "include_constraintSet";
    }

    // Nested classes of string constants that name resource entries, grouped by resource type.
    public static class integer {
        /**
         * The values here are names of integer resources, not integers. Each field is a String, so
         * it cannot take part in arithmetic, and code that needs the number has to resolve the
         * name. The class name integer does not clash with java.lang.Integer, because Java
         * identifiers are case-sensitive.
         */
        public static final String abc_config_activityDefaultDur = "abc_config_activityDefaultDur";

        public static final String abc_config_activityShortDur = "abc_config_activityShortDur";

        /**
         * Unlike the dimen and drawable classes and the tail of the string class further down,
         * this class is sorted alphabetically from first entry to last. A new integer name should
         * go at its alphabetical position.
         */
        public static final String app_bar_elevation_anim_duration = "app_bar_elevation_anim_duration";

        public static final String bottom_sheet_slide_duration = "bottom_sheet_slide_duration";

        public static final String cancel_button_image_alpha = "cancel_button_image_alpha";

        public static final String config_tooltipAnimTime = "config_tooltipAnimTime";

        /**
         * design_snackbar_text_max_lines precedes design_tab_indicator_anim_duration_ms because,
         * after design_, s (115) is smaller than t (116).
         */
        public static final String design_snackbar_text_max_lines = "design_snackbar_text_max_lines";

        public static final String design_tab_indicator_anim_duration_ms = "design_tab_indicator_anim_duration_ms";

        public static final String google_play_services_version = "google_play_services_version";

        public static final String hide_password_duration = "hide_password_duration";

        /**
         * The three max_ names differ only after max_. chatroom_description, chatroom_name and
         * profile_name sort in that order: first by c versus p, then by d versus n.
         */
        public static final String max_chatroom_description_length = "max_chatroom_description_length";

        public static final String max_chatroom_name_length = "max_chatroom_name_length";

        public static final String max_profile_name_length = "max_profile_name_length";

        /**
         * mtrl_btn_anim_delay_ms precedes mtrl_btn_anim_duration_ms because the second letters of
         * delay and duration, e (101) and u (117), decide the order.
         */
        public static final String mtrl_btn_anim_delay_ms = "mtrl_btn_anim_delay_ms";

        public static final String mtrl_btn_anim_duration_ms = "mtrl_btn_anim_duration_ms";

        public static final String mtrl_chip_anim_duration = "mtrl_chip_anim_duration";

        public static final String mtrl_tab_indicator_anim_duration_ms = "mtrl_tab_indicator_anim_duration_ms";

        /**
         * nng_progress_duration sits between the mtrl_ names and show_password_duration by plain
         * alphabetical order (m, n, s). Its lowercase form is what places it here rather than at
         * the top.
         */
        public static final String nng_progress_duration = "nng_progress_duration";

        public static final String show_password_duration = "show_password_duration";

        public static final String status_bar_notification_info_maxnum = "status_bar_notification_info_maxnum";
    }

    public static class raw {
        /**
         * raw holds a single name. Like the other nested classes, it declares no constructor, so
         * the compiler supplies a public no-argument one; an instance would carry nothing, since
         * the field is static.
         */
        public static final String firebase_common_keep = "firebase_common_keep";
    }

    public static class string {
        /**
         * The first sixteen names begin with a double underscore, which is legal in a Java
         * identifier; only a lone underscore is reserved. They sort before the abc_ names because
         * underscore (95) is smaller than a (97). Like every field here, each holds only the name
         * under which a value is stored, so the stored values are not in this class.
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

        /**
         * The abc_ names run alphabetically from abc_action_bar_home_description to
         * abc_toolbar_collapse_description. The string class keeps alphabetical order up to
         * common_js_dialog_before_unload and not after it.
         */
        public static final String abc_action_bar_home_description = "abc_action_bar_home_description";

        public static final String abc_action_bar_up_description = "abc_action_bar_up_description";

        public static final String abc_action_menu_overflow_description = "abc_action_menu_overflow_description";

        public static final String abc_action_mode_done = "abc_action_mode_done";

        public static final String abc_activity_chooser_view_see_all = "abc_activity_chooser_view_see_all";

        public static final String abc_activitychooserview_choose_application = "abc_activitychooserview_choose_application";

        public static final String abc_capital_off = "abc_capital_off";

        public static final String abc_capital_on = "abc_capital_on";

        /**
         * The twelve abc_font_family_ names sort by the word in the middle. display_1 to display_4
         * fall in digit order here only because each number is a single digit.
         */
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

        /**
         * Nine abc_menu_*_shortcut_label names come first. abc_prepend_shortcut_label sorts after
         * all of them because p (112) is greater than m (109).
         */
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

        /**
         * The five abc_searchview_description_ names end in clear, query, search, submit and
         * voice. search and submit share their first letter and are separated at the second: e
         * (101) before u (117).
         */
        public static final String abc_searchview_description_clear = "abc_searchview_description_clear";

        public static final String abc_searchview_description_query = "abc_searchview_description_query";

        public static final String abc_searchview_description_search = "abc_searchview_description_search";

        public static final String abc_searchview_description_submit = "abc_searchview_description_submit";

        public static final String abc_searchview_description_voice = "abc_searchview_description_voice";

        public static final String abc_shareactionprovider_share_with = "abc_shareactionprovider_share_with";

        public static final String abc_shareactionprovider_share_with_application = "abc_shareactionprovider_share_with_application";

        public static final String abc_toolbar_collapse_description = "abc_toolbar_collapse_description";

        public static final String androidx_startup = "androidx_startup";

        /**
         * The four api_error_*_message names differ only in their middle word: auth, default,
         * delete and unknown, in character-code order. default comes before delete at the third
         * letter, f (102) before l (108).
         */
        public static final String api_error_auth_message = "api_error_auth_message";

        public static final String api_error_default_message = "api_error_default_message";

        public static final String api_error_delete_message = "api_error_delete_message";

        public static final String api_error_unknown_message = "api_error_unknown_message";

        public static final String app_name = "app_name";

        public static final String appbar_scrolling_view_behavior = "appbar_scrolling_view_behavior";

        public static final String bottom_sheet_behavior = "bottom_sheet_behavior";

        public static final String btn_line_login = "btn_line_login";

        /**
         * Of the seven call_notification_ names, the four ending in _action come first because
         * their middle words, answer, decline and hang_up, sort before incoming, ongoing and
         * screening. The color class has names with this same prefix, but those are different full
         * strings in a different class.
         */
        public static final String call_notification_answer_action = "call_notification_answer_action";

        public static final String call_notification_answer_video_action = "call_notification_answer_video_action";

        public static final String call_notification_decline_action = "call_notification_decline_action";

        public static final String call_notification_hang_up_action = "call_notification_hang_up_action";

        public static final String call_notification_incoming_text = "call_notification_incoming_text";

        public static final String call_notification_ongoing_text = "call_notification_ongoing_text";

        public static final String call_notification_screening_text = "call_notification_screening_text";

        /**
         * character_counter_content_description precedes character_counter_pattern because c (99)
         * is smaller than p (112) right after the shared prefix.
         */
        public static final String character_counter_content_description = "character_counter_content_description";

        public static final String character_counter_pattern = "character_counter_pattern";

        /**
         * The next block shares a com_ prefix followed by a second word, and it ends before the
         * common_ names. com_ sorts before common_ because, at the fourth character, underscore
         * (95) is smaller than m (109).
         */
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

        /**
         * common_cancel precedes the common_dialog_ names, which precede common_done. The eighth
         * character decides the first step (c before d), and the ninth the second: i (105) before
         * o (111).
         */
        public static final String common_cancel = "common_cancel";

        public static final String common_dialog_cancel = "common_dialog_cancel";

        public static final String common_dialog_confirm = "common_dialog_confirm";

        public static final String common_dialog_later = "common_dialog_later";

        public static final String common_dialog_no = "common_dialog_no";

        public static final String common_dialog_ok = "common_dialog_ok";

        public static final String common_dialog_settings = "common_dialog_settings";

        public static final String common_done = "common_done";

        /**
         * The next run of common_ names shares a longer prefix. Within it, update_button,
         * update_text and update_title come before updating_text because underscore (95) is
         * smaller than i (105).
         */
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

        /**
         * From here to the end of the class the names are not in alphabetical order, so finding
         * one means scanning the whole run. For example, sy37_tourist_binding_warn comes before
         * sy37_tourist_bind_warn_text, although character order would put bind_ first, since
         * underscore (95) is smaller than i (105).
         */
        public static final String sy37_tourist_binding_warn = "sy37_tourist_binding_warn";

        public static final String sy37_tourist_bind_warn_text = "sy37_tourist_bind_warn_text";

        public static final String sy37_bind_now = "sy37_bind_now";

        public static final String sy37_has_bind = "sy37_has_bind";

        /**
         * sy37_pwd_tip, sy37_cur_pwd_hint and the sy37_new_pwd_ names put pwd in different
         * positions. A search for sy37_pwd_ finds only sy37_pwd_tip and the two empty and invalid
         * tips further down.
         */
        public static final String sy37_pwd_tip = "sy37_pwd_tip";

        public static final String sy37_cur_pwd_hint = "sy37_cur_pwd_hint";

        public static final String sy37_same_input_tip = "sy37_same_input_tip";

        public static final String sy37_new_pwd_tip = "sy37_new_pwd_tip";

        public static final String sy37_new_same_input_tip = "sy37_new_same_input_tip";

        public static final String sy37_new_pwd_hint = "sy37_new_pwd_hint";

        /**
         * sy37_str_check_net_error and sy37_str_account_delete put str_ after sy37_. The two
         * str_update names below put str_ at the very start, so neither search order finds all of
         * them.
         */
        public static final String sy37_str_check_net_error = "sy37_str_check_net_error";

        public static final String sy37_str_account_delete = "sy37_str_account_delete";

        public static final String sy37_reg = "sy37_reg";

        /**
         * str_update_ignore and str_update lack the sy37_ start that most of their neighbours
         * have, so a search by that prefix misses them. str_update is also a prefix of
         * str_update_ignore, which makes whole-value comparison necessary.
         */
        public static final String str_update_ignore = "str_update_ignore";

        public static final String str_update = "str_update";

        public static final String sy37_str_update_announcement_title = "sy37_str_update_announcement_title";

        public static final String sy37_username_tip = "sy37_username_tip";

        public static final String sy37_login_account = "sy37_login_account";

        public static final String sy37_username_empty_tip = "sy37_username_empty_tip";

        public static final String sy37_username_invaild_tip = "sy37_username_invaild_tip";

        public static final String sy37_pwd_empty_tip = "sy37_pwd_empty_tip";

        public static final String sy37_pwd_invaild_tip = "sy37_pwd_invaild_tip";

        public static final String sy37_new_pwd_empty_tip = "sy37_new_pwd_empty_tip";

        public static final String sy37_new_pwd_invaild_tip = "sy37_new_pwd_invaild_tip";

        /**
         * str_sy37_verifycode_error puts str_ before sy37_, the reverse of
         * sy37_str_check_net_error above. Either name must be looked up with its exact order of
         * parts.
         */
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
         * The value of watermark_label_prefix is a resource name, not the prefix text itself.
         * Whatever text that resource holds is not in this class.
         */
        public static final String watermark_label_prefix = "watermark_label_prefix";

        /**
         * The upsdk_ names form the last run of the string class and are not sorted either; for
         * example, upsdk_ota_cancel comes after upsdk_ota_notify_updatebtn. upsdk_cancel and
         * upsdk_ota_cancel are distinct names that both end in cancel.
         */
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
         * upsdk_store_url is only a name under which a URL is stored; the constant holds no URL of
         * its own.
         */
        public static final String upsdk_store_url = "upsdk_store_url";

        public static final String upsdk_choice_update = "upsdk_choice_update";
    }

    // Nested holders of string and color resource name constants.
    public static class color {
        /**
         * Names that start with an uppercase letter come first, because A to Z (65 to 90) sort
         * before lowercase letters. Within the NNG_ names the suffixes mix cases, so NNG_WT_B3
         * precedes NNG_WT_f5, and NNG_WT_f5 precedes NNG_divider since W (87) is smaller than d
         * (100).
         */
        public static final String NNG_BK = "NNG_BK";

        /**
         * NNG_BK_b3 extends NNG_BK and follows it directly, as a string that starts with another
         * always does in sorted order.
         */
        public static final String NNG_BK_b3 = "NNG_BK_b3";

        public static final String NNG_COMMON_BACKGROUND_1 = "NNG_COMMON_BACKGROUND_1";

        public static final String NNG_COMMON_TEXT_1 = "NNG_COMMON_TEXT_1";

        public static final String NNG_POSITIVE = "NNG_POSITIVE";

        public static final String NNG_TR = "NNG_TR";

        public static final String NNG_WT = "NNG_WT";

        public static final String NNG_WT_B3 = "NNG_WT_B3";

        public static final String NNG_WT_f5 = "NNG_WT_f5";

        public static final String NNG_divider = "NNG_divider";

        public static final String NNG_g_22 = "NNG_g_22";

        public static final String NNG_g_85 = "NNG_g_85";

        public static final String NNG_g_d8 = "NNG_g_d8";

        public static final String NNG_g_dd = "NNG_g_dd";

        public static final String NNG_shadow = "NNG_shadow";

        /**
         * TR and NNG_TR are different names in this class, and the drawable class has
         * NNG_TR_DRAWABLE. To any exact comparison the three are unrelated strings.
         */
        public static final String TR = "TR";

        /**
         * abc_ color names mostly come in pairs, with the _dark form first because d (100) is
         * smaller than l (108).
         */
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

        /**
         * abc_search_url_text is followed by three names that extend it with normal, pressed and
         * selected. Each is a separate string, and the bare name sorts first as their common
         * prefix.
         */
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
         * background is a short, plain word; other nested classes could hold the same text without
         * any clash in Java, because each field is reached through its own class.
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

        /**
         * The two call_notification_ color names share their start with the call_notification_
         * names in the string class. The full values differ, and each set lives in its own nested
         * class.
         */
        public static final String call_notification_answer_color = "call_notification_answer_color";

        public static final String call_notification_decline_color = "call_notification_decline_color";

        public static final String cardview_dark_background = "cardview_dark_background";

        public static final String cardview_light_background = "cardview_light_background";

        public static final String cardview_shadow_end_color = "cardview_shadow_end_color";

        public static final String cardview_shadow_start_color = "cardview_shadow_start_color";

        /**
         * This com_ run ends with com_smart_login_code. It sits among the others because com_s
         * sorts after com_f, even though it lacks the second word the rest share.
         */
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

        /**
         * The _dark and _light names at the head of this common_ run also appear, letter for
         * letter, as drawable fields. The string alone therefore cannot tell which kind of
         * resource it names; only the nested class does.
         */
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

        /**
         * The design_fab_ names give three shadow names, then four stroke names. The shadow names
         * are ordered end, mid, start by e, m and s, and the stroke names by end before top, then
         * inner before outer.
         */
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

        /**
         * The dim_foreground_ names follow the same dark-before-light pairing, with disabled
         * before plain material because d (100) is smaller than m (109).
         */
        public static final String dim_foreground_disabled_material_dark = "dim_foreground_disabled_material_dark";

        public static final String dim_foreground_disabled_material_light = "dim_foreground_disabled_material_light";

        public static final String dim_foreground_material_dark = "dim_foreground_material_dark";

        public static final String dim_foreground_material_light = "dim_foreground_material_light";

        /**
         * These three gray names end in 1, 10 and 7 and sort as text, so 10 comes before 7. The
         * comparison sees 1 versus 7 at the first digit and stops there.
         */
        public static final String emui_color_gray_1 = "emui_color_gray_1";

        public static final String emui_color_gray_10 = "emui_color_gray_10";

        public static final String emui_color_gray_7 = "emui_color_gray_7";

        /**
         * error_color_material is the bare form, and its _dark and _light variants follow it as
         * longer strings that begin with it.
         */
        public static final String error_color_material = "error_color_material";

        public static final String error_color_material_dark = "error_color_material_dark";

        public static final String error_color_material_light = "error_color_material_light";

        public static final String foreground_material_dark = "foreground_material_dark";

        public static final String foreground_material_light = "foreground_material_light";

        public static final String header_background = "header_background";

        public static final String header_text = "header_text";

        public static final String highlighted_text_material_dark = "highlighted_text_material_dark";

        public static final String highlighted_text_material_light = "highlighted_text_material_light";

        /**
         * The seven hwid_auth_button_color_ names sort black, border, gray, red, text_black,
         * text_white, white. The text_ names fall between red and white because t (116) lies
         * between r (114) and w (119).
         */
        public static final String hwid_auth_button_color_black = "hwid_auth_button_color_black";

        public static final String hwid_auth_button_color_border = "hwid_auth_button_color_border";

        public static final String hwid_auth_button_color_gray = "hwid_auth_button_color_gray";

        public static final String hwid_auth_button_color_red = "hwid_auth_button_color_red";

        public static final String hwid_auth_button_color_text_black = "hwid_auth_button_color_text_black";

        public static final String hwid_auth_button_color_text_white = "hwid_auth_button_color_text_white";

        public static final String hwid_auth_button_color_white = "hwid_auth_button_color_white";

        /**
         * The material_grey_ names sort as text, not by number: 100, 300, 50, 600, 800, 850, 900.
         * 50 lands between 300 and 600 because its first digit, 5, lies between 3 and 6.
         */
        public static final String material_blue_grey_800 = "material_blue_grey_800";

        public static final String material_blue_grey_900 = "material_blue_grey_900";

        public static final String material_blue_grey_950 = "material_blue_grey_950";

        public static final String material_deep_teal_200 = "material_deep_teal_200";

        public static final String material_deep_teal_500 = "material_deep_teal_500";

        public static final String material_grey_100 = "material_grey_100";

        public static final String material_grey_300 = "material_grey_300";

        public static final String material_grey_50 = "material_grey_50";

        public static final String material_grey_600 = "material_grey_600";

        public static final String material_grey_800 = "material_grey_800";

        public static final String material_grey_850 = "material_grey_850";

        public static final String material_grey_900 = "material_grey_900";

        /**
         * The mtrl_ color names sort by their second word, bottom_nav, btn, chip, fab, scrim,
         * tabs, text, textinput, with text_btn before textinput because underscore (95) is smaller
         * than i (105).
         */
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

        /**
         * The three notification_ names here are color names. The drawable class has its own,
         * longer run of notification_ names with no text in common with these three.
         */
        public static final String notification_action_color_filter = "notification_action_color_filter";

        public static final String notification_icon_bg_color = "notification_icon_bg_color";

        public static final String notification_material_background_media_default_color = "notification_material_background_media_default_color";

        public static final String openchat_background = "openchat_background";

        public static final String openchat_category = "openchat_category";

        public static final String openchat_divider = "openchat_divider";

        public static final String openchat_text_color = "openchat_text_color";

        /**
         * primary_dark_material_ precedes primary_material_ because d (100) is smaller than m
         * (109). primary_text and its default and disabled forms follow, since t (116) is greater
         * than both.
         */
        public static final String primary_dark_material_dark = "primary_dark_material_dark";

        public static final String primary_dark_material_light = "primary_dark_material_light";

        public static final String primary_material_dark = "primary_material_dark";

        public static final String primary_material_light = "primary_material_light";

        public static final String primary_text = "primary_text";

        public static final String primary_text_default_material_dark = "primary_text_default_material_dark";

        public static final String primary_text_default_material_light = "primary_text_default_material_light";

        public static final String primary_text_disabled_material_dark = "primary_text_disabled_material_dark";

        public static final String primary_text_disabled_material_light = "primary_text_disabled_material_light";

        /**
         * ripple_material_ and the secondary_text_ names each keep the dark-before-light pairing.
         * secondary_text_default comes before secondary_text_disabled at the second letter, e
         * (101) before i (105).
         */
        public static final String ripple_material_dark = "ripple_material_dark";

        public static final String ripple_material_light = "ripple_material_light";

        public static final String secondary_text_default_material_dark = "secondary_text_default_material_dark";

        public static final String secondary_text_default_material_light = "secondary_text_default_material_light";

        public static final String secondary_text_disabled_material_dark = "secondary_text_disabled_material_dark";

        public static final String secondary_text_disabled_material_light = "secondary_text_disabled_material_light";

        public static final String selected_panel_background = "selected_panel_background";

        public static final String share_button_text = "share_button_text";

        /**
         * switch_thumb_disabled, switch_thumb_material and switch_thumb_normal each come in dark
         * and light forms, ordered by d, m, n.
         */
        public static final String switch_thumb_disabled_material_dark = "switch_thumb_disabled_material_dark";

        public static final String switch_thumb_disabled_material_light = "switch_thumb_disabled_material_light";

        public static final String switch_thumb_material_dark = "switch_thumb_material_dark";

        public static final String switch_thumb_material_light = "switch_thumb_material_light";

        public static final String switch_thumb_normal_material_dark = "switch_thumb_normal_material_dark";

        public static final String switch_thumb_normal_material_light = "switch_thumb_normal_material_light";

        /**
         * The sy37_color_ names sit between sy37_background_btn_ and sy37_common_color_. color
         * precedes common because, at the third letter, l (108) is smaller than m (109).
         */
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

        /**
         * sy37_tab_selected is followed by tab_background, whose text also appears as a drawable
         * field; the two fields differ only in their nested class.
         */
        public static final String sy37_tab_selected = "sy37_tab_selected";

        public static final String tab_background = "tab_background";

        public static final String tab_indicator = "tab_indicator";

        public static final String tab_text_selected = "tab_text_selected";

        /**
         * The target_item_ names sort background_pressed, normal, pressed, text.
         * target_user_thumbnail_text follows because u (117) is greater than i (105).
         */
        public static final String target_item_background_pressed = "target_item_background_pressed";

        public static final String target_item_normal = "target_item_normal";

        public static final String target_item_pressed = "target_item_pressed";

        public static final String target_item_text = "target_item_text";

        public static final String target_user_thumbnail_text = "target_user_thumbnail_text";

        public static final String text_highlight = "text_highlight";

        public static final String text_hint = "text_hint";

        public static final String text_login_btn = "text_login_btn";

        /**
         * tooltip_ names appear in the color, dimen and drawable classes, but no full value is
         * shared among them, so each stays unique across the classes.
         */
        public static final String tooltip_background_dark = "tooltip_background_dark";

        public static final String tooltip_background_light = "tooltip_background_light";

        /**
         * These upsdk_ gray names follow the same 1, 10, 7 text order as the gray trio earlier in
         * this class.
         */
        public static final String upsdk_color_gray_1 = "upsdk_color_gray_1";

        public static final String upsdk_color_gray_10 = "upsdk_color_gray_10";

        public static final String upsdk_color_gray_7 = "upsdk_color_gray_7";
    }

    public static class dimen {
        /**
         * dimen is not sorted. Its sy37_ names come first, then the tooltip_ and upsdk_ names,
         * each run in its own order. The values are dimension resource names, so nothing here
         * carries a size or a unit.
         */
        public static final String sy37_dialog_margin_horizon = "sy37_dialog_margin_horizon";
        public static final String sy37_input_height_normal = "sy37_input_height_normal";
        public static final String sy37_input_normal = "sy37_input_normal";
        public static final String sy37_tab_dialog_height = "sy37_tab_dialog_height";
        public static final String sy37_tab_dialog_width = "sy37_tab_dialog_width";
        public static final String sy37_tab_dialog_icon_size = "sy37_tab_dialog_icon_size";
        public static final String sy37_editText_radius = "sy37_editText_radius";
        /**
         * sy37_label_small is a prefix of sy37_label_small_x, and sy37_label_min is unrelated to
         * either. A startsWith check on sy37_label_small matches two fields.
         */
        public static final String sy37_label_min = "sy37_label_min";
        public static final String sy37_label_small = "sy37_label_small";
        public static final String sy37_label_small_x = "sy37_label_small_x";
        /**
         * A prefix search on sy37_title_ returns four names: normal, large, small and margin_top.
         */
        public static final String sy37_title_normal = "sy37_title_normal";
        public static final String sy37_title_large = "sy37_title_large";
        public static final String sy37_title_small = "sy37_title_small";
        public static final String sy37_title_margin_top = "sy37_title_margin_top";

        /**
         * The sy37_iv_close_ and sy37_iv_back_ margin names each extend the plain sy37_iv_close
         * and sy37_iv_back listed just below, so only whole-value comparison separates them.
         */
        public static final String sy37_iv_close_margin_right = "sy37_iv_close_margin_right";
        public static final String sy37_iv_close_margin_top = "sy37_iv_close_margin_top";
        public static final String sy37_iv_close_size = "sy37_iv_close_size";
        public static final String sy37_iv_back_margin_left = "sy37_iv_back_margin_left";
        public static final String sy37_iv_back_margin_top = "sy37_iv_back_margin_top";

        public static final String sy37_iv_back = "sy37_iv_back";
        public static final String sy37_iv_close = "sy37_iv_close";
        /**
         * sy37_iv_delete_size shares the sy37_iv_ start with the close and back names but has no
         * plain counterpart in this class.
         */
        public static final String sy37_iv_delete_size = "sy37_iv_delete_size";

        public static final String sy37_toast_text = "sy37_toast_text";
        public static final String sy37_common_dialog_width = "sy37_common_dialog_width";
        public static final String sy37_common_info_dialog_margin = "sy37_common_info_dialog_margin";

        /**
         * sy37_more_service_item_width and the two sy37_standard_login_layout_input_ margin names
         * are separate runs. margin_right is listed before margin_left, so the unsorted order of
         * this class holds within pairs too.
         */
        public static final String sy37_more_service_item_width = "sy37_more_service_item_width";
        public static final String sy37_standard_login_layout_input_margin_right = "sy37_standard_login_layout_input_margin_right";
        public static final String sy37_standard_login_layout_input_margin_left = "sy37_standard_login_layout_input_margin_left";
        public static final String sy37_edit_animated_text_size = "sy37_edit_animated_text_size";
        /**
         * The switch_login_layout and first_login_layout runs share the suffixes width, btn_width,
         * btn_height, icon_left_padding and text_left_padding. The first_login run adds
         * logo_margin_top and tip_margin_bottom between its icon and text padding names.
         */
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
        /**
         * sy37_radius_login_btn and sy37_radius_bind_btn differ only in their middle word; a
         * search on sy37_radius_ finds both.
         */
        public static final String sy37_radius_login_btn = "sy37_radius_login_btn";
        public static final String sy37_radius_bind_btn = "sy37_radius_bind_btn";
        /**
         * The eight dimen tooltip_ names include two pairs that extend a shared part:
         * precise_anchor_threshold with precise_anchor_extra_offset, and y_offset_touch with
         * y_offset_non_touch.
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
         * The upsdk_ margin names are listed l, m, xs, and the two upsdk_master_ names follow
         * them. As elsewhere in dimen, this order is not alphabetical.
         */
        public static final String upsdk_margin_l = "upsdk_margin_l";
        public static final String upsdk_margin_m = "upsdk_margin_m";
        public static final String upsdk_margin_xs = "upsdk_margin_xs";
        public static final String upsdk_master_body_2 = "upsdk_master_body_2";
        public static final String upsdk_master_subtitle = "upsdk_master_subtitle";
    }

    public static class drawable {
        /**
         * drawable is not sorted, and runs of abc_, btn_, design_, nng_, notification_, sy37_ and
         * other names are interleaved. Two fields in one class cannot share a name, and each value
         * equals its field name, so each drawable name appears at most once here, even though the
         * same text can appear in another nested class.
         */
        public static final String background_login_btn = "background_login_btn";
        public static final String icon_simple_buff = "icon_simple_buff";
        public static final String btn_back = "btn_back";

        /**
         * The list_checkbox_img names are spread through this class: normal and normal_dark here,
         * the plain name further down, and a selected form later still. A check for an existing
         * one has to scan the whole class.
         */
        public static final String list_checkbox_img_normal = "list_checkbox_img_normal";
        public static final String list_checkbox_img_normal_dark = "list_checkbox_img_normal_dark";

        /**
         * button_01_pressed, button_01_normal and button_01_disabled form one set of three, listed
         * here in that order rather than alphabetically.
         */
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
         * NNG_TR_DRAWABLE is uppercase like the NNG_ color names but sits among lowercase nng_
         * names. Under case-sensitive comparison it does not share a prefix with
         * nng_selector_indicator or any other nng_ name.
         */
        public static final String NNG_TR_DRAWABLE = "NNG_TR_DRAWABLE";
        public static final String invalid_name = "invalid_name";
        public static final String nng_common_edit_cursor = "nng_common_edit_cursor";
        public static final String nng_shape_dialog_bg = "nng_shape_dialog_bg";
        /**
         * btn_login_base, btn_login_disable and btn_login_press are three separate names. None is
         * a prefix of another, so an exact or prefix match on any one returns only itself.
         */
        public static final String btn_login_base = "btn_login_base";
        public static final String btn_login_disable = "btn_login_disable";
        public static final String btn_login_press = "btn_login_press";
        public static final String nng_selector_indicator = "nng_selector_indicator";
        public static final String nng_selector_button_text_color = "nng_selector_button_text_color";
        public static final String nng_selector_button_bg_color = "nng_selector_button_bg_color";
        public static final String common_btn_background = "common_btn_background";
        public static final String ico_outside_close = "ico_outside_close";
        public static final String banner_outline = "banner_outline";
        /**
         * The six ic_call_ names are decline and answer, their _low forms, and answer_video with
         * its own _low form. ic_call_answer is a prefix of four of the six.
         */
        public static final String ic_call_decline = "ic_call_decline";
        public static final String ic_call_answer = "ic_call_answer";
        public static final String ic_call_decline_low = "ic_call_decline_low";
        public static final String ic_call_answer_low = "ic_call_answer_low";
        public static final String ic_call_answer_video = "ic_call_answer_video";
        public static final String ic_call_answer_video_low = "ic_call_answer_video_low";
        public static final String ic_arrow_drop_down_black_24dp = "ic_arrow_drop_down_black_24dp";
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
        /**
         * avd_show_password and avd_hide_password are separated by several abc_ names. This class
         * does not group related names, so finding both means scanning.
         */
        public static final String avd_show_password = "avd_show_password";
        public static final String abc_list_divider_mtrl_alpha = "abc_list_divider_mtrl_alpha";
        public static final String abc_ic_go_search_api_material = "abc_ic_go_search_api_material";
        public static final String abc_ic_search_api_material = "abc_ic_search_api_material";
        /**
         * The digits in abc_btn_check_to_on_mtrl_000 and its 015 counterpart further down are part
         * of the name text only. To code that compares strings they carry no number, so 000 and
         * 015 are no closer than any two other names.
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

        public static final String common_google_signin_btn_icon_dark = "common_google_signin_btn_icon_dark";
        public static final String common_google_signin_btn_icon_light = "common_google_signin_btn_icon_light";
        /**
         * This name and the _light one below hold the same text as two color fields. Because Java
         * interns string literals, SqR.color and SqR.drawable fields with equal text are == as
         * well as equals, so no comparison of the values alone tells the two kinds apart.
         */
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
        /**
         * The abc_text_select_handle_ names come in left, middle and right, each with plain, _dark
         * and _light forms. The light forms for all three sides are listed together here, apart
         * from the plain and dark ones above.
         */
        public static final String abc_text_select_handle_left_mtrl = "abc_text_select_handle_left_mtrl";
        public static final String abc_text_select_handle_left_mtrl_dark = "abc_text_select_handle_left_mtrl_dark";
        public static final String abc_text_select_handle_left_mtrl_light = "abc_text_select_handle_left_mtrl_light";
        public static final String abc_text_select_handle_middle_mtrl_light = "abc_text_select_handle_middle_mtrl_light";
        public static final String abc_text_select_handle_right_mtrl_light = "abc_text_select_handle_right_mtrl_light";

        /**
         * The btn_checkbox_ and btn_radio_ names pair each static state with an animation name.
         * checked_to_unchecked and unchecked_to_checked are separate strings, and neither is the
         * reverse of the other to any comparison.
         */
        public static final String btn_checkbox_checked_mtrl = "btn_checkbox_checked_mtrl";
        public static final String btn_checkbox_checked_to_unchecked_mtrl_animation = "btn_checkbox_checked_to_unchecked_mtrl_animation";
        public static final String btn_checkbox_unchecked_mtrl = "btn_checkbox_unchecked_mtrl";
        public static final String btn_checkbox_unchecked_to_checked_mtrl_animation = "btn_checkbox_unchecked_to_checked_mtrl_animation";
        public static final String btn_radio_off_mtrl = "btn_radio_off_mtrl";
        public static final String btn_radio_off_to_on_mtrl_animation = "btn_radio_off_to_on_mtrl_animation";
        public static final String btn_radio_on_mtrl = "btn_radio_on_mtrl";
        public static final String btn_radio_on_to_off_mtrl_animation = "btn_radio_on_to_off_mtrl_animation";
        public static final String list_checkbox_img_selected = "list_checkbox_img_selected";

        /**
         * design_snackbar_background and mtrl_snackbar_background end alike but differ in their
         * first word. A search on snackbar as a suffix finds both, and a search on either prefix
         * finds only one.
         */
        public static final String design_snackbar_background = "design_snackbar_background";
        public static final String mtrl_snackbar_background = "mtrl_snackbar_background";

        public static final String navigation_empty_icon = "navigation_empty_icon";
        public static final String design_bottom_navigation_item_background = "design_bottom_navigation_item_background";

        public static final String design_fab_background = "design_fab_background";

        /**
         * design_ic_visibility is a prefix of design_ic_visibility_off, so whole-value comparison
         * is needed between the two.
         */
        public static final String design_ic_visibility = "design_ic_visibility";
        public static final String design_ic_visibility_off = "design_ic_visibility_off";
        public static final String design_password_eye = "design_password_eye";
        public static final String ic_mtrl_chip_close_circle = "ic_mtrl_chip_close_circle";
        public static final String ic_mtrl_chip_checked_circle = "ic_mtrl_chip_checked_circle";


        public static final String mtrl_tabs_default_indicator = "mtrl_tabs_default_indicator";
        /**
         * This com_ run covers tooltip pieces in two colors, black and blue. Each color has
         * background, bottomnub, topnub and xout names, giving eight names that differ only in
         * those two words.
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
        /**
         * A second abc_ run starts here, separate from the one above. A check for an existing abc_
         * name must cover both runs to avoid adding the same field twice, which would not compile.
         */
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
         * abc_btn_switch_to_on_mtrl_00001 and _00012 have five-digit endings, unlike the
         * three-digit endings of the check and radio frames. As text, the two forms do not line
         * up.
         */
        public static final String abc_btn_switch_to_on_mtrl_00001 = "abc_btn_switch_to_on_mtrl_00001";
        public static final String abc_btn_switch_to_on_mtrl_00012 = "abc_btn_switch_to_on_mtrl_00012";
        public static final String abc_control_background_material = "abc_control_background_material";
        public static final String abc_edit_text_material = "abc_edit_text_material";
        /**
         * The star names in 16dp, 36dp and 48dp sort correctly as text only because all three
         * sizes have two digits. A three-digit size would sort by its first digit, not its value.
         */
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
         * The six hwid_auth_button_ drawable names are separate from the hwid_auth_button_color_
         * names in the color class. No full value is shared between the two sets.
         */
        public static final String hwid_auth_button_background = "hwid_auth_button_background";
        public static final String hwid_auth_button_normal = "hwid_auth_button_normal";
        public static final String hwid_auth_button_round_black = "hwid_auth_button_round_black";
        public static final String hwid_auth_button_round_normal = "hwid_auth_button_round_normal";
        public static final String hwid_auth_button_round_white = "hwid_auth_button_round_white";
        public static final String hwid_auth_button_white = "hwid_auth_button_white";

        /**
         * Holds drawable resource names as plain strings rather than integer ids. Nothing here checks that
         * a drawable with a given name exists, so a missing resource only shows up where the name is
         * looked up.
         */
        // Drawable resource names
        public static final String nng_shape_dialog_list_bg = "nng_shape_dialog_list_bg";
        /**
         * The nng_shape_radius_ names include radius_20_grey and radius_8_ forms. As text,
         * radius_20 sorts before radius_8 because 2 is smaller than 8, whatever the numbers would
         * give.
         */
        public static final String nng_shape_dot_dd = "nng_shape_dot_dd";
        public static final String nng_shape_number_bg = "nng_shape_number_bg";
        public static final String nng_shape_outline_1dp = "nng_shape_outline_1dp";
        public static final String nng_shape_radius_20_grey = "nng_shape_radius_20_grey";
        public static final String nng_shape_radius_8_g_d8 = "nng_shape_radius_8_g_d8";
        public static final String nng_shape_radius_8_width_5_bk = "nng_shape_radius_8_width_5_bk";
        public static final String nng_shape_radius_8_wt_f5 = "nng_shape_radius_8_wt_f5";
        public static final String nng_shape_shadow = "nng_shape_shadow";
        /**
         * notify_panel_notification_icon_bg begins with notify, not notification, so a prefix
         * search on notification_ misses it, although the neighbouring names all start that way.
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
         * The seven sdk_assistant_ names form one unbroken run.
         * sdk_assistant_bar_arrows_left_black and sdk_assistant_arrows_right_ic share the word
         * arrows but not a prefix beyond sdk_assistant_.
         */
        public static final String sdk_assistant_arrows_right_ic = "sdk_assistant_arrows_right_ic";
        public static final String sdk_assistant_button_circle_selector = "sdk_assistant_button_circle_selector";
        public static final String sdk_assistant_home_logo = "sdk_assistant_home_logo";
        public static final String sdk_assistant_network_test_logo = "sdk_assistant_network_test_logo";
        public static final String sdk_assistant_update_log_logo = "sdk_assistant_update_log_logo";
        public static final String sdk_assistant_bar_arrows_left_black = "sdk_assistant_bar_arrows_left_black";
        public static final String sdk_assistant_edit_text_bg = "sdk_assistant_edit_text_bg";
        /**
         * From here most names start with sy37_, but style_, tab, target_, test_, tooltip_ and
         * upsdk_ names are mixed in, so a sy37_ prefix search does not cover the whole tail of
         * this class.
         */
        public static final String sy37_dialog_background = "sy37_dialog_background";
        public static final String sy37_btn_bg = "sy37_btn_bg";
        public static final String sy37_btn_bg_common = "sy37_btn_bg_common";
        public static final String sy37_btn_bg_pressed = "sy37_btn_bg_pressed";
        public static final String sy37_s_shape_progress_load_bg = "sy37_s_shape_progress_load_bg";
        public static final String sy37_float_view = "sy37_float_view";
        /**
         * sy37_tab23_ comes before sy37_tab01_ and sy37_tab04_ here. The digits are part of the
         * name text only, and each tab name comes as a normal and pressed pair.
         */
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
        /**
         * Four names here each have a sy37_new_ counterpart nearby. The old and new forms are
         * separate strings, and both stay declared side by side.
         */
        public static final String sy37_line = "sy37_line";
        public static final String sy37_new_line = "sy37_new_line";
        public static final String sy37_facebook = "sy37_facebook";
        public static final String sy37_google = "sy37_google";
        public static final String sy37_huawei = "sy37_huawei";
        public static final String sy37_new_google = "sy37_new_google";
        public static final String sy37_new_huawei = "sy37_new_huawei";
        public static final String sy37_new_facebook = "sy37_new_facebook";
        public static final String sy37_icon_left_arrow = "sy37_icon_left_arrow";
        public static final String sy37_icon_close = "sy37_icon_close";
        public static final String sy37_icon_not_display = "sy37_icon_not_display";
        public static final String sy37_icon_display = "sy37_icon_display";
        public static final String sy37_icon_down_arrow = "sy37_icon_down_arrow";
        public static final String sy37_contact_service = "sy37_contact_service";
        /**
         * sy37_icon_account_list_delete and sy37_account_delete both end in delete but share only
         * sy37_ as a prefix. sy37_account_normal, delete and pressed form a set with the shared
         * sy37_account_ start.
         */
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
        /**
         * The sy37_common_update_ names pair btn and cancel with press and common states, plus a
         * _bg name for each. btn_press and btn_common are listed before the cancel pair, and both
         * _bg names come last.
         */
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
        /**
         * tooltip_frame_light and tooltip_frame_dark are listed light first, the reverse of the
         * dark-before-light order used in the color class.
         */
        public static final String tooltip_frame_light = "tooltip_frame_light";
        public static final String tooltip_frame_dark = "tooltip_frame_dark";
        public static final String sy37_bindlist_bg = "sy37_bindlist_bg";
        public static final String test_level_drawable = "test_level_drawable";
        /**
         * sy37_account_connect_top_bg and the three style_account_connect_ names share the words
         * account_connect but not a prefix, so a prefix search on either start finds only part of
         * the set.
         */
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
        /**
         * This text equals SqR.color.tab_background. Both are constant expressions with equal
         * values, so they cannot both be case labels in one switch: the compiler rejects duplicate
         * case labels.
         */
        public static final String tab_background = "tab_background";
        /**
         * style_btn_bg_positive is a prefix of style_btn_bg_positive_pressed, so whole-value
         * comparison is needed to tell the plain form from the pressed one.
         */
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
        /**
         * Eight names share sy37_web_view_default_, with sy37_web_close placed inside that run.
         * sy37_web_dialog_back, sy37_web_close and the sy37_web_btn_selector name above share only
         * sy37_web_.
         */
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
         * The four upsdk_ names end the class. upsdk_cancel_bg, upsdk_cancel_normal and
         * upsdk_cancel_pressed_bg share upsdk_cancel_, but none of the three is a prefix of
         * another.
         */
        public static final String upsdk_third_download_bg = "upsdk_third_download_bg";
        public static final String upsdk_cancel_pressed_bg = "upsdk_cancel_pressed_bg";
        public static final String upsdk_cancel_bg = "upsdk_cancel_bg";
        public static final String upsdk_cancel_normal = "upsdk_cancel_normal";
    }
}
