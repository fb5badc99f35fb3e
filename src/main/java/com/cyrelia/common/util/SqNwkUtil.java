/*
 * Reads connectivity from the system connectivity service and from the interface list. It answers
 * whether the active network is connected, whether any network carries a VPN transport, what kind
 * the active network is as a short string, and the first IPv4 address found. Each method catches
 * every exception and answers with its "no network" value instead of throwing.
 */
package com.cyrelia.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The device's network state.
 */
public class SqNwkUtil {

    private static ConnectivityManager manager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static boolean isNetworkConnected(Context context) {
        try {
            NetworkInfo info = manager(context).getActiveNetworkInfo();
            // A null NetworkInfo means there is no active network, so the answer is false.
            return info != null && info.isConnected();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Whether any network goes through a VPN.
     */
    public static boolean vpnActive(Context context) {
        try {
            ConnectivityManager cm = manager(context);
            // Checks every network, not only the active one. The first network with a VPN
            // transport answers true, and an exception part way through ends the search with
            // false.
            for (Network network : cm.getAllNetworks()) {
                NetworkCapabilities caps = cm.getNetworkCapabilities(network);
                if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return true;
                }
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    /**
     * "wifi", "mobile", "ethernet", "other", or "none" without a connection.
     */
    public static String getNetType(Context context) {
        try {
            NetworkInfo info = manager(context).getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return "none";
            }
            // Types without a case here, such as Bluetooth or VPN, come back as "other".
            switch (info.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    return "wifi";
                case ConnectivityManager.TYPE_MOBILE:
                    return "mobile";
                case ConnectivityManager.TYPE_ETHERNET:
                    return "ethernet";
                default:
                    return "other";
            }
        } catch (Exception e) {
            return "none";
        }
    }

    /**
     * The first IPv4 address that is not loopback, or "" without one.
     */
    public static String getIPAddress(Context context) {
        try {
            // Interfaces and their addresses are walked in the order the system lists them, so
            // with several interfaces the first match wins. IPv6 addresses are skipped.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignore) {
        }
        return "";
    }
}
