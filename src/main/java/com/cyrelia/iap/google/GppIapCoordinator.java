/*
 * Coordinates consumption of Google points products. Each gpp purchase is checked again against
 * the login and the role level, its product details are fetched, a server order is created, and
 * the purchase is handed to the shared consumer for verification and consumption. canDeliveryTo
 * holds the role-level rule that both this class and GooglePayWay use.
 */
package com.cyrelia.iap.google;

import com.android.billingclient.api.ProductDetails;
import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.data.bean.RoleInfoBean;
import com.cyrelia.common.data.bean.SqGppConfigBean;
import com.cyrelia.common.user.UserInfoManager;
import com.cyrelia.iap.IapContext;
import com.cyrelia.iap.SqPayError;
import com.cyrelia.iap.base.Iap;
import com.cyrelia.iap.base.IapConsumer;
import com.cyrelia.iap.base.IapCoordinator;
import com.cyrelia.iap.base.id.CombineOrderId;
import com.cyrelia.iap.base.report.DevPayReporter;

/**
 * 谷歌积分商品协调类
 */
class GppIapCoordinator extends IapCoordinator {

    static final String GPP_SUFFIX = "gpp"; // google points product

    /**
     * The predicate here is the negation of the one GooglePayWay sets on the parent, so each
     * purchase matches exactly one of the two coordinators.
     */
    public GppIapCoordinator(IapCoordinator coordinator) {
        super(coordinator);
        // 按"gpp"后缀设置商品过滤
        setPurchaseFilter(purchase -> !purchase.sku().endsWith(GPP_SUFFIX));
    }

    /**
     * 独立处理gpp的Consume流程
     * 先查询商品详情, 再下单并校验发货
     */
    @Override
    protected void consumeOnePurchase(final IapContext iapCtx, final Iap.Purchase purchase,
                                      final IapConsumer.OnConsumeCallback callback) {
        SqLogUtil.d("【IAP Consume】消耗谷歌积分商品 " + purchase);
        // Login and role are checked again here because the query is asynchronous and the user or
        // role may have changed since GooglePayWay checked them.
        if (UserInfoManager.getInstance().getCurrentUser() == null) {
            SqLogUtil.w("【IAP Consume】未登录, 不能发放谷歌积分商品");
            callback.onFail(purchase.purchaseId(), new SqPayError(SqPayError.ERROR_SDK_USER_ERROR, "not login"));
            return;
        }

        final RoleInfoBean roleInfo = UserInfoManager.getInstance().getCurrentRoleInfo();
        if (roleInfo == null || !canDeliveryTo(roleInfo)) {
            SqLogUtil.w("【IAP Consume】角色不符合发放条件, role=" + roleInfo);
            callback.onFail(purchase.purchaseId(), new SqPayError(SqPayError.ERROR_SDK_USER_ERROR, "invalid role"));
            return;
        }

        // The purchase is stored in the context before the asynchronous detail lookup, so the
        // reporters later read it from iapCtx.
        iapCtx.setPurchase(purchase);
        mIapHelper.getProductDetail(purchase.sku(), new Iap.ProductDetailCallback() {
            @Override
            public void onSuccess(final String iapName, final Iap.Product product) {
                // Attaching ProductDetails lets GppSuccessDialog show the product title later;
                // purchases of any other type skip this step and are left out of the dialog text.
                if (purchase instanceof GoogleIap.GooglePurchase) {
                    ((GoogleIap.GooglePurchase) purchase).setProduct((ProductDetails) product.sdkProductObject());
                }
                createGppOrder(iapCtx, roleInfo, purchase, product, callback);
            }

            @Override
            public void onFail(String iapName, int respCode, String errMsg) {
                SqLogUtil.e("【IAP Consume】谷歌积分商品查询商品详情失败: " + errMsg);
                callback.onFail(purchase.purchaseId(), new SqPayError(SqPayError.ERROR_THIRD_QUERY_DETAIL,
                        iapName + " query detail error", respCode, errMsg));
            }
        });
    }

    /**
     * Runs only after product details are known, because the product's price is cached against the
     * new order id.
     */
    private void createGppOrder(final IapContext iapCtx, final RoleInfoBean roleInfo, final Iap.Purchase purchase,
                                final Iap.Product product, final IapConsumer.OnConsumeCallback callback) {
        DevPayReporter.reportGppOrder(iapCtx, purchase);

        GppHttpHelper.createGppOrder(roleInfo, purchase, new GppHttpHelper.GppOrderCallback() {
            @Override
            public void onSuccess(CombineOrderId combineOrderId) {
                SqLogUtil.d("【IAP Consume】谷歌积分商品下单成功: " + combineOrderId + ", 校验补单");

                // The order id and price are stored in the context and cache before verification
                // starts, so both are set whatever the verify step returns.
                iapCtx.setCombineOrderId(combineOrderId);
                mIapCache.saveProductPrice(combineOrderId, product);
                mIapCache.saveCombineOrderId(purchase.purchaseId(), combineOrderId);
                DevPayReporter.reportGppOrderSuccess(iapCtx, combineOrderId);

                mIapConsumer.verifyAndConsumeProduct(iapCtx, purchase, combineOrderId, callback);
            }

            @Override
            public void onFail(SqPayError error) {
                SqLogUtil.e("【IAP Consume】谷歌积分商品下单失败: " + error);
                DevPayReporter.reportGppOrderFail(iapCtx, error.toString());
                callback.onFail(purchase.purchaseId(), error);
            }
        });
    }

    /**
     * The role limit comes from config. A negative limit blocks every role, and a null role is
     * never eligible. With a limit of 10, a level-12 role passes and a level-8 role fails.
     */
    static boolean canDeliveryTo(final RoleInfoBean roleInfo) {
        int roleLevelLimit = SqGppConfigBean.getInstance().getRoleLevel();
        return roleInfo != null &&
                roleLevelLimit >= 0 &&
                roleInfo.getRoleLevel() >= roleLevelLimit;
    }
}
