/*
 * Resolves the app's cache directories and cache file paths, and holds small shared helpers for
 * rate limiting and IPv4 checks. getCacheDir returns the internal files directory only when
 * hasAvailableSpace finds more free bytes than requested. getLorveTiaPath and
 * getExternalUrlCachePath request 100 MiB and add a subdirectory, creating it on demand, and
 * getOpusFilePath names a file inside the opus directory. isThrottled and isWithinInterval share
 * the static lastCallTime. Each method first checks a bit in SwordSwitches.switches22 and defers
 * to SwordProxy when it is set and supported.
 */
package media.cache;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.StorageUtil2;

import app.lorvetia.LorveTiaUtil;
import app.audio.GlobalRuntime;

import java.io.File;
import java.util.HashMap;

public class CacheUtil {

    public static boolean hasAvailableSpace(long need) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[193] >> 2 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyOneArg(need, null, 51947);
            if (ret.isSupported) {
                return (boolean) ret.result;
            }
        }
        // The comparison is strict: with exactly the requested number of bytes free, the answer is
        // false.
        if (StorageUtil2.getInternalSpace().getAvailableBytes() > need) {
            return true;
        }
        return false;
    }

    
    /**
     * 确保无非目录文件
     */
    public static void ensureDir(String path) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[191] >> 1 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyOneArg(path, null, 51930);
            if (ret.isSupported) {
                return;
            }
        }
        if (path == null) {
            return;
        }
        File file = new File(path);
        // A regular file at the path would block mkdirs, so it is deleted first; an existing
        // directory is kept as it is.
        if (file.exists() && !file.isDirectory()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /*
     * external_url dir path
     */
    public static String getExternalUrlCachePath() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[192] >> 1 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyOneArg(null, null, 51938);
            if (ret.isSupported) {
                return (String) ret.result;
            }
        }
        // 100 * 1024 * 1024 is 104857600 bytes, so the directory is offered only while more than
        // 100 MiB is free; otherwise the method returns null.
        String cacheDir = getCacheDir(100 * 1024 * 1024);
        if (cacheDir == null) {
            return null;
        }
        String path = cacheDir + File.separator + "external_url";
        File file = new File(path);

        // mkdirs runs only when the directory is missing, and null is returned when it cannot be
        // created, so callers must handle null.
        if (!file.exists() && !file.mkdirs()) {
            LogUtil.i("Util", String.format("getExternalUrlCachePath -> create dir fail [%s]", path));
            return null;
        }
        return path;
    }

    public static String getCacheDir(long need) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[192] >> 6 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyOneArg(need, null, 51943);
            if (ret.isSupported) {
                return (String) ret.result;
            }
        }
        // Returns the files directory only when the space check passes; null tells callers that
        // too little space is free.
        if (hasAvailableSpace(need))
            // 缓存目录
            return GlobalRuntime.getFilesDir2().getAbsolutePath();
        else {
            return null;
        }
    }

    /*
     * opus dir path
     */
    public static String getLorveTiaPath() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[191] >> 6 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyOneArg(null, null, 51935);
            if (ret.isSupported) {
                return (String) ret.result;
            }
        }
        // Uses the same 100 MiB requirement as getExternalUrlCachePath; the opus subdirectory is
        // created on first use.
        String cacheDir = getCacheDir(100 * 1024 * 1024);
        if (cacheDir == null) {
            return null;
        }
        String path = cacheDir + File.separator + "opus";
        File file = new File(path);

        if (!file.exists() && !file.mkdirs()) {
            LogUtil.i("Util", String.format("getLorveTiaPath -> create dir fail [%s]",  path));
            return null;
        }
        return path;
    }

    public static String getOpusFilePath(String songMid, int bitrate) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[194] >> 3 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyMoreArgs(new Object[]{songMid, bitrate}, null, 51956);
            if (ret.isSupported) {
                return (String) ret.result;
            }
        }
        // The file name is the int hashCode of the id string built from songMid and bitrate. It
        // can be negative, giving a name such as -123456, and two different ids could map to the
        // same file.
        return CacheUtil.getLorveTiaPath() + File.separator + LorveTiaUtil.buildIdParams(songMid, bitrate).hashCode();
    }

    /**
     * Default window used by isThrottled.
     */
    private static final long DEF_SWITCH_INTERVAL_MILLIS = 500L;
    /**
     * Time of the last recorded call in epoch milliseconds, shared by all callers. It starts at 0,
     * so the first check sees a very large elapsed time and returns false.
     */
    public static long lastCallTime;

    public static final boolean isThrottled() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[195] >> 3 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyOneArg(null, null, 51964);
            if (ret.isSupported) {
                return (boolean) ret.result;
            }
        }
        // This call records its own time, so when two calls come within 500 ms, the second reports
        // throttled.
        return isWithinInterval(false, DEF_SWITCH_INTERVAL_MILLIS);
    }

    public static final boolean isWithinInterval(
            boolean saveTime,
            long timeElapsedMillis
    ) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[196] >> 1 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyMoreArgs(new Object[]{saveTime, timeElapsedMillis}, null, 51970);
            if (ret.isSupported) {
                return (boolean) ret.result;
            }
        }
        long time = System.currentTimeMillis();
        long elapsed = time - lastCallTime;
        // Only a false saveTime stores the current time; with true the previous mark is kept, so
        // the check can be made without moving the window.
        if (!saveTime) {
            lastCallTime = time;
        }
        // Both bounds are exclusive. With lastCallTime 1000 and now 1300, the elapsed 300 falls
        // inside a 500 ms window and gives true, and now 1600 gives false. A call in the same
        // millisecond, or after the clock moved backwards, also gives false.
        return (0 < elapsed && elapsed < timeElapsedMillis);
    }

    public static boolean isValidIpv4(final String aIp) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[194] >> 7 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyOneArg(aIp, null, 51960);
            if (ret.isSupported) {
                return (boolean) ret.result;
            }
        }
        if(!TextUtils.isEmpty(aIp)){
            if (aIp.matches("\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}")) {
                String[] addressArray = aIp.split("\\.");
                if (Integer.parseInt(addressArray[0]) <= 255 && Integer.parseInt(addressArray[1]) <= 255
                        && Integer.parseInt(addressArray[2]) <= 255 && Integer.parseInt(addressArray[3]) <= 255) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    public static HashMap<String, Long> lastTimes = new HashMap<String, Long>();
 
}
