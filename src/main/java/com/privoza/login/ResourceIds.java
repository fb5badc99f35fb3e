/*
 * Holds resource names as plain string constants, grouped into five nested classes by resource
 * kind: animator, attr, id, style and styleable. Each value in the file repeats its field's name
 * character for character, so ResourceIds.id.web_view yields the text "web_view". There are no
 * methods, instances or mutable state; callers only read static fields. Every field is a public
 * static final String set from a literal, which makes it a compile-time constant: javac copies the
 * text into each class that reads it, so an edited value reaches a caller only after that caller
 * is recompiled.
 */
package com.privoza.login;

// Resource names, grouped by resource type, held as string constants.
public final class ResourceIds {
    /**
     * Names here fall into three families by prefix: fragment_ transitions, design_ specs and
     * mtrl_ specs. The prefix is part of the value, so design_fab_show_motion_spec and
     * mtrl_fab_show_motion_spec are two different names and swapping one for the other still
     * compiles.
     */
    public static class animator {
        /*
        Animator resource names.
    */
        public static final String design_appbar_state_list_animator = "design_appbar_state_list_animator";
        /**
         * design_fab_hide_motion_spec and design_fab_show_motion_spec form a hide/show pair; the
         * mtrl_fab pair further down uses the same suffixes with another prefix.
         */
        public static final String design_fab_hide_motion_spec = "design_fab_hide_motion_spec";
        public static final String design_fab_show_motion_spec = "design_fab_show_motion_spec";
        /**
         * The fragment transitions come as enter/exit pairs for close, fade and open, six names in
         * all from fragment_close_enter to fragment_open_exit.
         */
        public static final String fragment_close_enter = "fragment_close_enter";
        public static final String fragment_close_exit = "fragment_close_exit";
        public static final String fragment_fade_enter = "fragment_fade_enter";
        public static final String fragment_fade_exit = "fragment_fade_exit";
        public static final String fragment_open_enter = "fragment_open_enter";
        public static final String fragment_open_exit = "fragment_open_exit";
        /**
         * mtrl_btn_state_list_anim and mtrl_btn_unelevated_state_list_anim differ only by the
         * unelevated_ infix; a slip between them compiles and simply yields the other name.
         */
        public static final String mtrl_btn_state_list_anim = "mtrl_btn_state_list_anim";
        public static final String mtrl_btn_unelevated_state_list_anim = "mtrl_btn_unelevated_state_list_anim";
        public static final String mtrl_chip_state_list_anim = "mtrl_chip_state_list_anim";
        public static final String mtrl_fab_hide_motion_spec = "mtrl_fab_hide_motion_spec";
        public static final String mtrl_fab_show_motion_spec = "mtrl_fab_show_motion_spec";
        /**
         * The sheet_collapse_spec and sheet_expand_spec names differ only in their verb; both keep
         * the long mtrl_fab_transformation_ prefix inside the value.
         */
        public static final String mtrl_fab_transformation_sheet_collapse_spec = "mtrl_fab_transformation_sheet_collapse_spec";
        public static final String mtrl_fab_transformation_sheet_expand_spec = "mtrl_fab_transformation_sheet_expand_spec";
    }

    /**
     * Attribute names; many suffixes used later in styleable entries appear here on their own, for
     * example borderColor here and EditTextInputLayout_borderColor there.
     */
    public static class attr {
        /*
        Attr resource names.
    */
        public static final String SharedValue = "SharedValue";
        public static final String SharedValueId = "SharedValueId";
        /**
         * The actionBar entries share a prefix but each is a whole, separate name; actionBarStyle
         * and actionBarTabStyle are not derived from one another.
         */
        public static final String actionBarDivider = "actionBarDivider";
        public static final String actionBarItemBackground = "actionBarItemBackground";
        public static final String actionBarPopupTheme = "actionBarPopupTheme";
        public static final String actionBarSize = "actionBarSize";
        public static final String actionBarSplitStyle = "actionBarSplitStyle";
        public static final String actionBarStyle = "actionBarStyle";
        public static final String actionBarTabBarStyle = "actionBarTabBarStyle";
        public static final String actionBarTabStyle = "actionBarTabStyle";
        public static final String actionBarTabTextStyle = "actionBarTabTextStyle";
        public static final String actionBarTheme = "actionBarTheme";
        public static final String actionBarWidgetTheme = "actionBarWidgetTheme";
        public static final String actionButtonStyle = "actionButtonStyle";
        public static final String actionDropDownStyle = "actionDropDownStyle";
        public static final String actionLayout = "actionLayout";
        public static final String actionMenuTextAppearance = "actionMenuTextAppearance";
        public static final String actionMenuTextColor = "actionMenuTextColor";
        /**
         * The actionMode entries run from actionModeBackground to actionModeWebSearchDrawable;
         * each *Drawable name stands alone and none is built from another at runtime.
         */
        public static final String actionModeBackground = "actionModeBackground";
        public static final String actionModeCloseButtonStyle = "actionModeCloseButtonStyle";
        public static final String actionModeCloseContentDescription = "actionModeCloseContentDescription";
        public static final String actionModeCloseDrawable = "actionModeCloseDrawable";
        public static final String actionModeCopyDrawable = "actionModeCopyDrawable";
        public static final String actionModeCutDrawable = "actionModeCutDrawable";
        public static final String actionModeFindDrawable = "actionModeFindDrawable";
        public static final String actionModePasteDrawable = "actionModePasteDrawable";
        public static final String actionModePopupWindowStyle = "actionModePopupWindowStyle";
        public static final String actionModeSelectAllDrawable = "actionModeSelectAllDrawable";
        public static final String actionModeShareDrawable = "actionModeShareDrawable";
        public static final String actionModeSplitBackground = "actionModeSplitBackground";
        public static final String actionModeStyle = "actionModeStyle";
        public static final String actionModeTheme = "actionModeTheme";
        public static final String actionModeWebSearchDrawable = "actionModeWebSearchDrawable";
        public static final String actionOverflowButtonStyle = "actionOverflowButtonStyle";
        public static final String actionOverflowMenuStyle = "actionOverflowMenuStyle";
        public static final String actionProviderClass = "actionProviderClass";
        public static final String actionViewClass = "actionViewClass";
        public static final String activityChooserViewStyle = "activityChooserViewStyle";
        /**
         * adSize and adSizes differ by one trailing letter and are two separate constants; a typo
         * between them still compiles.
         */
        public static final String adSize = "adSize";
        public static final String adSizes = "adSizes";
        public static final String adUnitId = "adUnitId";
        public static final String alertDialogButtonGroupStyle = "alertDialogButtonGroupStyle";
        public static final String alertDialogCenterButtons = "alertDialogCenterButtons";
        public static final String alertDialogStyle = "alertDialogStyle";
        public static final String alertDialogTheme = "alertDialogTheme";
        public static final String allowStacking = "allowStacking";
        public static final String alpha = "alpha";
        public static final String alphabeticModifiers = "alphabeticModifiers";
        public static final String altSrc = "altSrc";
        /**
         * animateCircleAngleTo and animateRelativeTo reappear as suffixes in both ConstraintSet_
         * and Constraint_ styleable names.
         */
        public static final String animateCircleAngleTo = "animateCircleAngleTo";
        public static final String animateRelativeTo = "animateRelativeTo";
        public static final String animatedTextSize = "animatedTextSize";
        public static final String animationDuration = "animationDuration";
        public static final String applyMotionScene = "applyMotionScene";
        public static final String arcMode = "arcMode";
        public static final String arrowDrawable = "arrowDrawable";
        public static final String arrowHeadLength = "arrowHeadLength";
        public static final String arrowShaftLength = "arrowShaftLength";
        public static final String arrowTint = "arrowTint";
        public static final String aspect = "aspect";
        public static final String attributeName = "attributeName";
        public static final String autoCompleteMode = "autoCompleteMode";
        public static final String autoCompleteTextViewStyle = "autoCompleteTextViewStyle";
        /**
         * The autoSize entries are five separate names from autoSizeMaxTextSize to
         * autoSizeTextType; their shared prefix has no meaning to the compiler.
         */
        public static final String autoSizeMaxTextSize = "autoSizeMaxTextSize";
        public static final String autoSizeMinTextSize = "autoSizeMinTextSize";
        public static final String autoSizePresetSizes = "autoSizePresetSizes";
        public static final String autoSizeStepGranularity = "autoSizeStepGranularity";
        public static final String autoSizeTextType = "autoSizeTextType";
        public static final String autoTransition = "autoTransition";
        /**
         * background and its longer forms such as backgroundTint are distinct strings; matching on
         * a prefix of "background" would pick up six names, not one.
         */
        public static final String background = "background";
        public static final String backgroundSelector = "backgroundSelector";
        public static final String backgroundSplit = "backgroundSplit";
        public static final String backgroundStacked = "backgroundStacked";
        public static final String backgroundTint = "backgroundTint";
        public static final String backgroundTintMode = "backgroundTintMode";
        public static final String barLength = "barLength";
        /**
         * The three barrier names return as suffixes in the ConstraintSet_, Constraint_ and
         * Layout_ styleable groups, for example Layout_barrierDirection.
         */
        public static final String barrierAllowsGoneWidgets = "barrierAllowsGoneWidgets";
        public static final String barrierDirection = "barrierDirection";
        public static final String barrierMargin = "barrierMargin";
        /**
         * The behavior_ names keep the underscore inside the value, as in behavior_peekHeight; the
         * text is not converted to camel case.
         */
        public static final String behavior_autoHide = "behavior_autoHide";
        public static final String behavior_fitToContents = "behavior_fitToContents";
        public static final String behavior_hideable = "behavior_hideable";
        public static final String behavior_overlapTop = "behavior_overlapTop";
        public static final String behavior_peekHeight = "behavior_peekHeight";
        public static final String behavior_skipCollapsed = "behavior_skipCollapsed";
        public static final String blendSrc = "blendSrc";
        /**
         * borderColor and borderWidth are reused as suffixes by EditTextInputLayout_borderColor
         * and EditTextInputLayout_borderWidth; borderRound and borderRoundPercent return in
         * MotionLabel_ names.
         */
        public static final String borderColor = "borderColor";
        public static final String borderRound = "borderRound";
        public static final String borderRoundPercent = "borderRoundPercent";
        public static final String borderWidth = "borderWidth";
        public static final String borderlessButtonStyle = "borderlessButtonStyle";
        public static final String bottomAppBarStyle = "bottomAppBarStyle";
        public static final String bottomNavigationStyle = "bottomNavigationStyle";
        public static final String bottomSheetDialogTheme = "bottomSheetDialogTheme";
        public static final String bottomSheetStyle = "bottomSheetStyle";
        /**
         * The box entries form nine separate names from boxBackgroundColor to boxStrokeWidth; the
         * four corner-radius names differ only in their TopStart, TopEnd, BottomStart and
         * BottomEnd endings.
         */
        public static final String boxBackgroundColor = "boxBackgroundColor";
        public static final String boxBackgroundMode = "boxBackgroundMode";
        public static final String boxCollapsedPaddingTop = "boxCollapsedPaddingTop";
        public static final String boxCornerRadiusBottomEnd = "boxCornerRadiusBottomEnd";
        public static final String boxCornerRadiusBottomStart = "boxCornerRadiusBottomStart";
        public static final String boxCornerRadiusTopEnd = "boxCornerRadiusTopEnd";
        public static final String boxCornerRadiusTopStart = "boxCornerRadiusTopStart";
        public static final String boxStrokeColor = "boxStrokeColor";
        public static final String boxStrokeWidth = "boxStrokeWidth";
        public static final String brightness = "brightness";
        /**
         * buttonBarButtonStyle and the Negative, Neutral and Positive variants are four distinct
         * names that share only a prefix.
         */
        public static final String buttonBarButtonStyle = "buttonBarButtonStyle";
        public static final String buttonBarNegativeButtonStyle = "buttonBarNegativeButtonStyle";
        public static final String buttonBarNeutralButtonStyle = "buttonBarNeutralButtonStyle";
        public static final String buttonBarPositiveButtonStyle = "buttonBarPositiveButtonStyle";
        public static final String buttonBarStyle = "buttonBarStyle";
        public static final String buttonCompat = "buttonCompat";
        public static final String buttonGravity = "buttonGravity";
        public static final String buttonIconDimen = "buttonIconDimen";
        public static final String buttonPanelSideLayout = "buttonPanelSideLayout";
        public static final String buttonSize = "buttonSize";
        public static final String buttonStyle = "buttonStyle";
        public static final String buttonStyleSmall = "buttonStyleSmall";
        public static final String buttonTint = "buttonTint";
        public static final String buttonTintMode = "buttonTintMode";
        /**
         * The card entries run from cardBackgroundColor to cardViewStyle, seven names in all.
         */
        public static final String cardBackgroundColor = "cardBackgroundColor";
        public static final String cardCornerRadius = "cardCornerRadius";
        public static final String cardElevation = "cardElevation";
        public static final String cardMaxElevation = "cardMaxElevation";
        public static final String cardPreventCornerOverlap = "cardPreventCornerOverlap";
        public static final String cardUseCompatPadding = "cardUseCompatPadding";
        public static final String cardViewStyle = "cardViewStyle";
        /**
         * carousel_ names mix an underscore prefix with camel case, as in
         * carousel_touchUp_dampeningFactor; the value copies that mix exactly.
         */
        public static final String carousel_backwardTransition = "carousel_backwardTransition";
        public static final String carousel_emptyViewsBehavior = "carousel_emptyViewsBehavior";
        public static final String carousel_firstView = "carousel_firstView";
        public static final String carousel_forwardTransition = "carousel_forwardTransition";
        public static final String carousel_infinite = "carousel_infinite";
        public static final String carousel_nextState = "carousel_nextState";
        public static final String carousel_previousState = "carousel_previousState";
        public static final String carousel_touchUpMode = "carousel_touchUpMode";
        public static final String carousel_touchUp_dampeningFactor = "carousel_touchUp_dampeningFactor";
        public static final String carousel_touchUp_velocityThreshold = "carousel_touchUp_velocityThreshold";
        /**
         * chainUseRtl reappears as a suffix in the ConstraintSet_, Constraint_ and Layout_
         * styleable groups.
         */
        public static final String chainUseRtl = "chainUseRtl";
        public static final String checkMarkCompat = "checkMarkCompat";
        public static final String checkMarkTint = "checkMarkTint";
        public static final String checkMarkTintMode = "checkMarkTintMode";
        public static final String checkboxStyle = "checkboxStyle";
        public static final String checkedChip = "checkedChip";
        public static final String checkedIcon = "checkedIcon";
        public static final String checkedIconEnabled = "checkedIconEnabled";
        public static final String checkedIconVisible = "checkedIconVisible";
        public static final String checkedTextViewStyle = "checkedTextViewStyle";
        /**
         * The chip entries differ by suffix only; chipSpacing, chipSpacingHorizontal and
         * chipSpacingVertical are three names, and one does not stand for the other two.
         */
        public static final String chipBackgroundColor = "chipBackgroundColor";
        public static final String chipCornerRadius = "chipCornerRadius";
        public static final String chipEndPadding = "chipEndPadding";
        public static final String chipGroupStyle = "chipGroupStyle";
        public static final String chipIcon = "chipIcon";
        public static final String chipIconEnabled = "chipIconEnabled";
        public static final String chipIconSize = "chipIconSize";
        public static final String chipIconTint = "chipIconTint";
        public static final String chipIconVisible = "chipIconVisible";
        public static final String chipMinHeight = "chipMinHeight";
        public static final String chipSpacing = "chipSpacing";
        public static final String chipSpacingHorizontal = "chipSpacingHorizontal";
        public static final String chipSpacingVertical = "chipSpacingVertical";
        public static final String chipStandaloneStyle = "chipStandaloneStyle";
        public static final String chipStartPadding = "chipStartPadding";
        public static final String chipStrokeColor = "chipStrokeColor";
        public static final String chipStrokeWidth = "chipStrokeWidth";
        public static final String chipStyle = "chipStyle";
        /**
         * circleCrop returns as the suffix of the styleable name LoadingImageView_circleCrop.
         */
        public static final String circleCrop = "circleCrop";
        public static final String circleRadius = "circleRadius";
        /**
         * The circularflow_ names keep a lowercase prefix and an underscore, and
         * circularflow_radiusInDP ends in capital DP; the value keeps that casing.
         */
        public static final String circularflow_angles = "circularflow_angles";
        public static final String circularflow_defaultAngle = "circularflow_defaultAngle";
        public static final String circularflow_defaultRadius = "circularflow_defaultRadius";
        public static final String circularflow_radiusInDP = "circularflow_radiusInDP";
        public static final String circularflow_viewCenter = "circularflow_viewCenter";
        public static final String clearsTag = "clearsTag";
        public static final String clickAction = "clickAction";
        /**
         * closeIcon and its six longer forms are separate names; a caller needing the size uses
         * closeIconSize, not closeIcon.
         */
        public static final String closeIcon = "closeIcon";
        public static final String closeIconEnabled = "closeIconEnabled";
        public static final String closeIconEndPadding = "closeIconEndPadding";
        public static final String closeIconSize = "closeIconSize";
        public static final String closeIconStartPadding = "closeIconStartPadding";
        public static final String closeIconTint = "closeIconTint";
        public static final String closeIconVisible = "closeIconVisible";
        public static final String closeItemLayout = "closeItemLayout";
        public static final String collapseContentDescription = "collapseContentDescription";
        public static final String collapseIcon = "collapseIcon";
        public static final String collapsedTitleGravity = "collapsedTitleGravity";
        public static final String collapsedTitleTextAppearance = "collapsedTitleTextAppearance";
        /**
         * color here has the same text as the suffix of the styleable name
         * DrawerArrowToggle_color.
         */
        public static final String color = "color";
        public static final String colorAccent = "colorAccent";
        public static final String colorBackgroundFloating = "colorBackgroundFloating";
        public static final String colorButtonNormal = "colorButtonNormal";
        public static final String colorControlActivated = "colorControlActivated";
        public static final String colorControlHighlight = "colorControlHighlight";
        public static final String colorControlNormal = "colorControlNormal";
        public static final String colorError = "colorError";
        public static final String colorPrimary = "colorPrimary";
        public static final String colorPrimaryDark = "colorPrimaryDark";
        public static final String colorScheme = "colorScheme";
        public static final String colorSecondary = "colorSecondary";
        public static final String colorSwitchThumbNormal = "colorSwitchThumbNormal";
        /**
         * Fourteen names share the com_ prefix here, from com_facebook_auxiliary_view_position to
         * com_facebook_tooltip_mode; the prefix is plain text inside each value.
         */
        public static final String com_facebook_auxiliary_view_position = "com_facebook_auxiliary_view_position";
        public static final String com_facebook_confirm_logout = "com_facebook_confirm_logout";
        public static final String com_facebook_foreground_color = "com_facebook_foreground_color";
        public static final String com_facebook_horizontal_alignment = "com_facebook_horizontal_alignment";
        public static final String com_facebook_is_cropped = "com_facebook_is_cropped";
        public static final String com_facebook_login_button_radius = "com_facebook_login_button_radius";
        public static final String com_facebook_login_button_transparency = "com_facebook_login_button_transparency";
        public static final String com_facebook_login_text = "com_facebook_login_text";
        public static final String com_facebook_logout_text = "com_facebook_logout_text";
        public static final String com_facebook_object_id = "com_facebook_object_id";
        public static final String com_facebook_object_type = "com_facebook_object_type";
        public static final String com_facebook_preset_size = "com_facebook_preset_size";
        public static final String com_facebook_style = "com_facebook_style";
        public static final String com_facebook_tooltip_mode = "com_facebook_tooltip_mode";
        public static final String commitIcon = "commitIcon";
        /**
         * constraintRotate, constraintSet, constraintSetEnd and constraintSetStart begin the same
         * way; equals tells them apart, while a startsWith test on "constraintSet" would match
         * three of them.
         */
        public static final String constraintRotate = "constraintRotate";
        public static final String constraintSet = "constraintSet";
        public static final String constraintSetEnd = "constraintSetEnd";
        public static final String constraintSetStart = "constraintSetStart";
        /**
         * constraint_referenced_ids and constraint_referenced_tags use snake case, unlike
         * constraints below; both forms appear in styleable names as well.
         */
        public static final String constraint_referenced_ids = "constraint_referenced_ids";
        public static final String constraint_referenced_tags = "constraint_referenced_tags";
        public static final String constraints = "constraints";
        public static final String content = "content";
        public static final String contentDescription = "contentDescription";
        /**
         * contentInsetEnd and contentInsetEndWithActions are two names; the longer one is not a
         * flag on the shorter.
         */
        public static final String contentInsetEnd = "contentInsetEnd";
        public static final String contentInsetEndWithActions = "contentInsetEndWithActions";
        public static final String contentInsetLeft = "contentInsetLeft";
        public static final String contentInsetRight = "contentInsetRight";
        public static final String contentInsetStart = "contentInsetStart";
        public static final String contentInsetStartWithNavigation = "contentInsetStartWithNavigation";
        public static final String contentNumber = "contentNumber";
        /**
         * contentPadding stands beside four side-specific names from contentPaddingBottom to
         * contentPaddingTop; they are five separate strings.
         */
        public static final String contentPadding = "contentPadding";
        public static final String contentPaddingBottom = "contentPaddingBottom";
        public static final String contentPaddingLeft = "contentPaddingLeft";
        public static final String contentPaddingRight = "contentPaddingRight";
        public static final String contentPaddingTop = "contentPaddingTop";
        public static final String contentScrim = "contentScrim";
        public static final String contrast = "contrast";
        public static final String controlBackground = "controlBackground";
        public static final String coordinatorLayoutStyle = "coordinatorLayoutStyle";
        /**
         * cornerRadius and corner_radius two lines below are different strings; String.equals
         * reports them unequal.
         */
        public static final String cornerRadius = "cornerRadius";
        public static final String corner_radius = "corner_radius";
        public static final String counterEnabled = "counterEnabled";
        public static final String counterMaxLength = "counterMaxLength";
        public static final String counterOverflowTextAppearance = "counterOverflowTextAppearance";
        public static final String counterTextAppearance = "counterTextAppearance";
        public static final String crossfade = "crossfade";
        public static final String currentState = "currentState";
        public static final String curveFit = "curveFit";
        /**
         * The custom value names here return as suffixes in the CustomAttribute_ styleable group,
         * for example CustomAttribute_customBoolean.
         */
        public static final String customBoolean = "customBoolean";
        public static final String customColorDrawableValue = "customColorDrawableValue";
        public static final String customColorValue = "customColorValue";
        public static final String customDimension = "customDimension";
        public static final String customFloatValue = "customFloatValue";
        public static final String customIntegerValue = "customIntegerValue";
        public static final String customNavigationLayout = "customNavigationLayout";
        public static final String customPixelDimension = "customPixelDimension";
        public static final String customReference = "customReference";
        public static final String customStringValue = "customStringValue";
        public static final String defaultDuration = "defaultDuration";
        public static final String defaultQueryHint = "defaultQueryHint";
        public static final String defaultState = "defaultState";
        public static final String default_background = "default_background";
        /**
         * deltaPolarAngle and deltaPolarRadius are a pair that differ only in their last word.
         */
        public static final String deltaPolarAngle = "deltaPolarAngle";
        public static final String deltaPolarRadius = "deltaPolarRadius";
        public static final String deriveConstraintsFrom = "deriveConstraintsFrom";
        public static final String dialogCornerRadius = "dialogCornerRadius";
        public static final String dialogPreferredPadding = "dialogPreferredPadding";
        public static final String dialogTheme = "dialogTheme";
        public static final String disableAspectRatio = "disableAspectRatio";
        public static final String displayOptions = "displayOptions";
        public static final String divider = "divider";
        public static final String dividerHorizontal = "dividerHorizontal";
        public static final String dividerPadding = "dividerPadding";
        public static final String dividerVertical = "dividerVertical";
        public static final String dragDirection = "dragDirection";
        public static final String dragScale = "dragScale";
        public static final String dragThreshold = "dragThreshold";
        public static final String drawPath = "drawPath";
        /**
         * The drawable*Compat names cover bottom, end, left, right, start and top; drawableSize
         * and the two tint names sit among them in alphabetical order.
         */
        public static final String drawableBottomCompat = "drawableBottomCompat";
        public static final String drawableEndCompat = "drawableEndCompat";
        public static final String drawableLeftCompat = "drawableLeftCompat";
        public static final String drawableRightCompat = "drawableRightCompat";
        public static final String drawableSize = "drawableSize";
        public static final String drawableStartCompat = "drawableStartCompat";
        public static final String drawableTint = "drawableTint";
        public static final String drawableTintMode = "drawableTintMode";
        public static final String drawableTopCompat = "drawableTopCompat";
        public static final String drawerArrowStyle = "drawerArrowStyle";
        public static final String drawerLayoutStyle = "drawerLayoutStyle";
        public static final String dropDownListPaddingBottom = "dropDownListPaddingBottom";
        public static final String dropDownListViewStyle = "dropDownListViewStyle";
        public static final String dropdownListPreferredItemHeight = "dropdownListPreferredItemHeight";
        /**
         * duration is a bare word; animationDuration and defaultDuration are separate names that
         * merely contain it.
         */
        public static final String duration = "duration";
        public static final String editTextBackground = "editTextBackground";
        public static final String editTextColor = "editTextColor";
        public static final String editTextStyle = "editTextStyle";
        public static final String elevation = "elevation";
        public static final String emojiCompatEnabled = "emojiCompatEnabled";
        public static final String emptyVisibility = "emptyVisibility";
        public static final String enforceMaterialTheme = "enforceMaterialTheme";
        public static final String enforceTextAppearance = "enforceTextAppearance";
        public static final String entries = "entries";
        /**
         * errorEnabled, errorTextAppearance and error_hint use two different naming styles;
         * error_hint returns as the suffix of FunctionWebView_error_hint.
         */
        public static final String errorEnabled = "errorEnabled";
        public static final String errorTextAppearance = "errorTextAppearance";
        public static final String error_hint = "error_hint";
        public static final String expandActivityOverflowButtonDrawable = "expandActivityOverflowButtonDrawable";
        /**
         * expanded stands apart from the eight expandedTitle names below it; a prefix test on
         * "expanded" would match all nine.
         */
        public static final String expanded = "expanded";
        public static final String expandedTitleGravity = "expandedTitleGravity";
        public static final String expandedTitleMargin = "expandedTitleMargin";
        public static final String expandedTitleMarginBottom = "expandedTitleMarginBottom";
        public static final String expandedTitleMarginEnd = "expandedTitleMarginEnd";
        public static final String expandedTitleMarginStart = "expandedTitleMarginStart";
        public static final String expandedTitleMarginTop = "expandedTitleMarginTop";
        public static final String expandedTitleTextAppearance = "expandedTitleTextAppearance";
        /**
         * The fab names run from fabAlignmentMode to fabSize; fabCustomSize and fabSize are
         * distinct and both reappear in FloatingActionButton_ styleable names.
         */
        public static final String fabAlignmentMode = "fabAlignmentMode";
        public static final String fabCradleMargin = "fabCradleMargin";
        public static final String fabCradleRoundedCornerRadius = "fabCradleRoundedCornerRadius";
        public static final String fabCradleVerticalOffset = "fabCradleVerticalOffset";
        public static final String fabCustomSize = "fabCustomSize";
        public static final String fabSize = "fabSize";
        /**
         * fastScrollEnabled plus four drawable names cover horizontal and vertical thumb and track
         * combinations, two by two.
         */
        public static final String fastScrollEnabled = "fastScrollEnabled";
        public static final String fastScrollHorizontalThumbDrawable = "fastScrollHorizontalThumbDrawable";
        public static final String fastScrollHorizontalTrackDrawable = "fastScrollHorizontalTrackDrawable";
        public static final String fastScrollVerticalThumbDrawable = "fastScrollVerticalThumbDrawable";
        public static final String fastScrollVerticalTrackDrawable = "fastScrollVerticalTrackDrawable";
        public static final String firstBaselineToTopHeight = "firstBaselineToTopHeight";
        /**
         * The eight fl names, flChildSpacing to flRtl, return as suffixes in the FlowLayout_
         * styleable group, for example FlowLayout_flMaxRows.
         */
        public static final String flChildSpacing = "flChildSpacing";
        public static final String flChildSpacingForLastRow = "flChildSpacingForLastRow";
        public static final String flFlow = "flFlow";
        public static final String flMaxRows = "flMaxRows";
        public static final String flMinChildSpacing = "flMinChildSpacing";
        public static final String flRowSpacing = "flRowSpacing";
        public static final String flRowVerticalGravity = "flRowVerticalGravity";
        public static final String flRtl = "flRtl";
        public static final String floatingActionButtonStyle = "floatingActionButtonStyle";
        /**
         * The flow_ names use an underscore after flow and carry over into ConstraintSet_flow_ and
         * Constraint_flow_ styleable names.
         */
        public static final String flow_firstHorizontalBias = "flow_firstHorizontalBias";
        public static final String flow_firstHorizontalStyle = "flow_firstHorizontalStyle";
        public static final String flow_firstVerticalBias = "flow_firstVerticalBias";
        public static final String flow_firstVerticalStyle = "flow_firstVerticalStyle";
        public static final String flow_horizontalAlign = "flow_horizontalAlign";
        /**
         * The attr class ends here with flow_horizontalBias; the value matches the field name like
         * every other entry.
         */
        public static final String flow_horizontalBias = "flow_horizontalBias";
    }

