/*
 * Declares the shared data contract: an init step, lazily provided config and info beans, saving
 * and reading an app key, and a login code.
 */
package com.cyrelia.common.data.external;

import com.cyrelia.common.data.bean.MultiConfigBean;
import com.cyrelia.common.data.bean.SqInfoBean;
import com.cyrelia.common.data.bean.SqWanConfigBean;

/**
 * <p><b>Package</b> com.cyrelia.common.data.external
 * <p><b>Description</b> 内部公共数据规范
 * <p>
 */
public interface ISqSdkCommonData {

    void init();

    SqWanConfigBean getSqWanConfig();

    MultiConfigBean getMultiConfig();

    SqInfoBean getSqInfo();

    void saveAppKey(String SqAppKey);

    String getAppKey();

    String getCodeOfLogin();

}
