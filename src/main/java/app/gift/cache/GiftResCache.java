/*
 * Persists gift animation download state in the preferences file named by PREF_RES_CACHE: one JSON
 * GiftResData record per gift id, a per-URL enabled flag, a per-URL daily download counter and the
 * last full-fetch timestamp. It also lays out the on-disk gifts directory. isGiftResValid checks a
 * stored record against the gift's current flashUrl and the presence of its config.json.
 * saveGiftResData asks the owning GiftResManager to drop its cached config and then writes a new
 * record. Each method except the constructor first tests a bit of SwordSwitches.switches18; when
 * that bit is set and SwordProxy reports the call supported, the proxy's result is returned
 * instead of running the body.
 */
package app.gift.cache;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.FileUtil2;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.giftanimation.animation.manager.GiftDownloadRecord;
import com.tencent.ralroza.giftanimation.animation.manager.GiftResData;
import com.lordaren.base.util.FileUtils2;
import com.lordaren.base.util.JsonUtils;
import util.crypto.Md5Verifier;
import app.gift7.GiftRecord;
import app.audio.PrefsUtil;

import java.io.File;
import java.text.SimpleDateFormat;

public class GiftResCache implements GiftResCacheStore {
    /**
     * Manager whose clearResCache is called by saveGiftResData; that call removes the in-memory
     * config and then calls back into clearGiftResCache.
     */
    public GiftResManager owner;
    /**
     * Shared formatter behind getTodayDate; its yyyyMMdd text parses into a plain long, so two
     * days compare with a single equality test.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
    /**
     * Key template filled with a gift's flashUrl; it holds the JSON GiftDownloadRecord that
     * isAllowDownloadToday reads and increaseDownloadCount writes.
     */
    public static final String PREF_ALLOW_DOWNLOAD = "gift_allow_%s";
    /**
     * Key template filled with a URL; it holds false once disableUrl has run for that URL, and
     * isUrlEnabled reads an absent key as true.
     */
    public static final String PREF_URL_ENABLED = "gift_url_%s";
    /**
     * Single key holding the epoch-millisecond time of the last updateLastFetchTime call;
     * canFetchAllRemote reads it with a default of 0.
     */
    public static final String PREF_FETCH_TIME = "gift_last_fetch_timestamp";
    /**
     * Name of the preferences file that each method here opens through PrefsUtil.openPrefs with
     * mode 0.
     */
    public static final String PREF_RES_CACHE = "gift_cache_res_pref";

    public GiftResCache(GiftResManager owner) {
        this.owner = owner;
    }

    @Override // app.gift.cache.GiftResCacheStore
    public synchronized boolean isUrlEnabled(String giftZipUrl) {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[104] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(giftZipUrl, this, 41640);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        // Until disableUrl runs for this exact URL string, the default true is returned, so every
        // URL starts out enabled.
        String key = String.format(PREF_URL_ENABLED, giftZipUrl);
        SharedPreferences sp = PrefsUtil.openPrefs(PREF_RES_CACHE, 0);
        return sp.getBoolean(key, true);
    }

    @Override // app.gift.cache.GiftResCacheStore
    public synchronized boolean isGiftResValid(GiftRecord giftCacheData) {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[99] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(giftCacheData, this, 41597);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        if (giftCacheData == null) {
            return false;
        }
        // Records are keyed per gift id, e.g. id 42 gives gift_res_42; saveGiftResData and
        // clearGiftResCache build the same key.
        String resName = String.format("gift_res_%d", Long.valueOf(giftCacheData.giftId));
        SharedPreferences sp = PrefsUtil.openPrefs(PREF_RES_CACHE, 0);
        String resJson = sp.getString(resName, null);
        LogUtil.d("GiftResCache", "isGiftResValid: " + resJson + " resName:" + resName);
        // When parsing yields null, the method falls through to return false.
        GiftResData giftResData = JsonUtils.parseJson(resJson, GiftResData.class);
        if (giftResData != null) {
            // The cached resource is valid only if it was downloaded from the current URL and its config exists
            boolean matchUrl = TextUtils.equals(giftResData.urlMd5, Md5Verifier.INSTANCE.md5HexOfString(giftCacheData.flashUrl, false));
            // getConfigFile creates the gift's directory if it is absent, so this check can leave
            // an empty folder behind even when the record turns out invalid.
            boolean isAnimConfigExist = getConfigFile(giftCacheData.giftId).exists();
            LogUtil.d("GiftResCache", "isGiftResValid matchUrl=" + matchUrl + " isAnimConfigExist=" + isAnimConfigExist);
            return matchUrl && isAnimConfigExist;
        }
        return false;
    }

