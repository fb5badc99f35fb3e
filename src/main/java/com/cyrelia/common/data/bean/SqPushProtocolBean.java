/*
 * Holds the push-protocol prompt settings read from the game config, together with the player's
 * own choice, in one process-wide instance. parse fills the server flags, setUserSelected records
 * an explicit choice, and isSelected prefers that choice over the server default.
 */
package com.cyrelia.common.data.bean;

import org.json.JSONObject;

public class SqPushProtocolBean {
    /**
     * volatile so that the double-checked creation in getInstance hands other threads a fully
     * built object.
     */
    private static volatile SqPushProtocolBean sInstance = null;
    private boolean mNeedShow = false;
    private boolean mIsDefaultSelected = false;
    /**
     * Boxed on purpose: null means the player has not chosen yet, so isSelected falls back to
     * default_selected.
     */
    private Boolean mUserSelected;
    /**
     * Kept apart from mUserSelected; isSelected never reads it.
     */
    private boolean mUserClicked;

    public static SqPushProtocolBean getInstance() {
        if (sInstance == null) {
            synchronized (SqPushProtocolBean.class) {
                if (sInstance == null) {
                    sInstance = new SqPushProtocolBean();
                }
            }
        }
        return sInstance;
    }

    private SqPushProtocolBean() {
    }

    public boolean needShow() {
        return mNeedShow;
    }

    public boolean isDefaultSelected() {
        return mIsDefaultSelected;
    }

    public void parse(JSONObject gameConfigObject) {
        if (gameConfigObject == null) {
            return;
        }
        JSONObject pushProtocolObj = gameConfigObject.optJSONObject("game_push_protocol_config");
        // A null config or one without game_push_protocol_config leaves both flags at their
        // earlier values, which are false if nothing was parsed yet.
        if (pushProtocolObj == null) {
            return;
        }
        mNeedShow = pushProtocolObj.optBoolean("need_show", false);
        mIsDefaultSelected = pushProtocolObj.optBoolean("default_selected", false);
    }

    public void setUserSelected(boolean selected) {
        mUserSelected = selected;
    }

    public boolean hasUserClicked() {
        return mUserClicked;
    }

    public void setUserClicked(boolean clicked) {
        mUserClicked = clicked;
    }

    public boolean isSelected() {
        if (mUserSelected != null) {
            return mUserSelected;
        }
        return isDefaultSelected();
    }

}
