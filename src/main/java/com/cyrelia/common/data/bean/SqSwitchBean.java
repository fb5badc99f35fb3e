/*
 * Keeps three feature switches from the game config in one shared instance. parse reads each one
 * through a dotted path such as "cancel_config.enable" and passes the current value as the
 * default. A switch missing from a later config therefore keeps its last value instead of
 * resetting.
 */
package com.cyrelia.common.data.bean;

import org.json.JSONObject;

public class SqSwitchBean {
    private static volatile SqSwitchBean sInstance = null;
    private boolean autoLogin;
    private boolean userProtocol;
    private boolean accountDelete;

    public static SqSwitchBean getInstance() {
        if (sInstance == null) {
            synchronized (SqSwitchBean.class) {
                if (sInstance == null) {
                    sInstance = new SqSwitchBean();
                }
            }
        }
        return sInstance;
    }

    private SqSwitchBean() {
    }


    public boolean isAutoLoginEnable() {
        return autoLogin;
    }

    /**
     * True when disable_user_protocol_config.enable is true, which means the protocol is turned
     * off.
     */
    public boolean isUserProtocolDisable() {
        return userProtocol;
    }

    public boolean isAccountDeleteEnable() {
        return accountDelete;
    }

    public void parse(JSONObject gameConfig) {
        autoLogin = parse(gameConfig, "auto_login_config.enable", autoLogin);
        userProtocol = parse(gameConfig, "disable_user_protocol_config.enable", userProtocol);
        accountDelete = parse(gameConfig, "cancel_config.enable", accountDelete);
    }

    /**
     * Splits the path on dots, looks up the object named by the first part on the root, then reads
     * the last part as a boolean. Trace for "auto_login_config.enable": at i=0 the part is not
     * last, so tempConfig becomes root.auto_login_config. At i=1 the part is last, so it returns
     * that object's enable, or defaultValue if the object or key is missing.
     */
    private boolean parse(JSONObject gameConfig, String keys, boolean defaultValue) {
        if (gameConfig == null || keys == null)
            return defaultValue;

        String[] keySet = keys.split("\\.");
        if (keySet.length <= 0)
            return defaultValue;

        JSONObject tempConfig = gameConfig;
        int i = 0;
        while (true) {
            if (tempConfig == null)
                return defaultValue;
            if (i >= keySet.length - 1)
                return tempConfig.optBoolean(keySet[i], defaultValue);

            tempConfig = gameConfig.optJSONObject(keySet[i]);
            i++;
        }
    }
}
