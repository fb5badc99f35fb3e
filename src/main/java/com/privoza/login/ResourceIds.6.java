package com.privoza.login;

/**
 * Declares a nested holder of string constants that name view and layout attributes.
 */
public final class ResourceIds {
    /**
     * Every value here is the same text as its field name, so a constant can be matched against a
     * string read at runtime and converted back to its field. Keep that one-to-one when adding an
     * entry.
     */
    public static class styleable {
        /**
         * An attribute part can contain underscores of its own, as in constraintVertical_weight.
         * So a name cannot be split at its underscores to find its group and attribute.
         */
        public static final String Constraint_layout_constraintVertical_weight = "Constraint_layout_constraintVertical_weight";
        /**
         * This name is a plain string prefix of the _default, _max, _min and _percent names below
         * it. A startsWith test on it also matches those four, so use equals() to pick out this
         * single key.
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
         * A bare group name stands as its own constant, and its attribute names follow it with the
         * group name plus "_" in front.
         */
        public static final String CoordinatorLayout = "CoordinatorLayout";
        /**
         * Group names can contain underscores too, as this sub-group and
         * FloatingActionButton_Behavior_Layout show. To tell where a group ends, compare against
         * the group's own constant rather than the first or last underscore.
         */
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
        public static final String DefaultWebToolBar = "DefaultWebToolBar";
        public static final String DefaultWebToolBar_show_forward = "DefaultWebToolBar_show_forward";
        public static final String DesignTheme = "DesignTheme";
        public static final String DesignTheme_bottomSheetDialogTheme = "DesignTheme_bottomSheetDialogTheme";
        public static final String DesignTheme_bottomSheetStyle = "DesignTheme_bottomSheetStyle";
        public static final String DrawerArrowToggle = "DrawerArrowToggle";
        public static final String DrawerArrowToggle_arrowHeadLength = "DrawerArrowToggle_arrowHeadLength";
        public static final String DrawerArrowToggle_arrowShaftLength = "DrawerArrowToggle_arrowShaftLength";
        public static final String DrawerArrowToggle_barLength = "DrawerArrowToggle_barLength";
        public static final String DrawerArrowToggle_color = "DrawerArrowToggle_color";
        public static final String DrawerArrowToggle_drawableSize = "DrawerArrowToggle_drawableSize";
        public static final String DrawerArrowToggle_gapBetweenBars = "DrawerArrowToggle_gapBetweenBars";
        public static final String DrawerArrowToggle_spinBars = "DrawerArrowToggle_spinBars";
        public static final String DrawerArrowToggle_thickness = "DrawerArrowToggle_thickness";
        public static final String DrawerLayout = "DrawerLayout";
        /**
         * The same attribute word appears under more than one group, for example elevation here
         * and under FloatingActionButton, and borderWidth under EditTextInputLayout and
         * FloatingActionButton. Only the group prefix keeps these keys apart.
         */
        public static final String DrawerLayout_elevation = "DrawerLayout_elevation";
        public static final String EditTextInputLayout = "EditTextInputLayout";
        public static final String EditTextInputLayout_animatedTextSize = "EditTextInputLayout_animatedTextSize";
        public static final String EditTextInputLayout_animationDuration = "EditTextInputLayout_animationDuration";
        public static final String EditTextInputLayout_borderColor = "EditTextInputLayout_borderColor";
        public static final String EditTextInputLayout_borderWidth = "EditTextInputLayout_borderWidth";
        public static final String EditTextInputLayout_cornerRadius = "EditTextInputLayout_cornerRadius";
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
        public static final String FlowLayout = "FlowLayout";
        /**
         * Names with "_android_" after the group are separate keys from the plain ones. FlowLayout
         * has android_gravity as well as its fl* names, and both kinds must stay.
         */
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
        public static final String FontFamily = "FontFamily";
        /**
         * FontFamilyFont sorts before FontFamily_fontProviderAuthority because 'F' (0x46) is below
         * '_' (0x5F). A startsWith("FontFamily") test matches both groups; testing "FontFamily_"
         * matches only this group's own attributes.
         */
        public static final String FontFamilyFont = "FontFamilyFont";
        public static final String FontFamilyFont_android_font = "FontFamilyFont_android_font";
        public static final String FontFamilyFont_android_fontStyle = "FontFamilyFont_android_fontStyle";
        public static final String FontFamilyFont_android_fontVariationSettings = "FontFamilyFont_android_fontVariationSettings";
        public static final String FontFamilyFont_android_fontWeight = "FontFamilyFont_android_fontWeight";
        public static final String FontFamilyFont_android_ttcIndex = "FontFamilyFont_android_ttcIndex";
        /**
         * FontFamilyFont_font and FontFamilyFont_android_font are two different keys. The same
         * pairing holds for fontStyle, fontVariationSettings, fontWeight and ttcIndex, so removing
         * one of a pair is not a duplicate cleanup.
         */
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
        public static final String Fragment = "Fragment";
        /**
         * "Fragment" is a prefix of "FragmentContainerView". To collect Fragment's attributes,
         * test "Fragment_", which keeps FragmentContainerView_android_name and
         * FragmentContainerView_android_tag out.
         */
        public static final String FragmentContainerView = "FragmentContainerView";
        public static final String FragmentContainerView_android_name = "FragmentContainerView_android_name";
        public static final String FragmentContainerView_android_tag = "FragmentContainerView_android_tag";
        public static final String Fragment_android_id = "Fragment_android_id";
        public static final String Fragment_android_name = "Fragment_android_name";
        public static final String Fragment_android_tag = "Fragment_android_tag";
        public static final String FunctionWebView = "FunctionWebView";
        public static final String FunctionWebView_error_hint = "FunctionWebView_error_hint";
        public static final String FunctionWebView_loading_hint = "FunctionWebView_loading_hint";
        public static final String GradientColor = "GradientColor";
        /**
         * GradientColorItem has the same prefix overlap with GradientColor: test "GradientColor_"
         * to get only the attributes of the outer group.
         */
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
        public static final String HuaweiIdAuthButton = "HuaweiIdAuthButton";
        public static final String HuaweiIdAuthButton_hwid_button_theme = "HuaweiIdAuthButton_hwid_button_theme";
        public static final String HuaweiIdAuthButton_hwid_color_policy = "HuaweiIdAuthButton_hwid_color_policy";
        public static final String HuaweiIdAuthButton_hwid_corner_radius = "HuaweiIdAuthButton_hwid_corner_radius";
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
        /**
         * waveVariesBy appears only under KeyCycle. Code that handles KeyCycle and KeyTimeCycle
         * together cannot expect every wave key in both groups.
         */
        public static final String KeyCycle_waveVariesBy = "KeyCycle_waveVariesBy";
        /**
         * KeyFrame, KeyFramesAcceleration and KeyFramesVelocity have no attribute constants after
         * them. A search with the "KeyFrame_" prefix finds nothing. A bare startsWith("KeyFrame")
         * test would still match the other two heads.
         */
        public static final String KeyFrame = "KeyFrame";
        public static final String KeyFramesAcceleration = "KeyFramesAcceleration";
        public static final String KeyFramesVelocity = "KeyFramesVelocity";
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
        /**
         * waveDecay appears only under KeyTimeCycle, and KeyTimeCycle has no waveVariesBy. The two
         * groups share the rest of their wave, transform and motion keys.
         */
        public static final String KeyTimeCycle_waveDecay = "KeyTimeCycle_waveDecay";
        public static final String KeyTimeCycle_waveOffset = "KeyTimeCycle_waveOffset";
        public static final String KeyTimeCycle_wavePeriod = "KeyTimeCycle_wavePeriod";
        public static final String KeyTimeCycle_wavePhase = "KeyTimeCycle_wavePhase";
        public static final String KeyTimeCycle_waveShape = "KeyTimeCycle_waveShape";
        public static final String KeyTrigger = "KeyTrigger";
        public static final String KeyTrigger_framePosition = "KeyTrigger_framePosition";
        public static final String KeyTrigger_motionTarget = "KeyTrigger_motionTarget";
        /**
         * The attribute part here holds an underscore, and it still sorts after
         * KeyTrigger_motionTarget because 'T' (0x54) is below '_' (0x5F).
         */
        public static final String KeyTrigger_motion_postLayoutCollision = "KeyTrigger_motion_postLayoutCollision";
    }
}