    /**
     * Resource identifiers kept as string constants; the nested id class names view resources.
     */
    public static class id {
        /**
         * View id names, listed roughly in alphabetical order from customer_service_layout to
         * x_right; the order has no effect on what any field holds.
         */
        public static final String customer_service_layout="customer_service_layout";

        /**
         * Short plain words such as dark, end and fill are ids just like long view names; nothing
         * in the value tells them apart.
         */
        public static final String dark="dark";

        public static final String dataBinding="dataBinding";

        public static final String decelerate="decelerate";

        /**
         * decelerate and decelerateAndComplete share a prefix, so only an exact equals comparison
         * keeps them apart.
         */
        public static final String decelerateAndComplete="decelerateAndComplete";

        public static final String decor_content_parent="decor_content_parent";

        public static final String default_activity_button="default_activity_button";

        /**
         * default_web_tool_bar and default_web_view are separate from the web_tool_bar and
         * web_view ids near the end of this class.
         */
        public static final String default_web_tool_bar="default_web_tool_bar";

        public static final String default_web_view="default_web_view";

        public static final String deltaRelative="deltaRelative";

        /**
         * descriptionEditText and descriptionMaxTextView mirror nameEditText and nameMaxTextView
         * further down; each pair is two plain names.
         */
        public static final String descriptionEditText="descriptionEditText";

        public static final String descriptionMaxTextView="descriptionMaxTextView";

        public static final String description_detail="description_detail";

        public static final String description_divider="description_divider";

        /**
         * The design_ ids run from design_bottom_sheet to design_navigation_view;
         * design_menu_item_action_area and its _stub form differ by that suffix only.
         */
        public static final String design_bottom_sheet="design_bottom_sheet";

        public static final String design_menu_item_action_area="design_menu_item_action_area";

        public static final String design_menu_item_action_area_stub="design_menu_item_action_area_stub";

        public static final String design_menu_item_text="design_menu_item_text";

        public static final String design_navigation_view="design_navigation_view";

        public static final String dialog_bar="dialog_bar";

        public static final String dialog_button="dialog_button";

        public static final String displayNameEditText="displayNameEditText";

        public static final String displayNameGuide="displayNameGuide";

        public static final String display_always="display_always";

        /**
         * divider here holds the same text as attr.divider; they are separate fields in separate
         * classes and do not clash.
         */
        public static final String divider="divider";

        /**
         * Both dlg_popup_ ids start with the same prefix; the second is the longer screenshot
         * name, not a child of the first by anything in this code.
         */
        public static final String dlg_popup_root_view="dlg_popup_root_view";

        public static final String dlg_popup_screenshot_detect_write_iv="dlg_popup_screenshot_detect_write_iv";

        public static final String download_info_progress="download_info_progress";

        /**
         * The drag ids are eight direction names, from dragAnticlockwise to dragUp.
         */
        public static final String dragAnticlockwise="dragAnticlockwise";

        public static final String dragClockwise="dragClockwise";

        public static final String dragDown="dragDown";

        public static final String dragEnd="dragEnd";

        public static final String dragLeft="dragLeft";

        public static final String dragRight="dragRight";

        public static final String dragStart="dragStart";

        public static final String dragUp="dragUp";

        /**
         * easeIn, easeInOut and easeOut sit together; easeIn is a prefix of easeInOut, so prefix
         * matching would confuse them.
         */
        public static final String easeIn="easeIn";

        public static final String easeInOut="easeInOut";

        public static final String easeOut="easeOut";

        /**
         * east is one of four compass ids, with north, south and west further down.
         */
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

        /**
         * fill, fill_horizontal and fill_vertical are three ids; fill is a prefix of the other
         * two.
         */
        public static final String fill="fill";

        public static final String fill_horizontal="fill_horizontal";

        public static final String fill_vertical="fill_vertical";

        public static final String filled="filled";

        /**
         * Eight ids share the first_login_ prefix, from first_login_buttonLayout to
         * first_login_tv_title; buttonLayout uses camel case while the rest use snake case.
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

        /**
         * These fl_assistant_ ids use an underscore after fl and are separate names from the attr
         * entries such as flChildSpacing.
         */
        public static final String fl_assistant_entrance_network_test="fl_assistant_entrance_network_test";

        public static final String fl_assistant_entrance_update_log="fl_assistant_entrance_update_log";

        public static final String fl_assistant_update_log_select_date="fl_assistant_update_log_select_date";

        public static final String flip="flip";

        public static final String forever="forever";

        /**
         * Five ids share the frag_feed_write_ prefix, ending in _done_tv, _layout, _rv,
         * _test_container and _title_tv.
         */
        public static final String frag_feed_write_done_tv="frag_feed_write_done_tv";

        public static final String frag_feed_write_layout="frag_feed_write_layout";

