/*
 * Turns a JSON result into a SqFloatingWindowConfigBean that carries only the floating-window
 * enable flag. The parser is a lazily created singleton.
 */
package com.cyrelia.common.data.parser;

import com.cyrelia.common.data.bean.SqFloatingWindowConfigBean;

import org.json.JSONObject;

public class SqFloatingWindowConfigParser {

    private static SqFloatingWindowConfigParser sInstance;

    /**
     * Creation is double-checked under the class lock, so once sInstance is set, later calls skip
     * the lock.
     */
    public static SqFloatingWindowConfigParser getInstance() {
        if (null == sInstance) {
            synchronized (SqFloatingWindowConfigParser.class) {
                if (null == sInstance) {
                    sInstance = new SqFloatingWindowConfigParser();
                }
            }
        }
        return sInstance;
    }

    public SqFloatingWindowConfigBean parse(JSONObject result) {
        if(null == result) {
            return null;
        }
        SqFloatingWindowConfigBean bean = new SqFloatingWindowConfigBean();
        // A null result gives a null bean. optBoolean gives false when "enable" is missing or
        // cannot be read as a boolean.
        bean.setFloatingWindowEnable(result.optBoolean("enable"));
        return bean;
    }
}
