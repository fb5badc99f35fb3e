/*
 * Routes a game's SDK calls to a single channel implementation and relays the results back to the
 * game's own listener. init records the host activity and its class, hooks application lifecycle
 * callbacks, and then runs two initialisation stages in order: platform activation with the app
 * key, and then channel initialisation. Most later calls require the stored context, and some also
 * require the isInitSucc flag that only the second stage sets. Calls made off the main thread are
 * re-posted to the main thread. Lifecycle events of the main activity class and results from the
 * channel are forwarded through shared private listeners.
 */
package com.cyrelia.platform37;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.sdk.tool.util.ThreadHelper;
import com.cyrelia.common.api.SqResultListener;
import com.cyrelia.common.api.SqSimpleInternalCallback;
import com.cyrelia.common.constants.BundleConstants;
import com.cyrelia.common.data.bean.RoleInfoBean;
import com.cyrelia.common.data.bean.SqPayBean;
import com.cyrelia.common.data.share.IShareMedia;
import com.cyrelia.common.data.share.ShareContentType;
import com.cyrelia.common.data.share.SharePlatformType;
import com.cyrelia.common.report.DevInitReporter;
import com.cyrelia.common.report.InitReporter;
import com.cyrelia.common.ui.widget.ToastView;
import com.cyrelia.common.user.UserInfo;
import com.cyrelia.common.util.SQContextWrapper;
import com.cyrelia.common.util.SqAppFlagUtil;
import com.cyrelia.common.util.SqBundleUtil;
import com.cyrelia.common.util.SqResUtilEx;
import com.cyrelia.function.channel.IChannel;
import com.cyrelia.function.channel.SdkAgent;
import com.cyrelia.function.init.InitRepo;
import com.cyrelia.function.init.SdkInitListener;
import com.cyrelia.function.init.SqInitError;
import com.cyrelia.function.init.business.PlatformInit;
import com.cyrelia.iap.IapContext;
import com.cyrelia.iap.SqPayError;
import com.cyrelia.iap.base.IPayWay;
import com.cyrelia.iap.base.Iap;
import com.cyrelia.platform37.pay.SqProductDetail;
import com.cyrelia.platform37.user.SqUserInfo;
import com.cyrelia.popup.SqPopupManager;
import com.privoza.official.R;
import com.privoza.official.SeaChannel;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@SuppressWarnings("unchecked")
public class Platform implements IPlatform {
	public static final String TAG = "\u3010Platform\u3011";

	/**
	 * Volatile so that the double-checked locking in getInstance never publishes a partly built
	 * instance to another thread.
	 */
	private static volatile Platform sInstance;
	/**
	 * The game's listener, set by init. Until then mListener4Sdk only logs results and drops them.
	 */
	private SqResultListener mListener4CP;
	/**
	 * The activity passed to init. It is cast back to Activity for channel calls, and it stays
	 * null before init, so context-guarded methods do nothing.
	 */
	private Context mContext;

	private String mAppKey = "";
	/**
	 * Created together with the singleton. Every feature call below is delegated to this channel.
	 */
	private final IChannel mChannel = new SeaChannel();
	private PlatformInit mSqInitManager;
	/**
	 * elapsedRealtime of the last pay request that was accepted. It starts at 0.
	 */
	private long mLastPayTimestamp;
	/**
	 * True only after both init stages succeed. initSelf and handleInitFail set it back to false.
	 */
	private boolean isInitSucc;

	/**
	 * The lifecycle callbacks forward events only for activities of exactly this class.
	 */
	private Class<? extends Activity> mMainAtyClass;

	private Platform() {
	}

	/**
	 * Lazy singleton with double-checked locking. The second null check inside the lock stops two
	 * racing threads from each creating an instance.
	 */
	public static Platform getInstance() {
		if (sInstance == null) {
			synchronized (Platform.class) {
				if (sInstance == null) {
					sInstance = new Platform();
				}
			}
		}

		return sInstance;
	}

	/**
	 * Stores the key, context and listener before any init step runs, because initSelf and the
	 * callbacks read them. The lifecycle callback is unregistered before it is registered, so
	 * calling init again does not register it twice and forward every event twice.
	 */
	@Override
	public void init(Activity activity, String appKey, SqResultListener callback) {
		SqLogUtil.i(TAG + "研发调用初始化");
		// 记录主Activity类
		mMainAtyClass = (Class<? extends Activity>) activity.getClass();

		SQContextWrapper.init(activity);

		mAppKey = appKey;
		mContext = activity;
		mListener4CP = callback;

		// 注册生命周期监听
		((Activity)activity).getApplication().unregisterActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
		((Activity)mContext).getApplication().registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks);

