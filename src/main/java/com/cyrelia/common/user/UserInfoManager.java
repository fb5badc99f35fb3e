package com.cyrelia.common.user;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sq.sdk.tool.util.SpUtils;
import com.cyrelia.common.constants.SpConstants;
import com.cyrelia.common.data.bean.RoleInfoBean;

/**
 * The logged-in account and the game's current role. The current user lives in memory when RAM
 * mode is on (as the platform sets it on init) and is also stored, as is the last user who logged
 * in (for auto-login on the next start).
 */
public class UserInfoManager {

    private static final String SP_NAME = "sq_user_info";
    private static final String KEY_CURRENT_USER = "current_user";
    private static final String KEY_LAST_USER = "last_user";
    private static final String KEY_GUEST_LIMIT = "guest_limit";

    private static final String KEY_ROLE_ID = "drid";
    private static final String KEY_SERVER_ID = "dsid";
    private static final String KEY_VIP_LEVEL = "dviplevel";

    private static volatile UserInfoManager sInstance;

    private final MutableLiveData<UserInfo> mCurrentUser = new MutableLiveData<>();
    private final MutableLiveData<RoleInfoBean> mCurrentRole = new MutableLiveData<>();
    private boolean mRamEnable;
    private UserInfo mRamUser;
    private RoleInfoBean mRole;

    private UserInfoManager() {
    }

    public static UserInfoManager getInstance() {
        if (sInstance == null) {
            synchronized (UserInfoManager.class) {
                if (sInstance == null) {
                    sInstance = new UserInfoManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * With RAM mode on, the current user is served from memory rather than read back from storage.
     */
    public void setRamEnable(boolean enable) {
        mRamEnable = enable;
    }

    public UserInfo getCurrentUser() {
        if (mRamEnable) {
            return mRamUser;
        }
        return UserInfo.fromJson(sp().getString(SP_NAME, KEY_CURRENT_USER));
    }

    public boolean isLogin() {
        return getCurrentUser() != null;
    }

    /**
     * A guest logs in with the name and password of the device's GuestAccount, which completing
     * the guest's info and changing its password update.
     */
    public UserInfo getLastLoginUser() {
        UserInfo user = UserInfo.fromJson(sp().getString(SP_NAME, KEY_LAST_USER));
        GuestAccount guest = user instanceof UserInfo.GuestUserInfo ? GuestAccount.load() : null;
        return guest == null ? user : new UserInfo.GuestUserInfo(user.uid, user.token, guest.uname, guest.hashedPwd);
    }

    /**
     * The user becomes the current one and the last one to log in.
     */
    public void setLoginUser(UserInfo user) {
        if (user == null) {
            clearCurrentUser();
            return;
        }
        String json = user.toJsonString();
        sp().putString(SP_NAME, KEY_CURRENT_USER, json);
        sp().putString(SP_NAME, KEY_LAST_USER, json);
        setCurrent(user);
    }

    /**
     * Ends the session; the last user is kept for the next login. Returns the user current
     * afterwards.
     */
    public UserInfo logout() {
        clearCurrentUser();
        return getCurrentUser();
    }

    public void clearCurrentUser() {
        sp().putString(SP_NAME, KEY_CURRENT_USER, "");
        setCurrent(null);
    }

    public void clearLastUser() {
        sp().putString(SP_NAME, KEY_LAST_USER, "");
    }

    public LiveData<UserInfo> getCurrentUserLiveData() {
        return mCurrentUser;
    }

    public void setGuestLimitType(int type) {
        sp().putInt(SP_NAME, KEY_GUEST_LIMIT, type);
    }

    public int getGuestLimitType() {
        return sp().getInt(SP_NAME, KEY_GUEST_LIMIT, 0);
    }

    public RoleInfoBean getCurrentRoleInfo() {
        return mRole;
    }

    /**
     * Also stores the role id, server id and VIP level that reports read back; null clears them.
     */
    public void setCurrentRoleInfo(RoleInfoBean role) {
        sp().putString(SpConstants.SQ_PREFS, KEY_ROLE_ID, role == null ? "" : role.getRoleId());
        sp().putString(SpConstants.SQ_PREFS, KEY_SERVER_ID, role == null ? "" : role.getServerId());
        sp().putString(SpConstants.SQ_PREFS, KEY_VIP_LEVEL, role == null ? "" : String.valueOf(role.getVipLevel()));
        mRole = role;
        set(mCurrentRole, role);
    }

    public LiveData<RoleInfoBean> getCurrentRoleInfoLiveData() {
        return mCurrentRole;
    }

    private void setCurrent(UserInfo user) {
        mRamUser = user;
        set(mCurrentUser, user);
    }

    private static <T> void set(MutableLiveData<T> data, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }

    private static SpUtils sp() {
        return SpUtils.getInstance();
    }
}
