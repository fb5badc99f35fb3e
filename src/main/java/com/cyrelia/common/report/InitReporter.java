/*
 * Sends game and SDK startup milestones as fixed event names through the EventReporter singleton.
 * Each event therefore gets the debuggable-build check and the date, user, role and device fields
 * that report() adds. Only the SDK init failure passes parameters.
 */
package com.cyrelia.common.report;

import com.cyrelia.common.base.SqError;

import java.util.HashMap;
import java.util.Map;

public final class InitReporter {

    private InitReporter() {
    }

    public static void reportGameInit() {
        EventReporter.getInstance().report("game_init");
    }

    public static void reportGameInitSuccess() {
        EventReporter.getInstance().report("game_init_succ");
    }

    public static void reportGameSplashScreen() {
        EventReporter.getInstance().report("game_splashscreen_start");
    }

    public static void reportGameSplashScreenSuccess() {
        EventReporter.getInstance().report("game_splashscreen_succ");
    }

    public static void reportGameHotfixStart() {
        EventReporter.getInstance().report("game_hotfix_start");
    }

    public static void reportGameHotfixSuccess() {
        EventReporter.getInstance().report("game_hotfix_succ");
    }

    /**
     * The event name sent here is game_server_succ.
     */
    public static void reportGameServerPage() {
        EventReporter.getInstance().report("game_server_succ");
    }

    public static void reportGameRolePage() {
        EventReporter.getInstance().report("game_role_select");
    }

    public static void reportSkdInit() {
        EventReporter.getInstance().report("sdk_init");
    }

    /**
     * flush() is forwarded to every child reporter held by EventReporter.
     */
    public static void reportSkdInitSuccess() {
        EventReporter.getInstance().report("sdk_init_succ");

        // send right away
        EventReporter.getInstance().flush();
    }

    /**
     * error must be non-null. The keys match DevInitReporter's failure payload, but here they go
     * into a plain Map that EventReporter enriches before sending.
     */
    public static void reportSkdInitFail(SqError error) {

        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("err_code", error.code);
        paramMap.put("sub_err_code", error.originCode);
        paramMap.put("sub_err_msg", error.originMsg);
        paramMap.put("reason_fail", error.toString());
        EventReporter.getInstance().report("sdk_init_fail", paramMap);
    }
}
