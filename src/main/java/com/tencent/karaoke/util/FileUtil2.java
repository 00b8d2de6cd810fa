/*
 * Picks and caches the app's root storage folder and builds named subfolders under it. getFilePath
 * chooses the root in this order: the app's external files folder when external storage has more
 * free bytes than asked for, then a secondary volume found by findStorageWithSpace, then a folder
 * in internal storage. availableSpace and cacheCountdown are static state shared by all methods.
 * getRootDir decrements the countdown, and once it drops below zero it recomputes the root and
 * lets updateAvailableSpace set a new countdown from the free space. Each method first consults
 * SwordProxy when its switch bit is set, and skips its own work if the proxy reports the call as
 * supported.
 */
package com.tencent.karaoke.util;

import android.content.Context;
import android.os.Environment;

import app.audio.GlobalRuntime;
import app.file.FileUtils2;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.StorageSpace;
import com.lordaren.base.util.StorageUtil2;
import com.lordaren.base.util.StorageVolume2;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class FileUtil2 {
    /**
     * Free space in megabytes from the last storage probe, or -1 when the last getFilePath fell
     * back to internal storage; updateAvailableSpace reads it to pick the next countdown.
     */
    public static volatile long availableSpace;
    public static volatile String rootDir = "";
    /**
     * How many getRootDir calls may reuse rootDir before it is recomputed; it starts at 0, so the
     * first call recomputes.
     */
    public static final AtomicInteger cacheCountdown = new AtomicInteger(0);

    static {
        // Runs once at class load, so rootDir holds a real path before any getRootDir call.
        File rootDirFile = getFilePath(52428800);
        rootDir = rootDirFile.getAbsolutePath();
        try {
            // A .nomedia file asks Android's media scanner to skip the folder; createNewFile does
            // nothing when the file already exists, and an IOException (for example when the
            // folder does not exist yet) is only logged.
            new File(rootDirFile, ".nomedia").createNewFile();
        } catch (IOException e) {
            LogUtil.d("FileUtil", "create .nomedia file fail", e);
        }
    }

    public static void updateAvailableSpace() {
        if (SwordSwitches.switches24 != null && ((SwordSwitches.switches24[116] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 56129);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.d("FileUtil", "current available storage space " + availableSpace);
        // The first threshold that the free space reaches picks the count at the same index in
        // CACHE_COUNTS; for example, availableSpace at or above SPACE_THRESHOLDS[0] gives
        // CACHE_COUNTS[0] cached calls.
        if (availableSpace != -1) {
            int i = 0;
            while (true) {
                if (i >= FeedHeaderMapper.SPACE_THRESHOLDS.length) {
                    break;
                } else if (availableSpace >= FeedHeaderMapper.SPACE_THRESHOLDS[i]) {
                    cacheCountdown.set(FeedHeaderMapper.CACHE_COUNTS[i]);
                    return;
                } else {
                    i++;
                }
            }
            // Below every threshold: the root dir is refreshed on each call
            cacheCountdown.set(0);
        } else {
            // After the internal-storage fallback, the root is reused for 10 calls before external
            // storage is probed again.
            cacheCountdown.set(10);
        }
    }

    public static boolean hasEnoughSpace(long requiredBytes) {
        if (SwordSwitches.switches24 != null && ((SwordSwitches.switches24[104] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(Long.valueOf(requiredBytes), null, 56039);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        // A null result is reported as not enough space, and availableSpace keeps its old value.
        StorageSpace storageSpace = StorageUtil2.getExternalSpace();
        if (storageSpace == null) {
            return false;
        }
        availableSpace = FileUtils2.INSTANCE.bytesToMb(storageSpace.getAvailableBytes());
        // availableSpace above is stored in megabytes, but this test uses raw bytes and is strict,
        // so exactly requiredBytes free is not enough.
        return storageSpace.getAvailableBytes() > requiredBytes;
    }

    public static StorageVolume2 getStorageInfo() {
        if (SwordSwitches.switches24 != null && ((SwordSwitches.switches24[108] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 56067);
            if (proxyResult.isSupported) {
                return (StorageVolume2) proxyResult.result;
            }
        }
        return findStorageWithSpace(52428800);
    }

    public static StorageVolume2 findStorageWithSpace(long requiredBytes) {
        if (SwordSwitches.switches24 != null && ((SwordSwitches.switches24[105] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(Long.valueOf(requiredBytes), null, 56047);
            if (proxyResult.isSupported) {
                return (StorageVolume2) proxyResult.result;
            }
        }
        long usableSpace = 0;
        StorageVolume2 result = null;
        Context context = GlobalRuntime.getAppContext();
        // The loop keeps the last volume whose isPrimaryWritable is false, together with its free
        // megabytes; if there is none, usableSpace stays 0 and result stays null.
        for (StorageVolume2 volume : StorageUtil2.getVolumes(GlobalRuntime.getAppContext())) {
            if (!volume.isPrimaryWritable()) {
                usableSpace = FileUtils2.INSTANCE.bytesToMb(volume.getAvailableBytes());
                result = volume;
            }
        }
        availableSpace = usableSpace;
        // Both sides are compared in megabytes, and a volume whose free space equals the
        // requirement is rejected.
        if (!StorageUtil2.hasUsableVolume(context) || usableSpace <= FileUtils2.INSTANCE.bytesToMb(requiredBytes)) {
            return null;
        }
        return result;
    }

    public static String getRootDir() {
        if (SwordSwitches.switches24 != null && ((SwordSwitches.switches24[113] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 56107);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // With the countdown set to N, the next N calls reuse rootDir and call N+1 takes it to -1
        // and recomputes. refreshRootDir must run first, because its getFilePath call updates
        // availableSpace, which updateAvailableSpace then reads.
        if (cacheCountdown.addAndGet(-1) < 0 || rootDir == null) {
            refreshRootDir();
            updateAvailableSpace();
        }
        return rootDir;
    }

    public static String getFilePathString(long requiredBytes) {
        if (SwordSwitches.switches24 != null && ((SwordSwitches.switches24[114] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(Long.valueOf(requiredBytes), null, 56119);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        return getFilePath(requiredBytes).getAbsolutePath();
    }

    public static File getFilePath(long requiredBytes) {
        if (SwordSwitches.switches24 != null && ((SwordSwitches.switches24[111] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(Long.valueOf(requiredBytes), null, 56092);
            if (proxyResult.isSupported) {
                return (File) proxyResult.result;
            }
        }
        File rtnDir = null;
        if (hasEnoughSpace(requiredBytes)) {
            if (GlobalRuntime.getAppContext() != null) {
                // getExternalFilesDir(null) can return null when external storage is not
                // available, so the fallbacks below follow.
                rtnDir = GlobalRuntime.getAppContext().getExternalFilesDir(null);
            }
            if (rtnDir == null) {
                rtnDir = Environment.getExternalStorageDirectory();
                if (rtnDir == null) {
                    LogUtil.d("FileUtil", "getFilePath -> use internal storage");
                    return new File(GlobalRuntime.getFilesDir2(), FeedHeaderMapper.DIR_NAME);
                }
                LogUtil.d("FileUtil", "getFilePath -> use external storage");
                return new File(rtnDir, FeedHeaderMapper.DIR_NAME);
            }
            LogUtil.d("FileUtil", "getFilePath -> use external storage");
            // Only this branch returns the app's folder itself, with a trailing separator; the
            // other branches append DIR_NAME or a files folder.
            return new File(rtnDir.getAbsolutePath() + File.separator);
        }
        // Primary external storage lacks the space, so a secondary volume is tried against the
        // fixed requirement, whatever requiredBytes was.
        StorageVolume2 sdcard = getStorageInfo();
        if (sdcard != null) {
            LogUtil.d("FileUtil", "getFilePath -> use sdcard storage");
            return new File(sdcard.getDataDir().getPath() + File.separator + "files" + File.separator);
        }
        // Marks the internal fallback so that updateAvailableSpace gives the next root a countdown
        // of 10.
        availableSpace = -1;
        LogUtil.d("FileUtil", "getFilePath -> use internal storage");
        return new File(GlobalRuntime.getFilesDir2(), FeedHeaderMapper.DIR_NAME);
    }

    public static String getLocalSongDir() {
        String rtn;
        if (SwordSwitches.switches24 != null && ((SwordSwitches.switches24[117] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 56144);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        String rtn2 = getRootDir() + File.separator + "localSong";
        File file = new File(rtn2);
        // Returns null when the folder neither exists nor can be created, so callers must handle
        // null.
        if (file.exists() || file.mkdirs()) {
            rtn = rtn2;
        } else {
            rtn = null;
            LogUtil.e("FileUtil", "getLocalSongDir mkdirs failed! " + rtn2);
        }
        return rtn;
    }

    public static String getObbligatoDir() {
        String rtn;
        if (SwordSwitches.switches24 != null && ((SwordSwitches.switches24[119] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 56157);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        String rtn2 = getRootDir() + File.separator + "obbligato";
        File file = new File(rtn2);
        // Same rule as getLocalSongDir: the result is null when the folder cannot be made.
        if (file.exists() || file.mkdirs()) {
            rtn = rtn2;
        } else {
            rtn = null;
            LogUtil.e("FileUtil", "getObbligatDir mkdirs failed! " + rtn2);
        }
        return rtn;
    }

    public static String getMseConfigPath() {
        if (SwordSwitches.switches24 != null && ((SwordSwitches.switches24[120] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 56167);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        String rtn = getRootDir() + File.separator + "practice";
        File file = new File(rtn);
        // Unlike getLocalSongDir, a failed mkdirs is ignored here and the config file path is
        // still returned.
        if (!file.exists()) {
            file.mkdirs();
        }
        return rtn + File.separator + "mse_config_2.bin";
    }

    public static String getPreviewsPhotoDir() {
        if (SwordSwitches.switches24 != null && ((SwordSwitches.switches24[109] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 56075);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        String rtn = getRootDir() + File.separator + "previewsphoto";
        File file = new File(rtn);
        // The mkdirs result is ignored, and the path is returned even if the folder could not be
        // made.
        if (!file.exists()) {
            file.mkdirs();
        }
        return rtn;
    }

    public static void refreshRootDir() {
        // The proxy is asked only when the switch bit is set, and the root is recomputed unless
        // that proxy reports the call as supported.
        if (SwordSwitches.switches24 == null || ((SwordSwitches.switches24[103] >> 5) & 1) <= 0 || !SwordProxy.proxyOneArg(null, null, 56030).isSupported) {
            rootDir = getFilePath(52428800).getAbsolutePath();
        }
    }
}
