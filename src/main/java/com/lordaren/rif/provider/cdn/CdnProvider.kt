/*
 * Contract for CDN stream pulling. Most calls address one stream by a uuid plus userId pair,
 * covering views, volume, muting, resolution choice, starting and stopping the pull, and stream
 * listeners. enterRoom and exitRoom run asynchronously, each returning a Single that emits a Long.
 * enterRoom takes a main and a sub listener. connectOtherRoom and disconnectOtherRoom handle
 * linking with another room, and release takes only the uuid.
 */
package com.lordaren.rif.provider.cdn

import android.view.View
import cdn.CdnListener
import com.lordaren.rif.provider.Provider2 as Provider
import com.lordaren.rif.provider.cdn.model.CdnEnterParam
import com.lordaren.rif.provider.cdn.model.CdnResolution
import io.reactivex.Single

/**
 * CDN 拉流服务
 */
interface CdnProvider : Provider {

    /**
     * 判断某个用户的音频是否静音
     */
    fun isAudioMuted(uuid: String, userId: String): Boolean

    /**
     * 设置 CdnView
     */
    fun setupCdnView(uuid: String, userId: String, view: View)

    /**
     * 释放 CdnView
     */
    fun releaseCdnView(uuid: String, userId: String)

    /**
     * 根据用户ID设置播放音量
     */
    fun setAudioPlayVolume(uuid: String, userId: String, volume: Int)

    /**
     * 根据用户ID停止拉流
     */
    fun stopPullingStream(uuid: String, userId: String)

    /**
     * 根据用户ID开始拉流
     */
    fun startPullingStream(uuid: String, userId: String)

    /**
     * 添加某个用户的流状态监听
     */
    fun addCdnListener(uuid: String, userId: String, listener: CdnListener)

    /**
     * 移除某个用户的流状态监听
     */
    fun removeCdnListener(uuid: String, userId: String, listener: CdnListener)

    /**
     * 获取某个用户的清晰度列表
     */
    fun getResolutions(uuid: String, userId: String, protocolType: String): List<CdnResolution>

    /**
     * 获取某个用户当前的清晰度
     */
    fun getCurrentResolution(uuid: String, userId: String): CdnResolution

    /**
     * 设置某个用户的清晰度
     */
    fun setResolution(uuid: String, userId: String, resolution: CdnResolution)

    /**
     * 设置某个用户是否静音
     */
    fun muteAudio(uuid: String, userId: String, mute: Boolean)

    /**
     * 进房接口
     */
    fun enterRoom(
        param: CdnEnterParam,
        listener: CdnListener,
        subListener: CdnListener
    ): Single<Long>

    /**
     * 退房接口
     */
    fun exitRoom(uuid: String, userId: String): Single<Long>

    /**
     * 跨房连麦接口
     */
    fun connectOtherRoom(param: CdnEnterParam, listener: CdnListener)

    /**
     * 结束跨房连麦
     */
    fun disconnectOtherRoom(uuid: String, userId: String, listener: CdnListener)

    /**
     * 释放资源
     */
    fun release(uuid: String)

    /**
     * Holds the user id placeholder -1L; because it is const, its value is inlined at each use
     * site.
     */
    companion object {

        /** 用户id占位值 */
        const val USER_ID_PLACEHOLDER = -1L
    }
}
