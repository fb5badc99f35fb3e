/*
 * A pair of callbacks that reports whether SDK initialization succeeded or failed.
 */
package com.cyrelia.function.init;

public interface SdkInitListener {

    /**
     * 初始化成功
     */
    void onInitSuccess();

    /**
     * 初始化失败
     */
    void onInitFail(SqInitError errCode);
}
