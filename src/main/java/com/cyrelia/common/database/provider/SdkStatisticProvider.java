/*
 * Stores statistic report beans in one SQLite table behind a lazily created singleton, and reads
 * them back whole or in batches, counts them, updates them by msg id and deletes them. Every
 * method locks on the shared helper, so database work from different threads runs one call at a
 * time. save nests query and update inside that lock, which works because Java monitors are
 * reentrant. Failures are swallowed: list reads return null, count returns 0 and the boolean
 * methods return false.
 */
package com.cyrelia.common.database.provider;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.text.TextUtils;

import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.database.SdkStatisticDatabaseHelper;
import com.cyrelia.common.database.bean.SdkStatisticBean;
import com.cyrelia.common.database.table.SdkStatisticTable;
import com.cyrelia.common.util.SQContextWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 *   上报相关数据
 */
public class SdkStatisticProvider {
    private static SdkStatisticProvider sInstance;
    private final SdkStatisticDatabaseHelper mSdkStatisticDatabaseHelper;

    private SdkStatisticProvider() {
        mSdkStatisticDatabaseHelper = new SdkStatisticDatabaseHelper(SQContextWrapper.getApplicationContext());
    }

    public static synchronized SdkStatisticProvider getInstance() {
        if (sInstance == null) {
            sInstance = new SdkStatisticProvider();
        }
        return sInstance;
    }

    /**
     * An empty table gives an empty list but any exception gives null, so callers must tell the
     * two apart.
     */
    public List<SdkStatisticBean> query() {
        List<SdkStatisticBean> statisticBeans;
        synchronized (mSdkStatisticDatabaseHelper) {
            Cursor cursor = null;
            try {
                statisticBeans = new ArrayList<>();
                cursor = mSdkStatisticDatabaseHelper.rawQuery("select * from " + SdkStatisticTable.TABLE_NAME, null);
                while(cursor.moveToNext()) {
                    SdkStatisticBean bean = new SdkStatisticBean();
                    bean.readObject(cursor, SdkStatisticTable.TABLE_NAME);
                    statisticBeans.add(bean);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                // A failed rawQuery leaves the cursor null; otherwise it is closed on every path.
                if (cursor != null)
                    cursor.close();
            }
        }
        return statisticBeans;
    }

    public long count() {
        synchronized (mSdkStatisticDatabaseHelper) {
            long count = 0;
            try {
                // Counts all rows with no filter; on failure the result stays 0, the same as an
                // empty table.
                count = DatabaseUtils.queryNumEntries(
                        mSdkStatisticDatabaseHelper.getReadableDatabase(),
                        SdkStatisticTable.TABLE_NAME, null, null);
            } catch (Exception e) {
                // 查询失败时按0条处理
            }
            return count;
        }
    }

    // 分批获取数据
    public List<SdkStatisticBean> query(int size) {
        // Works like query() but is capped by a SQLite LIMIT: size 0 gives an empty list and a
        // negative size gives no limit. With no ORDER BY, a caller that asks again without
        // deleting the last batch may get the same rows.
        List<SdkStatisticBean> statisticBeans;
        synchronized (mSdkStatisticDatabaseHelper) {
            Cursor cursor = null;
            try {
                statisticBeans = new ArrayList<>();
                cursor = mSdkStatisticDatabaseHelper.rawQuery("select * from " + SdkStatisticTable.TABLE_NAME + " limit "+ size, null);
                while(cursor.moveToNext()) {
                    SdkStatisticBean bean = new SdkStatisticBean();
                    bean.readObject(cursor, SdkStatisticTable.TABLE_NAME);
                    statisticBeans.add(bean);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        return statisticBeans;
    }

    /**
     * Builds one DELETE per bean and passes the whole array to the helper in a single call,
     * returning its result; any exception, such as a null list, gives false.
     */
    public boolean delete(List<SdkStatisticBean> statisticBeans) {
        boolean delete = false;
        synchronized (mSdkStatisticDatabaseHelper) {
            try {
                String[] sqls = new String[statisticBeans.size()];
                for (int i = 0; i < statisticBeans.size(); i++) {
                    // A null or empty msg id falls back to happen time, which removes every row
                    // holding that same time string.
                    if (TextUtils.isEmpty(statisticBeans.get(i).mMsgId)) {
                        sqls[i] = "delete from " + SdkStatisticTable.TABLE_NAME
                                + " where "+ SdkStatisticTable.HAPPEN_TIME + "='" + statisticBeans.get(i).mHappenTime
                                + "'";
                    } else {
                        sqls[i] = "delete from " + SdkStatisticTable.TABLE_NAME
                                + " where "+ SdkStatisticTable.MSG_ID + "='" + statisticBeans.get(i).mMsgId
                                + "'";
                    }
                }
                delete = mSdkStatisticDatabaseHelper.execSQL(sqls);
            } catch (Exception e) {
                e.printStackTrace();
                delete = false;
            }
        }

        return delete;
    }

    /**
     * Deduplicates by msg id against a snapshot of the table read once up front: beans with known
     * ids are updated and the others inserted. An insert id of -1 marks failure and sets the
     * result to false, but the loop goes on; an exception stops it.
     */
    public boolean save(List<SdkStatisticBean> statisticBeans) {
        boolean save = true;
        synchronized (mSdkStatisticDatabaseHelper) {
            try {
                List<SdkStatisticBean> beans = query();
                if (beans == null) {
                    beans = new ArrayList<>();
                }

                for (SdkStatisticBean statisticBean: statisticBeans) {
                    boolean isSave = true;
                    if (beans != null && beans.size() > 0) {
                        for (SdkStatisticBean sdkStatisticBean: beans) {
                            // A null msg id never matches, so such beans are always inserted.
                            // update runs once per stored row with the same id, and its result
                            // does not affect the returned flag.
                            if (statisticBean.mMsgId != null && statisticBean.mMsgId.equals(sdkStatisticBean.mMsgId)) {
                                SqLogUtil.e("已存在数据库中，不重复存储: " + statisticBean.toString());
                                isSave = false;
                                update(statisticBean);
                            }
                        }
                    }

                    if (isSave) {
                        ContentValues values = new ContentValues();
                        statisticBean.writeObject(values, SdkStatisticTable.TABLE_NAME);
                        statisticBean.id = mSdkStatisticDatabaseHelper.getWritableDatabase().insert(SdkStatisticTable.TABLE_NAME, null, values);
                        if (statisticBean.id == -1) {
                            save = false;
                            continue;
                        } else {
                            // Adding the new row to the snapshot makes a repeat in the same call
                            // update instead of insert: two beans with msg id A on an empty table
                            // give one insert, then one update.
                            beans.add(statisticBean);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                save = false;
            }
        }

        return save;
    }

    /**
     * Overwrites the row whose msg_id equals the bean's with all the values the bean writes;
     * returns false on exception.
     */
    public boolean update(SdkStatisticBean bean) {
        synchronized (mSdkStatisticDatabaseHelper) {
            boolean update = false;
            try {
                ContentValues contentValues = new ContentValues();
                bean.writeObject(contentValues, SdkStatisticTable.TABLE_NAME);
                com.sq.sdk.tool.database.DatabaseUtils.UpdateParams params = new com.sq.sdk.tool.database.DatabaseUtils.UpdateParams(contentValues,
                        SdkStatisticTable.MSG_ID + "='" + bean.mMsgId + "'",
                        SdkStatisticTable.TABLE_NAME);
                update = mSdkStatisticDatabaseHelper.execSQL(params);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return update;
        }
    }
}
