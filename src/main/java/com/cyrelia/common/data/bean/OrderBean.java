/*
 * Builds an order record from a JSON response: parse reads the order id from the top level, price
 * and currency from the nested game_product object, and two flags plus a URL from the nested ps
 * object, and the getters expose them read-only.
 */
package com.cyrelia.common.data.bean;

import com.cyrelia.common.util.JsonUtil;

import org.json.JSONObject;

public class OrderBean {

  //内部订单号
  private String mOrderId;
  //商品金额
  private String mMoney;
  //商品币种
  private String mCurreny;

  private boolean isToggle;

  private boolean isGpDisable;

  private String mOpenUrl;

  public String getMOrderId() {
    return this.mOrderId;
  }

  public String getMoney() {
    return this.mMoney;
  }

  public String getCurreny() {
    return this.mCurreny;
  }

  public static OrderBean parse(JSONObject orderData) {
    OrderBean bean = new OrderBean();
    // org.json optString yields an empty string, not null, when moid is missing.
    bean.mOrderId = orderData.optString("moid");

    JSONObject gameProductObject = orderData.optJSONObject("game_product");
    bean.mMoney = JsonUtil.optString(gameProductObject, "money");
    bean.mCurreny = JsonUtil.optString(gameProductObject, "curreny");

    // The ps block is optional in the response, and both flags are read with a default of false.
    JSONObject psObject = orderData.optJSONObject("ps");
    bean.isToggle = JsonUtil.optBoolean(psObject, "toggle", false);
    bean.isGpDisable = JsonUtil.optBoolean(psObject, "gp_disable", false);
    bean.mOpenUrl = JsonUtil.optString(psObject, "url");

    return bean;
  }

  public String getUrl() {
    return this.mOpenUrl;
  }

  /**
   * Returns a Boolean auto-boxed from the primitive field, so it is never null.
   */
  public Boolean isToggle() {
    return this.isToggle;
  }

  public Boolean isGpDisable() {
    return this.isGpDisable;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("{");
    sb.append("  mOrderId=").append(mOrderId).append("\n");
    sb.append("  mMoney=").append(mMoney).append("\n");
    sb.append("  mCurreny=").append(mCurreny).append("\n");
    sb.append("  isToggle=").append(isToggle).append("\n");
    sb.append("  isGpDisable=").append(isGpDisable).append("\n");
    sb.append("  mOpenUrl=").append(mOpenUrl).append("\n");
    sb.append("}");

    return sb.toString();
  }
}
