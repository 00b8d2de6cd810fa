/*
 * Contract for the background music player: start and stop, listeners, volume, and a PCM path
 * where decoded data is put in and later fetched mixed with caller bytes, possibly as null. It
 * also exposes queue clearing, empty-frame padding of the send queue, the played offset and
 * whether data remains.
 */
package com.lordaren.rif.provider.bgm

import bgm.BgmListener
import com.lordaren.rif.provider.Provider2 as Provider

interface BgmProvider : Provider {
    /**
     * 播放器开始
     */
    fun start()

    /**
     * 播放器停止
     */
    fun stop()

    /**
     * 添加播放器回调
     */
    fun addBgmListener(listener: BgmListener)

    /**
     * 移除播放器回调
     */
    fun removeBgmListener(listener: BgmListener)

    /**
     * 获取设置的播放器音量
     */
    fun getVolume(): Int

    /**
     * 设置播放器音量
     */
    fun setVolume(volume: Int)

    /**
     * 放入解码数据
     */
    fun putDecodePcm(data: ByteArray?, offset: Int, length: Int)

    /**
     * 获取并混音解码数据
     */
    fun getAndMixDecodedPcm(type: Int, byteToMix: ByteArray): ByteArray?

    /**
     * 重置
     */
    fun reset()

    /**
     * 清空音频队列
     */
    fun clearQueue()

    /**
     * 向发送队列添加空数据帧
     */
    fun addEmptyDataToSendQueue()

    /**
     * @return 返回已播放进度
     */
    fun getPlayOffset(): Long

    /**
     * 是否有数据可以播放
     */
    fun hasDataToPlay(): Boolean
}
