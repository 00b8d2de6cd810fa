package app.audio.listener

import media.frame.AudioFrame

/**
 * 音频数据回调接口
 */
interface AudioFrameListener {

    /**
     * 采集到的原始音频数据
     *
     * @param audioFrame 音频帧
     */
    fun onCapturedOriginAudioFrame(audioFrame: AudioFrame) {}

    /**
     * 采集到的音频数据
     *
     * @param audioFrame 音频帧
     */
    fun onCapturedAudioFrame(audioFrame: AudioFrame) {}

    /**
     * 混合后的播放音频数据
     *
     * @param audioFrame 音频帧
     * @param playEffect 是否处于伴奏播放状态
     */
    @Throws(CloneNotSupportedException::class)
    fun onMixedPlayAudioFrame(audioFrame: AudioFrame, playEffect: Boolean)

    /**
     * 所有音频混合后的数据
     *
     * @param audioFrame 音频帧
     * @param processed 是否已处理
     */
    fun onMixedAllAudioFrame(audioFrame: AudioFrame, processed: Boolean) {}

    /**
     * 远端用户的音频数据
     *
     * @param audioFrame 音频帧
     * @param userId     用户id
     */
    fun onRemoteAudioFrameCome(audioFrame: AudioFrame, userId: String)

    /**
     * 释放相关资源
     */
    fun onRelease()

    /**
     * 发送前处理的音频数据
     * @param audioFrame 音频帧
     * @param send 是否发送
     */
    fun onAudioProcessBeforeSend(audioFrame: AudioFrame, send: Boolean){}
}
