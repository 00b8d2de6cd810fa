/*
 * Rate-limits three kinds of actions, keyed by the type codes 0, 1 and 2, by counting them in
 * default preferences and comparing each count with a limit read from KaraokeConfigManager.
 * Callers report an action through handleType, which bumps the matching counter, and ask
 * isBlocked, which routes to shouldBlockRecord, shouldBlockSave or shouldBlockDownload. The record
 * and download counters keep the time of their first event, and the block checks zero a counter
 * once that time is no longer the same calendar day in the default time zone. Each public method
 * first offers the call to SwordProxy when its bit in SwordSwitches.switches14 is set, and runs
 * its own body only when the proxy does not report the call as supported.
 */
package anonymous.interceptor;

import com.tencent.base.util.DateUtils;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.config.KaraokeConfigManager;
import com.tencent.karaoke.module.config.abtest.AbTestHelper;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.account.AccountFacade;
import app.audio.PrefsUtil;
import app.login.SongPlatformApi;

import java.util.TimeZone;

public class AnonymousInterceptorManager {
    /**
     * Changing any of these key strings makes values already stored under the old key unreachable,
     * because reads then fall back to 0.
     */
    private static final String ANONYMOUS_DOMNLOAD_COUNT = "anonymous_download_count";
    private static final String ANONYMOUS_FIRST_DOWNLOAD = "anonymous_first_download";
    private static final String ANONYMOUS_FIRST_RECORD = "anonymous_first_record";
    private static final String ANONYMOUS_RECORD_COUNT = "anonymous_record_count";
    private static final String TAG = "AnonymousInterceptorManager";
    /**
     * Held only in memory and bumped by incrementDownloadCount for type 1, so it is lost when the
     * process restarts. It is separate from the persisted count that getDownloadCount and
     * shouldBlockDownload use.
     */
    public static volatile int downloadCount;
    /**
     * Must be assigned before getLocalSongCount runs without the proxy, which shouldBlockSave
     * reaches for type 1; until then that call dereferences null.
     */
    public static SongPlatformApi localSongManager;

    /**
     * Synchronized on the class, like the other counter mutators, so concurrent increments are not
     * lost.
     */
    public static synchronized void incrementDownloadCount() {
        downloadCount += 1;
    }

    /**
     * Stores the value as given, with no range check. apply() updates the in-memory preferences at
     * once and writes to disk in the background, so a following getRecordCount already sees the
     * new value.
     */
    public static void setRecordCount(int resultCount) {
        byte[] switches = SwordSwitches.switches14;
        if (switches == null || ((switches[119] >> 2) & 1) <= 0 || !SwordProxy.proxyOneArg(Integer.valueOf(resultCount), null, 32155).isSupported) {
            PrefsUtil.getDefaultPrefs().edit().putInt(ANONYMOUS_RECORD_COUNT, resultCount).apply();
        }
    }

    /**
     * Stores the value as given, with no range check. It is called by recordDownload with the
     * incremented count and by resetDownloadCount with 0.
     */
    public static void setDownloadCount(int resultCount) {
        byte[] switches = SwordSwitches.switches14;
        if (switches == null || ((switches[119] >> 4) & 1) <= 0 || !SwordProxy.proxyOneArg(Integer.valueOf(resultCount), null, 32157).isSupported) {
            PrefsUtil.getDefaultPrefs().edit().putInt(ANONYMOUS_DOMNLOAD_COUNT, resultCount).apply();
        }
    }

