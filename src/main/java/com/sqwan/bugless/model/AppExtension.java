/*
 * Holds the host app's identifying strings and turns them into the object Bugless nests under
 * "app" in each report.
 */
package com.sqwan.bugless.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * App facts sent with every report.
 */
public class AppExtension {

    private String channel;
    private String sversion;
    private String refer;
    private String gid;
    private String pid;
    private String deviceID;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setSversion(String sversion) {
        this.sversion = sversion;
    }

    public void setRefer(String refer) {
        this.refer = refer;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    /**
     * deviceID goes out under "dev". A field never set stays null, and JSONObject.put with null
     * removes the key, so that field is left out.
     */
    public JSONObject toJson() throws JSONException {
        return new JSONObject()
                .put("channel", channel)
                .put("sversion", sversion)
                .put("refer", refer)
                .put("gid", gid)
                .put("pid", pid)
                .put("dev", deviceID);
    }
}
