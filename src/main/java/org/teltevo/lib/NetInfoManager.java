package org.teltevo.lib;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Network identity of the device.
 */
public class NetInfoManager {

    /**
     * Reads the hardware address of wlan0 from the network interfaces, as "aa:bb:cc:dd:ee:ff". It
     * throws when there is none, and the caller then uses its fallback.
     */
    public static String getMacAddress2(Context context) throws Exception {
        for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (!"wlan0".equalsIgnoreCase(ni.getName())) {
                continue;
            }
            byte[] mac = ni.getHardwareAddress();
            if (mac == null || mac.length == 0) {
                break;
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : mac) {
                if (sb.length() != 0) {
                    sb.append(':');
                }
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        }
        throw new Exception("no wlan0 hardware address");
    }
}
