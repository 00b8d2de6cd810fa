/*
 * Migrates the LOCAL_OPUS_INFO table of an on-device SQLite database from the stored version
 * toward the current layout, as a listener that DbCacheVersionChangeHandler calls when the cache
 * version changes. onUpgrade walks a local version counter through a chain of if-blocks: each
 * block adds one or more columns with ALTER TABLE and then raises the counter, so the next block
 * sees the new value and a single call can replay every step from the old version to the last. Two
 * steps also rewrite existing rows, storing values run through ValueCipher with the row's opus_id
 * bytes into new BLOB columns. A separate fixed list of further ALTER statements is exposed
 * through getUpdateSqls for the caller to apply.
 */
package app.db.upgrade;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.tencent.component.cache.database.DbCacheVersionChangeHandler;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.DatabaseUpgradeUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.IoUtil;

import app.report.ValueCipher;

import java.io.File;

/**
 * Holds no instance state: every step reads and writes only the database it is handed, so one
 * instance can serve repeated calls.
 */
public class LocalOpusDbUpgrade implements DbCacheVersionChangeHandler.VersionChangeListener {

    /**
     * Eight ALTER statements, each adding one column, that onUpgrade never runs itself; they leave
     * the class only through getUpdateSqls. SQLite rejects ADD COLUMN for a name that already
     * exists, so whoever runs this list must do so only on a table that lacks these columns.
     */
    public static final String[] upgradeSqls = {
            " alter table LOCAL_OPUS_INFO add column tmp_mic_file_path TEXT ;",
            " alter table LOCAL_OPUS_INFO add column tmp_video_file_path TEXT ;",
            " alter table LOCAL_OPUS_INFO add column str_save_publish_params TEXT ;",
            " alter table LOCAL_OPUS_INFO add column save_retry_count INTEGER ;",
            " alter table LOCAL_OPUS_INFO add column opus_size TEXT ;",
            " alter table LOCAL_OPUS_INFO add column grove_file_path TEXT ; ",
            " alter table LOCAL_OPUS_INFO add column need_upload_grove INTEGER ; ",
            " alter table LOCAL_OPUS_INFO add column join_hc_uid LONG ; ",
    };

