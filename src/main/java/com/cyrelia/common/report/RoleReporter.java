/*
 * Reports role lifecycle events (create, login, level up, exit and tutorial completion) through
 * EventReporter, and each event carries the same six role fields built by buildParams.
 */
package com.cyrelia.common.report;

import com.cyrelia.common.data.bean.RoleInfoBean;

import java.util.HashMap;
import java.util.Map;

public class RoleReporter {

    private RoleReporter() {}

    public static void reportRoleCreated(RoleInfoBean roleInfo) {
        EventReporter.getInstance().report("game_role_create", buildParams(roleInfo));
    }

    public static void reportRoleLogin(RoleInfoBean roleInfo) {
        EventReporter.getInstance().report("game_role_login", buildParams(roleInfo));

        // send right away
        EventReporter.getInstance().flush();
    }

    public static void reportRoleLevelUp(RoleInfoBean roleInfo) {
        EventReporter.getInstance().report("game_role_level_up", buildParams(roleInfo));
    }

    public static void reportRoleLogout(RoleInfoBean roleInfo) {
        EventReporter.getInstance().report("game_role_exit", buildParams(roleInfo));
    }

    public static void reportTutorialCompletion(RoleInfoBean roleInfo) {
        EventReporter.getInstance()
                .report("game_tutorial_completion", buildParams(roleInfo));
    }

    /**
     * Returns an empty map for a null role, which report() still fills with date, user and device
     * fields. These keys are set here first, so EventReporter's putIfAbsent calls keep this role's
     * values even when UserInfoManager holds a different current role.
     */
    private static Map<String, Object> buildParams(RoleInfoBean roleInfo) {
        Map<String, Object> paramMap = new HashMap<>();
        if (roleInfo != null) {
            paramMap.put("role_id", roleInfo.getRoleId());
            paramMap.put("role_name", roleInfo.getRoleName());
            paramMap.put("role_level", roleInfo.getRoleLevel());
            paramMap.put("vip_level", roleInfo.getVipLevel());
            paramMap.put("server_id", roleInfo.getServerId());
            paramMap.put("server_name", roleInfo.getServerName());
        }
        return paramMap;
    }
}
