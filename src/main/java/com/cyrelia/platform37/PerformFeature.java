/*
 * Holds the selectors passed to IPlatform.performFeature: action types plus the string keys used
 * with them.
 */
package com.cyrelia.platform37;

public interface PerformFeature {

    public interface PerformFeatureKey {
        String AGE_APPROPRIATE_ICON = "AGE_APPROPRIATE_ICON";
    }

    public enum PerformFeatureType {

        /**
         * 年龄分级配置
         */
        AGE_APPROPRIATE_CONFIG,

        /**
         * 显示年龄的界面
         */
        SHOW_AGE_APPROPRIATE
    }
}