    /**
     * The upgrade chain is cumulative: it starts at odlVersion and runs every later step down to
     * the final block. After the guard, newVersion is not read again, so the end state is fixed by
     * the blocks present, not by the target number. Any ALTER outside the two try blocks that
     * fails throws out of this method and leaves the remaining steps unrun.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int odlVersion, int newVersion) {
        // hot-patch hook: a registered patch may take over this call
        byte[] switches = SwordSwitches.switches1;
        // The bit test and the proxy call are short-circuited: the proxy is only consulted when
        // the switch array exists and the tested bit is set, and only a result that reports
        // isSupported stops the upgrade here.
        if (switches != null && (switches[70] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{db, odlVersion, newVersion}, this, 563).isSupported) {
            return;
        }
        LogUtil.d("LocalOpusUpgradeListener", "onDbCacheVersionChange");
        // A missing table is not created here; the method only alters a table that already exists.
        if (!DatabaseUpgradeUtil.hasTable(db, "LOCAL_OPUS_INFO")) {
            LogUtil.d("LocalOpusUpgradeListener", "数据库不含要修改的表 返回");
            return;
        }
        // Equal or falling versions are logged as an error and ignored, so a downgrade leaves the
        // table untouched.
        if (odlVersion >= newVersion) {
            LogUtil.e("LocalOpusUpgradeListener", "数据库升级逻辑错误:" + "odlVersion:" + odlVersion + "    newVersion:" + newVersion);
            return;
        }
        // fromVer is the working copy that each block advances; odlVersion itself stays as
        // received for the log above.
        int fromVer = odlVersion;
        // 需要提前处理的升级
        if (fromVer == 3) {
            // The query is used only for its column count, which a cursor reports even when the
            // table has no rows.
            Cursor c = db.rawQuery(" select * from LOCAL_OPUS_INFO ", new String[0]);
            int cc = c.getColumnCount();
            LogUtil.d("LocalOpusUpgradeListener", "作品表：" + "c.getColumnCount():" + cc);
            // Repairs a mismatch between the stored number and the real layout: a table recorded
            // as version 3 with fewer than 32 columns is treated as version 1. For example, 30
            // columns sets fromVer to 1, so the 1→2 and 2→3 column additions run before the chain
            // continues. Exactly 32 keeps version 3, and more than 32 is only logged, with fromVer
            // left at 3.
            if (cc < 32) {
                LogUtil.d("LocalOpusUpgradeListener", "版本号3，实际表结构版本号1");
                fromVer = 1;
            } else if (cc == 32) {
                LogUtil.d("LocalOpusUpgradeListener", "正常的版本号3数据库");
            } else {
                LogUtil.e("LocalOpusUpgradeListener", "未知的表结构");
            }
            // Closed before any ALTER runs, since the schema changes below should not happen while
            // this select is still open.
            IoUtil.closeQuietly(c);
        }
        // Adds the two scoring columns; score_rank gets default 0, so existing rows read 0 rather
        // than NULL in the version 5 step below.
        if (fromVer == 1) {
            String sql = " alter table LOCAL_OPUS_INFO add column score_rank INTEGER default 0 ;";
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级：" + sql);
            db.execSQL(sql);
            String sql1 = " alter table LOCAL_OPUS_INFO add column score_detail BLOB  ;";
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级：" + sql1);
            db.execSQL(sql1);
            fromVer = 2;
        }
        // Reached both from a stored version 2 and by falling through from the block above, which
        // sets fromVer to 2.
        if (fromVer == 2) {
            String sql1 = " alter table LOCAL_OPUS_INFO add column is_song_scored INTEGER  ;";
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级：" + sql1);
            db.execSQL(sql1);
            String sql2 = " alter table LOCAL_OPUS_INFO add column user_id LONG  ;";
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级：" + sql2);
            db.execSQL(sql2);
            fromVer = 3;
        }
        // Version 3 to 4 changes no columns; only the counter moves, so the version 4 block below
        // runs.
        if (fromVer == 3) {
            fromVer = 4;
        }
        // Adds three BLOB columns and fills them for every existing row from the plain integer
        // columns, inside a try so that a failing row ends the loop but not the upgrade.
        if (fromVer == 4) {
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级到5");
            String sql11 = " alter table LOCAL_OPUS_INFO add column total_score_bytes BLOB  ;";
            db.execSQL(sql11);
            String sql12 = " alter table LOCAL_OPUS_INFO add column sentence_count_bytes BLOB  ;";
            db.execSQL(sql12);
            String sql13 = " alter table LOCAL_OPUS_INFO add column score_rank_bytes BLOB  ;";
            db.execSQL(sql13);

            // Declared outside the try so the finally block can close it even when rawQuery or a
            // row update throws.
            Cursor cursor = null;
            try {
                cursor = db.rawQuery("select _id,opus_id,total_score,sentence_count,score_rank,score_detail from LOCAL_OPUS_INFO", null);
                while (cursor.moveToNext()) {
                    int _id = cursor.getInt(cursor.getColumnIndex("_id"));
                    String opus_id = cursor.getString(cursor.getColumnIndex("opus_id"));
                    // Rows without opus_id are skipped because the id's bytes are the second
                    // argument to every encode call; such rows keep NULL in the new columns.
                    if (opus_id == null) {
                        continue;
                    }
                    int total_score = cursor.getInt(cursor.getColumnIndex("total_score"));
                    int sentence_count = cursor.getInt(cursor.getColumnIndex("sentence_count"));
                    int score_rank = cursor.getInt(cursor.getColumnIndex("score_rank"));
                    byte[] score_detail = cursor.getBlob(cursor.getColumnIndex("score_detail"));
                    // Each value is encoded with the same row's opus_id bytes, so reading it back
                    // needs that row's opus_id. For example, total_score 87 on a row whose opus_id
                    // is "abc" is stored as encodeInt(87, "abc".getBytes()).
                    byte[] total_score_bytes = ValueCipher.getInstance().encodeInt(total_score, opus_id.getBytes());
                    byte[] sentence_count_bytes = ValueCipher.getInstance().encodeInt(sentence_count, opus_id.getBytes());
                    byte[] score_rank_bytes = ValueCipher.getInstance().encodeInt(score_rank, opus_id.getBytes());
                    byte[] score_detail_bytes = score_detail == null ? null : ValueCipher.getInstance().encodeBytes(score_detail, opus_id.getBytes());

                    ContentValues cv = new ContentValues();
                    cv.put("total_score_bytes", total_score_bytes);
                    cv.put("sentence_count_bytes", sentence_count_bytes);
                    cv.put("score_rank_bytes", score_rank_bytes);
                    // Unlike the three new columns, score_detail is overwritten in place with its
                    // encoded form; a NULL detail stays NULL because encodeBytes is only called
                    // for non-null blobs.
                    cv.put("score_detail", score_detail_bytes);
                    // Each update is keyed by the row's integer _id, so it touches exactly the row
                    // just read.
                    db.update("LOCAL_OPUS_INFO", cv, "_id=" + _id, null);
                }
            } catch (Exception e) {
                // Catching here means a failure partway through leaves earlier rows converted and
                // later rows not, while fromVer still moves to 5 and the chain goes on.
                LogUtil.e("LocalOpusUpgradeListener", "数据库升级异常: " + Log.getStackTraceString(e));
            } finally {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
            // Set after the try/catch, so the chain advances to 5 whether or not every row was
            // converted.
            fromVer = 5;
        }
        // From here to version 8 each step tests for one exact version, so each runs only when
        // fromVer equals that number when reached.
        if (fromVer == 5) {
            String sql1 = " alter table LOCAL_OPUS_INFO add column opus_type INTEGER  ;";
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级：" + sql1);
            db.execSQL(sql1);
            fromVer = 6;
        }

        if (fromVer == 6) {
            String sql1 = " alter table LOCAL_OPUS_INFO add column album_mid TEXT  ;";
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级：" + sql1);
            db.execSQL(sql1);
            fromVer = 7;
        }

        if (fromVer == 7) {
            String sql = " alter table LOCAL_OPUS_INFO add column ugc_id TEXT  ;";
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级：" + sql);
            db.execSQL(sql);
            fromVer = 8;
        }
        // From here on most steps test a range instead of one version, so a stored version that
        // falls between two steps still runs the next one. For example, a stored 10 skips this
        // block, runs the fromVer < 13 block, which sets 13, then the < 14, < 15 and < 16 blocks,
        // and so reaches 16.
        if (fromVer <= 9) {
            String oldsql = " alter table LOCAL_OPUS_INFO add column cover_type INTEGER ;";
            db.execSQL(oldsql);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级：" + oldsql);
            fromVer = 10;
        }
        // Covers stored versions 10 through 12 in one step and ends at 13.
        if (fromVer < 13) {
            String chorus_title = " alter table LOCAL_OPUS_INFO add column chorus_title TEXT ; ";
            db.execSQL(chorus_title);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级：" + chorus_title);
            String chorus_reverb = " alter table LOCAL_OPUS_INFO add column chorus_reverb INTEGER ; ";
            db.execSQL(chorus_reverb);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级：" + chorus_reverb);
            fromVer = 13;
        }
        if (fromVer < 14) {
            String chorus_pass_back = " alter table LOCAL_OPUS_INFO add column chorus_pass_back BLOB ; ";
            db.execSQL(chorus_pass_back);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级：" + chorus_pass_back);
            fromVer = 14;
        }
        if (fromVer < 15) {
            String chorus_ugc_id = " alter table LOCAL_OPUS_INFO add column chorus_ugc_id TEXT ; ";
            db.execSQL(chorus_ugc_id);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级：" + chorus_ugc_id);
            String chorus_score = " alter table LOCAL_OPUS_INFO add column chorus_score BLOB ; ";
            db.execSQL(chorus_score);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级：" + chorus_score);
            fromVer = 15;
        }
        if (fromVer < 16) {
            String map_ext = " alter table LOCAL_OPUS_INFO add column map_ext BLOB ; ";
            db.execSQL(map_ext);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级：" + map_ext);
            fromVer = 16;
        }

        // Exact match on 16, reached directly or from the range blocks above, which all end at 16.
        // Adds file_size_bytes and fills it per row from the size of the file at file_path.
        if (fromVer == 16) {

            LogUtil.d("LocalOpusUpgradeListener", "数据库升级到17");

            // Taken only to log how long this row-by-row step took.
            long localTimeStamp = System.currentTimeMillis();
            String sql = " alter table LOCAL_OPUS_INFO add column file_size_bytes BLOB  ;";
            db.execSQL(sql);

            Cursor cursor = null;
            try {
                cursor = db.rawQuery("select _id,opus_id,file_path from LOCAL_OPUS_INFO", null);
                while (cursor.moveToNext()) {
                    int _id = cursor.getInt(cursor.getColumnIndex("_id"));
                    String opus_id = cursor.getString(cursor.getColumnIndex("opus_id"));
                    String file_path = cursor.getString(cursor.getColumnIndex("file_path"));
                    // A row with no opus_id is left with NULL file_size_bytes, as in the version 5
                    // step.
                    if (opus_id == null) {
                        continue;
                    }

                    // Stays 0 when file_path is null, missing or not a regular file, so such rows
                    // still get an encoded value, of 0.
                    int filesize = 0;
                    File fileObj = file_path == null ? null : new File(file_path);
                    // File.length returns a long; the cast keeps only its low 32 bits, so a size
                    // above Integer.MAX_VALUE does not keep its true value.
                    if (fileObj != null && fileObj.exists() && fileObj.isFile()) {
                        filesize = (int) fileObj.length();
                    }
                    // Encoded with the row's opus_id bytes in the same way as the score columns.
                    byte[] file_size_bytes = ValueCipher.getInstance().encodeInt(filesize, opus_id.getBytes());

                    ContentValues cv = new ContentValues();
                    cv.put("file_size_bytes", file_size_bytes);

                    // Runs on the same connection while the select cursor is still open; only the
                    // new column is written, so the queried columns are unchanged.
                    db.update("LOCAL_OPUS_INFO", cv, "_id=" + _id, null);
                }
            } catch (Exception e) {
                LogUtil.e("LocalOpusUpgradeListener", "数据库升级异常: " + Log.getStackTraceString(e));
            } finally {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }

            // As in the version 5 step, the counter advances even if the loop stopped on an
            // exception.
            fromVer = 17;
            LogUtil.d("LocalOpusUpgradeListener", "upgrade from 16 to 17, cost: " + (System.currentTimeMillis() - localTimeStamp) + "(ms)");
        }

        // Stored versions 17 and above follow only the range checks from here; a stored 20, for
        // example, skips this block and starts at the fromVer < 24 step.
        if (fromVer < 18) {
            String lrc_version = " alter table LOCAL_OPUS_INFO add column version_lrc TEXT ; ";
            db.execSQL(lrc_version);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级：" + lrc_version);
            String qrc_version = " alter table LOCAL_OPUS_INFO add column version_qrc TEXT ; ";
            db.execSQL(qrc_version);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级：" + qrc_version);
            fromVer = 18;
        }
        if (fromVer < 24) {
            String filter_mode_id = " alter table LOCAL_OPUS_INFO add column filter_mode_id INTEGER ; ";
            db.execSQL(filter_mode_id);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + filter_mode_id);
            fromVer = 24;
        }
        if (fromVer < 26) {
            String opus_cover_fb_url = " alter table LOCAL_OPUS_INFO add column opus_cover_fb_url TEXT ; ";
            db.execSQL(opus_cover_fb_url);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + opus_cover_fb_url);
            fromVer = 26;
        }

        // Covers stored versions 26 to 29 in one step.
        if (fromVer < 30) {
            String show_count = " alter table LOCAL_OPUS_INFO add column show_count INTEGER ; ";
            db.execSQL(show_count);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + show_count);
            fromVer = 30;
        }
        if (fromVer < 31) {
            String act_name = " alter table LOCAL_OPUS_INFO add column act_name TEXT ; ";
            db.execSQL(act_name);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + act_name);
            String act_url = " alter table LOCAL_OPUS_INFO add column act_url TEXT ; ";
            db.execSQL(act_url);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + act_url);
            String act_picUrl = " alter table LOCAL_OPUS_INFO add column act_picUrl TEXT ; ";
            db.execSQL(act_picUrl);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + act_picUrl);
            fromVer = 31;
        }
        if (fromVer < 32) {
            String s;
            s = " alter table LOCAL_OPUS_INFO add column hc_uid LONG ; ";
            db.execSQL(s);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + s);
            s = " alter table LOCAL_OPUS_INFO add column hc_user_timestamp LONG ; ";
            db.execSQL(s);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + s);
            s = " alter table LOCAL_OPUS_INFO add column hc_user_nick_name TEXT ; ";
            db.execSQL(s);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + s);
            fromVer = 32;
        }
        // A stored 32 or 33 starts here and ends at 34.
        if (fromVer < 34) {
            String s1 = " alter table LOCAL_OPUS_INFO add column vocal_seconds LONG ; ";
            db.execSQL(s1);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + s1);
            fromVer = 34;
        }
        if (fromVer < 35) {
            String s1 = " alter table LOCAL_OPUS_INFO add column last_publish_time LONG ; ";
            db.execSQL(s1);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + s1);
            fromVer = 35;
        }
        if (fromVer < 36) {
            String s1 = " alter table LOCAL_OPUS_INFO add column score_sentence_count INTEGER ; ";
            db.execSQL(s1);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + s1);
            fromVer = 36;
        }
        if (fromVer < 37) {
            String score_weight = " alter table LOCAL_OPUS_INFO add column score_weight INTEGER ; ";
            db.execSQL(score_weight);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + score_weight);
            fromVer = 37;
        }
        if (fromVer < 40) {
            String s1 = " alter table LOCAL_OPUS_INFO add column obb_seconds LONG ; ";
            db.execSQL(s1);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + s1);
            fromVer = 40;
        }
        if (fromVer < 41) {
            String voiceType = " alter table LOCAL_OPUS_INFO add column voiceType INTEGER ; ";
            db.execSQL(voiceType);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + voiceType);
            String reverb = " alter table LOCAL_OPUS_INFO add column reverb INTEGER ; ";
            db.execSQL(reverb);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + reverb);
            fromVer = 41;
        }
        if (fromVer < 42) {
            String isSaveAfterPublish = " alter table LOCAL_OPUS_INFO add column is_save_after_publish INTEGER ; ";
            db.execSQL(isSaveAfterPublish);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + isSaveAfterPublish);
            String isPublishFromLocal = " alter table LOCAL_OPUS_INFO add column is_publish_from_local INTEGER ; ";
            db.execSQL(isPublishFromLocal);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + isPublishFromLocal);
            fromVer = 42;
        }
        if (fromVer < 44) {
            String s1 = " alter table LOCAL_OPUS_INFO add column upload_error_msg TEXT ; ";
            db.execSQL(s1);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + s1);
            fromVer = 44;
        }
        if (fromVer < 46) {
            String s1 = " alter table LOCAL_OPUS_INFO add column chorusUgcVid TEXT ; ";
            db.execSQL(s1);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + s1);
            fromVer = 46;
        }
        if (fromVer < 47) {
            String s1 = " alter table LOCAL_OPUS_INFO add column hook_relative_start LONG ; ";
            db.execSQL(s1);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + s1);
            // The same variable carries four ALTER statements in turn, each run and logged before
            // being replaced.
            s1 = " alter table LOCAL_OPUS_INFO add column hook_relative_end LONG ; ";
            db.execSQL(s1);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + s1);
            s1 = " alter table LOCAL_OPUS_INFO add column hook_record_event TEXT ; ";
            db.execSQL(s1);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + s1);
            s1 = " alter table LOCAL_OPUS_INFO add column hook_record_effect_id INTEGER ; ";
            db.execSQL(s1);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + s1);
            fromVer = 47;
        }
        if (fromVer < 48) {
            String s = " alter table LOCAL_OPUS_INFO add column search_id TEXT ; ";
            db.execSQL(s);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + s);
            fromVer = 48;
        }
        if (fromVer < 49) {
            String s = " alter table LOCAL_OPUS_INFO add column audio_to_video TEXT ; ";
            db.execSQL(s);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + s);
            s = " alter table LOCAL_OPUS_INFO add column i_language INTEGER ; ";
            db.execSQL(s);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + s);
            fromVer = 49;
        }
        if (fromVer < 50) {
            String s = " alter table LOCAL_OPUS_INFO add column hook_vc_config_type LONG ; ";
            db.execSQL(s);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + s);
            fromVer = 50;
        }
        if (fromVer < 51) {
            String s = " alter table LOCAL_OPUS_INFO add column hook_vc_config_version INTEGER ; ";
            db.execSQL(s);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + s);
            fromVer = 51;
        }
        if (fromVer < 52) {
            String s = " alter table LOCAL_OPUS_INFO add column sticker_id INTEGER ; ";
            db.execSQL(s);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + s);
            fromVer = 52;
        }
        if (fromVer < 54) {
            String s = " alter table LOCAL_OPUS_INFO add column save_publish_operate INTEGER ; ";
            db.execSQL(s);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + s);
            fromVer = 54;
        }
        if (fromVer < 55) {
            String s = " alter table LOCAL_OPUS_INFO add column audio_office_pics TEXT ; ";
            db.execSQL(s);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + s);
            fromVer = 55;
        }
        if (fromVer < 56) {
            String s = " alter table LOCAL_OPUS_INFO add column song_mask LONG ; ";
            db.execSQL(s);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + s);
            String s2 = " alter table LOCAL_OPUS_INFO add column is_beauty_on INTEGER ; ";
            db.execSQL(s2);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + s2);
            String s3 = " alter table LOCAL_OPUS_INFO add column beauty_report_str TEXT ; ";
            db.execSQL(s3);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + s3);
            String s4 = " alter table LOCAL_OPUS_INFO add column photo_template_report_id INTEGER ; ";
            db.execSQL(s4);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + s4);
            fromVer = 56;
        }
        if (fromVer < 57) {
            String s1 = " alter table LOCAL_OPUS_INFO add column party_id TEXT ; ";
            db.execSQL(s1);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + s1);
            String s2 = " alter table LOCAL_OPUS_INFO add column room_owner LONG ; ";
            db.execSQL(s2);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + s2);
            String s3 = " alter table LOCAL_OPUS_INFO add column room_type INTEGER ; ";
            db.execSQL(s3);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + s3);
            String s4 = " alter table LOCAL_OPUS_INFO add column room_show_type INTEGER ; ";
            db.execSQL(s4);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + s4);
            String s5 = " alter table LOCAL_OPUS_INFO add column from_page INTEGER ; ";
            db.execSQL(s5);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + s5);
            fromVer = 57;
        }

        // The last step adds multi_score and leaves fromVer unchanged, since no later block reads
        // it.
        if (fromVer < 58) {
            String s = " alter table LOCAL_OPUS_INFO add column multi_score TEXT ; ";
            db.execSQL(s);
            LogUtil.d("LocalOpusUpgradeListener", "数据库升级:" + s);
        }

    }

    /**
     * Returns the shared static array itself, so anything the caller changes in it is seen by
     * every later call.
     */
    @Override
    public String[] getUpdateSqls() {
        return upgradeSqls;
    }
}
