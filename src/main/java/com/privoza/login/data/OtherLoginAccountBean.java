/*
 * Remembers which third-party accounts (fb, gp and line) have already logged in on this device, so
 * a login can be told apart as new or returning. All the lists live in shared preferences as one
 * JSON string, for example {"fb":["a1"],"gp":[],"line":[]}. Every public method reads the whole
 * string again through getAccountBean, and the save methods rewrite it through saveAccountBean, so
 * no state is kept in memory between calls.
 */
package com.privoza.login.data;

import android.text.TextUtils;

import com.sq.sdk.tool.util.SpUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保存第三方登录的用户账号
 */
public class OtherLoginAccountBean {
    /**
     * Key of the JSON string inside the "sq_prefs_sea" preferences file.
     */
    private final static String ACCOUNT_SP = "account_sp";

    private ArrayList<String> fb = new ArrayList<>();
    private ArrayList<String> gp = new ArrayList<>();
    private ArrayList<String> line = new ArrayList<>();


    /**
     * Always returns an object; a missing or empty string yields three empty lists.
     */
    private static OtherLoginAccountBean getAccountBean() {
        OtherLoginAccountBean result = new OtherLoginAccountBean();
        String json = SpUtils.getInstance().getString("sq_prefs_sea", ACCOUNT_SP);
        if (!TextUtils.isEmpty(json)) {
            try {
                // On a parse error the exception is printed and the lists keep whatever was read
                // before it, so a bad "gp" array still leaves the "fb" entries in place.
                JSONObject object = new JSONObject(json);

                if (object.has("fb")) {
                    JSONArray jsonArray = object.getJSONArray("fb");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        result.fb.add(jsonArray.getString(i));
                    }
                }
                if (object.has("gp")) {
                    JSONArray jsonArray = object.getJSONArray("gp");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        result.gp.add(jsonArray.getString(i));
                    }
                }
                if (object.has("line")) {
                    JSONArray jsonArray = object.getJSONArray("line");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        result.line.add(jsonArray.getString(i));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    private static void saveAccountBean(OtherLoginAccountBean accountBean) {
        JSONArray fbArray = new JSONArray();
        if (accountBean.fb != null && accountBean.fb.size() > 0) {
            for (String account : accountBean.fb) {
                fbArray.put(account);
            }
        }
        JSONArray gpArray = new JSONArray();
        if (accountBean.gp != null && accountBean.gp.size() > 0) {
            for (String account : accountBean.gp) {
                gpArray.put(account);
            }
        }
        JSONArray lineArray = new JSONArray();
        if (accountBean.line != null && accountBean.line.size() > 0) {
            for (String account : accountBean.line) {
                lineArray.put(account);
            }
        }

        // All three keys are written every time, even with empty arrays, so the stored string
        // stays complete after any save.
        JSONObject object = new JSONObject();
        try {
            object.put("fb", fbArray);
            object.put("gp", gpArray);
            object.put("line", lineArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Replaces the previous value in full; the lists are not merged with what is stored.
        SpUtils.getInstance().putString("sq_prefs_sea", ACCOUNT_SP, object.toString());
    }

    public static void saveGpAccount(String account) {
        OtherLoginAccountBean accountBean = getAccountBean();
        // The contains check keeps each account id at most once; saving an id that is already
        // present still rewrites the stored string with the same content.
        if (!accountBean.gp.contains(account)) {
            accountBean.gp.add(account);
        }
        saveAccountBean(accountBean);
    }

    public static void saveFbAccount(String account) {
        OtherLoginAccountBean accountBean = getAccountBean();
        if (!accountBean.fb.contains(account)) {
            accountBean.fb.add(account);
        }
        saveAccountBean(accountBean);
    }

    public static void saveLineAccount(String account) {
        OtherLoginAccountBean accountBean = getAccountBean();
        if (!accountBean.line.contains(account)) {
            accountBean.line.add(account);
        }
        saveAccountBean(accountBean);
    }

    public static boolean isNewGpAccount(String account) {
        OtherLoginAccountBean accountBean = getAccountBean();
        // True when the id has not yet been saved with saveGpAccount, so this must be asked before
        // saving, because a saved id no longer reads as new.
        return accountBean.gp == null || !accountBean.gp.contains(account);
    }

    public static boolean isNewFbAccount(String account) {
        OtherLoginAccountBean accountBean = getAccountBean();
        return accountBean.fb == null || !accountBean.fb.contains(account);
    }

    public static boolean isNewLineAccount(String account) {
        OtherLoginAccountBean accountBean = getAccountBean();
        return accountBean.line == null || !accountBean.line.contains(account);
    }
}
