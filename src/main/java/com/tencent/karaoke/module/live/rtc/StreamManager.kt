/*
 * Declares pull-side playback per room, implemented by MultiSdkCdnManager: starting and stopping
 * video and audio, switching to a transcoding stream, reading fps and statistics, releasing
 * everything and reporting a play mode. Every room argument is nullable.
 */
package com.tencent.karaoke.module.live.rtc

import android.view.ViewGroup
import live.room2.LiveRoomInfo
import rtc.data.ErrorInfo2
import rtc.api.RtcEngine

/**
 * 拉流管理器
 */
interface StreamManager<Listener> {
    /**
     * 开始拉流
     */
    fun startPullVideo(streamRoomInfo: LiveRoomInfo?, videoContainer: ViewGroup?)

    /**
     * 开始拉音频流
     */
    fun startPullAudio(streamRoomInfo: LiveRoomInfo?)

    /**
     * 切换转码流
     */
    fun switchTranscodingStream(roomUID: String?, transcodingStream: String?): Int?

    /**
     * 暂停拉流
     */
    fun stopPullVideo(roomUID: String?)

    /**
     * 暂停拉流
     */
    fun stopPullAudio(roomUID: String?)

    /**
     * 获取当前拉流fps
     */
    fun getFps(roomUID: String?): Int

    /**
     * 获取统计数据
     */
    fun getStatistics(): RtcEngine?

    /**
     * 释放拉流相关资源
     */
    fun releaseStream()

    /**
     * MultiSdkCdnManager returns 1, the same mode it passes to startPlay.
     */
    fun getPlayMode(): Int

    interface StreamManagerCallback {
        fun onEvent(error: ErrorInfo2?)
    }
}
