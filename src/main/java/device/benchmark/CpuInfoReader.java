/*
 * Reads CPU facts from Linux files under /proc and /sys into a BenchmarkInfo. collectInfo runs
 * three readers in order: the hardware line, the core count, and then the maximum frequency, which
 * depends on the count set just before it. readHardwareName separately returns a lowercase
 * hardware name used as a lookup key. It falls back to Build.HARDWARE and then to "UNKNOWN". Each
 * reader handles its own errors, leaving fields at their defaults.
 */
package device.benchmark;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.IOException;
import java.util.regex.Pattern;

public class CpuInfoReader {

    public static void countCpuCores(BenchmarkInfo b) {
        try {
            // The filter accepts only entries named cpu followed by digits, such as cpu0 or cpu7,
            // and excludes siblings like cpufreq or cpuidle.
            class CpuFilter implements FileFilter {
                @Override
                public boolean accept(File pathname) {
                    if (Pattern.matches("cpu[0-9]+", pathname.getName())) {
                        return true;
                    }
                    return false;
                }
            }
            File dir = new File("/sys/devices/system/cpu/");
            // listFiles returns null when the directory cannot be listed. The resulting
            // NullPointerException is caught below and the count becomes 0.
            File[] files = dir.listFiles(new CpuFilter());
            b.cpuCoreNum = files.length;
        } catch (Throwable ignored) {
            b.cpuCoreNum = 0;
        }
    }

    public static void collectInfo(BenchmarkInfo b) {
        try {
            // The order matters, because readCpuMaxFreq reads the cpuCoreNum set by countCpuCores
            // and returns early when it is 0.
            readCpuHardware(b);
            countCpuCores(b);
            readCpuMaxFreq(b);
        } catch (Throwable ignored) {
        }
    }

    public static void readCpuMaxFreq(BenchmarkInfo b) {
        if (b.cpuCoreNum <= 0) {
            return;
        }
        long maxFreq = Long.MIN_VALUE;
        long minFreq = Long.MAX_VALUE;

        // The loop treats cores as numbered 0 to n-1. A missing or unreadable file, or a value
        // that is not a number, is skipped.
        for (int index = 0; index < b.cpuCoreNum; index++) {
            BufferedReader bufferedReader = null;
            try {
                File file = new File(
                        "/sys/devices/system/cpu/cpu" + index + "/cpufreq/cpuinfo_max_freq");
                if (file.exists() && file.canRead()) {
                    bufferedReader = new BufferedReader(new FileReader(file));
                    String line = bufferedReader.readLine();
                    if (!TextUtils.isEmpty(line)) {
                        line = line.trim();
                        try {
                            long freq = Long.parseLong(line);
                            if (freq > maxFreq) {
                                maxFreq = freq;
                            }
                            if (freq < minFreq) {
                                minFreq = freq;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
            } catch (Throwable ignored) {
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Only the highest maximum across cores is stored, and minFreq serves only to confirm that
        // at least one value parsed. The sysfs value is in kHz and is divided by 1024, so a
        // reading of 2841600 becomes 2775.0.
        if (maxFreq != Long.MIN_VALUE && minFreq != Long.MAX_VALUE) {
            b.cpuCoreFreq = maxFreq / 1024f;
        }
    }

    public static String readHardwareName() {
        BufferedReader bufferedReader = null;
        try {
            File file = new File("/proc/cpuinfo");
            if (file.exists() && file.canRead()) {
                bufferedReader = new BufferedReader(new FileReader(file));
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    // The first line containing "hardware" in any case is used. The word and every
                    // colon are removed but the spaces stay, so "Hardware : Qualcomm SDM845"
                    // becomes " qualcomm sdm845", and queryScore later strips the spaces.
                    if (line.toLowerCase().contains("hardware")) {
                        return line.toLowerCase().replace("hardware", "").replace(":", "");
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // This is reached when the file is missing or unreadable, has no hardware line, or reading
        // failed.
        if (!TextUtils.isEmpty(Build.HARDWARE)) {
            return Build.HARDWARE.toLowerCase();
        }
        return "UNKNOWN";
    }

    public static void readCpuHardware(BenchmarkInfo b) {
        BufferedReader bufferedReader = null;
        try {
            File file = new File("/proc/cpuinfo");
            if (file.exists() && file.canRead()) {
                bufferedReader = new BufferedReader(new FileReader(file));
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    if (line.toLowerCase().contains("hardware")) {
                        // Unlike readHardwareName, this keeps the whole lowercased line, label
                        // included. A read failure sets "UNKNOWN", while a file with no matching
                        // line leaves cpuNickName unchanged.
                        b.cpuNickName = line.toLowerCase();
                        return;
                    }
                }
            }
        } catch (Throwable ignored) {
            b.cpuNickName = "UNKNOWN";
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
