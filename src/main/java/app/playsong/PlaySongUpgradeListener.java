/*
 * Upgrades an existing PLAY_SONG_INFO table by adding six columns when the stored version is below
 * 39. onUpgrade returns early when the table does not exist, and getUpdateSqls hands this listener
 * to DbCacheSqlUtil to produce the update statements.
 */
package app.playsong;

import android.database.sqlite.SQLiteDatabase;

import com.tencent.component.cache.database.DbCacheSqlUtil;
import com.tencent.component.cache.database.DbCacheVersionChangeHandler;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.DatabaseUpgradeUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class PlaySongUpgradeListener implements DbCacheVersionChangeHandler.VersionChangeListener {

    /**
     * SQL语句请注意使用字段定义的 columnName
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[272] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{db, oldVersion, newVersion}, this, 45381).isSupported) {
            return;
        }
        //数据库升级
        if (!DatabaseUpgradeUtil.hasTable(db, PlaySongInfoDbService.PLAY_SONG_INFO)) {
            // Without the table there is nothing to alter.
            LogUtil.d("LocalPlayOpusUpgradeListener", "数据库不含要修改的表 返回");
            return;
        }

        // For example, oldVersion 38 runs all six ALTER statements, while 39 or higher runs none.
        // SQLite adds one column per ALTER TABLE statement, hence the separate execSQL calls.
        if (oldVersion < 39) {
            String alter = " alter table PLAY_SONG_INFO add column play_song_name TEXT ; ";
            db.execSQL(alter);
            alter = " alter table PLAY_SONG_INFO add column play_song_cover_url TEXT ; ";
            db.execSQL(alter);
            alter = " alter table PLAY_SONG_INFO add column play_song_user_name TEXT ; ";
            db.execSQL(alter);
            alter = " alter table PLAY_SONG_INFO add column play_song_time INTEGER ; ";
            db.execSQL(alter);
            alter = " alter table PLAY_SONG_INFO add column play_song_type INTEGER ; ";
            db.execSQL(alter);
            alter = " alter table PLAY_SONG_INFO add column play_song_ugc_mask INTEGER ; ";
            db.execSQL(alter);
            // Only the last statement is logged, because alter holds that one at this point.
            LogUtil.d("LocalPlayOpusUpgradeListener", "数据库升级:" + alter);
        }
    }

    @Override
    public String[] getUpdateSqls() {
        // The update statements are derived by DbCacheSqlUtil from this listener rather than
        // listed here.
        return DbCacheSqlUtil.getUpdateSqls(this);
    }
}
