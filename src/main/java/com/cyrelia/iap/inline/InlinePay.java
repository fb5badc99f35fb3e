/*
 * Pays through an embedded web page. pay stores the pay type, pay bean and order in the shared
 * IapContext, then opens an InlinePayDialog that loads the order's payment page. The dialog
 * reports a state code, which pay turns into the caller's success, failure or cancel callback.
 * Product queries are refused as unsupported, and order checks report that there is nothing to
 * check.
 */
package com.cyrelia.iap.inline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.data.bean.OrderBean;
import com.cyrelia.common.data.bean.SqPayBean;
import com.cyrelia.common.other.UrlUtil;
import com.cyrelia.iap.IapContext;
import com.cyrelia.iap.PayType;
import com.cyrelia.iap.SqPayError;
import com.cyrelia.iap.base.IPayWay;
import com.cyrelia.iap.base.report.PayReporter;

import java.util.List;

/**
 * 内嵌页支付
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class InlinePay implements IPayWay {
    // 支付回调结果
    public final static int STATE_FAIL = 0;
    public final static int STATE_SUCCESS = 1;
    // The page never sends STATE_CANCEL; it is the dialog's starting state, and the dialog reports
    // it when it closes without a payResult call.
    public final static int STATE_CANCEL = 2;
    static final String TAG = "【IAP Inline】";

    @Override
    public void pay(Activity activity, IapContext iapCtx, SqPayBean sqPayBean, OrderBean orderBean,
                    PayCallback callback) {
        // The context is filled before the empty-URL check, so even that early failure reaches the
        // callback with the type, bean and order set.
        iapCtx.setPayType(type());
        iapCtx.setPayBean(sqPayBean);
        iapCtx.setOrderBean(orderBean);
        // Wraps the caller's callback so each outcome is logged before UIPayCallback passes it on.
        PayCallback uiCallback = new UIPayCallback(callback) {
            @Override
            public void onSuccess(IapContext iapCtx) {
                SqLogUtil.i(TAG + "支付成功");
                super.onSuccess(iapCtx);
            }

            @Override
            public void onCancel(IapContext iapCtx) {
                SqLogUtil.w(TAG + "取消支付");
                super.onCancel(iapCtx);
            }

            @Override
            public void onFailed(IapContext iapCtx, SqPayError error) {
                SqLogUtil.e(TAG + "支付失败, " + error);
                super.onFailed(iapCtx, error);
            }
        };
        String url = orderBean.getUrl();
        // Without a page address there is nothing to load, so the payment fails at once with an
        // invalid-URL error and no dialog is created.
        if (TextUtils.isEmpty(url)) {
            SqLogUtil.e(TAG + "支付链接为空");
            uiCallback.onFailed(iapCtx,
                    new SqPayError(SqPayError.ERROR_SDK_INVALID_PAY_URL, "invalid inline pay url"));
            return;
        }
        InlinePayDialog.JsOrderInfo info = new InlinePayDialog.JsOrderInfo(
                orderBean.getMOrderId(),
                sqPayBean.getRoleName(),
                sqPayBean.getServerName(),
                sqPayBean.getProductName(),
                sqPayBean.getProductDesc(),
                sqPayBean.getMoney(),
                sqPayBean.getCurrencyName());
        // Success is reported to PayReporter before onSuccess. Failure carries the page's state
        // and message, so (0, "declined") becomes an ERROR_SDK_INLINE error with state 0. Any
        // other code, including STATE_CANCEL, becomes onCancel.
        InlinePayDialog dialog = new InlinePayDialog(activity, info, (state, msg) -> {
            if (state == InlinePay.STATE_SUCCESS) {
                SqLogUtil.i(TAG + "支付成功: " + msg);
                PayReporter.reportPayThirdSuccess(iapCtx, null);
                uiCallback.onSuccess(iapCtx);
            } else if (state == InlinePay.STATE_FAIL) {
                SqLogUtil.e(TAG + "支付失败: " + msg);
                uiCallback.onFailed(iapCtx, new SqPayError(
                        SqPayError.ERROR_SDK_INLINE, "inline pay error", state, msg));
            } else {
                SqLogUtil.w(TAG + "取消支付, state=" + state + ", msg=" + msg);
                uiCallback.onCancel(iapCtx);
            }
        });
        // UrlUtil adds the product id and order id as parameters to the order's URL before the
        // dialog receives it.
        String payUrl = UrlUtil.constructInlinePayUrlParam(activity, url,
                sqPayBean.getProductId(), orderBean.getMOrderId());
        SqLogUtil.d(TAG + "显示内嵌页支付弹窗, 支付链接: " + payUrl);
        dialog.setUrl(payUrl);
        dialog.show();
    }

    @Override
    public void queryProducts(Context context, List<String> skus, QueryProductsCallback callback) {
        if (callback != null) {
            // There is no product catalog to query, so a non-null callback is always told the
            // request is unsupported.
            callback.onFailed(new SqPayError(SqPayError.ERROR_SDK_UNSUPPORTED,
                    "inline pay can not query products"));
        }
    }

    @Override
    public void checkOrder(Context context, IapContext iapCtx, CheckOrderCallback callback) {
        // 内嵌页支付不需要检查订单
        if (callback != null) {
            callback.onEmpty(iapCtx);
        }
    }

    @Override
    public PayType type() {
        return PayType.INLINE;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 内置页支付不需要实现
    }

    @Override
    public void onResume() {
        // 内嵌页支付不需要实现
    }

    @Override
    public void onDestroy() {
        // 内置页支付不需要实现
    }
}
