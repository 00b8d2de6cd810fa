/*
 * Room manager built on BaseRoomManager's roomMap, globalDisabledFeatures and uiCallbackRef. It
 * installs GlobalRoomProcessCallback as the internal callback for each room. It adds global
 * feature toggles, bulk exit, an active-room check, UI switching and room lookup.
 */
package com.lordaren.rif.client.core

import com.lordaren.rif.framework.core.data.BaseRoomManager
import com.lordaren.rif.framework.core.data.DataContext
import com.lordaren.rif.framework.core.data.ILiveRoom
import com.lordaren.rif.framework.core.data.InternalRoomProcessCallback
import com.lordaren.rif.framework.core.data.RoomProcessCallback
import com.lordaren.rif.framework.core.model.FinishArgs
import com.lordaren.rif.framework.core.model.JoinArgs
import logging2.AppLog

class RoomManager : BaseRoomManager() {

    override fun createInternalRoomProcessCallback(uuid: String, context: DataContext): InternalRoomProcessCallback {
        return GlobalRoomProcessCallback(uuid, context)
    }

    /**
     * 全局禁用特性
     */
    internal fun disableFeaturesGlobally(features: IntArray) {
        globalDisabledFeatures.addAll(features.toList())
    }

    /**
     * 全局启用特性
     */
    internal fun enableFeaturesGlobally(features: IntArray) {
        // Removes each listed feature from the global disabled collection; resetFeaturesGlobally
        // clears the collection entirely.
        globalDisabledFeatures.removeAll(features.toList())
    }

    /**
     * 全局重置特性
     */
    internal fun resetFeaturesGlobally() {
        globalDisabledFeatures.clear()
    }

    /**
     * Exit all rooms
     *
     * @param toFinishPage Whether to go to the finish page
     */
    internal fun exitRooms(toFinishPage: Boolean) {
        AppLog.info("RoomManager", "[exitRooms] toFinishPage:$toFinishPage")
        // If several rooms are active, the last active room visited supplies the finish arguments.
        var finishArgs: FinishArgs? = null
        roomMap.forEach {
            if (it.value.isActive()) {
                finishArgs = FinishArgs.obtain(it.value)
            }
            // Every room is told to exit, active or not, and then the map is cleared.
            it.value.moduleContext.exitRoom(null, "RoomManager")
        }
        roomMap.clear()
        finishArgs?.let {
            it.toFinishPage = toFinishPage
            uiCallbackRef?.get()?.onFinishUI(it)
        }
        // The UI callback reference is dropped even when no room was active and onFinishUI was
        // never called.
        uiCallbackRef = null
    }

    /**
     * 是否有开播
     */
    internal fun isLiving(): Boolean {
        // Returns true at the first active room found; an empty map gives false.
        roomMap.forEach { (uuid, room) ->
            val isActive = room.isActive()
            AppLog.info("RoomManager", "[isLiving] uuid:$uuid, isActive:$isActive")
            if (isActive) {
                return true
            }
        }
        return false
    }

    /**
     * 切换UI
     *
     * @param joinArgs JoinArgs
     */
    internal fun switchUI(joinArgs: JoinArgs) {
        uiCallbackRef?.get()?.onSwitchUI(joinArgs)
    }

    internal fun getLiveRoom(uuid: String, callback: RoomProcessCallback?, sticky: Boolean): ILiveRoom? {
        // The safe cast returns null both for an unknown uuid and for a stored room that is not an
        // ILiveRoom. The callback is registered only when a room is found.
        val liveRoom = roomMap[uuid] as? ILiveRoom
        liveRoom ?: return null
        callback?.let {
            liveRoom.addCallback(it, sticky)
        }
        return liveRoom
    }
}
