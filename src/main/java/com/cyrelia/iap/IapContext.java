/*
 * Holds the state of one in-app purchase flow. A random session id and the start action are fixed
 * at construction. The pay type, pay bean, order bean, combined order id, product and purchase are
 * filled in by later steps. Each setter overwrites the held value; when a different value replaces
 * one already set, it only logs a warning, so callers must not rely on the first value winning.
 * Beans are compared by reference, and the other values by their id, sku or purchase id.
 */
package com.cyrelia.iap;

import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.data.bean.OrderBean;
import com.cyrelia.common.data.bean.SqPayBean;
import com.cyrelia.iap.base.Iap;
import com.cyrelia.iap.base.id.CombineOrderId;

import java.util.UUID;

public class IapContext {
    private static final String TAG = "【IAP Ctx】";
    private final String mSession;
    private final String mAction;

    private CombineOrderId mCombineOrderId;
    private String mCombineOrderIdFrom;
    private Iap.Product mProduct;
    private Iap.Purchase mPurchase;
    private SqPayBean mPayBean;
    private OrderBean mOrderBean;
    private PayType mPayType;

    public IapContext(PayType payType, String action) {
        // A fresh random UUID per instance, so each context gets its own session string even when
        // the action is the same.
        this.mSession = UUID.randomUUID().toString();
        this.mPayType = payType;
        this.mAction = action;
    }

    public void setPayType(PayType payType) {
        mPayType = payType;
    }

    public void setPayBean(SqPayBean payBean) {
        if (mPayBean != null && mPayBean != payBean) {
            SqLogUtil.w(TAG + "重复设置SqPayBean");
        }
        this.mPayBean = payBean;
    }

    public void setOrderBean(OrderBean orderBean) {
        if (mOrderBean != null && mOrderBean != orderBean) {
            SqLogUtil.w(TAG + "重复设置OrderBean");
        }
        this.mOrderBean = orderBean;
    }

    public void setCombineOrderId(CombineOrderId combineOrderId) {
        // Compares the ids by their value field, not by object identity; the argument must be
        // non-null whenever an id is already held, because its value is read.
        if (mCombineOrderId != null && !mCombineOrderId.value.equals(combineOrderId.value)) {
            SqLogUtil.w(TAG + "重复设置CombineOrderId");
        }
        this.mCombineOrderId = combineOrderId;
    }

    public void setProduct(Iap.Product product) {
        // Products count as the same when their sku matches, so setting a product with an equal
        // sku replaces it without a warning.
        if (mProduct != null && !mProduct.sku().equals(product.sku())) {
            SqLogUtil.w(TAG + "重复设置Product");
        }
        this.mProduct = product;
    }

    public void setPurchase(Iap.Purchase purchase) {
        if (mPurchase != null && !mPurchase.purchaseId().equals(purchase.purchaseId())) {
            SqLogUtil.w(TAG + "重复设置Purchase");
        }
        this.mPurchase = purchase;
    }

    public SqPayBean getPayBean() {
        return mPayBean;
    }

    public OrderBean getOrderBean() {
        return mOrderBean;
    }

    public CombineOrderId getCombineOrderId() {
        return mCombineOrderId;
    }

    public Iap.Purchase getPurchase() {
        return mPurchase;
    }

    public PayType getPayType() {
        return mPayType;
    }

    public Iap.Product getProduct() {
        return mProduct;
    }

    public String getAction() {
        return mAction;
    }

    public String getSession() {
        return mSession;
    }

    public String getCombineOrderIdFrom() {
        return mCombineOrderIdFrom;
    }

    public void setCombineOrderIdFrom(String combineOrderIdFrom) {
        mCombineOrderIdFrom = combineOrderIdFrom;
    }

    /**
     * Values for the action passed to the constructor; the field is a plain String, so nothing
     * restricts it to these.
     */
    public interface StartAction {
        String PAY = "pay";
        String GPP = "gpp";
        String CHECK = "check";
        String PRODUCTS = "products";
    }

    /**
     * Values meant for setCombineOrderIdFrom; that setter accepts any string.
     */
    public interface CombineOrderIdFrom {
        String CONFIRM = "confirm";
        String CACHE = "cache";
        String FIND_API = "find_api";
        String THIRD_SDK = "third_sdk";
    }
}
