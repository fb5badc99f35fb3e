/*
 * Implements IPayWay for a pay type that cannot be used, answering each request at once with a
 * fixed outcome instead of contacting any store. Payments and product queries fail with
 * ERROR_SDK_UNSUPPORTED naming the pay type's desc. Order checks report nothing pending, and the
 * lifecycle hooks do nothing.
 */
package com.cyrelia.iap.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.data.bean.OrderBean;
import com.cyrelia.common.data.bean.SqPayBean;
import com.cyrelia.iap.IapContext;
import com.cyrelia.iap.PayType;
import com.cyrelia.iap.SqPayError;

import java.util.List;

public class FakePayWay implements IPayWay {
    private static final String TAG = "【IAP Fake】";

    private final PayType mPayType;

    public FakePayWay(PayType payType) {
        this.mPayType = payType;
    }

    /**
     * Builds a fresh error on each call from the pay type given at construction.
     */
    private SqPayError newError() {
        return new SqPayError(SqPayError.ERROR_SDK_UNSUPPORTED, "not support " + mPayType.desc);
    }

    @Override
    public void pay(@NonNull Activity activity, @NonNull IapContext iapCtx, @NonNull SqPayBean payBean, @NonNull OrderBean order, @NonNull PayCallback callback) {
        SqLogUtil.w(TAG + mPayType.desc + "无法支付, 直接失败");
        if (callback != null) {
            callback.onFailed(iapCtx, newError());
        }
    }

    @Override
    public void checkOrder(@NonNull Context context, @NonNull IapContext iapCtx, @NonNull CheckOrderCallback callback) {
        // Reported as empty rather than failed, so the caller sees no pending orders instead of an
        // error.
        SqLogUtil.w(TAG + mPayType.desc + "无法查询, 返回空");
        if (callback != null) {
            callback.onEmpty(iapCtx);
        }
    }

    @Override
    public void queryProducts(@NonNull Context context, @NonNull List<String> skuList, @NonNull QueryProductsCallback callback) {
        SqLogUtil.w(TAG + mPayType.desc + "无法查询, 直接失败");
        if (callback != null) {
            callback.onFailed(newError());
        }
    }

    @NonNull
    @Override
    public PayType type() {
        return mPayType;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
    }
}
