package com.sdk.sq.net;

import com.google.gson.Gson;
import com.sqnetwork.voly.NetworkResponse;
import com.sqnetwork.voly.ParseError;
import com.sqnetwork.voly.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Constructor;

/**
 * Reads a JSON answer of the form {state: .., msg: .., data: ..} (the key names come from the
 * subclass). A state other than getOkState() goes to onResponseStateError; otherwise data becomes
 * the Data type: the JSONObject itself (also without a class), null for Void, the text for String,
 * a new instance filled by transform() for a JsonTransformer, any other class through Gson. A
 * missing data counts as an empty object. An answer without the state key, or data that cannot be
 * read, goes to onRequestError as a ParseError. All methods are called on the main thread.
 */
public abstract class SqRequestCallback<Data> {

    /**
     * A data class that reads itself from the data object. It needs a constructor without
     * arguments (any visibility).
     */
    public interface JsonTransformer {
        void transform(JSONObject dataJson);
    }

    private static final Gson GSON = new Gson();

    private final Class<Data> mDataClass;

    public SqRequestCallback() {
        mDataClass = null;
    }

    public SqRequestCallback(Class<Data> dataClass) {
        mDataClass = dataClass;
    }

    protected abstract String getDataKey();

    protected abstract String getMsgKey();

    protected abstract String getStateKey();

    protected abstract int getOkState();

    /**
     * code is the HTTP status.
     */
    public abstract void onRequestSuccess(int code, Data data);

    /**
     * rawData is the whole answer body.
     */
    public abstract void onResponseStateError(int code, int state, String msg, String rawData);

    /**
     * code is the HTTP status, or -1 when the server gave none.
     */
    public abstract void onRequestError(int code, VolleyError error);

    void deliver(NetworkResponse response, JSONObject body) {
        int code = response.statusCode;
        if (!body.has(getStateKey())) {
            onRequestError(code, new ParseError(response, new JSONException("no " + getStateKey() + " in answer")));
            return;
        }
        int state = body.optInt(getStateKey(), getOkState() - 1);
        if (state != getOkState()) {
            onResponseStateError(code, state, body.optString(getMsgKey()), body.toString());
            return;
        }
        Data data;
        try {
            data = parseData(body.opt(getDataKey()));
        } catch (Exception e) {
            onRequestError(code, new ParseError(response, e));
            return;
        }
        onRequestSuccess(code, data);
    }

    @SuppressWarnings("unchecked")
    private Data parseData(Object raw) throws Exception {
        if (raw == JSONObject.NULL) {
            raw = null;
        }
        Class<Data> type = mDataClass;
        if (type == Void.class) {
            return null;
        }
        if (type == String.class) {
            return raw == null ? null : (Data) raw.toString();
        }
        if (type == null || type == JSONObject.class) {
            return (Data) toJsonObject(raw);
        }
        if (JsonTransformer.class.isAssignableFrom(type)) {
            Constructor<Data> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Data data = constructor.newInstance();
            ((JsonTransformer) data).transform(toJsonObject(raw));
            return data;
        }
        return GSON.fromJson(raw == null ? "{}" : raw.toString(), type);
    }

    /**
     * data may also come as a JSON text.
     */
    private static JSONObject toJsonObject(Object raw) throws JSONException {
        if (raw instanceof JSONObject) {
            return (JSONObject) raw;
        }
        return raw == null ? new JSONObject() : new JSONObject(raw.toString());
    }
}
