/*
 * Keeps the per-user table of splash ads and chooses the one to show. init must run first: until
 * it creates cacheManager, getSplashList, getValidSplash and replaceAll return null and
 * removeSplash does nothing. Every access to cacheManager happens inside synchronized(lock), so
 * the clear-and-insert in replaceAll and the delete-and-insert in removeSplash never interleave
 * with other calls of this service. getValidSplash filters stored entries by
 * SplashCacheData.isAvailable, jump-url support and the cached file. replaceAll swaps in a server
 * list after deleting files of old entries whose ad id now comes with a different picture.
 */
package app.splash2;

import android.text.TextUtils;

import com.tencent.component.cache.database.DbCacheManager;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.LazyValue;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.db3.KaraokeDbService;
import network.NetworkService2;
import service.ServiceLocator;
import app.ralroza.webservice.WebBridge;

public class SplashDbService extends KaraokeDbService {

    /**
     * getInstance obtains the service through this LazyValue, passing null as the unused Void
     * argument.
     */
    public static final LazyValue<SplashDbService, Void> CREATOR = new LazyValue<SplashDbService, Void>() {
        @Override
        public SplashDbService create(final Void aVoid) {
            return new SplashDbService();
        }
    };

    public static SplashDbService getInstance() {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && (switches[82] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 664);
            if (result.isSupported) {
                return (SplashDbService) result.result;
            }
        }
        return CREATOR.get(null);
    }

    /**
     * Monitor that guards every read and write of cacheManager, including its creation in init.
     */
    public final Object lock = new Object();
    /**
     * Null until init runs; init replaces it only when it is null or closed.
     */
    public DbCacheManager<SplashCacheData> cacheManager;

    /**
     * Splits the jump url on "&" and "url=", decodes each part
     * and returns the first one that is supported locally.
     *
     * @param jumpUrlMap jump url map
     * @return valid url supported on local, "" if none exist
     */
    public static String pickValidUrl(String jumpUrlMap) {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && (switches[89] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(jumpUrlMap, null, 717);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        if (!TextUtils.isEmpty(jumpUrlMap)) {
            final String[] split = jumpUrlMap.split("&|url=");
            for (String seg : split) {
                String decoded = URLDecoder.decode(seg);
                if (!TextUtils.isEmpty(decoded)) {
                    if (KaraokeProvider.getNetworkService().isUrlSupported(decoded)) {
                        return decoded;
                    }
                }
            }
        }
        return "";
    }

    /**
     * Deletes the cache file that belongs to the given splash.
     *
     * @param next target ad cache data
     * @return true if the file existed and was deleted
     */
    public final boolean deleteCacheFile(SplashCacheData next) {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && (switches[84] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(next, this, 675);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // The path comes from splashPic's hash, so two entries with the same splashPic point at
        // the same file.
        String path = next.getCacheFilePath();
        File file = new File(path);
        if (file.exists()) {
            return file.delete();
        } else {
            return false;
        }
    }

    public List<SplashCacheData> getSplashList() {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && (switches[85] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 687);
            if (result.isSupported) {
                return (List<SplashCacheData>) result.result;
            }
        }
        synchronized (lock) {
            // A null result means the service is not initialised, which callers can tell apart
            // from an empty list.
            if (cacheManager == null) {
                return null;
            } else {
                return (ArrayList<SplashCacheData>) cacheManager.getAllData();
            }
        }
    }

    /**
     * query a valid splash from db
     *
     * @return a valid SplashCacheData, or NULL if no valid data exist
     */
    public SplashCacheData getValidSplash() {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && (switches[86] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 694);
            if (result.isSupported) {
                return (SplashCacheData) result.result;
            }
        }
        synchronized (lock) {
            if (cacheManager == null) {
                LogUtil.e("NewSplashDbService", "mSplashManager is null");
                return null;
            }
            final ArrayList<SplashCacheData> datas = (ArrayList<SplashCacheData>) cacheManager.getAllData();
            if (datas == null || datas.isEmpty()) {
                LogUtil.d("NewSplashDbService", "splash list is empty");
            } else {
                for (SplashCacheData splashData : datas) {
                    // Null or unavailable entries are only logged and skipped; they stay in the
                    // table.
                    if (splashData != null && splashData.isAvailable()) {
                        final String path = splashData.getCacheFilePath();
                        // An empty result from pickValidUrl does not block the entry by itself;
                        // only an outdated evvivo url or a missing cached file does.
                        String validUrl = pickValidUrl(splashData.jumpUrl);
                        LogUtil.d("NewSplashDbService", "NewSplashDbServiceURL : " + validUrl);
                        // An available entry is still skipped when its evvivo page version is not
                        // supported or its cached file is missing. The first entry that passes is
                        // returned.
                        if ((!TextUtils.isEmpty(validUrl) && isEvvivoOutdated(validUrl))
                                || !(new File(path).exists())) {
                            continue;
                        }
                        return splashData;
                    } else {
                        LogUtil.d("NewSplashDbService", "cacheData: " + splashData);
                    }
                }
            }
        }
        return null;
    }

    public final boolean isEvvivoOutdated(String validUrl) {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && (switches[90] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(validUrl, this, 726);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        if (TextUtils.isEmpty(validUrl)) {
            return false;
        } else {
            // For a url ending in "?evvivo=p&evvivo_v=3", project "p" and version "3" are sent to
            // WebBridge. The method returns true, and the splash is skipped, only when the bridge
            // says that pair is unsupported.
            HashMap<String, String> params = NetworkService2.parseUrlParams(validUrl);
            // Both "evvivo" and "evvivo_v" must be present; a url carrying only one of them is
            // treated as current.
            if (params == null || !params.containsKey("evvivo") || !params.containsKey("evvivo_v")) {
                return false;
            }
            final String project = params.get("evvivo");
            final String version = params.get("evvivo_v");
            final WebBridge service = ServiceLocator.getInstance().getService(WebBridge.class);
            final boolean isSupport = service.isProjectVersionSupported(project, version);
            LogUtil.d("NewSplashDbService", project + "_" + version + ":" + isSupport);
            return !isSupport;
        }
    }

    /**
     * @param cacheData cached entry to check
     * @param list      new splash list
     * @return true if the list is null or empty, cacheData is null, or the list holds
     * the same ad id with a different non-empty pic path
     */
    public final boolean isNewSplash(SplashCacheData cacheData, List<SplashCacheData> list) {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && (switches[84] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{cacheData, list}, this, 679);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // A null or empty list counts as new, so in replaceAll an empty server list marks every
        // old entry.
        if (list == null || list.isEmpty() || cacheData == null) {
            return true;
        }
        for (SplashCacheData data : list) {
            if (data == null) {
                //ignore empty data
                continue;
            }
            // Example: a cached entry with adId 7 and pic "a.jpg" is new if the list holds adId 7
            // with "b.jpg". It is not new if the list holds adId 7 with "a.jpg" or "", or does not
            // hold adId 7 at all.
            if (data.adId == cacheData.adId &&
                    !TextUtils.isEmpty(data.splashPic) && !data.splashPic.equals(cacheData.splashPic)) {
                //same ad id and different pic address
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces all stored splashes with the given list.
     *
     * @param cacheList new splash list, from server
     * @return old entries whose cache file was deleted
     */
    public ArrayList<SplashCacheData> replaceAll(ArrayList<SplashCacheData> cacheList) {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && (switches[83] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(cacheList, this, 671);
            if (result.isSupported) {
                return (ArrayList) result.result;
            }
        }
        synchronized (lock) {
            if (cacheManager == null || cacheList == null) {
                return null;
            }
            ArrayList<SplashCacheData>
                    newSplashList = new ArrayList<>();
            ArrayList<SplashCacheData> list =
                    (ArrayList<SplashCacheData>) cacheManager.getAllData();
            if (list != null && !list.isEmpty()) {
                for (SplashCacheData data : list) {
                    if (data == null) {
                        //ignore empty data
                        continue;
                    }
                    // The entry is added whether or not deleteCacheFile actually found and removed
                    // a file.
                    if (isNewSplash(data, cacheList)) {
                        //old id, different pic address , remove it
                        deleteCacheFile(data);
                        newSplashList.add(data);
                    }
                }
            }
            // Clearing and inserting under the same lock means no getValidSplash or getSplashList
            // call can see the table half-replaced. Old entries that were not marked keep their
            // cached files for the new rows to reuse.
            cacheManager.clearData();
            cacheManager.insertAllData(cacheList, 1);
            return newSplashList;
        }
    }

    public void removeSplash(SplashCacheData splashCacheData) {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && (switches[91] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(splashCacheData, this, 734).isSupported) {
            return;
        }
        synchronized (lock) {
            if (cacheManager == null) {
                return;
            }
            // Every row with this ad id is deleted and the given object is inserted in their
            // place. This is how changed fields, such as a status map updated by setShowNum, are
            // written back.
            cacheManager.deleteData2("AD_ID = " + splashCacheData.adId);
            cacheManager.insertData(splashCacheData, 1);
        }
    }

    @Override
    public void init(final String uin) {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && (switches[83] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(uin, this, 666).isSupported) {
            return;
        }
        LogUtil.i("NewSplashDbService", "DB service init, init uin is" + uin);
        synchronized (lock) {
            // An open manager is kept; a null or closed one is replaced by the manager for this
            // uin's TABLE_NEW_SPLASH table.
            if ((cacheManager == null || cacheManager.isClosed())) {
                cacheManager = mDbCacheService
                        .getCacheManager(SplashCacheData.class, uin, "TABLE_NEW_SPLASH");
            }
        }
        mIsInit = true;
    }
}
