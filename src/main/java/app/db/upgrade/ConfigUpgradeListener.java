/*
 * Handles the config cache database's version changes. When upgrading from version 8 or lower, it
 * drops the RECEIVE_CONFIG table if that table exists; otherwise it only logs. getUpdateSqls
 * passes this listener to DbCacheSqlUtil to build the SQL list.
 */
package app.db.upgrade;

import android.database.sqlite.SQLiteDatabase;

import com.tencent.component.cache.database.DbCacheSqlUtil;
import com.tencent.component.cache.database.DbCacheVersionChangeHandler;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.DatabaseUpgradeUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class ConfigUpgradeListener implements DbCacheVersionChangeHandler.VersionChangeListener {
    public ConfigUpgradeListener() {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        byte[] switches = SwordSwitches.switches1;
        // If bit 5 of byte 56 is set and the proxy reports that it supports this call, the proxied
        // handler stands in for the upgrade and the method returns early.
        if (switches != null && (switches[56] >> 5 & 1) > 0 && (SwordProxy.proxyMoreArgs(new Object[]{db, oldVersion, newVersion}, this, 454)).isSupported) {
            return;
        }
        LogUtil.d("ConfigUpgradeListener", "onDbCacheVersionChange");
        // Only oldVersion is checked and newVersion is never read. For example, an upgrade from 8
        // to 9 drops the table, while one from 9 to 10 does not.
        if (oldVersion <= 8 && DatabaseUpgradeUtil.hasTable(db, "RECEIVE_CONFIG")) {
            StringBuilder sb = new StringBuilder();
            sb.append(" drop table RECEIVE_CONFIG ;");
            LogUtil.i("ConfigUpgradeListener", "删除用户配置表：" + sb.toString());
            db.execSQL(sb.toString());
        } else {
            LogUtil.i("ConfigUpgradeListener", "无需删除用户配置表");
        }

    }

    @Override
    public String[] getUpdateSqls() {
        return DbCacheSqlUtil.getUpdateSqls(this);
    }
}
