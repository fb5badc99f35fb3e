/*
 * Holds a game character's server, identity, level, guild, balance and VIP data, filled through
 * chained setters that each return this. Strings start empty and the level starts at -1, so
 * isInfoValid can tell whether the server id, role id and level have all been supplied; toString
 * and toMapString render the same fields in two layouts.
 */
package com.cyrelia.common.data.bean;

import android.text.TextUtils;

public class RoleInfoBean {
    private String mServerId = "";
    private String mServerName = "";
    private String mRoleId = "";
    private String mRoleName = "";
    /**
     * -1 marks an unset level; isInfoValid rejects it, so a caller passing -1 to setRoleLevel
     * makes the record invalid again.
     */
    private int mRoleLevel = -1;

    /**
     * Unlike the string fields, the times and VIP level default to 0, and isInfoValid ignores
     * them.
     */
    private int mRoleCreateTime;
    private int mLevelUpTime;

    private String mPartyName = "";
    private String mRoleBalance = "";
    private int mVipLevel;

    /**
     * Setters store the argument as given, null included; each returns this so calls chain, e.g.
     * new RoleInfoBean().setServerId(...).setRoleId(...).setRoleLevel(10).
     */
    public RoleInfoBean setServerId(String mServerId) {
        this.mServerId = mServerId;
        return this;
    }

    public String getServerId() {
        return mServerId;
    }

    public RoleInfoBean setServerName(String mServerName) {
        this.mServerName = mServerName;
        return this;
    }

    public String getServerName() {
        return mServerName;
    }

    public RoleInfoBean setVipLevel(int mVipLevel) {
        this.mVipLevel = mVipLevel;
        return this;
    }

    public int getVipLevel() {
        return mVipLevel;
    }

    public RoleInfoBean setRoleId(String roleId) {
        this.mRoleId = roleId;
        return this;
    }

    public String getRoleId() {
        return mRoleId;
    }

    public RoleInfoBean setRoleCreateTime(int roleCreateTime) {
        this.mRoleCreateTime = roleCreateTime;
        return this;
    }

    public int getRoleCreateTime() {
        return mRoleCreateTime;
    }

    public RoleInfoBean setRoleLevelUpTime(int roleLevelUpTime) {
        this.mLevelUpTime = roleLevelUpTime;
        return this;
    }

    public int getRoleLevelUpTime() {
        return mLevelUpTime;
    }

    public RoleInfoBean setRoleName(String roleName) {
        this.mRoleName = roleName;
        return this;
    }

    public String getRoleName() {
        return mRoleName;
    }

    public RoleInfoBean setRoleLevel(int level) {
        this.mRoleLevel = level;
        return this;
    }

    public int getRoleLevel() {
        return mRoleLevel;
    }

    public RoleInfoBean setPartyName(String partyName) {
        this.mPartyName = partyName;
        return this;
    }

    public String getPartyName() {
        return mPartyName;
    }

    public RoleInfoBean setRoleBalance(String balance) {
        this.mRoleBalance = balance;
        return this;
    }

    public String getRoleBalance() {
        return mRoleBalance;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a setter called with null fails this check
     * the same as one never called. Name, guild, balance, VIP level and times are not required.
     */
    public boolean isInfoValid() {
        return !TextUtils.isEmpty(mServerId)
            && !TextUtils.isEmpty(mRoleId)
            && mRoleLevel != -1;
    }

    @Override
    public String toString() {
        return "RoleInfo: 服务器=" + mServerName + "(" + mServerId + ")"
            + ", 角色=" + mRoleName + "(" + mRoleId + ")"
            + ", createTime=" + mRoleCreateTime
            + ", level=" + mRoleLevel
            + ", levelUpTime=" + mLevelUpTime
            + ", 工会=" + mPartyName
            + ", 余额=" + mRoleBalance
            + ", vipLevel=" + mVipLevel;
    }

    /**
     * Same fields as toString but in key=value brace form and a different order, with VIP level
     * placed before balance and guild.
     */
    public String toMapString() {
        return "{" +
            "serverName=" + mServerName +
            ", serverId=" + mServerId +
            ", roleName=" + mRoleName +
            ", roleId=" + mRoleId +
            ", createTime=" + mRoleCreateTime +
            ", level=" + mRoleLevel +
            ", levelUpTime=" + mLevelUpTime +
            ", vipLevel=" + mVipLevel +
            ", roleBalance=" + mRoleBalance +
            ", partyName=" + mPartyName +
            '}';
    }
}
