package com.tencent.ralroza.recordsdk.player

/**
 * State is compared by identity; only PAUSED, PLAYING and STOPPED have helpers, so IDLE and ERROR
 * are checked directly.
 */
interface IPlayer {
    enum class State(private val code: Int) {
        IDLE(0),
        PLAYING(1),
        PAUSED(2),
        STOPPED(3),
        ERROR(4);

        fun isPaused(): Boolean {
            return this == PAUSED
        }

        fun isPlaying(): Boolean {
            return this == PLAYING
        }

        fun isStopped(): Boolean {
            return this == STOPPED
        }
    }

    fun getDuration(): Long

    fun getTimeNow(): Long

    /**
     * The callback gets the current position, then the total duration, in the units of getTimeNow
     * and getDuration.
     */
    fun setOnProgress(onProgress: (now: Long, duration: Long) -> Unit)

    fun setOnFinish(onFinish: () -> Unit)

    suspend fun play(): Boolean

    suspend fun pause(): Boolean

    suspend fun seekTo(time: Long): Boolean

    suspend fun release()

    fun getCurState(): State

    // 演唱区间
    var playSegment: Pair<Long, Long>
}
