/*
 * Asks the platform server for popups at several moments: activation, login, register, role entry,
 * order and pay. Each method builds an SqRequest and posts it with a SimpleCallback. That callback
 * turns a successful JSON reply into a list of PopupBean through convertJson2Object and passes
 * server and request errors to onFailed. The role-entry, order and pay requests need a logged-in
 * user. Without one, they return before any request is made, and their callback is never invoked.
 * Order and pay post to the same order endpoint.
 */
package com.cyrelia.popup;

import android.text.TextUtils;

import com.sqnetwork.voly.VolleyError;
import com.cyrelia.common.api.SqSimpleInternalCallback;
import com.cyrelia.common.data.bean.OrderBean;
import com.cyrelia.common.data.bean.RoleInfoBean;
import com.cyrelia.common.data.bean.SqPayBean;
import com.cyrelia.common.net.UrlSqPlatform;
import com.cyrelia.common.net.sq.SqHttpCallback;
import com.cyrelia.common.net.sq.SqRequest;
import com.cyrelia.common.user.UserInfoManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class PopupHttpHelper {

    /**
     * The activation check sends no parameters of its own beyond what SqRequest adds.
     */
    static void requestActivePopup(SqSimpleInternalCallback<List<PopupBean>> callback){
        SqRequest.of(UrlSqPlatform.URL_POPUP_ACTIVE)
                .post(new SimpleCallback(callback));
    }

    static void requestLoginPopup(SqSimpleInternalCallback<List<PopupBean>> callback){
        // Login and register share one endpoint and differ only in the action_type value.
        SqRequest.of(UrlSqPlatform.URL_POPUP_LOGIN)
                .addParam("action_type", "login")
                .post(new SimpleCallback(callback));
    }

    static void requestRegisterPopup(SqSimpleInternalCallback<List<PopupBean>> callback){
        SqRequest.of(UrlSqPlatform.URL_POPUP_LOGIN)
                .addParam("action_type", "register")
                .post(new SimpleCallback(callback));
    }

    static void requestRoleEnterPopup(RoleInfoBean roleInfo, SqSimpleInternalCallback<List<PopupBean>> callback) {
        // When no user is logged in, nothing is sent and the callback is never called, so a caller
        // must not wait on it.
        if(!UserInfoManager.getInstance().isLogin()){
            return;
        }

        SqRequest.of(UrlSqPlatform.URL_POPUP_ENTER)
                .addParam("dsid", roleInfo.getServerId())
                .addParam("dsname", roleInfo.getServerName())
                .addParam("drid", roleInfo.getRoleId())
                .addParam("drname", roleInfo.getRoleName())
                .addParam("drlevel", String.valueOf(roleInfo.getRoleLevel()))
                .addParam("dviplevel", String.valueOf(roleInfo.getVipLevel()))
                .addParam("drctime", String.valueOf(roleInfo.getRoleCreateTime()))
                .addParam("drlevelmtime", String.valueOf(roleInfo.getRoleLevelUpTime()))
                .addParam("dpname", roleInfo.getPartyName())
                .addParam("drbalance", roleInfo.getRoleBalance())
                .post(new SimpleCallback(callback));
    }

    static void requestOrderPopup(RoleInfoBean roleInfo, SqPayBean payBean, OrderBean orderBean, SqSimpleInternalCallback<List<PopupBean>> callback){
        if(!UserInfoManager.getInstance().isLogin()){
            return;
        }

        // Money is always sent with four decimals and English symbols, so the separator is '.' on
        // any device locale; for example, 6.5 becomes "6.5000".
        final String money = new DecimalFormat("0.0000", DecimalFormatSymbols.getInstance(Locale.ENGLISH))
                .format(payBean.getMoney());

        SqRequest.of(UrlSqPlatform.URL_POPUP_ORDER)
                .addParam("moid", orderBean.getMOrderId())
                .addParam("doid", payBean.getOrderId())
                .addParam("dmoney", money)
                .addParam("dpt", payBean.getProductName())
                .addParam("dsid", roleInfo.getServerId())
                .addParam("dsname", roleInfo.getServerName())
                .addParam("drid", roleInfo.getRoleId())
                .addParam("drname", roleInfo.getRoleName())
                .addParam("drlevel", String.valueOf(roleInfo.getRoleLevel()))
                .post(new SimpleCallback(callback));
    }

    static void requestPayPopup(RoleInfoBean roleInfo, SqPayBean payBean, OrderBean orderBean, int operateType, SqSimpleInternalCallback<List<PopupBean>> callback){
        if(!UserInfoManager.getInstance().isLogin()){
            return;
        }

        final String money = new DecimalFormat("0.0000", DecimalFormatSymbols.getInstance(Locale.ENGLISH))
                .format(payBean.getMoney());

        // Same endpoint as requestOrderPopup, but it adds operate_type and does not send drlevel.
        SqRequest.of(UrlSqPlatform.URL_POPUP_ORDER)
                .addParam("operate_type", operateType)
                .addParam("moid", orderBean.getMOrderId())
                .addParam("doid", payBean.getOrderId())
                .addParam("dmoney", money)
                .addParam("dpt", payBean.getProductName())
                .addParam("dsid", roleInfo.getServerId())
                .addParam("dsname", roleInfo.getServerName())
                .addParam("drid", roleInfo.getRoleId())
                .addParam("drname", roleInfo.getRoleName())
                .post(new SimpleCallback(callback));
    }

    /**
     * A null reply, or a missing or empty "popups" array, yields an immutable empty list, so
     * callers never get null. Array items that are not objects are skipped. popup_type defaults to
     * 0, and items with type 0 or empty content are dropped. For example, items typed 1 with
     * content "u" and 0 with content "v" give one bean of type 1. Each kept bean has an empty
     * title, is closable and has no button.
     */
    private static List<PopupBean> convertJson2Object(JSONObject object){
        if(object == null){
            return Collections.emptyList();
        }
        JSONArray popups = object.optJSONArray("popups");
        if(popups == null || popups.length() <= 0){
            return Collections.emptyList();
        }
        List<PopupBean> ans = new ArrayList<>(popups.length());
        for(int i=0; i<popups.length(); i++){
            JSONObject obj = popups.optJSONObject(i);
            if(obj==null)continue;
            int type = obj.optInt("popup_type", 0);
            String content = obj.optString("popup_content");
            if(type!=0 && !TextUtils.isEmpty(content)){
                ans.add(new PopupBean(type, "", content, true, false));
            }
        }
        return ans;
    }

    /**
     * Adapts SqHttpCallback to SqSimpleInternalCallback, so every outcome ends in exactly one call
     * on the wrapped callback.
     */
    private static class SimpleCallback extends SqHttpCallback<JSONObject>{
        private final SqSimpleInternalCallback<List<PopupBean>> callback;

        SimpleCallback(SqSimpleInternalCallback<List<PopupBean>> callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(JSONObject data) {
            callback.onSuccess(convertJson2Object(data));
        }

        @Override
        public void onSeverError(int errorCode, String errorMsg) {
            callback.onFailed(errorCode, errorMsg);
        }

        @Override
        public void onRequestError(int errorCode, String errorMsg, VolleyError error) {
            // Request-level failures always report code -1, and the VolleyError itself is not
            // passed on.
            callback.onFailed(-1, errorMsg);
        }
    }

    /**
     * One popup to show: type 1 means content is a URL for a web view, type 2 means content is
     * plain text, and other types are not shown.
     */
    public static class PopupBean{
        final int type;
        final String title;
        final String content;
        final boolean closable;
        final boolean hasBtn;

        public PopupBean(int type, String title, String content, boolean closable, boolean hasBtn) {
            this.type = type;
            this.title = title;
            this.content = content;
            this.closable = closable;
            this.hasBtn = hasBtn;
        }

        boolean isWebview(){
            return type == 1;
        }

        boolean isText(){
            return type == 2;
        }

        @Override
        public String toString() {
            // This string is also used as the dialog fragment tag when a text popup is shown.
            return "PopupBean(" + type + ")" + content;
        }
    }
}
