/*
 * Channel implementation that routes the game-facing IChannel calls to the SDK's login, payment,
 * share, advertising, review, game hall and reporting managers. init has to run first. It stores
 * the activity as the shared context, installs a login result listener and starts channel
 * initialisation, and only its success callback sets mHasInit, which most other entry points check
 * before doing anything. Login results come back through that listener, go on to the game's
 * listener set through setSqResultListener, and some of them trigger post-login setup and the
 * floating window. Lifecycle callbacks reach the pay, diagnostic, login and share managers whether
 * or not init has finished.
 */
package com.privoza.official;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sq.hwsocial.platform.hall.SqGameHallManager;
import com.sq.hwsocial.platform.review.IReview;
import com.sq.hwsocial.platform.review.SqReviewManager;
import com.sq.hwsocial.platform.share.IShare;
import com.sq.sdk.tool.util.SqLogUtil;
import com.sqnetwork.voly.VolleyError;
import com.cyrelia.common.api.SqResultListener;
import com.cyrelia.common.api.SqSimpleInternalCallback;
import com.cyrelia.common.data.bean.RoleInfoBean;
import com.cyrelia.common.data.bean.SqAnnouncementBean;
import com.cyrelia.common.data.bean.SqFloatingWindowConfigBean;
import com.cyrelia.common.data.bean.SqPayBean;
import com.cyrelia.common.data.share.IShareMedia;
import com.cyrelia.common.data.share.ShareContentType;
import com.cyrelia.common.data.share.SharePlatformType;
import com.cyrelia.common.net.UrlSqPlatform;
import com.cyrelia.common.net.sq.SqHttpCallback;
import com.cyrelia.common.report.EventReporter;
import com.cyrelia.common.ui.activity.ActionWebActivity;
import com.cyrelia.common.ui.floatView.SqFloatManager;
import com.cyrelia.common.user.UserInfo;
import com.cyrelia.common.user.UserInfoManager;
import com.cyrelia.common.util.SqBundleUtil;
import com.cyrelia.diagnostic.DiagnosticSensorManager;
import com.cyrelia.function.channel.IChannel;
import com.cyrelia.function.channel.SdkAgent;
import com.cyrelia.function.dynamic.SqDynamicFunc;
import com.cyrelia.function.feature.SqPerformFeature;
import com.cyrelia.function.init.InitRepo;
import com.cyrelia.function.init.SdkInitListener;
import com.cyrelia.function.init.SqInitError;
import com.cyrelia.function.statistics.user.PlatformReporter;
import com.cyrelia.iap.SqSdkPayManager;
import com.cyrelia.iap.TimedReplenishment;
import com.cyrelia.age.AgeFloatManager;
import com.cyrelia.iap.base.IPayWay;
import com.cyrelia.iap.base.Iap;
import com.cyrelia.language.MultiLanguages;
import com.cyrelia.media.ad.IAdvertisement;
import com.cyrelia.media.ad.SqAdvertisement;
import com.cyrelia.popup.PopupHttpHelper;
import com.cyrelia.share.SqShareManager;
import com.cyrelia.touch.TouchReporter;
import com.privoza.login.SqLoginManager;
import com.privoza.official.function.init.business.ChannelInit;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class SeaChannel implements IChannel {
    private static final String TAG = "【Channel】";
    /**
     * True only after ChannelInit reports success. It is cleared at the start of each init and on
     * failure, so calls made while initialisation is running are dropped.
     */
    private boolean mHasInit;
    /**
     * The activity passed to init; used for web pages, sharing, order checks, touch reporting and
     * language changes.
     */
    private Context mContext;
    private SqResultListener mListener4Sdk;
    /**
     * Created lazily by showFloatingWindow and null until the floating window has been shown once,
     * which is why the hide calls check it first.
     */
    private SqFloatManager mSqFloatManager;

    private final View.OnClickListener mClickListener =  new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clicks on the floating window before init completes are ignored; otherwise they open
            // account management.
            if (!mHasInit) {
                return;
            }
            SqLoginManager.getInstance().manageAccount();
        }
    };


    /**
     * 设置回调监听
     *
     * @param listener 回调监听
     */
    @Override
    public void setSqResultListener(SqResultListener listener) {
        // The login listener installed by init forwards every result to this field, so it needs to
        // be set before any login result arrives.
        this.mListener4Sdk = listener;
    }

    @Override
    public void init(Activity activity, SdkInitListener listener) {
        SqLogUtil.d(TAG + "开始渠道激活");
        InitRepo.getInstance().onChannel(activity);
        mContext = activity;
        // 本地处理登录结果
        SqLoginManager.getInstance().setSqResultListener(new SqResultListener() {
            @Override
            public void onResult(int functionFrom, int resultState, Bundle resultData) {
                // The game listener hears each result first, before any follow-up work below runs.
                mListener4Sdk.onResult(functionFrom, resultState, resultData);
                // functionFrom 1 or 3 runs the full post-login setup, 1000 only shows the floating
                // window, and any other value is forwarded with nothing more done.
                if (functionFrom == 1 || functionFrom == 3) {
                    initLoginSucc();
                } else if (functionFrom == 1000) {
                    showFloatingWindow();
                }
            }
        });
        // Cleared before starting, so a repeated init blocks calls until the new attempt reports
        // back.
        mHasInit = false;
        ChannelInit channelInit = new ChannelInit();
        channelInit.init(new SdkInitListener() {
            @Override
            public void onInitSuccess() {
                SqLogUtil.i(TAG + "渠道激活成功");
                mHasInit = true;
                // The flag is set before the caller's listener is told, so the game can already
                // use the channel inside onInitSuccess.
                listener.onInitSuccess();
            }

            @Override
            public void onInitFail(SqInitError errorBean) {
                SqLogUtil.e(TAG + "渠道激活失败: " + errorBean);
                mHasInit = false;
                listener.onInitFail(errorBean);
            }
        });
    }

    /**
     * Post-login setup, run on every result with functionFrom 1 or 3: it shows the floating window
     * if enabled, starts the age float, re-checks pending orders with the stored context, restarts
     * periodic replenishment and starts touch reporting. Repeated logins repeat each step.
     */
    private void initLoginSucc() {
        showFloatingWindow();
        AgeFloatManager.getInstance().init();
        // 恢复订单状态
        SqSdkPayManager.getInstance().checkOrder(mContext, null);
        // 恢复补单任务
        TimedReplenishment.startPeriodicWork();
        // 触摸上报
        TouchReporter.getInstance().init(mContext);
    }

    /**
     * 统一登录
     */
    @Override
    public void login() {
        if (!mHasInit) {
            return;
        }
        // The invoke event is reported before either login path is chosen.
        EventReporter.getInstance().report("game_login_invoke");
        List<PopupHttpHelper.PopupBean> list = SqAnnouncementBean.getInstance().getBeforeLogin();
        // If there are announcements to show before login, they go to the login manager's
        // beforeLogin instead; a null or empty list starts login directly.
        if (list != null && list.size() > 0) {
            SqLoginManager.getInstance().beforeLogin(list);
        } else {
            SqLoginManager.getInstance().login();
        }
    }

    /**
     * 统一切换账号
     */
    @Override
    public void changeAccount() {
        if (!mHasInit) {
            return;
        }
        EventReporter.getInstance().report("game_change_account_invoke");
        // The floating window is hidden after the switch begins and is shown again only when a
        // later login result calls showFloatingWindow.
        SqLoginManager.getInstance().changeAccount();
        // 隐藏悬浮窗
        if (mSqFloatManager != null) {
            mSqFloatManager.hideFloatView(true);
        }
    }

    @Override
    public void manageAccount() {
        if (!mHasInit) {
            return;
        }
        EventReporter.getInstance().report("game_manager_account_invoke");
        // As with changeAccount, the window is hidden only if it was created earlier.
        SqLoginManager.getInstance().manageAccount();
        // 隐藏悬浮窗
        if (mSqFloatManager != null) {
            mSqFloatManager.hideFloatView(true);
        }
    }

    /**
     * 统一支付
     *
     * @param activity 主Activity
     * @param payBean  需要的数据
     */
    @Override
    public void pay(Activity activity, SqPayBean payBean, IPayWay.PayCallback callback) {
        if (!mHasInit) {
            return;
        }
        // Pays against the activity argument passed by the caller.
        SqSdkPayManager.getInstance().pay(activity, payBean, callback);
    }

    @Override
    public void onResume(Activity activity) {
        SqSdkPayManager.getInstance().onResume(); // 支付模块流程激活
        DiagnosticSensorManager.getInstance().onResume();
    }
    @Override
    public void onRestart() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onPause(Activity activity) {
        DiagnosticSensorManager.getInstance().onPause();
    }

    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void onStop(Activity activity) {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onDestroyed(Activity activity) {
        SqSdkPayManager.getInstance().onDestroy(); // 支付模块流程终止
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to all three managers in this order; no request code filtering happens
        // here.
        SqSdkPayManager.getInstance().onActivityResult(requestCode, resultCode, data);
        SqLoginManager.getInstance().onActivityResult(requestCode, resultCode, data);
        SqShareManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Context attachBaseContext(Context newBase) {
        // Returns the context wrapped by MultiLanguages.attach, the same wrapping the application
        // applies in its own attachBaseContext.
        Context context = MultiLanguages.attach(newBase);
        return context;
    }

    /**
     * 角色信息提交
     *
     * @param dataBean 渠道所需数据
     * @param type     区分于数据创建/升级/退出
     *     type = 0 创建角色
     *     type = 1   升级
     *     type = 2   角色登陆
     *     type = 3   角色退出
     */
    @Override
    @Deprecated
    public void submitPlayerInfo(RoleInfoBean dataBean, int type) {
        if (!mHasInit) {
            return;
        }
        // Types outside 0 to 3 are ignored; each branch takes the shared agent from getSdkAgent.
        if (type == 0){ // 创建角色
            SdkAgent roleAgent = getSdkAgent();
            roleAgent.roleCreated(dataBean);
        } else if (type == 2) { // 玩家角色登录
            SdkAgent roleAgent = getSdkAgent();
            roleAgent.roleLogin(dataBean);
        } else if (type == 1) {
            SdkAgent roleAgent = getSdkAgent();
            roleAgent.roleLevelUp(dataBean);
        } else if (type == 3){
            SdkAgent roleAgent = getSdkAgent();
            roleAgent.roleLogout(dataBean);
        }
    }

    @Override
    public SdkAgent getSdkAgent() {
        // Returns the singleton without checking init, so role calls made on the agent directly
        // are not gated by mHasInit.
        return SqSdkAgent.getInstance();
    }

    @Override
    public void openActionWebView(String url) {
        if (!mHasInit) {
            return;
        }
        if (mContext != null) {
            // Opens the page from the activity that init stored.
            ActionWebActivity.openActionWebPage(mContext, url);
        }
    }

    @Override
    public void openCustomService() {
        if (!mHasInit) {
            return;
        }
        if (mContext != null) {
            ActionWebActivity.openActionWebPage(mContext, UrlSqPlatform.CUSTOMER_SERVICE_V3);
        }
    }

    @Override
    public void track(String eventCode, String level, Map<String, Object> extras) {
        if (!mHasInit) {
            return;
        }
        // Passes eventCode, level and extras unchanged to the platform reporter.
        PlatformReporter.getInstance().report(eventCode, level, extras);
    }

    /**
     * 分享到第三方平台库
     */
    @Override
    public void share(SharePlatformType to, ShareContentType contentType, IShareMedia shareMedia, SqResultListener shareListener) {
        if (!mHasInit) {
            return;
        }
        // The stored context is cast to Activity, which holds because init stores the Activity it
        // receives.
        SqShareManager.getInstance().share((Activity) mContext, to, contentType, shareMedia, new IShare.Callback() {
            @Override
            public void onSuccess(String platformName) {
                // Lowercasing with Locale.US keeps the reported name the same on devices whose
                // locale changes letter casing, such as the Turkish dotted and dotless i.
                SqPlatformHttpUtil.reportShareEvent2SQ(platformName.toLowerCase(Locale.US), new SqHttpCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        SqLogUtil.i("【第三方分享】上报成功");
                    }

                    @Override
                    public void onSeverError(int code, String errorMsg) {
                        SqLogUtil.e("【第三方分享】上报异常：" + errorMsg);
                    }

                    @Override
                    public void onRequestError(int code, String errorMsg, VolleyError e) {
                        SqLogUtil.e("【第三方分享】上报失败：" + errorMsg);
                    }
                });
                // The game is told of success at once; it does not wait for the server report,
                // whose outcome is only logged.
                if (shareListener != null) {
                    // Share results use function 4 with state 0 for success, 1000 for cancel and 1
                    // for error, each carrying the platform name bundle.
                    shareListener.onResult(4, 0, SqBundleUtil.bundleShare4Cp(platformName));
                }
            }

            @Override
            public void onCancel(String platformName) {
                if (shareListener != null) {
                    shareListener.onResult(4, 1000, SqBundleUtil.bundleShare4Cp(platformName));
                }
            }

            @Override
            public void onError(String platformName, int errorCode, String errorMsg) {
                if (shareListener != null) {
                    shareListener.onResult(4, 1, SqBundleUtil.bundleShare4Cp(platformName));
                }
            }
        });
    }

    /**
     * 展示激励广告
     */
    @Override
    public void showRewardedAd(Activity activity, Bundle rewardedAdCallback, SqResultListener adListener) {
        if (!mHasInit) {
            return;
        }
        // Ad results follow the share pattern under function 6: 1000 for cancel, 0 for success and
        // 1 for error. Only errors carry data, under errorCode and errorMsg.
        SqAdvertisement.getInstance().showRewardedAd(activity, new IAdvertisement.ShowCallback() {
            @Override
            public void onCancel(String platformName) {
                if (adListener != null) {
                    adListener.onResult(6, 1000, new Bundle());
                }
            }

            @Override
            public void onSuccess(final String platformName) {
                // The reward report goes through the ad variant, which sends a fixed activity id;
                // as with sharing, the listener is called without waiting for the report.
                SqPlatformHttpUtil.reportAdEvent2SQ(platformName, new SqHttpCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        SqLogUtil.i(platformName + "发奖成功");
                    }

                    @Override
                    public void onSeverError(int code, String errorMsg) {
                        SqLogUtil.w(platformName + "发奖失败, " + code + ", " + errorMsg);
                    }

                    @Override
                    public void onRequestError(int code, String errorMsg, VolleyError e) {
                        SqLogUtil.e(platformName + "发奖异常, " + errorMsg);
                    }
                });
                if (adListener != null) {
                    adListener.onResult(6, 0, new Bundle());
                }
            }

            @Override
            public void onError(String platformName, int errorCode, String errorMsg) {
                if (adListener != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("errorCode", errorCode);
                    bundle.putString("errorMsg", errorMsg);
                    adListener.onResult(6, 1, bundle);
                }
            }
        });
    }

    @Override
    public String getUserId() {
        if (!mHasInit) {
            return null;
        }
        UserInfo user = UserInfoManager.getInstance().getCurrentUser();
        String userId = null;
        if (user != null) {
            userId = user.uid;
        }
        // An empty uid is returned as null, so callers get the same value for no user and for a
        // user without an id.
        return TextUtils.isEmpty(userId) ? null : userId;
    }

    @Override
    public UserInfo getUser() {
        if (!mHasInit) {
            return null;
        }
        // Null before init; after init, whatever the user manager holds, which getUserId treats as
        // possibly null.
        return UserInfoManager.getInstance().getCurrentUser();
    }

    @Override
    public <T> void callDynamicFunction(String functionKey, Map<String, Object> paramMap, SqSimpleInternalCallback<T> callback) {
        if (!mHasInit) {
            return;
        }
        SqDynamicFunc.getInstance().callDynamicFunction(functionKey, paramMap, callback);
    }

    @Override
    public void performFeature(Activity activity, String feature, Map<String, Object> paramsMap, SqSimpleInternalCallback<Bundle> callback) {
        if (!mHasInit) {
            return;
        }
        SqPerformFeature.getInstance().performFeature(activity, feature, paramsMap, callback);
    }

    @Override
    public void showGameHallHome(Activity activity) {
        if (!mHasInit) {
            return;
        }
        SqGameHallManager.getInstance().startHome(activity);
    }

    @Override
    public void showGameHallBanner(Activity activity) {
        if (!mHasInit) {
            return;
        }
        SqGameHallManager.getInstance().startBanner(activity);
    }

    @Override
    public void showGameHallBoard(Activity activity, int rankType) {
        if (!mHasInit) {
            return;
        }
        SqGameHallManager.getInstance().startBoard(activity, rankType);
    }

    /**
     * 设置语言
     * @param locale 语言配置，{@code null}恢复成系统语言
     * @return 是否设置成功
     */
    @Override
    public boolean setSdkLanguage(Locale locale) {
        // Not gated on mHasInit, but it uses the context stored by init; the boolean result comes
        // from MultiLanguages unchanged.
        if (locale == null) {
            return MultiLanguages.clearAppLanguage(mContext);
        } else {
            return MultiLanguages.setAppLanguage(mContext, locale);
        }
    }

    @Override
    public void startAppReview(Activity activity, SqResultListener adListener) {
        if (!mHasInit) {
            return;
        }
        // Review results go to adListener under function 7, with state 0 when done and 1 on error,
        // each with an empty bundle.
        SqReviewManager.getInstance().start(activity, new IReview.ReviewCallback() {
            @Override
            public void onDone(String platformName) {
                if (adListener != null) {
                    adListener.onResult(7, 0, new Bundle());
                }
            }

            @Override
            public void onError(String platformName, int errorCode, String errorMsg) {
                if (adListener != null) {
                    adListener.onResult(7, 1, new Bundle());
                }
            }
        });
    }
    @Override
    public void queryProductDetails(List<String> goodsIds, SqSimpleInternalCallback<Map<String, Iap.Product>> callback) {
        if (!mHasInit) {
            return;
        }
        // Product details come back through the callback, keyed by goods id.
        SqSdkPayManager.getInstance().getGameProductDetails(goodsIds, callback);
    }

    private void showFloatingWindow() {
        // Does nothing when the config disables the floating window. The manager and its click
        // listener are attached once, on the first enabled show, and reused after that.
        if (SqFloatingWindowConfigBean.isFloatingWindowEnable()) {
            if (mSqFloatManager == null) {
                mSqFloatManager = SqFloatManager.getInstance();
                mSqFloatManager.setFloatClickListener(mClickListener);
            }
            mSqFloatManager.showFloatView();
        }
    }
}
