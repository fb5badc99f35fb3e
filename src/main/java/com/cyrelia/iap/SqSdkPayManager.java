/*
 * Picks one store billing backend from remote config, wraps it in OfficialPayWay and runs each
 * purchase through a price check, optional age-limit checks, server order creation and then the
 * store payment. The public pay wraps the caller's callback so that every outcome is reported and
 * failures show a toast. payInternal, showLimit and the two dialog helpers each either end the
 * purchase through the callback or go on to continueOrder, which creates the order and passes it
 * to the private pay overload. init must run first: get and pay throw before it, while checkOrder
 * and the lifecycle hooks do nothing.
 */
package com.cyrelia.iap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.sdk.tool.util.ThreadHelper;
import com.sqnetwork.voly.VolleyError;
import com.cyrelia.common.api.SqSimpleInternalCallback;
import com.cyrelia.common.data.bean.MultiConfigBean;
import com.cyrelia.common.data.bean.OrderBean;
import com.cyrelia.common.data.bean.RoleInfoBean;
import com.cyrelia.common.data.bean.SqPayBean;
import com.cyrelia.common.data.external.SqSdkCommonDataRam;
import com.cyrelia.common.exception.BuglessAction;
import com.cyrelia.common.exception.BuglessActionType;
import com.cyrelia.common.net.error.RequestException;
import com.cyrelia.common.net.sq.SqHttpCallback;
import com.cyrelia.common.report.EventReporter;
import com.cyrelia.common.ui.dialog.ConfigAgeDialog;
import com.cyrelia.common.ui.dialog.LoadingDialogManager;
import com.cyrelia.common.ui.widget.ToastView;
import com.cyrelia.common.user.UserInfoManager;
import com.cyrelia.common.util.SqResUtilEx;
import com.cyrelia.iap.amazon.AmazonPayWay;
import com.cyrelia.iap.base.FakePayWay;
import com.cyrelia.iap.base.IPayWay;
import com.cyrelia.iap.base.Iap;
import com.cyrelia.iap.base.report.DevPayReporter;
import com.cyrelia.iap.base.report.PayReporter;
import com.cyrelia.iap.google.GooglePayWay;
import com.cyrelia.iap.huawei.HuaweiPayWay;
import com.cyrelia.iap.official.OfficialPayWay;
import com.cyrelia.iap.onestore.OnestorePayWay;
import com.cyrelia.iap.samsung.SamsungPayWay;
import com.cyrelia.iap.xiaomi.XiaomiPayWay;
import com.cyrelia.media.statistics.event.reporter.MediaReporter;
import com.cyrelia.popup.SqPopupManager;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SqSdkPayManager {

    private static final String TAG = "【IAP Manager】";
    /**
     * volatile makes sure a thread that reads a non-null instance without taking the lock also
     * sees it fully built, which the double-checked locking in getInstance needs.
     */
    private static volatile SqSdkPayManager sInstance;
    /**
     * Stays null until init runs. After init it always holds an OfficialPayWay, even when building
     * the real backend failed, and every later call shares it.
     */
    private IPayWay mPayWay;

    /**
     * The outer null check skips the lock once the instance exists. The inner check stops two
     * threads that both saw null from each creating an instance.
     */
    public static SqSdkPayManager getInstance() {
        if (sInstance == null) {
            synchronized (SqSdkPayManager.class) {
                if (sInstance == null) {
                    sInstance = new SqSdkPayManager();
                }
            }
        }
        return sInstance;
    }

    private SqSdkPayManager() {
    }

    /**
     * Reads the pay type from multiConfig.pay, or uses GOOGLE when no config is loaded. Calling
     * init again replaces the current backend.
     */
    public void init() {
        MultiConfigBean multiConfig = SqSdkCommonDataRam.getInstance().getMultiConfig();
        PayType payType = PayType.GOOGLE;
        if (multiConfig != null) {
            payType = PayType.get(multiConfig.pay);
        }
        SqLogUtil.i(TAG + "初始化" + payType.desc);
        try {
            IPayWay payWay;
            // ONESTORE, AMAZON, SAMSUNG, HUAWEI and XIAOMI each get their own class. GOOGLE and
            // any other value fall through to GooglePayWay.
            switch (payType) {
                case ONESTORE:
                    payWay = new OnestorePayWay();
                    break;
                case AMAZON:
                    payWay = new AmazonPayWay();
                    break;
                case SAMSUNG:
                    payWay = new SamsungPayWay();
                    break;
                case HUAWEI:
                    payWay = new HuaweiPayWay();
                    break;
                case XIAOMI:
                    payWay = new XiaomiPayWay();
                    break;
                case GOOGLE:
                default:
                    payWay = new GooglePayWay();
                    break;
            }
            mPayWay = new OfficialPayWay(payWay);
        } catch (Throwable t) {
            BuglessAction.reportCatchException(t, payType.desc, BuglessActionType.DEV_CATCH);
            SqLogUtil.e(TAG + payType.desc + "初始化异常, " + t.getMessage());
            mPayWay = new OfficialPayWay(new FakePayWay(payType));
        }
    }

    /**
     * Throws IllegalStateException before init. pay calls it first, so paying before init throws
     * to the caller instead of reaching the callback.
     */
    public IPayWay get() {
        if (mPayWay == null) {
            throw new IllegalStateException("请先初始化支付方式");
        }
        return mPayWay;
    }

    /**
     * Goes to the product cache and does not use mPayWay, so it works before init.
     */
    public void getGameProductDetails(List<String> skuList, SqSimpleInternalCallback<Map<String, Iap.Product>> callback) {
        SqSdkPayProductsCache.getInstance().getGameProductDetails(skuList, callback);
    }

    /**
     * Before init this returns without ever calling the callback. Each call builds a new
     * IapContext tagged "check" with the current backend's type.
     */
    public void checkOrder(Context mContext, IPayWay.CheckOrderCallback callback) {
        if (mPayWay != null) {
            IapContext iapContext = new IapContext(mPayWay.type(), "check");
            mPayWay.checkOrder(mContext, iapContext, callback);
        }
    }

    /**
     * Reports the checkout to media, tags a new context "pay" and wraps the callback. The invoke
     * reports are sent before payInternal, so they always come before any outcome report.
     */
    public void pay(final Activity activity, final SqPayBean sqPayBean, final IPayWay.PayCallback payCallback) {
        SqLogUtil.d(TAG + "支付:\n" + sqPayBean);
        MediaReporter.getInstance().reportCheckout();

        IapContext iapContext = new IapContext(get().type(), "pay");
        iapContext.setPayBean(sqPayBean);

        // Each override calls super before its reporters run, so the caller hears the outcome
        // first. onFailed also queues the error toast before calling super.
        final IPayWay.PayCallback innerPayCallback = new IPayWay.UIPayCallback(payCallback) {

            @Override
            public void onSuccess(IapContext iapCtx) {
                super.onSuccess(iapCtx);
                PayReporter.reportPaySuccess(iapCtx, sqPayBean);
                DevPayReporter.reportPaySuccess(iapCtx);
            }

            @Override
            public void onCancel(IapContext iapCtx) {
                super.onCancel(iapCtx);
                PayReporter.reportPayCancel(iapCtx, sqPayBean);
                DevPayReporter.reportPayCancel(iapCtx);
            }

            @Override
            public void onFailed(IapContext iapCtx, SqPayError error) {
                // Posts the toast to the UI thread, whatever thread reports the failure.
                ThreadHelper.getInstance().postRunInUiThread(() -> handlePayErrorUI(error));
                super.onFailed(iapCtx, error);
                PayReporter.reportPayFail(iapCtx, sqPayBean, error);
                DevPayReporter.reportPayFail(iapCtx, error.toString());
            }
        };
        PayReporter.reportPayInvoke(iapContext, sqPayBean);
        DevPayReporter.reportPay(iapContext);
        payInternal(activity, iapContext, sqPayBean, innerPayCallback);
    }

    /**
     * Zero or negative money fails at once. For example, money 0 gives ERROR_SDK_PRICE, which
     * handlePayErrorUI shows as the item-error toast with no codes. Official builds skip the age
     * checks. Otherwise any error from the age-config request lets the order go ahead.
     */
    private void payInternal(final Activity activity, final IapContext iapContext, final SqPayBean sqPayBean, final IPayWay.PayCallback payCallback) {
        if (sqPayBean.getMoney() <= 0) {
            SqLogUtil.e(TAG + "商品金额异常: " + sqPayBean.getMoney());
            payCallback.onFailed(iapContext, new SqPayError(SqPayError.ERROR_SDK_PRICE, "invalid price " + sqPayBean.getMoney()));
            return;
        }
        MultiConfigBean multiConfig = SqSdkCommonDataRam.getInstance().getMultiConfig();
        if (multiConfig != null && multiConfig.isOfficial) {
            SqLogUtil.d(TAG + "官网包, 不走年龄限制查询");
            continueOrder(activity, iapContext, sqPayBean, payCallback);
            return;
        }
        SqLogUtil.d(TAG + "开始请求充值年龄限制接口");
        SqIapHttpHelper.getAgeConfig(new SqHttpCallback<SqIapHttpHelper.AgeConfig>() {
            @Override
            public void onSuccess(SqIapHttpHelper.AgeConfig data) {
                if (data.isShowLimit) {
                    showLimit(activity, iapContext, data, sqPayBean, payCallback);
                } else {
                    SqLogUtil.d(TAG + "无年龄限制");
                    continueOrder(activity, iapContext, sqPayBean, payCallback);
                }
            }

            @Override
            public void onSeverError(int state, String msg) {
                continueOrder(activity, iapContext, sqPayBean, payCallback);
            }

            @Override
            public void onRequestError(int code, String errorMsg, VolleyError volleyError) {
                SqLogUtil.e(TAG + "充值年龄限制接口异常, " + errorMsg);
                BuglessAction.reportCatchException(volleyError, errorMsg, BuglessActionType.AGE_CONFIG);
                continueOrder(activity, iapContext, sqPayBean, payCallback);
            }
        });
    }

    /**
     * 获取限制信息
     */
    private void showLimit(final Activity activity, final IapContext iapContext, SqIapHttpHelper.AgeConfig ageConfig, final SqPayBean sqPayBean, final IPayWay.PayCallback payCallback) {
        // Reached only when the age config turns the limit on. It fetches the user's bound age and
        // recharged total for this order. An unbound user gets the birth-date dialog, and a failed
        // request lets the order continue.
        SqLogUtil.d(TAG + "开始请求获取用户充值限制详情接口");
        SqIapHttpHelper.getUserRechargeLimit(sqPayBean, new SqHttpCallback<SqIapHttpHelper.RechargeLimit>() {
            @Override
            public void onSuccess(SqIapHttpHelper.RechargeLimit data) {
                if (data.isBind) {
                    // At 20 or over the order goes ahead with no limit dialog. Under 20, the limit
                    // dialog opens when the total is over the age's cap or the server sets
                    // isLimit; otherwise the order goes ahead.
                    if (data.age >= 20) {
                        SqLogUtil.d(TAG + "年龄已满20岁, 不限制充值");
                        continueOrder(activity, iapContext, sqPayBean, payCallback);
                    } else if (!meetRechargeConditions(data.age, data.getRechargedNum()) || data.isLimit) {
                        showRechargeLimitDialog(activity, iapContext, ageConfig.tipsUrl, sqPayBean, payCallback);
                    } else {
                        continueOrder(activity, iapContext, sqPayBean, payCallback);
                    }
                } else {
                    showConfigAgeDialog(activity, iapContext, ageConfig, sqPayBean, payCallback);
                }
            }

            @Override
            public void onSeverError(int state, String msg) {
                SqLogUtil.e(TAG + "获取用户充值限制详情接口失败, " + wrapStr(state, msg));
                BuglessAction.reportCatchException(new RequestException(), wrapStr(state, msg), BuglessActionType.RECHARGE_LIMIT);
                continueOrder(activity, iapContext, sqPayBean, payCallback);
            }

            @Override
            public void onRequestError(int code, String errorMsg, VolleyError volleyError) {
                SqLogUtil.e(TAG + "获取用户充值限制详情接口异常, " + errorMsg);
                BuglessAction.reportCatchException(volleyError, errorMsg, BuglessActionType.RECHARGE_LIMIT);
                continueOrder(activity, iapContext, sqPayBean, payCallback);
            }
        });
    }

    /**
     * 是否符合充值条件:
     * 未满16岁时, 累计充值小于5000
     * 16岁以上未满20岁时, 累计充值小于20000
     * 20岁以上 -> 走充值流程
     */
    private boolean meetRechargeConditions(int age, int totalMoney) {
        // An age or total of zero or less always passes, so an unknown age of 0 never blocks. At
        // age 15, a total of 4999 passes and 5000 fails. At age 18, 19999 passes and 20000 fails.
        // Age 20 or more always passes.
        if (age > 0 && totalMoney > 0) {
            if (age < 16 && totalMoney >= 5000) {
                return false;
            } else if (age < 20 && totalMoney >= 20000) {
                return false;
            }
        }
        return true;
    }

    /**
     * 显示年龄登记页面
     */
    private void showConfigAgeDialog(final Activity activity, final IapContext iapContext, final SqIapHttpHelper.AgeConfig ageConfig, final SqPayBean sqPayBean, final IPayWay.PayCallback payCallback) {
        // Opens the birth-date page at birthUrl. configSuccess goes straight to continueOrder
        // without using the age it receives. Closing the page fails with ERROR_SDK_CONFIG_AGE and
        // origin code -1, and cancelling reports onCancel.
        SqLogUtil.w(TAG + "显示出生登记页面, " + ageConfig.birthUrl);
        EventReporter.getInstance().reportWebShow("日本年龄限制页面", ageConfig.birthUrl);
        ConfigAgeDialog.newInstance(activity, ageConfig.birthUrl, sqPayBean.getProductId(), new ConfigAgeDialog.OnH5PageListener() {
            @Override
            public void configSuccess(int age) {
                SqLogUtil.d(TAG + "出生年月日已登记, 继续支付");
                continueOrder(activity, iapContext, sqPayBean, payCallback);
            }

            @Override
            public void configClose(String errorMsg) {
                SqLogUtil.w(TAG + "玩家登记出生年月日失败, " + errorMsg);
                payCallback.onFailed(iapContext, new SqPayError(SqPayError.ERROR_SDK_CONFIG_AGE, "config age error", -1, errorMsg));
            }

            @Override
            public void configCancel() {
                SqLogUtil.w(TAG + "玩家取消登记出生年月日");
                payCallback.onCancel(iapContext);
            }
        }).show();
    }

    /**
     * 继续支付
     */
    private void continueOrder(final Activity activity, final IapContext iapContext, final SqPayBean sqPayBean, final IPayWay.PayCallback payCallback) {
        // The loading dialog opened here is hidden in each of the three createOrder callbacks
        // before anything else that reports the outcome.
        LoadingDialogManager.getInstance().showLoading(activity);
        DevPayReporter.reportCreateOrder(iapContext, sqPayBean);
        SqIapHttpHelper.createOrder(sqPayBean, new SqHttpCallback<JSONObject>() {
            @Override
            public void onSuccess(final JSONObject jsonObject) {
                LoadingDialogManager.getInstance().hideLoading();
                // On success the order is parsed, checked for popups and stored on the context
                // before the store payment starts, so later reports and the backend see it.
                OrderBean orderBean = OrderBean.parse(jsonObject);
                checkOrderPopup(orderBean);
                iapContext.setOrderBean(orderBean);
                DevPayReporter.reportCreateOrderSuccess(iapContext, sqPayBean, orderBean);
                pay(activity, iapContext, sqPayBean, orderBean, payCallback);
            }

            // Runs after the loading dialog is hidden and before the store payment. It is skipped
            // when there is no current role.
            private void checkOrderPopup(OrderBean orderBean) {
                RoleInfoBean roleInfo = UserInfoManager.getInstance().getCurrentRoleInfo();
                if (roleInfo != null) {
                    SqPopupManager.getInstance().checkOrder(roleInfo, sqPayBean, orderBean);
                } else {
                    SqLogUtil.w(TAG + "当前角色为空, 不检查下单弹窗");
                }
            }

            @Override
            public void onSeverError(int sCode, String errorMsg) {
                SqLogUtil.e(TAG + "m层下单失败, " + wrapStr(sCode, errorMsg));
                LoadingDialogManager.getInstance().hideLoading();
                DevPayReporter.reportCreateOrderFail(iapContext, sqPayBean, errorMsg);
                BuglessAction.reportCatchException(new RequestException(), wrapStr(sCode, errorMsg), BuglessActionType.CREATE_ORDER);
                // A server error wraps the server status code with httpRespError. A request error
                // wraps the VolleyError with httpReqError. Both use ERROR_HTTP_CREATE_ORDER, which
                // handlePayErrorUI shows as the create-order toast.
                payCallback.onFailed(iapContext, SqPayError.httpRespError(SqPayError.ERROR_HTTP_CREATE_ORDER, sCode, errorMsg));
            }

            @Override
            public void onRequestError(int code, String errorMsg, VolleyError volleyError) {
                SqLogUtil.e(TAG + "m层下单异常, " + errorMsg);
                LoadingDialogManager.getInstance().hideLoading();
                BuglessAction.reportCatchException(volleyError, errorMsg, BuglessActionType.CREATE_ORDER);
                DevPayReporter.reportCreateOrderFail(iapContext, sqPayBean, errorMsg);
                payCallback.onFailed(iapContext, SqPayError.httpReqError(SqPayError.ERROR_HTTP_CREATE_ORDER, volleyError));
            }
        });
    }

    /**
     * 渠道支付: 官方调用第三方支付
     */
    private void pay(final Activity activity, final IapContext iapContext, final SqPayBean sqPayBean, final OrderBean orderBean, final IPayWay.PayCallback payCallback) {
        get().pay(activity, iapContext, sqPayBean, orderBean, new IPayWay.PayCallback() {
            // Each outcome passes a status to checkPayPopup (1 for success, 2 for failure, 3 for
            // cancel) before forwarding to the wrapped callback, so popup checks run before the
            // outer reporting.
            @Override
            public void onSuccess(IapContext iapCtx) {
                SqLogUtil.i(TAG + "渠道支付成功");
                // The purchase amount and currency come from the server order, not from the pay
                // bean.
                MediaReporter.getInstance().reportPurchase(orderBean.getMoney(), orderBean.getCurreny());
                checkPayPopup(1);
                payCallback.onSuccess(iapCtx);
            }

            @Override
            public void onCancel(IapContext iapCtx) {
                SqLogUtil.w(TAG + "用户取消支付");
                checkPayPopup(3);
                payCallback.onCancel(iapCtx);
            }

            @Override
            public void onFailed(IapContext iapCtx, SqPayError error) {
                SqLogUtil.e(TAG + "渠道支付失败, " + error);
                checkPayPopup(2);
                payCallback.onFailed(iapCtx, error);
            }

            // Skipped with only a warning when no role is current, so a missing role never blocks
            // the outcome from being forwarded.
            private void checkPayPopup(int status) {
                RoleInfoBean roleInfo = UserInfoManager.getInstance().getCurrentRoleInfo();
                if (roleInfo != null) {
                    SqPopupManager.getInstance().checkPay(roleInfo, sqPayBean, orderBean, status);
                } else {
                    SqLogUtil.w(TAG + "当前角色为空, 不检查充值弹窗");
                }
            }
        });

    }

    /**
     * Uses the same H5 dialog, now with tipsUrl. Success means the player chose to continue and
     * leads to continueOrder. Closing fails with ERROR_SDK_RECHARGE_TIP, and cancelling reports
     * onCancel.
     */
    private void showRechargeLimitDialog(Activity activity, final IapContext iapContext, String tipsUrl, final SqPayBean sqPayBean, final IPayWay.PayCallback payCallback) {
        SqLogUtil.w(TAG + "显示充值额度提示, " + tipsUrl);
        ConfigAgeDialog.newInstance(activity, tipsUrl, sqPayBean.getProductId(), new ConfigAgeDialog.OnH5PageListener() {
            @Override
            public void configSuccess(int age) {
                SqLogUtil.d(TAG + "玩家表示可以继续支付");
                continueOrder(activity, iapContext, sqPayBean, payCallback);
            }

            @Override
            public void configClose(String errorMsg) {
                SqLogUtil.w(TAG + "玩家不继续支付");
                payCallback.onFailed(iapContext, new SqPayError(SqPayError.ERROR_SDK_RECHARGE_TIP, "recharge tip error", -1, errorMsg));
            }

            @Override
            public void configCancel() {
                SqLogUtil.w(TAG + "玩家取消支付");
                payCallback.onCancel(iapContext);
            }
        }).show();
    }


    /**
     * Forwards the lifecycle event to the backend. Like onActivityResult and onDestroy, it does
     * nothing before init.
     */
    public void onResume() {
        if (mPayWay != null) {
            mPayWay.onResume();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mPayWay != null) {
            mPayWay.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onDestroy() {
        if (mPayWay != null) {
            mPayWay.onDestroy();
        }
    }

    /**
     * Maps each error code to a string resource. Price and already-owned errors show the text
     * without codes. A consume failure only logs a warning and shows no toast. Any unlisted code
     * gets the generic failure text with its codes.
     */
    private void handlePayErrorUI(SqPayError error) {
        if (error.code == SqPayError.ERROR_SDK_PRICE) {
            // 支付金额异常
            showTip(R.string.sy37_pay_item_error, null);
        } else if (error.code == SqPayError.ERROR_THIRD_INIT) {
            // 支付渠道初始化失败
            showTip(R.string.sy37_pay_init_fail, error);
        } else if (error.code == SqPayError.ERROR_HTTP_CREATE_ORDER) {
            // 下单失败(m层)
            showTip(R.string.sy37_pay_create_order_fail, error);
        } else if (error.code == SqPayError.ERROR_SDK_CONSUME_SUCCESS_AT_PAY) {
            // 已拥有
            showTip(R.string.sy37_pay_had_got, null);
        } else if (error.code == SqPayError.ERROR_HTTP_CONFIRM_ORDER) {
            // 确认订单失败
            showTip(R.string.sy37_pay_confirm_order_fail, error);
        } else if (error.code == SqPayError.ERROR_THIRD_QUERY_DETAIL) {
            // 获取商品详情失败(三方渠道)
            showTip(R.string.sy37_pay_product_detail_fail, error);
        } else if (error.code == SqPayError.ERROR_HTTP_VERIFY) {
            // 服务器验证失败
            showTip(R.string.sy37_pay_delivery_fail, error);
        } else if (error.code == SqPayError.ERROR_THIRD_CONSUME) {
            // 消耗失败
            SqLogUtil.w(TAG + "发货成功, 消耗失败");
        } else {
            showTip(R.string.sy37_pay_fail, error);
        }
    }

    /**
     * When an error is given, appends its code and origin code. For example, code 5 with origin
     * code -1 adds "[5/-1]".
     */
    private void showTip(int resId, SqPayError error) {
        String tip = SqResUtilEx.getStringById(resId);
        if (error != null) {
            tip += "[" + error.code + "/" + error.originCode + "]";
        }
        ToastView.show(tip);
    }
}
