/*
 * Contract for a live room: main-thread actions to create, join, quit, destroy and close its UI;
 * state queries; feature switches; module lookup by class; registration of process callbacks;
 * anchor info as LiveData; and error reporting. Rooms are Serializable.
 */
package com.lordaren.rif.framework.core.data

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import com.lordaren.rif.framework.core.model.CreateArgs
import com.lordaren.rif.framework.core.model.FinishArgs
import com.lordaren.rif.framework.core.model.JoinArgs
import com.lordaren.rif.framework.module.ModuleListener
import com.lordaren.rif.service.core.UserInfo
import java.io.Serializable

@Suppress("UNUSED")
interface ILiveRoom: Serializable {

    /**
     * Holds the feature ids that isFeatureDisabled checks.
     */
    val disabledFeatures: HashSet<Int>

    val moduleContext: ModuleContext

    fun getVMContext(): VMContext

    fun duration(): Long


    /**
     * 创建直播间
     */
    @MainThread
    fun createShow(args: CreateArgs)

    @MainThread
    fun destroyShow(args: FinishArgs?)

    /**
     * 关闭直播间UI
     */
    @MainThread
    fun finishUI(args: FinishArgs)

    /**
     * 加入房间
     */
    @MainThread
    fun joinShow(args: JoinArgs)

    fun isActive(): Boolean

    fun isExited(): Boolean

    /**
     * 是否过期
     */
    fun isExpired(): Boolean

    /**
     * 标记房间过期
     */
    fun setRoomExpired()

    fun isFeatureDisabled(feature: Int): Boolean

    fun isStarted(): Boolean

    /**
     * 退出直播
     */
    @MainThread
    fun quitShow(args: FinishArgs?)

    /**
     * Returns null when no module of that class is available.
     */
    fun <M: ModuleListener<*>> getModule(clazz: Class<M>): M?

    @MainThread
    fun addCallback(callback: RoomProcessCallback, sticky: Boolean)

    @MainThread
    fun removeCallback(callback: RoomProcessCallback)

    fun getProcessType(): Int

    val roomInfo: RifRoomInfo

    /**
     * 主播信息
     */
    val anchorInfoLiveData: LiveData<UserInfo>

    fun setupAnchorInfo(info: UserInfo)

    fun setupFirstFrame(first: String)

    /**
     * Both feature methods return the room itself, so calls can be chained.
     */
    fun enableFeatures(features: HashSet<Int>): ILiveRoom

    fun disableFeatures(features: HashSet<Int>): ILiveRoom

    fun uuid(): String

    /**
     * 直播间异常
     */
    fun throwError(error: Throwable)
}
