/*
 * Maps one row of the SdkStatistic table to fields and back. Each constructor with arguments fills
 * the fields for one event kind and sets the three string flags isPayBean, isLoginBean and
 * isGameBean to "true" or "false"; when all three are "false", the row is a button event.
 * writeObject and readObject copy every column by name, but only when the table name is exactly
 * "SdkStatistic". toString uses the flags to pick which fields to print.
 */
package com.cyrelia.common.database.bean;

import android.content.ContentValues;
import android.database.Cursor;

import com.sq.sdk.tool.database.IDatabaseObject;

public class SdkStatisticBean implements IDatabaseObject {
    /**
     * Holds the autoincrement row id. Only readObject sets it, so it stays 0 until then, and
     * writeObject never stores it.
     */
    public long id;
    public String mMsgId;
    public String mHappenTime;
    public String mEvent; // 事件
    public String mUid;
    public String mUname;
    public String mBtnId;
    public String mData;
    public String isBtnBean; // 是否点击事件

    // 充值
    public String mDmoney; // 充值金额
    public String mPaycurrency; // 货币单位
    public String mPaychannel; // 支付平台
    public String mPway; // 支付方式
    public String mPaytime; // 支付时间
    public String isPayBean; //充值

    // 角色
    public String mDrid;
    public String mDrname;
    public String mDrlevel;
    public String mDviplevel;
    public String mDsid;
    public String mDsname;
    public String isGameBean; //角色

    // 登录
    public String mLoginWay;
    public String mLoginType;
    public String mReg;
    public String isLoginBean; //登录

    /**
     * Leaves every field null for readObject to fill; the three flags also stay null, which
     * toString treats the same as "false".
     */
    public SdkStatisticBean() {
    }

    /**
     * Button event: it carries a button id but no pay, role or login fields. All three flags are
     * "false", so toString falls through to the layout that prints the button id.
     */
    public SdkStatisticBean(String msg_id, String happen_time, String event, String uid, String uname,
                            String btn_id, String data) {
        mMsgId = msg_id;
        mHappenTime = happen_time;
        mEvent = event;
        mUid = uid;
        mUname = uname;
        mBtnId = btn_id;
        mData = data;
        // The flags are strings rather than booleans to match the text columns they are stored in.
        isPayBean = "false";
        isLoginBean = "false";
        isGameBean = "false";
    }

    /**
     * Login event: sets the login way, login type and reg, and marks isLoginBean "true"; the
     * button id and the pay and role fields stay null.
     */
    public SdkStatisticBean(String msg_id, String happen_time, String event, String uid,
                            String uname, String data, String login_way, String login_Type, String reg) {
        mMsgId = msg_id;
        mHappenTime = happen_time;
        mEvent = event;
        mUid = uid;
        mUname = uname;
        mData = data;
        mLoginWay = login_way;
        mLoginType = login_Type;
        mReg = reg;
        isPayBean = "false";
        isLoginBean = "true";
        isGameBean = "false";
    }

    /**
     * Pay event: besides the payment fields it records the role fields too, yet only isPayBean is
     * "true", so isGameBean stays "false" even though role data is present.
     */
    public SdkStatisticBean(String msg_id, String happen_time, String event, String uid, String uname, String data,
                            String dmoney, String pay_currency, String pay_channels, String pway, String pay_time,
                            String drid, String drname, String drlevel, String dviplevel, String dsid, String dsname) {
        mMsgId = msg_id;
        mHappenTime = happen_time;
        mEvent = event;
        mUid = uid;
        mUname = uname;
        mData = data;
        mDmoney = dmoney;
        mPaycurrency = pay_currency;
        mPaychannel = pay_channels;
        mPway = pway;
        mPaytime = pay_time;
        mDrid = drid;
        mDrname = drname;
        mDrlevel = drlevel;
        mDviplevel = dviplevel;
        mDsid = dsid;
        mDsname = dsname;
        isPayBean = "true";
        isLoginBean = "false";
        isGameBean = "false";
    }

    /**
     * Role event: only role fields are set, and isGameBean is "true".
     */
    public SdkStatisticBean(String msg_id, String happen_time, String event, String uid, String uname, String data,
                            String drid, String drname, String drlevel, String dviplevel, String dsid, String dsname) {
        mMsgId = msg_id;
        mHappenTime = happen_time;
        mEvent = event;
        mUid = uid;
        mUname = uname;
        mData = data;
        mDrid = drid;
        mDrname = drname;
        mDrlevel = drlevel;
        mDviplevel = dviplevel;
        mDsid = dsid;
        mDsname = dsname;
        isPayBean = "false";
        isLoginBean = "false";
        isGameBean = "true";
    }

    /**
     * Writes every column for every event kind, so fields a constructor left null go in as null.
     * id is left out so SQLite assigns it. For any other table name, values is left untouched.
     */
    @Override
    public void writeObject(ContentValues values, String tableName) {
        if ("SdkStatistic".equals(tableName)) {
            values.put("msg_id", mMsgId);
            values.put("happen_time", mHappenTime);
            values.put("event", mEvent);
            values.put("uid", mUid);
            values.put("uname", mUname);
            values.put("btn_id", mBtnId);
            values.put("data", mData);

            values.put("dmoney", mDmoney);
            values.put("pay_currency", mPaycurrency);
            values.put("pay_channels", mPaychannel);
            values.put("pway", mPway);
            values.put("pay_time", mPaytime);

            values.put("drid", mDrid);
            values.put("drname", mDrname);
            values.put("drlevel", mDrlevel);
            values.put("dviplevel", mDviplevel);
            values.put("dsid", mDsid);
            values.put("dsname", mDsname);

            values.put("is_pay_bean", isPayBean);

            values.put("login_way", mLoginWay);
            values.put("login_type", mLoginType);
            values.put("reg", mReg);

            values.put("is_login_bean", isLoginBean);
            values.put("is_game_bean", isGameBean);
        }
    }

