package com.privoza.login;

// Nested styleable holder with string constants for ConstraintSet and Constraint attributes.
public final class ResourceIds {

    /**
     * Every field here is a public static final String set from a literal, so each one is a
     * compile-time constant that javac copies into every class that reads it. A changed value
     * takes effect in those classes only once they are recompiled too.
     */
    public static class styleable {
        /**
         * Every entry follows one rule: the string value is exactly the field name, character for
         * character. Renaming a field without editing its literal, or the other way round, breaks
         * that match with no error, because nothing checks it.
         */
        public static final String ConstraintSet_android_elevation =
                "ConstraintSet_android_elevation";
        /**
         * The keys are plain strings, so they must be compared with equals. Each value is unique
         * only because each field name is, so two fields spelled alike would collide at lookup.
         */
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
         * The missing space before the equals sign changes only the layout. The value still
         * matches the field name like its neighbours.
         */
        public static final String ConstraintSet_android_layout_marginStart=
                "ConstraintSet_android_layout_marginStart";
        public static final String ConstraintSet_android_layout_marginTop =
                "ConstraintSet_android_layout_marginTop";
        public static final String ConstraintSet_android_layout_width =
                "ConstraintSet_android_layout_width";
        public static final String ConstraintSet_android_maxHeight = "ConstraintSet_android_maxHeight";
        public static final String ConstraintSet_android_maxWidth = "ConstraintSet_android_maxWidth";
        public static final String ConstraintSet_android_minHeight = "ConstraintSet_android_minHeight";
        public static final String ConstraintSet_android_minWidth = "ConstraintSet_android_minWidth";
        public static final String ConstraintSet_android_orientation =
                "ConstraintSet_android_orientation";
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
         * From here the ConstraintSet_ names drop the android_ segment, so a test for "_android_"
         * splits the group in two. For example, "ConstraintSet_android_id" contains it and
         * "ConstraintSet_drawPath" does not.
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
        /**
         * Entries in each group follow ASCII order of the field name, where an uppercase letter
         * sorts before an underscore. That is why constraintRotate comes before
         * constraint_referenced_ids. Adding new keys in the same order keeps the two groups easy
         * to compare side by side.
         */
        public static final String ConstraintSet_constraintRotate =
                "ConstraintSet_constraintRotate";
        public static final String ConstraintSet_constraint_referenced_ids =
                "ConstraintSet_constraint_referenced_ids";
        public static final String ConstraintSet_constraint_referenced_tags =
                "ConstraintSet_constraint_referenced_tags";
        public static final String ConstraintSet_deriveConstraintsFrom =
                "ConstraintSet_deriveConstraintsFrom";
        public static final String ConstraintSet_drawPath = "ConstraintSet_drawPath";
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
         * The keys for one anchor side sit together and differ only after the side name, for
         * example Baseline_creator, Baseline_toBaselineOf and Baseline_toBottomOf. This grouping
         * holds only while the ASCII ordering is kept.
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
         * The Guide_begin, Guide_end and Guide_percent keys differ only in their last segment.
         * Splitting a key on its final underscore gives "begin", "end" or "percent" with the same
         * shared stem.
         */
        public static final String ConstraintSet_layout_constraintGuide_begin =
                "ConstraintSet_layout_constraintGuide_begin";
        public static final String ConstraintSet_layout_constraintGuide_end =
                "ConstraintSet_layout_constraintGuide_end";
        public static final String ConstraintSet_layout_constraintGuide_percent =
                "ConstraintSet_layout_constraintGuide_percent";
        public static final String ConstraintSet_layout_constraintHeight_default =
                "ConstraintSet_layout_constraintHeight_default";
        public static final String ConstraintSet_layout_constraintHeight_max =
                "ConstraintSet_layout_constraintHeight_max";
        public static final String ConstraintSet_layout_constraintHeight_min =
                "ConstraintSet_layout_constraintHeight_min";
        public static final String ConstraintSet_layout_constraintHeight_percent =
                "ConstraintSet_layout_constraintHeight_percent";
        /**
         * A name here can hold more than one underscore after the prefix, as in
         * layout_constraintHorizontal_bias. Splitting on the first underscore after the group
         * prefix gives "layout", not the attribute's full suffix.
         */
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
         * The layout_editor_ keys follow the same rule as the rest: the value repeats the field
         * name, including the editor segment.
         */
        public static final String ConstraintSet_layout_editor_absoluteX =
                "ConstraintSet_layout_editor_absoluteX";
        public static final String ConstraintSet_layout_editor_absoluteY =
                "ConstraintSet_layout_editor_absoluteY";
        /**
         * The goneMargin keys come in the same side order as the anchor keys above: Baseline,
         * Bottom, End, Left, Right, Start, Top. That order is ASCII order of the side names.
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
         * The last ConstraintSet_ entries have no layout_ segment, so a filter on "_layout_"
         * leaves out these keys, just as it leaves out the flow_ and barrier keys.
         */
        public static final String ConstraintSet_motionProgress = "ConstraintSet_motionProgress";
        public static final String ConstraintSet_motionStagger = "ConstraintSet_motionStagger";
        public static final String ConstraintSet_pathMotionArc = "ConstraintSet_pathMotionArc";
        public static final String ConstraintSet_pivotAnchor = "ConstraintSet_pivotAnchor";
        public static final String ConstraintSet_polarRelativeTo = "ConstraintSet_polarRelativeTo";
        public static final String ConstraintSet_quantizeMotionSteps =
                "ConstraintSet_quantizeMotionSteps";
        public static final String ConstraintSet_transitionEasing = "ConstraintSet_transitionEasing";
        public static final String ConstraintSet_transitionPathRotate =
                "ConstraintSet_transitionPathRotate";

        /**
         * The Constraint_ group starts here. "Constraint_" (11 characters) is not a prefix of
         * "ConstraintSet_" (14 characters), because the 11th character is '_' in one and 'S' in
         * the other. So startsWith("Constraint_") matches only this group. For example,
         * substring(11) of Constraint_drawPath and substring(14) of ConstraintSet_drawPath both
         * give "drawPath".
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
         * These two declarations fit on one line, but their values still equal the field names
         * exactly.
         */
        public static final String Constraint_constraint_referenced_ids = "Constraint_constraint_referenced_ids";
        public static final String Constraint_constraint_referenced_tags = "Constraint_constraint_referenced_tags";
        public static final String Constraint_drawPath = "Constraint_drawPath";
        /**
         * The flow_ keys below use compact formatting with no spaces around the equals sign. Their
         * values follow the same name-equals-value rule, and their order matches the
         * ConstraintSet_flow_ block.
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
         * The layout_ keys of this group appear in the same order as in the ConstraintSet_ group,
         * so a ConstraintSet_ key and its Constraint_ twin can be paired by position only up to
         * the first key that one group holds and the other does not.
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
         * Constraint_layout_constraintHeight sorts before its _default, _max, _min and _percent
         * siblings, because a string sorts before any longer string it is a prefix of. It has no
         * ConstraintSet_ twin in this class.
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
        /**
         * The bias, chainStyle and weight keys share one stem per axis. Horizontal and Vertical
         * differ only in that word, so swapping the word maps a key for one axis to the other,
         * where such a field exists.
         */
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
        /**
         * This is the last field. Both groups keep the name-equals-value rule from the first entry
         * to here.
         */
        public static final String Constraint_layout_constraintVertical_chainStyle =
                "Constraint_layout_constraintVertical_chainStyle";

    }
}
