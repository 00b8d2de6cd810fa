/*
 * Declares what an accompaniment audio source must offer: setup and release, a PCM receiver with
 * progress and error listeners, decoding on or off, seeking, switching to the original-vocal
 * track, and queries for channel count, sample rate and current time.
 */
package com.ralroza.module_partylive_playcontrol.player

import app.player.callback.ErrorListener
import app.player.callback.PlaybackProgressListener
import app.player.callback.ResultListener2

interface AccompanyProducer {
    fun isAccompanyReady(): Boolean

    /**
     * 设置 伴奏数据接收器
     */
    fun setAccompanyDecodeObserver(observer: PcmOutput)

    fun seekTo(position: Int)
    fun enableDecode(enable: Boolean)

    /**
     * 是否开启原唱模式,注意切换录音的时候需要重新seek到一个位置
     */
    fun enableOriginMode(enable: Boolean): Boolean
    fun getChannels(): Int
    fun getSampleRate(): Int
    fun setProgressListener(listener: PlaybackProgressListener)
    fun setErrorListener(listener: ErrorListener)
    fun getCurrentTime(): Int
    fun init(listener: ResultListener2)
    fun release()

    /**
     * 调节伴唱音量
     */
    fun adjustAccompanyVolume(volume: Float)

    fun setAccompanyOffset(offset: Int)
}
