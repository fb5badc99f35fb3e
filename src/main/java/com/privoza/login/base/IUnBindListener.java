package com.privoza.login.base;

/**
 * 名称：IUnBindListener
 * <p>
 * 描述：用于给各个平台解绑回调
 */
public interface IUnBindListener {

    /**
     * 解绑成功
     */
    void onSuccess();

    /**
     * 解绑失败
     *
     * @param msg 错误信息
     */
    void onFail(String msg);
}
