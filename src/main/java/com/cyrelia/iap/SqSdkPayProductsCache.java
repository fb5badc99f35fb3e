/*
 * Keeps an in-memory map from game product id to store product details, and builds it in two
 * asynchronous steps. queryProducts fetches the server's product list for the current pay way.
 * queryProductFromIap then asks that pay way for details of the listed pay skus and joins the two
 * sets into GameProduct entries. init must run first, and it does nothing unless the IAP config
 * enables showing; it can also repeat the query on a recurring task. getGameProductDetails only
 * reads the latest map, so callers get an empty result until a first query round has finished.
 */
package com.cyrelia.iap;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.sq.sdk.tool.util.SqLogUtil;
import com.sqnetwork.voly.VolleyError;
import com.cyrelia.common.api.SqSimpleInternalCallback;
import com.cyrelia.common.data.bean.SqIapConfigBean;
import com.cyrelia.common.net.sq.SqHttpCallback;
import com.cyrelia.common.util.SQContextWrapper;
import com.cyrelia.common.util.SqHandlerTask;
import com.cyrelia.iap.base.IPayWay;
import com.cyrelia.iap.base.Iap.Product;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支付商品缓存
 */
public class SqSdkPayProductsCache {
    private static final String TAG = "【IAP Cache】";

    /**
     * Replaced as a whole by each successful query, never edited in place. It is volatile so a
     * reader sees either the previous map or the complete new one. It stays null until the first
     * success.
     */
    private volatile Map<String, Product> mCache;

    private static volatile SqSdkPayProductsCache sInstance;

    public static SqSdkPayProductsCache getInstance() {
        if (sInstance == null) {
            synchronized (SqSdkPayProductsCache.class) {
                if (sInstance == null) {
                    sInstance = new SqSdkPayProductsCache();
                }
            }
        }
        return sInstance;
    }

    private SqSdkPayProductsCache() {
    }

    public void init() {
        if (!SqIapConfigBean.getInstance().isShowEnable()) {
            return;
        }
        // 查询商品列表
        queryProducts();
        // 是否自动更新
        if (SqIapConfigBean.getInstance().isUpdateEnable()) {
            // Floors the configured interval at 5 * 1000, so a configured 2000 or 0 becomes 5000.
            // The same value serves as both first delay and period.
            long updateInterval = Math.max(5 * 1000L, SqIapConfigBean.getInstance().getUpdateInterval());
            SqHandlerTask.createOrGet("update_product")
                    .start(updateInterval, updateInterval, this::queryProducts);
        }
    }

    private void queryProducts() {
        // Read once per query, so every log line in the callbacks names the pay way the request
        // was made for.
        final String payWay = SqSdkPayManager.getInstance().get().type().getHttpPayWay();
        SqIapHttpHelper.getProductList(payWay, new SqHttpCallback<SqIapHttpHelper.ProductListBean>() {
            @Override
            public void onSuccess(SqIapHttpHelper.ProductListBean productListBean) {
                if (productListBean == null || productListBean.products == null || productListBean.products.isEmpty()) {
                    SqLogUtil.w(TAG + payWay + "商品列表为空, 不需要处理");
                    return;
                }
                queryProductFromIap(productListBean.products);
            }

            @Override
            public void onSeverError(int status, String msg) {
                SqLogUtil.e(TAG + payWay + "商品列表获取失败, 不需要处理, " + msg);
            }

            @Override
            public void onRequestError(int requestCode, String errMessage, VolleyError err) {
                SqLogUtil.e(TAG + payWay + "商品列表获取异常, 不需要处理, " + errMessage);
            }
        });
    }

