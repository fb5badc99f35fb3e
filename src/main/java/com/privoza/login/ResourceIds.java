package com.privoza.login;

// Resource names, grouped by resource type, held as string constants.
public final class ResourceIds {
    /**
     * Animator resource names. Each value is the bare resource name, the same text as its field
     * name, with no package or type prefix; the enclosing class name stands for the type. Both are
     * case-sensitive, so a renamed field must keep its value unchanged.
     */
    public static class animator {
        /*
        Animator resource names.
    */
        public static final String design_appbar_state_list_animator = "design_appbar_state_list_animator";
        /**
         * These are compile-time constants, so Java copies each value into every class that reads
         * it. Changing a value has no effect on those classes until they are recompiled as well.
         */
        public static final String design_fab_hide_motion_spec = "design_fab_hide_motion_spec";
        public static final String design_fab_show_motion_spec = "design_fab_show_motion_spec";
        public static final String fragment_close_enter = "fragment_close_enter";
        public static final String fragment_close_exit = "fragment_close_exit";
        public static final String fragment_fade_enter = "fragment_fade_enter";
        public static final String fragment_fade_exit = "fragment_fade_exit";
        public static final String fragment_open_enter = "fragment_open_enter";
        public static final String fragment_open_exit = "fragment_open_exit";
        /**
         * This name ends in "anim" although it sits in the animator group. The value must match
         * the resource name exactly, so it is kept as it stands rather than brought in line with
         * the group name.
         */
        public static final String mtrl_btn_state_list_anim = "mtrl_btn_state_list_anim";
        public static final String mtrl_btn_unelevated_state_list_anim = "mtrl_btn_unelevated_state_list_anim";
        public static final String mtrl_chip_state_list_anim = "mtrl_chip_state_list_anim";
        /**
         * The mtrl_fab and design_fab entries come in matching hide/show pairs but are separate
         * names. Merging or swapping them would point to a different resource.
         */
        public static final String mtrl_fab_hide_motion_spec = "mtrl_fab_hide_motion_spec";
        public static final String mtrl_fab_show_motion_spec = "mtrl_fab_show_motion_spec";
        public static final String mtrl_fab_transformation_sheet_collapse_spec = "mtrl_fab_transformation_sheet_collapse_spec";
        public static final String mtrl_fab_transformation_sheet_expand_spec = "mtrl_fab_transformation_sheet_expand_spec";
    }

