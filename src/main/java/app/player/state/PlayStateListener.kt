/*
 * Receives player state changes, and since the progress and speed callbacks have empty default
 * bodies, implementers only need onPlayStateChange.
 */
package app.player.state

import app.obb2.ObbPlayStatus

interface PlayStateListener {
    //播放器状态变化
    fun onPlayStateChange(state: ObbPlayStatus, reason: String, isSlowMusic: Boolean = false)

    //播放进度变化
    fun onPlayProgressUpdate(playStateInfo: ObbPlayStatus, progress: Int) {}

    //播放速度改变
    fun onPlaySpeedUpdate(speed: Int, process: Int) {}
}
