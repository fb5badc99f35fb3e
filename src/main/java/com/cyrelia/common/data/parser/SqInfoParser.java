/*
 * Builds a SqInfoBean whose only field set here is sdkVersion, read from the app's metadata under
 * the key "sdkVersion".
 */
package com.cyrelia.common.data.parser;

import android.text.TextUtils;

import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.data.bean.SqInfoBean;
import com.cyrelia.common.util.MetaDataUtil;
import com.cyrelia.common.util.SQContextWrapper;

/**
 * Package : com.cyrelia.common.data.parser
 * <p>
 * ClassName : SqInfoParser
 * <p>
 * Description : 基础信息文件解析器
 */
public class SqInfoParser {

    public SqInfoBean parse() {
        String sdkVersion = MetaDataUtil.getString(SQContextWrapper.getApplicationContext(), "sdkVersion");
        // Null or empty values fall back to "unknown", so the returned bean is never null and its
        // sdkVersion is never empty.
        if (TextUtils.isEmpty(sdkVersion)) {
            SqLogUtil.e("sdkVersion获取失败");
            sdkVersion = "unknown";
        } else {
            SqLogUtil.i("sdkVersion=" + sdkVersion);
        }
        SqInfoBean SqInfoBean = new SqInfoBean();
        SqInfoBean.sdkVersion = sdkVersion;
        return SqInfoBean;
    }
}
