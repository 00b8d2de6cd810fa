/*
 * Scores the GPU by reading the OpenGL ES renderer string, which needs a current GL context, so
 * the work runs on an OffscreenGlThread. analyzeAsync starts that thread and reports the result to
 * a listener from the GL thread. benchmarkSync wraps it by capturing the result in a one-element
 * array and joining the thread. The renderer name is looked up through the analyzer with the
 * device model first. The score is mapped to a level with the same thresholds the CPU side uses.
 */
package device.benchmark;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Build;

import com.lordaren.benchmark.ResultListener;

public class GpuBenchmark {

    public BenchmarkAnalyzer analyzer;

    public GpuBenchmark() {
        this(BenchmarkConfig.analyzer);
    }

    public GpuBenchmark(BenchmarkAnalyzer analyzer) {
        this.analyzer = analyzer;
    }

    public static BenchmarkAnalyzer getAnalyzer(GpuBenchmark benchmark) {
        return benchmark.analyzer;
    }

    public static int gpuLevel(BenchmarkInfo info) {
        return scoreToLevel(info);
    }

    /**
     * These are the same exclusive thresholds as CpuBenchmark.cpuLevel: 303 gives 30 and 303.5
     * gives 40, while zero or a negative failure code gives 0.
     */
    public static int scoreToLevel(BenchmarkInfo info) {
        double score = info.gpuScore;
        if (score > 448) {
            return 50;
        } else if (score > 303) {
            return 40;
        } else if (score > 110) {
            return 30;
        } else if (score > 91) {
            return 20;
        } else if (score > 0) {
            return 10;
        }
        return 0;
    }

    /**
     * Runs the GPU analysis on a GL thread and blocks until that thread ends: with its result, or
     * with null when no GL context could be made (the thread ends without reporting) or the wait
     * is interrupted.
     */
    public BenchmarkInfo benchmarkSync(final Context context) {
        // The array is needed because a value captured by an anonymous class must be effectively
        // final. The GL thread's write becomes visible here after join(), which establishes
        // happens-before.
        final BenchmarkInfo[] result = new BenchmarkInfo[1];
        Thread analysis = analyzeAsync(context, new ResultListener() {
            @Override
            public void onGet(BenchmarkInfo info) {
                result[0] = info;
            }
        });
        try {
            analysis.join();
        } catch (InterruptedException ignored) {
            return null;
        }
        return result[0];
    }

    public Thread analyzeAsync(final Context context, final ResultListener listener) {
        OffscreenGlThread gpuThread =
                new OffscreenGlThread(new Runnable() {

                    @Override
                    public void run() {
                        // This call works only because OffscreenGlThread has made a context
                        // current before running this target.
                        String gpuModel = GLES20.glGetString(GLES20.GL_RENDERER);
                        new StringBuilder().append("analyzeAsync gpuModel ").append(gpuModel);
                        BenchmarkAnalyzer.BenchmarkScore benchMarkInfo =
                                getAnalyzer(GpuBenchmark.this).getGpuScore(context, Build.MODEL, gpuModel);
                        new StringBuilder().append("analyzeAsync benchmark ").append(benchMarkInfo);

                        BenchmarkInfo info = new BenchmarkInfo();
                        info.gpuNickName = gpuModel;
                        info.gpuScore = benchMarkInfo.score;
                        info.gpuLevel = gpuLevel(info);
                        info.gpuSource = benchMarkInfo.label;
                        // The listener is called on the GL thread, while the context is still
                        // current and before it is released.
                        listener.onGet(info);
                    }
                });
        gpuThread.start();
        // The thread is already started when it is returned, so callers may join it or ignore it.
        return gpuThread;
    }
}
