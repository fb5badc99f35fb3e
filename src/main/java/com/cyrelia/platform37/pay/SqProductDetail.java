/*
 * Immutable holder for one purchasable product's id, name, description, price, currency and
 * display price. toUnityJson turns these fields into a JSON object string, and toString returns
 * that same string.
 */
package com.cyrelia.platform37.pay;

import org.json.JSONException;
import org.json.JSONObject;

public class SqProductDetail {

    public final String productId;
    public final String name;
    public final String desc;
    public final String price;
    public final String currency;
    public final String priceStr;

    public SqProductDetail(String productId, String name, String desc, String price, String currency, String priceStr) {
        this.productId = productId;
        this.name = name;
        this.desc = desc;
        this.price = price;
        this.currency = currency;
        this.priceStr = priceStr;
    }


    public String toUnityJson(){
        JSONObject obj = new JSONObject();
        try {
            obj.put("productId", productId);
            obj.put("productName", name);
            obj.put("productDescription", desc);
            // The raw price field goes under "priceNumber", while the formatted priceStr is
            // published under the key "price".
            obj.put("priceNumber", price);
            obj.put("currency", currency);
            obj.put("price", priceStr);
        } catch (JSONException e) {
            // ignore
        }
        return obj.toString();
    }

    @Override
    public String toString() {
        return toUnityJson();
    }
}
