/*
 * Creates the SQLite database "sq_sdk_statistic" at version 1 through BaseDatabaseHelper, with one
 * SdkStatistic table. Its column names must match the strings that SdkStatisticBean reads and
 * writes.
 */
package com.cyrelia.common.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.sq.sdk.tool.database.BaseDatabaseHelper;

public class SdkStatisticDatabaseHelper extends BaseDatabaseHelper {

    public SdkStatisticDatabaseHelper(Context context) {
        super(context, "sq_sdk_statistic", 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column except the autoincrement id is text, so the bean's flags are stored as the
        // strings "true" or "false". If the statement fails, the error is printed and the
        // transaction ends without being marked successful.
        try {
            db.beginTransaction();
            String sql = "create table SdkStatistic (id integer primary key autoincrement, " +
                    "msg_id text, happen_time text, event text, uid text, uname text, " +
                    "btn_id text, data text, dmoney text, pay_currency text, pay_channels text, pway text, " +
                    "pay_time text, drid text, drname text, drlevel text, dviplevel text, dsid text, dsname text, " +
                    "is_pay_bean text, login_way text, login_type text, reg text, is_login_bean text, " +
                    "is_game_bean text)";
            db.execSQL(sql);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
