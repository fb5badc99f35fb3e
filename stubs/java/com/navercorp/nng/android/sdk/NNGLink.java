// Stand-in for the Naver Game SDK's NNGLink (com.navercorp.nng; Naver's lounge cannot be reached here).
// It shows no lounge: each call is logged at once, and a start before initModule is logged as refused.
package com.navercorp.nng.android.sdk;

import android.app.Activity;
import android.util.Log;

public final class NNGLink {
    private static final String TAG = "NaverGameStandIn";
    private static String sLoungeId;

    private NNGLink() {
    }

    public static void initModule(Activity activity, String loungeId, String clientId, String clientSecret) {
        sLoungeId = loungeId;
        Log.i(TAG, "module for lounge " + loungeId + ", client " + clientId);
    }

    public static void startHome(Activity activity) {
        open(activity, "home");
    }

    public static void startSorry(Activity activity) {
        open(activity, "sorry banner");
    }

    public static void startBoard(Activity activity, int boardId) {
        open(activity, "board " + boardId);
    }

    private static void open(Activity activity, String page) {
        if (sLoungeId == null) {
            Log.w(TAG, "lounge " + page + " refused: initModule has not run");
            return;
        }
        Log.i(TAG, "lounge " + sLoungeId + " " + page + " over " + activity.getClass().getName());
    }
}
