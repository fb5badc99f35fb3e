/*
 * Turns an HTTP answer into a string for a listener: parseNetworkResponse decodes the body bytes
 * with the charset named in the headers, and deliverResponse later hands the string on.
 */
package com.sqnetwork.voly.toolbox;

import com.sqnetwork.voly.NetworkResponse;
import com.sqnetwork.voly.Request;
import com.sqnetwork.voly.Response;

import java.io.UnsupportedEncodingException;

/**
 * An answer read as text in the charset its Content-Type names (ISO-8859-1 when none, as HTTP
 * says).
 */
public class StringRequest extends Request<String> {

    private final Response.Listener<String> mListener;

    public StringRequest(int method, String url, Response.Listener<String> listener,
                         Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mListener = listener;
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        String text;
        try {
            // ISO-8859-1 is the fallback passed to parseCharset for when the headers name no
            // charset.
            text = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "ISO-8859-1"));
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset name decodes with the platform default instead of failing the
            // request.
            text = new String(response.data);
        }
        return Response.success(text);
    }

    @Override
    public void deliverResponse(String response) {
        if (mListener != null) {
            mListener.onResponse(this, response);
        }
    }
}
