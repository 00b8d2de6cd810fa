/*
 * Brings the LOCAL_MUSIC_INFO table of an older local database up to the current schema by adding
 * columns in version order. onUpgrade first corrects the starting version: a version 3 table with
 * fewer than 24 columns is treated as version 1. It then passes that version through a chain of
 * upgradeToVersionN steps. Each step runs its ALTER TABLE statements only for the incoming
 * versions it handles and hands its target number to the next step. The version-21 step also
 * queues a background job that deletes stored song and recording files, and a separate statement
 * list is offered through getUpdateSqls.
 */
package app.db.upgrade;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tencent.component.cache.database.DbCacheVersionChangeHandler;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.DatabaseUpgradeUtil;
import com.tencent.karaoke.util.FilePathUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.file.FileUtils2;
import app.recording.bridge.RecordService2;
import service.ServiceLocator;
import karaoke.songdownload.SongDownloadManager;
import taskpool.TaskExecutor;
import taskpool.ThreadPools;

/**
 * As a VersionChangeListener it receives the open database with the old and new version numbers in
 * onUpgrade, and offers extra statements through getUpdateSqls.
 */
public class LocalMusicUpgradeListener implements DbCacheVersionChangeHandler.VersionChangeListener {
    /**
     * These four statements add the hq file columns and the party chorus config path; onUpgrade
     * never executes them, they are only returned by getUpdateSqls.
     */
    public static final String[] upgradeSqls = {
            " alter table LOCAL_MUSIC_INFO add column hq_file_mid_record TEXT ; ",
            " alter table LOCAL_MUSIC_INFO add column hq_file_md5 TEXT ; ",
            " alter table LOCAL_MUSIC_INFO add column hq_music_file_size INTEGER ; ",
            " alter table LOCAL_MUSIC_INFO add column singer_party_chorus_config_path TEXT ;",
    };

