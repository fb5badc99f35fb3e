package org.teltevo.lib;

import android.content.Context;
import android.os.Build;

/**
 * Names the emulator the game runs on, from the same build properties that
 * EvtHelper.capiIsEmulator checks.
 */
public class EmulatorDetector {

    /**
     * Returns the emulator's name, or "" on a real device.
     */
    public static String getEmulatorName(Context context) {
        String fingerprint = Build.FINGERPRINT.toLowerCase();
        String model = Build.MODEL;
        if (model.equals("MuMu"))
            return "MuMu";
        if (Build.MANUFACTURER.contains("Genymotion"))
            return "Genymotion";
        if (fingerprint.contains("vbox"))
            return "VirtualBox";
        if (model.contains("google_sdk") || model.contains("Emulator") || model.contains("Android SDK built for x86")
                || fingerprint.startsWith("generic") || Build.PRODUCT.equals("google_sdk"))
            return "AndroidSDK";
        return "";
    }
}
