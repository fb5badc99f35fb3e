/*
 * Names analytics events and their parameter keys as string constants. Top-level page, click and
 * web view events sit beside nested interfaces for parameter keys, game-triggered actions, startup
 * steps, payment, roles, push notifications and web view. Members of nested interfaces are
 * implicitly public, static and final, so they are read as EventConstants.Pay.PAY_INVOKE and so
 * on.
 */
package com.cyrelia.common.constants;

public interface EventConstants {

    String EVENT_PAGE_SHOW = "sdk_page_show";
    //颗粒点击
    String EVENT_CLICK = "sdk_btn_click";

    //webview显示时间，分池统计
    String EVENT_WEBVIEW_SHOW = "sdk_webview_show";

    /**
     * These are keys for values attached to an event, not event names themselves.
     */
    interface ParamKey {
        //event_code异常编码
        String ERROR_CODE = "err_code";
        //event_code异常子编码
        String ERROR_SUB_CODE = "sub_err_code";
        //event_code 失败失败，微信登陆异常信息
        String ERROR_SUB_MSG = "sub_err_msg";
        //event_code 失败原因
        String ERROR_REASON = "reason_fail";
        //event_code 配置信息
        String RAW_DATA = "raw_data";
    }

    //游戏行为点击
    interface GameInvoke {
        //login调起
        String LOGIN = "game_login_invoke";
        //账号管理调起
        String MANAGER_ACCOUNT = "game_manager_account_invoke";
        //切换账号调起
        String CHANGE_ACCOUNT = "game_change_account_invoke";
        //分享调起
        String SHARE = "game_share_invoke";
    }

    /**
     * Most steps pair a start event with a _succ event; only the SDK step also has a failure
     * event.
     */
    interface Init {
        //sdk开始初始化
        String SDK_INIT = "sdk_init";
        //sdk初始化成功
        String SDK_INIT_SUCC = "sdk_init_succ";
        //sdk初始化失败
        String SDK_INIT_FAIL = "sdk_init_fail";
        //splash开始加载
        String GAME_SPLASH_SCREEN = "game_splashscreen_start";
        //splash加载成功
        String GAME_SPLASH_SCREEN_SUCC = "game_splashscreen_succ";
        //热更新开始加载
        String GAME_HOTFIX = "game_hotfix_start";
        //热更新加载成功
        String GAME_HOTFIX_SUCC = "game_hotfix_succ";
        //游戏环境初始化开始
        String GAME_INIT = "game_init";
        //游戏环境初始化完成
        String GAME_INIT_SUCC = "game_init_succ";
        //游戏登录服
        String GAME_SERVER_SUCC = "game_server_succ";
        //选角界面显示
        String GAME_ROLE_SELECT_PAGE = "game_role_select";
    }

    /**
     * Each flow has invoke, success and failure events; the PAY_ flow adds a third-party event and
     * a cancel event.
     */
    interface Pay {
        //游戏调起支付
        String PAY_INVOKE = "pay_invoke";
        //支付sdk下单成功
        String PAY_SUCCESS = "pay_succ";
        //支付sdk下单失败
        String PAY_FAIL = "pay_fail";
        //sdk调取第三方成功
        String PAY_THIRD_SUCCESS = "pay_third_succ";
        //用户支付取消
        String PAY_CANCEL = "pay_cancel";
        //补单
        String REPAY_INVOKE = "repay_start";
        //补单成功
        String REPAY_SUCCESS = "repay_succ";
        //补单失败
        String REPAY_FAIL = "repay_fail";
    }

    /**
     * Role.LOGIN ("game_role_login") and GameInvoke.LOGIN ("game_login_invoke") share a field name
     * but not a value, so always qualify them by interface.
     */
    interface Role {
        //角色登录
        String LOGIN = "game_role_login";
        //登出
        String LOGOUT = "game_role_exit";
        //角色升级
        String LEVEL_UP = "game_role_level_up";
        //角色创建
        String CREATE = "game_role_create";
        //教程完成
        String TUTORIAL_COMPLETION = "game_tutorial_completion";
    }

    /**
     * Push notification events cover receipt, display success or failure, and app opens from a
     * notification.
     */
    interface FCM {
        //sdk远程推送
        String FCM_RECEIVE = "fcm_receive";
        //sdk本地推送、远程推送展示成功
        String FCM_DISPLAY = "fcm_display";
        //notification展示失败
        String FCM_DISPLAY_FAIL = "fcm_display_fail";
        //打开应用的推送
        String FCM_OPEN = "fcm_open";
    }

    interface TOUCH {
        String TOUCH_SEA = "touch_information_37_sea";
    }

    interface WebView {
        String URL = "url";
        String OPEN_ACTION_BROWSER = "open_action_browser";
    }

    /**
     * EVENT_GAME_INIT and EVENT_GAME_INIT_SUCC equal Init.GAME_INIT and Init.GAME_INIT_SUCC, so
     * either constant sends the same event name.
     */
    @Deprecated
    String EVENT_GAME_INIT = "game_init";

    @Deprecated
    String EVENT_GAME_INIT_SUCC = "game_init_succ";

    //创建角色
    @Deprecated
    String EVENT_GAME_OPEN = "game_open";

    //新手引导
    @Deprecated
    String EVENT_GAME_TUTORIAL_COMPLETION = "tutorial_completion";

    //用户点击自助后台图片位
    @Deprecated
    String EVENT_GAME_IMG = "open_img";

}