    /**
     * Looks each column up by name, so the cursor must contain every column listed here, for
     * example from a query that selects all columns. For any other table name, the bean is left
     * unchanged.
     */
    @Override
    public void readObject(Cursor cursor, String tableName) {
        if ("SdkStatistic".equals(tableName)) {
            // id is read with getLong because it is the integer primary key; every other column,
            // the flags included, is read as text.
            id = cursor.getLong(cursor.getColumnIndex("id"));
            mMsgId = cursor.getString(cursor.getColumnIndex("msg_id"));
            mHappenTime = cursor.getString(cursor.getColumnIndex("happen_time"));
            mEvent = cursor.getString(cursor.getColumnIndex("event"));
            mUid = cursor.getString(cursor.getColumnIndex("uid"));
            mUname = cursor.getString(cursor.getColumnIndex("uname"));
            mBtnId = cursor.getString(cursor.getColumnIndex("btn_id"));
            mData = cursor.getString(cursor.getColumnIndex("data"));

            mDmoney = cursor.getString(cursor.getColumnIndex("dmoney"));
            mPaycurrency = cursor.getString(cursor.getColumnIndex("pay_currency"));
            mPaychannel = cursor.getString(cursor.getColumnIndex("pay_channels"));
            mPway = cursor.getString(cursor.getColumnIndex("pway"));
            mPaytime = cursor.getString(cursor.getColumnIndex("pay_time"));

            mDrid = cursor.getString(cursor.getColumnIndex("drid"));
            mDrname = cursor.getString(cursor.getColumnIndex("drname"));
            mDrlevel = cursor.getString(cursor.getColumnIndex("drlevel"));
            mDviplevel = cursor.getString(cursor.getColumnIndex("dviplevel"));
            mDsid = cursor.getString(cursor.getColumnIndex("dsid"));
            mDsname = cursor.getString(cursor.getColumnIndex("dsname"));

            isPayBean = cursor.getString(cursor.getColumnIndex("is_pay_bean"));

            mLoginWay = cursor.getString(cursor.getColumnIndex("login_way"));
            mLoginType = cursor.getString(cursor.getColumnIndex("login_type"));
            mReg = cursor.getString(cursor.getColumnIndex("reg"));

            isLoginBean = cursor.getString(cursor.getColumnIndex("is_login_bean"));
            isGameBean = cursor.getString(cursor.getColumnIndex("is_game_bean"));
        }
    }

    /**
     * The branches are checked in the order pay, login, role, then button. A bean with both
     * isPayBean and isGameBean "true" prints the pay layout, which already includes the role
     * fields. Flags are compared as exact strings, so "TRUE" or null count as false.
     */
    @Override
    public String toString() {
        String tostring = "";
        if ("true".equals(isPayBean)) {
            tostring = "id: " + id + "\nmMsgId: " + mMsgId + "\nmHappenTime: " + mHappenTime + "\nmEvent: " + mEvent +
                    "\nmUid: " + mUid + "\nmUname: " + mUname + "\nmData: " + mData +
                    "\nmDmoney: " + mDmoney + "\nmPaycurrency: " + mPaycurrency + "\nmPaychannel: " + mPaychannel + "\nmPway: " + mPway + "\nmPaytime: " + mPaytime +
                    "\nmDrid: " + mDrid + "\nmDrname: " + mDrname + "\nmDrlevel: " + mDrlevel + "\nmDviplevel: " + mDviplevel + "\nmDsid: " + mDsid + "\nmDsname: " + mDsname + "\n";
        } else if ("true".equals(isLoginBean)) {
            tostring = "id: " + id + "\nmMsgId: " + mMsgId + "\nmHappenTime: " + mHappenTime + "\nmEvent: " + mEvent +
                    "\nmUid: " + mUid + "\nmUname: " + mUname + "\nmData: " + mData + "\nmLoginWay: " + mLoginWay +
                    "\nmLoginType: " + mLoginType + "\nmReg: " + mReg + "\n";
        } else if ("true".equals(isGameBean)) {
            tostring = "id: " + id + "\nmMsgId: " + mMsgId + "\nmHappenTime: " + mHappenTime + "\nmEvent: " + mEvent +
                    "\nmUid: " + mUid + "\nmUname: " + mUname + "\nmData: " + mData +
                    "\nmDrid: " + mDrid + "\nmDrname: " + mDrname + "\nmDrlevel: " + mDrlevel + "\nmDviplevel: " + mDviplevel + "\nmDsid: " + mDsid + "\nmDsname: " + mDsname + "\n";
        } else {
            tostring = "id: " + id + "\nmMsgId: " + mMsgId + "\nmHappenTime: " + mHappenTime + "\nmEvent: " + mEvent +
                    "\nmUid: " + mUid + "\nmUname: " + mUname + "\nmBtnId: " + mBtnId + "\nmData: " + mData + "\n";
        }
        return tostring;
    }
}
