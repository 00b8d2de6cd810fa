package app.frame

/**
 * A timed run of animation frames (texture paths and the like) played at fps frames a second
 * over durationMs. repeatMode 1 loops the frames for as long as the run lasts; 0 holds the last
 * frame. startOffsetMs moves the run's start later.
 */
class FrameSequence<T>(
    private val fps: Int,
    private val repeatMode: Int,
    private val frames: List<T>,
    private val durationMs: Long,
    private val startOffsetMs: Long
) {
    private var elapsedMs = 0L

    /** Moves to timeMs since the start of the run. */
    fun seek(timeMs: Long) {
        elapsedMs = (timeMs - startOffsetMs).coerceAtLeast(0L)
    }

    /** Share of the run played at the last seek, from 0 to 1. */
    fun progress(): Float = progressAt(elapsedMs + startOffsetMs)

    /** Share of the run played at timeMs, from 0 to 1. */
    fun progressAt(timeMs: Long): Float {
        if (durationMs <= 0L) return 1f
        val t = (timeMs - startOffsetMs).coerceIn(0L, durationMs)
        return t.toFloat() / durationMs
    }

    /** Index of the frame shown at the last seek. */
    fun frameIndex(): Int {
        if (frames.isEmpty()) return -1
        val index = (elapsedMs.coerceAtMost(durationMs) * fps / 1000L)
        return if (repeatMode == 1) (index % frames.size).toInt() else index.coerceAtMost(frames.size - 1L).toInt()
    }

    fun current(): T = frames[frameIndex()]

    fun currentFrame(): T = current()
}
