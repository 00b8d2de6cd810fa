/*
 * Returns the device's benchmark record, filling in its CPU and GPU parts on demand and caching
 * them. ensureCpuInfo and ensureGpuInfo each reload the cache and return it if their own source
 * label is set. Otherwise they compute only their part, merge it into the cached record or a new
 * one, and save it. getBenchmark runs both steps and then rereads the cache, so its result is
 * whatever the two steps saved. Failures are swallowed and reported as null.
 */
package device.benchmark;

import android.content.Context;

public class BenchmarkManager {

    /**
     * This can block for a while, because the GPU step waits for a GL thread to finish.
     */
    public static BenchmarkInfo getBenchmark(Context context) {
        ensureCpuInfo(context);
        ensureGpuInfo(context);
        return BenchmarkCache.getInstance().loadCached(context);
    }
    
    public static BenchmarkInfo getCachedBenchmark(Context context) {
        return BenchmarkCache.getInstance().loadCached(context);
    }

    public static BenchmarkInfo ensureCpuInfo(Context context) {
        try {
            // This load can itself clear the cache and return null when the analyzer version has
            // changed.
            BenchmarkInfo info = BenchmarkCache.getInstance().loadCached(context);
            if (info != null && info.hasCpuSource()) {
                return info;
            }

            BenchmarkInfo cpuBenchMarkInfo = computeCpuInfo(context);

            // A null result means computeCpuInfo hit an exception. In that case the cache is left
            // untouched and null is returned.
            if (cpuBenchMarkInfo != null && cpuBenchMarkInfo.hasCpuSource()) {
                if (info == null) {
                    info = new BenchmarkInfo();
                }
                // Only the CPU score fields are copied. Core count, frequency and other facts
                // gathered by the CPU step are not stored here.
                info.cpuLevel = cpuBenchMarkInfo.cpuLevel;
                info.cpuScore = cpuBenchMarkInfo.cpuScore;
                info.cpuNickName = cpuBenchMarkInfo.cpuNickName;
                info.cpuModel = cpuBenchMarkInfo.cpuModel;
                info.cpuSource = cpuBenchMarkInfo.cpuSource;

                BenchmarkConfig.gson.toJson(info);
                BenchmarkCache.getInstance().saveCached(info, context);

                return info;
            }
        } catch (Exception e) {
            new StringBuilder().append("getCpuBenchMarkInfo exception:").append(e.getMessage());
        }
        return null;
    }

    public static BenchmarkInfo ensureGpuInfo(Context context) {
        try {
            BenchmarkInfo info = BenchmarkCache.getInstance().loadCached(context);
            if (info != null && info.hasGpuSource()) {
                return info;
            }

            GpuBenchmark gpuBenchMark = new GpuBenchmark();
            // Blocks until the GL thread ends. A null result (no GL context, or an interrupted
            // wait) makes the copy below throw, and the method returns null.
            BenchmarkInfo gpuBenchMarkInfo = gpuBenchMark.benchmarkSync(context);

            if (info == null) {
                info = new BenchmarkInfo();
            }
            // Any GPU result with a label is saved, including one labelled INVALID with a negative
            // score, and it is then not recomputed until the cache is cleared.
            info.gpuLevel = gpuBenchMarkInfo.gpuLevel;
            info.gpuScore = gpuBenchMarkInfo.gpuScore;
            info.gpuNickName = gpuBenchMarkInfo.gpuNickName;
            info.gpuSource = gpuBenchMarkInfo.gpuSource;

            BenchmarkConfig.gson.toJson(info);
            BenchmarkCache.getInstance().saveCached(info, context);

            return info;
        } catch (Exception ignored) {
        }

        return null;
    }

    public static BenchmarkInfo computeCpuInfo(Context context) {
        try {
            BenchmarkInfo cpuBenchMarkInfo = new CpuBenchmark().analyze(context);
            // A negative CPU score, meaning no table match, a read failure or an invalid key,
            // switches to the heuristic estimate. A score of exactly 0 is kept as is.
            if (cpuBenchMarkInfo.cpuScore < 0) {
                cpuBenchMarkInfo = new FallbackBenchmark().estimate(context);
            }
            return cpuBenchMarkInfo;
        } catch (Exception e) {
            new StringBuilder().append("getInnerCpuBenchMarkInfo exception:").append(e.getMessage());
        }
        return null;
    }
}
