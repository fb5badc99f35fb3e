/*
 * Stores two per-instance lookup tables through SpUtils: the price and currency recorded for a
 * combine order id, and the combine order id recorded for a purchase id. Both store names include
 * iap.name(), so each Iap keeps separate entries. Reads return null when nothing usable is stored.
 */
package com.cyrelia.iap.base.cache;

import android.text.TextUtils;

import com.sq.sdk.tool.util.SpUtils;
import com.cyrelia.iap.base.Iap;
import com.cyrelia.iap.base.id.CombineOrderId;
import com.cyrelia.iap.base.id.PurchaseId;

public class IapCache {

    private final String mPriceSp;
    private final String mOrderSp;

    public IapCache(Iap iap) {
        mPriceSp = "sy37_" + iap.name() + "_order_price_cache";
        mOrderSp = "sy37_" + iap.name() + "_order_cache";
    }

    public void saveProductPrice(CombineOrderId combineOrderId, Iap.Product product) {
        String price = product.price();
        String currency = product.currency();
        // The value is stored as "price;currency", for example "0.99;USD", which
        // getCacheProductPrice splits back apart.
        SpUtils.getInstance().putString(mPriceSp, combineOrderId.value, price + ";" + currency);
    }

    public String[] getCacheProductPrice(CombineOrderId combineOrderId) {
        String value = SpUtils.getInstance().getString(mPriceSp, combineOrderId.value);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        // Limit 2 splits only at the first ';', so "0.99;USD" gives ["0.99","USD"], while a value
        // with no ';' gives one element and null.
        String[] arr = value.split(";", 2);
        return arr.length == 2 ? arr : null;
    }

    public void saveCombineOrderId(PurchaseId purchaseId, CombineOrderId combineOrderId) {
        SpUtils.getInstance().putString(mOrderSp, purchaseId.value, combineOrderId.value);
    }

    public CombineOrderId getCacheCombineOrderId(PurchaseId purchaseId) {
        String value = SpUtils.getInstance().getString(mOrderSp, purchaseId.value);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        return new CombineOrderId(value);
    }
}
