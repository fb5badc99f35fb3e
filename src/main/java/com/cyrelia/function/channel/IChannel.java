/*
 * Sets out what a distribution channel must provide to the SDK: a result listener, start-up with
 * an Activity plus an SdkInitListener, account actions, paying and product lookup, sharing, ads,
 * store review, event tracking, game hall screens and two alias-keyed extension points. The host
 * forwards Activity lifecycle, result, permission and intent callbacks through the matching
 * methods. getSdkAgent hands back the object that receives game progress and role events. Nothing
 * in the interface fixes an order of calls beyond what its parameters imply: init needs an
 * Activity, while login and the other account methods take none.
 */
package com.cyrelia.function.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrelia.common.api.SqResultListener;
import com.cyrelia.common.api.SqSimpleInternalCallback;
import com.cyrelia.common.data.bean.RoleInfoBean;
import com.cyrelia.common.data.bean.SqPayBean;
import com.cyrelia.common.data.share.IShareMedia;
import com.cyrelia.common.data.share.ShareContentType;
import com.cyrelia.common.data.share.SharePlatformType;
import com.cyrelia.common.user.UserInfo;
import com.cyrelia.function.init.SdkInitListener;
import com.cyrelia.iap.base.IPayWay;
import com.cyrelia.iap.base.Iap;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Every method here is abstract, so each channel must implement all of them, even a feature it
 * does not support; such a method can simply do nothing or report failure through its listener.
 */
public interface IChannel {

    /**
     * 设置回调
     */
    void setSqResultListener(SqResultListener listener);

    /**
     * 渠道初始化
     *
     * @param activity 初始化的活动
     */
    void init(Activity activity, SdkInitListener initListener);

    /**
     * 渠道登录
     */
    void login();

    /**
     * 渠道切换账号
     */
    void changeAccount();

    /**
     * 渠道管理账号
     */
    void manageAccount();

    /**
     * 官方提供的信息可以提交到官方平台
     * 游戏的角色信息不建议直接提交官方平台，因不同渠道所提供的角色信息不同
     *
     * @param actionType SqSdkPlayerActions
     * @param roleInfo   角色信息
     */
    @Deprecated
    void submitPlayerInfo(RoleInfoBean roleInfo, int actionType);

    /**
     * 跳转FAQ/客服
     */
    void openCustomService();

    /**
     * 识别和启动相应的Action对应的商店评分Activity
     */
    void startAppReview(Activity activity, SqResultListener listener);

    /**
     * 设置语言
     */
    boolean setSdkLanguage(Locale locale);

    /**
     * 打开网页
     *
     * @param urlHref 网址
     */
    void openActionWebView(String urlHref);

    /**
     * 显示广告
     */
    void showRewardedAd(Activity activity, Bundle extras, SqResultListener listener);

    /***
     * 分享媒体
     *
     * @param platformType SharePlatformType
     * @param media IShareMedia
     */
    void share(SharePlatformType platformType, ShareContentType type, IShareMedia media, SqResultListener listener);

    /**
     * 上报相关数据
     *
     * @param eventName 事件名称
     * @param eventId   赋予事件的唯一ID
     * @param extras    额外数据
     */
    void track(String eventName, String eventId, Map<String, Object> extras);

    /**
     * Activity的Lifecycle
     */
    void onStart(Activity activity);

    /**
     * Activity的Lifecycle
     */
    void onStop(Activity activity);

    /**
     * Activity的Lifecycle
     */
    void onResume(Activity activity);

    /**
     * Activity的Lifecycle
     */
    void onPause(Activity activity);

    /**
     * Activity的Lifecycle
     */
    void onCreate(Activity activity, Bundle savedInstanceState);

    /**
     * Receives the same three values the host Activity gets in its own onActivityResult. The
     * channel can use them to pick up results of screens it launched, matched by requestCode.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Unlike the other lifecycle hooks, this one is given no Activity. An implementation that
     * needs one must keep it from an earlier call such as onCreate or onStart.
     */
    void onRestart();

    /**
     * Activity的Lifecycle
     */
    void onDestroyed(Activity activity);

    /**
     * FragmentActivity的Lifecycle
     */
    void onBackPressed();

    /**
     * 当SDK收到请求权限的结果后
     * 一些功能也需要做相应调整
     *
     * @param requestCode  请求标志
     * @param permissions  权限列表
     * @param grantResults 授权结果
     */
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /**
     * 生成渠道需要的的角色对象
     *
     * @return 生成目标对象
     */
    SdkAgent getSdkAgent();

    /**
     * Receives the Intent delivered to the host Activity's onNewIntent. This applies when the
     * Activity is brought back instead of being recreated.
     */
    void onNewIntent(Intent intent);

    /**
     * Returns a Context rather than void, which lets an implementation give back a wrapped form of
     * the one passed in. The caller is then expected to use the returned value as the base
     * context.
     */
    Context attachBaseContext(Context context);

    /**
     * 打开游戏大厅主页
     */
    void showGameHallHome(Activity activity);

    /**
     * 打开游戏大厅公告栏
     */
    void showGameHallBanner(Activity activity);

    /**
     * 打开游戏大厅排行榜
     *
     * @param sortType 排行榜列表所采用的排序方式
     */
    void showGameHallBoard(Activity activity, int sortType);

    /**
     * 拉取商品列表信息
     */
    void queryProductDetails(List<String> productIds, SqSimpleInternalCallback<Map<String, Iap.Product>> simpleInternalCallback);

    /**
     * @param payBean postp返回的相关支付信息
     * @param callback 支付回调
     */
    void pay(Activity activity, SqPayBean payBean, IPayWay.PayCallback callback);

    /**
     * 获取渠道用户信息
     */
    UserInfo getUser();

    /**
     * 获取渠道用户uid
     */
    String getUserId();

    /**
     * 动态接口调用
     *
     * @param aliasKey 动态接口别名，以remote开头的为http接口，其他渠道实现
     */
    <T> void callDynamicFunction(String aliasKey, Map<String, Object> param, SqSimpleInternalCallback<T> simpleInternalCallback);

    /**
     * 动态功能点
     * 需要调用官方功能接口实现的功能
     */
    void performFeature(Activity activity, String aliasKey, Map<String, Object> param, SqSimpleInternalCallback<Bundle> simpleInternalCallback);
}
