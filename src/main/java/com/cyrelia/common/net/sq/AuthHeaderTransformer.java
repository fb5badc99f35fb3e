/*
 * Header transformer that adds "Authorization: Bearer <token>" for the current user;
 * SignInterceptor later strips this back to the bare token for signing. With no user or an empty
 * token, the headers pass through unchanged.
 */
package com.cyrelia.common.net.sq;

import android.text.TextUtils;

import com.sdk.sq.net.RequestBuilder;
import com.cyrelia.common.user.UserInfo;
import com.cyrelia.common.user.UserInfoManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 权限认证头
 */

public class AuthHeaderTransformer implements RequestBuilder.HeadersTransformer {
    @Override
    public Map<String, String> transform(Map<String, String> rawHeaders) {
        // The given map is edited in place and returned; a null input gets a fresh map.
        if (rawHeaders == null) {
            rawHeaders = new HashMap<>();
        }
        // 获取当前用户的访问密钥
        UserInfo user = UserInfoManager.getInstance().getCurrentUser();
        String token = "";
        if (user != null){
            token = user.token;
        }
        if (!TextUtils.isEmpty(token)) {
            rawHeaders.put("Authorization", "Bearer " + token);
        }
        return rawHeaders;
    }
}
