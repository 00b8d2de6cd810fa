/*
 * Handles a version change of the upload-task database cache. getUpdateSqls hands this listener to
 * DbCacheSqlUtil to produce the update SQL, and onUpgrade checks whether the upload-task table
 * exists and logs what it finds.
 */
package app.upload7;

import android.database.sqlite.SQLiteDatabase;

import com.tencent.component.cache.database.DbCacheSqlUtil;
import com.tencent.component.cache.database.DbCacheVersionChangeHandler;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.DatabaseUpgradeUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class UploadCacheUpgradeListener implements DbCacheVersionChangeHandler.VersionChangeListener {

    @Override
    public String[] getUpdateSqls() {
        // The SQL list comes from DbCacheSqlUtil, built from this listener, rather than being kept
        // here.
        return DbCacheSqlUtil.getUpdateSqls(this);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        byte[] switches22 = SwordSwitches.switches22;
        // If the switch byte array is present, its tested bit is set, and SwordProxy reports the
        // call as supported, the upgrade body is skipped.
        if (switches22 != null && (switches22[33] >> 3 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{db, Integer.valueOf(oldVersion), Integer.valueOf(newVersion)}, this, 50668).isSupported) {
            return;
        }
        LogUtil.d("LocalUploadTaskCacheUpgradeListener", "onDbCacheVersionChange");
        // Only logging happens after this point: one debug line on every call, plus a second one
        // when the table is missing.
        if (!DatabaseUpgradeUtil.hasTable(db, "LOCAL_UPLOAD_TASK_NAME")) {
            LogUtil.d("LocalUploadTaskCacheUpgradeListener", "onDbCacheVersionChange -> 数据库不含要修改的表 返回");
        }
    }
}
