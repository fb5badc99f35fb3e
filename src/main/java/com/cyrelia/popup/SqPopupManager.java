/*
 * Lazily created singleton that starts each popup check and shows the returned popups one at a
 * time. Each check passes PopupHttpHelper a PopupCallback carrying a stage label for logs and an
 * optional CheckPopupCallback. A non-empty result goes to popup. An empty result or a failure
 * calls onDone straight away. Showing is chained: popupOne shows the item at index, and that
 * dialog's dismiss listener calls popupOne with index + 1. Once the index passes the end, onDone
 * fires, so a waiting caller resumes only after every popup is closed.
 */
package com.cyrelia.popup;

import android.app.Activity;

import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.api.SqSimpleInternalCallback;
import com.cyrelia.common.data.bean.OrderBean;
import com.cyrelia.common.data.bean.RoleInfoBean;
import com.cyrelia.common.data.bean.SqPayBean;
import com.cyrelia.common.ui.dialog.FullWebViewDialog;
import com.cyrelia.common.ui.dialog.SqCommonInfoDialog;
import com.cyrelia.common.util.SqAtyRef;
import com.cyrelia.popup.PopupHttpHelper.PopupBean;

import java.util.List;

@SuppressWarnings("AliControlFlowStatementWithoutBraces")
public class SqPopupManager {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile SqPopupManager sInstance;

    public static SqPopupManager getInstance() {
        if (sInstance == null){
            synchronized (SqPopupManager.class){
                if (sInstance == null){
                    sInstance = new SqPopupManager();
                }
            }
        }
        return sInstance;
    }

    private SqPopupManager(){

    }

    private static final String TAG = "【Popup】";

    /**
     * The activation, role-entry, order and pay checks pass no CheckPopupCallback, so nothing is
     * notified when they finish.
     */
    public void checkActive() {
        PopupHttpHelper.requestActivePopup(new PopupCallback("激活"));
    }

    public void checkLogin(CheckPopupCallback checkCallback) {
        PopupHttpHelper.requestLoginPopup(new PopupCallback("登录", checkCallback));
    }

    public void checkRegister(CheckPopupCallback checkCallback) {
        PopupHttpHelper.requestRegisterPopup(new PopupCallback("注册", checkCallback));
    }

    public void checkRoleEnter(RoleInfoBean roleInfoBean) {
        PopupHttpHelper.requestRoleEnterPopup(roleInfoBean, new PopupCallback("进服"));
    }

    public void checkOrder(RoleInfoBean roleInfoBean, SqPayBean payData, OrderBean orderData) {
        PopupHttpHelper.requestOrderPopup(roleInfoBean, payData, orderData, new PopupCallback("下单"));
    }

    public void checkPay(RoleInfoBean roleInfoBean, SqPayBean payData, OrderBean orderData, int operateType) {
        PopupHttpHelper.requestPayPopup(roleInfoBean, payData, orderData, operateType, new PopupCallback("充值"));
    }



    //region 弹窗UI展示

    public interface CheckPopupCallback{
        /**
         * 已完成弹窗展示（或无需弹窗）
         */
        void onDone();
    }


    public void popup(List<PopupBean> popups){
        popup(popups, 0);
    }
    public void popup(List<PopupBean> popups, int index){
        popup(popups, index, null);
    }

    public void popup(List<PopupBean> popups, CheckPopupCallback callback){
        popupOne(popups, 0, callback);
    }

    public void popup(List<PopupBean> popups, int index, CheckPopupCallback callback){
        popupOne(popups, index, callback);
    }

    /**
     * The index must be non-negative, because a negative value reaches popup.get and throws. An
     * index at or past the end finishes the chain.
     */
    private void popupOne(List<PopupBean> popup, int index, CheckPopupCallback callback){
        if(index >= popup.size() ){
            if(callback!=null)callback.onDone();
            // 结束
            return;
        }
        PopupBean bean = popup.get(index);
        if(bean.isWebview()){
            // webview
            popupWebview(popup, index, callback);
            return;
        }
        if(bean.isText()){
            // 纯文本
            popupText(popup, index, callback);
            return;
        }
        // An unsupported type is logged and skipped by recursing straight to the next index, so
        // one bad item never stalls the chain.
        SqLogUtil.w(TAG + "不支持弹窗类型, " + bean);
        // 异常的继续
        popupOne(popup, index + 1, callback);
        return;
    }

    private void popupWebview(List<PopupBean> popup, int index, CheckPopupCallback callback){
        PopupBean bean = popup.get(index);
        Activity rootActivity = SqAtyRef.getInstance().getActivity();
        // With no usable activity, the web popup is skipped rather than shown, and the chain moves
        // on.
        if(rootActivity == null ||  rootActivity.isFinishing()) {
            popupOne(popup, index + 1, callback);
            return;
        }
        FullWebViewDialog dialog = new FullWebViewDialog(rootActivity);
        // The next popup is shown only after this dialog is dismissed, so popups never stack on
        // screen.
        dialog.setOnDismissListener(dialogInterface -> popupOne(popup, index + 1, callback));
        dialog.setUrl(bean.content);
        dialog.show();
    }


    private void popupText(List<PopupBean> popup, int index, CheckPopupCallback callback){
        PopupBean bean = popup.get(index);
        SqCommonInfoDialog dialog = SqCommonInfoDialog.newInstance(bean.title, bean.content, bean.closable,bean.hasBtn);
        // The dismiss listener drives the chain here as well. The fragment tag comes from the
        // bean's toString, for example "PopupBean(2)hello".
        dialog.setOnDismissListener(dialogInterface -> popupOne(popup, index + 1, callback));
        SqAtyRef.getInstance().showDialogFragment(dialog, String.valueOf(bean));
    }


    //endregion



    private static class PopupCallback extends SqSimpleInternalCallback<List<PopupBean>> {

        private final String timing;
        private final CheckPopupCallback checkCallback;

        PopupCallback(String timing, CheckPopupCallback checkCallback) {
            // The log happens when the callback is built, which is just before the request is
            // sent.
            SqLogUtil.d(TAG + "检查["+timing+"]弹窗");
            this.timing = timing;
            this.checkCallback = checkCallback;
        }

        PopupCallback(String timing){
            this(timing, null);
        }


        @Override
        public void onSuccess(List<PopupBean> data) {
            // The list is never null here, because convertJson2Object returns an empty list when
            // there is nothing to show.
            if(!data.isEmpty()){
                SqLogUtil.i(TAG + "触发["+timing+"]弹窗");
                SqPopupManager.getInstance().popup(data, checkCallback);
            }
            else{
                SqLogUtil.w(TAG + "["+timing+"]无需弹窗");
                if(checkCallback!=null)checkCallback.onDone();
            }
        }

        @Override
        public void onFailed(int errorCode, String errorMsg) {
            SqLogUtil.e(TAG + "["+timing+"]弹窗接口异常, code="+errorCode+", msg="+errorMsg);
            // A failure still calls onDone, so a login or register flow waiting on the check
            // carries on without popups.
            if(checkCallback!=null)checkCallback.onDone();
        }
    }
}