    /**
     * Read-modify-write of the persisted count under the class lock. Example: a stored 0 becomes
     * 1, which also stamps the first-download time with now; a stored 1 becomes 2 and leaves the
     * stamp alone. Because the stamp is written only when the count reaches 1, a count zeroed by
     * shouldBlockDownload makes the next download start a new day window.
     */
    public static synchronized void recordDownload() {
        byte[] switches = SwordSwitches.switches14;
        if (switches == null || ((switches[112] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg(null, null, 32098).isSupported) {
            int count = getDownloadCount() + 1;
            if (count == 1) {
                setFirstDownloadTime(System.currentTimeMillis());
            }
            setDownloadCount(count);
        }
    }

    /**
     * Timestamps of 0 or less are dropped, so passing 0 cannot clear an existing stamp.
     */
    public static void setFirstDownloadTime(long firstDownload) {
        byte[] switches = SwordSwitches.switches14;
        if (switches == null || ((switches[117] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg(Long.valueOf(firstDownload), null, 32140).isSupported) {
            if (firstDownload > 0) {
                PrefsUtil.getDefaultPrefs().edit().putLong(ANONYMOUS_FIRST_DOWNLOAD, firstDownload).apply();
            }
        }
    }

    public static void setFirstRecordTime(long firstRecord) {
        byte[] switches = SwordSwitches.switches14;
        if (switches == null || ((switches[118] >> 0) & 1) <= 0 || !SwordProxy.proxyOneArg(Long.valueOf(firstRecord), null, 32145).isSupported) {
            if (firstRecord > 0) {
                PrefsUtil.getDefaultPrefs().edit().putLong(ANONYMOUS_FIRST_RECORD, firstRecord).apply();
            }
        }
    }

    /**
     * Same pattern as recordDownload, but for records: it increments under the class lock and
     * stamps the first-record time when the count reaches 1. shouldBlockRecord compares that stamp
     * against today.
     */
    public static synchronized void countRecord() {
        byte[] switches = SwordSwitches.switches14;
        if (switches == null || ((switches[113] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg(null, null, 32106).isSupported) {
            int recordCount = getRecordCount() + 1;
            LogUtil.d(TAG, "recordCount : " + recordCount);
            if (recordCount == 1) {
                setFirstRecordTime(System.currentTimeMillis());
            }
            setRecordCount(recordCount);
        }
    }

    /**
     * Returns the persisted count, or 0 when nothing has been stored yet.
     */
    public static int getDownloadCount() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[120] >> 0) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 32161);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        return PrefsUtil.getDefaultPrefs().getInt(ANONYMOUS_DOMNLOAD_COUNT, 0);
    }

    /**
     * Checks run in this order. The call is not blocked when AccountFacade reports the account
     * unavailable, or when the download test is off. If the first download was not made today, the
     * counter is zeroed and the call still returns false. Otherwise the call is blocked once the
     * count reaches the configured limit. Example: two downloads today give a count of 2, and 2 >=
     * 2, so the third attempt is blocked.
     */
    public static boolean shouldBlockDownload() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[105] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 32045);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        boolean isAvailable = AccountFacade.instance.isAvailable();
        LogUtil.d(TAG, "!RalrozaLoginManager.get().isAnonymousStatus() : " + (!isAvailable));
        LogUtil.d(TAG, "!isSaveTestB() : " + (!isDownloadTestEnabled()));
        if (!isAvailable) {
            return false;
        }
        if (!isDownloadTestEnabled()) {
            return false;
        }
        // The reset happens inside this query, so the count rolls over only when someone asks
        // whether to block.
        if (!DateUtils.isSameDay(getFirstDownloadTime(), System.currentTimeMillis(), TimeZone.getDefault())) {
            resetDownloadCount();
            return false;
        }
        // The limit comes from the SwitchConfig key anonymousDownloadCount, with 2 passed as the
        // default.
        int maxCount = KaraokeConfigManager.getInstance().getInt("SwitchConfig", "anonymousDownloadCount", 2);
        LogUtil.d(TAG, "downcount  KEY_ANONYMOUS_DOMNLOAD_COUNT : " + getDownloadCount() + " max " + maxCount);
        if (getDownloadCount() >= maxCount) {
            return true;
        }
        return false;
    }

    /**
     * Returns the stamp written by setFirstDownloadTime, or 0 when none was stored.
     */
    public static long getFirstDownloadTime() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[118] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 32148);
            if (result.isSupported) {
                return ((Long) result.result).longValue();
            }
        }
        return PrefsUtil.getDefaultPrefs().getLong(ANONYMOUS_FIRST_DOWNLOAD, 0);
    }

    public static long getFirstRecordTime() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[118] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 32152);
            if (result.isSupported) {
                return ((Long) result.result).longValue();
            }
        }
        return PrefsUtil.getDefaultPrefs().getLong(ANONYMOUS_FIRST_RECORD, 0);
    }

    /**
     * Reads from localSongManager rather than from preferences, so the save limit counts the local
     * songs that object reports, not save events recorded here.
     */
    public static int getLocalSongCount() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[109] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 32078);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        return localSongManager.getLocalSongCount();
    }

    public static int getRecordCount() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[119] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 32159);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        return PrefsUtil.getDefaultPrefs().getInt(ANONYMOUS_RECORD_COUNT, 0);
    }

    /**
     * True only when the A/B role for business id 300013 is exactly 2; every other role value
     * gives false.
     */
    public static boolean isDownloadTestEnabled() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[104] >> 0) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 32033);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        LogUtil.d(TAG, "_ENUM_V5_1_5_ANONYMOUS_LOGIN_DOWNLOAD_ABTESTID : " + AbTestHelper.getInstance().getRoleByBusinessId(300013));
        if (AbTestHelper.getInstance().getRoleByBusinessId(300013).intValue() != 2) {
            return false;
        }
        return true;
    }

    /**
     * Maps each type code to its test check, inverted: 2 means the download test is off, and 0
     * means the record test is off. For type 1, isSaveAllowed returns true, so the result is
     * false. Unknown types also give false.
     */
    public static boolean isAllowed(int type) {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[99] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(Integer.valueOf(type), null, 31998);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        if (type == 2) {
            return !isDownloadTestEnabled();
        } else if (type == 1) {
            return !isSaveAllowed();
        } else if (type == 0) {
            return !isRecordTestEnabled();
        } else {
            return false;
        }
    }

    /**
     * Opposite polarity to isDownloadTestEnabled: returns true for every role of business id
     * 300011 except 1.
     */
    public static boolean isRecordTestEnabled() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[102] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 32018);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        LogUtil.d(TAG, "_ENUM_V5_1_5_ANONYMOUS_LOGIN_RECORD_ABTESTID : " + AbTestHelper.getInstance().getRoleByBusinessId(300011));
        if (AbTestHelper.getInstance().getRoleByBusinessId(300011).intValue() != 1) {
            return true;
        }
        return false;
    }

    /**
     * Unlike download and record, this check has no day window and never resets anything. Provided
     * the account is available, it blocks whenever the local song count has reached the limit from
     * anonymousSaveLocalCount, default 3. Example: 3 local songs with the default limit returns
     * true.
     */
    public static boolean shouldBlockSave() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[107] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 32063);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        if (!AccountFacade.instance.isAvailable() || !isSaveAllowed()) {
            return false;
        }
        int maxCount = KaraokeConfigManager.getInstance().getInt("SwitchConfig", "anonymousSaveLocalCount", 3);
        LogUtil.d(TAG, "savecount  KEY_ANONYMOUS_SAVE_COUNT : " + getLocalSongCount() + " max " + maxCount);
        if (getLocalSongCount() >= maxCount) {
            return true;
        }
        return false;
    }

    /**
     * Constant true, so the second condition in shouldBlockSave never returns early, and isAllowed
     * maps type 1 to false.
     */
    public static boolean isSaveAllowed() {
        return true;
    }

    /**
     * Same shape as shouldBlockDownload, but for records, with the limit from
     * anonymousRecordCount, default 3. The account must be available, the record test enabled and
     * the first record made today; then the call blocks once the count is at or above the limit.
     * Example: after three recordings in one day, the check returns true. On the next day the
     * first check zeroes the count and returns false.
     */
    public static boolean shouldBlockRecord() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[110] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 32086);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        boolean isAvailable = AccountFacade.instance.isAvailable();
        LogUtil.d(TAG, "!isAnonymousStatus() : " + (!isAvailable));
        if (!isAvailable) {
            return false;
        }
        LogUtil.d(TAG, "!isRecordTestB() : " + (!isRecordTestEnabled()));
        if (!isRecordTestEnabled()) {
            return false;
        }
        LogUtil.d(TAG, "!sameDay() : " + (!DateUtils.isSameDay(getFirstRecordTime(), System.currentTimeMillis(), TimeZone.getDefault())));
        if (!DateUtils.isSameDay(getFirstRecordTime(), System.currentTimeMillis(), TimeZone.getDefault())) {
            resetRecordCount();
            return false;
        }
        int maxCount = KaraokeConfigManager.getInstance().getInt("SwitchConfig", "anonymousRecordCount", 3);
        LogUtil.d(TAG, "recordCount  RECORD_MAX_COUNT : " + getRecordCount() + " max " + maxCount);
        if (getRecordCount() >= maxCount) {
            return true;
        }
        return false;
    }

    /**
     * Only zeroes the count. The first-download stamp stays until recordDownload next sees a count
     * of 1.
     */
    public static synchronized void resetDownloadCount() {
        byte[] switches = SwordSwitches.switches14;
        if (switches == null || ((switches[117] >> 0) & 1) <= 0 || !SwordProxy.proxyOneArg(null, null, 32137).isSupported) {
            setDownloadCount(0);
        }
    }

    /**
     * Only zeroes the count. The first-record stamp stays until countRecord next sees a count of
     * 1.
     */
    public static synchronized void resetRecordCount() {
        byte[] switches = SwordSwitches.switches14;
        if (switches == null || ((switches[116] >> 4) & 1) <= 0 || !SwordProxy.proxyOneArg(null, null, 32133).isSupported) {
            setRecordCount(0);
        }
    }

    /**
     * Uses the same type codes as isBlocked. Type 2 persists a download and type 0 persists a
     * record, while type 1 only bumps the in-memory downloadCount; the save limit relies on the
     * local song count instead. Unknown types do nothing.
     */
    public static void handleType(int type) {
        byte[] switches = SwordSwitches.switches14;
        if (switches == null || ((switches[115] >> 0) & 1) <= 0 || !SwordProxy.proxyOneArg(Integer.valueOf(type), null, 32121).isSupported) {
            if (type == 2) {
                recordDownload();
            } else if (type == 1) {
                incrementDownloadCount();
            } else if (type == 0) {
                countRecord();
            }
        }
    }

    /**
     * Codes are 2 for download, 1 for save and 0 for record; any other code is never blocked. For
     * codes 2 and 0, calling this can zero a counter as a side effect.
     */
    public static boolean isBlocked(int type) {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[114] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(Integer.valueOf(type), null, 32115);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        if (type == 2) {
            return shouldBlockDownload();
        } else if (type == 1) {
            return shouldBlockSave();
        } else if (type == 0) {
            return shouldBlockRecord();
        } else {
            return false;
        }
    }
}
