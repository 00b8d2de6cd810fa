/*
 * Counts CPU cores by listing the entries whose names are cpu followed by digits under
 * /sys/devices/system/cpu/, and caches a positive count in the static cpuCount.
 */
package com.tencent.karaoke.util;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

public class CpuUtils {
    public static boolean initialized = false;
    public static Float cachedFloat = 0.0F;
    public static int cpuCount = 0;

    public static int getCpuCount() {
        // Only a positive count short-cuts, so a listing that found nothing leaves 0 and is
        // repeated on the next call.
        if (cpuCount > 0) {
            return cpuCount;
        }
        try {
            File dir = new File("/sys/devices/system/cpu/");
            class CpuDirFilter implements FileFilter {
                public boolean accept(File pathname) {
                    // Matches "cpu" plus one or more digits, so cpu0 to cpu11 gives 12.
                    if (Pattern.matches("cpu[0-9]+", pathname.getName())) {
                        return true;
                    }
                    return false;
                }
            }
            File[] files = dir.listFiles(new CpuDirFilter());
            // listFiles returns null when the directory cannot be listed. In that case cpuCount
            // stays 0 and 0 is returned.
            if (files != null) {
                cpuCount = files.length;
            }
        } catch (Exception e) {
            // An exception returns 1 without storing it, unlike the null-listing case, which
            // returns 0.
            return 1;
        }
        return cpuCount;
    }
}
