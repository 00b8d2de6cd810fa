/*
 * Defines how CPU and GPU names become a numeric score and match label, plus a version number that
 * BenchmarkCache compares to decide when stored results are stale.
 */
package device.benchmark;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Scores a CPU or GPU by looking its name up in CSV tables bundled as app assets. getCpuScore and
 * getGpuScore each try a per-phone table keyed by the device model first. They accept that result
 * only on an exact match with a positive score, labelled MATCH_PHONE. Otherwise they query a
 * per-chip table keyed by the hardware name and append _CORE when that score is positive.
 * queryScore does the matching and signals failure with negative scores: -3 for an unusable key,
 * -2 for a read or parse failure, and -1 when no row matched.
 */
public class AssetBenchmarkAnalyzer implements BenchmarkAnalyzer {

    public AssetBenchmarkAnalyzer() {
    }

    @Override
    public BenchmarkScore getCpuScore(Context context, String cpuModel, String cpuHardware) {
        // A model-table result labelled CONTAINS or SAME_SERIES is dropped here, so near matches
        // on the phone model never beat the chip table.
        BenchmarkScore score = queryScore(context, "benchmark/benchmark_cpu_model", cpuModel);
        if (score.label.equals("MATCH") && score.score > 0) {
            score.label += "_PHONE";
            return score;
        }
        // When this score is not positive the label is returned without a suffix, for example
        // INVALID with -1, -2 or -3.
        score = queryScore(context, "benchmark/benchmark_cpu_core", cpuHardware);
        if (score.score > 0) {
            score.label += "_CORE";
        }
        return score;
    }

    @Override
    public int getVersion() {
        // BenchmarkCache drops a stored result when this number is higher than the version saved
        // with it, so raising it forces every device to recompute on its next load.
        return 4;
    }

    @Override
    public BenchmarkScore getGpuScore(Context context, String gpuModel, String gpuHardware) {
        BenchmarkScore score = queryScore(context, "benchmark/benchmark_gpu_model", gpuModel);
        if (score.label.equals("MATCH") && score.score > 0) {
            score.label += "_PHONE";
            return score;
        }
        score = queryScore(
                context, "benchmark/benchmark_gpu_core", gpuHardware.replace("(TM)", "").replace("Rogue", ""));
        if (score.score > 0) {
            score.label += "_CORE";
        }
        return score;
    }

    /**
     * Looks up the key in a CSV asset (header line skipped): an exact match wins,
     * otherwise the lowest score among containing or same-series entries is used.
     */
    public final BenchmarkScore queryScore(final Context context, final String fileName, final String prefix) {
        if (prefix == null) {
            return new BenchmarkScore(-3, "INVALID");
        }
        // The key and each row name are compared with spaces removed and lowercased, so "Pixel 3"
        // matches a row "pixel3".
        final String lowerKey = prefix.replaceAll(" ", "").toLowerCase();
        if (TextUtils.isEmpty(lowerKey)) {
            return new BenchmarkScore(-3, "INVALID");
        }
        if (TextUtils.equals(lowerKey, "unknown")) {
            return new BenchmarkScore(-3, "INVALID");
        }
        InputStream inputStream = null;
        InputStreamReader streamReader = null;
        BufferedReader bufferedReader = null;
        try {
            inputStream = context.getAssets().open(fileName);
            streamReader = new InputStreamReader(inputStream, "UTF8");
            bufferedReader = new BufferedReader(streamReader);

            String text = "";
            // Starting at Integer.MAX_VALUE lets the first candidate win Math.min. If the value is
            // still MAX_VALUE after the loop, nothing matched.
            float lowScore = Integer.MAX_VALUE;
            String scoreLabel = "INVALID";

            // The first line is the header and is discarded.
            bufferedReader.readLine();
            while ((text = bufferedReader.readLine()) != null) {
                final String[] info = text.split(",");
                final String phone = info[0].replaceAll(" ", "").toLowerCase();

                // Only rows with exactly two comma-separated fields, a name and a score, are used.
                // Any other row is skipped.
                if (info.length != 2) {
                    continue;
                }
                final String score = info[1];

                // An exact match stops the scan and replaces any lower score taken from earlier
                // partial matches.
                if (phone.equals(lowerKey)) {
                    scoreLabel = "MATCH";
                    lowScore = parseScore(score);
                    break;
                } else if (phone.contains(lowerKey) || lowerKey.contains(phone)) {
                    scoreLabel = "CONTAINS";
                    lowScore = Math.min(lowScore, parseScore(score));
                } else if (phone
                        .substring(0, phone.length() - 1)
                        .equals(lowerKey.substring(0, lowerKey.length() - 1))) {
                    scoreLabel = "SAME_SERIES";
                    lowScore = Math.min(lowScore, parseScore(score));
                }
            }

            // With no matching row the result is -1 INVALID. A matched row whose score text is
            // unparsable contributes -2 through parseScore.
            if (lowScore == Integer.MAX_VALUE) {
                lowScore = -1;
            }
            new StringBuilder()
                    .append("getBenchMark result: ")
                    .append(lowerKey)
                    .append(",")
                    .append(lowScore)
                    .append(", ")
                    .append(scoreLabel);
            return new BenchmarkScore(lowScore, scoreLabel);
        } catch (Exception ignored) {
        } finally {
            // All three readers are closed separately, which also covers a failure partway through
            // construction when only some of them exist.
            closeQuietly(inputStream, streamReader, bufferedReader);
        }

        // This is reached after any exception, such as a missing asset, and returns -2 INVALID.
        return new BenchmarkScore(-2, "INVALID");
    }

    /**
     * Closes each non-null argument in order and swallows any Throwable, so one failing close does
     * not stop the rest.
     */
    public final void closeQuietly(Closeable... closeables) {
        for (Closeable c : closeables) {
            if (c != null) {
                try {
                    c.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Unparsable text yields -2, the same value queryScore uses for read failures.
     */
    public final float parseScore(String scoreString) {
        try {
            return Float.parseFloat(scoreString);
        } catch (NumberFormatException e) {
            return -2;
        }
    }
}
