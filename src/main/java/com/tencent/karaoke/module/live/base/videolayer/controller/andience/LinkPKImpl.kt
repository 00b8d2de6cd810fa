/*
 * Supplies the room id, SDK app id, user id and running state that the PK stream-parameter and
 * render callbacks ask for. It reads them from the live data manager, the required NetworkConfig
 * and the logged-in account. The onStartLink, onViewBound and onStreamStopped overrides pass
 * control explicitly to the StreamParamsListener or RenderCallback2 implementation.
 */
package com.tencent.karaoke.module.live.base.videolayer.controller.andience

import android.view.View
import com.lordaren.live_union_mic.mic.room.EnterRoomParam
import com.lordaren.live_union_mic.mic.room.StreamItem
import com.lordaren.rif.config.ConfigManager
import com.lordaren.rif.config.network.NetworkConfig
import com.lordaren.rif.service.account.LiveAccount
import live.controller.BaseController
import app.live.pk2.RenderCallback2
import app.live.pk2.StreamParamsListener

/**
 * 这里状态数据用于初始化流参数
 */
abstract class LinkPKImpl : BaseController(), RenderCallback2, StreamParamsListener {

    override fun onStartLink(params: EnterRoomParam) {
        super<StreamParamsListener>.onStartLink(params)
    }

    /**
     * Resolved on first access and then reused; getSdkAppId converts its networkAppId to Long.
     */
    val networkConfig: NetworkConfig by lazy {
        ConfigManager.getRequired(NetworkConfig::class.java)
    }

    override fun getLiveRoomId(): Long = getLiveDataManager().getRoomId()

    override fun getSdkAppId(): Long = networkConfig.networkAppId.toLong()

    override fun getUserId(): Long {
        return LiveAccount.getUid()
    }

    override fun isEnded(): Boolean {
        return isLiveEnded
    }

    /**
     * Always the opposite of isEnded, since both read isLiveEnded.
     */
    override fun isRunning(): Boolean {
        return !isLiveEnded
    }

    override fun onViewBound(view: View, streamItem: StreamItem) {
        super<RenderCallback2>.onViewBound(view, streamItem)
    }

    override fun onStreamStopped(streamItem: StreamItem, stopped: Boolean) {
        super<RenderCallback2>.onStreamStopped(streamItem, stopped)
    }
}
