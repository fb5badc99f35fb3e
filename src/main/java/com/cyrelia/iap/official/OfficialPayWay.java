/*
 * Chooses how an order is paid, based on the order's flags. It sends the payment straight to the
 * in-app inline flow, straight to the wrapped store payment, or to a dialog where the user picks
 * between the two. Every other IPayWay call goes only to the wrapped store payment, never to the
 * inline flow. That covers checkOrder, queryProducts, the lifecycle hooks and type().
 */
package com.cyrelia.iap.official;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.data.bean.OrderBean;
import com.cyrelia.common.data.bean.SqPayBean;
import com.cyrelia.iap.IapContext;
import com.cyrelia.iap.PayType;
import com.cyrelia.iap.SqPayError;
import com.cyrelia.iap.base.IPayWay;
import com.cyrelia.iap.base.report.DevPayReporter;
import com.cyrelia.iap.inline.InlinePay;

import java.util.List;

/**
 * 官方渠道支付入口
 */
public class OfficialPayWay implements IPayWay {
    private static final String TAG = "【IAP Official】";
    /**
     * Wrapped store payment; its type() picks the store button the choice dialog shows and is
     * returned as this class's own type.
     */
    private final IPayWay mThirdIap;
    private final InlinePay mInlinePay;

    public OfficialPayWay(IPayWay thirdPayWay) {
        mThirdIap = thirdPayWay;
        mInlinePay = new InlinePay();
    }

    @Override
    public void pay(Activity activity, IapContext iapCtx, SqPayBean sqPayBean, OrderBean orderBean, PayCallback callback) {
        boolean toggle = orderBean.isToggle();
        boolean gpChannelDisable = orderBean.isGpDisable();
        SqLogUtil.d(TAG + "第三方充值: " + orderBean.isToggle() + " , 渠道支付: " + orderBean.isGpDisable());
        // Toggle on with the channel disabled goes straight to inline, toggle on and enabled asks
        // the user, and toggle off uses the wrapped store payment without offering inline.
        if (toggle) {
            if (gpChannelDisable) {
                mInlinePay.pay(activity, iapCtx, sqPayBean, orderBean, callback);
            } else {
                showChooseDialog(activity, iapCtx, sqPayBean, orderBean, callback);
            }
        } else {
            mThirdIap.pay(activity, iapCtx, sqPayBean, orderBean, callback);
        }
    }

    private void showChooseDialog(final Activity activity, final IapContext iapCtx, final SqPayBean sqPayBean, final OrderBean orderBean, final PayCallback callback) {
        SqLogUtil.d(TAG + "显示支付方式选择弹窗");
        // The beans go onto the shared context before the dialog opens; that context is what the
        // callbacks below hand to the chosen payer or to onFailed and onCancel.
        iapCtx.setPayBean(sqPayBean);
        iapCtx.setOrderBean(orderBean);
        DevPayReporter.reportChoosePayShow(iapCtx, sqPayBean);
        // With the wrapped type GOOGLE, for example, the dialog shows INLINE and GOOGLE and hides
        // ONESTORE.
        PayChooseDialog.show(mThirdIap.type(), activity, new PayChooseDialog.ChooseCallBack() {
            @Override
            public void onChoose(PayType type) {
                SqLogUtil.d(TAG + "用户选择: " + type.desc);
                DevPayReporter.reportChoosePay(iapCtx, sqPayBean, type);
                if (type == PayType.INLINE) {
                    mInlinePay.pay(activity, iapCtx, sqPayBean, orderBean, callback);
                } else if (type == mThirdIap.type()) {
                    mThirdIap.pay(activity, iapCtx, sqPayBean, orderBean, callback);
                } else {
                    SqLogUtil.e(TAG + "不支持: " + type.desc);
                    if (callback != null) {
                        callback.onFailed(iapCtx, new SqPayError(SqPayError.ERROR_SDK_INVALID_PAY_TYPE,
                                "invalid pay type" + type.desc));
                    }
                }
            }

            @Override
            public void onCancel() {
                SqLogUtil.w(TAG + "用户取消选择");
                DevPayReporter.reportChoosePayCancel(iapCtx, sqPayBean);
                if (callback != null) {
                    callback.onCancel(iapCtx);
                }
            }
        });
    }

    @Override
    public void checkOrder(Context context, IapContext iapCtx, CheckOrderCallback callback) {
        mThirdIap.checkOrder(context, iapCtx, callback);
    }

    @Override
    public void queryProducts(Context context, List<String> productIds, QueryProductsCallback callback) {
        mThirdIap.queryProducts(context, productIds, callback);
    }

    @Override
    public void onResume() {
        mThirdIap.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mThirdIap.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        mThirdIap.onDestroy();
    }

    @Override
    public PayType type() {
        return mThirdIap.type();
    }
}
