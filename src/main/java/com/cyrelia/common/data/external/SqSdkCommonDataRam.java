/*
 * Keeps config and info beans in memory, parsing each one on its first request and caching it in a
 * field for later calls. It also holds handles to disk-backed stores for the app key and config
 * IDs. init() must run before the first getSqWanConfig(), saveAppKey() or getAppKey() call,
 * because it is where those store handles come from. On the first successful parse of the config
 * bean, its game ID, partner and refer values are copied into the disk-backed store. The app key
 * goes through SqZipString.json2ZipString on save and zipString2Json on read.
 */
package com.cyrelia.common.data.external;

import android.content.Context;

import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.sdk.tool.util.SqZipString;
import com.cyrelia.common.api.IProParser;
import com.cyrelia.common.data.bean.MultiConfigBean;
import com.cyrelia.common.data.bean.SqInfoBean;
import com.cyrelia.common.data.bean.SqWanConfigBean;
import com.cyrelia.common.data.disk.SpLocalAppKey;
import com.cyrelia.common.data.disk.SpSqWanConfig;
import com.cyrelia.common.data.disk.SqSdkConfigDisk;
import com.cyrelia.common.data.parser.MultiConfigParser;
import com.cyrelia.common.data.parser.SqInfoParser;
import com.cyrelia.common.data.parser.SqWanConfigParser;

/**
 * <p><b>Package</b> com.cyrelia.common.data.external
 * <p><b>Description</b> 内存数据，每次进入app从xml获取，
 * 如果是本地存储数据，存在disk包的对应实现里
 * <p>
 */
public class SqSdkCommonDataRam implements ISqSdkCommonData {

    private Context mContext;

    private SqWanConfigBean mSqWanConfigBean;
    private MultiConfigBean mMultiConfigBean;
    private SqInfoBean mSqInfoBean;

    /**
     * Set only by init(), so these stay null until init() has run.
     */
    private SpLocalAppKey mLocalAppKey;
    private SpSqWanConfig mSqWanConfig;

    private SqSdkCommonDataRam() {

    }

    /**
     * The JVM initializes INSTANCE the first time getInstance() reads it. This gives one lazily
     * created instance without explicit locking.
     */
    private static final class MSqSdkConfigHolder {
        static final ISqSdkCommonData INSTANCE = new SqSdkCommonDataRam();
    }

    public static ISqSdkCommonData getInstance() {
        return MSqSdkConfigHolder.INSTANCE;
    }

    /**
     * 存储层SP、SQL，初始化
     */
    @Override
    public void init() {
        SqSdkConfigDisk instance = SqSdkConfigDisk.getInstance();
        this.mLocalAppKey = instance.getLocalAppKey();
        this.mSqWanConfig = instance.getSqWanConfig();
    }

    @Override
    public SqWanConfigBean getSqWanConfig() {
        // A failed parse leaves the field null, so the next call parses again.
        if (null == mSqWanConfigBean) {
            IProParser<SqWanConfigBean> sqWanConfigParser = new SqWanConfigParser();
            mSqWanConfigBean = sqWanConfigParser.parse();
            if (null == mSqWanConfigBean) {
                SqLogUtil.e("SqWanConfigBean is null....!!! ");
                return null;
            }
            // Runs only after a successful first parse. It needs mSqWanConfig from init() to be
            // non-null.
            mSqWanConfig.setGID(mSqWanConfigBean.getGameId());
            mSqWanConfig.setPID(mSqWanConfigBean.getPartner());
            mSqWanConfig.setRefer(mSqWanConfigBean.getRefer());
        }
        return mSqWanConfigBean;
    }

    @Override
    public MultiConfigBean getMultiConfig() {
        if (null == mMultiConfigBean) {
            IProParser<MultiConfigBean> parser = new MultiConfigParser();
            mMultiConfigBean = parser.parse();
            // A null result is not cached, so later calls retry the parse.
            if (null == mMultiConfigBean) {
                SqLogUtil.e("mMultiConfigBean is null....!!! ");
                return null;
            }
        }
        return mMultiConfigBean;
    }

    @Override
    public SqInfoBean getSqInfo() {
        if (null == mSqInfoBean) {
            SqInfoParser parser = new SqInfoParser();
            mSqInfoBean = parser.parse();
            if (null == mSqInfoBean) {
                SqLogUtil.e("mSqInfoBean is null....!!!!");
                return null;
            }
        }
        return mSqInfoBean;
    }

    @Override
    public void saveAppKey(String SqAppKey) {
        // The stored form is json2ZipString output, which getAppKey turns back with
        // zipString2Json.
        String strZip = SqZipString.json2ZipString(SqAppKey);
        mLocalAppKey.saveAppKey(strZip);
    }

    @Override
    public String getAppKey() {
        String appKey = mLocalAppKey.getAppKey();
        return SqZipString.zipString2Json(appKey);
    }

    @Override
    public String getCodeOfLogin() {
        // Returns the constant "0" whatever the state.
        return "0";
    }
}
