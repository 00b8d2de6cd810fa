/*
 * Adds the song_mask column to SONG_INFO when DbCacheVersionChangeHandler reports a version
 * change. onUpgrade may be taken over by SwordProxy, skips databases lacking SONG_INFO, and alters
 * the table only when upgrading from below 53; getUpdateSqls delegates to DbCacheSqlUtil.
 */
package app.db.upgrade

import android.database.sqlite.SQLiteDatabase
import com.tencent.component.cache.database.DbCacheSqlUtil
import com.tencent.component.cache.database.DbCacheVersionChangeHandler
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.DatabaseUpgradeUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class SongInfoUpgradeListener: DbCacheVersionChangeHandler.VersionChangeListener {

    companion object {
        private const val TAG = "SongInfoUpgradeListener"
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[13].toInt() shr 5) and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any>(db, oldVersion, newVersion), this, 110).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "onDbCacheVersionChange $oldVersion $newVersion")
        //不存在表 返回
        if (!DatabaseUpgradeUtil.hasTable(db, "SONG_INFO")) {
             LogUtil.d(TAG, "数据库不含要修改的表 返回")
            return
        }
        // Example: 52 to 53 adds the column, while 53 to 54 skips it, since SQLite rejects adding
        // a column that already exists.
        if (oldVersion < 53) {
            val sql = " alter table SONG_INFO add column song_mask INTEGER ; "
            db.execSQL(sql)
            LogUtil.d(TAG, "数据库升级: $sql")
        }
    }

    override fun getUpdateSqls(): Array<out String> {
        return DbCacheSqlUtil.getUpdateSqls(this);
    }
}
