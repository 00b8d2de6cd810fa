/*
 * Holds the shared Gson instance and the analyzer used by default for CPU and GPU scoring and for
 * cache versioning.
 */
package device.benchmark;

import com.google.gson.Gson;

public final class BenchmarkConfig {
    public static final Gson gson = new Gson();
    public static BenchmarkAnalyzer analyzer = new AssetBenchmarkAnalyzer();
}
