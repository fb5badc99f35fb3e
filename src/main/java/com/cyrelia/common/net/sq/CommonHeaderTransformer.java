/*
 * Header transformer that stamps every request with the partner and game ids, locale and SDK
 * version from the shared config.
 */
package com.cyrelia.common.net.sq;

import com.sdk.sq.net.RequestBuilder;
import com.cyrelia.common.data.bean.SqWanConfigBean;
import com.cyrelia.common.data.external.SqSdkCommonDataRam;
import com.cyrelia.common.util.SQContextWrapper;
import com.cyrelia.common.util.SqLanguageUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * header信息转换
 *  1. 公参header
 */

public class CommonHeaderTransformer implements RequestBuilder.HeadersTransformer {
    @Override
    public Map<String, String> transform(Map<String, String> rawHeaders) {
        if (rawHeaders == null) {
            rawHeaders = new HashMap<>();
        }
        SqWanConfigBean wanConfig = SqSdkCommonDataRam.getInstance().getSqWanConfig();
        String pid = wanConfig.getPartner();
        String gid = wanConfig.getGameId();

        // put overwrites any value the caller set. SignInterceptor reads the pid and gid headers
        // with OkHttp's case-insensitive lookup, so these Pid and Gid entries are the ones it
        // finds, and it throws if they are absent.
        rawHeaders.put("Pid", pid);
        rawHeaders.put("Gid", gid);
        rawHeaders.put("Locale", SqLanguageUtil.getLanguageAndCountry(SQContextWrapper.getApplicationContext()));
        rawHeaders.put("Sversion", SqSdkCommonDataRam.getInstance().getSqInfo().sdkVersion);
        return rawHeaders;
    }
}
