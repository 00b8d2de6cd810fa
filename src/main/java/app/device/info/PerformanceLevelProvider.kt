/*
 * Ranks a device against a table of performance levels loaded from a CSV asset. It returns a short
 * text for a toast and a longer detail text. describeDevice calls loadLevels on every call and
 * weighs each row by its total count.
 */
package app.device.info

import app.device3.BenchmarkDeviceInfo
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.base.Global

object PerformanceLevelProvider {

    fun describeDevice(benchmark: BenchmarkDeviceInfo): Pair<String, String> {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[122].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(benchmark, this, 46582)
            if (result.isSupported) {
                return result.result as Pair<String, String>
            }
        }

        var total = 0
        var top = 0
        var gpu = 0
        var cpu = 0
        var api = 0
        var memory = 0
        // A row adds its total to a metric's counter only when the row is strictly higher than the
        // device, so each counter holds the weight of devices ranked above it. For the overall
        // rank, the row's derived score is compared with overallScore.
        for (level in loadLevels()) {
            if (level.gpuScore > benchmark.gpuScore) gpu += level.total
            if (level.cpuScore > benchmark.cpuScore) cpu += level.total
            if (level.apiLevel > benchmark.apiLevel) api += level.total
            if (level.memoryMb > benchmark.memoryMb) memory += level.total
            if (level.score > benchmark.overallScore) top += level.total

            total += level.total
        }

        // Percentages use integer division, so top 30 out of total 200 gives Top 15%. An empty
        // table leaves total at 0, and the division throws ArithmeticException.
        return """
            机型 ${benchmark.model}，性能排名：
            benchmark 打分: ${benchmark.overallScore}, Top ${top * 100 / total}%
            内存: ${benchmark.memoryMb}MB, Top ${memory * 100 / total}%
            """.trimIndent() to """
            model ${benchmark.model}：
            score: ${benchmark.overallScore}, Top ${top * 100 / total}%
            memoryMb: ${benchmark.memoryMb}, Top ${memory * 100 / total}%
            gpu: ${benchmark.gpuScore}, Top ${gpu * 100 / total}%
            cpu: ${benchmark.cpuScore}, Top ${cpu * 100 / total}%
            api: ${benchmark.apiLevel}, Top ${api * 100 / total}%
            """.trimIndent()
    }

    fun loadLevels(): List<PerformanceLevel> {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[125].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 46603)
            if (result.isSupported) {
                return result.result as List<PerformanceLevel>
            }
        }

        val asset = Global.getAssets()
                .open("benchmark/performance_levels.csv")
        return asset.reader()
                .use { it.readText() }
                .split("\n")
                .mapIndexed { index, level ->
                    when {
                        // Row 0 is the header; blank lines, such as the one after a final newline,
                        // are dropped.
                        index == 0 -> null
                        level.isEmpty() -> null
                        // csv format\r\n
                        level.contains('\r') -> PerformanceLevel(level.substring(0, level.length - 1))
                        else -> PerformanceLevel(level)
                    }
                }
                .filterNotNull()
    }
}
