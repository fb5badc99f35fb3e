/*
 * Callback base that tells the generic SqRequestCallback how this server frames its responses and
 * narrows its hooks to three. Results arrive through onRequestSuccess, onResponseStateError and
 * onRequestError(int, VolleyError), which forward to onSuccess, onSeverError and the
 * three-argument onRequestError.
 */
package com.cyrelia.common.net.sq;

import com.sdk.sq.net.SqRequestCallback;
import com.sqnetwork.voly.VolleyError;

/**
 * http二次封装
 */

public abstract class SqHttpCallback<Data> extends SqRequestCallback<Data> {

    /**
     * State 0 in the errcode field means success; the payload sits under data and the message
     * under errmsg.
     */
    private static final int STATE_OK = 0;

    private static final String KEY_DATA = "data";

    private static final String KEY_ERROR_CODE = "errcode";

    private static final String KEY_ERROR_MSG = "errmsg";

    public SqHttpCallback() {

    }

    public SqHttpCallback(Class<Data> dataClass) {
        super(dataClass);
    }

    @Override
    protected String getDataKey() {
        return KEY_DATA;
    }

    @Override
    protected String getMsgKey() {
        return KEY_ERROR_MSG;
    }

    @Override
    protected int getOkState() {
        return STATE_OK;
    }

    @Override
    protected String getStateKey() {
        return KEY_ERROR_CODE;
    }

    @Override
    public void onRequestSuccess(int code, Data data) {
        onSuccess(data);
    }

    @Override
    public void onResponseStateError(int code, int state, String msg, String rawData) {
        // The HTTP code and raw body are dropped; only the server state and message reach
        // subclasses.
        onSeverError(state, msg);
    }

    @Override
    public void onRequestError(int code, VolleyError error) {
        // The Volley error is cut down to a short description by VolleyErrorUtil, and the original
        // error is still passed along.
        String errorDesc = VolleyErrorUtil.simpleErrorMsg(error);
        onRequestError(code, errorDesc, error);
    }

    /**
     * 返回给调用者成功
     */
    public abstract void onSuccess(Data data);

    /**
     * 服务器返回错误状态码
     */
    public abstract void onSeverError(int state, String msg);

    /**
     * 请求异常失败
     */
    public abstract void onRequestError(int statusCode, String value, VolleyError error);

    /**
     * 把错误码和错误信息拼装成字符串
     */
    public static String wrapStr(int state, String msg) {
        // e.g. wrapStr(801, "x") returns "state=801(x)".
        return "state=" + state + "(" + msg + ")";
    }
}
