package org.teltevo.lib;

/**
 * One purchase request, filled by the native engine and handed to the platform SDK (message 22).
 */
public class PlatformSDKPayParams {
    public String order_no;
    public String subject;
    public String serverName;
    public String cp_param;
    public String roleName;
    public String product_desc;
    public String product_id;
    public String currency;
    public String sign;
    public int sid;
    public int radio;
    public int roleLevel;
    public long roleId;
    public long orderTime;
    public float money;
}
