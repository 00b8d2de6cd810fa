/*
 * Logs a database cache version change with its old and new version numbers. The upgrade
 * statements come from DbCacheSqlUtil, built for this listener, so onUpgrade changes no schema
 * itself.
 */
package app.db.upgrade;

import android.database.sqlite.SQLiteDatabase;

import com.tencent.component.cache.database.DbCacheSqlUtil;
import com.tencent.component.cache.database.DbCacheVersionChangeHandler;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class DatabaseUpgradeListener implements DbCacheVersionChangeHandler.VersionChangeListener {
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The proxy is asked only when the switch table exists and its chosen bit is set. In every
        // other case, including when the proxy reports the call unsupported, the log line runs.
        byte[] switches = SwordSwitches.switches1;
        // A patch may take over this call through the proxy
        if (switches == null || ((switches[59] >> 1) &1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{db, Integer.valueOf(oldVersion), Integer.valueOf(newVersion)}, this, 474).isSupported) {
            LogUtil.i("DatabaseUpgradeListener", "onDbCacheVersionChange oldVersion:" + oldVersion + " newVersion:" + newVersion);
        }
    }

    @Override
    public String[] getUpdateSqls() {
        // No statements are held here; the result is whatever DbCacheSqlUtil builds for this
        // listener instance.
        return DbCacheSqlUtil.getUpdateSqls(this);
    }
}
