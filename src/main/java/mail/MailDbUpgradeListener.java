/*
 * Migrates the MAIL table's schema when the cache database version rises. onUpgrade changes
 * nothing if the proxy hook handles the call, if MAIL does not exist, or if the version does not
 * increase. Otherwise, coming from a version below 3, it adds eight author, song, mask, count,
 * rank and type columns, one logged statement at a time. getUpdateSqls hands this listener to
 * DbCacheSqlUtil to build its statement list.
 */
package mail;

import android.database.sqlite.SQLiteDatabase;

import com.tencent.component.cache.database.DbCacheSqlUtil;
import com.tencent.component.cache.database.DbCacheVersionChangeHandler;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.DatabaseUpgradeUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class MailDbUpgradeListener implements DbCacheVersionChangeHandler.VersionChangeListener {

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        byte[] switches15 = SwordSwitches.switches15;
        if(switches15 != null && (switches15[98] >> 7 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{db, Integer.valueOf(oldVersion), Integer.valueOf(newVersion)}, this, 34392).isSupported){
            return;
        }
        LogUtil.d("MailDataUpgradeListener", "onDbCacheVersionChange");

        if(!DatabaseUpgradeUtil.hasTable(db, "MAIL")) {
            LogUtil.d("MailDataUpgradeListener", "数据库不含要修改的表 返回");
            return;
        }

        // Logged as an error because an upgrade must raise the version; an equal or lower version
        // leaves the table untouched.
        if(oldVersion >= newVersion) {
            LogUtil.e("MailDataUpgradeListener", "数据库升级逻辑错误:odlVersion:" + oldVersion + "    newVersion:" + newVersion);
            return;
        }

        // Only stores older than version 3 get these columns: upgrading from 2 to 4 runs all eight
        // statements, and from 3 to 4 runs none.
        if(oldVersion < 3) {
            String sqlStr = " alter table MAIL add column ugc_author_uid INTEGER  ;";
            LogUtil.d("MailDataUpgradeListener", "数据库升级：" + sqlStr);
            db.execSQL(sqlStr);

            sqlStr = " alter table MAIL add column ugc_author_uid_head_time INTEGER  ;";
            LogUtil.d("MailDataUpgradeListener", "数据库升级：" + sqlStr);
            db.execSQL(sqlStr);

            sqlStr = " alter table MAIL add column ugc_author_name TEXT  ;";
            LogUtil.d("MailDataUpgradeListener", "数据库升级：" + sqlStr);
            db.execSQL(sqlStr);

            sqlStr = " alter table MAIL add column song_name TEXT  ;";
            LogUtil.d("MailDataUpgradeListener", "数据库升级：" + sqlStr);
            db.execSQL(sqlStr);

            sqlStr = " alter table MAIL add column ugc_mask INTEGER  ;";
            LogUtil.d("MailDataUpgradeListener", "数据库升级：" + sqlStr);
            db.execSQL(sqlStr);

            sqlStr = " alter table MAIL add column hc_follow_count INTEGER  ;";
            LogUtil.d("MailDataUpgradeListener", "数据库升级：" + sqlStr);
            db.execSQL(sqlStr);

            sqlStr = " alter table MAIL add column score_rank INTEGER  ;";
            LogUtil.d("MailDataUpgradeListener", "数据库升级：" + sqlStr);
            db.execSQL(sqlStr);

            sqlStr = " alter table MAIL add column ugc_type INTEGER  ;";
            LogUtil.d("MailDataUpgradeListener", "数据库升级：" + sqlStr);
            db.execSQL(sqlStr);
        }
    }

    @Override
    public String[] getUpdateSqls() {
        // The returned array comes from DbCacheSqlUtil for this listener; nothing in this class
        // builds it.
        return DbCacheSqlUtil.getUpdateSqls(this);
    }
}
