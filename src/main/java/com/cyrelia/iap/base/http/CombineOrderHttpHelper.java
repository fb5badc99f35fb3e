/*
 * Sends two order requests for one pay channel to the platform server: delivery verification of a
 * purchase against its combine order id, and lookup of the combine order id from a store purchase.
 * Both requests carry a token built by the injected VerifyTokenBuilder from the context and
 * purchase. Each outcome is logged, failures are reported through BuglessAction, and the result
 * reaches the caller's callback as a boolean or CombineOrderId on success, or a SqPayError on
 * failure. Callers use needPrice to decide whether to pass money and currency to verify.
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
import com.cyrelia.iap.SqPayError;
import com.cyrelia.iap.base.Iap;
import com.cyrelia.iap.base.id.CombineOrderId;

import org.json.JSONObject;

public class CombineOrderHttpHelper {

    private static final String TAG = "【IAP Http】";

    private final PayType mPayType;
    private final VerifyTokenBuilder mTokenBuilder;

    public CombineOrderHttpHelper(PayType payType, VerifyTokenBuilder tokenBuilder) {
        this.mPayType = payType;
        this.mTokenBuilder = tokenBuilder;
    }


    /**
     * 亚马逊支付渠道校验时不需要传入金额
     */
    public boolean needPrice() {
        // Only AMAZON gives false; every other PayType gives true, including types that
        // getVerifyUrl does not map.
        return mPayType != PayType.AMAZON;
    }

    /**
     * 请求校验订单 (发货)
     *
     * @param combineOrderId 组合订单号
     * @param money          价格，为空时不传
     * @param currency       币种，为空时不传
     */
    public void verify(Context context, Iap.Purchase purchase, CombineOrderId combineOrderId, String money, String currency, VerifyCallback callBack) {
        SqLogUtil.d(TAG + "开始请求支付验证(发货), 订单商户号=" + combineOrderId + ", " + currency + " " + money);
        SqRequest request = SqRequest.of(getVerifyUrl())
                .addParam("verify", mTokenBuilder.buildVerifyToken(context, purchase))
                .addParam("uuid", combineOrderId);//这个uuid是组合订单号
        // Null or empty money and currency are left out of the request rather than sent empty, so
        // an AMAZON caller can pass null for both.
        if (!TextUtils.isEmpty(money)) {
            request.addParam("money", money);
        }
        if (!TextUtils.isEmpty(currency)) {
            request.addParam("currency", currency);
        }
        request.post(new SqHttpCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject dataJson) {
                // A response without first_deal defaults to true and is treated as a first
                // delivery.
                boolean firstDeal = dataJson.optBoolean("first_deal", true);//是否首次发货: false: 已发货过，不会重复发货
                if (firstDeal) {
                    SqLogUtil.i(TAG + "发货成功, 订单商户号=" + combineOrderId);
                } else {
                    SqLogUtil.w(TAG + "订单已发货, 不会重复发货, 订单商户号=" + combineOrderId);
                }
                // Both branches report success; false only means the server had already delivered
                // this order.
                callBack.onSuccess(firstDeal);
            }

            @Override
            public void onSeverError(int state, String msg) {
                // The server answered with a failure state; the state and message are logged,
                // reported and wrapped with ERROR_HTTP_VERIFY.
                SqLogUtil.e(TAG + "校验发货请求失败, 订单商户号=" + combineOrderId + ", " + wrapStr(state, msg));
                BuglessAction.reportCatchException(new RequestException(), wrapStr(state, msg), BuglessActionType.ORDER_VERIFY);
                callBack.onFail(SqPayError.httpRespError(SqPayError.ERROR_HTTP_VERIFY, state, msg));
            }

            @Override
            public void onRequestError(int code, String errorMsg, VolleyError error) {
                SqLogUtil.e(TAG + "校验发货请求异常, 订单商户号=" + combineOrderId + ", " + errorMsg);
                BuglessAction.reportCatchException(error, errorMsg, BuglessActionType.ORDER_VERIFY);
                // Unlike the server-failure path, this passes the VolleyError itself into the
                // SqPayError instead of a server state and message.
                callBack.onFail(SqPayError.httpReqError(SqPayError.ERROR_HTTP_VERIFY, error));
            }
        });
    }

    private String getVerifyUrl() {
        // Maps the pay channel to its verify endpoint; a PayType not listed reaches default and
        // yields null as the URL.
        switch (mPayType) {
            case AMAZON:
                return UrlSqPlatform.URL_VERTIFY_PAY_AMAZON;
            case GOOGLE:
                return UrlSqPlatform.URL_VERTIFY_PAY;
            case SAMSUNG:
                return UrlSqPlatform.URL_VERTIFY_PAY_SAMSUNG;
            case ONESTORE:
                return UrlSqPlatform.URL_VERTIFY_PAY_ONESTORE;
            case HUAWEI:
                return UrlSqPlatform.URL_VERTIFY_PAY_HUAWEI;
            case XIAOMI:
                return UrlSqPlatform.URL_VERTIFY_PAY_XIAOMI;
            default:
                return null;
        }
    }


    /**
     * 根据线上订单单号查询组合订单号。
     */
    public void findOrder(Context context, Iap.Purchase purchase, FindOrderCallback callBack) {
        SqLogUtil.d(TAG + "开始请求查询订单单号[" + purchase.purchaseId() + "]对应的单号");
        // The lookup sends only the pay way and the token, since the combine order id is what the
        // server returns.
        SqRequest.of(UrlSqPlatform.URL_SDK_FINDORDER)
                .addParam("pway", mPayType.getHttpPayWay())
                .addParam("verify", mTokenBuilder.buildVerifyToken(context, purchase))
                .post(new SqHttpCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject dataJson) {
                        String combineOrderUuidStr = dataJson.optString("uuid");//这个uuid是组合订单号
                        // A missing or empty uuid is treated as a parse failure: the whole data
                        // JSON is reported and the caller gets ERROR_HTTP_FIND_ORDER with "Empty
                        // uuid".
                        if (!TextUtils.isEmpty(combineOrderUuidStr)) {
                            SqLogUtil.i(TAG + "查询订单单号成功: purchaseId=" + purchase.purchaseId() + ", uuid=" + combineOrderUuidStr);
                            callBack.onSuccess(new CombineOrderId(combineOrderUuidStr));
                        } else {
                            SqLogUtil.e(TAG + "查询订单单号data解析失败: " + dataJson);
                            BuglessAction.reportCatchException(new ParseError(), dataJson.toString(), BuglessActionType.ORDER_SEARCH);
                            callBack.onFail(new SqPayError(SqPayError.ERROR_HTTP_FIND_ORDER, "Empty uuid"));
                        }
                    }

                    @Override
                    public void onSeverError(int state, String msg) {
                        SqLogUtil.e(TAG + "查询订单单号接口返回失败: " + msg);
                        BuglessAction.reportCatchException(new RequestException(), wrapStr(state, msg), BuglessActionType.ORDER_SEARCH);
                        callBack.onFail(SqPayError.httpRespError(SqPayError.ERROR_HTTP_FIND_ORDER, state, msg));
                    }

                    @Override
                    public void onRequestError(int code, String errorMsg, VolleyError error) {
                        SqLogUtil.e(TAG + "查询订单单号接口异常: " + errorMsg);
                        BuglessAction.reportCatchException(error, errorMsg, BuglessActionType.ORDER_SEARCH);
                        callBack.onFail(SqPayError.httpReqError(SqPayError.ERROR_HTTP_FIND_ORDER, error));
                    }
                });
    }


    /**
     * isFirst carries the server's first_deal flag, true when missing.
     */
    public interface VerifyCallback {
        void onSuccess(boolean isFirst);

        void onFail(SqPayError error);
    }

    public interface FindOrderCallback {
        void onSuccess(CombineOrderId combineOrderId);

        void onFail(SqPayError error);
    }

    /**
     * Called once each time verify or findOrder builds a request, with the same context and
     * purchase the caller passed.
     */
    public interface VerifyTokenBuilder {
        String buildVerifyToken(Context context, Iap.Purchase purchase);
    }

}
