/*
 * Builds the verify token for a Google purchase as a JSON string holding the package name, the
 * first sku, the purchase token and an env flag. It returns "" when the purchase does not wrap a
 * billing Purchase or when building the JSON throws.
 */
package com.cyrelia.iap.google;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.cyrelia.iap.base.Iap;
import com.cyrelia.iap.base.http.CombineOrderHttpHelper;

import org.json.JSONObject;

/**
 * 拼接谷歌验证需要的JSON数据
 */
class GoogleVerifyBuilder implements CombineOrderHttpHelper.VerifyTokenBuilder {
    @Override
    public String buildVerifyToken(Context context, Iap.Purchase purchase) {
        Object sdkPurchaseObj = purchase.sdkPurchaseObject();
        // Only purchases wrapping a billing-library Purchase can be verified; any other kind
        // yields "".
        if (sdkPurchaseObj instanceof Purchase) {
            return getVerifyParam(context, (Purchase) sdkPurchaseObj);
        }
        return "";
    }

    /**
     * 获取验签的参数
     */
    private String getVerifyParam(Context context, Purchase googlePurchase) {
        try {
            JSONObject jsonExtraObj = new JSONObject();
            jsonExtraObj.put("packageName", context.getPackageName()); // 包名
            // Only the first sku is sent; a purchase with no skus gives a token without productId.
            if (!googlePurchase.getSkus().isEmpty()) {
                jsonExtraObj.put("productId", googlePurchase.getSkus().get(0)); // 商品id
            }
            jsonExtraObj.put("token", googlePurchase.getPurchaseToken()); // token
            jsonExtraObj.put("env", 1); // 环境标识

            return jsonExtraObj.toString();
        }
        catch (Exception e) {
            return "";
        }
    }
}
