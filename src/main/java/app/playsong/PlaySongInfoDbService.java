/*
 * Stores and reads PlaySongInfo2 rows in the PLAY_SONG_INFO table through a per-user
 * DbCacheManager. Each public operation takes mCurrentUid, substitutes "0" when it is empty, and
 * asks ensureManager for the manager of that table and user. When no manager is available, it
 * returns 0, an empty list or null. Most database calls run while holding dbLock, so concurrent
 * callers do not interleave on the shared manager. Deletes build their WHERE clause by hand with
 * single quotes doubled, while lookups use QueryBuilder.
 */
package app.playsong;

import android.text.TextUtils;

import app.db3.KaraokeDbService;
import com.tencent.component.cache.database.DbCacheManager;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.List;

import query.builder.QueryBuilder;

/**
 * @tips KaraokeDbService的持久化
 */

public class PlaySongInfoDbService extends KaraokeDbService {
    //表名
    public static final String PLAY_SONG_INFO = "PLAY_SONG_INFO";

    /**
     * These column names are shared with PlaySongInfo2 and match the literal names in
     * PlaySongUpgradeListener, so they must be kept in step with both.
     */
    public static final String PLAY_SONG_UGC_ID_COLUMN = "play_song_ugc_id";
    public static final String PLAY_SONG_V_ID_COLUMN = "play_song_v_id";
    public static final String PLAY_SONG_CACHE_PATH_COLUMN = "play_song_cache_path";
    public static final String PLAY_SONG_BITRATE_LEVEL_COLUMN = "play_song_bitrateLevel";
    public static final String PLAY_SONG_NAME_COLUMN = "play_song_name";
    public static final String PLAY_SONG_COVER_URL_COLUMN = "play_song_cover_url";
    public static final String PLAY_SONG_USER_NAME_COLUMN = "play_song_user_name";
    public static final String PLAY_SONG_TIME_COLUMN = "play_song_time";
    public static final String PLAY_SONG_TYPE_COLUMN = "play_song_type";
    public static final String PLAY_SONG_UGC_MASK_COLUMN = "play_song_ugc_mask";
    public static final String OBB_ID_TYPE_COLUMN = "obb_id_type";

    /**
     * Set once by getInstance; it is volatile so that a thread seeing it non-null also sees the
     * fully constructed object.
     */
    public volatile static PlaySongInfoDbService instance = null;
    public final static Object instanceLock = new Object();

    /**
     * Overwritten by most public operations with the result of ensureManager, and read directly by
     * deleteByUgcId.
     */
    public DbCacheManager<PlaySongInfo2> playSongInfoManager;
    /**
     * Guards the manager's database calls, separately from instanceLock.
     */
    public final Object dbLock = new Object();