        public static final String frag_feed_write_rv="frag_feed_write_rv";

        public static final String frag_feed_write_test_container="frag_feed_write_test_container";

        public static final String frag_feed_write_title_tv="frag_feed_write_title_tv";

        public static final String fragment_container_view_tag="fragment_container_view_tag";

        public static final String frost="frost";

        public static final String full_web="full_web";

        /**
         * ghost_view is a whole id name; the _view ending has no special handling here.
         */
        public static final String ghost_view="ghost_view";

        public static final String gone="gone";

        public static final String group_divider="group_divider";

        public static final String header="header";

        public static final String header_title="header_title";

        /**
         * Three ids share the hms_ prefix: hms_message_text, hms_progress_bar and
         * hms_progress_text.
         */
        public static final String hms_message_text="hms_message_text";

        public static final String hms_progress_bar="hms_progress_bar";

        public static final String hms_progress_text="hms_progress_text";

        public static final String home="home";

        public static final String honorRequest="honorRequest";

        public static final String horizontalScrollView="horizontalScrollView";

        public static final String horizontal_only="horizontal_only";

        /**
         * Ten ids share the hwid_ prefix: two button_theme names, five color_policy names and
         * three corner_radius names.
         */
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

        /**
         * icon, icon_group and icon_only are three ids; icon is a prefix of the other two.
         */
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

        /**
         * Eight ids share the info_dialog_ prefix, from info_dialog_btn_cancel to
         * info_dialog_txt_title.
         */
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

        /**
         * Five item_feed_write_ ids end with _iv or _tv; the two selected_board names differ only
         * in that ending.
         */
        public static final String item_feed_write_body_edit_tv="item_feed_write_body_edit_tv";

        public static final String item_feed_write_photo_iv="item_feed_write_photo_iv";

        public static final String item_feed_write_selected_board_iv="item_feed_write_selected_board_iv";

        public static final String item_feed_write_selected_board_tv="item_feed_write_selected_board_tv";

        public static final String item_feed_write_title_edit_tv="item_feed_write_title_edit_tv";

        public static final String item_touch_helper_previous_elevation="item_touch_helper_previous_elevation";

        /**
         * The three iv_assistant_ ids all end in _go_back and differ only in their middle word:
         * entrance, network_test or update_log.
         */
        public static final String iv_assistant_entrance_go_back="iv_assistant_entrance_go_back";

        public static final String iv_assistant_network_test_go_back="iv_assistant_network_test_go_back";

        public static final String iv_assistant_update_log_go_back="iv_assistant_update_log_go_back";

        /**
         * Five iv_ ids end in _bar, with back, close, forward and refresh; the web_ ids near the
         * end of this class use the same four words.
         */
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

        /**
         * largeLabel and smallLabel further down are a pair, as are large and small.
         */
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

        /**
         * loading shares its word with pb_loading, rl_loading and tv_loading_hint; all four are
         * distinct ids.
         */
        public static final String loading="loading";

        public static final String masked="masked";

        public static final String match_constraint="match_constraint";

        public static final String match_parent="match_parent";

        public static final String media_actions="media_actions";

        public static final String media_controller_compat_view_tag="media_controller_compat_view_tag";

        /**
         * The two menu_item_ ids differ in their remaining words; the value is not split on
         * underscores anywhere here.
         */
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

        /**
         * Seventeen ids share the nng_ prefix, from nng_attach_count to nng_webview;
         * nng_refresh_layout and nng_swipe_refresh_layout are two names.
         */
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

        /**
         * none and normal are plain words used as ids; on and off follow further down.
         */
        public static final String none="none";

        public static final String normal="normal";

        public static final String north="north";

        public static final String notification_background="notification_background";

        public static final String notification_main_column="notification_main_column";

        public static final String notification_main_column_container="notification_main_column_container";

        public static final String off="off";

        public static final String on="on";

        /**
         * onAttachStateChangeListener and onDateChanged are id names written in camel case; the
         * value keeps the leading "on".
         */
        public static final String onAttachStateChangeListener="onAttachStateChangeListener";

        public static final String onDateChanged="onDateChanged";

        public static final String open_graph="open_graph";

        public static final String other_login="other_login";

        public static final String outline="outline";

        public static final String overshoot="overshoot";

        public static final String packed="packed";

        /**
         * page and pager_layout both begin with "page" but neither starts with "page_", so a test
         * on "page_" matches only the screen ids that follow.
         */
        public static final String page="page";

        /**
         * page_account_list_view and page_agreement_ ids begin the page_ screen groups; each group
         * shares the second word of the name.
         */
        public static final String page_account_list_view="page_account_list_view";

        public static final String page_agreement_iv_back="page_agreement_iv_back";

        public static final String page_agreement_iv_close="page_agreement_iv_close";

        public static final String page_agreement_tv_title="page_agreement_tv_title";

        /**
         * The page_bindemail_ group has nineteen ids; the page_bindphone_ group below has
         * twenty-two, the extra three being area, areaCode and tv_area.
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

        /**
         * sendMsg keeps camel case inside an otherwise snake-case name; the forgetpwd and
         * bindphone groups use the same ending.
         */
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
         * page_bindphone_area and page_bindphone_areaCode differ only by the trailing Code; an
         * exact match is needed to tell them apart.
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
         * page_change_iv_close lacks the pwd found in page_changepwd_iv_close; both exist as
         * separate ids.
         */
        public static final String page_change_iv_close="page_change_iv_close";

        /**
         * The page_changepwd_ group has fourteen ids covering a current and a new password field,
         * each with display, check and delete names.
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

        /**
         * The page_completeinfo_ group has ten ids, from cb_agreement to tv_confirm.
         */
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

        /**
         * The page_connect_ group has ten ids; four begin with tv_gp or iv_gp.
         */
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

        /**
         * page_exit_game_ and page_exit_tv_ ids share page_exit_ but differ in the next word; four
         * ids in all.
         */
        public static final String page_exit_game_iv_line_h="page_exit_game_iv_line_h";

        public static final String page_exit_game_title="page_exit_game_title";

        public static final String page_exit_tv_cancel="page_exit_tv_cancel";

        public static final String page_exit_tv_sure="page_exit_tv_sure";

        /**
         * The page_forgetpwd_ group has twenty ids; page_forgetpwd_new_pwd_delete and
         * page_forgetpwd_new_pwd_display lack the iv_ found in its other delete names.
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

        /**
         * page_login_logo stands alone; the logo ending also appears in page_forgetpwd_logo and
         * page_more_logo.
         */
        public static final String page_login_logo="page_login_logo";

        /**
         * Five ids share the page_more_ prefix, ending with page_more_tv_sversion.
         */
        public static final String page_more_first_line="page_more_first_line";

        public static final String page_more_iv_back="page_more_iv_back";

        public static final String page_more_iv_close="page_more_iv_close";

        public static final String page_more_logo="page_more_logo";

        public static final String page_more_tv_sversion="page_more_tv_sversion";

        /**
         * Four ids share the page_single_line_dialog_ prefix.
         */
        public static final String page_single_line_dialog_iv_line_h="page_single_line_dialog_iv_line_h";

        public static final String page_single_line_dialog_tips="page_single_line_dialog_tips";

        public static final String page_single_line_dialog_title="page_single_line_dialog_title";

        public static final String page_single_line_dialog_tv_sure="page_single_line_dialog_tv_sure";

        /**
         * The page_switch_ group has fourteen ids; page_switch_agreement_span and
         * page_switch_tv_agreement are two names.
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

        /**
         * Six ids share the page_tip_ prefix, ending at page_tip_tv_title.
         */
        public static final String page_tip_iv_line_h="page_tip_iv_line_h";

        public static final String page_tip_iv_line_v="page_tip_iv_line_v";

        public static final String page_tip_tv_cancel="page_tip_tv_cancel";

        public static final String page_tip_tv_sure="page_tip_tv_sure";

        public static final String page_tip_tv_text="page_tip_tv_text";

        public static final String page_tip_tv_title="page_tip_tv_title";

        public static final String pager_layout="pager_layout";

        public static final String parallax="parallax";

        /**
         * parent is a prefix of parentPanel, parentRelative and parent_matrix, which follow.
         */
        public static final String parent="parent";

        /**
         * Resource names for views and styles, used to look resources up by name.
         */
        public static final String parentPanel = "parentPanel";
        /**
         * parentRelative and pathRelative differ only by their first word; deltaRelative earlier
         * in this class uses the same ending.
         */
        public static final String parentRelative = "parentRelative";
        public static final String parent_matrix = "parent_matrix";
        public static final String path = "path";
        public static final String pathRelative = "pathRelative";
        /**
         * pb_loading and rl_loading share the loading word with the plain loading id; they remain
         * three separate names.
         */
        public static final String pb_loading = "pb_loading";
        public static final String percent = "percent";
        public static final String pin = "pin";
        public static final String position = "position";
        public static final String postLayout = "postLayout";
        /**
         * progressBar and progress_bar differ only in case and an underscore; String.equals
         * reports them unequal, and sy37_progressBar is a third name.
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
        /**
         * reverseSawtooth and sawtooth are two ids; a test for the substring "sawtooth" would
         * match both.
         */
        public static final String reverseSawtooth = "reverseSawtooth";
        public static final String right = "right";
        public static final String right_container = "right_container";
        public static final String right_icon = "right_icon";
        public static final String right_side = "right_side";
        public static final String rl_error_view = "rl_error_view";
        public static final String rl_loading = "rl_loading";
        /**
         * root and root_view are separate ids; root is a prefix of root_view.
         */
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
        /**
         * searchIncludedCheckBox, searchIncludedContainer and searchView use camel case, while the
         * twelve search_ ids below use snake case.
         */
        public static final String searchIncludedCheckBox = "searchIncludedCheckBox";
        public static final String searchIncludedContainer = "searchIncludedContainer";
        public static final String searchView = "searchView";
        /**
         * Twelve ids share the search_ prefix, from search_badge to search_voice_btn.
         */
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
        /**
         * sharedValueSet and sharedValueUnset begin lowercase, unlike attr.SharedValue; the texts
         * are different strings.
         */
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
        /**
         * special_effects_controller_view_tag ends in _view_tag like several other ids; that
         * ending has no meaning in this code.
         */
        public static final String special_effects_controller_view_tag = "special_effects_controller_view_tag";
        public static final String spline = "spline";
        public static final String split_action_bar = "split_action_bar";
        /**
         * spread and spread_inside are two ids; spread is a prefix of spread_inside.
         */
        public static final String spread = "spread";
        public static final String spread_inside = "spread_inside";
        public static final String spring = "spring";
        public static final String square = "square";
        /**
         * src_atop, src_in and src_over share the src_ prefix; multiply and screen, elsewhere in
         * this class, are plain words.
         */
        public static final String src_atop = "src_atop";
        public static final String src_in = "src_in";
        public static final String src_over = "src_over";
        public static final String standard = "standard";
        /**
         * start, startHorizontal and startVertical are three ids; start is a prefix of the other
         * two.
         */
        public static final String start = "start";
        public static final String startHorizontal = "startHorizontal";
        public static final String startVertical = "startVertical";
        /**
         * staticLayout and staticPostLayout differ by the Post infix; postLayout is a separate id
         * as well.
         */
        public static final String staticLayout = "staticLayout";
        public static final String staticPostLayout = "staticPostLayout";
        public static final String status_bar_latest_event_content = "status_bar_latest_event_content";
        public static final String stop = "stop";
        public static final String stretch = "stretch";
        public static final String submenuarrow = "submenuarrow";
        public static final String submit_area = "submit_area";
        /**
         * The three switch_login_ ids share no prefix with the page_switch_ ids above.
         */
        public static final String switch_login_account = "switch_login_account";
        public static final String switch_login_container = "switch_login_container";
        public static final String switch_login_pwd = "switch_login_pwd";
        /**
         * Eight ids share the sy37_ prefix, from sy37_btn_icon to sy37_web_toolbar.
         */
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
        /**
         * tab_connect_list and tabview_fragment_container mix separators, while tabLayout and
         * tabView use camel case; all are distinct ids.
         */
        public static final String tab_connect_list = "tab_connect_list";
        public static final String tabview_fragment_container = "tabview_fragment_container";
        public static final String tabview_id = "tabview_id";
        /**
         * Thirteen ids share the tag_ prefix, from tag_accessibility_actions to
         * tag_window_insets_animation_callback.
         */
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
        /**
         * text and text2 are two ids; text is a prefix of text2 and of textView, textWatcher and
         * the others that follow.
         */
        public static final String text = "text";
        public static final String text2 = "text2";
        public static final String textSpacerNoButtons = "textSpacerNoButtons";
        public static final String textSpacerNoTitle = "textSpacerNoTitle";
        public static final String textView = "textView";
        public static final String textViewDisplayName = "textViewDisplayName";
        public static final String textWatcher = "textWatcher";
        public static final String text_input_password_toggle = "text_input_password_toggle";
        /**
         * The three textinput_ ids end with counter, error and helper_text.
         */
        public static final String textinput_counter = "textinput_counter";
        public static final String textinput_error = "textinput_error";
        public static final String textinput_helper_text = "textinput_helper_text";
        /**
         * Six ids share one long prefix ending in _tag_view_, with fragment_name, id, ignored,
         * onclick_timestamp, properties and value endings.
         */
        public static final String thinking_analytics_tag_view_fragment_name = "thinking_analytics_tag_view_fragment_name";
        public static final String thinking_analytics_tag_view_id = "thinking_analytics_tag_view_id";
        public static final String thinking_analytics_tag_view_ignored = "thinking_analytics_tag_view_ignored";
        public static final String thinking_analytics_tag_view_onclick_timestamp = "thinking_analytics_tag_view_onclick_timestamp";
        public static final String thinking_analytics_tag_view_properties = "thinking_analytics_tag_view_properties";
        public static final String thinking_analytics_tag_view_value = "thinking_analytics_tag_view_value";
        /**
         * Three ids share the third_app_ prefix; third_horizontal_layout uses only third_.
         */
        public static final String third_app_dl_progress_text = "third_app_dl_progress_text";
        public static final String third_app_dl_progressbar = "third_app_dl_progressbar";
        public static final String third_app_warn_text = "third_app_warn_text";
        public static final String third_horizontal_layout = "third_horizontal_layout";
        public static final String time = "time";
        public static final String tips = "tips";
        /**
         * title, titleDividerNoCustom, titleView and title_template all begin with title but are
         * four exact names.
         */
        public static final String title = "title";
        public static final String titleDividerNoCustom = "titleDividerNoCustom";
        public static final String titleView = "titleView";
        public static final String title_template = "title_template";
        public static final String toolbar = "toolbar";
        public static final String top = "top";
        public static final String topPanel = "topPanel";
        public static final String touch_outside = "touch_outside";
        /**
         * Eight tourist_ ids: seven with tourist_binding_ and tourist_tv_continue.
         */
        public static final String tourist_binding_first_layout = "tourist_binding_first_layout";
        public static final String tourist_binding_iv_close = "tourist_binding_iv_close";
        public static final String tourist_binding_iv_line_h1 = "tourist_binding_iv_line_h1";
        public static final String tourist_binding_iv_line_h2 = "tourist_binding_iv_line_h2";
        public static final String tourist_binding_login_logo = "tourist_binding_login_logo";
        public static final String tourist_binding_tv_tips = "tourist_binding_tv_tips";
        public static final String tourist_binding_tv_title = "tourist_binding_tv_title";
        public static final String tourist_tv_continue = "tourist_tv_continue";
        /**
         * Five ids share the transition_ prefix, from transition_current_scene to
         * transition_transform.
         */
        public static final String transition_current_scene = "transition_current_scene";
        public static final String transition_layout_save = "transition_layout_save";
        public static final String transition_position = "transition_position";
        public static final String transition_scene_layoutid_cache = "transition_scene_layoutid_cache";
        public static final String transition_transform = "transition_transform";
        public static final String triangle = "triangle";
        /**
         * tv_account and tv_account_change are two ids; tv_account is a prefix of the other.
         */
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
        /**
         * unchecked, uniform, unknown and unlabeled are plain-word ids; labeled appears earlier in
         * this class.
         */
        public static final String unchecked = "unchecked";
        public static final String uniform = "uniform";
        public static final String unknown = "unknown";
        public static final String unlabeled = "unlabeled";
        public static final String up = "up";
        public static final String value = "value";
        /**
         * version_layout and version_textview pair with name_layout and name_textview earlier in
         * this class.
         */
        public static final String version_layout = "version_layout";
        public static final String version_textview = "version_textview";
        public static final String vertical_only = "vertical_only";
        public static final String viewPager = "viewPager";
        public static final String view_offset_helper = "view_offset_helper";
        public static final String view_transition = "view_transition";
        /**
         * Four ids share the view_tree_ prefix and differ in their owner endings.
         */
        public static final String view_tree_lifecycle_owner = "view_tree_lifecycle_owner";
        public static final String view_tree_on_back_pressed_dispatcher_owner = "view_tree_on_back_pressed_dispatcher_owner";
        public static final String view_tree_saved_state_registry_owner = "view_tree_saved_state_registry_owner";
        public static final String view_tree_view_model_store_owner = "view_tree_view_model_store_owner";
        public static final String visible = "visible";
        public static final String visible_removing_fragment_view_tag = "visible_removing_fragment_view_tag";
        /**
         * Nine ids share the web_ prefix: web_back and web_back_bar, for example, are two names,
         * as are web_close and web_close_bar.
         */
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
        /**
         * wrap_content and wrap_content_constrained are two ids; wrap_content is a prefix of the
         * other, and wrap is a prefix of both.
         */
        public static final String wrap_content = "wrap_content";
        public static final String wrap_content_constrained = "wrap_content_constrained";
        /**
         * x_left and x_right close the id class; like all entries here they hold their own field
         * names.
         */
        public static final String x_left = "x_left";
        public static final String x_right = "x_right";
    }

