package device.benchmark;

import android.content.Context;

public interface BenchmarkAnalyzer {

    BenchmarkScore getCpuScore(Context context, String cpuModel, String cpuHardware);

    BenchmarkScore getGpuScore(Context context, String gpuModel, String gpuHardware);

    int getVersion();

    /**
     * The fields are public and mutable, and AssetBenchmarkAnalyzer appends suffixes to label in
     * place.
     */
    class BenchmarkScore {
        public float score;
        public String label;

        public BenchmarkScore(float score, String label) {
            this.score = score;
            this.label = label;
        }
    }
}
