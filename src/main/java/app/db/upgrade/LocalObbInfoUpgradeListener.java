/*
 * Brings the LOCAL_OBB_INFO_NAME table forward by adding columns in version steps when the
 * database cache reports a version change. onUpgrade first checks that the table exists and that
 * the version really rises. It then runs one block of ALTER TABLE statements for each version
 * threshold the old version is below, in ascending order. A separate single statement in ALTER_SQL
 * is returned through getUpdateSqls rather than run by onUpgrade.
 */
package app.db.upgrade;

import android.database.sqlite.SQLiteDatabase;

import com.tencent.component.cache.database.DbCacheVersionChangeHandler;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.DatabaseUpgradeUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class LocalObbInfoUpgradeListener implements DbCacheVersionChangeHandler.VersionChangeListener {
    /**
     * This is the only statement getUpdateSqls returns; onUpgrade never executes it. Like every
     * statement here it adds one nullable TEXT column to LOCAL_OBB_INFO_NAME.
     */
    public static final String[] ALTER_SQL = new String[]{
        " alter table LOCAL_OBB_INFO_NAME add column search_id TEXT ;"
    };

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The proxy gate works as in the other listeners here. The upgrade body runs when the
        // switch table is absent, its bit is clear, or the proxy reports the call unsupported.
        byte[] switches = SwordSwitches.switches1;
        // A patch may take over this call through the proxy
        if (switches == null || ((switches[62] >> 3) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{db, Integer.valueOf(oldVersion), Integer.valueOf(newVersion)}, this, 500).isSupported) {
            LogUtil.d("LocalObbInfoUpgradeListener", "onDbCacheVersionChange");
            // SQLite rejects ALTER TABLE on a table that does not exist, which would make execSQL
            // throw. This check lets a database without the table skip the whole upgrade quietly.
            if (!DatabaseUpgradeUtil.hasTable(db, "LOCAL_OBB_INFO_NAME")) {
                LogUtil.d("LocalObbInfoUpgradeListener", "onDbCacheVersionChange -> 数据库不含要修改的表 返回");
                return;
            }
            LogUtil.d("LocalObbInfoUpgradeListener", "onDbCacheVersionChange -> oldVersion = " + oldVersion + ", newVersion = " + newVersion);
            // The steps below only make sense when moving to a higher version. Equal or falling
            // versions, for example 46 to 45, are logged as an error and nothing is altered.
            if (oldVersion >= newVersion) {
                LogUtil.e("LocalObbInfoUpgradeListener", "onDbCacheVersionChange -> 数据库升级逻辑错误:odlVersion:" + oldVersion + "    newVersion:" + newVersion);
                return;
            }
            // The first step covers any database older than 33 and adds twenty columns one by one,
            // logging each statement before it runs. Every column except local_download_type has
            // no default, so existing rows get NULL; local_download_type is filled with 0. SQLite
            // rejects adding a column name that already exists, so these steps must run at most
            // once per database.
            if (oldVersion < 33) {
                String text = " alter table LOCAL_OBB_INFO_NAME add column opus_ugcid TEXT ;";
                LogUtil.d("LocalObbInfoUpgradeListener", "数据库升级：" + text);
                db.execSQL(text);
                String text2 = " alter table LOCAL_OBB_INFO_NAME add column opus_vid TEXT ;";
                LogUtil.d("LocalObbInfoUpgradeListener", "数据库升级：" + text2);
                db.execSQL(text2);
                // This is the only column in this step with a default, so rows that already exist
                // read 0 here rather than NULL.
                String text3 = " alter table LOCAL_OBB_INFO_NAME add column local_download_type INTEGER default 0 ;";
                LogUtil.d("LocalObbInfoUpgradeListener", "数据库升级：" + text3);
                db.execSQL(text3);
                String text4 = " alter table LOCAL_OBB_INFO_NAME add column opus_bitrate_level INTEGER ;";
                LogUtil.d("LocalObbInfoUpgradeListener", "数据库升级：" + text4);
                db.execSQL(text4);
                String text5 = " alter table LOCAL_OBB_INFO_NAME add column listen_num INTEGER ;";
                LogUtil.d("LocalObbInfoUpgradeListener", "数据库升级：" + text5);
                db.execSQL(text5);
                String text6 = " alter table LOCAL_OBB_INFO_NAME add column publish_time INTEGER ;";
                LogUtil.d("LocalObbInfoUpgradeListener", "数据库升级：" + text6);
                db.execSQL(text6);
                String text7 = " alter table LOCAL_OBB_INFO_NAME add column major_singer_uid INTEGER ;";
                LogUtil.d("LocalObbInfoUpgradeListener", "数据库升级：" + text7);
                db.execSQL(text7);
                String text8 = " alter table LOCAL_OBB_INFO_NAME add column major_singer_time_stamp INTEGER ;";
                LogUtil.d("LocalObbInfoUpgradeListener", "数据库升级：" + text8);
                db.execSQL(text8);
                String text9 = " alter table LOCAL_OBB_INFO_NAME add column major_singer_level INTEGER ;";
                LogUtil.d("LocalObbInfoUpgradeListener", "数据库升级：" + text9);
                db.execSQL(text9);
                String text10 = " alter table LOCAL_OBB_INFO_NAME add column major_singer_desc TEXT ;";
                LogUtil.d("LocalObbInfoUpgradeListener", "数据库升级：" + text10);
                db.execSQL(text10);
                String text11 = " alter table LOCAL_OBB_INFO_NAME add column chorus_singer_uid INTEGER ;";
                LogUtil.d("LocalObbInfoUpgradeListener", "数据库升级：" + text11);
                db.execSQL(text11);
                String text12 = " alter table LOCAL_OBB_INFO_NAME add column chorus_singer_time_stamp INTEGER ;";
                LogUtil.d("LocalObbInfoUpgradeListener", "数据库升级：" + text12);
                db.execSQL(text12);
                String text13 = " alter table LOCAL_OBB_INFO_NAME add column chorus_singer_level INTEGER ;";
                LogUtil.d("LocalObbInfoUpgradeListener", "数据库升级：" + text13);
                db.execSQL(text13);
                String text14 = " alter table LOCAL_OBB_INFO_NAME add column chorus_singer_desc TEXT ;";
                LogUtil.d("LocalObbInfoUpgradeListener", "数据库升级：" + text14);
                db.execSQL(text14);
                String text15 = " alter table LOCAL_OBB_INFO_NAME add column chorus_singer_name TEXT ;";
                LogUtil.d("LocalObbInfoUpgradeListener", "数据库升级：" + text15);
                db.execSQL(text15);
                String text16 = " alter table LOCAL_OBB_INFO_NAME add column opus_pull_url_done INTEGER ;";
                LogUtil.d("LocalObbInfoUpgradeListener", "数据库升级：" + text16);
                db.execSQL(text16);
                String text17 = " alter table LOCAL_OBB_INFO_NAME add column opus_lyric_version TEXT ;";
                LogUtil.d("LocalObbInfoUpgradeListener", "数据库升级：" + text17);
                db.execSQL(text17);
                String text18 = " alter table LOCAL_OBB_INFO_NAME add column song_mask INTEGER ;";
                LogUtil.d("LocalObbInfoUpgradeListener", "数据库升级：" + text18);
                db.execSQL(text18);
                String text19 = " alter table LOCAL_OBB_INFO_NAME add column ugc_mask INTEGER ;";
                LogUtil.d("LocalObbInfoUpgradeListener", "数据库升级：" + text19);
                db.execSQL(text19);
                String text20 = " alter table LOCAL_OBB_INFO_NAME add column is_segment INTEGER ;";
                LogUtil.d("LocalObbInfoUpgradeListener", "数据库升级：" + text20);
                // After this last column, oldVersion is raised to 33 so the next threshold check
                // is based on the schema this step just produced.
                db.execSQL(text20);
                // Continue with the next upgrade step
                oldVersion = 33;
            }
            // The second step adds four TEXT columns for databases below 45. Traced: 30 to 45 runs
            // both steps and adds 24 columns; 40 to 45 runs only this step; 45 to 46 runs neither.
            if (oldVersion < 45) {
                String text21 = " alter table LOCAL_OBB_INFO_NAME add column opus_trace_id TEXT ;";
                LogUtil.d("LocalObbInfoUpgradeListener", "数据库升级：" + text21);
                db.execSQL(text21);
                String text22 = " alter table LOCAL_OBB_INFO_NAME add column opus_algorithmtype TEXT ;";
                LogUtil.d("LocalObbInfoUpgradeListener", "数据库升级：" + text22);
                db.execSQL(text22);
                String text23 = " alter table LOCAL_OBB_INFO_NAME add column opus_rec_type TEXT ;";
                LogUtil.d("LocalObbInfoUpgradeListener", "数据库升级：" + text23);
                db.execSQL(text23);
                String text24 = " alter table LOCAL_OBB_INFO_NAME add column opus_rec_source TEXT ;";
                LogUtil.d("LocalObbInfoUpgradeListener", "数据库升级：" + text24);
                db.execSQL(text24);
            }
        }
    }

    @Override
    public String[] getUpdateSqls() {
        // This returns the shared static array itself, so any change a caller makes to it is seen
        // by every later caller.
        return ALTER_SQL;
    }
}
