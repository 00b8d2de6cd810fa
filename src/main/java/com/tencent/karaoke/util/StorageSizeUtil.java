/*
 * Reports external storage size and state and turns byte counts into readable text. The size
 * getters return -1 when storage is not mounted, and the text getters show a fixed no-card label
 * for that instead of a number. Otherwise formatSize starts formatSizeUnit at unit 0, which
 * divides by 1024 and moves up one unit until the value drops below 1024. Each method except
 * getSizeUnit first checks a bit of SwordSwitches.switches23 and returns SwordProxy's result when
 * the proxy reports support.
 */
package com.tencent.karaoke.util;

import android.os.Environment;
import android.os.StatFs;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.File;

public class StorageSizeUtil {

    /**
     * Recursive: formatSize(1536) calls formatSizeUnit(1, 1.5) and returns "1.50KB", and 3145728
     * bytes reach unit 2 as "3.00MB". A negative size returns an empty string.
     */
    public static String formatSizeUnit(int unit, float size) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[239] >> 2 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{unit, size}, null, 54715);
            if (proxyMoreArgs.isSupported) {
                return (String) proxyMoreArgs.result;
            }
        }
        if (size < 0) {
            return "";
        } else if (size < 1024) {
            // String.format without a locale uses the default locale, so the decimal separator can
            // be a comma, and no space separates the number from the unit.
            return String.format("%.2f", size) + StorageSizeUtil.getSizeUnit(unit);
        } else {
            return StorageSizeUtil.formatSizeUnit(unit + 1, size / 1024);
        }
    }

    public static String formatSize(long size) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[238] >> 0 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(size, null, 54705);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        return StorageSizeUtil.formatSizeUnit(0, size);
    }

    /**
     * Units run from byte at 0 to PB at 5; any other index, including one reached by a value of
     * 1024 PB or more, gets no unit text.
     */
    public static String getSizeUnit(int unit) {
        if (unit == 0) {
            return "byte";
        } else if (unit == 1) {
            return "KB";
        } else if (unit == 2) {
            return "MB";
        } else if (unit == 3) {
            return "GB";
        } else if (unit == 4) {
            return "TB";
        } else if (unit == 5) {
            return "PB";
        } else {
            return "";
        }
    }

    public static long getTotalSdSize() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[234] >> 1 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 54674);
            if (proxyOneArg.isSupported) {
                return (Long) proxyOneArg.result;
            }
        }
        // -1 marks unmounted storage, which keeps it apart from a real result of 0 bytes.
        if (!StorageSizeUtil.isSdMounted()) {
            return -1;
        }

        File directory = Environment.getExternalStorageDirectory();
        StatFs statFs = new StatFs(directory.getPath());
        long blockSize = statFs.getBlockSize();
        long blockCount = statFs.getBlockCount();
        // Total bytes are the block size times the block count, both held as long.
        return blockSize * blockCount;
    }

    public static String getTotalSdSizeText() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[236] >> 1 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 54690);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        long totalSdSize = StorageSizeUtil.getTotalSdSize();
        // A size of 0 is still formatted; only the -1 from unmounted storage shows the label.
        return totalSdSize >= 0 ? StorageSizeUtil.formatSize(totalSdSize)
                : "无SD Card";
    }

    public static long getAvailableSdSize() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[235] >> 5 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 54686);
            if (proxyOneArg.isSupported) {
                return (Long) proxyOneArg.result;
            }
        }
        if (!StorageSizeUtil.isSdMounted()) {
            return -1;
        }

        File directory = Environment.getExternalStorageDirectory();
        StatFs statFs = new StatFs(directory.getPath());
        long blockSize = statFs.getBlockSize();
        int availableBlocks = statFs.getAvailableBlocks();
        // The int block count is widened to long when multiplied by the long block size.
        return blockSize * availableBlocks;
    }

    public static String getAvailableSdSizeText() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[237] >> 0 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 54697);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        long totalSdSize = StorageSizeUtil.getAvailableSdSize();
        return totalSdSize >= 0 ? StorageSizeUtil.formatSize(totalSdSize)
                : "无SD Card";
    }

    public static String getSdState() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[232] >> 0 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 54657);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        return Environment.getExternalStorageState();
    }

    public static boolean isSdMounted() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[233] >> 1 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 54666);
            if (proxyOneArg.isSupported) {
                return (Boolean) proxyOneArg.result;
            }
        }
        // Only the exact mounted state counts, so read-only or any other state makes the size
        // getters return -1.
        return StorageSizeUtil.getSdState().equals(Environment.MEDIA_MOUNTED);
    }
}
