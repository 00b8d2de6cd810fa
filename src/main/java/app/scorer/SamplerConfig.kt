/*
 * Holds the sampler settings over a time window. Construction fails unless both times are
 * non-negative and the end is not before the start.
 */
package app.scorer

data class SamplerConfig(
    val noteIntervalPerFrame: Long,
    val noteGroveMaxValue: Int,
    val pitchHitRangeDiff: Int,
    val startTime: Long,
    val endTime: Long
) {
    init {
        require(startTime >= 0)
        require(endTime >= 0)
        require(endTime >= startTime)
    }

    /** The sampled span: end time less start time. */
    val totalDuration: Long
        get() = endTime - startTime

    companion object
}
