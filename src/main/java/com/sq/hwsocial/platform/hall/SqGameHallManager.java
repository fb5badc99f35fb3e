/*
 * Process-wide singleton that picks a game hall implementation once in init from the configured
 * hall type, then forwards home, banner and board requests to it. init must run first; until it
 * picks a supported type, every forwarding call does nothing because the held hall stays null.
 */
package com.sq.hwsocial.platform.hall;

import android.app.Activity;

import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.data.bean.SqGameHallBean;
import com.cyrelia.social.hall.IHall;
import com.cyrelia.social.navergame.NaverSdk;

public class SqGameHallManager {
    private static final String TAG = "【Hall】";

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile SqGameHallManager sInstance;
    private IHall mHall = null;

    public static SqGameHallManager getInstance() {

        if (sInstance == null) {
            synchronized (SqGameHallManager.class) {
                if (sInstance == null) {
                    sInstance = new SqGameHallManager();
                }
            }
        }
        return sInstance;
    }

    private SqGameHallManager() {
    }

    /**
     * 初始化内容
     */
    public void init(Activity activity) {
        HallType type = HallType.get(SqGameHallBean.getInstance().getHallType());
        SqLogUtil.d(TAG + "初始化游戏大厅 " + type);
        // Throwable rather than Exception, so a linkage error raised while constructing NaverSdk
        // is also caught and only logged.
        try {
            if (type == HallType.NAVER) {
                mHall = new NaverSdk();
            } else {
                SqLogUtil.w(TAG + "不支持游戏大厅类型" + type);
            }
        } catch (Throwable e) {
            SqLogUtil.w(TAG + "SDK不包含游戏大厅" + type + "模块");
        }
        // mHall is never cleared, so a later init with an unsupported type re-initialises
        // whichever hall was chosen before.
        if (mHall != null) {
            mHall.init(activity);
        }
    }

    public void startHome(Activity activity) {
        if (mHall != null) {
            mHall.startHome(activity);
        }
    }

    public void startBanner(Activity activity) {
        if (mHall != null) {
            mHall.startBanner(activity);
        }
    }

    /**
     * 展示公告
     */
    public void startBoard(Activity activity, int boardId) {
        SqLogUtil.d(TAG + "展示公告, id=" + boardId);
        if (mHall != null) {
            mHall.startBoard(activity, boardId);
        }
    }

}
