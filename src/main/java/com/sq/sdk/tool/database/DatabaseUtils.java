package com.sq.sdk.tool.database;

import android.content.ContentValues;

public class DatabaseUtils {

    private DatabaseUtils() {
    }

    /**
     * One UPDATE: the values to set, the WHERE clause (null updates every row) and the table.
     */
    public static class UpdateParams {
        public final ContentValues values;
        public final String whereClause;
        public final String table;

        public UpdateParams(ContentValues values, String whereClause, String table) {
            this.values = values;
            this.whereClause = whereClause;
            this.table = table;
        }
    }
}