		InitRepo.getInstance().onPlatform(activity);

		initSelf();
	}

	/**
	 * Activation is chained: the PlatformInit result decides whether channel init runs at all, and
	 * a failure in either stage ends in handleInitFail.
	 */
	private void initSelf() {
		InitReporter.reportSkdInit();
		DevInitReporter.reportSkdInit();
		// Cleared before the asynchronous work starts, so a success from an earlier init cannot
		// let login or share run while re-initialisation is still pending.
		isInitSucc = false;
		SqAppFlagUtil.saveActiveSucc(false);

		mSqInitManager = new PlatformInit();
		mSqInitManager.init(mAppKey, new SdkInitListener() {
			@Override
			public void onInitFail(SqInitError error) {
				handleInitFail(error);
			}

			@Override
			public void onInitSuccess() {
				SqLogUtil.i(TAG + "平台激活成功, 走渠道激活");
				// Set before mChannel.init so that any result the channel reports during or after
				// init reaches the game through mListener4Sdk.
				mChannel.setSqResultListener(mListener4Sdk);
				mChannel.init((Activity) mContext, new SdkInitListener() {
					@Override
					public void onInitSuccess() {
						// The flag is set before the game is told of success, so a login made from
						// inside the game's callback already passes the isInitSucc check.
						isInitSucc = true;
						SqAppFlagUtil.saveIfFirstOpen();
						SqAppFlagUtil.saveActiveSucc(true);
						InitReporter.reportSkdInitSuccess();
						DevInitReporter.reportSkdInitSuccess();

						SqPopupManager.getInstance().checkActive();

						// Init results use code 0, with state 0 meaning success.
						mListener4Sdk.onResult(0, 0, new Bundle());
					}

					@Override
					public void onInitFail(SqInitError error) {
						handleInitFail(error);

					}
				});
			}
		}, mContext);
	}

	/**
	 * Shows a persistent toast that ends with code/originCode, reports the failure, and passes the
	 * origin message and both codes to the game as code 0, state 1.
	 */
	private void handleInitFail(SqInitError error) {
		SqLogUtil.e(TAG + "激活失败, " + error);
		isInitSucc = false;
		SqAppFlagUtil.saveActiveSucc(false);

		ToastView.showPersistently(SqResUtilEx.getStringById(R.string.sy37_str_init_failed) + "[" + error.code + "/" + error.originCode + "]");
		InitReporter.reportSkdInitFail(error);
		DevInitReporter.reportSkdInitFail(error);

		Bundle bundle = SqBundleUtil.bundleError4Cp(error.originMsg, error.code, error.originCode);
		mListener4Sdk.onResult(0, 1, bundle);
	}

	@Override
	public void login() {
		// This pattern repeats in the methods below: off the main thread the call re-posts itself
		// and returns, and the re-posted call then passes the check and does the work on the main
		// thread.
		if (!isUIThread()) {
			ThreadHelper.getInstance().postRunInUiThread(this::login);
			return;
		}

		SqLogUtil.d(TAG + "研发调用登录");

		if (mContext != null) {
			// Before both init stages finish, login only shows a tip toast and never reaches the
			// channel.
			if (isInitSucc) {
				mChannel.login();
			} else {
				ToastView.show(SqResUtilEx.getStringById(R.string.str_sy37_login_tip));
			}
		}
	}

	@Override
	public void changeAccount() {
		if (!isUIThread()) {
			ThreadHelper.getInstance().postRunInUiThread(this::changeAccount);
			return;
		}

		SqLogUtil.d(TAG + "研发调用切换账号");

		if (mContext != null) {
			mChannel.changeAccount();
		}
	}

	@Override
	public void manageAccount() {
		if (!isUIThread()) {
			ThreadHelper.getInstance().postRunInUiThread(this::manageAccount);
			return;
		}

		SqLogUtil.d(TAG + "研发调用账号管理");

		if (mContext != null) {
			mChannel.manageAccount();
		}
	}

	@Override
	public void pay(final SqPayBean sqPayBean) {
		if (!isUIThread()) {
			ThreadHelper.getInstance().postRunInUiThread(() -> pay(sqPayBean));
			return;
		}

		// Every pay request is logged, including ones the guards below then reject.
		SqLogUtil.d(TAG + "研发调用支付, " + sqPayBean.toMapString());

		if (mContext == null) {
			SqLogUtil.e(TAG + "Context为空, 无法触发支付");
			return;
		}

		// A request within 2000 ms of the last accepted one is dropped. For example, with the last
		// accepted pay at 10000 ms, a call at 11500 gives 1500 and is ignored, while a call at
		// 12100 gives 2100 and proceeds.
		if (SystemClock.elapsedRealtime() - mLastPayTimestamp < 2000) {
			SqLogUtil.e(TAG + "触发防重点了~重试");
			return;
		}

		// Updated only after both guards pass, so rejected taps do not extend the window.
		mLastPayTimestamp = SystemClock.elapsedRealtime();

		Bundle bundle = new Bundle();
		String extend = sqPayBean.getExtend();
		// The bundle always carries dext, which is an empty string when the extend value is null
		// or empty.
		bundle.putString("dext", TextUtils.isEmpty(extend) ? "" : extend);

		// Pay results use code 2, with state 0 for success, 1000 for cancel and 1 for failure. A
		// failure also adds the error text to the same bundle.
		mChannel.pay((Activity) mContext, sqPayBean, new IPayWay.PayCallback() {
			@Override
			public void onSuccess(IapContext iapCtx) {
				mListener4Sdk.onResult(2, 0, bundle);
			}

			@Override
			public void onCancel(IapContext iapCtx) {
				mListener4Sdk.onResult(2, 1000, bundle);
			}

			@Override
			public void onFailed(IapContext iapCtx, SqPayError error) {
				bundle.putString(BundleConstants.KeyBundle.KEY_PLATFORM_ERROR_MESSAGE, error.toString());
				mListener4Sdk.onResult(2, 1, bundle);
			}
		});

	}

	@Override
	public void track(String event, String describe, Map<String, Object> params) {
		if (!isUIThread()) {
			ThreadHelper.getInstance().postRunInUiThread(() -> track(event, describe, params));
			return;
		}

		// The call is logged even when the empty-event check below then drops it.
		SqLogUtil.d(TAG + "研发调用track " + event);

		if (mContext != null) {
			// Empty or null event names are dropped before reaching the channel.
			if (!TextUtils.isEmpty(event)) {
				mChannel.track(event, describe, params);
			}
		}
	}

	@Override
	@Deprecated
	public void reportRoleInfo(RoleInfoBean roleInfoBean, int eventType) {
		if (!isUIThread()) {
			ThreadHelper.getInstance().postRunInUiThread(() -> reportRoleInfo(roleInfoBean, eventType));
			return;
		}

		SqLogUtil.w(TAG + "研发调用角色上报");

		if (mContext != null) {
			mChannel.submitPlayerInfo(roleInfoBean, eventType);
		}
	}

	@Override
	public void openActionWebView(String keyName) {
		if (!isUIThread()) {
			ThreadHelper.getInstance().postRunInUiThread(() -> openActionWebView(keyName));
			return;
		}

		SqLogUtil.d(TAG + "研发调用webview");

		mChannel.openActionWebView(keyName);
	}

	@Override
	public void openCustomService() {
		if (!isUIThread()) {
			ThreadHelper.getInstance().postRunInUiThread(this::openCustomService);
			return;
		}

		SqLogUtil.d(TAG + "研发调用客服页面");

		mChannel.openCustomService();
	}

	@Override
	@Deprecated
	public void reportGameEvent(boolean isCharged, String trackType, RoleInfoBean roleInfoBean , String sdata) {
		if (!isUIThread()) {
			ThreadHelper.getInstance().postRunInUiThread(() -> reportGameEvent(isCharged, trackType, roleInfoBean, sdata));
			return;
		}

		// Only three values trigger SdkAgent calls. game_open and open_img do nothing, and any
		// other value is only logged together with sdata.
		switch (trackType) {
			case "game_init_succ":
				getSdkAgent().gameInitSuccess();
				break;
			case "game_init":
				getSdkAgent().gameInit();
				break;
			case "game_open":
			case "open_img":
				break;
			case "tutorial_completion":
				getSdkAgent().completeTutorial(roleInfoBean);
				break;
			default:
				SqLogUtil.d(TAG + "研发调用上报 " + trackType + ", data=" + sdata);
				break;
		}
	}

	@Override
	public void update() {
		if (!isUIThread()) {
			ThreadHelper.getInstance().postRunInUiThread(this::update);
			return;
		}

		// Beyond the thread hop, update only logs.
		SqLogUtil.d(TAG + "研发调用update");
	}

	@Override
	public void share(SharePlatformType sharePlatformType, ShareContentType shareContentType, IShareMedia shareMedia, SqResultListener shareListener) {
		if (!isUIThread()) {
			ThreadHelper.getInstance().postRunInUiThread(() -> share(sharePlatformType, shareContentType, shareMedia, shareListener));
			return;
		}

		SqLogUtil.d(TAG + "研发调用分享 " + sharePlatformType);

		// Before init succeeds or without a context, share returns without calling the channel or
		// shareListener.
		if (mContext != null && isInitSucc) {
			mChannel.share(sharePlatformType, shareContentType, shareMedia, shareListener);
		}
	}

	@Override
	public void showRewardedAd(Activity activity, Bundle data, SqResultListener listener) {
		if (!isUIThread()) {
			ThreadHelper.getInstance().postRunInUiThread(() -> showRewardedAd(activity, data, listener));
			return;
		}

		SqLogUtil.d(TAG + "研发调用激励广告");

		// Unlike share, this check ignores mContext because the caller supplies the activity.
		if (!isInitSucc) {
			return;
		}

		mChannel.showRewardedAd(activity, data, listener);
	}

	@Override
	public String getUserId() {
		// Delegates with no init or thread check, so the result is whatever the channel holds at
		// that moment.
		return mChannel.getUserId();
	}

	@Override
	public SqUserInfo getUserInfo() {
		UserInfo userInfo = mChannel.getUser();
		// Copies only the uid and the type's name into SqUserInfo, and returns null when the
		// channel has no user.
		return userInfo != null ? new SqUserInfo(userInfo.uid, userInfo.type.name) : null;
	}

	@Override
	public <T> void callDynamicFunction(String function, Map<String, Object> extra, SqSimpleCallback<T> callback) {
		SqLogUtil.d(TAG + "研发调用动态方法" + function + ", params=" + extra);
		// Wrapping the callback lets callers pass null. The call also runs on the calling thread,
		// with no hop to the main thread.
		mChannel.callDynamicFunction(function, extra, new SqSimpleInternalCallback<T>() {
			@Override
			public void onSuccess(T ret) {
				if (callback != null) {
					callback.onSuccess(ret);
				}
			}

			@Override
			public void onFailed(int errorCode, String errorDesc) {
				if (callback != null) {
					callback.onFailed(errorCode, errorDesc);
				}
			}
		});
	}

	@Override
	public void performFeature(Activity context, PerformFeature.PerformFeatureType function, Map<String, Object> extra, SqSimpleCallback<Bundle> callback) {
		SqLogUtil.d(TAG + "研发调用performFeature方法" + function + ", params=" + extra);
		// The feature type reaches the channel as its toString() text.
		mChannel.performFeature(context, function.toString(), extra, new SqSimpleInternalCallback<Bundle>() {
			@Override
			public void onSuccess(Bundle ret) {
				if (callback != null) {
					callback.onSuccess(ret);
				}
			}

			@Override
			public void onFailed(int errorCode, String errorDesc) {
				if (callback != null) {
					callback.onFailed(errorCode, errorDesc);
				}
			}
		});
	}

	@Override
	public SdkAgent getSdkAgent() {
		return mChannel.getSdkAgent();
	}

	@Override
	public void showGameHallHome() {
		if (!isUIThread()) {
			ThreadHelper.getInstance().postRunInUiThread(this::showGameHallHome);
			return;
		}

		SqLogUtil.d(TAG + "研发调用游戏大厅Home");
		mChannel.showGameHallHome((Activity) mContext);
	}

	@Override
	public void showGameHallBanner() {
		if (!isUIThread()) {
			ThreadHelper.getInstance().postRunInUiThread(this::showGameHallBanner);
			return;
		}

		SqLogUtil.d(TAG + "研发调用游戏大厅Banner");
		mChannel.showGameHallBanner((Activity)mContext);
	}

	@Override
	public void showGameHallBoard(int bid) {
		if (!isUIThread()) {
			ThreadHelper.getInstance().postRunInUiThread(() -> showGameHallBoard(bid));
			return;
		}

		SqLogUtil.d(TAG + "研发调用游戏大厅Board, id=" + bid);
		mChannel.showGameHallBoard((Activity) mContext, bid);
	}

	@Override
	public void startAppReview(Activity activity, SqResultListener listener) {
		if (!isUIThread()) {
			ThreadHelper.getInstance().postRunInUiThread(() -> startAppReview(activity, listener));
			return;
		}
		SqLogUtil.d(TAG + "研发调用应用内评价");
		mChannel.startAppReview(activity, listener);
	}

	@Override
	public void queryProductDetails(List<String> skus, final SqSimpleCallback<Map<String, SqProductDetail>> callback) {
		if (!isUIThread()) {
			ThreadHelper.getInstance().postRunInUiThread(() -> queryProductDetails(skus, callback));
			return;
		}
		SqLogUtil.d(TAG + "研发调用查询商品信息");
		mChannel.queryProductDetails(skus, new SqSimpleInternalCallback<Map<String, Iap.Product>>() {
			@Override
			public void onSuccess(Map<String, Iap.Product> ret) {
				if (callback == null) {
					return;
				}
				// An empty result maps to Collections.emptyMap() instead of a new HashMap.
				if (ret.isEmpty()) {
					callback.onSuccess(Collections.emptyMap());
				} else {
					Map<String, SqProductDetail> map = new HashMap<>(ret.size());
					for (Iap.Product p : ret.values()) {
						SqProductDetail detail = new SqProductDetail(
								p.sku(),
								p.name(),
								p.description(),
								p.price(),
								p.currency(),
								p.priceStr()
						);
						// Entries are keyed by each product's own sku, so two products with the
						// same sku leave only the last one.
						map.put(p.sku(), detail);
					}
					callback.onSuccess(map);
				}
			}

			@Override
			public void onFailed(int errorCode, String errorDesc) {
				if (callback != null) {
					callback.onFailed(errorCode, errorDesc);
				}
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// These activity callbacks are not covered by the lifecycle listener, so the host activity
		// must forward them itself.
		mChannel.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public Context attachBaseContext(Context newBase) {
		// Returns the context built by the channel for the host to use in place of newBase.
		return mChannel.attachBaseContext(newBase);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		mChannel.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public void onNewIntent(Intent data) {
		mChannel.onNewIntent(data);
	}

	@Override
	public void onRestart() {
		mChannel.onRestart();
	}

	@Override
	public void onBackPressed() {
		mChannel.onBackPressed();
	}

	@Override
	public boolean setSdkLanguage(Locale locale) {
		SqLogUtil.d(TAG + "研发调用设置语言" + locale);
		return mChannel.setSdkLanguage(locale);
	}

	private boolean isUIThread() {
		// Compares loopers, so it is true only on the main thread.
		return Looper.myLooper() == Looper.getMainLooper();
	}

	/**
	 * Single bridge from channel, init and pay results to the game's listener, keeping the
	 * code/state pair unchanged.
	 */
	private final SqResultListener mListener4Sdk = new SqResultListener() {
		@Override
		public void onResult(int sqCode, int resultCode, Bundle bundle) {
			if (mListener4CP != null) {
				SqLogUtil.d(TAG + "回调, code=" + sqCode + ", state=" + resultCode);
				mListener4CP.onResult(sqCode, resultCode, bundle);
			} else {
				SqLogUtil.e(TAG + "无法回调, code=" + sqCode + ", state=" + resultCode);
			}
		}
	};

	private final Application.ActivityLifecycleCallbacks mActivityLifecycleCallbacks =  new Application.ActivityLifecycleCallbacks() {

		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
			// Compares exact classes, so other activities, including subclasses of the main
			// activity, are not forwarded.
			if (activity.getClass().equals(mMainAtyClass)) {
				SqLogUtil.v("onCreated " + activity);
				mChannel.onCreate(activity, savedInstanceState);

			}
		}

		@Override
		public void onActivityStarted(Activity activity) {
			if (activity.getClass().equals(mMainAtyClass)) {
				SqLogUtil.v("onStarted " + activity);
				mChannel.onStart(activity);
			}
		}

		@Override
		public void onActivityResumed(Activity activity) {
			if (activity.getClass().equals(mMainAtyClass)) {
				SqLogUtil.v("onResumed " + activity);
				mChannel.onResume(activity);
			}
		}

		@Override
		public void onActivityPaused(Activity activity) {
			if (activity.getClass().equals(mMainAtyClass)) {
				SqLogUtil.v("onPaused " + activity);
				mChannel.onPause(activity);
			}
		}

		@Override
		public void onActivityStopped(Activity activity) {
			if (activity.getClass().equals(mMainAtyClass)) {
				SqLogUtil.v("onStopped " + activity);
				mChannel.onStop(activity);
			}
		}

		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
			// Saved state is only logged and never passed to the channel.
			if (activity.getClass().equals(mMainAtyClass)) {
				SqLogUtil.v("onSaveInstanceState " + activity);
			}
		}

		@Override
		public void onActivityDestroyed(Activity activity) {
			// Only the main activity's destruction reaches the channel, and it is logged at error
			// level. Other activities are logged with the current context.
			if (activity.getClass().equals(mMainAtyClass)) {
				SqLogUtil.e("onDestroyed " + activity);
				mChannel.onDestroyed(activity);
			} else {
				SqLogUtil.v("onDestroyed " + activity + ", cur=" + mContext);
			}
		}
	};
}