    private void queryProductFromIap(List<SqIapHttpHelper.ProductBean> productBeans) {
        // Only non-null beans that pass isValid contribute their payProductId. Skipped beans still
        // count in the size check below.
        List<String> skuList = new ArrayList<>(productBeans.size());
        for (SqIapHttpHelper.ProductBean bean : productBeans) {
            if (bean == null || !bean.isValid()) {
                continue;
            }
            skuList.add(bean.payProductId);
        }
        if (skuList.isEmpty()) {
            SqLogUtil.w(TAG + "sku列表为空, 不需要处理");
            return;
        }
        final Context context = SQContextWrapper.getApplicationContext();
        SqSdkPayManager.getInstance().get().queryProducts(context, skuList, new IPayWay.QueryProductsCallback() {
            @Override
            public void onSuccess(List<Product> products) {
                if (products == null || products.isEmpty()) {
                    SqLogUtil.w(TAG + "商品详情获取为空, 无法缓存");
                    return;
                }
                // This mismatch only produces a warning. productBeans still includes beans skipped
                // above, so three beans with one invalid give an expected 3 even when both valid
                // skus come back.
                if (products.size() != productBeans.size()) {
                    SqLogUtil.w(TAG + "商品详情数量不一致, 期望: " + productBeans.size() + ", 实际: " + products.size());
                }
                // 整合成游戏内部的商品详情
                final Map<String, Product> cache = new HashMap<>();
                // Joins by pay sku and keys by game id. Two beans sharing one payProductId yield
                // two entries over the same Product, and a repeated gameProductId keeps the last
                // match. Beans without a game id are left out.
                for (Product product : products) {
                    for (SqIapHttpHelper.ProductBean bean : productBeans) {
                        if (bean != null && !TextUtils.isEmpty(bean.gameProductId) && product.sku().equals(bean.payProductId)) {
                            cache.put(bean.gameProductId, new GameProduct(bean, product));
                        }
                    }
                }
                SqLogUtil.i(TAG + "缓存商品详情列表, size=" + cache.size());
                mCache = cache;
            }

            @Override
            public void onFailed(SqPayError error) {
                // Leaves mCache as it was, so the last good map keeps being served. The same holds
                // for empty results and server errors above.
                SqLogUtil.w(TAG + "商品详情获取失败, 无法缓存, " + error);
            }
        });
    }

    void getGameProductDetails(List<String> gameProductIdList, SqSimpleInternalCallback<Map<String, Product>> callback) {
        // Returns an empty map when nothing is cached yet or the config turns showing off. The
        // callback runs synchronously on every path.
        if (mCache == null || !SqIapConfigBean.getInstance().isShowEnable()) {
            callback.onSuccess(Collections.emptyMap());
            return;
        }
        if (gameProductIdList == null || gameProductIdList.isEmpty()) {
            // A null or empty id list gets the cache map itself, not a copy.
            callback.onSuccess(mCache);
            return;
        }
        final Map<String, Product> success = new HashMap<>();
        // Ids missing from the cache are omitted, so asking for [A, X] when only A is cached
        // yields {A}.
        for (String id : gameProductIdList) {
            final Product product = mCache.get(id);
            if (product != null) {
                success.put(id, product);
            }
        }
        callback.onSuccess(success);
    }

    /**
     * Presents a store product under its game id: sku returns gameProductId, while price, name and
     * the other details come from the wrapped store product.
     */
    private static class GameProduct implements Product {
        private final SqIapHttpHelper.ProductBean mProductBean;
        private final Product mProduct;

        private GameProduct(@NonNull SqIapHttpHelper.ProductBean productBean, @NonNull Product product) {
            // Guards the join. The loop above only constructs a GameProduct after the same
            // equality check, so it does not throw there.
            if (!productBean.payProductId.equals(product.sku())) {
                throw new IllegalArgumentException(productBean.gameProductId + "的金流商品id不一致: " + productBean.payProductId + ", " + product.sku());
            }
            this.mProductBean = productBean;
            this.mProduct = product;
        }

        @Override
        public String price() {
            return mProduct.price();
        }

        @Override
        public String currency() {
            return mProduct.currency();
        }

        @Override
        public String priceStr() {
            return mProduct.priceStr();
        }

        @Override
        public Object sdkProductObject() {
            return mProduct.sdkProductObject();
        }

        @Override
        public String sku() {
            return mProductBean.gameProductId;
        }

        @Override
        public String name() {
            return mProduct.name();
        }

        @Override
        public String description() {
            return mProduct.description();
        }
    }
}
