/*
 * Carries the details of one purchase request: order, product, server, role, price, currency and
 * signature, plus a timestamp. It is filled through chained setters and rendered either as a
 * multi-line listing or a single-line map string for logs.
 */
package com.cyrelia.common.data.bean;

public class SqPayBean {
    //游戏订单号
    private String mDoid;
    //商品名称
    private String mDpt;
    //商品ID
    private String mProductId;
    //商品描述
    private String mDesc;
    //服务器id
    private String mDsid;
    //服务器名称
    private String mDsName;
    //透传参数
    private String mDext;
    //角色id
    private long mDrid;
    //角色名称
    private String mDrName;
    //角色等级
    private int mDrLevel;
    //商品金额
    private float mDmoney;
    //实际支付游戏货币数量
    private int mDradio;
    //商品货币单位
    private String mDcn;
    //签名认证参数
    private String mDsign;
    //购买时的时间
    private String mDTime;

    /**
     * Each setter stores its argument unchecked and returns this, so a request is built in one
     * chain; strings left unset stay null and numbers stay 0.
     */
    public SqPayBean setOrderId(String doid) {
        this.mDoid = doid;
        return this;
    }

    public String getOrderId() {
        return mDoid;
    }

    /**
     * The time is kept as a caller-supplied string; nothing here formats or parses it.
     */
    public SqPayBean setTime(String time) {
        this.mDTime = time;
        return this;
    }

    public String getTime() {
        return mDTime;
    }

    public SqPayBean setProductName(String pt) {
        this.mDpt = pt;
        return this;
    }

    public String getProductName() {
        return mDpt;
    }

    /**
     * Product id and product name are separate fields; both toString and toMapString print the id
     * before the name.
     */
    public SqPayBean setProductId(String productId) {
        this.mProductId = productId;
        return this;
    }

    public String getProductId() {
        return mProductId;
    }

    public SqPayBean setProductDesc(String desc) {
        this.mDesc = desc;
        return this;
    }

    public String getProductDesc() {
        return mDesc;
    }

    public SqPayBean setServerId(String serverId) {
        this.mDsid = serverId;
        return this;
    }

    public String getServerId() {
        return mDsid;
    }

    public SqPayBean setServerName(String name) {
        this.mDsName = name;
        return this;
    }

    public String getServerName() {
        return mDsName;
    }

    public SqPayBean setExtend(String ext) {
        this.mDext = ext;
        return this;
    }

    public String getExtend() {
        return mDext;
    }

    /**
     * Role id is a long here, while RoleInfoBean keeps it as a String, so a value carried between
     * the two must be converted by the caller.
     */
    public SqPayBean setRoleId(long roleId) {
        this.mDrid = roleId;
        return this;
    }

    public long getRoleId() {
        return mDrid;
    }

    public SqPayBean setRoleName(String roleName) {
        this.mDrName = roleName;
        return this;
    }

    public String getRoleName() {
        return mDrName;
    }

    public SqPayBean setRoleLevel(int roleLevel) {
        this.mDrLevel = roleLevel;
        return this;
    }

    public int getRoleLevel() {
        return mDrLevel;
    }

    /**
     * Money is a float, so it prints via Float.toString, e.g. 0.99f shows as 0.99 and 10f as 10.0.
     */
    public SqPayBean setMoney(float money) {
        this.mDmoney = money;
        return this;
    }

    public float getMoney() {
        return mDmoney;
    }

    /**
     * Stored as a plain int with no relation to money enforced here.
     */
    public SqPayBean setRadio(int radio) {
        this.mDradio = radio;
        return this;
    }

    public int getRadio() {
        return mDradio;
    }

    public SqPayBean setCurrencyName(String cn) {
        this.mDcn = cn;
        return this;
    }

    public String getCurrencyName() {
        return mDcn;
    }

    /**
     * The signature is stored as given; nothing here computes or checks it.
     */
    public SqPayBean setSign(String sign) {
        this.mDsign = sign;
        return this;
    }

    public String getSign() {
        return mDsign;
    }

    /**
     * Builds one indented key=value line per field, each ending in a newline, with no enclosing
     * braces; unset strings appear as null.
     */
    @Override
    public String toString() {
        String desc = "";
        desc += "  " + "orderId" + "=" + getOrderId() + "\n";
        desc += "  " + "productId" + "=" + getProductId() + "\n";
        desc += "  " + "productName" + "=" + getProductName() + "\n";
        desc += "  " + "productDesc" + "=" + getProductDesc() + "\n";
        desc += "  " + "serverId" + "=" + getServerId() + "\n";
        desc += "  " + "serverName" + "=" + getServerName() + "\n";
        desc += "  " + "extend" + "=" + getExtend() + "\n";
        desc += "  " + "roleId" + "=" + getRoleId() + "\n";
        desc += "  " + "roleName" + "=" + getRoleName() + "\n";
        desc += "  " + "roleLevel" + "=" + getRoleLevel() + "\n";
        desc += "  " + "money" + "=" + getMoney() + "\n";
        desc += "  " + "currencyName" + "=" + getCurrencyName() + "\n";
        desc += "  " + "radio" + "=" + getRadio() + "\n";
        desc += "  " + "sign" + "=" + getSign() + "\n";
        desc += "  " + "time" + "=" + getTime() + "\n";
        return desc;
    }

    /**
     * Same fields and order as toString, joined on one line with commas inside braces, e.g.
     * {orderId=null, productId=null, ...}.
     */
    public String toMapString() {
        return "{" +
                "orderId=" + getOrderId() +
                ", productId=" + getProductId() +
                ", productName=" + getProductName() +
                ", productDesc=" + getProductDesc() +
                ", serverId=" + getServerId() +
                ", serverName=" + getServerName() +
                ", extend=" + getExtend() +
                ", roleId=" + getRoleId() +
                ", roleName=" + getRoleName() +
                ", roleLevel=" + getRoleLevel() +
                ", money=" + getMoney() +
                ", currencyName=" + getCurrencyName() +
                ", radio=" + getRadio() +
                ", sign=" + getSign() +
                ", time=" + getTime() +
                '}';
    }
}
