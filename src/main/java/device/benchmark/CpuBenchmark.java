/*
 * Builds the CPU part of a benchmark record. It reads the chip's hardware name, scores it through
 * the analyzer with the device model as the first lookup key, maps the score to a level, and then
 * collects core facts from system files.
 */
package device.benchmark;

import android.content.Context;
import android.os.Build;

public class CpuBenchmark {
    public BenchmarkAnalyzer analyzer;

    public CpuBenchmark() {
        this(BenchmarkConfig.analyzer);
    }

    public CpuBenchmark(BenchmarkAnalyzer analyzer) {
        this.analyzer = analyzer;
    }

    /**
     * The thresholds are exclusive: 448 gives 40 while 448.5 gives 50, and zero or any negative
     * failure code gives 0. FallbackBenchmark.fallbackScore returns values 0.1 above each
     * threshold, so its scores map back to their levels here.
     */
    public static int cpuLevel(BenchmarkInfo info) {
        double cpuScore = info.cpuScore;
        if (cpuScore > 448) {
            return 50;
        } else if (cpuScore > 303) {
            return 40;
        } else if (cpuScore > 110) {
            return 30;
        } else if (cpuScore > 91) {
            return 20;
        } else if (cpuScore > 0) {
            return 10;
        }
        return 0;
    }

    public BenchmarkInfo analyze(Context context) {
        String cpuHardware = CpuInfoReader.readHardwareName();
        BenchmarkAnalyzer.BenchmarkScore benchMarkInfo =
                analyzer.getCpuScore(context, Build.MODEL, cpuHardware);
        BenchmarkInfo info = new BenchmarkInfo();
        info.cpuModel = cpuHardware;
        info.cpuScore = benchMarkInfo.score;
        info.cpuLevel = cpuLevel(info);
        info.cpuSource = benchMarkInfo.label;
        CpuInfoReader.collectInfo(info);
        return info;
    }
}
