/*
 * Declares the single entry point for live operations: page event listeners, room lifecycle
 * callbacks, live state queries, room lookup and global feature switches.
 */
package com.lordaren.rif.client.api.live

import androidx.lifecycle.LiveData
import com.lordaren.rif.client.core.LivePageEventListener
import com.lordaren.rif.framework.core.data.ILiveRoom
import com.lordaren.rif.framework.core.data.RifRoomInfo
import com.lordaren.rif.framework.core.data.RoomProcessCallback
import com.lordaren.rif.service.core.UserInfo
import java.io.IOException

/**
 * 关于直播操作的统一入口
 * */
interface ILive {

    /**
     * Registers a listener for page transitions, such as entering or leaving the room and finish
     * pages.
     */
    fun addPageEventListener(listener: LivePageEventListener)

    /**
     * Unregisters a listener previously added with addPageEventListener.
     */
    fun removePageEventListener(listener: LivePageEventListener)

    // 直播间生命周期回调
    fun addRoomProcessCallback(callback: RoomProcessCallback)

    /**
     * Unregisters a callback previously added with addRoomProcessCallback.
     */
    fun removeRoomProcessCallback(callback: RoomProcessCallback)

    // 是否开播
    fun isLiving(): Boolean

    // 是否在后台开播
    fun isLivingBackground(): Boolean

    // 获取当前活跃房间的信息
    fun getActiveRoomInfo(): RifRoomInfo?

    // 获取房间主播信息
    fun getActiveAnchorInfoLiveData(): LiveData<UserInfo>?

    // 获取room管理类，管理直播间特定能力
    fun getLiveRoom(
        uuid: String,
        callback: RoomProcessCallback? = null,
        sticky: Boolean = false
    ): ILiveRoom?

    // 禁用指定功能
    @Throws(IOException::class)
    fun disableGlobalFeatures(features: IntArray)

    // 启用指定功能
    @Throws(IOException::class)
    fun enableGlobalFeatures(features: IntArray)

    // 重置所有功能开关
    fun resetGlobalFeatures()
}
