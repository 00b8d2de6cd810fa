/*
 * Tracks a player's State together with a DefaultTimer, so the reported time follows start, pause,
 * resume and stop. Callers first ask a can* method. It checks the current state against the
 * allowed ones and logs the result. When the state is not allowed, it returns false, or throws
 * IllegalArgumentException if isThrowExceptionOnIllegalState is set. The matching transition
 * method then sets the state and drives the clock. The transition methods do no checking of their
 * own.
 */
package com.tencent.ralroza.recordsdk.player

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.recordsdk.processor.chorus.DefaultTimer

internal class PlayerStateMachine(val name: String, val isThrowExceptionOnIllegalState: Boolean) {

    var state: IPlayer.State = IPlayer.State.IDLE
        set(value) {
            val lastState = field
            field = value
            LogUtil.i("IPlayer", "$name state change from $lastState to ${field}")
        }

    private val clock = DefaultTimer()

    val timeNow: Long
        get() =
            clock.timeNow

    private fun checkState(action: String, vararg requireState: IPlayer.State): Boolean {
        val result = requireState.contains(state)
        if (result) {
            LogUtil.i("IPlayer", "$name try $action with state $state success")
            return true
        } else {
            val message = "$name illegal state to $action, current state: $state"
            LogUtil.w("IPlayer", message)
            if (isThrowExceptionOnIllegalState) {
                throw IllegalArgumentException(message)
            }
            return false
        }
    }

    fun pause() {
        state = IPlayer.State.PAUSED
        clock.pause()
    }

    fun resume() {
        state = IPlayer.State.PLAYING
        clock.resume()
    }

    fun start() {
        state = IPlayer.State.PLAYING
        clock.start()
    }

    fun stop() {
        state = IPlayer.State.STOPPED
        clock.stop()
    }

    /**
     * Moves only the clock; the state is left as it is.
     */
    fun seekTo(time: Long) {
        clock.seekTo(time)
    }

    fun canPause(): Boolean {
        return checkState("pause", IPlayer.State.PLAYING)
    }

    fun canResume(): Boolean {
        return checkState("pause", IPlayer.State.PAUSED)
    }

    fun canSeek(): Boolean {
        return checkState("seekTo", IPlayer.State.PLAYING, IPlayer.State.PAUSED, IPlayer.State.STOPPED)
    }

    fun canStart(): Boolean {
        // Every State is passed, so start is allowed from any state, including PLAYING and ERROR.
        return checkState("start", *IPlayer.State.values())
    }

    fun canStop(): Boolean {
        return checkState("stop", IPlayer.State.PLAYING, IPlayer.State.PAUSED)
    }
}
