/*
 * Backs a dropdown list of saved login accounts, taken from an AccountHistoryBean, and keeps the
 * account chosen into the input out of that list. onSelect removes the chosen name and puts the
 * previously chosen one back. checkAndRestore puts the held account back once the input no longer
 * shows it. delete removes an entry and stops later re-adds in onSelect until the next setData.
 * Row taps are reported through Listener by position or user name, and the host decides what to do
 * with them.
 */
package com.privoza.login.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sq.sdk.tool.util.SqLogUtil;
import com.privoza.login.R;
import com.privoza.login.data.AccountHistoryBean;

public class AccountListAdapter extends BaseAdapter implements View.OnClickListener {

    private static final String TAG = "[AccountHistory]";

    private Context mContext;
    private Listener mListener;

    /**
     * 账号记录
     */
    private AccountHistoryBean mAccountHistoryBean = new AccountHistoryBean();

    /** 当前的账号和密码 */
    private String mCurName;
    /**
     * Together with mCurName, holds the account currently taken out of the list; both are null
     * until the first onSelect and again after checkAndRestore puts them back.
     */
    private String mCurPwd;

    /** 是否删除过记录 */
    private boolean mIsDeleted = false;

    public interface Listener {

        /**
         * Receives the row index of a tapped account name, as stored in the row's tag by getView.
         */
        void onAccountSelect(int position);

        void onDeleteAccount(String uname);
    }

    public AccountListAdapter(Context context) {
        mContext = context;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void setData(AccountHistoryBean accountHistory) {
        // A null or empty history is ignored, so the current list and selection state stay as they
        // were.
        if (accountHistory == null || accountHistory.size() == 0) {
            return;
        }
        SqLogUtil.d(TAG + "setData " + accountHistory.size() + ", " + accountHistory);
        // New data clears the deleted flag, so onSelect may again re-add the previous selection.
        mIsDeleted = false;

        mAccountHistoryBean = accountHistory;
        notifyDataSetChanged();
    }

    /** 在弹窗上选择 */
    public void onSelect(String uname, String password) {
        AccountHistoryBean.Account account = mAccountHistoryBean.get(uname);
        if (account == null) {
            return;
        }
        // Selecting the account already held changes nothing; without this check the held pair
        // would be overwritten without being re-added.
        if (account.uname.equals(mCurName)) {
            return;
        }
        SqLogUtil.d(TAG + "当前" + mCurName + ", 选中" + account.uname);
        // Example: list [a, b] with nothing held; onSelect("a", p1) removes a and holds a; then
        // onSelect("b", p2) removes b, re-adds a with p1 and holds b, leaving [a].
        mAccountHistoryBean.remove(uname);

        // 选择之前就有 && 没删除过 && 不包含选择前记录的一个 自动保存
        if (!TextUtils.isEmpty(mCurName)
                && !TextUtils.isEmpty(mCurPwd)
                && !mIsDeleted
                && !mAccountHistoryBean.contains(mCurName)) {

            // The contains check keeps a name from appearing twice in the history.
            mAccountHistoryBean.add(mCurName, mCurPwd);
        }
        mCurName = uname;
        mCurPwd = password;
        SqLogUtil.d(TAG + "onSelect" + mAccountHistoryBean);

        notifyDataSetChanged();
    }

    /** 在dialog上删除 */
    public void delete(String uname) {
        // Once set, onSelect stops re-adding the previously held account until setData runs again;
        // checkAndRestore does not look at this flag.
        mIsDeleted = true;

        mAccountHistoryBean.remove(uname);
        notifyDataSetChanged();
    }


    /**
     * 是否需要复原数据
     *
     * @param uname 当前输入框中的uname
     */
    public void checkAndRestore(String uname) {
        // 之前没有选择记录 || 如果还是上次选择的
        if (TextUtils.isEmpty(mCurName) || TextUtils.isEmpty(mCurPwd) || mCurName.equals(uname)) {
            // 不恢复
        } else {
            // 选择前的uname 再次添加进去
            mAccountHistoryBean.add(mCurName, mCurPwd);
            // The held pair is cleared after it is re-added, so a second call with another name
            // does not add it again.
            mCurPwd = null;
            mCurName = null;
            notifyDataSetChanged();
        }
    }

    public AccountHistoryBean getAccountHistoryBean() {
        return mAccountHistoryBean;
    }

    public boolean isVisible() {
        // True when at least one account row exists.
        return getCount() > 0;
    }

    @Override
    public int getCount() {
        return mAccountHistoryBean == null ? 0 : mAccountHistoryBean.size();
    }

    @Override
    public Object getItem(int i) {
        if (mAccountHistoryBean == null) {
            return null;
        }
        AccountHistoryBean.Account account = mAccountHistoryBean.get(i);
        // Returns the user name string, not the Account object, and null when no account sits at
        // that index.
        return account != null ? account.uname : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.sy37_item_account_list_layout, null);
        }
        TextView textView = convertView.findViewById(R.id.tv_account);
        AccountHistoryBean.Account account = mAccountHistoryBean.get(position);
        if (account != null) {
            textView.setText(account.uname);
        } else {
            textView.setText("unknown");
        }
        // Both views carry the row index as an Integer tag, which onClick casts back; a recycled
        // row gets its tag and listener reset here.
        textView.setTag(position);
        textView.setOnClickListener(this);

        ImageView imageView = convertView.findViewById(R.id.iv_delete);
        imageView.setTag(position);
        imageView.setOnClickListener(this);

        return convertView;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_delete) {
            int position = (int) view.getTag();
            AccountHistoryBean.Account account = mAccountHistoryBean.get(position);
            // Only reports the delete; the entry leaves the list when delete() is called.
            if (mListener != null && account != null) {
                mListener.onDeleteAccount(account.uname);
            }
        } else if (id == R.id.tv_account) {
            int position = (int) view.getTag();
            if (mListener != null) {
                mListener.onAccountSelect(position);
            }
        }
    }
}
