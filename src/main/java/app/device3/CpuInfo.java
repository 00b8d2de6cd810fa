/*
 * Reads hardware figures: processor count from Linux sysfs and total RAM from ActivityManager.
 * getProcessorCount tries the possible file, then the present file, each read by readCpuIndexFile
 * and parsed by parseCpuRange. It counts cpuN directories through cpuDirFilter only if both files
 * give -1. A SecurityException or NullPointerException yields -1. Each method may first return a
 * proxy result when its switches24 bit is set.
 */
package app.device3;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class CpuInfo {
    /*
     * Returned when the count cannot be read from the system.
     */
    private static final int DEFAULT_PROCESSOR_COUNT = -1;

    /*
     * Some special values, any positive number means parse the result successfully.
     */
    private static final int CPU_ERR = -1;

    // Accepts entries named "cpu" followed only by digits
    public static final FileFilter cpuDirFilter = new FileFilter() {
        // Accepts cpu0 or cpu12, and also plain cpu since the digit loop then runs zero times;
        // cpufreq or cpuidle fail at their first non-digit.
        @Override
        public boolean accept(File pathname) {
            String path = pathname.getName();
            if (path.startsWith("cpu")) {
                for (int i = 3; i < path.length(); i++) {
                    if (!Character.isDigit(path.charAt(i))) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
    };

    public static int getProcessorCount() {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[107] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 56061);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        // These sources can have different values, so check them in turn.
        String path = "/sys/devices/system/cpu/possible";
        int cpuNum = CPU_ERR;
        // Each source is used only if it yields a count; for example, possible reading 0-7 returns
        // 8 without reading present.
        try {
            // Check possible cpu files
            cpuNum = readCpuIndexFile(path);
            // CPU_ERR covers both an unreadable file and an unparseable line, so either case moves
            // on to the next source.
            if (cpuNum != CPU_ERR) {
                return cpuNum;
            }

            // Check present cpu files
            path = "/sys/devices/system/cpu/present";
            cpuNum = readCpuIndexFile(path);
            if (cpuNum != CPU_ERR) {
                return cpuNum;
            }

            // Check the sub-directories
            return countCpuDirs();
        } catch (SecurityException e) {

            // Avoiding SecurityException
        } catch (NullPointerException e) {
            // Avoiding NullPointerException

        }
        // Reached only after a SecurityException or NullPointerException; countCpuDirs itself can
        // return 0 rather than -1 when listing fails.
        return DEFAULT_PROCESSOR_COUNT;
    }

    /*
     * Read CPU File and get the value inside.
     */
    public static int readCpuIndexFile(String path) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[109] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(path, null, 56079);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        int cpuNum = CPU_ERR;
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            BufferedReader buf = new BufferedReader(new InputStreamReader(in));
            // Only the first line is parsed; an empty file gives null, which parseCpuRange maps to
            // -1.
            String line = buf.readLine();
            // Closing buf also closes in; the second close in finally has no effect on a closed
            // stream and still covers the case where reading threw.
            buf.close();

            cpuNum = parseCpuRange(line);
        } catch (IOException e) {

        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {

                }
            }
        }
        return cpuNum;
    }

    public static int parseCpuRange(String cpuRange) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[111] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(cpuRange, null, 56094);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        int retval = CPU_ERR;

        // Only a range starting at 0 is accepted: 0-3 gives 4, while 0, 1-3 or 0-3,5-7 give -1.
        if (cpuRange != null && cpuRange.matches("0-[\\d]+$")) {
            // substring(2) drops the 0- prefix and the highest index plus one is the count; digits
            // beyond int range make Integer.valueOf throw NumberFormatException, which
            // getProcessorCount does not catch.
            retval = Integer.valueOf(cpuRange.substring(2)).intValue();
            retval += 1;
        }
        return retval;
    }

    public static int countCpuDirs() {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[113] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 56105);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        int cpuCount = 0;
        File dir = new File("/sys/devices/system/cpu/");
        // listFiles returns null if the directory cannot be listed, leaving the count at 0.
        File[] flist = dir.listFiles(cpuDirFilter);
        if (flist != null) {
            cpuCount = flist.length;
        }
        return cpuCount;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static long getTotalMemory(Context context) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[118] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(context, null, 56147);
            if (result.isSupported) {
                return (Long) result.result;
            }
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        am.getMemoryInfo(info);

        // totalMem is in bytes and exists from API 16, the level named by TargetApi.
        return info.totalMem;
    }
}
