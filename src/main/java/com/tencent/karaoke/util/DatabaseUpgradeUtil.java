/*
 * Tells whether a table with the given name exists in a SQLite database by counting matching rows
 * in sqlite_master. A bit in SwordSwitches.switches23 can route the call to SwordProxy, whose
 * result is used when it reports support. A null database gives false.
 */
package com.tencent.karaoke.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class DatabaseUpgradeUtil {
    public static boolean hasTable(SQLiteDatabase db, String tableName) {
        byte[] bArray = SwordSwitches.switches23;
        if ( bArray != null && ((bArray[216] >> 6 & 1) > 0) ) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(new Object[]{db,tableName}, null, 54535);
            if (swordProxyResult.isSupported) {
                return (boolean) swordProxyResult.result;
            }
        }
        Cursor cursor = null;
        if (null != db) {
            // The name is passed as a bound argument, so quotes in tableName need no escaping. The
            // condition type='table' leaves out indexes, views and triggers that share the name.
            String strSql = "SELECT count(*) FROM sqlite_master WHERE type='table' AND name=?";
            try {
                cursor = db.rawQuery(strSql, new String[]{tableName});
                // count(*) returns one row, and moveToNext is still checked before column 0 is
                // read. A count of 0 gives false.
                if (cursor.moveToNext() && cursor.getInt(0) > 0) {
                    return true;
                }
                return false;
            } catch (Exception e) {
                // Query errors are logged and fall through to the final return false, so a failed
                // lookup reads the same as a missing table.
                LogUtil.e("DatabaseUpgradeUtil","读取系统表时出错： "+e.getStackTrace().toString());
            } finally {
                // This runs on both return paths and after an exception. cursor stays null if
                // rawQuery threw.
                if (null != cursor && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
        return false;
    }
}
