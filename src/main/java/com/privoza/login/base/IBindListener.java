package com.privoza.login.base;

import com.cyrelia.common.base.SqError;

/**
 * 名称：IBindListener
 * <p>
 * 描述：用于给各个平台绑定回调
 */
public interface IBindListener {


    /**
     * 绑定成功
     */
    void onSuccess();

    /**
     * 绑定失败
     *
     * @param error 错误信息
     */
    void onFail(SqError error);
}
