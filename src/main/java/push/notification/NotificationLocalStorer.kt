/*
 * Keeps the notification ids of each push group in memory and mirrors every change into the
 * preferences file group_push_notification_sp. The group number picks both the list (1 message, 2
 * excitation, 3 relation, 4 tourist, anything else other) and its preference key, through two
 * select functions that must agree. Each mutating call edits the in-memory list first and then
 * rewrites that group's whole key with saveToSp. loadFromSp swaps in fresh lists read back from
 * preferences.
 */
package push.notification

import android.content.Context
import app.audio.PrefsUtil
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.business.push_strategy.push_repeat.NotificationLocalRePushManager
import com.tencent.ralroza.business.source.data.PushInfo

object NotificationLocalStorer {

    private const val TAG = "NotificationLocalStorer"

    /**
     * Volatile covers reassignment of these references by loadFromSp. The lists themselves are
     * ArrayLists kept in insertion order, oldest first.
     */
    @Volatile
    var excitationIds: MutableList<Int> = arrayListOf()

    @Volatile
    var messageIds: MutableList<Int> = arrayListOf()

    @Volatile
    var relationIds: MutableList<Int> = arrayListOf()

    @Volatile
    var touristIds: MutableList<Int> = arrayListOf()

    @Volatile
    var otherIds: MutableList<Int> = arrayListOf()

    fun insertNotificationId(notifyId: Int, group: Int, pushInfo: PushInfo) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[196].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(notifyId, group, pushInfo), this, 35170).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "insertNotificationIdToLocalStore : $notifyId , type : $group")
        val list: MutableList<Int> = selectListByGroup(group)
        // Duplicates are not checked, so the same id inserted twice is stored twice.
        list.add(notifyId)
        saveToSp(group)
    }

    fun removeFirstNotificationId(group: Int): Int {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[199].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(group, this, 35193)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        LogUtil.d(TAG, "removeNotificationIdFromLocalStore : $group")
        val list = selectListByGroup(group)
        // An empty list yields -1. That -1 is still passed to the re-push manager, and the group
        // is re-saved unchanged.
        var temp = -1
        if (list.size > 0) {
            temp = list.removeAt(0)
        }
        NotificationLocalRePushManager.removeNotificationId(temp.toString())
        saveToSp(group)
        return temp
    }

    /**
     * The re-push manager is told to drop the id whether or not the group holds it. The result is
     * true only when the id was found and removed.
     */
    fun removeNotificationId(group: Int, notificationId: Int): Boolean? {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[197].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(group, notificationId), this, 35180)
            if (result.isSupported) {
                return result.result as Boolean?
            }
        }
        LogUtil.d(TAG, "removeNotificationIdFromLocalStore : $group , notificationId : $notificationId")
        NotificationLocalRePushManager.removeNotificationId(notificationId.toString())
        var flag = false
        val list = selectListByGroup(group)
        if (list.contains(notificationId)) {
            // On a MutableList<Int>, Kotlin resolves remove(Int) to removing the element, not the
            // index.
            flag = list.remove(notificationId)
        }
        saveToSp(group)
        return flag
    }

    fun readIdsFromSp(notifcationKey: String): MutableList<Int> {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[193].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(notifcationKey, this, 35150)
            if (result.isSupported) {
                @Suppress("UNCHECKED_CAST")
                return result.result as MutableList<Int>
            }
        }
        val tmpList = arrayListOf<Int>()
        val sp = PrefsUtil.openPrefs("group_push_notification_sp", Context.MODE_PRIVATE)
        val result = sp.getString(notifcationKey, null)
        LogUtil.d(TAG, "initGroupPushArrayListFromSp from sp $notifcationKey : $result")
        if (!result.isNullOrEmpty()) {
            // Stored strings end with ';', so the split leaves a trailing empty piece that is
            // skipped; e.g. "7;12;" gives [7, 12]. A non-numeric piece throws
            // NumberFormatException.
            result.split(";").forEach {
                if (it.isNotEmpty()) {
                    tmpList.add(it.toInt())
                }
            }
        }

        return tmpList
    }

    fun getNotificationCount(group: Int): Int {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[200].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(group, this, 35207)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        val list: MutableList<Int> = selectListByGroup(group)
        return list.size
    }

    private fun selectListByGroup(group: Int): MutableList<Int> {
        return when (group) {
            1 -> messageIds
            3 -> relationIds
            2 -> excitationIds
            4 -> touristIds
            else -> otherIds
        }
    }

    /**
     * These keys must match the literals read in loadFromSp character for character, or a group
     * saved here is never reloaded.
     */
    private fun selectSpStringByGroup(group: Int): String {
        return when (group) {
            1 -> "message_notification_key"
            3 -> "relation_notification_key"
            2 -> "excitation_notification_key"
            4 -> "tourist_notification_key"
            else -> "other_notificaiton_key"
        }
    }

    fun saveToSp(group: Int) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[190].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(group, this, 35128).isSupported
        ) {
            return
        }
        val list: MutableList<Int> = selectListByGroup(group)
        var sp: String = selectSpStringByGroup(group)

        val editor = PrefsUtil.openPrefs("group_push_notification_sp", Context.MODE_PRIVATE).edit()
        val result = StringBuilder()
        // Each id is followed by ';', so [7, 12] is written as "7;12;". An empty list is written
        // as an empty string, which readIdsFromSp reads back as an empty list.
        for (id in list) {
            result.append(id)
            result.append(";")
        }
        LogUtil.d(TAG, "updateNotificationIdForSp to sp : $result")
        // apply() updates the in-memory preferences at once and writes the file in the background.
        // The key's old value is replaced entirely.
        editor.putString(sp, result.toString()).apply()
    }

    fun loadFromSp() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[195].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 35162).isSupported
        ) {
            return
        }
        // Each list is replaced, not merged, so the in-memory state becomes exactly what
        // preferences hold.
        messageIds = readIdsFromSp("message_notification_key")
        excitationIds = readIdsFromSp("excitation_notification_key")
        relationIds = readIdsFromSp("relation_notification_key")
        touristIds = readIdsFromSp("tourist_notification_key")
        otherIds = readIdsFromSp("other_notificaiton_key")
    }
}
