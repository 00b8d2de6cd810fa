/*
 * Hands out DbCacheManager instances for named tables from one shared DbCacheService and closes
 * them per uid. The constructor fetches the service and sets up DbCacheExceptionHandler with the
 * application context. init records the current uid and sets the init flag. The two-argument
 * ensureManager depends on that uid, while the three-argument form takes one explicitly. Both ask
 * needDeleteWhenVersionNotMatch for the final flag given to getCacheManager. Most methods first
 * test a bit in SwordSwitches.switches24. When that bit is set and SwordProxy reports the call as
 * supported, the proxy's result replaces the method body.
 */
package app.db3;

import com.tencent.component.cache.database.DbCacheExceptionHandler;
import com.tencent.component.cache.database.DbCacheManager;
import com.tencent.component.cache.database.DbCacheService;
import com.tencent.component.cache.database.DbCacheable;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.audio.GlobalRuntime;

public abstract class KaraokeDbService {

    public static final String TAG = "KaraokeDbService";

    /**
     * Fetched once in the constructor and shared by every ensureManager and closeAllManager call;
     * volatile, so a reassignment is visible across threads.
     */
    public volatile DbCacheService mDbCacheService;    //db缓存服务
    /**
     * Holds the initial empty string until init runs, and the two-argument ensureManager passes
     * whatever value this holds at the time of the call.
     */
    public String mCurrentUid = "";
    public boolean mIsInit = false;

    //构造
    public KaraokeDbService() {
        // Both the service and the exception handler are obtained with the context from
        // GlobalRuntime, so that context must exist before any subclass is constructed.
        this.mDbCacheService = DbCacheService.getInstance(GlobalRuntime.getAppContext());
        DbCacheExceptionHandler.getInstance().init(GlobalRuntime.getAppContext());
    }

    //本地作品表和本地歌曲表在版本不匹配时不删除
    private boolean needDeleteWhenVersionNotMatch(String tableName) {
        // If bit 3 of switches24[44] is set and the proxy reports support, the proxy's Boolean
        // replaces the table-name check below.
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[44] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(tableName, this, 55556);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        // Returns false only for LOCAL_OPUS_INFO and LOCAL_MUSIC_INFO; any other name, null
        // included, gives true, since equals on a literal accepts null.
        return !"LOCAL_OPUS_INFO".equals(tableName) && !"LOCAL_MUSIC_INFO".equals(tableName);
    }

    public boolean isInit() {
        return mIsInit;
    }

    //初始化users
    public void init(String uid) {
        byte[] switches24 = SwordSwitches.switches24;
        // A supported proxy result skips the log and both assignments, leaving mCurrentUid and
        // mIsInit unchanged.
        if (switches24 != null && (switches24[43] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(uid, this, 55552).isSupported) {
            return;
        }
        LogUtil.i(TAG, "init, uid: " + uid);
        this.mCurrentUid = uid;
        this.mIsInit = true;
    }

    //关闭uid里面的所有管理器
    public void closeAllManager(String uid) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[44] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(uid, this, 55555).isSupported) {
            return;
        }
        // Closes managers for the uid given, which need not be mCurrentUid; neither mCurrentUid
        // nor mIsInit is reset.
        this.mDbCacheService.closeAll(uid);
    }

    //确认管理器的类型
    public <T extends DbCacheable> DbCacheManager<T> ensureManager(Class<T> cls, String tableName) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[44] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{cls, tableName}, this, 55553);
            if (result.isSupported) {
                return (DbCacheManager) result.result;
            }
        }
        // Uses the uid from the last init call, so switching users changes which managers this
        // overload returns.
        return this.mDbCacheService.getCacheManager(cls, this.mCurrentUid, tableName, false, needDeleteWhenVersionNotMatch(tableName));
    }

    //确认管理器的 类型+表名+uid
    public <T extends DbCacheable> DbCacheManager<T> ensureManager(Class<T> cls, String tableName, String uid) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[44] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{cls, tableName, uid}, this, 55554);
            if (result.isSupported) {
                return (DbCacheManager) result.result;
            }
        }
        // Same lookup with an explicit uid, reaching another uid's tables without touching
        // mCurrentUid.
        return this.mDbCacheService.getCacheManager(cls, uid, tableName, false, needDeleteWhenVersionNotMatch(tableName));
    }

}
