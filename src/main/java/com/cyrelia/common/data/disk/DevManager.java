/*
 * Static shortcuts onto the DeviceInfo singleton, so callers can read the cached dev and GAID, the
 * in-memory afId and Firebase id and the Android ID, or request a GAID refresh, without holding
 * the instance.
 */
package com.cyrelia.common.data.disk;

public class DevManager {

    public static String getDev() {
        // Reads only the cached value; it never starts DeviceInfo.refreshDev.
        return DeviceInfo.getInstance().getDev();
    }

    /**
     * 获取缓存的GAID
     */
    public static String getGaid() {
        return DeviceInfo.getInstance().getGaid();
    }

    public static String getAndroidId() {
        return DeviceInfo.getInstance().getAndroidId();
    }

    public static String getAfId(){
        return DeviceInfo.getInstance().getAfId();
    }

    public static String getFirebaseId(){
        return DeviceInfo.getInstance().getFirebaseId();
    }

    /**
     * 重新获取Gaid
     */
    public static void refreshGaid() {
        DeviceInfo.getInstance().refreshGaid();
    }
}
