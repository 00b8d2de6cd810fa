package mic.contract

import com.lordaren.live_union_mic.mic.contract.controller.RoomStateListener
import com.lordaren.live_union_mic.mic.room.EnterRoomParam
import com.lordaren.live_union_mic.mic.room.MicRoom
import com.lordaren.live_union_mic.mic.room.RTCQualityStats
import com.lordaren.live_union_mic.mic.room.StreamItem
import ralvora.MikeUserInfo

/**
 * Only enterRoom, enterSubRoom, exitRoom, exitSubRoom and switchRole must be implemented. The rest
 * default to no-ops or null, so callers must handle a null listener or null quality stats.
 */
interface MicRoomController {
    /**
     * 进入房间
     *
     * @param streamId [派发流][StreamItem]
     * @param param [加入房间][EnterRoomParam] 参数
     *
     */
    fun enterRoom(streamId: StreamItem, param: EnterRoomParam)

    /**
     * 进入子房间
     *
     * @param param [加入房间][EnterRoomParam] 参数
     *
     */
    fun enterSubRoom(param: EnterRoomParam)

    /**
     * 用户退出房间
     *
     * @param streamId [派发流][StreamItem]
     * @param param [退出房间][EnterRoomParam] 参数
     *
     */
    fun exitRoom(streamId: StreamItem, param: EnterRoomParam)

    /**
     * 用户退出房间
     *
     * @param subRoomId 子房间 Id
     */
    fun exitSubRoom(subRoomId: String)

    /**
     * 设置流体控制
     */
    fun setRtcController(controller: RoomStateListener) {}

    /**
     * 解除设置流体控制
     */
    fun removeRtcController() {}

    /**
     * 获取房间状态监听器
     */
    val roomStatusListener: MicRoom.MicRoomListener? get() = null

    /**
     * Has no default body, unlike the optional hooks around it.
     */
    fun switchRole(info: MikeUserInfo?, srcType: String)

    /**
     * 获取辅麦质量监控数据
     */
    fun getSubRoomQualityStats(rtcUserId: String): RTCQualityStats? = null

    /**
     * 修改音量
     */
    fun setRemoteAudioVolume(streamId: String, volume: Int) {}

    fun destroy() {

    }
}