    /**
     * Style names written with underscores between parts, as in AlertDialog_AppCompat_Light; each
     * value keeps that underscore form, exactly as the field name has it.
     */
    public static class style {
        /**
         * AlertDialog_AppCompat and AlertDialog_AppCompat_Light are two styles; the Base_ forms
         * further down are separate names with the Base_ prefix.
         */
        public static final String AlertDialog_AppCompat = "AlertDialog_AppCompat";
        public static final String AlertDialog_AppCompat_Light = "AlertDialog_AppCompat_Light";
        public static final String Animation_AppCompat_Dialog = "Animation_AppCompat_Dialog";
        public static final String Animation_AppCompat_DropDownUp = "Animation_AppCompat_DropDownUp";
        public static final String Animation_AppCompat_Tooltip = "Animation_AppCompat_Tooltip";
        public static final String Animation_Design_BottomSheetDialog = "Animation_Design_BottomSheetDialog";
        /**
         * Four AppTheme names: the plain AppTheme and three with an underscore suffix.
         */
        public static final String AppTheme = "AppTheme";
        public static final String AppTheme_AppBarOverlay = "AppTheme_AppBarOverlay";
        public static final String AppTheme_NoActionBar = "AppTheme_NoActionBar";
        public static final String AppTheme_PopupOverlay = "AppTheme_PopupOverlay";
        /**
         * AssistantBaseDialogTheme is one name in camel case with no underscore parts.
         */
        public static final String AssistantBaseDialogTheme = "AssistantBaseDialogTheme";
        /**
         * Base_ names run from here to Base_Widget_MaterialComponents_TextInputLayout; Base_ is
         * only text, so Base_AlertDialog_AppCompat and AlertDialog_AppCompat are unrelated strings
         * to Java.
         */
        public static final String Base_AlertDialog_AppCompat = "Base_AlertDialog_AppCompat";
        public static final String Base_AlertDialog_AppCompat_Light = "Base_AlertDialog_AppCompat_Light";
        public static final String Base_Animation_AppCompat_Dialog = "Base_Animation_AppCompat_Dialog";
        public static final String Base_Animation_AppCompat_DropDownUp = "Base_Animation_AppCompat_DropDownUp";
        public static final String Base_Animation_AppCompat_Tooltip = "Base_Animation_AppCompat_Tooltip";
        public static final String Base_CardView = "Base_CardView";
        public static final String Base_DialogWindowTitleBackground_AppCompat = "Base_DialogWindowTitleBackground_AppCompat";
        public static final String Base_DialogWindowTitle_AppCompat = "Base_DialogWindowTitle_AppCompat";
        /**
         * The Base_TextAppearance_AppCompat names have matching names without Base_ near the end
         * of this class, for example Base_TextAppearance_AppCompat_Body1 and
         * TextAppearance_AppCompat_Body1.
         */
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
         * Base_Theme_AppCompat has many longer forms; Dialog, Dialog_Alert, Dialog_FixedSize and
         * Dialog_MinWidth are four names, not options on one.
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

        public static final String Base_Theme_AppCompat_Light_Dialog_Alert = "Base_Theme_AppCompat_Light_Dialog_Alert";
        public static final String Base_Theme_AppCompat_Light_Dialog_FixedSize = "Base_Theme_AppCompat_Light_Dialog_FixedSize";
        public static final String Base_Theme_AppCompat_Light_Dialog_MinWidth = "Base_Theme_AppCompat_Light_Dialog_MinWidth";
        /**
         * The Base_Theme_MaterialComponents names include _Bridge variants;
         * Base_Theme_MaterialComponents and Base_Theme_MaterialComponents_Bridge are distinct.
         */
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
         * Base_Translucent stands alone among the Base_ names; FullTranslucentDialog further down
         * is a separate style.
         */
        public static final String Base_Translucent = "Base_Translucent";
        /**
         * The Base_V14_ names carry V14 as plain text; no number in them is parsed.
         */
        public static final String Base_V14_ThemeOverlay_MaterialComponents_Dialog = "Base_V14_ThemeOverlay_MaterialComponents_Dialog";
        public static final String Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = "Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert";
        public static final String Base_V14_Theme_MaterialComponents = "Base_V14_Theme_MaterialComponents";
        public static final String Base_V14_Theme_MaterialComponents_Bridge = "Base_V14_Theme_MaterialComponents_Bridge";
        public static final String Base_V14_Theme_MaterialComponents_Dialog = "Base_V14_Theme_MaterialComponents_Dialog";
        public static final String Base_V14_Theme_MaterialComponents_Light = "Base_V14_Theme_MaterialComponents_Light";
        public static final String Base_V14_Theme_MaterialComponents_Light_Bridge = "Base_V14_Theme_MaterialComponents_Light_Bridge";
        public static final String Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = "Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge";
        public static final String Base_V14_Theme_MaterialComponents_Light_Dialog = "Base_V14_Theme_MaterialComponents_Light_Dialog";
        /**
         * The Base_V21_ to Base_V28_ names each hold a V token as text, such as
         * Base_V26_Widget_AppCompat_Toolbar.
         */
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
        /**
         * The Base_V7_ names include three widget styles: AutoCompleteTextView, EditText and
         * Toolbar.
         */
        public static final String Base_V7_ThemeOverlay_AppCompat_Dialog = "Base_V7_ThemeOverlay_AppCompat_Dialog";
        public static final String Base_V7_Theme_AppCompat = "Base_V7_Theme_AppCompat";
        public static final String Base_V7_Theme_AppCompat_Dialog = "Base_V7_Theme_AppCompat_Dialog";
        public static final String Base_V7_Theme_AppCompat_Light = "Base_V7_Theme_AppCompat_Light";
        public static final String Base_V7_Theme_AppCompat_Light_Dialog = "Base_V7_Theme_AppCompat_Light_Dialog";
        public static final String Base_V7_Widget_AppCompat_AutoCompleteTextView = "Base_V7_Widget_AppCompat_AutoCompleteTextView";
        public static final String Base_V7_Widget_AppCompat_EditText = "Base_V7_Widget_AppCompat_EditText";
        public static final String Base_V7_Widget_AppCompat_Toolbar = "Base_V7_Widget_AppCompat_Toolbar";
        /**
         * The Base_Widget_AppCompat_ names run to Base_Widget_AppCompat_Toolbar_Button_Navigation;
         * the Light_ forms are separate names.
         */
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
        /**
         * Base_Widget_Design_TabLayout and the three Base_Widget_MaterialComponents_ names end the
         * Base_ run.
         */
        public static final String Base_Widget_Design_TabLayout = "Base_Widget_Design_TabLayout";
        public static final String Base_Widget_MaterialComponents_Chip = "Base_Widget_MaterialComponents_Chip";
        public static final String Base_Widget_MaterialComponents_TextInputEditText = "Base_Widget_MaterialComponents_TextInputEditText";
        public static final String Base_Widget_MaterialComponents_TextInputLayout = "Base_Widget_MaterialComponents_TextInputLayout";
        /**
         * CardView, CardView_Dark and CardView_Light are three styles; CardView is a prefix of the
         * other two.
         */
        public static final String CardView = "CardView";
        public static final String CardView_Dark = "CardView_Dark";
        public static final String CardView_Light = "CardView_Light";
        /**
         * The names from CursorStyle to FullTranslucentDialog are short standalone styles; Dialog,
         * DialogStyle and DialogTheme are three names.
         */
        public static final String CursorStyle = "CursorStyle";
        public static final String CustomDialog_Animation = "CustomDialog_Animation";
        public static final String Dialog = "Dialog";
        public static final String DialogStyle = "DialogStyle";
        public static final String DialogTheme = "DialogTheme";
        public static final String FullTranslucentDialog = "FullTranslucentDialog";
        /**
         * Two names share the LineSdk_ prefix and differ only in their endings.
         */
        public static final String LineSdk_AuthActivityAnimationStyle = "LineSdk_AuthActivityAnimationStyle";
        public static final String LineSdk_AuthenticationActivity = "LineSdk_AuthenticationActivity";
        /**
         * The Platform_ names include V21 and V25 forms; Platform_AppCompat and
         * Platform_V21_AppCompat are different strings.
         */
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
         * Fifteen names start with RtlOverlay_ and the next two with RtlUnderlay_.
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
        /**
         * TargetListNameText is a single camel-case style between the Rtl names and the
         * TextAppearance names.
         */
        public static final String TargetListNameText = "TargetListNameText";
        /**
         * The TextAppearance_AppCompat names run to the end of the style class; the
         * Light_SearchResult pair here has no Base_ form in this class.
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
        /**
         * TextAppearance_AppCompat_Title_Inverse closes the style class; it pairs with
         * Base_TextAppearance_AppCompat_Title_Inverse above.
         */
        public static final String TextAppearance_AppCompat_Title_Inverse = "TextAppearance_AppCompat_Title_Inverse";
    }

