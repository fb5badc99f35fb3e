/*
 * Keeps one process-wide set of anti-addiction settings. The instance is created lazily with
 * double-checked locking on a volatile field, filled by parse from a JSON object, and read through
 * the getters.
 */
package com.cyrelia.common.data.bean;

import com.cyrelia.common.base.AntiAddictionType;

import org.json.JSONObject;

public class SqAntiAddictionBean {
    private static volatile SqAntiAddictionBean sInstance;
    private boolean mIdAuthEnable;
    private AntiAddictionType mIdAuthType;
    private boolean mBindPhoneEnable;

    public static SqAntiAddictionBean getInstance() {
        if (sInstance == null) {
            synchronized (SqAntiAddictionBean.class) {
                if (sInstance == null) {
                    sInstance = new SqAntiAddictionBean();
                }
            }
        }
        return sInstance;
    }

    private SqAntiAddictionBean() {
    }

    /**
     * Only the anti_addiction_config sub-object is read. If the argument or that object is absent,
     * every field keeps its previous value, so mIdAuthType stays null until a parse finds the
     * config.
     */
    public void parse(JSONObject from) {
        if (from != null) {
            JSONObject config = from.optJSONObject("anti_addiction_config");
            if (config != null) {
                this.mIdAuthEnable = config.optBoolean("id_auth_enable", false);
                this.mBindPhoneEnable = config.optBoolean("bind_phone_enable", false);
                this.mIdAuthType = AntiAddictionType.get(config.optString("id_auth_type", "unknown"));
            }
        }
    }


    public boolean getIdAuthEnable() {
        return this.mIdAuthEnable;
    }

    public AntiAddictionType getIdAuthType() {
        return this.mIdAuthType;
    }

    public boolean getBindPhoneEnable() {
        return this.mBindPhoneEnable;
    }
}
