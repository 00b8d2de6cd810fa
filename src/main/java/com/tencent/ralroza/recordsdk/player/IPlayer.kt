/*
 * Declares a player whose play, pause and seek suspend and report success as a Boolean, with its
 * state exposed through curState and progress pushed to onProgress and onFinish.
 */
package com.tencent.ralroza.recordsdk.player

interface IPlayer {
    enum class State(private val code: Int) {
        IDLE(0),
        PLAYING(1),
        PAUSED(2),
        STOPPED(3),
        ERROR(4);

        /**
         * Each flag matches exactly one state, so IDLE and ERROR report all three as false.
         */
        val isPaused: Boolean
            get() = this == PAUSED

        val isPlaying: Boolean
            get() = this == PLAYING

        val isStopped: Boolean
            get() = this == STOPPED
    }

    val duration: Long

    val timeNow: Long

    var onProgress: ((now: Long, duration: Long) -> Unit)?

    var onFinish: (() -> Unit)?

    suspend fun play(): Boolean

    suspend fun pause(): Boolean

    suspend fun seekTo(time: Long): Boolean

    suspend fun release()

    val curState: State

    // 演唱区间
    var playSegment: Pair<Long, Long>?
}
