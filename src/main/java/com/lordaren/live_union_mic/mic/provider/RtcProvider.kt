/*
 * Fronts a MicRoomController proxy that is installed with setProxy and released by destroy. Room
 * commands such as enterRoom, exitRoom, switchRole and the sub-room calls go straight to the
 * proxy. When no proxy is set, each command is logged as an error and skipped. Room events travel
 * the other way through one lazily built listener. It relays each callback to whatever listener
 * the proxy exposes at that moment.
 */
package com.lordaren.live_union_mic.mic.provider

import com.lordaren.live_union_mic.mic.contract.controller.RoomStateListener
import com.lordaren.live_union_mic.mic.data.MicRoomSnapshot
import com.lordaren.live_union_mic.mic.room.EnterRoomParam
import com.lordaren.live_union_mic.mic.room.LinkType
import com.lordaren.live_union_mic.mic.room.MicRoom
import com.lordaren.live_union_mic.mic.room.RTCQualityStats
import com.lordaren.live_union_mic.mic.room.StreamItem
import ralvora.MikeUserInfo
import mic.contract.MicRoomController

object RtcProvider : MicRoomController {

    /**
     * This is null before setProxy and after destroy, and every forwarding path checks it.
     */
    private var proxy: MicRoomController? = null
    /**
     * This replaces any previous proxy without destroying it.
     */
    fun setProxy(proxy: MicRoomController) {
        this.proxy = proxy
    }

    /**
     * Reads proxy on every callback instead of capturing it. So a listener handed out before
     * setProxy, or kept across a proxy swap, still reaches the current proxy's listener. Events
     * are dropped without logging when the proxy or its roomStatusListener is null.
     */
    private val unionMicRoomStatusListener by lazy {
        object : MicRoom.MicRoomListener {

            override fun onLinkMySelf(
                micModel: MicRoomSnapshot,
                user: MikeUserInfo,
                streamItem: StreamItem,
                enterRoomParam: EnterRoomParam
            ) {
                proxy?.roomStatusListener?.onLinkMySelf(
                    micModel, user, streamItem, enterRoomParam
                )
            }

            override fun onUnlinkMySelf(
                micModel: MicRoomSnapshot,
                user: MikeUserInfo,
                streamItem: StreamItem,
                enterRoomParam: EnterRoomParam
            ) {
                proxy?.roomStatusListener?.onUnlinkMySelf(
                    micModel, user, streamItem, enterRoomParam
                )
            }

            /**
             * info may be null and is forwarded as it is.
             */
            override fun onRoleChanged(info: MikeUserInfo?, targetRole: String) {
                proxy?.roomStatusListener?.onRoleChanged(info, targetRole)
            }

            override fun onMicStart(micModel: MicRoomSnapshot) {
                proxy?.roomStatusListener?.onMicStart(micModel)
            }

            override fun onMicEnd(unionMicType: LinkType) {
                proxy?.roomStatusListener?.onMicEnd(unionMicType)
            }

            override fun onUserLinking(user: MikeUserInfo, streamItem: StreamItem) {
                proxy?.roomStatusListener?.onUserLinking(user, streamItem)
            }

            override fun onUserLinkSuccess(user: MikeUserInfo, streamItem: StreamItem) {
                proxy?.roomStatusListener?.onUserLinkSuccess(user, streamItem)
            }

            /**
             * Passes the action, error code and message through unchanged; msg may be null.
             */
            override fun onUserLinkFailed(
                user: MikeUserInfo,
                streamItem: StreamItem,
                action: Int,
                error: Int,
                msg: String?,
            ) {
                proxy?.roomStatusListener?.onUserLinkFailed(user, streamItem, action, error, msg)
            }

            override fun onUserUnlinked(
                user: MikeUserInfo,
                streamItem: StreamItem,
                micModel: MicRoomSnapshot
            ) {
                proxy?.roomStatusListener?.onUserUnlinked(user, streamItem, micModel)
            }

            /**
             * isFirst is relayed as given; this layer keeps no record of earlier pulls.
             */
            override fun onPullStream(streamItems: Collection<StreamItem>, isFirst: Boolean) {
                proxy?.roomStatusListener?.onPullStream(streamItems, isFirst)
            }

            override fun onQuality(map: Map<StreamItem, RTCQualityStats>) {
                proxy?.roomStatusListener?.onQuality(map)
            }

            override fun onApplicationForeground(fore: Boolean) {
                proxy?.roomStatusListener?.onApplicationForeground(fore)
            }
        }
    }

    /**
     * Never null here, because the forwarder always exists.
     */
    override val roomStatusListener: MicRoom.MicRoomListener
        get() = unionMicRoomStatusListener

    /**
     * As with the other commands, a missing proxy is logged and the call returns without effect.
     */
    override fun setRtcController(controller: RoomStateListener) {
        val p = proxy ?: run {
            LogProvider.e("RtcProvider", "proxy is null")
            return
        }
        p.setRtcController(controller)
    }

    override fun switchRole(userInfo: MikeUserInfo?, role: String) {
        val p = proxy ?: run {
            LogProvider.e("RtcProvider", "proxy is null")
            return
        }
        p.switchRole(userInfo, role)
    }

    /**
     * The volume is handed over unchecked, so any range limits are left to the proxy.
     */
    override fun setRemoteAudioVolume(streamId: String, volume: Int) {
        val p = proxy ?: run {
            LogProvider.e("RtcProvider", "proxy is null")
            return
        }
        p.setRemoteAudioVolume(streamId, volume)
    }

    /**
     * Destroys the proxy before clearing it. Afterwards, commands log errors and events are
     * dropped until setProxy is called again.
     */
    override fun destroy() {
        LogProvider.i("RtcProvider", "destroy")
        proxy?.destroy()
        proxy = null
    }

    override fun enterRoom(streamItem: StreamItem, enterRoomParam: EnterRoomParam) {
        val p = proxy ?: run {
            LogProvider.e("RtcProvider", "proxy is null")
            return
        }
        p.enterRoom(streamItem, enterRoomParam)
    }

    override fun exitRoom(streamItem: StreamItem, enterRoomParam: EnterRoomParam) {
        val p = proxy ?: run {
            LogProvider.e("RtcProvider", "proxy is null")
            return
        }
        p.exitRoom(streamItem, enterRoomParam)
    }

    /**
     * This undoes setRtcController on the proxy's side; this object holds no controller itself.
     */
    override fun removeRtcController() {
        val p = proxy ?: run {
            LogProvider.e("RtcProvider", "proxy is null")
            return
        }
        p.removeRtcController()
    }

    /**
     * The sub-room calls use their arguments directly; exitSubRoom is keyed by stream id, not by
     * EnterRoomParam.
     */
    override fun enterSubRoom(params: EnterRoomParam) {
        val p = proxy ?: run {
            LogProvider.e("RtcProvider", "proxy is null")
            return
        }
        p.enterSubRoom(params)
    }

    override fun exitSubRoom(streamId: String) {
        val p = proxy ?: run {
            LogProvider.e("RtcProvider", "proxy is null")
            return
        }
        p.exitSubRoom(streamId)
    }

    /**
     * Returns null both when no proxy is set and when the proxy has no stats for rtcUserId, so
     * callers cannot tell the two cases apart.
     */
    override fun getSubRoomQualityStats(rtcUserId: String): RTCQualityStats? {
        val p = proxy ?: run {
            LogProvider.e("RtcProvider", "proxy is null")
            return null
        }
        return p.getSubRoomQualityStats(rtcUserId)
    }


}