    // 在后台线程删除旧的本地文件
    private void deleteOldSongFiles() {
        // The job is submitted to the default pool and not awaited, so the version-21 step returns
        // and the chain continues while files may still be being removed.
        ThreadPools.getDefault().submit(new TaskExecutor.Job<Object>() {
            @Override
            public Object run(TaskExecutor.JobContext jobContext) {
                // When bit 6 of byte 58 of switches1 is set, the proxy is asked first; if it
                // reports support, its result is returned and nothing is deleted. A null array
                // skips this check.
                byte[] switches1 = SwordSwitches.switches1;
                if (switches1 != null && (switches1[58] >> 6 & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyOneArg(jobContext, this, 471);
                    if (result.isSupported) {
                        return result.result;
                    }
                }
                // Five locations are removed in order: the download temp path, the song file dir,
                // the song dir looked up with a null argument, the recording service's PCM dir and
                // the song cache dir, with services fetched from ServiceLocator on each line.
                FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
                fileUtils2.deleteByPath(ServiceLocator.getInstance().getService(SongDownloadManager.class).getTempPath(), true);
                fileUtils2.deleteByPath(FilePathUtil.getSongFileDir(), true);
                fileUtils2.deleteByPath(ServiceLocator.getInstance().getService(SongDownloadManager.class).getSongDir(null), true);
                fileUtils2.deleteByPath(ServiceLocator.getInstance().getService(RecordService2.class).getPcmDir().getAbsolutePath(), true);
                fileUtils2.deleteByPath(FilePathUtil.getSongCacheDir(), true);
                return null;
            }
        });
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int old_v, int new_v) {
        // Same gate as in deleteOldSongFiles but on bit 5 of byte 62; if the proxy reports
        // support, the whole upgrade is skipped.
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[62] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{database, old_v, new_v}, this, 502).isSupported) {
            return;
        }
        LogUtil.d("LocalMusicUpgradeListener", "onDbCacheVersionChange");
        // Without the table there is nothing to alter, so the method returns before the column
        // check and every version step.
        if (!DatabaseUpgradeUtil.hasTable(database, "LOCAL_MUSIC_INFO")) {
            LogUtil.d("LocalMusicUpgradeListener", "数据库不含要修改的表 返回");
            return;
        }
        // 版本号3的表按列数判断实际的表结构版本
        if (old_v == 3) {
            int new_old_v;
            // The query is used only to read the column count from the cursor; no rows are read.
            // Example: 20 columns gives count < 24, so old_v becomes 1 and both copy_right and the
            // three climax columns get added; exactly 24 keeps 3, which skips the version-2 step
            // and starts at version 7; more than 24 is logged as unknown and still proceeds as 3.
            Cursor c = database.rawQuery(" select * from LOCAL_MUSIC_INFO ", new String[]{});
            int count = c.getColumnCount();
            new_old_v = old_v;
            LogUtil.d("LocalMusicUpgradeListener", "伴奏表：c.getColumnCount():" + count);
            if (count < 24) {
                LogUtil.d("LocalMusicUpgradeListener", "版本号3，实际表结构版本号1");
                new_old_v = 1;
            } else if (count == 24) {
                LogUtil.d("LocalMusicUpgradeListener", "正常的版本号3数据库");
            } else {
                LogUtil.e("LocalMusicUpgradeListener", "未知的表结构");
            }
            old_v = new_old_v;
            // The cursor is closed before the version steps alter the table it was opened on.
            if (!c.isClosed()) {
                c.close();
            }
        }
        // Order matters because each step reads the version returned by the one before. Example:
        // old_v 25 passes the steps up to 25 unchanged, then upgradeToVersion29 adds timstamp_txt
        // and cover_url and returns 29, and every later step through 59 runs. execSQL throws on a
        // failing statement, which stops the chain at that step.
        old_v = upgradeToVersion2(database, old_v);
        old_v = upgradeToVersion7(database, old_v);
        old_v = upgradeToVersion12(database, old_v);
        old_v = upgradeToVersion14(database, old_v);
        old_v = upgradeToVersion18(database, old_v);
        old_v = upgradeToVersion21(database, old_v);
        old_v = upgradeToVersion22(database, old_v);
        old_v = upgradeToVersion23(database, old_v);
        old_v = upgradeToVersion25(database, old_v);
        old_v = upgradeToVersion29(database, old_v);
        old_v = upgradeToVersion43(database, old_v);
        old_v = upgradeToVersion47(database, old_v);
        old_v = upgradeToVersion48(database, old_v);
        old_v = upgradeToVersion51(database, old_v);
        // The returned value is discarded; upgradeToVersion59 returns 59 in any case.
        upgradeToVersion59(database, old_v);
    }

    private int upgradeToVersion2(SQLiteDatabase db, int old_v) {
        // Only a version 1 table, including a version 3 table remapped by column count, gets
        // copy_right; existing rows read 0 through the default.
        if (old_v == 1) {
            String createLocalMusicTableSql = " alter table LOCAL_MUSIC_INFO add column copy_right INTEGER default 0 ;";
            LogUtil.d("LocalMusicUpgradeListener", "数据库升级：" + createLocalMusicTableSql);
            db.execSQL(createLocalMusicTableSql);
            // 变更以下版本号与后续的语句同步
            return 2;
        }
        return old_v;
    }

    private int upgradeToVersion7(SQLiteDatabase db, int old_v) {
        // Runs only for versions 2 through 6, so both a genuine and a remapped version 3 table
        // land here, while other versions below 12 pass through untouched.
        if (old_v == 2 || old_v == 3 || old_v == 4 || old_v == 5 || old_v == 6) {
            String createLocalMusicTableSql = " alter table LOCAL_MUSIC_INFO add column has_climax INTEGER default 0 ;";
            LogUtil.d("LocalMusicUpgradeListener", "数据库升级：" + createLocalMusicTableSql);
            db.execSQL(createLocalMusicTableSql);

            createLocalMusicTableSql = " alter table LOCAL_MUSIC_INFO add column climax_start INTEGER default 0 ;";
            LogUtil.d("LocalMusicUpgradeListener", "数据库升级：" + createLocalMusicTableSql);
            db.execSQL(createLocalMusicTableSql);

            createLocalMusicTableSql = " alter table LOCAL_MUSIC_INFO add column climax_end INTEGER default 0 ;";
            LogUtil.d("LocalMusicUpgradeListener", "数据库升级：" + createLocalMusicTableSql);
            db.execSQL(createLocalMusicTableSql);

            // 变更以下版本号与后续的语句同步
            return 7;
        }
        return old_v;
    }

    private int upgradeToVersion12(SQLiteDatabase db, int old_v) {
        // From here on each step tests "below target" rather than exact versions, so any version
        // under 12 reaching this point, e.g. 7, gets both columns. Existing rows read 0 for the
        // timestamp and NULL for the path.
        if (old_v < 12) {
            String createLocalMusicTableSql = " alter table LOCAL_MUSIC_INFO add column timestamp_singer_config INTEGER default 0";
            LogUtil.d("LocalMusicUpgradeListener", "数据库升级：" + createLocalMusicTableSql);
            db.execSQL(createLocalMusicTableSql);
            createLocalMusicTableSql = " alter table LOCAL_MUSIC_INFO add column singer_config_path TEXT ; ";
            LogUtil.d("LocalMusicUpgradeListener", "数据库升级：" + createLocalMusicTableSql);
            db.execSQL(createLocalMusicTableSql);
            return 12;
        }
        return old_v;
    }

    private int upgradeToVersion14(SQLiteDatabase db, int old_v) {
        if (old_v < 14) {
            // No default is given, so existing rows hold NULL in song_mask and chorus_pass_back.
            String createLocalMusicTableSql = " alter table LOCAL_MUSIC_INFO add column song_mask INTEGER ; ";
            LogUtil.d("LocalMusicUpgradeListener", "数据库升级：" + createLocalMusicTableSql);
            db.execSQL(createLocalMusicTableSql);

            createLocalMusicTableSql = " alter table LOCAL_MUSIC_INFO add column chorus_pass_back BLOB ; ";
            LogUtil.d("LocalMusicUpgradeListener", "数据库升级：" + createLocalMusicTableSql);
            db.execSQL(createLocalMusicTableSql);
            return 14;
        }
        return old_v;
    }


    private int upgradeToVersion18(SQLiteDatabase db, int old_v) {
        if (old_v < 18) {
            String createLocalMusicTableSql = " alter table LOCAL_MUSIC_INFO add column version_lrc TEXT ; ";
            LogUtil.d("LocalMusicUpgradeListener", "数据库升级：" + createLocalMusicTableSql);
            db.execSQL(createLocalMusicTableSql);

            createLocalMusicTableSql = " alter table LOCAL_MUSIC_INFO add column version_qrc TEXT ; ";
            LogUtil.d("LocalMusicUpgradeListener", "数据库升级：" + createLocalMusicTableSql);
            db.execSQL(createLocalMusicTableSql);

            return 18;
        }
        return old_v;
    }

    private int upgradeToVersion21(SQLiteDatabase db, int old_v) {
        // Adding the column and queuing the file deletion happen together, so old song files are
        // cleared only when a database crosses version 21.
        if (old_v < 21) {
            String createLocalMusicTableSql = " alter table LOCAL_MUSIC_INFO add column song_file_mid_record TEXT ; ";
            LogUtil.d("LocalMusicUpgradeListener", "数据库升级：" + createLocalMusicTableSql);
            db.execSQL(createLocalMusicTableSql);

            deleteOldSongFiles();
            return 21;
        }
        return old_v;
    }

    private int upgradeToVersion22(SQLiteDatabase db, int old_v) {
        if (old_v < 22) {
            // Existing rows get NULL for song_id because no default is given.
            String createLocalMusicTableSql = " alter table LOCAL_MUSIC_INFO add column song_id INTEGER ; ";
            LogUtil.d("LocalMusicUpgradeListener", "数据库升级：" + createLocalMusicTableSql);
            db.execSQL(createLocalMusicTableSql);

            return 22;
        }
        return old_v;
    }

    private int upgradeToVersion23(SQLiteDatabase db, int old_v) {
        if (old_v < 23) {
            // As with song_id, older rows read NULL for star_chorus_version.
            String createLocalMusicTableSql = " alter table LOCAL_MUSIC_INFO add column star_chorus_version INTEGER ; ";
            LogUtil.d("LocalMusicUpgradeListener", "数据库升级：" + createLocalMusicTableSql);
            db.execSQL(createLocalMusicTableSql);

            return 23;
        }
        return old_v;
    }

    private int upgradeToVersion25(SQLiteDatabase db, int old_v) {
        if (old_v < 25) {
            // Both checksum columns are added in one step; a database already at 25 or above skips
            // both.
            String createLocalMusicTableSql = " alter table LOCAL_MUSIC_INFO add column file_md5 TEXT ; ";
            LogUtil.d("LocalMusicUpgradeListener", "数据库升级：" + createLocalMusicTableSql);
            db.execSQL(createLocalMusicTableSql);

            createLocalMusicTableSql = " alter table LOCAL_MUSIC_INFO add column song_file_md5 TEXT ; ";
            LogUtil.d("LocalMusicUpgradeListener", "数据库升级：" + createLocalMusicTableSql);
            db.execSQL(createLocalMusicTableSql);

            return 25;
        }
        return old_v;
    }

    private int upgradeToVersion29(SQLiteDatabase db, int old_v) {
        if (old_v < 29) {
            // Columns are created with these exact names, including timstamp_txt, so any query on
            // them must use the same spelling.
            String createLocalMusicTableSql = " alter table LOCAL_MUSIC_INFO add column timstamp_txt INTEGER ; ";
            LogUtil.d("LocalMusicUpgradeListener", "数据库升级：" + createLocalMusicTableSql);
            db.execSQL(createLocalMusicTableSql);

            createLocalMusicTableSql = " alter table LOCAL_MUSIC_INFO add column cover_url TEXT ; ";
            LogUtil.d("LocalMusicUpgradeListener", "数据库升级：" + createLocalMusicTableSql);
            db.execSQL(createLocalMusicTableSql);

            return 29;
        }
        return old_v;
    }

    private int upgradeToVersion43(SQLiteDatabase db, int old_v) {
        if (old_v < 43) {
            // No step covers versions 29 through 42, so a database at any of those values comes
            // straight to this one.
            String createLocalMusicTableSql = " alter table LOCAL_MUSIC_INFO add column file_sha1 TEXT ; ";
            LogUtil.d("LocalMusicUpgradeListener", "数据库升级：" + createLocalMusicTableSql);
            db.execSQL(createLocalMusicTableSql);

            createLocalMusicTableSql = " alter table LOCAL_MUSIC_INFO add column song_file_sha1 TEXT ; ";
            LogUtil.d("LocalMusicUpgradeListener", "数据库升级：" + createLocalMusicTableSql);
            db.execSQL(createLocalMusicTableSql);
            return 43;
        }
        return old_v;
    }

    private int upgradeToVersion47(SQLiteDatabase db, int old_v) {
        if (old_v < 47) {
            String createLocalMusicTableSql = " alter table LOCAL_MUSIC_INFO add column support_hook_duet INTEGER ; ";
            LogUtil.d("LocalMusicUpgradeListener", "数据库升级：" + createLocalMusicTableSql);
            db.execSQL(createLocalMusicTableSql);

            // Under SQLite's affinity rules a declared type of LONG matches none of the INT, TEXT,
            // BLOB or REAL patterns, so these two time columns get NUMERIC affinity, not INTEGER.
            createLocalMusicTableSql = " alter table LOCAL_MUSIC_INFO add column hook_relative_start_time LONG ; ";
            LogUtil.d("LocalMusicUpgradeListener", "数据库升级：" + createLocalMusicTableSql);
            db.execSQL(createLocalMusicTableSql);

            createLocalMusicTableSql = " alter table LOCAL_MUSIC_INFO add column hook_relative_end_time LONG ; ";
            LogUtil.d("LocalMusicUpgradeListener", "数据库升级：" + createLocalMusicTableSql);
            db.execSQL(createLocalMusicTableSql);

            createLocalMusicTableSql = " alter table LOCAL_MUSIC_INFO add column singer_hook_config_path TEXT ; ";
            LogUtil.d("LocalMusicUpgradeListener", "数据库升级：" + createLocalMusicTableSql);
            db.execSQL(createLocalMusicTableSql);

            return 47;
        }
        return old_v;
    }

    private int upgradeToVersion48(SQLiteDatabase db, int old_v) {
        if (old_v < 48) {
            // A database at 47 gets only this column; one below 47 has already received the hook
            // columns in the previous step.
            String createLocalMusicTableSql = " alter table LOCAL_MUSIC_INFO add column i_language INTEGER ; ";
            LogUtil.d("LocalMusicUpgradeListener", "数据库升级：" + createLocalMusicTableSql);
            db.execSQL(createLocalMusicTableSql);
            return 48;
        }
        return old_v;
    }

    private int upgradeToVersion51(SQLiteDatabase db, int old_v) {
        if (old_v < 51) {
            // Only databases below 51 reach this ALTER; one at 51 through 58 goes straight to the
            // version-59 step.
            String createLocalMusicTableSql = " alter table LOCAL_MUSIC_INFO add column hook_vc_config_version INTEGER ; ";
            LogUtil.d("LocalMusicUpgradeListener", "数据库升级：" + createLocalMusicTableSql);
            db.execSQL(createLocalMusicTableSql);
            return 51;
        }
        return old_v;
    }

    private int upgradeToVersion59(SQLiteDatabase db, int old_v) {
        // Here the log line follows execSQL, so it is written only after the statement succeeded.
        if (old_v < 59) {
            String createLocalMusicTableSql = " alter table LOCAL_MUSIC_INFO add column multi_score_config_path TEXT ; ";
            db.execSQL(createLocalMusicTableSql);
            LogUtil.d("LocalMusicUpgradeListener", "数据库升级:" + createLocalMusicTableSql);

            createLocalMusicTableSql = " alter table LOCAL_MUSIC_INFO add column timestamp_multi_score_config INTEGER ; ";
            db.execSQL(createLocalMusicTableSql);
            LogUtil.d("LocalMusicUpgradeListener", "数据库升级:" + createLocalMusicTableSql);
        }
        // Returns 59 whether or not the columns were added, e.g. 60 in gives 59 out; onUpgrade
        // ignores this value.
        return 59;

    }

    @Override
    public String[] getUpdateSqls() {
        // Returns the upgradeSqls array itself, not a copy, so a caller that changes its elements
        // changes the field.
        return upgradeSqls;
    }
}
