/*
 * Keeps one process-wide flag for showing the customer button on the login page, created lazily
 * with double-checked locking and updated by parse.
 */
package com.cyrelia.common.data.bean;

import org.json.JSONObject;

public class SqCustomerConfigBean {
    private static volatile SqCustomerConfigBean sInstance;
    private boolean mEnableLoginPageCustomerBtn = true;

    public static SqCustomerConfigBean getInstance() {
        if (sInstance == null) {
            synchronized (SqCustomerConfigBean.class) {
                if (sInstance == null) {
                    sInstance = new SqCustomerConfigBean();
                }
            }
        }
        return sInstance;
    }

    private SqCustomerConfigBean() {
    }

    public void parse(JSONObject from) {
        if (from != null) {
            JSONObject config = from.optJSONObject("customer_config");
            if (config != null) {
                // Defaults to true when the key is missing. A missing customer_config leaves the
                // current value unchanged.
                this.mEnableLoginPageCustomerBtn = config.optBoolean("enable_login_page_customer_btn", true);
            }
        }
    }

    public boolean getEnableLoginPageCustomerBtn() {
        return mEnableLoginPageCustomerBtn;
    }
}