    public synchronized void clearGiftResCache(long giftId) {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[101] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(Long.valueOf(giftId), this, 41616).isSupported) {
            return;
        }
        String resName = String.format("gift_res_%d", Long.valueOf(giftId));
        SharedPreferences sp = PrefsUtil.openPrefs(PREF_RES_CACHE, 0);
        // Storing null through the editor removes the key, so a later isGiftResValid finds no
        // record and returns false.
        sp.edit().putString(resName, null).apply();
        LogUtil.d("GiftResCache", "clearGiftResCache: " + giftId);
    }

    @Override // app.gift.cache.GiftResCacheStore
    public synchronized boolean saveGiftResData(GiftRecord giftCacheData, File file) {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[103] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{giftCacheData, file}, this, 41626);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        if (giftCacheData != null && file != null) {
            // Drops the old in-memory config and stored record first. The owner's lock is taken
            // while this object's lock is held, and its callback into clearGiftResCache re-enters
            // this object's monitor without blocking.
            this.owner.clearResCache(Long.valueOf(giftCacheData.giftId));
            String resName = String.format("gift_res_%d", Long.valueOf(giftCacheData.giftId));
            SharedPreferences sp = PrefsUtil.openPrefs(PREF_RES_CACHE, 0);
            GiftResData giftResData = new GiftResData(giftCacheData);
            giftResData.zipPath = file.getAbsolutePath();
            // The MD5 is computed from the file's contents, so the time this takes grows with the
            // zip's size.
            giftResData.zipMd5 = FileUtils2.getFileMd5Stream(file);
            String json = JsonUtils.toJsonQuietly(giftResData);
            // apply() queues the disk write and returns at once; the returned true does not depend
            // on that write finishing.
            sp.edit().putString(resName, json).apply();
            LogUtil.d("GiftResCache", "saveGiftResData: " + resName + " commitResult: true " + json);
            return true;
        }
        return false;
    }

    @Override // app.gift.cache.GiftResCacheStore
    public synchronized void disableUrl(String url) {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[105] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(url, this, 41648).isSupported) {
            return;
        }
        String key = String.format(PREF_URL_ENABLED, url);
        SharedPreferences sp = PrefsUtil.openPrefs(PREF_RES_CACHE, 0);
        // The flag is per exact URL string, and nothing in this class sets it back to true.
        sp.edit().putBoolean(key, false).apply();
    }

    public File getConfigFile(long giftId) {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[114] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(Long.valueOf(giftId), this, 41717);
            if (result.isSupported) {
                return (File) result.result;
            }
        }
        File remoteGiftDir = getRemoteGiftDir();
        // The layout is <root>/gifts/<giftId>/config.json, e.g. id 42 resolves to
        // gifts/42/config.json. A failed mkdirs is only logged, so the returned path can lie in a
        // folder that does not exist.
        File file = new File(remoteGiftDir, String.valueOf(giftId));
        if (!file.exists()) {
            boolean mkdirs = file.mkdirs();
            LogUtil.d("GiftResCache", "getConfigFile mkdir " + mkdirs);
        }
        return new File(file, "config.json");
    }

    @Override // app.gift.cache.GiftResCacheStore
    public File getRemoteGiftDir() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[113] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 41710);
            if (result.isSupported) {
                return (File) result.result;
            }
        }
        // The base directory comes from FileUtil2.getRootDir(); a failed mkdirs below is logged
        // and the File is returned anyway.
        File rootDir = new File(FileUtil2.getRootDir());
        File file = new File(rootDir, "gifts");
        if (!file.exists()) {
            boolean mkdirs = file.mkdirs();
            LogUtil.d("GiftResCache", "getRemoteGiftDir mkdir " + mkdirs);
        }
        return file;
    }

    @Override // app.gift.cache.GiftResCacheStore
    public void updateLastFetchTime() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[108] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41667).isSupported) {
            return;
        }
        SharedPreferences sp = PrefsUtil.openPrefs(PREF_RES_CACHE, 0);
        // Epoch milliseconds, the same unit canFetchAllRemote compares against.
        long nowTimeStamp = System.currentTimeMillis();
        LogUtil.d("GiftResCache", "updateLastFetchAllRemoteTask nowTimeStamp:" + nowTimeStamp);
        sp.edit().putLong(PREF_FETCH_TIME, nowTimeStamp).apply();
    }

    @Override // app.gift.cache.GiftResCacheStore
    public boolean canFetchAllRemote(long expired) {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[107] >> 0) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(Long.valueOf(expired), this, 41657);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        SharedPreferences sp = PrefsUtil.openPrefs(PREF_RES_CACHE, 0);
        // Defaults to 0 when no fetch was ever recorded, so the first check sees a huge elapsed
        // time and returns true.
        long lastFetchTimestamp = sp.getLong(PREF_FETCH_TIME, 0L);
        long nowTimeStamp = System.currentTimeMillis();
        LogUtil.d("GiftResCache", "canFetchAllRemoteTask lastFetchTimestamp:" + lastFetchTimestamp + " nowTimeStamp:" + nowTimeStamp);
        // expired is in seconds; a clock set back also allows fetching
        if (nowTimeStamp >= lastFetchTimestamp && nowTimeStamp - lastFetchTimestamp < 1000 * expired) {
            // Still inside the window: e.g. expired 3600 gives 3,600,000 ms, so a fetch stored
            // 60,000 ms ago lands here, while one stored 4,000,000 ms ago does not.
            return false;
        }
        // The window has passed or the clock went back; the window restarts only when
        // updateLastFetchTime stores a new timestamp.
        return true;
    }

    @Override // app.gift.cache.GiftResCacheStore
    public boolean isAllowDownloadToday(GiftRecord giftCacheData) {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[109] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(giftCacheData, this, 41674);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        if (giftCacheData == null) {
            LogUtil.e("GiftResCache", "isAllowDownloadToday giftCacheData is null");
            return false;
        }
        // Keyed by flashUrl rather than gift id, so gifts that share a URL also share one counter.
        String key = String.format(PREF_ALLOW_DOWNLOAD, giftCacheData.flashUrl);
        SharedPreferences sp = PrefsUtil.openPrefs(PREF_RES_CACHE, 0);
        String downloadStr = sp.getString(key, null);
        if (!TextUtils.isEmpty(downloadStr)) {
            GiftDownloadRecord downloadRecord = JsonUtils.parseJson(downloadStr, GiftDownloadRecord.class);
            // A null parse result counts as allowed.
            if (downloadRecord == null) {
                return true;
            }
            long nowDate = getTodayDate();
            LogUtil.d("GiftResCache", "isAllowDownloadToday nowDate: " + nowDate + " downloadDate: " + downloadRecord.downloadDate + " retryCount:" + downloadRecord.retryCount);
            // At most 5 download attempts per URL and day
            if (downloadRecord.downloadDate == nowDate && downloadRecord.retryCount >= 5) {
                return false;
            }
            // A record from an earlier day allows downloading however high its count is;
            // increaseDownloadCount resets that count on its next call.
            return true;
        }
        // No record has been stored yet for this URL.
        return true;
    }

    @Override // app.gift.cache.GiftResCacheStore
    public void increaseDownloadCount(GiftRecord giftCacheData) {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[111] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(giftCacheData, this, 41696).isSupported) {
            return;
        }
        if (giftCacheData != null) {
            String key = String.format(PREF_ALLOW_DOWNLOAD, giftCacheData.flashUrl);
            SharedPreferences sp = PrefsUtil.openPrefs(PREF_RES_CACHE, 0);
            String downloadStr = sp.getString(key, null);
            LogUtil.d("GiftResCache", "downloadCountIncreaseToday get: " + downloadStr);
            long nowDate = getTodayDate();
            GiftDownloadRecord downloadRecord = null;
            if (!TextUtils.isEmpty(downloadStr)) {
                downloadRecord = JsonUtils.parseJson(downloadStr, GiftDownloadRecord.class);
            }
            // A new record starts from the constructor's count with today's date; a record from
            // another day is reset to 0 here, so after the increment below it holds 1.
            if (downloadRecord == null) {
                downloadRecord = new GiftDownloadRecord(giftCacheData.giftId, giftCacheData.flashUrl, nowDate);
            } else if (downloadRecord.downloadDate != nowDate) {
                LogUtil.d("GiftResCache", "downloadCountIncreaseToday reset download date and count");
                downloadRecord.downloadDate = nowDate;
                downloadRecord.retryCount = 0L;
            }
            // Starting from a reset record, five calls on one day bring the count to 5, after
            // which isAllowDownloadToday returns false for the rest of that day.
            downloadRecord.retryCount++;
            String json = JsonUtils.toJsonQuietly(downloadRecord);
            LogUtil.d("GiftResCache", "downloadCountIncreaseToday save: " + json);
            sp.edit().putString(key, json).apply();
        }
    }

    // Today's date as a yyyyMMdd number, 0 if it cannot be parsed
    public final long getTodayDate() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[111] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 41690);
            if (result.isSupported) {
                return ((Long) result.result).longValue();
            }
        }
        long nowDate = 0;
        try {
            // Formats in the default time zone, so the day boundary follows the device's local
            // midnight.
            nowDate = Long.parseLong(dateFormat.format(Long.valueOf(System.currentTimeMillis())));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return nowDate;
    }
}
