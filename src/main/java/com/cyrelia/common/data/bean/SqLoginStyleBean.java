/*
 * Keeps the allowed login types in a static list with a four-entry default, and answers whether a
 * given type is allowed.
 */
package com.cyrelia.common.data.bean;

import com.cyrelia.common.base.LoginType;

import java.util.ArrayList;
import java.util.List;

public class SqLoginStyleBean {

    private static List<LoginType> mLoginTypeList;

    private static final List<LoginType> DEFAULT_LOGIN_TYPE = new ArrayList<>();

    static {
        DEFAULT_LOGIN_TYPE.add(LoginType.STANDARD);
        DEFAULT_LOGIN_TYPE.add(LoginType.GOOGLE);
        DEFAULT_LOGIN_TYPE.add(LoginType.FACEBOOK);
        DEFAULT_LOGIN_TYPE.add(LoginType.GUEST);
    }

    public boolean mEnable = false;
    public int mFeature = 2;

    /**
     * A null argument is ignored; otherwise the list is copied, so later changes to the caller's
     * list are not seen. It writes static state through an instance.
     */
    public void setLoginTypeList(List<LoginType> typeList) {
        if (typeList == null) {
            return;
        }
        mLoginTypeList = new ArrayList<>(typeList);
    }

    /**
     * An empty list counts as unset, so setting [] falls back to the default.
     */
    public static List<LoginType> getLoginTypeList() {
        return mLoginTypeList == null || mLoginTypeList.isEmpty() ? DEFAULT_LOGIN_TYPE : mLoginTypeList;
    }

    public static boolean isEnable(LoginType type) {
        return getLoginTypeList().contains(type);
    }

    @Override
    public String toString() {
        return getLoginTypeList().toString();
    }
}