    //单例模式
    public static PlaySongInfoDbService getInstance() {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[276] >> 0 & 1) > 0) {
            final SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, null, 45409);
            if (swordProxyResult.isSupported) {
                return (PlaySongInfoDbService) swordProxyResult.result;
            }
        }
        // The first test skips the lock once the instance exists, and the second test inside the
        // lock stops two racing threads from both creating one.
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new PlaySongInfoDbService();
                }
            }
        }
        return instance;
    }

    @Override
    public void init(String uin) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[277] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(uin, this, 45423).isSupported) {
            return;
        }
        // Logs the user id and passes it on to the parent init.
        LogUtil.i("PlaySongInfoDbService", "DB service init, init uin is" + uin);
        super.init(uin);
    }

    /**
     * 向数据库内插入点歌信息
     *
     */
    public int addPlaySongInfo(PlaySongInfo2 info) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[282] >> 2 & 1) > 0) {
            final SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(info, this, 45459);
            if (swordProxyResult.isSupported) {
                return (int) swordProxyResult.result;
            }
        }
        LogUtil.d("PlaySongInfoDbService", "addPlaySongInfo");
        // A null or empty mCurrentUid is replaced by "0", so work done before a user id is set
        // uses the "0" user's manager.
        String curUid = mCurrentUid;
        if (TextUtils.isEmpty(curUid)) {
            curUid = "0";
        }
        //和数据库建立联系
        playSongInfoManager = ensureManager(PlaySongInfo2.class, PLAY_SONG_INFO, curUid);
        // The manager is checked after it is fetched. A null info, or an empty ugcId or vId, logs
        // and returns 0 without touching the database.
        if (playSongInfoManager == null || info == null || TextUtils.isEmpty(info.ugcId) || TextUtils.isEmpty(info.vId)) {
            LogUtil.d("PlaySongInfoDbService", "data is null");
            return 0;
        }
        synchronized (dbLock) {
            // Returns whatever insertData returns for this row, called under dbLock.
            return playSongInfoManager.insertData(info, 1);
        }
    }

    /**
     * 从数据库删除信息
     */

    public int deletePlaySongInfo(String ugcId) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[285] >> 6 & 1) > 0) {
            final SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(ugcId, this, 45487);
            if (swordProxyResult.isSupported) {
                return (int) swordProxyResult.result;
            }
        }
        LogUtil.d("PlaySongInfoDbService", "deletePlaySongInfo ugcId = " + ugcId);
        String curUid = mCurrentUid;
        if (TextUtils.isEmpty(curUid)) {
            curUid = "0";
        }
        // An empty id returns 0 before any database work.
        if (TextUtils.isEmpty(ugcId)) {
            return 0;
        }
        playSongInfoManager = ensureManager(PlaySongInfo2.class, PLAY_SONG_INFO, curUid);
        if (playSongInfoManager == null) {
            LogUtil.d("PlaySongInfoDbService", "mPlaySongInfoManager is null");
            return 0;
        }
        // Looks the row up first; when none matches, 0 is returned and no delete is issued.
        PlaySongInfo2 playSongInfo = getPlaySongInfo(ugcId);
        if (playSongInfo == null) {
            return 0;
        }
        // The count comes from deleteByUgcId, which uses the manager fetched just above.
        return deleteByUgcId(ugcId);
    }

    /**
     * 从数据库删除信息
     */

    public void deleteByCachePath(String path) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[287] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(path, this, 45497).isSupported) {
            return;
        }
        LogUtil.d("PlaySongInfoDbService", "deletePlaySongInfo ugcId = " + path);
        String curUid = mCurrentUid;
        if (TextUtils.isEmpty(curUid)) {
            curUid = "0";
        }
        // Checked after the uid fallback; an empty path returns with nothing deleted.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        playSongInfoManager = ensureManager(PlaySongInfo2.class, PLAY_SONG_INFO, curUid);
        if (playSongInfoManager == null) {
            LogUtil.d("PlaySongInfoDbService", "mPlaySongInfoManager is null");
            return;
        }
        // 单引号转义，避免拼接出的 SQL 被篡改
        playSongInfoManager.deleteData2(PLAY_SONG_CACHE_PATH_COLUMN + " = '" + String.valueOf(path).replace("'", "''") + "'");
    }

    /**
     * 根据 ugcId 删除
     */
    public final int deleteByUgcId(String ugcId) {
        // Skips ensureManager and uses the stored playSongInfoManager, so it relies on an earlier
        // call having fetched the manager for the current user.
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[288] >> 4 & 1) > 0) {
            final SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(ugcId, this, 45509);
            if (swordProxyResult.isSupported) {
                return (int) swordProxyResult.result;
            }
        }
        // Doubling the quotes turns an id such as a'b into the clause play_song_ugc_id = 'a''b'.
        synchronized (dbLock) {
            // 单引号转义，避免拼接出的 SQL 被篡改
            return playSongInfoManager.deleteData2(PLAY_SONG_UGC_ID_COLUMN + " = '" + String.valueOf(ugcId).replace("'", "''") + "'");
        }
    }

    /**
     * 返回数据库内的点歌信息列表
     */
    public List<PlaySongInfo2> getPlaySongInfoList() {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[284] >> 2 & 1) > 0) {
            final SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, this, 45475);
            if (swordProxyResult.isSupported) {
                return (List<PlaySongInfo2>) swordProxyResult.result;
            }
        }
        String curUid = mCurrentUid;
        if (TextUtils.isEmpty(curUid)) {
            curUid = "0";
        }
        playSongInfoManager = ensureManager(PlaySongInfo2.class, PLAY_SONG_INFO, curUid);
        if (playSongInfoManager == null) {
            LogUtil.d("PlaySongInfoDbService", "mPlaySongListManager is null");
            // A missing manager gives a new empty list rather than null.
            return new ArrayList<>();
        }
        List<PlaySongInfo2> list;
        // The list is read under dbLock and returned after the lock is released.
        synchronized (dbLock) {
            list = playSongInfoManager.getAllData();
        }
        return list;
    }

    /**
     * 清除数据库内的点歌信息
     */
    public void clearPlaySongInfo() {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[289] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 45515).isSupported) {
            return;
        }
        LogUtil.d("PlaySongInfoDbService", "clearPlaySongInfoData");
        String curUid = mCurrentUid;
        if (TextUtils.isEmpty(curUid)) {
            curUid = "0";
        }
        playSongInfoManager = ensureManager(PlaySongInfo2.class, PLAY_SONG_INFO, curUid);
        if (playSongInfoManager == null) {
            LogUtil.d("PlaySongInfoDbService", "mPlaySongInfoManager is null");
            return;
        }
        synchronized (dbLock) {
            // Clears the rows held by the manager fetched for the current user.
            playSongInfoManager.clearData();
        }
    }

    /**
     * 返回音乐的信息
     */
    public PlaySongInfo2 getPlaySongInfo(String ugcId) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[280] >> 4 & 1) > 0) {
            final SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(ugcId, this, 45445);
            if (swordProxyResult.isSupported) {
                return (PlaySongInfo2) swordProxyResult.result;
            }
        }
        // Stays null when there is no manager; otherwise it holds the result of getDataByQuery,
        // and deletePlaySongInfo treats null as no match.
        PlaySongInfo2 playSongInfo = null;
        String curUid = mCurrentUid;
        if (TextUtils.isEmpty(curUid)) {
            curUid = "0";
        }
        LogUtil.d("PlaySongInfoDbService", "getPlaySongInfo ugcId = " + ugcId);
        playSongInfoManager = ensureManager(PlaySongInfo2.class, PLAY_SONG_INFO, curUid);
        if (playSongInfoManager == null) {
            LogUtil.d("PlaySongInfoDbService", "mPlaySongInfoManager is null");
            return null;
        }
        synchronized (dbLock) {
            // Matches rows whose ugc id column equals the given id; the builder is created and run
            // inside the lock.
            QueryBuilder query = QueryBuilder.create(PLAY_SONG_UGC_ID_COLUMN).equalTo(ugcId).getBuilder();
            playSongInfo = playSongInfoManager.getDataByQuery(query, null, 0);
        }
        return playSongInfo;
    }
}
