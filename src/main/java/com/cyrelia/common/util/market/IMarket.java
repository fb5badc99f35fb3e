package com.cyrelia.common.util.market;

import android.content.Context;

/**
 * 应用商城接口
 */
interface IMarket {
    /**
     * 跳转应用商城
     * @param context 上下文
     * @return 是否跳转成功
     */
    boolean goToMarket(Context context);
}
