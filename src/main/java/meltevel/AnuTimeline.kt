package meltevel

/**
 * [场景]列表
 */
abstract class AnuTimeline(
    val scenes: List<AnuScene>,

    val durationMs: Long
)
