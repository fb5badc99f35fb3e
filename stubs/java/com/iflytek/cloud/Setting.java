// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), which is not served here:
// the SDK's log switch.
package com.iflytek.cloud;

public class Setting {
    private static boolean showLog = false;

    public static void setShowLog(boolean show) {
        showLog = show;
    }
}
