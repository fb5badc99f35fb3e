/*
 * Keeps a persisted history of up to ten username and password entries, newest first, serialized
 * to a file under the app's disk cache directory. The static insert, update and delete each load
 * the whole history, change it in memory and write it back through save. When called on the main
 * thread they re-post themselves to a background thread and return at once. The instance keeps two
 * parallel lists in which index i of each belongs to the same account, and size, get and remove
 * all depend on that alignment.
 */
package com.privoza.login.data;

import android.os.Looper;
import android.text.TextUtils;

import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.sdk.tool.util.ThreadHelper;
import com.cyrelia.common.util.SQContextWrapper;
import com.cyrelia.common.util.SqFileUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AccountHistoryBean implements Serializable {

    /**
     * Immutable pair returned by get; get builds one only when both name and password are
     * non-empty.
     */
    public static class Account {
        public final String uname;
        public final String pwd;

        public Account(String uname, String pwd) {
            this.uname = uname;
            this.pwd = pwd;
        }
    }

    private final static String TAG = "[AccountHistory]";
    /**
     * Upper bound enforced in save; entries past it are dropped from the end of the list, which
     * holds the oldest record.
     */
    private final static int MAX_NUM = 10;
    private static final long serialVersionUID = -6150056663264073783L;

    /**
     * Parallel to pwdList; every add and remove changes both lists at the same index.
     */
    private final List<String> accountList = new ArrayList<>();
    private final List<String> pwdList = new ArrayList<>();

    private static String file() {
        return SqFileUtil.getDiskCacheDir(SQContextWrapper.getApplicationContext())
                + File.separator + "37_account_history";
    }

    /**
     * Returns null when the file is missing or holds another type; insert and update then start a
     * new empty history, while delete does nothing.
     */
    public static AccountHistoryBean load() {
        Object object = SqFileUtil.readObject(SQContextWrapper.getApplicationContext(), file());
        if (object instanceof AccountHistoryBean) {
            AccountHistoryBean result = (AccountHistoryBean) object;
            if (result.size() >= 0) {
                return result;
            }
        }
        return null;
    }

    private static void save(final AccountHistoryBean accountHistoryBean) {
        // A null history is never written.
        if (accountHistoryBean == null) {
            return;
        }
        // Saving is moved off the main thread because it writes to disk; the same object is
        // captured, so any change made to it before the task runs is written too.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ThreadHelper.getInstance().postThread(() ->
                    AccountHistoryBean.save(accountHistoryBean));
            return;
        }
        // Removes at most one entry per save: inserting into a full history of 10 gives 11
        // entries, and dropping index 10 brings it back to 10.
        if (accountHistoryBean.accountList.size() > MAX_NUM) {
            accountHistoryBean.accountList.remove(accountHistoryBean.accountList.size() - 1);
            accountHistoryBean.pwdList.remove(accountHistoryBean.pwdList.size() - 1);
        }
        SqLogUtil.d(TAG + "保存 " + accountHistoryBean.accountList);
        SqFileUtil.saveObject(accountHistoryBean, file());
    }

    public static void delete(final String uname) {
        if (TextUtils.isEmpty(uname)) {
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ThreadHelper.getInstance().postThread(() ->
                    AccountHistoryBean.delete(uname));
            return;
        }

        AccountHistoryBean accountHistoryBean = AccountHistoryBean.load();
        if (accountHistoryBean == null) {
            return;
        }
        SqLogUtil.w(TAG + "删除" + uname);
        accountHistoryBean.remove(uname);
        AccountHistoryBean.save(accountHistoryBean);
    }

    public static void insert(final String uname, final String pwd) {
        if (TextUtils.isEmpty(uname) || TextUtils.isEmpty(pwd)) {
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ThreadHelper.getInstance().postThread(() ->
                    AccountHistoryBean.insert(uname, pwd));
            return;
        }

        AccountHistoryBean accountHistoryBean = AccountHistoryBean.load();
        if (accountHistoryBean == null) {
            SqLogUtil.w(TAG + "无历史记录, 新建");
            accountHistoryBean = new AccountHistoryBean();
        }
        // Removing an existing entry first means a repeated login moves that account to the front
        // instead of adding a duplicate.
        if (accountHistoryBean.contains(uname)) {
            accountHistoryBean.remove(uname);
        }
        SqLogUtil.d(TAG + "新增记录" + uname);
        accountHistoryBean.add(uname, pwd);
        AccountHistoryBean.save(accountHistoryBean);
    }

    public static void update(final String uname, final String pwd) {
        if (TextUtils.isEmpty(uname) || TextUtils.isEmpty(pwd)) {
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ThreadHelper.getInstance().postThread(() ->
                    AccountHistoryBean.update(uname, pwd));
            return;
        }

        AccountHistoryBean accountHistoryBean = AccountHistoryBean.load();
        if (accountHistoryBean == null) {
            SqLogUtil.w(TAG + "无历史记录, 新建");
            accountHistoryBean = new AccountHistoryBean();
        }

        // Unlike insert, an existing account keeps its position and only its password is replaced;
        // an unknown account is added at the front.
        int index = accountHistoryBean.indexOf(uname);
        if (index >= 0) {
            SqLogUtil.d(TAG + "更新记录" + uname);
            accountHistoryBean.pwdList.remove(index);
            accountHistoryBean.pwdList.add(index, pwd);
        } else {
            SqLogUtil.d(TAG + "新增记录" + uname);
            accountHistoryBean.add(uname, pwd);
        }
        AccountHistoryBean.save(accountHistoryBean);
    }


    public int size() {
        // A mismatch between the two lists reports 0, which makes get and remove(int) treat every
        // index as out of range.
        if (accountList.size() != pwdList.size()) {
            return 0;
        }
        return accountList.size();
    }

    public void remove(int index) {
        if (index < 0 || index >= this.size()) {
            return;
        }
        accountList.remove(index);
        pwdList.remove(index);
    }

    public void remove(final String uname) {
        // indexOf returns -1 for an empty or unknown name, and remove(int) ignores that index.
        remove(indexOf(uname));
    }

    public void add(final String uname, final String hashedPwd) {
        // Inserting at index 0 keeps the newest account first and the oldest at the end, which is
        // where save trims.
        accountList.add(0, uname);
        pwdList.add(0, hashedPwd);
    }

    public boolean contains(final String uname) {
        return !TextUtils.isEmpty(uname) && accountList.contains(uname);
    }

    public int indexOf(final String uname) {
        if (TextUtils.isEmpty(uname)) {
            return -1;
        }
        return accountList.indexOf(uname);
    }

    public Account get(int index) {
        if (index < 0 || index >= this.size()) {
            return null;
        }
        String name = accountList.get(index);
        String pwd = pwdList.get(index);
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(pwd)) {
            return null;
        }
        return new Account(name, pwd);
    }

    public Account get(final String uname) {
        return get(indexOf(uname));
    }

    @Override
    public String toString() {
        return accountList.toString();
    }

}
