package com.sq.sdk.tool.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sq.sdk.tool.util.SqLogUtil;

/**
 * An SQLiteOpenHelper with batch statements run in one transaction. Subclasses create and upgrade
 * the schema.
 */
public abstract class BaseDatabaseHelper extends SQLiteOpenHelper {

    private static final String TAG = "BaseDatabaseHelper";

    public BaseDatabaseHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return getReadableDatabase().rawQuery(sql, selectionArgs);
    }

    /**
     * Runs the statements in one transaction: all of them take effect, or none when one fails.
     */
    public boolean execSQL(String[] sqls) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (String sql : sqls) {
                db.execSQL(sql);
            }
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            SqLogUtil.e(TAG, "execSQL failed", e);
            return false;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * True when at least one row changed.
     */
    public boolean execSQL(DatabaseUtils.UpdateParams params) {
        try {
            return getWritableDatabase().update(params.table, params.values, params.whereClause, null) > 0;
        } catch (Exception e) {
            SqLogUtil.e(TAG, "update failed", e);
            return false;
        }
    }
}
