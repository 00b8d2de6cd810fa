/*
 * Parses one benchmark table row of comma-separated integers into a level and derives a weighted
 * score from it.
 */
package app.device.info

/**
 * 性能等级
 */
class PerformanceLevel {
    val total: Int
    val gpuScore: Int
    val cpuScore: Int
    val memoryMb: Int
    val score: Int
    val apiLevel: Int

    constructor(message: String) : this(message.split(',').map { it.toInt() })

    constructor(items: List<Int>) : this(items[0], items[1], items[2], items[3], items[4])

    constructor(total: Int, gpuScore: Int, cpuScore: Int, memoryMb: Int, apiLevel: Int) {
        this.total = total
        this.gpuScore = gpuScore
        this.cpuScore = cpuScore
        this.memoryMb = memoryMb
        // CPU weighs 0.8 and GPU 0.2, truncated: gpu 100 and cpu 50 give 20 + 40 = 60.
        this.score = (0.2 * gpuScore + 0.8 * cpuScore).toInt()
        this.apiLevel = apiLevel
    }
}
