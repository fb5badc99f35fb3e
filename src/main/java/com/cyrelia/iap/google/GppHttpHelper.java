/*
 * Places a server-side order for a gpp purchase. It posts the role, server, level, sku and package
 * name, and returns the order's uuid as a CombineOrderId through GppOrderCallback. Server errors,
 * request errors and a response missing either field all go to onFail with ERROR_HTTP_GPP_ORDER.
 */
package com.cyrelia.iap.google;

import android.text.TextUtils;

import com.sq.sdk.tool.util.SqLogUtil;
import com.sqnetwork.voly.VolleyError;
import com.cyrelia.common.data.bean.RoleInfoBean;
import com.cyrelia.common.net.UrlSqPlatform;
import com.cyrelia.common.net.sq.SqHttpCallback;
import com.cyrelia.common.net.sq.SqRequest;
import com.cyrelia.common.util.SQContextWrapper;
import com.cyrelia.iap.SqPayError;
import com.cyrelia.iap.base.Iap;
import com.cyrelia.iap.base.id.CombineOrderId;

import org.json.JSONObject;

class GppHttpHelper {

    private static final String TAG = "【IAP Http】";

    /**
     * Exactly one of the two methods is called per request.
     */
    public interface GppOrderCallback {
        void onSuccess(CombineOrderId combineOrderId);

        void onFail(SqPayError error);
    }

    /**
     * role must be non-null, because its fields are read right away.
     */
    public static void createGppOrder(RoleInfoBean role, Iap.Purchase purchase, final GppOrderCallback callback) {
        SqLogUtil.d(TAG + "谷歌积分下单接口 " + purchase.sku());

        SqRequest.of(UrlSqPlatform.URL_GPP_ORDER)
                .addParam("drid", role.getRoleId())
                .addParam("drname", role.getRoleName())
                .addParam("dsid", role.getServerId())
                .addParam("dsname", role.getServerName())
                .addParam("drlevel", Integer.valueOf(role.getRoleLevel()))
                .addParam("pay_product_id", purchase.sku())
                .addParam("package_name", SQContextWrapper.getApplicationContext().getPackageName())
                .post(new SqHttpCallback<JSONObject>() {
                    @Override
                    public void onSuccess(final JSONObject dataJson) {
                        // Both fields must be non-empty for success. Only uuid goes into the
                        // CombineOrderId, and productId is used just for the log.
                        String productId = dataJson.optString("pay_channel_product_id");
                        String uuid = dataJson.optString("uuid");
                        if (!TextUtils.isEmpty(productId) && !TextUtils.isEmpty(uuid)) {
                            SqLogUtil.i(TAG + "谷歌积分下单接口成功: productId=" + productId + ", uuid=" + uuid);
                            callback.onSuccess(new CombineOrderId(uuid));
                        }
                        else {
                            SqLogUtil.e(TAG + "谷歌积分下单接口data解析失败: " + dataJson);
                            // A missing uuid or product id counts as a failure even though the
                            // HTTP call itself succeeded.
                            callback.onFail(new SqPayError(SqPayError.ERROR_HTTP_GPP_ORDER, "Empty uuid/product id"));
                        }
                    }

                    @Override
                    public void onSeverError(int code, String message) {
                        SqLogUtil.e(TAG + "谷歌积分下单接口返回失败: " + message);
                        // A reply the server rejected; its code and message are kept in the error.
                        callback.onFail(SqPayError.httpRespError(SqPayError.ERROR_HTTP_GPP_ORDER, code, message));
                    }

                    @Override
                    public void onRequestError(int code, String message, VolleyError error) {
                        SqLogUtil.e(TAG + "谷歌积分下单接口异常: " + message);
                        // A transport-level failure; the VolleyError is wrapped instead of a
                        // server code.
                        callback.onFail(SqPayError.httpReqError(SqPayError.ERROR_HTTP_GPP_ORDER, error));
                    }
                });
    }
}