    // Nested styleable holder with string constants for ConstraintSet and Constraint attributes.
    public static class styleable {
        /**
         * Each styleable name joins a group name and an attribute name with an underscore:
         * ConstraintSet plus android_elevation gives ConstraintSet_android_elevation.
         */
        public static final String ConstraintSet_android_elevation =
                "ConstraintSet_android_elevation";
        public static final String ConstraintSet_android_id = "ConstraintSet_android_id";
        public static final String ConstraintSet_android_layout_height =
                "ConstraintSet_android_layout_height";
        public static final String ConstraintSet_android_layout_marginBottom =
                "ConstraintSet_android_layout_marginBottom";
        public static final String ConstraintSet_android_layout_marginEnd =
                "ConstraintSet_android_layout_marginEnd";
        public static final String ConstraintSet_android_layout_marginLeft =
                "ConstraintSet_android_layout_marginLeft";
        public static final String ConstraintSet_android_layout_marginRight =
                "ConstraintSet_android_layout_marginRight";
        /**
         * Formatting such as the missing space before = has no effect on the constant.
         */
        public static final String ConstraintSet_android_layout_marginStart=
                "ConstraintSet_android_layout_marginStart";
        public static final String ConstraintSet_android_layout_marginTop =
                "ConstraintSet_android_layout_marginTop";
        public static final String ConstraintSet_android_layout_width =
                "ConstraintSet_android_layout_width";
        /**
         * The ConstraintSet_android_ names cover platform attributes;
         * ConstraintSet_android_maxHeight keeps android_, while the Layout_ group further down
         * writes Layout_maxHeight without it.
         */
        public static final String ConstraintSet_android_maxHeight = "ConstraintSet_android_maxHeight";
        public static final String ConstraintSet_android_maxWidth = "ConstraintSet_android_maxWidth";
        public static final String ConstraintSet_android_minHeight = "ConstraintSet_android_minHeight";
        public static final String ConstraintSet_android_minWidth = "ConstraintSet_android_minWidth";
        public static final String ConstraintSet_android_orientation =
                "ConstraintSet_android_orientation";
        /**
         * ConstraintSet lists both android_pivotX/android_pivotY and
         * android_transformPivotX/android_transformPivotY; the Constraint_ group below lists only
         * the transformPivot pair.
         */
        public static final String ConstraintSet_android_pivotX = "ConstraintSet_android_pivotX";
        public static final String ConstraintSet_android_pivotY = "ConstraintSet_android_pivotY";
        public static final String ConstraintSet_android_rotation = "ConstraintSet_android_rotation";
        public static final String ConstraintSet_android_rotationX = "ConstraintSet_android_rotationX";
        public static final String ConstraintSet_android_rotationY = "ConstraintSet_android_rotationY";
        public static final String ConstraintSet_android_scaleX = "ConstraintSet_android_scaleX";
        public static final String ConstraintSet_android_scaleY = "ConstraintSet_android_scaleY";
        public static final String ConstraintSet_android_transformPivotX =
                "ConstraintSet_android_transformPivotX";
        public static final String ConstraintSet_android_transformPivotY =
                "ConstraintSet_android_transformPivotY";
        public static final String ConstraintSet_android_translationX =
                "ConstraintSet_android_translationX";
        public static final String ConstraintSet_android_translationY =
                "ConstraintSet_android_translationY";
        public static final String ConstraintSet_android_translationZ =
                "ConstraintSet_android_translationZ";
        public static final String ConstraintSet_android_visibility =
                "ConstraintSet_android_visibility";
        /**
         * These suffixes match attr.animateCircleAngleTo and attr.animateRelativeTo; the group
         * prefix is the only difference.
         */
        public static final String ConstraintSet_animateCircleAngleTo =
                "ConstraintSet_animateCircleAngleTo";
        public static final String ConstraintSet_animateRelativeTo =
                "ConstraintSet_animateRelativeTo";
        public static final String ConstraintSet_barrierAllowsGoneWidgets =
                "ConstraintSet_barrierAllowsGoneWidgets";
        public static final String ConstraintSet_barrierDirection =
                "ConstraintSet_barrierDirection";
        public static final String ConstraintSet_barrierMargin = "ConstraintSet_barrierMargin";
        public static final String ConstraintSet_chainUseRtl = "ConstraintSet_chainUseRtl";
        public static final String ConstraintSet_constraintRotate =
                "ConstraintSet_constraintRotate";
        public static final String ConstraintSet_constraint_referenced_ids =
                "ConstraintSet_constraint_referenced_ids";
        public static final String ConstraintSet_constraint_referenced_tags =
                "ConstraintSet_constraint_referenced_tags";
        public static final String ConstraintSet_deriveConstraintsFrom =
                "ConstraintSet_deriveConstraintsFrom";
        public static final String ConstraintSet_drawPath = "ConstraintSet_drawPath";
        /**
         * The ConstraintSet_flow_ names add horizontalGap, lastHorizontalBias and others to the
         * flow_ names seen in attr.
         */
        public static final String ConstraintSet_flow_firstHorizontalBias =
                "ConstraintSet_flow_firstHorizontalBias";
        public static final String ConstraintSet_flow_firstHorizontalStyle =
                "ConstraintSet_flow_firstHorizontalStyle";
        public static final String ConstraintSet_flow_firstVerticalBias =
                "ConstraintSet_flow_firstVerticalBias";
        public static final String ConstraintSet_flow_firstVerticalStyle =
                "ConstraintSet_flow_firstVerticalStyle";
        public static final String ConstraintSet_flow_horizontalAlign =
                "ConstraintSet_flow_horizontalAlign";
        public static final String ConstraintSet_flow_horizontalBias =
                "ConstraintSet_flow_horizontalBias";
        public static final String ConstraintSet_flow_horizontalGap =
                "ConstraintSet_flow_horizontalGap";
        public static final String ConstraintSet_flow_horizontalStyle =
                "ConstraintSet_flow_horizontalStyle";
        public static final String ConstraintSet_flow_lastHorizontalBias =
                "ConstraintSet_flow_lastHorizontalBias";
        public static final String ConstraintSet_flow_lastHorizontalStyle =
                "ConstraintSet_flow_lastHorizontalStyle";
        public static final String ConstraintSet_flow_lastVerticalBias =
                "ConstraintSet_flow_lastVerticalBias";
        public static final String ConstraintSet_flow_lastVerticalStyle =
                "ConstraintSet_flow_lastVerticalStyle";
        public static final String ConstraintSet_flow_maxElementsWrap =
                "ConstraintSet_flow_maxElementsWrap";
        public static final String ConstraintSet_flow_verticalAlign =
                "ConstraintSet_flow_verticalAlign";
        public static final String ConstraintSet_flow_verticalBias =
                "ConstraintSet_flow_verticalBias";
        public static final String ConstraintSet_flow_verticalGap = "ConstraintSet_flow_verticalGap";
        public static final String ConstraintSet_flow_verticalStyle =
                "ConstraintSet_flow_verticalStyle";
        public static final String ConstraintSet_flow_wrapMode = "ConstraintSet_flow_wrapMode";
        public static final String ConstraintSet_guidelineUseRtl = "ConstraintSet_guidelineUseRtl";
        public static final String ConstraintSet_layout_constrainedHeight =
                "ConstraintSet_layout_constrainedHeight";
        public static final String ConstraintSet_layout_constrainedWidth =
                "ConstraintSet_layout_constrainedWidth";
        /**
         * Each of the baseline, bottom, left, right and top constraints has a _creator name here;
         * start and end do not.
         */
        public static final String ConstraintSet_layout_constraintBaseline_creator =
                "ConstraintSet_layout_constraintBaseline_creator";
        public static final String ConstraintSet_layout_constraintBaseline_toBaselineOf =
                "ConstraintSet_layout_constraintBaseline_toBaselineOf";
        public static final String ConstraintSet_layout_constraintBaseline_toBottomOf =
                "ConstraintSet_layout_constraintBaseline_toBottomOf";
        public static final String ConstraintSet_layout_constraintBaseline_toTopOf =
                "ConstraintSet_layout_constraintBaseline_toTopOf";
        public static final String ConstraintSet_layout_constraintBottom_creator =
                "ConstraintSet_layout_constraintBottom_creator";
        public static final String ConstraintSet_layout_constraintBottom_toBottomOf =
                "ConstraintSet_layout_constraintBottom_toBottomOf";
        public static final String ConstraintSet_layout_constraintBottom_toTopOf =
                "ConstraintSet_layout_constraintBottom_toTopOf";
        public static final String ConstraintSet_layout_constraintCircle =
                "ConstraintSet_layout_constraintCircle";
        public static final String ConstraintSet_layout_constraintCircleAngle =
                "ConstraintSet_layout_constraintCircleAngle";
        public static final String ConstraintSet_layout_constraintCircleRadius =
                "ConstraintSet_layout_constraintCircleRadius";
        public static final String ConstraintSet_layout_constraintDimensionRatio =
                "ConstraintSet_layout_constraintDimensionRatio";
        public static final String ConstraintSet_layout_constraintEnd_toEndOf =
                "ConstraintSet_layout_constraintEnd_toEndOf";
        public static final String ConstraintSet_layout_constraintEnd_toStartOf =
                "ConstraintSet_layout_constraintEnd_toStartOf";
        /**
         * Guide_begin, Guide_end and Guide_percent are three names.
         */
        public static final String ConstraintSet_layout_constraintGuide_begin =
                "ConstraintSet_layout_constraintGuide_begin";
        public static final String ConstraintSet_layout_constraintGuide_end =
                "ConstraintSet_layout_constraintGuide_end";
        public static final String ConstraintSet_layout_constraintGuide_percent =
                "ConstraintSet_layout_constraintGuide_percent";
        /**
         * The Height names here all carry a suffix: default, max, min or percent; the Constraint_
         * and Layout_ groups also have a bare constraintHeight name.
         */
        public static final String ConstraintSet_layout_constraintHeight_default =
                "ConstraintSet_layout_constraintHeight_default";
        public static final String ConstraintSet_layout_constraintHeight_max =
                "ConstraintSet_layout_constraintHeight_max";
        public static final String ConstraintSet_layout_constraintHeight_min =
                "ConstraintSet_layout_constraintHeight_min";
        public static final String ConstraintSet_layout_constraintHeight_percent =
                "ConstraintSet_layout_constraintHeight_percent";
        public static final String ConstraintSet_layout_constraintHorizontal_bias =
                "ConstraintSet_layout_constraintHorizontal_bias";
        public static final String ConstraintSet_layout_constraintHorizontal_chainStyle =
                "ConstraintSet_layout_constraintHorizontal_chainStyle";
        public static final String ConstraintSet_layout_constraintHorizontal_weight =
                "ConstraintSet_layout_constraintHorizontal_weight";
        public static final String ConstraintSet_layout_constraintLeft_creator =
                "ConstraintSet_layout_constraintLeft_creator";
        public static final String ConstraintSet_layout_constraintLeft_toLeftOf =
                "ConstraintSet_layout_constraintLeft_toLeftOf";
        public static final String ConstraintSet_layout_constraintLeft_toRightOf =
                "ConstraintSet_layout_constraintLeft_toRightOf";
        public static final String ConstraintSet_layout_constraintRight_creator =
                "ConstraintSet_layout_constraintRight_creator";
        public static final String ConstraintSet_layout_constraintRight_toLeftOf =
                "ConstraintSet_layout_constraintRight_toLeftOf";
        public static final String ConstraintSet_layout_constraintRight_toRightOf =
                "ConstraintSet_layout_constraintRight_toRightOf";
        public static final String ConstraintSet_layout_constraintStart_toEndOf =
                "ConstraintSet_layout_constraintStart_toEndOf";
        public static final String ConstraintSet_layout_constraintStart_toStartOf =
                "ConstraintSet_layout_constraintStart_toStartOf";
        public static final String ConstraintSet_layout_constraintTag =
                "ConstraintSet_layout_constraintTag";
        public static final String ConstraintSet_layout_constraintTop_creator =
                "ConstraintSet_layout_constraintTop_creator";
        public static final String ConstraintSet_layout_constraintTop_toBottomOf =
                "ConstraintSet_layout_constraintTop_toBottomOf";
        public static final String ConstraintSet_layout_constraintTop_toTopOf =
                "ConstraintSet_layout_constraintTop_toTopOf";
        public static final String ConstraintSet_layout_constraintVertical_bias =
                "ConstraintSet_layout_constraintVertical_bias";
        public static final String ConstraintSet_layout_constraintVertical_chainStyle =
                "ConstraintSet_layout_constraintVertical_chainStyle";
        public static final String ConstraintSet_layout_constraintVertical_weight =
                "ConstraintSet_layout_constraintVertical_weight";
        public static final String ConstraintSet_layout_constraintWidth_default =
                "ConstraintSet_layout_constraintWidth_default";
        public static final String ConstraintSet_layout_constraintWidth_max =
                "ConstraintSet_layout_constraintWidth_max";
        public static final String ConstraintSet_layout_constraintWidth_min =
                "ConstraintSet_layout_constraintWidth_min";
        public static final String ConstraintSet_layout_constraintWidth_percent =
                "ConstraintSet_layout_constraintWidth_percent";
        /**
         * editor_absoluteX and editor_absoluteY are a pair; the Constraint_ and Layout_ groups
         * have the same pair.
         */
        public static final String ConstraintSet_layout_editor_absoluteX =
                "ConstraintSet_layout_editor_absoluteX";
        public static final String ConstraintSet_layout_editor_absoluteY =
                "ConstraintSet_layout_editor_absoluteY";
        /**
         * Seven goneMargin names run from Baseline to Top; marginBaseline below is not a gone
         * margin.
         */
        public static final String ConstraintSet_layout_goneMarginBaseline =
                "ConstraintSet_layout_goneMarginBaseline";
        public static final String ConstraintSet_layout_goneMarginBottom =
                "ConstraintSet_layout_goneMarginBottom";
        public static final String ConstraintSet_layout_goneMarginEnd =
                "ConstraintSet_layout_goneMarginEnd";
        public static final String ConstraintSet_layout_goneMarginLeft =
                "ConstraintSet_layout_goneMarginLeft";
        public static final String ConstraintSet_layout_goneMarginRight =
                "ConstraintSet_layout_goneMarginRight";
        public static final String ConstraintSet_layout_goneMarginStart =
                "ConstraintSet_layout_goneMarginStart";
        public static final String ConstraintSet_layout_goneMarginTop =
                "ConstraintSet_layout_goneMarginTop";
        public static final String ConstraintSet_layout_marginBaseline =
                "ConstraintSet_layout_marginBaseline";
        public static final String ConstraintSet_layout_wrapBehaviorInParent =
                "ConstraintSet_layout_wrapBehaviorInParent";
        /**
         * The motion names from motionProgress to transitionPathRotate close the ConstraintSet
         * group.
         */
        public static final String ConstraintSet_motionProgress = "ConstraintSet_motionProgress";
        public static final String ConstraintSet_motionStagger = "ConstraintSet_motionStagger";
        public static final String ConstraintSet_pathMotionArc = "ConstraintSet_pathMotionArc";
        public static final String ConstraintSet_pivotAnchor = "ConstraintSet_pivotAnchor";
        public static final String ConstraintSet_polarRelativeTo = "ConstraintSet_polarRelativeTo";
        /**
         * ConstraintSet has only quantizeMotionSteps; the Constraint_ group adds
         * quantizeMotionInterpolator and quantizeMotionPhase.
         */
        public static final String ConstraintSet_quantizeMotionSteps =
                "ConstraintSet_quantizeMotionSteps";
        public static final String ConstraintSet_transitionEasing = "ConstraintSet_transitionEasing";
        public static final String ConstraintSet_transitionPathRotate =
                "ConstraintSet_transitionPathRotate";

        /**
         * Constraint_ is a different group from ConstraintSet_: a test on "ConstraintSet_" matches
         * only the earlier names, one on "Constraint_" only these, and one on "Constraint" matches
         * both.
         */
        public static final String Constraint_android_alpha = "Constraint_android_alpha";
        public static final String Constraint_android_elevation = "Constraint_android_elevation";
        public static final String Constraint_android_id = "Constraint_android_id";
        public static final String Constraint_android_layout_height =
                "Constraint_android_layout_height";
        public static final String Constraint_android_layout_marginBottom =
                "Constraint_android_layout_marginBottom";
        public static final String Constraint_android_layout_marginEnd =
                "Constraint_android_layout_marginEnd";
        public static final String Constraint_android_layout_marginLeft =
                "Constraint_android_layout_marginLeft";
        public static final String Constraint_android_layout_marginRight =
                "Constraint_android_layout_marginRight";
        public static final String Constraint_android_layout_marginStart =
                "Constraint_android_layout_marginStart";
        public static final String Constraint_android_layout_marginTop =
                "Constraint_android_layout_marginTop";
        public static final String Constraint_android_layout_width =
                "Constraint_android_layout_width";
        public static final String Constraint_android_maxHeight = "Constraint_android_maxHeight";
        public static final String Constraint_android_maxWidth = "Constraint_android_maxWidth";
        public static final String Constraint_android_minHeight = "Constraint_android_minHeight";
        public static final String Constraint_android_minWidth = "Constraint_android_minWidth";
        public static final String Constraint_android_orientation =
                "Constraint_android_orientation";
        public static final String Constraint_android_rotation = "Constraint_android_rotation";
        public static final String Constraint_android_rotationX = "Constraint_android_rotationX";
        public static final String Constraint_android_rotationY = "Constraint_android_rotationY";
        public static final String Constraint_android_scaleX = "Constraint_android_scaleX";
        public static final String Constraint_android_scaleY = "Constraint_android_scaleY";
        public static final String Constraint_android_transformPivotX =
                "Constraint_android_transformPivotX";
        public static final String Constraint_android_transformPivotY =
                "Constraint_android_transformPivotY";
        public static final String Constraint_android_translationX =
                "Constraint_android_translationX";
        public static final String Constraint_android_translationY =
                "Constraint_android_translationY";
        public static final String Constraint_android_translationZ =
                "Constraint_android_translationZ";
        public static final String Constraint_android_visibility = "Constraint_android_visibility";
        public static final String Constraint_animateCircleAngleTo =
                "Constraint_animateCircleAngleTo";
        public static final String Constraint_animateRelativeTo = "Constraint_animateRelativeTo";
        public static final String Constraint_barrierAllowsGoneWidgets =
                "Constraint_barrierAllowsGoneWidgets";
        public static final String Constraint_barrierDirection = "Constraint_barrierDirection";
        public static final String Constraint_barrierMargin = "Constraint_barrierMargin";
        public static final String Constraint_chainUseRtl = "Constraint_chainUseRtl";
        /**
         * These one-line declarations mean the same as the wrapped ones above; the line break has
         * no effect on the value.
         */
        public static final String Constraint_constraint_referenced_ids = "Constraint_constraint_referenced_ids";
        public static final String Constraint_constraint_referenced_tags = "Constraint_constraint_referenced_tags";
        public static final String Constraint_drawPath = "Constraint_drawPath";
        /**
         * The Constraint_flow_ names hold the same suffixes as the ConstraintSet_flow_ names, from
         * firstHorizontalBias to wrapMode.
         */
        public static final String Constraint_flow_firstHorizontalBias="Constraint_flow_firstHorizontalBias";
        public static final String Constraint_flow_firstHorizontalStyle="Constraint_flow_firstHorizontalStyle";
        public static final String Constraint_flow_firstVerticalBias="Constraint_flow_firstVerticalBias";
        public static final String Constraint_flow_firstVerticalStyle="Constraint_flow_firstVerticalStyle";
        public static final String Constraint_flow_horizontalAlign="Constraint_flow_horizontalAlign";
        public static final String Constraint_flow_horizontalBias="Constraint_flow_horizontalBias";
        public static final String Constraint_flow_horizontalGap="Constraint_flow_horizontalGap";
        public static final String Constraint_flow_horizontalStyle="Constraint_flow_horizontalStyle";
        public static final String Constraint_flow_lastHorizontalBias="Constraint_flow_lastHorizontalBias";
        public static final String Constraint_flow_lastHorizontalStyle="Constraint_flow_lastHorizontalStyle";
        public static final String Constraint_flow_lastVerticalBias="Constraint_flow_lastVerticalBias";
        public static final String Constraint_flow_lastVerticalStyle="Constraint_flow_lastVerticalStyle";
        public static final String Constraint_flow_maxElementsWrap="Constraint_flow_maxElementsWrap";
        public static final String Constraint_flow_verticalAlign="Constraint_flow_verticalAlign";
        public static final String Constraint_flow_verticalBias="Constraint_flow_verticalBias";
        public static final String Constraint_flow_verticalGap="Constraint_flow_verticalGap";
        public static final String Constraint_flow_verticalStyle="Constraint_flow_verticalStyle";
        public static final String Constraint_flow_wrapMode="Constraint_flow_wrapMode";
        public static final String Constraint_guidelineUseRtl="Constraint_guidelineUseRtl";
        /**
         * constrainedHeight and constrainedWidth are separate names from constraintHeight and
         * constraintWidth; one letter separates them.
         */
        public static final String Constraint_layout_constrainedHeight =
                "Constraint_layout_constrainedHeight";
        public static final String Constraint_layout_constrainedWidth =
                "Constraint_layout_constrainedWidth";
        public static final String Constraint_layout_constraintBaseline_creator =
                "Constraint_layout_constraintBaseline_creator";
        public static final String Constraint_layout_constraintBaseline_toBaselineOf =
                "Constraint_layout_constraintBaseline_toBaselineOf";
        public static final String Constraint_layout_constraintBaseline_toBottomOf =
                "Constraint_layout_constraintBaseline_toBottomOf";
        public static final String Constraint_layout_constraintBaseline_toTopOf =
                "Constraint_layout_constraintBaseline_toTopOf";
        public static final String Constraint_layout_constraintBottom_creator =
                "Constraint_layout_constraintBottom_creator";
        public static final String Constraint_layout_constraintBottom_toBottomOf =
                "Constraint_layout_constraintBottom_toBottomOf";
        public static final String Constraint_layout_constraintBottom_toTopOf =
                "Constraint_layout_constraintBottom_toTopOf";
        public static final String Constraint_layout_constraintCircle =
                "Constraint_layout_constraintCircle";
        public static final String Constraint_layout_constraintCircleAngle =
                "Constraint_layout_constraintCircleAngle";
        public static final String Constraint_layout_constraintCircleRadius =
                "Constraint_layout_constraintCircleRadius";
        public static final String Constraint_layout_constraintDimensionRatio =
                "Constraint_layout_constraintDimensionRatio";
        public static final String Constraint_layout_constraintEnd_toEndOf =
                "Constraint_layout_constraintEnd_toEndOf";
        public static final String Constraint_layout_constraintEnd_toStartOf =
                "Constraint_layout_constraintEnd_toStartOf";
        public static final String Constraint_layout_constraintGuide_begin =
                "Constraint_layout_constraintGuide_begin";
        public static final String Constraint_layout_constraintGuide_end =
                "Constraint_layout_constraintGuide_end";
        public static final String Constraint_layout_constraintGuide_percent =
                "Constraint_layout_constraintGuide_percent";
        /**
         * Constraint_layout_constraintHeight has no suffix; the suffixed forms below it are
         * separate names.
         */
        public static final String Constraint_layout_constraintHeight =
                "Constraint_layout_constraintHeight";
        public static final String Constraint_layout_constraintHeight_default =
                "Constraint_layout_constraintHeight_default";
        public static final String Constraint_layout_constraintHeight_max =
                "Constraint_layout_constraintHeight_max";
        public static final String Constraint_layout_constraintHeight_min =
                "Constraint_layout_constraintHeight_min";
        public static final String Constraint_layout_constraintHeight_percent =
                "Constraint_layout_constraintHeight_percent";
        public static final String Constraint_layout_constraintHorizontal_bias =
                "Constraint_layout_constraintHorizontal_bias";
        public static final String Constraint_layout_constraintHorizontal_chainStyle =
                "Constraint_layout_constraintHorizontal_chainStyle";
        public static final String Constraint_layout_constraintHorizontal_weight =
                "Constraint_layout_constraintHorizontal_weight";
        public static final String Constraint_layout_constraintLeft_creator =
                "Constraint_layout_constraintLeft_creator";
        public static final String Constraint_layout_constraintLeft_toLeftOf =
                "Constraint_layout_constraintLeft_toLeftOf";
        public static final String Constraint_layout_constraintLeft_toRightOf =
                "Constraint_layout_constraintLeft_toRightOf";
        public static final String Constraint_layout_constraintRight_creator =
                "Constraint_layout_constraintRight_creator";
        public static final String Constraint_layout_constraintRight_toLeftOf =
                "Constraint_layout_constraintRight_toLeftOf";
        public static final String Constraint_layout_constraintRight_toRightOf =
                "Constraint_layout_constraintRight_toRightOf";
        public static final String Constraint_layout_constraintStart_toEndOf =
                "Constraint_layout_constraintStart_toEndOf";
        public static final String Constraint_layout_constraintStart_toStartOf =
                "Constraint_layout_constraintStart_toStartOf";
        public static final String Constraint_layout_constraintTag =
                "Constraint_layout_constraintTag";
        public static final String Constraint_layout_constraintTop_creator =
                "Constraint_layout_constraintTop_creator";
        public static final String Constraint_layout_constraintTop_toBottomOf =
                "Constraint_layout_constraintTop_toBottomOf";
        public static final String Constraint_layout_constraintTop_toTopOf =
                "Constraint_layout_constraintTop_toTopOf";
        public static final String Constraint_layout_constraintVertical_bias =
                "Constraint_layout_constraintVertical_bias";
        public static final String Constraint_layout_constraintVertical_chainStyle =
                "Constraint_layout_constraintVertical_chainStyle";

