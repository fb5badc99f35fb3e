/*
 * Names the statistic table and its columns and holds its CREATE TABLE statement; the provider
 * builds its SQL from the table name and the msg id and happen time constants.
 */
package com.cyrelia.common.database.table;

/**
 *  上报数据表
 */
public interface SdkStatisticTable {
    String TABLE_NAME = "SdkStatistic";

    String ID = "id";
    String MSG_ID = "msg_id";
    String HAPPEN_TIME = "happen_time";
    String EVENT = "event";
    String DATA = "data";

    /**
     * Only id is numeric; it autoincrements and is the primary key. Every other column,
     * happen_time included, is text, so the provider's deletes compare times as strings.
     */
    String SQL = "create table "
            + TABLE_NAME + " ("
            + ID + " integer primary key autoincrement, "
            + MSG_ID + " text, "
            + HAPPEN_TIME + " text, "
            + EVENT + " text, "
            + "uid" + " text, "
            + "uname" + " text, "
            + "btn_id" + " text, "
            + DATA + " text, "
            + "dmoney" + " text, "
            + "pay_currency" + " text, "
            + "pay_channels" + " text, "
            + "pway" + " text, "
            + "pay_time" + " text, "
            + "drid" + " text, "
            + "drname" + " text, "
            + "drlevel" + " text, "
            + "dviplevel" + " text, "
            + "dsid" + " text, "
            + "dsname" + " text, "
            + "is_pay_bean" + " text, "
            + "login_way" + " text, "
            + "login_type" + " text, "
            + "reg" + " text, "
            + "is_login_bean" + " text, "
            + "is_game_bean" + " text)";
}
