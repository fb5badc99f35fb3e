/*
 * Negative codes in the -3700 range that the ad wrapper reports through Callback.onError when it
 * rejects a call itself.
 */
package com.cyrelia.media.ad;

public final class AdError {

    /**
     * 不支持
     */
    public static final int NOT_SUPPORT = -3700;
    /**
     * 未初始化或初始化中
     */
    public static final int NOT_INIT = -3701;
    /**
     * 重复调用展示广告
     */
    public static final int DUPLICATE_SHOW = -3702;
    /**
     * 配置错误
     */
    public static final int CONFIG_ERROR = -3703;

}
