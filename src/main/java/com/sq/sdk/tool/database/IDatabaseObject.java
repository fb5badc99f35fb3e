package com.sq.sdk.tool.database;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * A row object that moves its fields to and from a table.
 */
public interface IDatabaseObject {

    void writeObject(ContentValues values, String tableName);

    void readObject(Cursor cursor, String tableName);
}
