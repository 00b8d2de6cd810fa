/*
 * Routes the MicRoom contract to one of several rooms chosen by link type. startMic looks up the
 * room for the snapshot's link type, makes it current and moves every registered listener onto it.
 * Updates and room-state callbacks go only to the current room and are dropped when none is
 * active. Listeners are also kept in a synchronized set, so they can be attached again whenever
 * the active room changes.
 */
package com.lordaren.live_union_mic.mic.room

import com.lordaren.live_union_mic.mic.data.MicRoomSnapshot as UgcPlayInfo
import com.lordaren.live_union_mic.mic.provider.LogProvider
import com.lordaren.live_union_mic.mic.utils.getLinkType
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

class UnionMicRoomManager(
    roomManagerMap: Map<LinkType, MicRoom> = mapOf()
) : MicRoom {
    /**
     * Copied into a private map, so later changes to the caller's map do not affect routing.
     */
    private val roomManagerMap = HashMap<LinkType, MicRoom>(roomManagerMap)

    /**
     * 当前激活的room
     */
    private var currentManager: MicRoom? = null
    private val listeners = Collections.synchronizedSet(HashSet<MicRoom.MicRoomListener>())


    override val streams: Map<String, StreamItem>
        get() = currentManager?.streams ?: mapOf()

    override fun addListener(listener: MicRoom.MicRoomListener) {
        listeners.add(listener)
        currentManager?.addListener(listener)
    }

    override fun removeListener(listener: MicRoom.MicRoomListener) {
        listeners.remove(listener)
        currentManager?.removeListener(listener)
    }

    override fun endMic(micModel: UgcPlayInfo, callback: (() -> Unit)?) {
        val room = currentManager
        room?.endMic(micModel, callback)
        // Listeners are detached only after endMic has been called, so any callbacks the room
        // fires during that call still reach them; currentManager is then cleared.
        listeners.forEach { room?.removeListener(it) }
        currentManager = null
    }

    override fun destroy() {
        currentManager = null

        // Destroys every configured room, not just the current one, then drops all listeners.
        roomManagerMap.values.forEach { it.destroy() }
        listeners.clear()
    }

    override fun startMic(micModel: UgcPlayInfo) {
        val detail = micModel.detail
        if (detail != null) {
            val old = currentManager

            // An unknown link type leaves currentManager null. The old room still loses its
            // listeners, and no room's startMic is called.
            currentManager = roomManagerMap[detail.getLinkType()]
            val new = currentManager
            if (new != old) {
                listeners.forEach {
                    new?.addListener(it)
                    old?.removeListener(it)
                }
            }
            LogProvider.info(TAG, "startMic, detailRsp: ${detail.stDetail.strMikeId}, new: ${new}, old: ${old}")
            new?.startMic(micModel)
        } else {
            LogProvider.error(TAG, "startMic: micModel.detail is null")
        }
    }

    override fun updateMic(micModel: UgcPlayInfo) {
        currentManager?.updateMic(micModel)
    }

    override fun onEnterFailed(param: EnterRoomParam, rtcErrorCode: Int, rtmpErrorCode: Int, msg: String?) {
        currentManager?.onEnterFailed(param, rtcErrorCode, rtmpErrorCode, msg)
    }

    override fun onRoomEntered(param: EnterRoomParam) {
        currentManager?.onRoomEntered(param)
    }

    override fun onRoomExited(param: EnterRoomParam, reason: Int) {
        currentManager?.onRoomExited(param, reason)
    }

    companion object {
        private const val TAG = "UnionMicRoomManager"
    }

}