    /**
     * Attr resource names. Several naming styles are mixed here: camelCase, underscores and
     * prefixed forms. Each value is kept as written, because renaming it to fit one style would
     * break the match with the actual name.
     */
    public static class attr {
        /*
        Attr resource names.
    */
        public static final String SharedValue = "SharedValue";
        /**
         * Names that start with an uppercase letter come before all lowercase ones because the
         * list is sorted by character code, and uppercase codes are lower. New entries should
         * follow the same order so the list can still be scanned by eye.
         */
        public static final String SharedValueId = "SharedValueId";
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
         * adSize and adSizes differ only by the trailing "s" and are two separate names. A typo
         * between them still compiles but refers to the other entry.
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
        public static final String autoSizeMaxTextSize = "autoSizeMaxTextSize";
        public static final String autoSizeMinTextSize = "autoSizeMinTextSize";
        public static final String autoSizePresetSizes = "autoSizePresetSizes";
        public static final String autoSizeStepGranularity = "autoSizeStepGranularity";
        public static final String autoSizeTextType = "autoSizeTextType";
        public static final String autoTransition = "autoTransition";
        public static final String background = "background";
        public static final String backgroundSelector = "backgroundSelector";
        public static final String backgroundSplit = "backgroundSplit";
        public static final String backgroundStacked = "backgroundStacked";
        public static final String backgroundTint = "backgroundTint";
        public static final String backgroundTintMode = "backgroundTintMode";
        public static final String barLength = "barLength";
        public static final String barrierAllowsGoneWidgets = "barrierAllowsGoneWidgets";
        public static final String barrierDirection = "barrierDirection";
        public static final String barrierMargin = "barrierMargin";
        /**
         * The behavior_ names keep an underscore before the camelCase part. The underscore belongs
         * to the name and must stay in both the field and the value.
         */
        public static final String behavior_autoHide = "behavior_autoHide";
        public static final String behavior_fitToContents = "behavior_fitToContents";
        public static final String behavior_hideable = "behavior_hideable";
        public static final String behavior_overlapTop = "behavior_overlapTop";
        public static final String behavior_peekHeight = "behavior_peekHeight";
        public static final String behavior_skipCollapsed = "behavior_skipCollapsed";
        public static final String blendSrc = "blendSrc";
        public static final String borderColor = "borderColor";
        public static final String borderRound = "borderRound";
        public static final String borderRoundPercent = "borderRoundPercent";
        public static final String borderWidth = "borderWidth";
        public static final String borderlessButtonStyle = "borderlessButtonStyle";
        public static final String bottomAppBarStyle = "bottomAppBarStyle";
        public static final String bottomNavigationStyle = "bottomNavigationStyle";
        public static final String bottomSheetDialogTheme = "bottomSheetDialogTheme";
        public static final String bottomSheetStyle = "bottomSheetStyle";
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
        public static final String cardBackgroundColor = "cardBackgroundColor";
        public static final String cardCornerRadius = "cardCornerRadius";
        public static final String cardElevation = "cardElevation";
        public static final String cardMaxElevation = "cardMaxElevation";
        public static final String cardPreventCornerOverlap = "cardPreventCornerOverlap";
        public static final String cardUseCompatPadding = "cardUseCompatPadding";
        public static final String cardViewStyle = "cardViewStyle";
        public static final String carousel_backwardTransition = "carousel_backwardTransition";
        public static final String carousel_emptyViewsBehavior = "carousel_emptyViewsBehavior";
        public static final String carousel_firstView = "carousel_firstView";
        public static final String carousel_forwardTransition = "carousel_forwardTransition";
        public static final String carousel_infinite = "carousel_infinite";
        public static final String carousel_nextState = "carousel_nextState";
        public static final String carousel_previousState = "carousel_previousState";
        public static final String carousel_touchUpMode = "carousel_touchUpMode";
        /**
         * carousel_touchUpMode sorts before carousel_touchUp_dampeningFactor because 'M' has a
         * lower character code than '_'. For the same reason the underscore forms follow the
         * camelCase one.
         */
        public static final String carousel_touchUp_dampeningFactor = "carousel_touchUp_dampeningFactor";
        public static final String carousel_touchUp_velocityThreshold = "carousel_touchUp_velocityThreshold";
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
        public static final String circleCrop = "circleCrop";
        public static final String circleRadius = "circleRadius";
        /**
         * The circularflow_ names are written as one lowercase word, while the flow_ names further
         * down are separate. The two families do not share a prefix, and neither should be renamed
         * to match the other.
         */
        public static final String circularflow_angles = "circularflow_angles";
        public static final String circularflow_defaultAngle = "circularflow_defaultAngle";
        public static final String circularflow_defaultRadius = "circularflow_defaultRadius";
        /**
         * The uppercase "DP" at the end is part of the name. Because lookups are case-sensitive,
         * "Dp" would be a different name.
         */
        public static final String circularflow_radiusInDP = "circularflow_radiusInDP";
        public static final String circularflow_viewCenter = "circularflow_viewCenter";
        public static final String clearsTag = "clearsTag";
        public static final String clickAction = "clickAction";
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
         * Single common words such as color, alpha, content and duration are used as names on
         * their own. Each field holds exactly that word and nothing more.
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
         * The com_facebook_ prefix is part of each name. Its values keep the full prefix, so
         * shortening the field or the value would break the one-to-one match between them.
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
        public static final String constraintRotate = "constraintRotate";
        public static final String constraintSet = "constraintSet";
        public static final String constraintSetEnd = "constraintSetEnd";
        public static final String constraintSetStart = "constraintSetStart";
        public static final String constraint_referenced_ids = "constraint_referenced_ids";
        public static final String constraint_referenced_tags = "constraint_referenced_tags";
        public static final String constraints = "constraints";
        public static final String content = "content";
        public static final String contentDescription = "contentDescription";
        public static final String contentInsetEnd = "contentInsetEnd";
        public static final String contentInsetEndWithActions = "contentInsetEndWithActions";
        public static final String contentInsetLeft = "contentInsetLeft";
        public static final String contentInsetRight = "contentInsetRight";
        public static final String contentInsetStart = "contentInsetStart";
        public static final String contentInsetStartWithNavigation = "contentInsetStartWithNavigation";
        public static final String contentNumber = "contentNumber";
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
         * cornerRadius and corner_radius are two distinct names that differ only in style. Both
         * are needed, and neither is an alias of the other.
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
        /**
         * default_background uses an underscore while its neighbours use camelCase. It is kept
         * verbatim for the same reason as the other mixed-style entries.
         */
        public static final String default_background = "default_background";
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
        public static final String errorEnabled = "errorEnabled";
        public static final String errorTextAppearance = "errorTextAppearance";
        /**
         * error_hint uses an underscore while errorEnabled and errorTextAppearance just above are
         * camelCase. These are separate names and must not be normalised.
         */
        public static final String error_hint = "error_hint";
        public static final String expandActivityOverflowButtonDrawable = "expandActivityOverflowButtonDrawable";
        public static final String expanded = "expanded";
        public static final String expandedTitleGravity = "expandedTitleGravity";
        public static final String expandedTitleMargin = "expandedTitleMargin";
        public static final String expandedTitleMarginBottom = "expandedTitleMarginBottom";
        public static final String expandedTitleMarginEnd = "expandedTitleMarginEnd";
        public static final String expandedTitleMarginStart = "expandedTitleMarginStart";
        public static final String expandedTitleMarginTop = "expandedTitleMarginTop";
        public static final String expandedTitleTextAppearance = "expandedTitleTextAppearance";
        public static final String fabAlignmentMode = "fabAlignmentMode";
        public static final String fabCradleMargin = "fabCradleMargin";
        public static final String fabCradleRoundedCornerRadius = "fabCradleRoundedCornerRadius";
        public static final String fabCradleVerticalOffset = "fabCradleVerticalOffset";
        public static final String fabCustomSize = "fabCustomSize";
        public static final String fabSize = "fabSize";
        public static final String fastScrollEnabled = "fastScrollEnabled";
        public static final String fastScrollHorizontalThumbDrawable = "fastScrollHorizontalThumbDrawable";
        public static final String fastScrollHorizontalTrackDrawable = "fastScrollHorizontalTrackDrawable";
        public static final String fastScrollVerticalThumbDrawable = "fastScrollVerticalThumbDrawable";
        public static final String fastScrollVerticalTrackDrawable = "fastScrollVerticalTrackDrawable";
        public static final String firstBaselineToTopHeight = "firstBaselineToTopHeight";
        /**
         * The fl-prefixed names use a short lowercase prefix followed by camelCase. They sort
         * between firstBaselineToTopHeight and floatingActionButtonStyle by character code.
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
         * The flow_ names use an underscore after the prefix, which places them after
         * floatingActionButtonStyle in character-code order.
         */
        public static final String flow_firstHorizontalBias = "flow_firstHorizontalBias";
        public static final String flow_firstHorizontalStyle = "flow_firstHorizontalStyle";
        public static final String flow_firstVerticalBias = "flow_firstVerticalBias";
        public static final String flow_firstVerticalStyle = "flow_firstVerticalStyle";
        public static final String flow_horizontalAlign = "flow_horizontalAlign";
        public static final String flow_horizontalBias = "flow_horizontalBias";
    }

}
