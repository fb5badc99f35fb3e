package org.teltevo.lib;

/**
 * One role event (1 create, 2 login, 3 level up, 4 tutorial done, 5 logout), filled by the native
 * engine and handed to the platform SDK (message 23).
 */
public class PlatformSDKRoleReport {
    public int type;
    public int zoneId;
    public int roleLevel;
    public String zoneName;
    public String partyName;
    public String roleName;
    public long roleId;
    public long balance;
    public long roleCreateTime;
    public long roleUpdateTime;
}
