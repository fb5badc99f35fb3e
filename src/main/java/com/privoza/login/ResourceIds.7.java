package com.privoza.login;

/**
 * Holds string constants naming the style attributes of the app's views and layouts.
 */
public final class ResourceIds {

    /**
     * Style attribute names, each spelled out as its own string value.
     */
    public static class styleable {
        /**
         * Every value is spelled exactly like its own field name. Code that matches by name
         * depends on that, so a field renamed without its literal (or the reverse) stops matching.
         * These are compile-time constants, so Java copies each literal into every class that
         * reads it. After a value changes, those classes must be recompiled or they keep the old
         * text.
         */
        public static final String KeyTrigger_motion_triggerOnCollision = "KeyTrigger_motion_triggerOnCollision";
        public static final String KeyTrigger_onCross = "KeyTrigger_onCross";
        public static final String KeyTrigger_onNegativeCross = "KeyTrigger_onNegativeCross";
        public static final String KeyTrigger_onPositiveCross = "KeyTrigger_onPositiveCross";
        public static final String KeyTrigger_triggerId = "KeyTrigger_triggerId";
        public static final String KeyTrigger_triggerReceiver = "KeyTrigger_triggerReceiver";
        public static final String KeyTrigger_triggerSlack = "KeyTrigger_triggerSlack";
        public static final String KeyTrigger_viewTransitionOnCross = "KeyTrigger_viewTransitionOnCross";
        public static final String KeyTrigger_viewTransitionOnNegativeCross = "KeyTrigger_viewTransitionOnNegativeCross";
        public static final String KeyTrigger_viewTransitionOnPositiveCross = "KeyTrigger_viewTransitionOnPositiveCross";
        public static final String Layout = "Layout";
        /**
         * An "android" segment sits between the group and the rest of the name. A split at the
         * first underscore leaves it in the attribute part: "Layout_android_layout_height" yields
         * "android_layout_height", not "layout_height".
         */
        public static final String Layout_android_layout_height = "Layout_android_layout_height";
        public static final String Layout_android_layout_marginBottom = "Layout_android_layout_marginBottom";
        public static final String Layout_android_layout_marginEnd = "Layout_android_layout_marginEnd";
        public static final String Layout_android_layout_marginLeft = "Layout_android_layout_marginLeft";
        public static final String Layout_android_layout_marginRight = "Layout_android_layout_marginRight";
        public static final String Layout_android_layout_marginStart = "Layout_android_layout_marginStart";
        public static final String Layout_android_layout_marginTop = "Layout_android_layout_marginTop";
        public static final String Layout_android_layout_width = "Layout_android_layout_width";
        public static final String Layout_android_orientation = "Layout_android_orientation";
        /**
         * Not every Layout attribute starts with "layout_". The barrier, chain,
         * constraint_referenced and guideline names here, and the android, max and min names,
         * would be skipped by code that expects "Layout_layout_".
         */
        public static final String Layout_barrierAllowsGoneWidgets = "Layout_barrierAllowsGoneWidgets";
        public static final String Layout_barrierDirection = "Layout_barrierDirection";
        public static final String Layout_barrierMargin = "Layout_barrierMargin";
        public static final String Layout_chainUseRtl = "Layout_chainUseRtl";
        public static final String Layout_constraint_referenced_ids = "Layout_constraint_referenced_ids";
        public static final String Layout_constraint_referenced_tags = "Layout_constraint_referenced_tags";
        public static final String Layout_guidelineUseRtl = "Layout_guidelineUseRtl";
        /**
         * The name holds "Layout" and then "layout". Only the first is the group. The lower-case
         * "layout_" belongs to the attribute and must not be stripped as a repeated prefix.
         */
        public static final String Layout_layout_constrainedHeight = "Layout_layout_constrainedHeight";
        public static final String Layout_layout_constrainedWidth = "Layout_layout_constrainedWidth";
        public static final String Layout_layout_constraintBaseline_creator = "Layout_layout_constraintBaseline_creator";
        public static final String Layout_layout_constraintBaseline_toBaselineOf = "Layout_layout_constraintBaseline_toBaselineOf";
        /**
         * The Baseline names point to baseline, bottom and top, unlike the Left, Right, Start and
         * End names, which point only to their own axis. Code that pairs names by side cannot
         * assume one fixed set of targets per side.
         */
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
        /**
         * These two editor names follow the same Group_attribute form as the constraint names.
         * Nothing in the spelling marks them as different, so filtering them out has to use the
         * full names.
         */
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
         * The size limits have no "layout_" segment, unlike the constraintHeight_max and
         * constraintWidth_min names above. Both spellings exist as separate constants with
         * different values.
         */
        public static final String Layout_maxHeight = "Layout_maxHeight";
        public static final String Layout_maxWidth = "Layout_maxWidth";
        public static final String Layout_minHeight = "Layout_minHeight";
        public static final String Layout_minWidth = "Layout_minWidth";
        public static final String LinearConstraintLayout = "LinearConstraintLayout";
        /**
         * The attribute part android_orientation appears under three groups: Layout,
         * LinearConstraintLayout and LinearLayoutCompat. Each full value is distinct, so lookups
         * must use the whole name.
         */
        public static final String LinearConstraintLayout_android_orientation = "LinearConstraintLayout_android_orientation";
        /**
         * LinearLayoutCompat_Layout is a group whose own name holds an underscore. Splitting at
         * the first underscore therefore files "LinearLayoutCompat_Layout_android_layout_gravity"
         * under LinearLayoutCompat, with attribute "Layout_android_layout_gravity", because the
         * first underscore is at index 18. The longest matching group name has to win. This group
         * also sits ahead of its shorter parent, so the list is not in strict string order and
         * cannot be binary-searched as it stands.
         */
        public static final String LinearLayoutCompat_Layout = "LinearLayoutCompat_Layout";
        public static final String LinearLayoutCompat_Layout_android_layout_gravity = "LinearLayoutCompat_Layout_android_layout_gravity";
        public static final String LinearLayoutCompat_Layout_android_layout_height = "LinearLayoutCompat_Layout_android_layout_height";
        public static final String LinearLayoutCompat_Layout_android_layout_weight = "LinearLayoutCompat_Layout_android_layout_weight";
        public static final String LinearLayoutCompat_Layout_android_layout_width = "LinearLayoutCompat_Layout_android_layout_width";
        /**
         * The attributes of LinearLayoutCompat itself start here, right after those of the longer
         * LinearLayoutCompat_Layout group. A prefix test for "LinearLayoutCompat_" matches both
         * groups.
         */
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
         * This group lists only two attribute names. Both carry the android segment, so its
         * attribute parts always begin with "android_".
         */
        public static final String ListPopupWindow = "ListPopupWindow";
        public static final String ListPopupWindow_android_dropDownHorizontalOffset = "ListPopupWindow_android_dropDownHorizontalOffset";
        public static final String ListPopupWindow_android_dropDownVerticalOffset = "ListPopupWindow_android_dropDownVerticalOffset";
        public static final String LoadingImageView = "LoadingImageView";
        public static final String LoadingImageView_circleCrop = "LoadingImageView_circleCrop";
        public static final String LoadingImageView_imageAspectRatio = "LoadingImageView_imageAspectRatio";
        public static final String LoadingImageView_imageAspectRatioAdjust = "LoadingImageView_imageAspectRatioAdjust";
        /**
         * Worked split: in "MaterialButton_iconTint" the first underscore is at index 14.
         * substring(0, 14) gives the group "MaterialButton" and substring(15) gives the attribute
         * "iconTint". That split holds only for groups with no underscore in their own name.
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
        public static final String MaterialCardView = "MaterialCardView";
        /**
         * The attribute part strokeColor also appears under MaterialButton, and strokeWidth does
         * too. Only the group prefix keeps the full values apart, so a map keyed by the attribute
         * part alone lets one group overwrite the other.
         */
        public static final String MaterialCardView_strokeColor = "MaterialCardView_strokeColor";
        public static final String MaterialCardView_strokeWidth = "MaterialCardView_strokeWidth";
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
        /**
         * The trailing digit is part of each name. Body1 and Body2, Headline1 to Headline6, and
         * Subtitle1 and Subtitle2 are separate constants, not one name with an index.
         */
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
        public static final String MenuGroup = "MenuGroup";
        public static final String MenuGroup_android_checkableBehavior = "MenuGroup_android_checkableBehavior";
        /**
         * The attribute part android_enabled also appears under MenuItem, and android_id,
         * android_menuCategory, android_orderInCategory and android_visible are shared the same
         * way. The two menu groups stay apart only through their prefix.
         */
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
        /**
         * The attribute parts iconTint and iconTintMode are shared with MaterialButton. A lookup
         * by attribute part alone returns more than one match.
         */
        public static final String MenuItem_iconTint = "MenuItem_iconTint";
        public static final String MenuItem_iconTintMode = "MenuItem_iconTintMode";
        public static final String MenuItem_numericModifiers = "MenuItem_numericModifiers";
        public static final String MenuItem_showAsAction = "MenuItem_showAsAction";
        public static final String MenuItem_tooltipText = "MenuItem_tooltipText";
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
         * The MockView attribute parts all start with "mock_". As with MotionEffect, that segment
         * belongs to the attribute, not the group.
         */
        public static final String MockView = "MockView";
        public static final String MockView_mock_diagonalsColor = "MockView_mock_diagonalsColor";
        public static final String MockView_mock_label = "MockView_mock_label";
        public static final String MockView_mock_labelBackgroundColor = "MockView_mock_labelBackgroundColor";
        public static final String MockView_mock_labelColor = "MockView_mock_labelColor";
        public static final String MockView_mock_showDiagonals = "MockView_mock_showDiagonals";
        public static final String MockView_mock_showLabel = "MockView_mock_showLabel";
        /**
         * "Motion" has no attribute names after it here. MotionEffect, MotionHelper and
         * MotionLabel all begin with the same letters, so a membership test has to match "Motion_"
         * including the underscore, or every one of their names counts as Motion too.
         */
        public static final String Motion = "Motion";
        /**
         * The MotionEffect attribute names repeat their group in lower case as "motionEffect_".
         * The attribute part of "MotionEffect_motionEffect_alpha" is "motionEffect_alpha", so the
         * group word is kept, not dropped as a duplicate.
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
        public static final String MotionLabel_scaleFromTextSize = "MotionLabel_scaleFromTextSize";
    }
}
