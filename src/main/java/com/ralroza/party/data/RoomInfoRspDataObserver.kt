/*
 * Keeps the latest room info response and tells registered observers when the room's name or face
 * URL changes between the stored room info and the incoming one. updateRoomInfoRsp replaces the
 * whole stored response, while updateRoomInfoOnly swaps only the room info inside the response
 * already stored. Both compare first and then store, under the instance lock. Callbacks are posted
 * to a MainScope coroutine, so they run later on the main thread, and each receives the new room
 * info and a field type code.
 */
package com.ralroza.party.data

import android.text.TextUtils
import androidx.annotation.MainThread
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList
import zenriza.FriendKtvInfoRsp
import zenriza.FriendKtvRoomInfo

class RoomInfoRspDataObserver {

    companion object {

        const val TAG = "RoomInfoRspDataObserver"
    }

    /**
     * This is the baseline that both update methods compare against. Only updateRoomInfoRsp
     * replaces it.
     */
    @Volatile
    private var currentRoomInfoRsp: FriendKtvInfoRsp? = null

    @Volatile
    private var currentRoomInfo: FriendKtvRoomInfo? = null

    private var mainScope = MainScope()

    @Volatile
    private var onRoomInfoFieldMaskObservers: MutableList<(FriendKtvRoomInfo?, Int) -> Unit> = CopyOnWriteArrayList()


    private fun compareRoomInfoField(oldValue: FriendKtvRoomInfo?, newValue: FriendKtvRoomInfo?): Boolean {
        val switches5 = SwordSwitches.switches5
        // When this switch bit is set and the proxy reports support, the proxy's Boolean result is
        // returned and the comparison below is skipped.
        if (switches5 != null && (switches5[188].toInt() shr 5 and 1) > 0) {
            val swordProxy = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    oldValue,
                    newValue
                ), this, 11110
            )
            if (swordProxy.isSupported) {
                return (swordProxy.result as Boolean)
            }
        }
        // Each update sends at most one notification, and a name change wins: if both name and
        // face URL differ, observers get type 2 only. TextUtils.equals treats two nulls as equal,
        // so a change from null to null raises nothing, but a change from null to a named room
        // counts as a name change.
        if (!TextUtils.equals(newValue?.strName, oldValue?.strName)) {
            // field type 2: room name changed
            invokeRoomInfoFieldChangedCallback { invoke(newValue, 2) }
        } else if (!TextUtils.equals(newValue?.strFaceUrl, oldValue?.strFaceUrl)) {
            // field type 1: room face url changed
            invokeRoomInfoFieldChangedCallback { invoke(newValue, 1) }
        }
        // On this path the result is always true, and both callers ignore it.
        return true
    }

    private inline fun invokeRoomInfoFieldChangedCallback(crossinline invokeAction: ((FriendKtvRoomInfo?, Int) -> Unit).() -> Unit) {
        // Launching on MainScope delivers to observers on the main thread even when the update ran
        // on another thread holding the lock. Iterating a CopyOnWriteArrayList lets an observer
        // remove itself during delivery without an exception.
        mainScope.launch {
            onRoomInfoFieldMaskObservers.forEach {
                invokeAction(it)
            }
        }
    }

    /**
     * 此方法需要在主线程调用
     */
    @MainThread
    fun observeRoomInfoForever(onRoomInfoObserver: (FriendKtvRoomInfo?, Int) -> Unit) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[192].toInt() shr 7 and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(onRoomInfoObserver, this, 11144)
            if (swordProxy.isSupported) {
                return
            }
        }
        // The check uses the lambda's equality, so registering the same instance twice is ignored
        // and no observer is called twice for one change.
        if (onRoomInfoFieldMaskObservers.contains(onRoomInfoObserver).not()) {
            LogUtil.d(TAG, "observeForever observer:$onRoomInfoObserver")
            onRoomInfoFieldMaskObservers.add(onRoomInfoObserver)
        } else {
            LogUtil.d(TAG, "observeForever ignore observer:$onRoomInfoObserver")
        }
    }

    /**
     * 此方法需要在主线程调用
     */
    @MainThread
    fun removeRoomInfoObserver(onRoomInfoObserver: (FriendKtvRoomInfo?, Int) -> Unit) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[193].toInt() shr 6 and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(onRoomInfoObserver, this, 11151)
            if (swordProxy.isSupported) {
                return
            }
        }
        // Removal only works with the same lambda instance that was registered. An unknown
        // instance only logs false.
        val removeResult = onRoomInfoFieldMaskObservers.remove(onRoomInfoObserver)
        LogUtil.d(TAG, "removeObserver result:$removeResult observer:$onRoomInfoObserver")
    }

    @Synchronized
    fun updateRoomInfoOnly(stKtvRoomInfo: FriendKtvRoomInfo?) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[192].toInt() shr 2 and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(stKtvRoomInfo, this, 11139)
            if (swordProxy.isSupported) {
                return
            }
        }
        // Reading the old room info before any write lets the comparison see the previous value.
        val pre = currentRoomInfoRsp
        compareRoomInfoField(pre?.stKtvRoomInfo, stKtvRoomInfo)
        // If no response has been stored yet, observers are still notified, but the room info is
        // not kept. A later call then compares against null again and may notify the same name a
        // second time.
        currentRoomInfoRsp?.let {
            it.stKtvRoomInfo = stKtvRoomInfo
        }
    }

    @Synchronized
    fun updateRoomInfoRsp(currentRoomInfoRsp: FriendKtvInfoRsp?) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[191].toInt() shr 2 and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(currentRoomInfoRsp, this, 11131)
            if (swordProxy.isSupported) {
                return
            }
        }
        val pre = this.currentRoomInfoRsp
        // For example, with old name "A" and new name "B", observers receive the new room info
        // with 2. A null response is compared as null room info.
        compareRoomInfoField(pre?.stKtvRoomInfo, currentRoomInfoRsp?.stKtvRoomInfo)
        this.currentRoomInfoRsp = currentRoomInfoRsp
    }

}
