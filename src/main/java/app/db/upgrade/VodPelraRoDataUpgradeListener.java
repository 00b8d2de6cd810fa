/*
 * Responds to a database cache version change by checking for the VOD_SEMI_DUET_INFO table and
 * logging the result. getUpdateSqls returns four column additions for that table. onUpgrade itself
 * runs no SQL, whichever branch it takes.
 */
package app.db.upgrade;

import android.database.sqlite.SQLiteDatabase;

import com.tencent.component.cache.database.DbCacheVersionChangeHandler;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.DatabaseUpgradeUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class VodPelraRoDataUpgradeListener implements DbCacheVersionChangeHandler.VersionChangeListener {
    /**
     * Adds segment start and end, prelude and score as INTEGER columns with no default, so
     * existing rows read NULL in each.
     */
    public static final String[] SEMI_DUET_ALTER_SQL = new String[]{
        " alter table VOD_SEMI_DUET_INFO add column segment_start_ms INTEGER ; ",
        " alter table VOD_SEMI_DUET_INFO add column segment_end_ms INTEGER ; ",
        " alter table VOD_SEMI_DUET_INFO add column prelude_ms INTEGER ; ",
        " alter table VOD_SEMI_DUET_INFO add column score INTEGER ;"
    };

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        byte[] switches = SwordSwitches.switches1;
        // A patch may take over this call through the proxy
        if (switches == null || ((switches[59] >> 4) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{db, Integer.valueOf(oldVersion), Integer.valueOf(newVersion)}, this, 477).isSupported) {
            LogUtil.d("VodPelraRoDataUpgradeListener", "onDbCacheVersionChange");
            // Only the missing-table case adds a log line. In both cases the method ends without
            // touching the schema.
            if (!DatabaseUpgradeUtil.hasTable(db, "VOD_SEMI_DUET_INFO")) {
                LogUtil.d("VodPelraRoDataUpgradeListener", "数据库不含要修改的表 返回");
            }
        }
    }

    @Override
    public String[] getUpdateSqls() {
        // This is the same static array on every call, not a copy.
        return SEMI_DUET_ALTER_SQL;
    }
}
