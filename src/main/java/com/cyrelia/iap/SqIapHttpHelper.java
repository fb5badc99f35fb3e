/*
 * Wraps the payment HTTP calls as static methods, each building an SqRequest for one platform URL
 * and posting it with the caller's callback and a response type. createOrder sends the pay bean's
 * role, server, product and order fields. The other calls fetch age-limit settings, a user's
 * recharge limit for one product and the product list for a pay way. Results arrive only through
 * the callbacks, and the nested classes give the shape of the parsed responses.
 */
package com.cyrelia.iap;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.data.bean.SqPayBean;
import com.cyrelia.common.net.UrlSqPlatform;
import com.cyrelia.common.net.sq.SqHttpCallback;
import com.cyrelia.common.net.sq.SqRequest;
import com.cyrelia.common.util.TypeUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class SqIapHttpHelper {
    private static final String TAG = "【IAP Http】";


    public static void createOrder(final SqPayBean payBean, SqHttpCallback<JSONObject> callBack) {
        SqLogUtil.d(TAG + "开始请求创建订单接口: " + payBean.getOrderId() + ", " +
                payBean.getProductId() + ", " + payBean.getRoleName() + "(" + payBean.getRoleId() + ")");

        // Formats the amount with exactly four decimals and English symbols, so the decimal
        // separator is a dot whatever the device locale; for example, 6.5 becomes "6.5000".
        DecimalFormat df = new DecimalFormat("0.0000", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        String money = df.format(payBean.getMoney());
        SqLogUtil.d(TAG + payBean.getProductId() + ", 下单价格: " +
                payBean.getCurrencyName() + " " + money);

        // Role id and level go out as Long and Integer values, and the amount goes out as the
        // formatted string.
        SqRequest.of(UrlSqPlatform.M_PAY_ORDER)
                .addParam("drid", Long.valueOf(payBean.getRoleId()))
                .addParam("drname", payBean.getRoleName())
                .addParam("dsid", payBean.getServerId())
                .addParam("dsname", payBean.getServerName())
                .addParam("drlevel", Integer.valueOf(payBean.getRoleLevel()))
                .addParam("product_id", payBean.getProductId())
                .addParam("product_name", payBean.getProductName())
                .addParam("product_desc", payBean.getProductDesc())
                .addParam("doid", payBean.getOrderId())
                .addParam("dext", payBean.getExtend())
                .addParam("dmoney", money)
                .addParam("dtime", payBean.getTime())
                .addParam("dsign", payBean.getSign())
                .post(callBack, JSONObject.class);
    }

    /**
     * Response for getUserRechargeLimit; the recharged count arrives as a string under
     * recharged_num.
     */
    static class RechargeLimit {
        @SerializedName("age")
        int age;
        @SerializedName("is_limit")
        boolean isLimit;
        @SerializedName("is_bind")
        boolean isBind;
        @SerializedName("recharged_num")
        String rechargedNum;

        /**
         * Parses the count, passing 0 to safeParseInteger as the default.
         */
        int getRechargedNum() {
            return TypeUtil.safeParseInteger(rechargedNum, 0);
        }
    }

    public static void getAgeConfig(SqHttpCallback<AgeConfig> callBack) {
        SqRequest.of(UrlSqPlatform.URL_CONFIG_AGE).post(callBack, AgeConfig.class);
    }

    static class AgeConfig {
        @SerializedName("is_show")
        boolean isShowLimit;
        @SerializedName("recharge_limit_url")
        String limitUrl;
        @SerializedName("recharge_tips_url")
        String tipsUrl;
        @SerializedName("record_finish_url")
        String finishUrl;
        @SerializedName("record_check_url")
        String checkUrl;
        @SerializedName("record_birth_url")
        String birthUrl;
    }

    public static void getUserRechargeLimit(SqPayBean sqPayBean, SqHttpCallback<RechargeLimit> callBack) {
        SqRequest.of(UrlSqPlatform.URL_USERFILES_RECHARGE)
                .addParam("product_id",sqPayBean.getProductId())
                .post(callBack, RechargeLimit.class);
    }

    static class ProductListBean {
        @SerializedName("pay_app_product_list")
        List<ProductBean> products;

    }

    /**
     * One entry of the product list, pairing the pay_product_id value with the game_product_id
     * value.
     */
    static class ProductBean {
        @SerializedName("pay_product_id")
        String payProductId;
        @SerializedName("game_product_id")
        String gameProductId;

        /**
         * TextUtils.isEmpty is true for null or empty text, so an entry missing either id is
         * invalid.
         */
        boolean isValid() {
            return !TextUtils.isEmpty(payProductId) && !TextUtils.isEmpty(gameProductId);
        }
    }

    /**
     * Package-private, unlike the other requests; the pay way string is sent as pway.
     */
    static void getProductList(String payway, SqHttpCallback<ProductListBean> callBack) {
        SqRequest.of(UrlSqPlatform.URL_PAY_PRODUCT)
                .addParam("pway", payway)
                .post(callBack, ProductListBean.class);
    }

}