        /**
         * Declares a nested holder of string constants that name view and layout attributes.
         */
        public static final String Constraint_layout_constraintVertical_weight = "Constraint_layout_constraintVertical_weight";
        /**
         * Constraint_layout_constraintWidth is the bare form, as constraintHeight is above.
         */
        public static final String Constraint_layout_constraintWidth = "Constraint_layout_constraintWidth";
        public static final String Constraint_layout_constraintWidth_default = "Constraint_layout_constraintWidth_default";
        public static final String Constraint_layout_constraintWidth_max = "Constraint_layout_constraintWidth_max";
        public static final String Constraint_layout_constraintWidth_min = "Constraint_layout_constraintWidth_min";
        public static final String Constraint_layout_constraintWidth_percent = "Constraint_layout_constraintWidth_percent";
        public static final String Constraint_layout_editor_absoluteX = "Constraint_layout_editor_absoluteX";
        public static final String Constraint_layout_editor_absoluteY = "Constraint_layout_editor_absoluteY";
        public static final String Constraint_layout_goneMarginBaseline = "Constraint_layout_goneMarginBaseline";
        public static final String Constraint_layout_goneMarginBottom = "Constraint_layout_goneMarginBottom";
        public static final String Constraint_layout_goneMarginEnd = "Constraint_layout_goneMarginEnd";
        public static final String Constraint_layout_goneMarginLeft = "Constraint_layout_goneMarginLeft";
        public static final String Constraint_layout_goneMarginRight = "Constraint_layout_goneMarginRight";
        public static final String Constraint_layout_goneMarginStart = "Constraint_layout_goneMarginStart";
        public static final String Constraint_layout_goneMarginTop = "Constraint_layout_goneMarginTop";
        public static final String Constraint_layout_marginBaseline = "Constraint_layout_marginBaseline";
        public static final String Constraint_layout_wrapBehaviorInParent = "Constraint_layout_wrapBehaviorInParent";
        /**
         * The Constraint_ motion names from motionProgress to visibilityMode close this group;
         * transformPivotTarget and visibilityMode have no ConstraintSet_ twin in this class.
         */
        public static final String Constraint_motionProgress = "Constraint_motionProgress";
        public static final String Constraint_motionStagger = "Constraint_motionStagger";
        public static final String Constraint_pathMotionArc = "Constraint_pathMotionArc";
        public static final String Constraint_pivotAnchor = "Constraint_pivotAnchor";
        public static final String Constraint_polarRelativeTo = "Constraint_polarRelativeTo";
        public static final String Constraint_quantizeMotionInterpolator = "Constraint_quantizeMotionInterpolator";
        public static final String Constraint_quantizeMotionPhase = "Constraint_quantizeMotionPhase";
        public static final String Constraint_quantizeMotionSteps = "Constraint_quantizeMotionSteps";
        public static final String Constraint_transformPivotTarget = "Constraint_transformPivotTarget";
        public static final String Constraint_transitionEasing = "Constraint_transitionEasing";
        public static final String Constraint_transitionPathRotate = "Constraint_transitionPathRotate";
        public static final String Constraint_visibilityMode = "Constraint_visibilityMode";
        /**
         * CoordinatorLayout_Layout is itself a group, so CoordinatorLayout_Layout_layout_anchor
         * nests two names; a test on "CoordinatorLayout_" matches both the Layout_ entries and
         * CoordinatorLayout_keylines.
         */
        public static final String CoordinatorLayout = "CoordinatorLayout";
        public static final String CoordinatorLayout_Layout = "CoordinatorLayout_Layout";
        public static final String CoordinatorLayout_Layout_android_layout_gravity = "CoordinatorLayout_Layout_android_layout_gravity";
        public static final String CoordinatorLayout_Layout_layout_anchor = "CoordinatorLayout_Layout_layout_anchor";
        public static final String CoordinatorLayout_Layout_layout_anchorGravity = "CoordinatorLayout_Layout_layout_anchorGravity";
        public static final String CoordinatorLayout_Layout_layout_behavior = "CoordinatorLayout_Layout_layout_behavior";
        public static final String CoordinatorLayout_Layout_layout_dodgeInsetEdges = "CoordinatorLayout_Layout_layout_dodgeInsetEdges";
        public static final String CoordinatorLayout_Layout_layout_insetEdge = "CoordinatorLayout_Layout_layout_insetEdge";
        public static final String CoordinatorLayout_Layout_layout_keyline = "CoordinatorLayout_Layout_layout_keyline";
        public static final String CoordinatorLayout_keylines = "CoordinatorLayout_keylines";
        public static final String CoordinatorLayout_statusBarBackground = "CoordinatorLayout_statusBarBackground";
        /**
         * CustomAttribute suffixes reuse attr names such as attributeName and customBoolean;
         * methodName is the last of eleven attribute entries.
         */
        public static final String CustomAttribute = "CustomAttribute";
        public static final String CustomAttribute_attributeName = "CustomAttribute_attributeName";
        public static final String CustomAttribute_customBoolean = "CustomAttribute_customBoolean";
        public static final String CustomAttribute_customColorDrawableValue = "CustomAttribute_customColorDrawableValue";
        public static final String CustomAttribute_customColorValue = "CustomAttribute_customColorValue";
        public static final String CustomAttribute_customDimension = "CustomAttribute_customDimension";
        public static final String CustomAttribute_customFloatValue = "CustomAttribute_customFloatValue";
        public static final String CustomAttribute_customIntegerValue = "CustomAttribute_customIntegerValue";
        public static final String CustomAttribute_customPixelDimension = "CustomAttribute_customPixelDimension";
        public static final String CustomAttribute_customReference = "CustomAttribute_customReference";
        public static final String CustomAttribute_customStringValue = "CustomAttribute_customStringValue";
        public static final String CustomAttribute_methodName = "CustomAttribute_methodName";
        /**
         * DefaultWebToolBar has one attribute name, show_forward.
         */
        public static final String DefaultWebToolBar = "DefaultWebToolBar";
        public static final String DefaultWebToolBar_show_forward = "DefaultWebToolBar_show_forward";
        /**
         * The DesignTheme names reuse the attr names bottomSheetDialogTheme and bottomSheetStyle;
         * MaterialComponentsTheme further down uses them too.
         */
        public static final String DesignTheme = "DesignTheme";
        public static final String DesignTheme_bottomSheetDialogTheme = "DesignTheme_bottomSheetDialogTheme";
        public static final String DesignTheme_bottomSheetStyle = "DesignTheme_bottomSheetStyle";
        /**
         * DrawerArrowToggle suffixes include attr names such as arrowHeadLength, barLength and
         * color.
         */
        public static final String DrawerArrowToggle = "DrawerArrowToggle";
        public static final String DrawerArrowToggle_arrowHeadLength = "DrawerArrowToggle_arrowHeadLength";
        public static final String DrawerArrowToggle_arrowShaftLength = "DrawerArrowToggle_arrowShaftLength";
        public static final String DrawerArrowToggle_barLength = "DrawerArrowToggle_barLength";
        public static final String DrawerArrowToggle_color = "DrawerArrowToggle_color";
        public static final String DrawerArrowToggle_drawableSize = "DrawerArrowToggle_drawableSize";
        public static final String DrawerArrowToggle_gapBetweenBars = "DrawerArrowToggle_gapBetweenBars";
        public static final String DrawerArrowToggle_spinBars = "DrawerArrowToggle_spinBars";
        public static final String DrawerArrowToggle_thickness = "DrawerArrowToggle_thickness";
        /**
         * DrawerLayout has one attribute name, elevation.
         */
        public static final String DrawerLayout = "DrawerLayout";
        public static final String DrawerLayout_elevation = "DrawerLayout_elevation";
        /**
         * EditTextInputLayout suffixes match attr names: animatedTextSize, animationDuration,
         * borderColor, borderWidth and cornerRadius.
         */
        public static final String EditTextInputLayout = "EditTextInputLayout";
        public static final String EditTextInputLayout_animatedTextSize = "EditTextInputLayout_animatedTextSize";
        public static final String EditTextInputLayout_animationDuration = "EditTextInputLayout_animationDuration";
        public static final String EditTextInputLayout_borderColor = "EditTextInputLayout_borderColor";
        public static final String EditTextInputLayout_borderWidth = "EditTextInputLayout_borderWidth";
        public static final String EditTextInputLayout_cornerRadius = "EditTextInputLayout_cornerRadius";
        /**
         * FloatingActionButton_Behavior_Layout is a nested group like CoordinatorLayout_Layout;
         * its one entry ends in behavior_autoHide, matching attr.behavior_autoHide.
         */
        public static final String FloatingActionButton = "FloatingActionButton";
        public static final String FloatingActionButton_Behavior_Layout = "FloatingActionButton_Behavior_Layout";
        public static final String FloatingActionButton_Behavior_Layout_behavior_autoHide = "FloatingActionButton_Behavior_Layout_behavior_autoHide";
        public static final String FloatingActionButton_backgroundTint = "FloatingActionButton_backgroundTint";
        public static final String FloatingActionButton_backgroundTintMode = "FloatingActionButton_backgroundTintMode";
        public static final String FloatingActionButton_borderWidth = "FloatingActionButton_borderWidth";
        public static final String FloatingActionButton_elevation = "FloatingActionButton_elevation";
        public static final String FloatingActionButton_fabCustomSize = "FloatingActionButton_fabCustomSize";
        public static final String FloatingActionButton_fabSize = "FloatingActionButton_fabSize";
        public static final String FloatingActionButton_hideMotionSpec = "FloatingActionButton_hideMotionSpec";
        public static final String FloatingActionButton_hoveredFocusedTranslationZ = "FloatingActionButton_hoveredFocusedTranslationZ";
        public static final String FloatingActionButton_maxImageSize = "FloatingActionButton_maxImageSize";
        public static final String FloatingActionButton_pressedTranslationZ = "FloatingActionButton_pressedTranslationZ";
        public static final String FloatingActionButton_rippleColor = "FloatingActionButton_rippleColor";
        public static final String FloatingActionButton_showMotionSpec = "FloatingActionButton_showMotionSpec";
        public static final String FloatingActionButton_useCompatPadding = "FloatingActionButton_useCompatPadding";
        /**
         * FlowLayout suffixes include the eight fl names from attr plus android_gravity,
         * itemSpacing and lineSpacing.
         */
        public static final String FlowLayout = "FlowLayout";
        public static final String FlowLayout_android_gravity = "FlowLayout_android_gravity";
        public static final String FlowLayout_flChildSpacing = "FlowLayout_flChildSpacing";
        public static final String FlowLayout_flChildSpacingForLastRow = "FlowLayout_flChildSpacingForLastRow";
        public static final String FlowLayout_flFlow = "FlowLayout_flFlow";
        public static final String FlowLayout_flMaxRows = "FlowLayout_flMaxRows";
        public static final String FlowLayout_flMinChildSpacing = "FlowLayout_flMinChildSpacing";
        public static final String FlowLayout_flRowSpacing = "FlowLayout_flRowSpacing";
        public static final String FlowLayout_flRowVerticalGravity = "FlowLayout_flRowVerticalGravity";
        public static final String FlowLayout_flRtl = "FlowLayout_flRtl";
        public static final String FlowLayout_itemSpacing = "FlowLayout_itemSpacing";
        public static final String FlowLayout_lineSpacing = "FlowLayout_lineSpacing";
        /**
         * FontFamily and FontFamilyFont are two groups; FontFamilyFont lists both android_font and
         * font forms of the same five attributes.
         */
        public static final String FontFamily = "FontFamily";
        public static final String FontFamilyFont = "FontFamilyFont";
        public static final String FontFamilyFont_android_font = "FontFamilyFont_android_font";
        public static final String FontFamilyFont_android_fontStyle = "FontFamilyFont_android_fontStyle";
        public static final String FontFamilyFont_android_fontVariationSettings = "FontFamilyFont_android_fontVariationSettings";
        public static final String FontFamilyFont_android_fontWeight = "FontFamilyFont_android_fontWeight";
        public static final String FontFamilyFont_android_ttcIndex = "FontFamilyFont_android_ttcIndex";
        public static final String FontFamilyFont_font = "FontFamilyFont_font";
        public static final String FontFamilyFont_fontStyle = "FontFamilyFont_fontStyle";
        public static final String FontFamilyFont_fontVariationSettings = "FontFamilyFont_fontVariationSettings";
        public static final String FontFamilyFont_fontWeight = "FontFamilyFont_fontWeight";
        public static final String FontFamilyFont_ttcIndex = "FontFamilyFont_ttcIndex";
        public static final String FontFamily_fontProviderAuthority = "FontFamily_fontProviderAuthority";
        public static final String FontFamily_fontProviderCerts = "FontFamily_fontProviderCerts";
        public static final String FontFamily_fontProviderFetchStrategy = "FontFamily_fontProviderFetchStrategy";
        public static final String FontFamily_fontProviderFetchTimeout = "FontFamily_fontProviderFetchTimeout";
        public static final String FontFamily_fontProviderPackage = "FontFamily_fontProviderPackage";
        public static final String FontFamily_fontProviderQuery = "FontFamily_fontProviderQuery";
        public static final String FontFamily_fontProviderSystemFontFamily = "FontFamily_fontProviderSystemFontFamily";
        public static final String ForegroundLinearLayout = "ForegroundLinearLayout";
        public static final String ForegroundLinearLayout_android_foreground = "ForegroundLinearLayout_android_foreground";
        public static final String ForegroundLinearLayout_android_foregroundGravity = "ForegroundLinearLayout_android_foregroundGravity";
        public static final String ForegroundLinearLayout_foregroundInsidePadding = "ForegroundLinearLayout_foregroundInsidePadding";
        /**
         * Fragment and FragmentContainerView are two groups; Fragment_android_name and
         * FragmentContainerView_android_name are different strings.
         */
        public static final String Fragment = "Fragment";
        public static final String FragmentContainerView = "FragmentContainerView";
        public static final String FragmentContainerView_android_name = "FragmentContainerView_android_name";
        public static final String FragmentContainerView_android_tag = "FragmentContainerView_android_tag";
        public static final String Fragment_android_id = "Fragment_android_id";
        public static final String Fragment_android_name = "Fragment_android_name";
        public static final String Fragment_android_tag = "Fragment_android_tag";
        /**
         * FunctionWebView_error_hint reuses attr.error_hint as its suffix; loading_hint is the
         * second entry.
         */
        public static final String FunctionWebView = "FunctionWebView";
        public static final String FunctionWebView_error_hint = "FunctionWebView_error_hint";
        public static final String FunctionWebView_loading_hint = "FunctionWebView_loading_hint";
        /**
         * GradientColor and GradientColorItem are two groups; GradientColorItem has only the color
         * and offset names.
         */
        public static final String GradientColor = "GradientColor";
        public static final String GradientColorItem = "GradientColorItem";
        public static final String GradientColorItem_android_color = "GradientColorItem_android_color";
        public static final String GradientColorItem_android_offset = "GradientColorItem_android_offset";
        public static final String GradientColor_android_centerColor = "GradientColor_android_centerColor";
        public static final String GradientColor_android_centerX = "GradientColor_android_centerX";
        public static final String GradientColor_android_centerY = "GradientColor_android_centerY";
        public static final String GradientColor_android_endColor = "GradientColor_android_endColor";
        public static final String GradientColor_android_endX = "GradientColor_android_endX";
        public static final String GradientColor_android_endY = "GradientColor_android_endY";
        public static final String GradientColor_android_gradientRadius = "GradientColor_android_gradientRadius";
        public static final String GradientColor_android_startColor = "GradientColor_android_startColor";
        public static final String GradientColor_android_startX = "GradientColor_android_startX";
        public static final String GradientColor_android_startY = "GradientColor_android_startY";
        public static final String GradientColor_android_tileMode = "GradientColor_android_tileMode";
        public static final String GradientColor_android_type = "GradientColor_android_type";
        /**
         * The three entries in this group have suffixes beginning with hwid_: button_theme,
         * color_policy and corner_radius.
         */
        public static final String HuaweiIdAuthButton = "HuaweiIdAuthButton";
        public static final String HuaweiIdAuthButton_hwid_button_theme = "HuaweiIdAuthButton_hwid_button_theme";
        public static final String HuaweiIdAuthButton_hwid_color_policy = "HuaweiIdAuthButton_hwid_color_policy";
        public static final String HuaweiIdAuthButton_hwid_corner_radius = "HuaweiIdAuthButton_hwid_corner_radius";
        /**
         * ImageFilterView suffixes such as altSrc, blendSrc, brightness, contrast and crossfade
         * match names in attr.
         */
        public static final String ImageFilterView = "ImageFilterView";
        public static final String ImageFilterView_altSrc = "ImageFilterView_altSrc";
        public static final String ImageFilterView_blendSrc = "ImageFilterView_blendSrc";
        public static final String ImageFilterView_brightness = "ImageFilterView_brightness";
        public static final String ImageFilterView_contrast = "ImageFilterView_contrast";
        public static final String ImageFilterView_crossfade = "ImageFilterView_crossfade";
        public static final String ImageFilterView_imagePanX = "ImageFilterView_imagePanX";
        public static final String ImageFilterView_imagePanY = "ImageFilterView_imagePanY";
        public static final String ImageFilterView_imageRotate = "ImageFilterView_imageRotate";
        public static final String ImageFilterView_imageZoom = "ImageFilterView_imageZoom";
        public static final String ImageFilterView_overlay = "ImageFilterView_overlay";
        public static final String ImageFilterView_round = "ImageFilterView_round";
        public static final String ImageFilterView_roundPercent = "ImageFilterView_roundPercent";
        public static final String ImageFilterView_saturation = "ImageFilterView_saturation";
        public static final String ImageFilterView_warmth = "ImageFilterView_warmth";
        /**
         * KeyAttribute, KeyCycle, KeyPosition, KeyTimeCycle and KeyTrigger are separate groups;
         * equal suffixes such as curveFit still yield different full names.
         */
        public static final String KeyAttribute = "KeyAttribute";
        public static final String KeyAttribute_android_alpha = "KeyAttribute_android_alpha";
        public static final String KeyAttribute_android_elevation = "KeyAttribute_android_elevation";
        public static final String KeyAttribute_android_rotation = "KeyAttribute_android_rotation";
        public static final String KeyAttribute_android_rotationX = "KeyAttribute_android_rotationX";
        public static final String KeyAttribute_android_rotationY = "KeyAttribute_android_rotationY";
        public static final String KeyAttribute_android_scaleX = "KeyAttribute_android_scaleX";
        public static final String KeyAttribute_android_scaleY = "KeyAttribute_android_scaleY";
        public static final String KeyAttribute_android_transformPivotX = "KeyAttribute_android_transformPivotX";
        public static final String KeyAttribute_android_transformPivotY = "KeyAttribute_android_transformPivotY";
        public static final String KeyAttribute_android_translationX = "KeyAttribute_android_translationX";
        public static final String KeyAttribute_android_translationY = "KeyAttribute_android_translationY";
        public static final String KeyAttribute_android_translationZ = "KeyAttribute_android_translationZ";
        public static final String KeyAttribute_curveFit = "KeyAttribute_curveFit";
        public static final String KeyAttribute_framePosition = "KeyAttribute_framePosition";
        public static final String KeyAttribute_motionProgress = "KeyAttribute_motionProgress";
        public static final String KeyAttribute_motionTarget = "KeyAttribute_motionTarget";
        public static final String KeyAttribute_transformPivotTarget = "KeyAttribute_transformPivotTarget";
        public static final String KeyAttribute_transitionEasing = "KeyAttribute_transitionEasing";
        public static final String KeyAttribute_transitionPathRotate = "KeyAttribute_transitionPathRotate";
        /**
         * KeyCycle ends with five wave names, including waveVariesBy; KeyTimeCycle further down
         * has waveDecay instead.
         */
        public static final String KeyCycle = "KeyCycle";
        public static final String KeyCycle_android_alpha = "KeyCycle_android_alpha";
        public static final String KeyCycle_android_elevation = "KeyCycle_android_elevation";
        public static final String KeyCycle_android_rotation = "KeyCycle_android_rotation";
        public static final String KeyCycle_android_rotationX = "KeyCycle_android_rotationX";
        public static final String KeyCycle_android_rotationY = "KeyCycle_android_rotationY";
        public static final String KeyCycle_android_scaleX = "KeyCycle_android_scaleX";
        public static final String KeyCycle_android_scaleY = "KeyCycle_android_scaleY";
        public static final String KeyCycle_android_translationX = "KeyCycle_android_translationX";
        public static final String KeyCycle_android_translationY = "KeyCycle_android_translationY";
        public static final String KeyCycle_android_translationZ = "KeyCycle_android_translationZ";
        public static final String KeyCycle_curveFit = "KeyCycle_curveFit";
        public static final String KeyCycle_framePosition = "KeyCycle_framePosition";
        public static final String KeyCycle_motionProgress = "KeyCycle_motionProgress";
        public static final String KeyCycle_motionTarget = "KeyCycle_motionTarget";
        public static final String KeyCycle_transitionEasing = "KeyCycle_transitionEasing";
        public static final String KeyCycle_transitionPathRotate = "KeyCycle_transitionPathRotate";
        public static final String KeyCycle_waveOffset = "KeyCycle_waveOffset";
        public static final String KeyCycle_wavePeriod = "KeyCycle_wavePeriod";
        public static final String KeyCycle_wavePhase = "KeyCycle_wavePhase";
        public static final String KeyCycle_waveShape = "KeyCycle_waveShape";
        public static final String KeyCycle_waveVariesBy = "KeyCycle_waveVariesBy";
        /**
         * KeyFrame, KeyFramesAcceleration and KeyFramesVelocity are bare group names with no
         * attribute entries listed under them.
         */
        public static final String KeyFrame = "KeyFrame";
        public static final String KeyFramesAcceleration = "KeyFramesAcceleration";
        public static final String KeyFramesVelocity = "KeyFramesVelocity";
        /**
         * KeyPosition has percentX, percentY, percentWidth and percentHeight as four names, plus
         * sizePercent.
         */
        public static final String KeyPosition = "KeyPosition";
        public static final String KeyPosition_curveFit = "KeyPosition_curveFit";
        public static final String KeyPosition_drawPath = "KeyPosition_drawPath";
        public static final String KeyPosition_framePosition = "KeyPosition_framePosition";
        public static final String KeyPosition_keyPositionType = "KeyPosition_keyPositionType";
        public static final String KeyPosition_motionTarget = "KeyPosition_motionTarget";
        public static final String KeyPosition_pathMotionArc = "KeyPosition_pathMotionArc";
        public static final String KeyPosition_percentHeight = "KeyPosition_percentHeight";
        public static final String KeyPosition_percentWidth = "KeyPosition_percentWidth";
        public static final String KeyPosition_percentX = "KeyPosition_percentX";
        public static final String KeyPosition_percentY = "KeyPosition_percentY";
        public static final String KeyPosition_sizePercent = "KeyPosition_sizePercent";
        public static final String KeyPosition_transitionEasing = "KeyPosition_transitionEasing";
        /**
         * KeyTimeCycle repeats most KeyCycle suffixes under its own group name.
         */
        public static final String KeyTimeCycle = "KeyTimeCycle";
        public static final String KeyTimeCycle_android_alpha = "KeyTimeCycle_android_alpha";
        public static final String KeyTimeCycle_android_elevation = "KeyTimeCycle_android_elevation";
        public static final String KeyTimeCycle_android_rotation = "KeyTimeCycle_android_rotation";
        public static final String KeyTimeCycle_android_rotationX = "KeyTimeCycle_android_rotationX";
        public static final String KeyTimeCycle_android_rotationY = "KeyTimeCycle_android_rotationY";
        public static final String KeyTimeCycle_android_scaleX = "KeyTimeCycle_android_scaleX";
        public static final String KeyTimeCycle_android_scaleY = "KeyTimeCycle_android_scaleY";
        public static final String KeyTimeCycle_android_translationX = "KeyTimeCycle_android_translationX";
        public static final String KeyTimeCycle_android_translationY = "KeyTimeCycle_android_translationY";
        public static final String KeyTimeCycle_android_translationZ = "KeyTimeCycle_android_translationZ";
        public static final String KeyTimeCycle_curveFit = "KeyTimeCycle_curveFit";
        public static final String KeyTimeCycle_framePosition = "KeyTimeCycle_framePosition";
        public static final String KeyTimeCycle_motionProgress = "KeyTimeCycle_motionProgress";
        public static final String KeyTimeCycle_motionTarget = "KeyTimeCycle_motionTarget";
        public static final String KeyTimeCycle_transitionEasing = "KeyTimeCycle_transitionEasing";
        public static final String KeyTimeCycle_transitionPathRotate = "KeyTimeCycle_transitionPathRotate";
        public static final String KeyTimeCycle_waveDecay = "KeyTimeCycle_waveDecay";
        public static final String KeyTimeCycle_waveOffset = "KeyTimeCycle_waveOffset";
        public static final String KeyTimeCycle_wavePeriod = "KeyTimeCycle_wavePeriod";
        public static final String KeyTimeCycle_wavePhase = "KeyTimeCycle_wavePhase";
        public static final String KeyTimeCycle_waveShape = "KeyTimeCycle_waveShape";
        /**
         * KeyTrigger names cover collision, cross, trigger and viewTransition entries; onCross,
         * onNegativeCross and onPositiveCross are three names.
         */
        public static final String KeyTrigger = "KeyTrigger";
        public static final String KeyTrigger_framePosition = "KeyTrigger_framePosition";
        public static final String KeyTrigger_motionTarget = "KeyTrigger_motionTarget";
        public static final String KeyTrigger_motion_postLayoutCollision = "KeyTrigger_motion_postLayoutCollision";

