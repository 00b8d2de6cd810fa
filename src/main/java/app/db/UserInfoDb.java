/*
 * Caches per-user data in separate tables: profiles, pictures, fans, follows, friends, pay tokens,
 * recommended follows, live history and collections, all behind one lazily created instance. Each
 * public method first tests a bit in SwordSwitches.switches13 or switches14 and returns
 * SwordProxy's result when the bit is set and the proxy reports support. Otherwise it refreshes
 * the table's manager field through ensureManager and returns early when that is null, with null
 * for readers. It then runs the table calls under that table's own lock. Most list writes come in
 * two forms: save appends rows, while replace first deletes the rows keyed to a user id and then
 * inserts. updateUserInfo also trims stored profiles and notifies registered listeners when the
 * current account's profile is written.
 */
package app.db;

import androidx.annotation.Nullable;

import app.account.AccountFacade;
import app.cache.CollectCacheData;
import app.cache.FansRecord;
import app.cache.FollowRecord;
import app.cache.FriendRecord;
import app.cache.LiveShowCache;
import app.cache.PayTokenCache;
import app.cache.UserProfile2;
import app.db3.KaraokeDbService;
import app.login3.CacheSyncManager;
import com.tencent.component.cache.database.DbCacheManager;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.database.entity.user.PictureInfoCacheData;
import com.tencent.karaoke.module.user.data.RecommendFollowData;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UserInfoDb extends KaraokeDbService {
    public static final Object instanceLock = new Object();
    /**
     * Volatile so that the double-checked creation in getInstance hands other threads a fully
     * built object.
     */
    public static volatile UserInfoDb instance;
    /**
     * Each of these monitors guards the calls on one manager, so work on different tables does not
     * wait on each other.
     */
    public final Object userInfoLock = new Object();
    public final Object pictureInfoLock = new Object();
    // Not used by any method of this class.
    public final Object spareLock = new Object();
    public final Object fansInfoLock = new Object();
    public final Object followInfoLock = new Object();
    public final Object friendInfoLock = new Object();
    public final Object payTokenLock = new Object();
    // Not used by any method of this class.
    public final Object secondSpareLock = new Object();
    // Not used by any method of this class.
    public final Object thirdSpareLock = new Object();
    public final Object userCollectLock = new Object();
    public final Object liveHistoryLock = new Object();
    public final Object recommendFollowLock = new Object();
    /**
     * Being a CopyOnWriteArrayList, it lets listeners be added while updateUserInfo is iterating;
     * that loop sees the list as it was when iteration began.
     */
    public final List<UserInfoListener> userInfoListeners = new CopyOnWriteArrayList<>();
    /**
     * Each manager field is reassigned from ensureManager at the start of every method that uses
     * it, so its value can change between calls and may be null.
     */
    public DbCacheManager<UserProfile2> userInfoManager;
    public DbCacheManager<PictureInfoCacheData> pictureInfoManager;
    public DbCacheManager<FansRecord> fansInfoManager;
    public DbCacheManager<FollowRecord> followInfoManager;
    public DbCacheManager<FriendRecord> friendInfoManager;
    public DbCacheManager<PayTokenCache> payTokenManager;
    public DbCacheManager<CollectCacheData> userCollectManager;
    public DbCacheManager<LiveShowCache> liveHistoryManager;
    public DbCacheManager<RecommendFollowData> recommendFollowManager;

    /**
     * Creates the instance on first use. The second null check inside instanceLock stops two
     * threads that both saw null from each building one. The proxy path returns its own object
     * instead.
     */
    public static UserInfoDb getInstance() {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null && ((switches[290] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 31126);
            if (result.isSupported) {
                return (UserInfoDb) result.result;
            }
        }

        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new UserInfoDb();
                }
            }
        }
        return instance;
    }

    @Override
    public void init(String uin) {
        // When the proxy handles the call, both the log line and KaraokeDbService.init are
        // skipped.
        byte[] switches = SwordSwitches.switches13;
        if (switches != null && (switches[291] & 1) > 0 && SwordProxy.proxyOneArg(uin, this, 31129).isSupported) {
            return;
        }
        LogUtil.i("UserInfoDbService", "DB service init, init uin is" + uin);
        super.init(uin);
    }

    public void addUserInfoListener(UserInfoListener listener) {
        byte[] switches = SwordSwitches.switches14;
        // Nothing prevents duplicates, so a listener added twice is notified twice per update.
        if (switches != null && ((switches[3] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(listener, this, 31228).isSupported) {
            return;
        }
        userInfoListeners.add(listener);
    }

    // Clears the cached recommend-follow and fans data.
    public void initManagers() {
        // Each table is fetched and cleared on its own, so a null manager for one table does not
        // stop the other from being cleared.
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[3] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 31226).isSupported) {
            return;
        }
        recommendFollowManager = ensureManager(RecommendFollowData.class, "RECOMMEND_INFO");
        if (recommendFollowManager != null) {
            recommendFollowManager.clearData();
        }
        fansInfoManager = ensureManager(FansRecord.class, "FANS_INFO");
        if (fansInfoManager != null) {
            fansInfoManager.clearData();
        }
    }

    @Nullable
    public UserProfile2 getUserInfo(long userId) {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null && (switches[292] & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(userId, this, 31137);
            if (result.isSupported) {
                return (UserProfile2) result.result;
            }
        }

        // For the uid that CacheSyncManager currently holds, the profile comes from
        // CacheSyncManager and the table is never read. Any other id returns the first row with
        // that user_id, or null.
        LogUtil.d("UserInfoDbService", "getUserInfo -> begin:" + userId);
        if (CacheSyncManager.getInstance().getUid() == userId) {
            return CacheSyncManager.getInstance().getUserInfo();
        }
        userInfoManager = ensureManager(UserProfile2.class, "USER_INFO");
        if (userInfoManager == null) {
            LogUtil.d("UserInfoDbService", "getUserInfo -> mUserInfoManager is null");
            return null;
        }
        synchronized (userInfoLock) {
            return userInfoManager.getDataByFilter("user_id=" + userId, null, 0);
        }
    }

    public void updateUserInfo(UserProfile2 userInfo) {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null && ((switches[292] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(userInfo, this, 31140).isSupported) {
            return;
        }

        String TAG = "UserInfoDbService";
        LogUtil.d(TAG, "updateUserInfo begin:");
        // A null profile or manager stores nothing, and no listener fires.
        userInfoManager = ensureManager(UserProfile2.class, "USER_INFO");
        if (userInfoManager == null || userInfo == null) {
            LogUtil.d(TAG, "updateUserInfo -> mUserInfoManager is null or userInfo is null");
            return;
        }
        int insertResult;
        synchronized (userInfoLock) {
            LogUtil.d(TAG, "updateUserInfo -> delete old user info:" + userInfo.userId);
            // Fetched again inside the lock, and the table calls below use this value.
            userInfoManager = ensureManager(UserProfile2.class, "USER_INFO");
            // Deleting before the insert means this call leaves a single row for the user id.
            userInfoManager.deleteData("user_id=" + userInfo.userId);
            List<UserProfile2> userInfos = userInfoManager.getAllData();
            if (userInfos != null && !userInfos.isEmpty()) {
                // Collects distinct other user ids in getAllData order. The current account's id
                // is left out so trimming never removes its row, and the updated id is absent
                // because its row was just deleted.
                List<Long> idList = new ArrayList<>();
                long lastUin = AccountFacade.instance.getCurrentUid();
                for (UserProfile2 profile : userInfos) {
                    long uin = profile.userId;
                    if (uin != lastUin && !idList.contains(uin)) {
                        idList.add(profile.userId);
                    }
                }
                // Once more than 60 other users are cached, keep only the last 30 of them.
                if (60 < idList.size()) {
                    // With 61 other ids the loop removes indexes 0 through 30, the first 31 in
                    // getAllData order, and leaves 30. With 60 or fewer, nothing is removed.
                    for (int i = 0; i < idList.size() - 30; i++) {
                        userInfoManager.deleteData("user_id=" + idList.get(i));
                    }
                }
            }
            insertResult = userInfoManager.insertData(userInfo, 1);
        }
        // Listeners fire only after a positive insert result for the current account's own
        // profile. They run after userInfoLock is released, so a listener calling back into this
        // class does not run under that lock.
        if (insertResult > 0 && userInfo.userId == AccountFacade.instance.getCurrentUid()) {
            for (UserInfoListener listener : userInfoListeners) {
                listener.onUserInfoUpdated(userInfo);
            }
        }
    }

    public void savePictureInfo(PictureInfoCacheData info) {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null && ((switches[293] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(info, this, 31147).isSupported) {
            return;
        }
        pictureInfoManager = ensureManager(PictureInfoCacheData.class, "PICTURE_INFO");
        if (pictureInfoManager == null || info == null) {
            return;
        }
        synchronized (pictureInfoLock) {
            // getPictureInfos synchronizes on the same pictureInfoLock; Java monitors are
            // reentrant, so this nested acquire does not deadlock. A null result, from a missing
            // manager or the proxy path, aborts without saving anything.
            List<PictureInfoCacheData> pictureCacheLists = getPictureInfos(info.userId);
            if (pictureCacheLists == null) {
                return;
            }
            // The new entry goes first in the list. Only info.userId's rows are then replaced, so
            // other users' pictures stay in the table.
            pictureCacheLists.add(0, info);
            pictureInfoManager.deleteData("user_id=" + info.userId);
            pictureInfoManager.insertAllData(pictureCacheLists, 1);
        }
    }

    public void deletePictureInfo(PictureInfoCacheData info) {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null && (switches[294] & 1) > 0 && SwordProxy.proxyOneArg(info, this, 31153).isSupported) {
            return;
        }
        pictureInfoManager = ensureManager(PictureInfoCacheData.class, "PICTURE_INFO");
        if (pictureInfoManager == null || info == null) {
            return;
        }
        synchronized (pictureInfoLock) {
            // Matches on picture_url alone, so rows with that url are removed for every user.
            pictureInfoManager.deleteData("picture_url= '" + escapeSqlLiteral(info.pictureUrl) + '\'');
        }
    }

    public void updatePictureInfo(PictureInfoCacheData info, String oldUrl) {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null && ((switches[293] >> 4) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{info, oldUrl}, this, 31149).isSupported) {
            return;
        }
        pictureInfoManager = ensureManager(PictureInfoCacheData.class, "PICTURE_INFO");
        if (pictureInfoManager == null || info == null) {
            return;
        }
        synchronized (pictureInfoLock) {
            // Rows whose picture_url equals oldUrl are updated from info; quotes in oldUrl are
            // doubled first so the literal stays well formed.
            pictureInfoManager.updateData(info, "picture_url= '" + escapeSqlLiteral(oldUrl) + '\'');
        }
    }

    /**
     * Returns null when no manager is available; otherwise returns all rows for that user_id.
     */
    public List<PictureInfoCacheData> getPictureInfos(long loginUin) {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null && ((switches[293] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(loginUin, this, 31146);
            if (result.isSupported) {
                return (List<PictureInfoCacheData>) result.result;
            }
        }

        pictureInfoManager = ensureManager(PictureInfoCacheData.class, "PICTURE_INFO");
        if (pictureInfoManager == null) {
            return null;
        }
        synchronized (pictureInfoLock) {
            return pictureInfoManager.getAllDataByFilter("user_id=" + loginUin, null);
        }
    }

    /**
     * The user's rows are deleted even when the new list is empty. The new rows are inserted as
     * given, without checking their user ids against loginUin.
     */
    public void replacePictureInfos(List<PictureInfoCacheData> pictureCacheList, long loginUin) {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null && ((switches[293] >> 5) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{pictureCacheList, loginUin}, this, 31150).isSupported) {
            return;
        }
        pictureInfoManager = ensureManager(PictureInfoCacheData.class, "PICTURE_INFO");
        if (pictureInfoManager == null || pictureCacheList == null) {
            return;
        }
        synchronized (pictureInfoLock) {
            pictureInfoManager.deleteData("user_id=" + loginUin);
            pictureInfoManager.insertAllData(pictureCacheList, 1);
        }
    }

    /**
     * Appends without removing anything, and a null or empty list does nothing. replaceFansInfo
     * differs here: an empty list there clears the user's rows.
     */
    public void saveFansInfo(List<FansRecord> fansInfos) {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null && ((switches[296] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(fansInfos, this, 31170).isSupported) {
            return;
        }
        fansInfoManager = ensureManager(FansRecord.class, "FANS_INFO");
        if (fansInfoManager == null || fansInfos == null || fansInfos.isEmpty()) {
            return;
        }
        synchronized (fansInfoLock) {
            fansInfoManager.insertAllData(fansInfos, 1);
        }
    }

    public List<FansRecord> getFansInfo(long loginUin) {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null && ((switches[295] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(loginUin, this, 31165);
            if (result.isSupported) {
                return (List<FansRecord>) result.result;
            }
        }

        fansInfoManager = ensureManager(FansRecord.class, "FANS_INFO");
        if (fansInfoManager == null) {
            return null;
        }
        synchronized (fansInfoLock) {
            return fansInfoManager.getAllDataByFilter("user_id=" + loginUin, null);
        }
    }

    public void replaceFansInfo(List<FansRecord> fansInfos, long loginUin) {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null && ((switches[295] >> 6) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{fansInfos, loginUin}, this, 31167).isSupported) {
            return;
        }
        fansInfoManager = ensureManager(FansRecord.class, "FANS_INFO");
        if (fansInfoManager == null || fansInfos == null) {
            return;
        }
        synchronized (fansInfoLock) {
            // Delete and insert run under one hold of fansInfoLock, so getFansInfo, which takes
            // the same lock, never sees the user's rows missing between the two steps.
            fansInfoManager.deleteData("user_id=" + loginUin);
            fansInfoManager.insertAllData(fansInfos, 1);
        }
    }

    /**
     * Same append-only pattern as saveFansInfo, applied to FOLLOW_INFO under followInfoLock.
     */
    public void saveFollowInfo(List<FollowRecord> followInfos) {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null && ((switches[297] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(followInfos, this, 31181).isSupported) {
            return;
        }
        followInfoManager = ensureManager(FollowRecord.class, "FOLLOW_INFO");
        if (followInfoManager == null || followInfos == null || followInfos.isEmpty()) {
            return;
        }
        synchronized (followInfoLock) {
            followInfoManager.insertAllData(followInfos, 1);
        }
    }

    public List<FollowRecord> getFollowInfo(long loginUin) {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null && ((switches[296] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(loginUin, this, 31176);
            if (result.isSupported) {
                return (List<FollowRecord>) result.result;
            }
        }

        followInfoManager = ensureManager(FollowRecord.class, "FOLLOW_INFO");
        if (followInfoManager == null) {
            return null;
        }
        synchronized (followInfoLock) {
            return followInfoManager.getAllDataByFilter("user_id=" + loginUin, null);
        }
    }

    /**
     * Same delete-then-insert pattern as replaceFansInfo; an empty list leaves the user with no
     * follow rows.
     */
    public void replaceFollowInfo(List<FollowRecord> followInfos, long loginUin) {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null && ((switches[297] >> 1) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{followInfos, loginUin}, this, 31178).isSupported) {
            return;
        }
        followInfoManager = ensureManager(FollowRecord.class, "FOLLOW_INFO");
        if (followInfoManager == null || followInfos == null) {
            return;
        }
        synchronized (followInfoLock) {
            followInfoManager.deleteData("user_id=" + loginUin);
            followInfoManager.insertAllData(followInfos, 1);
        }
    }

    /**
     * Same append-only pattern as saveFansInfo, applied to FRIEND_INFO.
     */
    public void saveFriendInfo(List<FriendRecord> friendInfos) {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null && ((switches[298] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(friendInfos, this, 31188).isSupported) {
            return;
        }
        friendInfoManager = ensureManager(FriendRecord.class, "FRIEND_INFO");
        if (friendInfoManager == null || friendInfos == null || friendInfos.isEmpty()) {
            return;
        }
        synchronized (friendInfoLock) {
            friendInfoManager.insertAllData(friendInfos, 1);
        }
    }

    public List<FriendRecord> getFriendInfo(long loginUin) {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null && ((switches[297] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(loginUin, this, 31184);
            if (result.isSupported) {
                return (List<FriendRecord>) result.result;
            }
        }

        friendInfoManager = ensureManager(FriendRecord.class, "FRIEND_INFO");
        if (friendInfoManager == null) {
            return null;
        }
        synchronized (friendInfoLock) {
            return friendInfoManager.getAllDataByFilter("user_id=" + loginUin, null);
        }
    }

    /**
     * Same delete-then-insert pattern as replaceFansInfo, applied to FRIEND_INFO.
     */
    public void replaceFriendInfo(List<FriendRecord> friendInfos, long loginUin) {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null && ((switches[298] >> 1) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{friendInfos, loginUin}, this, 31186).isSupported) {
            return;
        }
        friendInfoManager = ensureManager(FriendRecord.class, "FRIEND_INFO");
        if (friendInfoManager == null || friendInfos == null) {
            return;
        }
        synchronized (friendInfoLock) {
            friendInfoManager.deleteData("user_id=" + loginUin);
            friendInfoManager.insertAllData(friendInfos, 1);
        }
    }

    /**
     * Returns the first row whose user_id matches, or null when there is none or no manager.
     */
    public PayTokenCache getPayToken(long loginUin) {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null && ((switches[298] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(loginUin, this, 31191);
            if (result.isSupported) {
                return (PayTokenCache) result.result;
            }
        }

        payTokenManager = ensureManager(PayTokenCache.class, "PAYTOKEN_INFO");
        if (payTokenManager == null) {
            return null;
        }
        synchronized (payTokenLock) {
            return payTokenManager.getDataByFilter("user_id= " + loginUin, null, 0);
        }

    }

    public void savePayToken(long loginUin, String payToken) {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null && ((switches[299] >> 2) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{loginUin, payToken}, this, 31195).isSupported) {
            return;
        }
        payTokenManager = ensureManager(PayTokenCache.class, "PAYTOKEN_INFO");
        if (payTokenManager == null || payToken == null) {
            LogUtil.d("UserInfoDbService", "mPayTokenInfoManager or payToken is null");
            return;
        }
        synchronized (payTokenLock) {
            // clearData empties the whole table, not only this loginUin's rows, so the table keeps
            // just the latest token. getPayToken for any other uid then finds nothing.
            payTokenManager.clearData();
            List<PayTokenCache> fooList = new ArrayList<>();
            fooList.add(PayTokenCache.create(loginUin, payToken));
            payTokenManager.insertAllData(fooList, 1);
        }
    }

    /**
     * Recommendation rows are keyed by the current_user_id column, not user_id.
     */
    public List<RecommendFollowData> getRecommendFollows(long loginUin) {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[2] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(loginUin, this, 31220);
            if (result.isSupported) {
                return (List<RecommendFollowData>) result.result;
            }
        }

        recommendFollowManager = ensureManager(RecommendFollowData.class, "RECOMMEND_INFO");
        if (recommendFollowManager == null) {
            return null;
        }
        synchronized (recommendFollowLock) {
            return recommendFollowManager.getAllDataByFilter("current_user_id=" + loginUin, null);
        }
    }

    public void replaceRecommendFollows(List<RecommendFollowData> followData, long loginUin) {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[2] >> 5) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{followData, loginUin}, this, 31222).isSupported) {
            return;
        }

        recommendFollowManager = ensureManager(RecommendFollowData.class, "RECOMMEND_INFO");
        if (recommendFollowManager == null || followData == null) {
            return;
        }

        synchronized (recommendFollowLock) {
            recommendFollowManager.deleteData("current_user_id=" + loginUin);
            recommendFollowManager.insertAllData(followData, 1);
        }
    }

    public void saveRecommendFollows(List<RecommendFollowData> followData) {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[2] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(followData, this, 31224).isSupported) {
            return;
        }
        recommendFollowManager = ensureManager(RecommendFollowData.class, "RECOMMEND_INFO");
        if (recommendFollowManager == null || followData == null || followData.isEmpty()) {
            return;
        }

        synchronized (recommendFollowLock) {
            recommendFollowManager.insertAllData(followData, 1);
        }
    }

    public void replaceLiveHistory(ArrayList<LiveShowCache> newData, long loginUin) {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[1] >> 5) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{newData, loginUin}, this, 31214).isSupported) {
            return;
        }

        LogUtil.d("UserInfoDbService", "updateLiveHistoryData");
        liveHistoryManager = ensureManager(LiveShowCache.class, "LIVE_HISTORY");
        // Unlike most methods here, the null checks run inside the lock. Rows are keyed by the uid
        // column.
        synchronized (liveHistoryLock) {
            if (liveHistoryManager == null || newData == null) {
                LogUtil.e("UserInfoDbService", "updateLiveHistoryData, mUserLiveInfoCacheDataManager or list is null");
                return;
            }
            liveHistoryManager.deleteData("uid=" + loginUin);
            liveHistoryManager.insertAllData(newData, 2);
        }
    }

    public void deleteLiveHistory(String showId) {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[2] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(showId, this, 31218).isSupported) {
            return;
        }

        // Matches on show_id alone, so that show is removed for every uid; quotes in showId are
        // doubled first.
        LogUtil.d("UserInfoDbService", "delLiveHistory");
        liveHistoryManager = ensureManager(LiveShowCache.class, "LIVE_HISTORY");
        synchronized (liveHistoryLock) {
            if (liveHistoryManager == null) {
                LogUtil.e("UserInfoDbService", "delLiveHistory, mUserLiveInfoCacheDataManager or list is null");
                return;
            }
            liveHistoryManager.deleteData("show_id = '" + escapeSqlLiteral(showId) + '\'');
        }
    }

    /**
     * Appends the rows without deleting any existing ones and with no user filter; a null list
     * only logs an error.
     */
    public void updateCollectData(ArrayList<CollectCacheData> newData) {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[1] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(newData, this, 31210).isSupported) {
            return;
        }

        LogUtil.d("UserInfoDbService", "updateCollectData");

        userCollectManager = ensureManager(CollectCacheData.class, "USER_COLLECT");
        synchronized (userCollectLock) {
            if (userCollectManager == null || newData == null) {
                LogUtil.e("UserInfoDbService", "updateCollectData, mUserCollectCacheDataManager or list is null");
                return;
            }
            userCollectManager.insertAllData(newData, 2);
        }
    }

    /**
     * Returns every row in USER_COLLECT regardless of user, or null when no manager is available.
     */
    public List<CollectCacheData> getUserCollectData() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[1] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 31212);
            if (result.isSupported) {
                return (List<CollectCacheData>) result.result;
            }
        }

        LogUtil.d("UserInfoDbService", "getCollectData");

        userCollectManager = ensureManager(CollectCacheData.class, "USER_COLLECT");
        synchronized (userCollectLock) {
            if (userCollectManager == null) {
                LogUtil.e("UserInfoDbService", "updateCollectData, mUserCollectCacheDataManager or list is null");
                return null;
            }
            return userCollectManager.getAllData();
        }
    }

    // Doubles single quotes so the value can sit inside a quoted SQL literal.
    private static String escapeSqlLiteral(String value) {
        // For example, it's becomes it''s. A null value passes through as null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Implemented by callers registered through addUserInfoListener, and called from
     * updateUserInfo on the thread that did the update.
     */
    public interface UserInfoListener {
        void onUserInfoUpdated(UserProfile2 userInfo);
    }
}
