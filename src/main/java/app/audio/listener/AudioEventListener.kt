package app.audio.listener

import media.frame.VideoFrame

/**
 * 音频事件回调接口
 */
interface AudioEventListener {
    /**
     * SDK 音频事件回调
     *
     * @param eventName 事件名字
     * @param soundSize 用于音频事件显示
     * @param audioFrame 帧数据(可能为空)
     */
    fun onAudioEvent(eventName: String, soundSize: Int, audioFrame: VideoFrame?)


}
