/*
 * Collects IAP report parameters in one JSON object through chained setters, and toString renders
 * that object as a JSON string. Each setter returns the same builder and ends in put. put skips
 * null values, empty keys and values whose string form is empty, stores every value as a string,
 * and logs a warning when it replaces a different value under the same key. Composite setters
 * build on smaller ones: payBean calls simplePayBean, which calls orderId, and orderBean calls
 * sqOrderId.
 */
package com.cyrelia.iap.base.report;

import android.text.TextUtils;

import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.data.bean.OrderBean;
import com.cyrelia.common.data.bean.SqPayBean;
import com.cyrelia.iap.PayType;
import com.cyrelia.iap.base.Iap;
import com.cyrelia.iap.base.id.CombineOrderId;
import com.cyrelia.iap.base.id.PurchaseId;

import org.json.JSONObject;

class ReportDataBuilder {

    /**
     * The one target every setter writes to; a later write to a key replaces the earlier value.
     */
    private final JSONObject json = new JSONObject();

    /**
     * A null bean adds nothing; otherwise the order id and extend fields are written first, then
     * the product fields.
     */
    ReportDataBuilder payBean(SqPayBean bean) {
        if (null != bean) {
            simplePayBean(bean)
                    .put("cpProductId", bean.getProductId())
                    .put("cpProductName", bean.getProductName())
                    .put("cpProductDesc", bean.getProductDesc());
        }
        return this;
    }

    ReportDataBuilder orderId(SqPayBean bean) {
        if (null != bean) {
            put("cpOrderId", bean.getOrderId());
        }
        return this;
    }

    ReportDataBuilder simplePayBean(SqPayBean bean) {
        if (null != bean) {
            orderId(bean)
                    .put("cpExtend", bean.getExtend());
        }
        return this;
    }

    ReportDataBuilder orderBean(OrderBean bean) {
        if (null != bean) {
            sqOrderId(bean)
                    .put("inlinePay", bean.isToggle())
                    .put("inlinePayUrl", bean.getUrl());
        }
        return this;
    }

    /**
     * The product is stored as its toString text, not as a nested JSON object.
     */
    ReportDataBuilder product(Iap.Product product) {
        return put("product", product);
    }

    ReportDataBuilder productId(Iap.Product product) {
        // Writes the same "sku" key as the sku setters, so using both overwrites one value with
        // the other.
        return null == product ? this : put("sku", product.sku());
    }

    ReportDataBuilder sqOrderId(OrderBean bean) {
        if (null != bean) {
            put("moid", bean.getMOrderId());
        }
        return this;
    }

    ReportDataBuilder combineOrderId(CombineOrderId combineOrderId) {
        return null == combineOrderId ? this : put("uuid", combineOrderId.value);
    }

    /**
     * Like product, the purchase is stored as its toString text.
     */
    ReportDataBuilder purchase(Iap.Purchase purchase) {
        return put("purchase", purchase);
    }

    ReportDataBuilder purchaseId(Iap.Purchase purchase) {
        return null == purchase ? this : purchaseId(purchase.purchaseId());
    }

    ReportDataBuilder purchaseId(PurchaseId purchaseId) {
        return null == purchaseId ? this : put("purchaseId", purchaseId.value);
    }

    ReportDataBuilder sku(Iap.Purchase purchase) {
        return null == purchase ? this : sku(purchase.sku());
    }

    ReportDataBuilder sku(Iap.Product product) {
        return null == product ? this : sku(product.sku());
    }

    ReportDataBuilder sku(String sku) {
        return put("sku", sku);
    }

    ReportDataBuilder error(String error) {
        return put("error", error);
    }

    ReportDataBuilder payWay(String payWay) {
        return put("pway", payWay);
    }

    ReportDataBuilder payWay(PayType payType) {
        return payWay(payType.getHttpPayWay());
    }

    ReportDataBuilder timing(String timing) {
        return put("timing", timing);
    }

    /**
     * Example: put("timing", "") returns with no change because the text is empty; put("sku", "a")
     * and then put("sku", "b") logs the a to b override and keeps "b". A boolean such as inlinePay
     * true is stored as "true".
     */
    ReportDataBuilder put(String key, Object value) {
        if (null != value && !TextUtils.isEmpty(key)) {
            try {
                String stringValue = value.toString();
                if (TextUtils.isEmpty(stringValue)) {
                    return this;
                }
                // Comparing a String with the stored value works because put only ever stores
                // Strings.
                if (json.has(key) && !stringValue.equals(json.get(key))) {
                    SqLogUtil.w("【IAP Report】覆盖上报参数" + key + ", " + json.get(key) + " ==> " + stringValue);
                }
                json.put(key, stringValue);
            } catch (Exception ignore) {
            }
        }
        return this;
    }

    @Override
    public String toString() {
        // Keys that were never set, or were skipped by put, do not appear in the output at all.
        return json.toString();
    }
}
