/*
 * Each music state callback gets playingObjType, and onMusicStop alone also receives the
 * isExitRoom flag.
 */
package com.tencent.ralroza.floatwindowservice_interface.interfaces

/**
 * 音乐状态监听
 */
interface MusicStateListener {
    fun onMusicStop(playingObjType: Int, isExitRoom: Boolean)
    fun onMusicPreparing(playingObjType: Int)
    fun onMusicPlay(playingObjType: Int)
    fun onMusicPause(playingObjType: Int)
}
