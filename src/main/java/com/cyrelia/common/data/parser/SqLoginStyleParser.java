/*
 * Parses the "login_style" object of a server JSON config into a SqLoginStyleBean holding an
 * enable flag, a feature number and an ordered list of login types.
 */
package com.cyrelia.common.data.parser;

import com.cyrelia.common.base.LoginType;
import com.cyrelia.common.data.bean.SqLoginStyleBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 代码功能描述: AB登录样式返回参数的解析器
 */
public class SqLoginStyleParser {

    /**
    * @param joLoginStyleConfig 后台下发的配置，包含login_style字段
    * @return 登录样式，配置为空或缺少login_style时为null
    */
    public static SqLoginStyleBean parse(JSONObject joLoginStyleConfig) {
        if (null == joLoginStyleConfig) {
            return null;
        }

        SqLoginStyleBean bean = new SqLoginStyleBean();

        // The bean already created is dropped if login_style is absent or not an object, and
        // callers get null.
        JSONObject r = joLoginStyleConfig.optJSONObject("login_style");

        if (null == r) {
            return null;
        }

        // 是否开启新样式登录
        bean.mEnable = r.optBoolean("enable");
        // 登录页风格
        bean.mFeature = r.optInt("feature");

        // Without a type array, the bean is returned with enable and feature set but no login type
        // list.
        JSONArray jsonArray = r.optJSONArray("type");
        if (null == jsonArray) {
            return bean;
        }

        List<LoginType> typeList = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); i ++) {
            // toLowerCase-> type都是小写，防止配置的时候写错
            LoginType type = LoginType.get(jsonArray.optString(i).toLowerCase(Locale.ROOT));

            // First-seen order is kept, and UNKNOWN and any type already in the list are dropped,
            // so a repeated entry appears only once.
            if (!typeList.contains(type)
                && type != LoginType.UNKNOWN) {
                typeList.add(type);
            }
        }

        bean.setLoginTypeList(typeList);
        return bean;
    }
}
