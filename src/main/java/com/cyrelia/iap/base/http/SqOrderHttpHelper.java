/*
 * Confirms a locally created order with the platform server for one pay channel by posting the
 * local order id, the channel's pay way and the app package name. A successful reply must contain
 * both the channel product id and the combine order id, which are passed to
 * ConfirmCallback.onSuccess. Every other outcome is logged, reported through BuglessAction and
 * passed to onFail as an int code and a message.
 */
package com.cyrelia.iap.base.http;

import android.content.Context;
import android.text.TextUtils;

import com.sq.sdk.tool.util.SqLogUtil;
import com.sqnetwork.voly.ParseError;
import com.sqnetwork.voly.VolleyError;
import com.cyrelia.common.exception.BuglessAction;
import com.cyrelia.common.exception.BuglessActionType;
import com.cyrelia.common.net.UrlSqPlatform;
import com.cyrelia.common.net.error.RequestException;
import com.cyrelia.common.net.sq.SqHttpCallback;
import com.cyrelia.common.net.sq.SqRequest;
import com.cyrelia.iap.PayType;
import com.cyrelia.iap.base.id.CombineOrderId;
import com.cyrelia.iap.base.id.SqOrderId;

import org.json.JSONObject;

public final class SqOrderHttpHelper {

    private static final String TAG = "【IAP Http】";

    private final PayType mPayType;

    public SqOrderHttpHelper(PayType payType) {
        this.mPayType = payType;
    }

    /**
     * 将本地订单号提交服务器，确认订单支付
     *
     * @param sqOrderId 本地订单号
     */
    public void confirmOrder(Context context, SqOrderId sqOrderId, ConfirmCallback callback) {
        SqLogUtil.d(TAG + "开始请求确认支付接口" + sqOrderId);
        SqRequest.of(UrlSqPlatform.S_PAY_ORDER)
                .addParam("moid", sqOrderId)
                .addParam("pway", mPayType.getHttpPayWay())
                .addParam("package_name", context.getPackageName())
                .post(new SqHttpCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject dataJson) {
                        String productId = dataJson.optString("pay_channel_product_id");
                        String uuidStr = dataJson.optString("uuid");//这个uuid是组合订单号
                        // Both fields are required; if either is missing or empty, the full JSON
                        // is reported as a ParseError and onFail gets -1.
                        if (!TextUtils.isEmpty(productId) && !TextUtils.isEmpty(uuidStr)) {
                            SqLogUtil.i(TAG + "确认支付成功: productId=" + productId + ", uuid=" + uuidStr);
                            callback.onSuccess(productId, new CombineOrderId(uuidStr));
                        } else {
                            SqLogUtil.e(TAG + "确认支付data解析失败: " + dataJson);
                            BuglessAction.reportCatchException(new ParseError(), dataJson.toString(), BuglessActionType.CONFIRM_ORDER);
                            callback.onFail(-1, "http data parse error");
                        }
                    }

                    @Override
                    public void onSeverError(int state, String msg) {
                        SqLogUtil.e(TAG + "确认支付接口返回失败: " + msg);
                        BuglessAction.reportCatchException(new RequestException(), wrapStr(state, msg), BuglessActionType.CONFIRM_ORDER);
                        // On a server failure the server's own state is passed through as the
                        // code.
                        callback.onFail(state, msg);
                    }

                    @Override
                    public void onRequestError(int code, String errorMsg, VolleyError error) {
                        SqLogUtil.e(TAG + "确认支付接口异常: " + errorMsg);
                        BuglessAction.reportCatchException(error, errorMsg, BuglessActionType.CONFIRM_ORDER);
                        // A request failure also uses -1, the same code as a parse failure, so a
                        // caller cannot tell these two apart by code alone.
                        callback.onFail(-1, errorMsg);
                    }
                });
    }

    public void createOrder() {
    }


    /**
     * onSuccess receives the pay_channel_product_id and uuid fields, and onFail receives a server
     * state or -1 with a message.
     */
    public interface ConfirmCallback {
        void onSuccess(String productId, CombineOrderId combineOrderId);

        void onFail(int code, String message);
    }
}