        /**
         * Holds string constants naming the style attributes of the app's views and layouts.
         */
        /**
         * Style attribute names, each spelled out as its own string value.
         */
        public static final String KeyTrigger_motion_triggerOnCollision = "KeyTrigger_motion_triggerOnCollision";
        /**
         * onCross is shorter than, and contained in, onNegativeCross and onPositiveCross; only
         * exact comparison keeps them apart.
         */
        public static final String KeyTrigger_onCross = "KeyTrigger_onCross";
        public static final String KeyTrigger_onNegativeCross = "KeyTrigger_onNegativeCross";
        public static final String KeyTrigger_onPositiveCross = "KeyTrigger_onPositiveCross";
        public static final String KeyTrigger_triggerId = "KeyTrigger_triggerId";
        public static final String KeyTrigger_triggerReceiver = "KeyTrigger_triggerReceiver";
        public static final String KeyTrigger_triggerSlack = "KeyTrigger_triggerSlack";
        public static final String KeyTrigger_viewTransitionOnCross = "KeyTrigger_viewTransitionOnCross";
        public static final String KeyTrigger_viewTransitionOnNegativeCross = "KeyTrigger_viewTransitionOnNegativeCross";
        public static final String KeyTrigger_viewTransitionOnPositiveCross = "KeyTrigger_viewTransitionOnPositiveCross";
        /**
         * The Layout_ group uses layout_ again after its own name, as in
         * Layout_layout_constraintTop_toTopOf.
         */
        public static final String Layout = "Layout";
        public static final String Layout_android_layout_height = "Layout_android_layout_height";
        public static final String Layout_android_layout_marginBottom = "Layout_android_layout_marginBottom";
        public static final String Layout_android_layout_marginEnd = "Layout_android_layout_marginEnd";
        public static final String Layout_android_layout_marginLeft = "Layout_android_layout_marginLeft";
        public static final String Layout_android_layout_marginRight = "Layout_android_layout_marginRight";
        public static final String Layout_android_layout_marginStart = "Layout_android_layout_marginStart";
        public static final String Layout_android_layout_marginTop = "Layout_android_layout_marginTop";
        public static final String Layout_android_layout_width = "Layout_android_layout_width";
        public static final String Layout_android_orientation = "Layout_android_orientation";
        public static final String Layout_barrierAllowsGoneWidgets = "Layout_barrierAllowsGoneWidgets";
        public static final String Layout_barrierDirection = "Layout_barrierDirection";
        public static final String Layout_barrierMargin = "Layout_barrierMargin";
        public static final String Layout_chainUseRtl = "Layout_chainUseRtl";
        public static final String Layout_constraint_referenced_ids = "Layout_constraint_referenced_ids";
        public static final String Layout_constraint_referenced_tags = "Layout_constraint_referenced_tags";
        public static final String Layout_guidelineUseRtl = "Layout_guidelineUseRtl";
        public static final String Layout_layout_constrainedHeight = "Layout_layout_constrainedHeight";
        public static final String Layout_layout_constrainedWidth = "Layout_layout_constrainedWidth";
        public static final String Layout_layout_constraintBaseline_creator = "Layout_layout_constraintBaseline_creator";
        public static final String Layout_layout_constraintBaseline_toBaselineOf = "Layout_layout_constraintBaseline_toBaselineOf";
        public static final String Layout_layout_constraintBaseline_toBottomOf = "Layout_layout_constraintBaseline_toBottomOf";
        public static final String Layout_layout_constraintBaseline_toTopOf = "Layout_layout_constraintBaseline_toTopOf";
        public static final String Layout_layout_constraintBottom_creator = "Layout_layout_constraintBottom_creator";
        public static final String Layout_layout_constraintBottom_toBottomOf = "Layout_layout_constraintBottom_toBottomOf";
        public static final String Layout_layout_constraintBottom_toTopOf = "Layout_layout_constraintBottom_toTopOf";
        public static final String Layout_layout_constraintCircle = "Layout_layout_constraintCircle";
        public static final String Layout_layout_constraintCircleAngle = "Layout_layout_constraintCircleAngle";
        public static final String Layout_layout_constraintCircleRadius = "Layout_layout_constraintCircleRadius";
        public static final String Layout_layout_constraintDimensionRatio = "Layout_layout_constraintDimensionRatio";
        public static final String Layout_layout_constraintEnd_toEndOf = "Layout_layout_constraintEnd_toEndOf";
        public static final String Layout_layout_constraintEnd_toStartOf = "Layout_layout_constraintEnd_toStartOf";
        public static final String Layout_layout_constraintGuide_begin = "Layout_layout_constraintGuide_begin";
        public static final String Layout_layout_constraintGuide_end = "Layout_layout_constraintGuide_end";
        public static final String Layout_layout_constraintGuide_percent = "Layout_layout_constraintGuide_percent";
        public static final String Layout_layout_constraintHeight = "Layout_layout_constraintHeight";
        public static final String Layout_layout_constraintHeight_default = "Layout_layout_constraintHeight_default";
        public static final String Layout_layout_constraintHeight_max = "Layout_layout_constraintHeight_max";
        public static final String Layout_layout_constraintHeight_min = "Layout_layout_constraintHeight_min";
        public static final String Layout_layout_constraintHeight_percent = "Layout_layout_constraintHeight_percent";
        public static final String Layout_layout_constraintHorizontal_bias = "Layout_layout_constraintHorizontal_bias";
        public static final String Layout_layout_constraintHorizontal_chainStyle = "Layout_layout_constraintHorizontal_chainStyle";
        public static final String Layout_layout_constraintHorizontal_weight = "Layout_layout_constraintHorizontal_weight";
        public static final String Layout_layout_constraintLeft_creator = "Layout_layout_constraintLeft_creator";
        public static final String Layout_layout_constraintLeft_toLeftOf = "Layout_layout_constraintLeft_toLeftOf";
        public static final String Layout_layout_constraintLeft_toRightOf = "Layout_layout_constraintLeft_toRightOf";
        public static final String Layout_layout_constraintRight_creator = "Layout_layout_constraintRight_creator";
        public static final String Layout_layout_constraintRight_toLeftOf = "Layout_layout_constraintRight_toLeftOf";
        public static final String Layout_layout_constraintRight_toRightOf = "Layout_layout_constraintRight_toRightOf";
        public static final String Layout_layout_constraintStart_toEndOf = "Layout_layout_constraintStart_toEndOf";
        public static final String Layout_layout_constraintStart_toStartOf = "Layout_layout_constraintStart_toStartOf";
        public static final String Layout_layout_constraintTop_creator = "Layout_layout_constraintTop_creator";
        public static final String Layout_layout_constraintTop_toBottomOf = "Layout_layout_constraintTop_toBottomOf";
        public static final String Layout_layout_constraintTop_toTopOf = "Layout_layout_constraintTop_toTopOf";
        public static final String Layout_layout_constraintVertical_bias = "Layout_layout_constraintVertical_bias";
        public static final String Layout_layout_constraintVertical_chainStyle = "Layout_layout_constraintVertical_chainStyle";
        public static final String Layout_layout_constraintVertical_weight = "Layout_layout_constraintVertical_weight";
        public static final String Layout_layout_constraintWidth = "Layout_layout_constraintWidth";
        public static final String Layout_layout_constraintWidth_default = "Layout_layout_constraintWidth_default";
        public static final String Layout_layout_constraintWidth_max = "Layout_layout_constraintWidth_max";
        public static final String Layout_layout_constraintWidth_min = "Layout_layout_constraintWidth_min";
        public static final String Layout_layout_constraintWidth_percent = "Layout_layout_constraintWidth_percent";
        public static final String Layout_layout_editor_absoluteX = "Layout_layout_editor_absoluteX";
        public static final String Layout_layout_editor_absoluteY = "Layout_layout_editor_absoluteY";
        public static final String Layout_layout_goneMarginBaseline = "Layout_layout_goneMarginBaseline";
        public static final String Layout_layout_goneMarginBottom = "Layout_layout_goneMarginBottom";
        public static final String Layout_layout_goneMarginEnd = "Layout_layout_goneMarginEnd";
        public static final String Layout_layout_goneMarginLeft = "Layout_layout_goneMarginLeft";
        public static final String Layout_layout_goneMarginRight = "Layout_layout_goneMarginRight";
        public static final String Layout_layout_goneMarginStart = "Layout_layout_goneMarginStart";
        public static final String Layout_layout_goneMarginTop = "Layout_layout_goneMarginTop";
        public static final String Layout_layout_marginBaseline = "Layout_layout_marginBaseline";
        public static final String Layout_layout_wrapBehaviorInParent = "Layout_layout_wrapBehaviorInParent";
        /**
         * Layout_maxHeight, maxWidth, minHeight and minWidth omit android_, unlike the
         * ConstraintSet_android_ forms.
         */
        public static final String Layout_maxHeight = "Layout_maxHeight";
        public static final String Layout_maxWidth = "Layout_maxWidth";
        public static final String Layout_minHeight = "Layout_minHeight";
        public static final String Layout_minWidth = "Layout_minWidth";
        /**
         * LinearConstraintLayout has one attribute name, android_orientation.
         */
        public static final String LinearConstraintLayout = "LinearConstraintLayout";
        public static final String LinearConstraintLayout_android_orientation = "LinearConstraintLayout_android_orientation";
        /**
         * LinearLayoutCompat_Layout is listed before the bare LinearLayoutCompat; the order of
         * fields has no effect.
         */
        public static final String LinearLayoutCompat_Layout = "LinearLayoutCompat_Layout";
        public static final String LinearLayoutCompat_Layout_android_layout_gravity = "LinearLayoutCompat_Layout_android_layout_gravity";
        public static final String LinearLayoutCompat_Layout_android_layout_height = "LinearLayoutCompat_Layout_android_layout_height";
        public static final String LinearLayoutCompat_Layout_android_layout_weight = "LinearLayoutCompat_Layout_android_layout_weight";
        public static final String LinearLayoutCompat_Layout_android_layout_width = "LinearLayoutCompat_Layout_android_layout_width";
        public static final String LinearLayoutCompat = "LinearLayoutCompat";
        public static final String LinearLayoutCompat_android_baselineAligned = "LinearLayoutCompat_android_baselineAligned";
        public static final String LinearLayoutCompat_android_baselineAlignedChildIndex = "LinearLayoutCompat_android_baselineAlignedChildIndex";
        public static final String LinearLayoutCompat_android_gravity = "LinearLayoutCompat_android_gravity";
        public static final String LinearLayoutCompat_android_orientation = "LinearLayoutCompat_android_orientation";
        public static final String LinearLayoutCompat_android_weightSum = "LinearLayoutCompat_android_weightSum";
        public static final String LinearLayoutCompat_divider = "LinearLayoutCompat_divider";
        public static final String LinearLayoutCompat_dividerPadding = "LinearLayoutCompat_dividerPadding";
        public static final String LinearLayoutCompat_measureWithLargestChild = "LinearLayoutCompat_measureWithLargestChild";
        public static final String LinearLayoutCompat_showDividers = "LinearLayoutCompat_showDividers";
        /**
         * ListPopupWindow has two offset names, horizontal and vertical.
         */
        public static final String ListPopupWindow = "ListPopupWindow";
        public static final String ListPopupWindow_android_dropDownHorizontalOffset = "ListPopupWindow_android_dropDownHorizontalOffset";
        public static final String ListPopupWindow_android_dropDownVerticalOffset = "ListPopupWindow_android_dropDownVerticalOffset";
        /**
         * LoadingImageView_circleCrop reuses attr.circleCrop; imageAspectRatio and
         * imageAspectRatioAdjust are two names.
         */
        public static final String LoadingImageView = "LoadingImageView";
        public static final String LoadingImageView_circleCrop = "LoadingImageView_circleCrop";
        public static final String LoadingImageView_imageAspectRatio = "LoadingImageView_imageAspectRatio";
        public static final String LoadingImageView_imageAspectRatioAdjust = "LoadingImageView_imageAspectRatioAdjust";
        /**
         * MaterialButton has four inset names and a cornerRadius matching attr.cornerRadius, among
         * sixteen attribute entries.
         */
        public static final String MaterialButton = "MaterialButton";
        public static final String MaterialButton_android_insetBottom = "MaterialButton_android_insetBottom";
        public static final String MaterialButton_android_insetLeft = "MaterialButton_android_insetLeft";
        public static final String MaterialButton_android_insetRight = "MaterialButton_android_insetRight";
        public static final String MaterialButton_android_insetTop = "MaterialButton_android_insetTop";
        public static final String MaterialButton_backgroundTint = "MaterialButton_backgroundTint";
        public static final String MaterialButton_backgroundTintMode = "MaterialButton_backgroundTintMode";
        public static final String MaterialButton_cornerRadius = "MaterialButton_cornerRadius";
        public static final String MaterialButton_icon = "MaterialButton_icon";
        public static final String MaterialButton_iconGravity = "MaterialButton_iconGravity";
        public static final String MaterialButton_iconPadding = "MaterialButton_iconPadding";
        public static final String MaterialButton_iconSize = "MaterialButton_iconSize";
        public static final String MaterialButton_iconTint = "MaterialButton_iconTint";
        public static final String MaterialButton_iconTintMode = "MaterialButton_iconTintMode";
        public static final String MaterialButton_rippleColor = "MaterialButton_rippleColor";
        public static final String MaterialButton_strokeColor = "MaterialButton_strokeColor";
        public static final String MaterialButton_strokeWidth = "MaterialButton_strokeWidth";
        /**
         * MaterialCardView lists strokeColor and strokeWidth, the same suffixes MaterialButton
         * uses.
         */
        public static final String MaterialCardView = "MaterialCardView";
        public static final String MaterialCardView_strokeColor = "MaterialCardView_strokeColor";
        public static final String MaterialCardView_strokeWidth = "MaterialCardView_strokeWidth";
        /**
         * MaterialComponentsTheme has thirty-two attribute names, from bottomSheetDialogTheme to
         * textInputStyle.
         */
        public static final String MaterialComponentsTheme = "MaterialComponentsTheme";
        public static final String MaterialComponentsTheme_bottomSheetDialogTheme = "MaterialComponentsTheme_bottomSheetDialogTheme";
        public static final String MaterialComponentsTheme_bottomSheetStyle = "MaterialComponentsTheme_bottomSheetStyle";
        public static final String MaterialComponentsTheme_chipGroupStyle = "MaterialComponentsTheme_chipGroupStyle";
        public static final String MaterialComponentsTheme_chipStandaloneStyle = "MaterialComponentsTheme_chipStandaloneStyle";
        public static final String MaterialComponentsTheme_chipStyle = "MaterialComponentsTheme_chipStyle";
        public static final String MaterialComponentsTheme_colorAccent = "MaterialComponentsTheme_colorAccent";
        public static final String MaterialComponentsTheme_colorBackgroundFloating = "MaterialComponentsTheme_colorBackgroundFloating";
        public static final String MaterialComponentsTheme_colorPrimary = "MaterialComponentsTheme_colorPrimary";
        public static final String MaterialComponentsTheme_colorPrimaryDark = "MaterialComponentsTheme_colorPrimaryDark";
        public static final String MaterialComponentsTheme_colorSecondary = "MaterialComponentsTheme_colorSecondary";
        public static final String MaterialComponentsTheme_editTextStyle = "MaterialComponentsTheme_editTextStyle";
        public static final String MaterialComponentsTheme_floatingActionButtonStyle = "MaterialComponentsTheme_floatingActionButtonStyle";
        public static final String MaterialComponentsTheme_materialButtonStyle = "MaterialComponentsTheme_materialButtonStyle";
        public static final String MaterialComponentsTheme_materialCardViewStyle = "MaterialComponentsTheme_materialCardViewStyle";
        public static final String MaterialComponentsTheme_navigationViewStyle = "MaterialComponentsTheme_navigationViewStyle";
        public static final String MaterialComponentsTheme_scrimBackground = "MaterialComponentsTheme_scrimBackground";
        public static final String MaterialComponentsTheme_snackbarButtonStyle = "MaterialComponentsTheme_snackbarButtonStyle";
        public static final String MaterialComponentsTheme_tabStyle = "MaterialComponentsTheme_tabStyle";
        public static final String MaterialComponentsTheme_textAppearanceBody1 = "MaterialComponentsTheme_textAppearanceBody1";
        public static final String MaterialComponentsTheme_textAppearanceBody2 = "MaterialComponentsTheme_textAppearanceBody2";
        public static final String MaterialComponentsTheme_textAppearanceButton = "MaterialComponentsTheme_textAppearanceButton";
        public static final String MaterialComponentsTheme_textAppearanceCaption = "MaterialComponentsTheme_textAppearanceCaption";
        public static final String MaterialComponentsTheme_textAppearanceHeadline1 = "MaterialComponentsTheme_textAppearanceHeadline1";
        public static final String MaterialComponentsTheme_textAppearanceHeadline2 = "MaterialComponentsTheme_textAppearanceHeadline2";
        public static final String MaterialComponentsTheme_textAppearanceHeadline3 = "MaterialComponentsTheme_textAppearanceHeadline3";
        public static final String MaterialComponentsTheme_textAppearanceHeadline4 = "MaterialComponentsTheme_textAppearanceHeadline4";
        public static final String MaterialComponentsTheme_textAppearanceHeadline5 = "MaterialComponentsTheme_textAppearanceHeadline5";
        public static final String MaterialComponentsTheme_textAppearanceHeadline6 = "MaterialComponentsTheme_textAppearanceHeadline6";
        public static final String MaterialComponentsTheme_textAppearanceOverline = "MaterialComponentsTheme_textAppearanceOverline";
        public static final String MaterialComponentsTheme_textAppearanceSubtitle1 = "MaterialComponentsTheme_textAppearanceSubtitle1";
        public static final String MaterialComponentsTheme_textAppearanceSubtitle2 = "MaterialComponentsTheme_textAppearanceSubtitle2";
        public static final String MaterialComponentsTheme_textInputStyle = "MaterialComponentsTheme_textInputStyle";
        /**
         * MenuGroup, MenuItem and MenuView are three groups; MenuGroup_android_id and
         * MenuItem_android_id are different strings.
         */
        public static final String MenuGroup = "MenuGroup";
        public static final String MenuGroup_android_checkableBehavior = "MenuGroup_android_checkableBehavior";
        public static final String MenuGroup_android_enabled = "MenuGroup_android_enabled";
        public static final String MenuGroup_android_id = "MenuGroup_android_id";
        public static final String MenuGroup_android_menuCategory = "MenuGroup_android_menuCategory";
        public static final String MenuGroup_android_orderInCategory = "MenuGroup_android_orderInCategory";
        public static final String MenuGroup_android_visible = "MenuGroup_android_visible";
        public static final String MenuItem = "MenuItem";
        public static final String MenuItem_actionLayout = "MenuItem_actionLayout";
        public static final String MenuItem_actionProviderClass = "MenuItem_actionProviderClass";
        public static final String MenuItem_actionViewClass = "MenuItem_actionViewClass";
        public static final String MenuItem_alphabeticModifiers = "MenuItem_alphabeticModifiers";
        public static final String MenuItem_android_alphabeticShortcut = "MenuItem_android_alphabeticShortcut";
        public static final String MenuItem_android_checkable = "MenuItem_android_checkable";
        public static final String MenuItem_android_checked = "MenuItem_android_checked";
        public static final String MenuItem_android_enabled = "MenuItem_android_enabled";
        public static final String MenuItem_android_icon = "MenuItem_android_icon";
        public static final String MenuItem_android_id = "MenuItem_android_id";
        public static final String MenuItem_android_menuCategory = "MenuItem_android_menuCategory";
        public static final String MenuItem_android_numericShortcut = "MenuItem_android_numericShortcut";
        public static final String MenuItem_android_onClick = "MenuItem_android_onClick";
        public static final String MenuItem_android_orderInCategory = "MenuItem_android_orderInCategory";
        public static final String MenuItem_android_title = "MenuItem_android_title";
        public static final String MenuItem_android_titleCondensed = "MenuItem_android_titleCondensed";
        public static final String MenuItem_android_visible = "MenuItem_android_visible";
        public static final String MenuItem_contentDescription = "MenuItem_contentDescription";
        public static final String MenuItem_iconTint = "MenuItem_iconTint";
        public static final String MenuItem_iconTintMode = "MenuItem_iconTintMode";
        public static final String MenuItem_numericModifiers = "MenuItem_numericModifiers";
        public static final String MenuItem_showAsAction = "MenuItem_showAsAction";
        public static final String MenuItem_tooltipText = "MenuItem_tooltipText";
        /**
         * MenuView ends with preserveIconSpacing and subMenuArrow, the two entries without
         * android_.
         */
        public static final String MenuView = "MenuView";
        public static final String MenuView_android_headerBackground = "MenuView_android_headerBackground";
        public static final String MenuView_android_horizontalDivider = "MenuView_android_horizontalDivider";
        public static final String MenuView_android_itemBackground = "MenuView_android_itemBackground";
        public static final String MenuView_android_itemIconDisabledAlpha = "MenuView_android_itemIconDisabledAlpha";
        public static final String MenuView_android_itemTextAppearance = "MenuView_android_itemTextAppearance";
        public static final String MenuView_android_verticalDivider = "MenuView_android_verticalDivider";
        public static final String MenuView_android_windowAnimationStyle = "MenuView_android_windowAnimationStyle";
        public static final String MenuView_preserveIconSpacing = "MenuView_preserveIconSpacing";
        public static final String MenuView_subMenuArrow = "MenuView_subMenuArrow";
        /**
         * MockView has six attribute names, all starting with mock_.
         */
        public static final String MockView = "MockView";
        public static final String MockView_mock_diagonalsColor = "MockView_mock_diagonalsColor";
        public static final String MockView_mock_label = "MockView_mock_label";
        public static final String MockView_mock_labelBackgroundColor = "MockView_mock_labelBackgroundColor";
        public static final String MockView_mock_labelColor = "MockView_mock_labelColor";
        public static final String MockView_mock_showDiagonals = "MockView_mock_showDiagonals";
        public static final String MockView_mock_showLabel = "MockView_mock_showLabel";
        /**
         * Motion is a bare group name; MotionEffect, MotionHelper and MotionLabel follow as their
         * own groups.
         */
        public static final String Motion = "Motion";
        /**
         * MotionEffect has eight names sharing the motionEffect_ prefix after the group name.
         */
        public static final String MotionEffect = "MotionEffect";
        public static final String MotionEffect_motionEffect_alpha = "MotionEffect_motionEffect_alpha";
        public static final String MotionEffect_motionEffect_end = "MotionEffect_motionEffect_end";
        public static final String MotionEffect_motionEffect_move = "MotionEffect_motionEffect_move";
        public static final String MotionEffect_motionEffect_start = "MotionEffect_motionEffect_start";
        public static final String MotionEffect_motionEffect_strict = "MotionEffect_motionEffect_strict";
        public static final String MotionEffect_motionEffect_translationX = "MotionEffect_motionEffect_translationX";
        public static final String MotionEffect_motionEffect_translationY = "MotionEffect_motionEffect_translationY";
        public static final String MotionEffect_motionEffect_viewTransition = "MotionEffect_motionEffect_viewTransition";
        public static final String MotionHelper = "MotionHelper";
        public static final String MotionHelper_onHide = "MotionHelper_onHide";
        public static final String MotionHelper_onShow = "MotionHelper_onShow";
        /**
         * MotionLabel has nine android_ names plus three of its own.
         */
        public static final String MotionLabel = "MotionLabel";
        public static final String MotionLabel_android_autoSizeTextType = "MotionLabel_android_autoSizeTextType";
        public static final String MotionLabel_android_fontFamily = "MotionLabel_android_fontFamily";
        public static final String MotionLabel_android_gravity = "MotionLabel_android_gravity";
        public static final String MotionLabel_android_shadowRadius = "MotionLabel_android_shadowRadius";
        public static final String MotionLabel_android_text = "MotionLabel_android_text";
        public static final String MotionLabel_android_textColor = "MotionLabel_android_textColor";
        public static final String MotionLabel_android_textSize = "MotionLabel_android_textSize";
        public static final String MotionLabel_android_textStyle = "MotionLabel_android_textStyle";
        public static final String MotionLabel_android_typeface = "MotionLabel_android_typeface";
        public static final String MotionLabel_borderRound = "MotionLabel_borderRound";
        public static final String MotionLabel_borderRoundPercent = "MotionLabel_borderRoundPercent";
        /**
         * MotionLabel_scaleFromTextSize closes the styleable class and the file; like every entry
         * it holds its own field name.
         */
        public static final String MotionLabel_scaleFromTextSize = "MotionLabel_scaleFromTextSize";
    }

}
