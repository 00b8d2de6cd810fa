/*
 * A lazily created singleton that stores and looks up table version numbers per user in a
 * TABLE_VERSION cache table. init must run first to open the cache manager for a user; until then
 * getTableVersion returns -1 and saveTableVersion does nothing. Each access to the manager happens
 * while holding lock. Lookups and saves both find rows through the same where clause, built from
 * the user id and the table name.
 */
package app.tableversion;

import com.tencent.component.cache.database.DbCacheExceptionHandler;
import com.tencent.component.cache.database.DbCacheManager;
import com.tencent.component.cache.database.DbCacheService;
import com.tencent.component.utils.LogUtil;
import com.lordaren.base.util.LazyValue;

import app.audio.GlobalRuntime;

public final class TableVersionService {

    /**
     * The user the manager was last opened for. It starts empty, so the first init opens a manager
     * through one of the two branches.
     */
    public String uin = "";
    public boolean initialized = false;
    public final Object lock = new Object();
    public DbCacheManager<TableVersionItem> tableVersionManager;
    public volatile DbCacheService dbHelper;

    public static final LazyValue<TableVersionService, Void> INSTANCE_HOLDER
            = new LazyValue<TableVersionService, Void>() {
        @Override
        public TableVersionService create(Void arg) {
            return new TableVersionService();
        }
    };

    public static TableVersionService getInstance() {
        return INSTANCE_HOLDER.get(null);
    }

    public TableVersionService() {
        dbHelper = DbCacheService.getInstance(GlobalRuntime.getAppContext());
        DbCacheExceptionHandler.getInstance().init(GlobalRuntime.getAppContext());
    }

    public final boolean isValidKey(long uid, String talbleName) {
        // Negative ids and null or empty names are rejected; an id of zero is accepted.
        if (uid < 0 || talbleName == null || talbleName.length() == 0) {
            LogUtil.e("TableDbService", "查询version时参数错误, uid: " + uid + ", tableName: " + talbleName);
            return false;
        }
        return true;
    }

    /**
     * Example: uid 7 and table name it's give user_id = '7' AND name = 'it''s'.
     */
    public final String buildWhereClause(long uid, String tableName) {
        // 转义单引号, 防止拼接的 SQL 被篡改
        return "user_id = '" + uid + "' AND " + "name = '" + tableName.replace("'", "''") + "'";
    }

    public int getTableVersion(long uid, String tableName) {
        LogUtil.i("TableDbService", "getTableVersion");
        if (!isValidKey(uid, tableName)) {
            LogUtil.e("TableDbService", "error: ERROR_ARGUMENT");
            // -100 sets bad arguments apart from -1, which means either no manager or no stored
            // row.
            return -100;
        }

        TableVersionItem data;

        //从数据库取数据时加锁, 保证同时只有一个线程访问数据库
        synchronized (lock) {
            if (tableVersionManager == null) {
                LogUtil.e("TableDbService", "error: mTableVersionManager is null");
                return -1;
            }
            data = tableVersionManager.getDataByFilter(buildWhereClause(uid, tableName), null, 0);
        }

        if (data == null) {
            LogUtil.i("TableDbService", "item not found, uid: " + uid + ", talbleName: " + tableName + ", return DEFAULT_VERSION");
            return -1;
        }
        LogUtil.i("TableDbService", "item, uid: " + uid + ", talbleName: " + tableName + ", cachedata.Version: " + data.version);
        return data.version;
    }

    public void init(String uid) {
        LogUtil.i("TableDbService", "DB service init, init uin is" + uid);
        synchronized (lock) {
            // Switching to a different user opens a manager for that user. For the same user the
            // manager is reopened only when it is missing or closed.
            if (!uid.equals(uin)) {
                tableVersionManager = null;
                tableVersionManager = dbHelper.getCacheManager(TableVersionItem.class, uid, "TABLE_VERSION");
            }

            if (null == tableVersionManager || tableVersionManager.isClosed()) {
                tableVersionManager = dbHelper.getCacheManager(TableVersionItem.class, uid, "TABLE_VERSION");
            }
        }

        LogUtil.i("TableDbService", "init, uid: " + uid);
        // uin is updated only after a manager has been obtained for it.
        uin = uid;
        initialized = true;
    }

    public void saveTableVersion(long uid, String tableName, int version) {
        LogUtil.i("TableDbService", "insertOrUpdateTableVersion");
        if (!isValidKey(uid, tableName)) { // 参数不合法时不插入数据库, 直接返回
            return;
        }
        TableVersionItem data = new TableVersionItem(uid, tableName, version);

        // 插入数据时加锁, 保证同时只有一个线程访问数据库
        synchronized (lock) {
            if (tableVersionManager == null) {
                LogUtil.e("TableDbService", "error: mTableVersionManager is null");
                return;
            }
            // Deleting before inserting, under one lock, replaces any earlier row for the same
            // user and table name instead of adding a second one.
            tableVersionManager.deleteData2(buildWhereClause(uid, tableName));
            tableVersionManager.insertData(data, 1);
        }
    }

}
