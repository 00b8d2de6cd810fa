/*
 * Gathers latency samples into a running sum, count, minimum and maximum, ignoring samples of zero
 * or below.
 */
package app.audio.base

/**
 * 延迟统计
 */
data class LatencyStatistics(
        var sum: Double,
        var count: Int,
        var minLatency: Double = Double.MAX_VALUE,
        var maxLatency: Double = 0.0
) {
    /**
     * 添加一次延迟统计，这里没加锁
     * @param latency 延迟
     */
    fun add(latency: Double) {
        if (latency <= 0.0) return
        sum += latency
        count++
        minLatency = minLatency.coerceAtMost(latency)
        maxLatency = maxLatency.coerceAtLeast(latency)
    }

    /**
     * 平均延迟
     */
    fun average(): Double = sum / count

    /**
     * 重置数据
     */
    fun reset() {
        sum = 0.0
        count = 0
        minLatency = Double.MAX_VALUE
        maxLatency = 0.0
    }
}
