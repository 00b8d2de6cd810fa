/*
 * Estimates CPU and GPU levels from device facts when the asset tables give no usable CPU score.
 * estimate gathers facts into a fresh record and derives a level from the SDK version, memory,
 * core count and frequency, and screen metrics. It then turns that level back into a
 * representative score, copies both to the GPU fields, and labels the source "SIMPLE".
 */
package device.benchmark;

import android.content.Context;
import android.os.Build;

public class FallbackBenchmark {
    /** Estimates a level from SDK version, memory, CPU and screen data when no benchmark score exists. */
    public static int fallbackLevel(BenchmarkInfo info) {
        // API levels below 21 give 10, and 21 to 22 give 20. API 23 gives 30 unless memory or the
        // core data say otherwise, and 24 to 25 give 30. API 26 and later depend on the screen and
        // memory.
        int cpuLevel = 30;
        if (info != null) {
            if (info.sdkInt < Build.VERSION_CODES.LOLLIPOP) {
                cpuLevel = 10;
            } else if (info.sdkInt >= Build.VERSION_CODES.LOLLIPOP
                    && info.sdkInt <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                cpuLevel = 20;
            } else if (info.sdkInt == Build.VERSION_CODES.M) {
                // A known memory below 3.5 drops the level to 20. When memory is 0 or less, eight
                // or more cores with a top frequency below 2252.8 do the same.
                if (info.memory > 0) {
                    if (info.memory < 3.5) {
                        cpuLevel = 20;
                    }
                } else {
                    if (info.cpuCoreNum > 0
                            && info.cpuCoreFreq > 0
                            && info.cpuCoreNum >= 8
                            && info.cpuCoreFreq < 2252.800048828125) {
                        cpuLevel = 20;
                    }
                }
            } else if (info.sdkInt <= Build.VERSION_CODES.N_MR1) {
                cpuLevel = 30;
            } else if (info.sdkInt > Build.VERSION_CODES.N_MR1) {
                // Example: dpi 400 with height 1920 gives 30. At dpi 480, memory 4 gives 30,
                // memory 0 gives 40 and memory 6 gives 50. A dpi of 560 or more gives 50 whatever
                // the memory.
                if (info.screenDpi < 420 && info.screenHeight < 2000) {
                    cpuLevel = 30;
                } else {
                    if (info.screenDpi < 560) {
                        if (info.memory > 0 && info.memory < 3) {
                            cpuLevel = 20;
                        } else if (info.memory > 0 && info.memory < 5) {
                            cpuLevel = 30;
                        } else if (info.memory >= 5) {
                            cpuLevel = 50;
                        } else {
                            cpuLevel = 40;
                        }
                    } else {
                        cpuLevel = 50;
                    }
                }
            }
        } else {
            // estimate always passes a record, so this 0 is reachable only by direct callers.
            cpuLevel = 0;
        }
        return cpuLevel;
    }

    /**
     * Each value sits 0.1 above the threshold that cpuLevel and scoreToLevel use, so the score
     * maps back to the same level. Any other level, including 0, gets 0.1, which maps to level 10.
     */
    public static float fallbackScore(BenchmarkInfo info) {
        int level = info.cpuLevel;
        switch (level) {
            case 10:
                return 0.1f;
            case 20:
                return 91.1f;
            case 30:
                return 110.1f;
            case 40:
                return 303.1f;
            case 50:
                return 448.1f;
            default:
                return 0.1f;
        }
    }

    public BenchmarkInfo estimate(Context context) {
        BenchmarkInfo info = new BenchmarkInfo();
        try {
            CpuInfoReader.collectInfo(info);
            // More collectors fill the same record. A Throwable from any of them skips the
            // remaining ones, and the level is then computed from whatever was set.
            DismissListenerWrapper.collectInfo(info);
            FeedHeaderMapper.collectInfo(context, info);
        } catch (Throwable ignored) {
        }

        info.cpuLevel = fallbackLevel(info);
        info.cpuScore = fallbackScore(info);
        // The GPU fields also get the CPU estimate, but BenchmarkManager.ensureCpuInfo copies only
        // the CPU fields into the cache.
        info.gpuLevel = info.cpuLevel;
        info.gpuScore = info.cpuScore;
        info.cpuSource = "SIMPLE";
        return info;
    }
}
