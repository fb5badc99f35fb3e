/*
 * Tracks the connection type and signal strength and reports them to native code through
 * EvtHelper.nativeNetworkStateChanged. The type is 0 (none), 1 (mobile) or 2 (Wi-Fi), and the
 * signal is on a scale from -100 to 0. The constructor registers a broadcast receiver for Wi-Fi
 * and connectivity changes, then startListening pushes a first report and subscribes a telephony
 * signal listener. Broadcasts recompute the whole state in updateNetworkState. The listener caches
 * the mobile strength in signalStrength and reports only when it changes. stopListening and
 * startListening toggle the telephony subscription, and destroy unregisters the receiver.
 */
package org.teltevo.lib;

import android.app.NativeActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Log;

class NetworkStateMonitor {

    private NativeActivity activity;
    private TelephonyManager telephonyManager;
    private SignalStrengthListener signalListener;
    private NetworkChangeReceiver receiver;
    /**
     * Guards the telephony subscription so start and stop each register or unregister it at most
     * once per state.
     */
    private Boolean listening = false;
    /**
     * Last mobile strength seen by the listener on the -100..0 scale; it starts at 0 before any
     * callback.
     */
    private int signalStrength = 0;

    public NetworkStateMonitor(NativeActivity targetActivity) {
        activity = targetActivity;
        registerListeners();
    }

    private void registerListeners() {
        // Only Error is caught here; an exception from registering propagates out of the
        // constructor.
        try {
            telephonyManager = (TelephonyManager) activity.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            signalListener = new SignalStrengthListener();

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            intentFilter.addAction(WifiManager.RSSI_CHANGED_ACTION);
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            receiver = new NetworkChangeReceiver();
            activity.registerReceiver(receiver, intentFilter);
            // This call sends the first state report and begins signal updates.
            startListening();
        }
        catch(Error e)
        {
            Log.e("xgame-log", e.toString());
        }
    }

    public int getWifiStrength() {
        // -20 is returned when there is no connection info or the lookup throws.
        int signalLevel = -20;
        try {
            WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if( wifiInfo != null) {
                int rssi = wifiInfo.getRssi();
                // RSSI is mapped onto 101 levels (0..100) and shifted down by 100; for example,
                // level 75 reports -25.
                signalLevel = WifiManager.calculateSignalLevel(rssi, 101) - 100;
            }
        } catch (Exception e){
            Log.i("xgame-log", "EvtNetwork.getWifiStrength Exception: " + e.toString());
        }
        return signalLevel;
    }

    class NetworkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, final Intent intent)
        {
            // Every listed action triggers the same full recompute.
            updateNetworkState();
        }
    }

    private class SignalStrengthListener extends PhoneStateListener {
        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            // Strength is tracked only while the active network is mobile; callbacks on Wi-Fi are
            // dropped and the cached value keeps its last reading.
            if (getNetworkType() == 1) {
                // -20 remains if reading the strength throws.
                int signal = -20;

                try {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        // The 0..4 level moves in 25-point steps; for example, level 3 gives
                        // 100*3/4-100 = -25.
                        signal = 100 * signalStrength.getLevel() / 4 - 100;
                    } else {
                        // Older releases use the GSM ASU value, clamped to 0..31 and scaled with
                        // integer division; for example, asu 20 gives 2000/31 = 64, then 64-100 =
                        // -36.
                        int asu = signalStrength.getGsmSignalStrength();
                        int MAX_GSM_SIGNAL = 31;

                        // 99 means the strength is unknown
                        if (asu == 99) {
                            asu = 0;
                        }
                        if (asu < 0) {
                            asu = 0;
                        } else if (asu > MAX_GSM_SIGNAL) {
                            asu = MAX_GSM_SIGNAL;
                        }
                        signal = asu * 100 / MAX_GSM_SIGNAL - 100;
                    }
                } catch (Exception e) {
                    Log.d("xgame-log", e.toString());
                }

                // Reports only on a change, so two successive -25 readings send one message.
                if (signal != NetworkStateMonitor.this.signalStrength) {
                    NetworkStateMonitor.this.signalStrength = signal;
                    EvtHelper.nativeNetworkStateChanged(1, NetworkStateMonitor.this.signalStrength);
                }
            }
        }
    }

    public int getSignalStrength()
    {
        // Mobile uses the cached listener value; Wi-Fi and no connection both fall through to a
        // fresh Wi-Fi reading.
        if (getNetworkType() == 1) {
            return signalStrength;
        }
        else {
            return getWifiStrength();
        }
    }

    public int getNetworkType()
    {
        // Returns 0 unless the active network is connected; any connected type other than Wi-Fi
        // counts as mobile.
        int networkType = 0;
        try {
            ConnectivityManager connMgr =
                    (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                    networkType = 2;
                }
                else {
                    networkType = 1;
                }
            }
        }
        catch (Exception e) {
            // If the lookup throws, the method assumes Wi-Fi.
            networkType = 2;
            Log.d("xgame-log", e.toString());
        }
        return networkType;
    }

    public void stopListening() {
        try {
            if (listening && telephonyManager != null && signalListener != null) {
                listening = false;
                telephonyManager.listen(signalListener, PhoneStateListener.LISTEN_NONE);
            }
        } catch (Exception e) {
            Log.e("xgame-log", e.toString());
        }
    }

    public void startListening() {
        // The state report is sent on every call, even when already subscribed.
        EvtHelper.nativeNetworkStateChanged(getNetworkType(), getSignalStrength());
        try {
            if (!listening && signalListener != null && telephonyManager != null) {
                listening = true;
                telephonyManager.listen(signalListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
            }
        } catch (Exception e) {
            Log.e("xgame-log", e.toString());
        }
    }

    public void updateNetworkState() {
        // A connected network of another type, or no connection, reports type 0 with -100; an
        // exception skips the report entirely.
        int networkType = 0;
        int signal = -100;
        try {
            Context context = activity.getApplicationContext();
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                    WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    networkType = 2;
                    // Wi-Fi strength is read fresh here, while mobile reuses the listener's cached
                    // value.
                    signal = -100 + WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 101);
                } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                    networkType = 1;
                    signal = signalStrength;
                }
            } else {
                networkType = 0;
            }

            EvtHelper.nativeNetworkStateChanged(networkType, signal);
        } catch (Exception e) {
            Log.d("xgame-log", "EvtNetwork.updateNetworkState Exception: " + e.toString());
        }
    }

    public void destroy() {
        // Only the receiver is removed; the telephony subscription stays until stopListening runs.
        activity.unregisterReceiver(receiver);
    }
}
