/*
 * Implements ILive by forwarding room callbacks, state queries, room lookup and feature switches
 * to the room manager from LiveClientInternal, while keeping its own list of page event listeners.
 * init registers the status and release watchers as listeners, so it must run before page events
 * arrive for background state and resource release to be tracked. The internal notify methods pass
 * each page transition to every registered listener in insertion order. isLiving,
 * getActiveRoomInfo and getActiveAnchorInfoLiveData first check SDK availability and throw
 * IllegalStateException on any non-zero code.
 */
package com.lordaren.rif.client.api.live

import android.app.Activity
import androidx.lifecycle.LiveData
import com.lordaren.rif.client.api.LiveClientInternal
import com.lordaren.rif.client.core.LivePageEventListener
import com.lordaren.rif.framework.core.data.ILiveRoom
import com.lordaren.rif.framework.core.data.RifRoomInfo
import com.lordaren.rif.framework.core.data.RoomProcessCallback
import com.lordaren.rif.service.core.UserInfo
import logging2.AppLog
import java.io.IOException

class LiveImpl : ILive {

    /**
     * Plain ArrayList: duplicates are kept and each copy gets every event, and remove drops only
     * the first match. A callback must not add or remove listeners, since forEach iterates this
     * list directly and the iterator fails on concurrent change.
     */
    private val livePageEventListeners = mutableListOf<LivePageEventListener>()
    /**
     * Fetched on first use rather than at construction.
     */
    private val roomManager by lazy { LiveClientInternal.getRoomManager() }
    /**
     * Also read by isLivingBackground, so the flag it reports comes from this instance.
     */
    private val statusWatcher by lazy { LiveStatusWatcher() }
    private val releaseWatcher by lazy { LiveReleaseWatcher() }

    /**
     * The status watcher is added before the release watcher, so on room exit the live state is
     * recorded before resources are released.
     */
    internal fun init() {
        addPageEventListener(statusWatcher)
        addPageEventListener(releaseWatcher)
    }

    override fun addPageEventListener(listener: LivePageEventListener) {
        AppLog.info(TAG, "[addPageEventListener] $listener")
        livePageEventListeners.add(listener)
    }

    override fun removePageEventListener(listener: LivePageEventListener) {
        AppLog.info(TAG, "[removePageEventListener] $listener")
        livePageEventListeners.remove(listener)
    }

    override fun addRoomProcessCallback(callback: RoomProcessCallback) {
        AppLog.info(TAG, "[addRoomProcessCallback] $callback")
        roomManager.addExternalRoomProcessCallback(callback)
    }

    override fun removeRoomProcessCallback(callback: RoomProcessCallback) {
        AppLog.info(TAG, "[removeRoomProcessCallback] $callback")
        roomManager.removeExternalRoomProcessCallback(callback)
    }

    /**
     * Throws before touching the room manager when the SDK check returns anything but 0, and logs
     * the result otherwise.
     */
    override fun isLiving(): Boolean {
        val availableCode = LiveClientInternal.checkSdkVersionAvailable()
        if (availableCode != 0) {
            AppLog.error(TAG, "[isLiving] errorCode:$availableCode")
            throw IllegalStateException("SDK not available: $availableCode")
        }
        val res = roomManager.isLiving()
        AppLog.info(TAG, "[isLiving] $res")
        return res
    }

    /**
     * No SDK check: returns the watcher's flag, which stays false until a room page is exited
     * while living.
     */
    override fun isLivingBackground(): Boolean {
        return statusWatcher.isLivingBackground
    }

    override fun getActiveRoomInfo(): RifRoomInfo? {
        val availableCode = LiveClientInternal.checkSdkVersionAvailable()
        if (availableCode != 0) {
            AppLog.error(TAG, "[getActiveRoomInfo] errorCode:$availableCode")
            throw IllegalStateException("SDK not available: $availableCode")
        }
        return roomManager.getActiveRoomInfo()
    }

    override fun getActiveAnchorInfoLiveData(): LiveData<UserInfo>? {
        val availableCode = LiveClientInternal.checkSdkVersionAvailable()
        if (availableCode != 0) {
            AppLog.error(TAG, "[getActiveAnchorInfo] errorCode:$availableCode")
            throw IllegalStateException("SDK not available: $availableCode")
        }
        return roomManager.getActiveAnchorInfo()
    }

    /**
     * Passes every argument straight through, with no SDK check or logging.
     */
    override fun getLiveRoom(
        uuid: String,
        callback: RoomProcessCallback?,
        sticky: Boolean,
    ): ILiveRoom? {
        return roomManager.getLiveRoom(uuid, callback, sticky)
    }

    /**
     * An IOException from the room manager is not caught and reaches the caller.
     */
    @Throws(IOException::class)
    override fun disableGlobalFeatures(features: IntArray) {
        AppLog.info(TAG, "[disableFeaturesGlobally] ${features.joinToString()}")
        roomManager.disableFeaturesGlobally(features)
    }

    @Throws(IOException::class)
    override fun enableGlobalFeatures(features: IntArray) {
        AppLog.info(TAG, "[enableFeaturesGlobally] ${features.joinToString()}")
        roomManager.enableFeaturesGlobally(features)
    }

    override fun resetGlobalFeatures() {
        AppLog.info(TAG, "[resetFeaturesGlobally]")
        roomManager.resetFeaturesGlobally()
    }

    /**
     * The status watcher uses this event to clear the background flag and possibly report
     * recovery.
     */
    internal fun notifyRoomEntered(activity: Activity) {
        AppLog.info(TAG, "[notifyRoomEntered]")
        livePageEventListeners.forEach {
            it.onEnterRoomPage(activity)
        }
    }

    /**
     * toFinishPage is passed on unchanged; neither watcher reads it, so both act on every room
     * exit.
     */
    internal fun notifyRoomExited(activity: Activity, toFinishPage: Boolean) {
        AppLog.info(TAG, "[notifyRoomExited]")
        livePageEventListeners.forEach {
            it.onExitRoomPage(activity, toFinishPage)
        }
    }

    internal fun notifyFinishEntered(activity: Activity) {
        AppLog.info(TAG, "[notifyFinishEntered]")
        livePageEventListeners.forEach {
            it.onEnterFinishPage(activity)
        }
    }

    internal fun notifyFinishExited(activity: Activity, toRoomPage: Boolean) {
        AppLog.info(TAG, "[notifyFinishExited]")
        livePageEventListeners.forEach {
            it.onExitFinishPage(activity, toRoomPage)
        }
    }

    companion object {
        private const val TAG = "LiveImpl"
    }
}
