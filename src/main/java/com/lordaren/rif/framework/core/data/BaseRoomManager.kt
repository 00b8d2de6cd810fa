/*
 * Tracks live rooms by uuid and hands them out through obtainRoom, which reuses cached rooms or
 * builds new ones through the LiveRoomProducer. Building a room needs setLiveRoomProducer to have
 * been called first. Each new room gets an internal callback from
 * createInternalRoomProcessCallback plus every external callback registered so far, all sticky.
 * Lookups by room id, show id or "active" scan the map and consider only rooms whose isActive is
 * true. The manager also holds one weakly referenced UI callback, which finishUI notifies, and a
 * set of globally disabled feature ids that rooms apply when constructed.
 */
package com.lordaren.rif.framework.core.data

import androidx.lifecycle.LiveData

import com.lordaren.rif.framework.core.adapter.LiveRoomProducer
import com.lordaren.rif.framework.core.model.FinishArgs
import com.lordaren.rif.service.core.UserInfo

import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

import logging2.AppLog

abstract class BaseRoomManager : Serializable {

    companion object {
        const val TAG = "RoomManager"
    }

    /**
     * Held weakly, so the UI can be collected without unregistering; only one callback is kept,
     * and registering another replaces it.
     */
    var uiCallbackRef: WeakReference<LiveUICallback>? = null
    private var liveRoomProducer: LiveRoomProducer? = null

    val roomMap by lazy { ConcurrentHashMap<String, ILiveRoom>() }

    /**
     * Feature ids applied by each CustomLiveRoom at construction; getGlobalDisabledFeatures
     * returns this same mutable set.
     */
    internal val globalDisabledFeatures = hashSetOf<Int>()
    var isPureMode = false

    /**
     * Copy-on-write so it can be iterated in obtainRoom while callbacks are added or removed
     * elsewhere.
     */
    private val externalRoomProcessCallbacks = CopyOnWriteArraySet<RoomProcessCallback>()

    fun getGlobalDisabledFeatures(): HashSet<Int> = globalDisabledFeatures

    fun setLiveRoomProducer(producer: LiveRoomProducer) {
        liveRoomProducer = producer
    }

    fun findRoomByRoomId(roomId: String): ILiveRoom? {
        // Map iteration order is unspecified, so if several active rooms share the id, any one of
        // them may be returned.
        return roomMap.values.firstOrNull { it.isActive() && it.moduleContext.roomId() == roomId }
            .also {
                AppLog.debug(TAG, "[findRoomByRoomId] roomId:$roomId, result:$it")
            }
    }

    fun findRoomByShowId(showId: String): ILiveRoom? {
        return roomMap.values.firstOrNull { it.isActive() && it.moduleContext.showId() == showId }
            .also {
                AppLog.debug(TAG, "[findRoomByShowId] showId:$showId, result:$it")
            }
    }

    fun registerLiveUICallback(callback: LiveUICallback) {
        uiCallbackRef = WeakReference(callback)
    }

    fun unregisterLiveUICallback(callback: LiveUICallback) {
        // Clears only when the given callback equals the one held, so a late unregister from an
        // old UI cannot drop a newer registration.
        if (uiCallbackRef?.get() == callback) {
            uiCallbackRef = null
        }
    }

    fun getActiveRoom(): ILiveRoom? {
        return roomMap.values.firstOrNull { it.isActive() }
    }

    fun getActiveRoomInfo(): RifRoomInfo?{
        return roomMap.values.find { it.isActive() }?.roomInfo
    }

    fun getActiveAnchorInfo(): LiveData<UserInfo>?{
        return roomMap.values.find { it.isActive() }?.anchorInfoLiveData
    }

    fun hasRegisteredLiveUICallback(): Boolean = uiCallbackRef?.get() != null

    fun obtainRoom(
        uuid: String,
        callback: RoomProcessCallback?,
        sticky: Boolean = false,
        launchMode: Int = 0
    ): ILiveRoom {
        AppLog.debug(TAG, "[obtainRoom] uuid:$uuid, callback:$callback sticky:$sticky")

        // exit other active rooms
        if (launchMode == 1) {
            // With launchMode 1 every other active room, meaning one whose uuid differs, is told
            // to exit before this uuid is looked up; other modes leave them alone.
            for (i in roomMap) if (i.value.run { isActive() && uuid() != uuid }) {
                AppLog.error(TAG, "[obtainRoom] exit room:$i")
                i.value.moduleContext.exitRoom(null, "RoomManager")
            }
         }

        // get from cache
        var room = roomMap[uuid]
        if (room != null) {
            AppLog.debug(TAG, "[obtainRoom] use cached room")
            // Expired rooms are removed and rebuilt below; exited and active rooms are both reused
            // as they are.
            if (room.isExpired()) {
                AppLog.debug(TAG, "[obtainRoom] expired, remove room")
                room = null
                roomMap.remove(uuid)
            } else {
                when (room.isExited()) {
                    true -> AppLog.debug(TAG, "[obtainRoom] exited, use cache")
                    false -> AppLog.debug(TAG, "[obtainRoom] active, use cache")
                }
            }
        }

        // create, and setup
        if (room == null) {
            AppLog.debug(TAG, "[obtainRoom] no cache, new room")
            // A missing producer and a null result both end in IllegalStateException. The internal
            // callback is attached before the external ones, and all of them are sticky.
            room = liveRoomProducer?.createLiveRoom(uuid, this)?.also {
                roomMap[uuid] = it

                // add internal callback
                it.addCallback(createInternalRoomProcessCallback(uuid, it.moduleContext), true)

                // add external callbacks
                for (cb in externalRoomProcessCallbacks) {
                    it.addCallback(cb, true)
                }
            } ?: throw IllegalStateException("No available liveRoom")
        }

        // Applies to cached and new rooms alike, using the caller's sticky flag.
        callback?.let { room.addCallback(it, sticky) }

        return room
    }

    fun addExternalRoomProcessCallback(callback: RoomProcessCallback) {
        // Only rooms created after this call receive it; existing rooms are not updated.
        externalRoomProcessCallbacks += callback
    }

    fun removeExternalRoomProcessCallback(callback: RoomProcessCallback) {
        externalRoomProcessCallbacks -= callback

        // Also detaches it from the module context of every room still in the map.
        for (c in roomMap) {
            c.value.moduleContext.removeProcessCallback(callback)
        }
    }

    fun removeRoom(uuid: String, callback: RoomProcessCallback?) {
        val room = roomMap[uuid]
        if (room == null) {
            AppLog.warn(TAG, "[removeRoom] no room found for uuid[$uuid]")
            return
        }

        AppLog.info(TAG, "[removeRoom] uuid:$uuid")
        // Removes the caller's callback and the map entry only; this method makes no exit call on
        // the room.
        callback?.let { room.removeCallback(it) }

        roomMap -= uuid
    }

    fun removeRoomProcessCallback(uuid: String, callback: RoomProcessCallback) {
        val room = roomMap[uuid]
        if (room == null) {
            AppLog.warn(TAG, "[removeRoomProcessCallback] no room found for uuid[$uuid]")
            return
        }

        AppLog.info(TAG, "[removeRoomProcessCallback] uuid:$uuid")
        room.removeCallback(callback)
    }

    internal fun finishUI(args: FinishArgs) {
        // When no UI is registered or it has been collected, nothing is notified, but pure mode is
        // still reset.
        uiCallbackRef?.get()?.onFinishUI(args)
        isPureMode = false
    }

    abstract fun createInternalRoomProcessCallback(
        uuid: String,
        context: DataContext
    ): InternalRoomProcessCallback
}
