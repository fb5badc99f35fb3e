/*
 * Keeps one guest login (a user name plus a hashed password) in a process-wide cache backed by a
 * file in the app's disk cache directory. The file holds the Base64 text of a small JSON object.
 * load() fills the cache from that file, or, if the file is absent, from an older store reached by
 * reflection, which it then rewrites into the new file. save() updates the cache at once and
 * writes the file off the main thread, while updateIfAccountMatch() replaces the stored hash only
 * for the same user name.
 */
package com.cyrelia.common.user;

import android.os.Looper;
import android.text.TextUtils;

import com.sq.sdk.tool.util.Base64Util;
import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.sdk.tool.util.ThreadHelper;
import com.cyrelia.common.exception.BuglessAction;
import com.cyrelia.common.exception.BuglessActionType;
import com.cyrelia.common.util.SQContextWrapper;
import com.cyrelia.common.util.SqFileUtil;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class GuestAccount {
    private static final String TAG = "【Guest】";
    private static final String KEY_UNAME = "uname";
    private static final String KEY_HASHED_PWD = "hashedPwd";
    private static final String FILE_NAME = "37_guest";

    public final String uname;
    public final String hashedPwd;

    public GuestAccount(String uname, String hashedPwd) {
        this.uname = uname;
        this.hashedPwd = hashedPwd;
    }

    /**
     * Does its work only off the main thread; a call from the main thread re-posts itself to a
     * worker. Nothing is written when no account is stored, the stored name differs, or the new
     * hash is empty, so this only refreshes an existing guest account and never creates one.
     */
    public static void updateIfAccountMatch(final String uname, final String hashedPwd) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ThreadHelper.getInstance().postThread(() -> updateIfAccountMatch(uname, hashedPwd));
        } else {
            GuestAccount cur = load();
            if (null != cur && cur.uname.equals(uname) && !TextUtils.isEmpty(hashedPwd)) {
                SqLogUtil.w(TAG + "更新游客账号密码 " + uname);
                GuestAccount newAcc = new GuestAccount(uname, hashedPwd);
                newAcc.save();
            }
        }
    }

    /**
     * Set only by load() and save(). Once it is non-null, load() returns it without touching the
     * disk.
     */
    private static volatile GuestAccount sGuestAccount;
    /**
     * Synchronized so concurrent callers do not each read the file. A null result is not cached,
     * so the next call tries again.
     */
    public static synchronized GuestAccount load() {
        if (null != sGuestAccount) return sGuestAccount;

        if (cacheFile().exists()) {
            SqLogUtil.d(TAG + "加载游客账号");
            if (Looper.getMainLooper() == Looper.myLooper()) {
                // Read on a worker thread, waiting at most one second
                CountDownLatch latch = new CountDownLatch(1);
                ThreadHelper.getInstance().postThread(() -> {
                    SqLogUtil.w(TAG + "切换线程加载游客账号");
                    sGuestAccount = loadAtBg();
                    latch.countDown();
                });
                // If the worker has not finished within the second, this call goes on and returns
                // whatever sGuestAccount holds then, possibly null; the worker still sets it
                // later. An interrupt is swallowed the same way.
                try {
                    latch.await(1, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                }
                SqLogUtil.w(TAG + "切换线程返回游客账号 " + sGuestAccount);
            } else {
                sGuestAccount = loadAtBg();
                SqLogUtil.d(TAG + "游客账号加载完毕 " + sGuestAccount);
            }
        } else {
            // No new-format file exists, so try the older store. On success, save() writes the
            // account in the new format, so later loads take the file branch.
            sGuestAccount = loadFromOld();
            SqLogUtil.w(TAG + "从旧缓存加载游客账号, " + sGuestAccount);
            if (null != sGuestAccount) {
                sGuestAccount.save();
            }
        }

        return sGuestAccount;
    }

    /**
     * Concatenates all lines with no separator, Base64-decodes the text and parses the JSON. Any
     * failure is logged, reported with the file path and yields null, and the reader is always
     * closed.
     */
    private static GuestAccount loadAtBg() {
        File file = cacheFile();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            String line;
            StringBuilder text = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                text.append(line);
            }
            return fromJson(new String(Base64Util.decode(text.toString())));
        } catch (Exception e) {
            SqLogUtil.e(TAG + "游客账号加载异常, " + e.getMessage());
            BuglessAction.reportCatchException(new GuestAccountException(e), "load " + file, BuglessActionType.DEV_CATCH);
        } finally {
            closeIt(reader);
        }
        return null;
    }

    /**
     * The cache is set before the write, so a load() straight after returns this account even if
     * the background write has not run yet.
     */
    public void save() {
        sGuestAccount = this;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ThreadHelper.getInstance().postThread(this::saveAtBg);
        } else {
            saveAtBg();
        }
    }

    /**
     * If the name or hash is empty, toJson() returns null and nothing is written. For example,
     * uname "g1" and hashedPwd "h" give {"uname":"g1","hashedPwd":"h"}; its Base64 text is written
     * as UTF-8 bytes, replacing the whole file.
     */
    private void saveAtBg() {
        String json = toJson();
        if (null == json) return;

        FileOutputStream out = null;
        File file = cacheFile();
        try {
            out = new FileOutputStream(file);
            byte[] bytes = Base64Util.encode(json.getBytes(StandardCharsets.UTF_8))
                    .getBytes(StandardCharsets.UTF_8);
            out.write(bytes);
            SqLogUtil.i(TAG + "游客账号缓存成功 " + this);
        } catch (Exception e) {
            SqLogUtil.e(TAG + "游客账号缓存异常, " + e.getMessage());
            BuglessAction.reportCatchException(new GuestAccountException(e), "save " + file, BuglessActionType.DEV_CATCH);
        } finally {
            closeIt(out);
        }
    }

    /**
     * Close that accepts null and swallows IOException; both finally blocks use it.
     */
    private static void closeIt(Closeable closeable) {
        if (null != closeable) try {
            closeable.close();
        } catch (IOException ignore) {
        }
    }


    private String toJson() {
        if (TextUtils.isEmpty(uname) || TextUtils.isEmpty(hashedPwd)) return null;

        try {
            JSONObject object = new JSONObject();
            object.put(KEY_UNAME, uname);
            object.put(KEY_HASHED_PWD, hashedPwd);
            return object.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * getString throws on a missing key, and the catch turns that into null. Present but empty
     * values also give null, matching what toJson() refuses to write.
     */
    private static GuestAccount fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            String uname = object.getString(KEY_UNAME);
            String hashedPwd = object.getString(KEY_HASHED_PWD);
            if (TextUtils.isEmpty(uname) || TextUtils.isEmpty(hashedPwd)) return null;
            return new GuestAccount(uname, hashedPwd);
        } catch (Exception e) {
            return null;
        }
    }

    private static File cacheFile() {
        return new File(
            SqFileUtil.getDiskCacheDir(SQContextWrapper.getApplicationContext()),
            FILE_NAME
        );
    }

    @Override
    public String toString() {
        // Prints only the name, so log lines that include an account never show the hash.
        return "uname=" + uname;
    }


    /// ------------------------ 加载旧游客信息 ------------------------
    private static class GuestAccountException extends Exception {
        /**
         * Wraps load and save failures so they are reported under one exception type with the
         * original cause.
         */
        GuestAccountException(Throwable cause) {
            super(cause);
        }
    }
    /**
     * Calls a static no-argument loadGuest() on a class looked up by name. The result is null if
     * the class or method is absent, the call fails, or the result is not a GuestAccount with both
     * fields non-empty.
     */
    private static GuestAccount loadFromOld() {
        try {
            Class<?> clazz = Class.forName("com.privoza.login.data.CustomInfoBean");
            Method loadGuest = clazz.getMethod("loadGuest");
            Object guest = loadGuest.invoke(null);
            if (guest instanceof GuestAccount) {
                GuestAccount account = (GuestAccount) guest;
                if (TextUtils.isEmpty(account.uname) || TextUtils.isEmpty(account.hashedPwd))
                    return null;
                return account;
            }
        } catch (Exception ignore) {
        }
        return null;
    }

}
