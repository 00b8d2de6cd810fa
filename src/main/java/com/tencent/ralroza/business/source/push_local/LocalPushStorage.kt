/*
 * Persists local-push bookkeeping in shared preferences: two timestamps and a counter go in the
 * default preferences, and a list of group ids goes in a separate preferences file. The setters
 * for the timestamps and the counter ignore non-positive values, so a stored value can only be
 * replaced by another positive one, and each getter returns 0 until something is written. The
 * group list is stored as one semicolon-joined string. Its getter and saver are synchronized on
 * the object, so the two calls never run at the same time.
 */
package com.tencent.ralroza.business.source.push_local

import android.content.Context
import android.content.SharedPreferences
import app.audio.PrefsUtil
import com.tencent.component.utils.LogUtil

object LocalPushStorage {

    fun getLastPushTime(): Long {
        return PrefsUtil.getDefaultPrefs().getLong("local_push_last_time", 0)
    }
    fun setLastPushTime(lastPushTime: Long) {
        // Zero or negative times are dropped and the previous value stays; apply() writes
        // asynchronously.
        if (lastPushTime > 0) {
            PrefsUtil.getDefaultPrefs().edit().putLong("local_push_last_time", lastPushTime).apply()
        }
    }

    fun getLastRecallPushTime(): Long {
        return PrefsUtil.getDefaultPrefs().getLong("last_recall_push_time", 0)
    }

    fun setLastRecallPushTime(time: Long) {
        if (time > 0) {
            PrefsUtil.getDefaultPrefs().edit().putLong("last_recall_push_time", time).apply()
        }
    }

    @Synchronized
    fun getGroupPushList(): MutableList<Int> {
        val groupPushList: MutableList<Int> = mutableListOf()
        val groupString = PrefsUtil.openPrefs("group_push_notification_sp", Context.MODE_PRIVATE)
            .getString("group_push_key", null)
        LogUtil.d("NotificationLocalStorer", "initGroupPushArrayListFromSp from sp : $groupString")
        // A missing or empty stored string yields an empty mutable list.
        if (groupString.isNullOrEmpty()) {
            return groupPushList
        }
        // Example: "3;7;" splits into "3", "7" and "". The trailing empty piece left by the
        // saver's trailing separator is skipped, and toInt() throws on any non-numeric piece.
        val arr = groupString.split(";")
        for (groupTypeA in arr) {
            if (groupTypeA.isNotEmpty()) {
                groupPushList.add(groupTypeA.toInt())
            }
        }
        return groupPushList
    }

    @Synchronized
    fun saveGroupPushList(reportId: MutableList<Int>) {
        LogUtil.d("LocalPushSpManager", "localToSp $reportId")
        val edits: SharedPreferences.Editor = PrefsUtil.openPrefs(
            "group_push_notification_sp",
            Context.MODE_PRIVATE
        ).edit()
        // Every id gets a trailing ';', so [3, 7] becomes "3;7;". An empty list stores an empty
        // string, which getGroupPushList reads back as an empty list.
        val groupCategoryBuilder = StringBuilder()
        for (groupCategory in reportId) {
            groupCategoryBuilder.append(groupCategory)
            groupCategoryBuilder.append(";")
        }
        LogUtil.d("LocalPushSpManager", "localToSp to sp : $groupCategoryBuilder")
        edits.putString(
            "group_push_key",
            groupCategoryBuilder.toString()
        ).apply()
    }

    fun getLocalPushCount(): Int {
        return PrefsUtil.getDefaultPrefs().getInt("local_push_count", 0)
    }

    fun setLocalPushCount(localCount: Int) {
        // A count of 0 is never written, so this setter cannot bring the counter back to zero.
        if (localCount > 0) {
            PrefsUtil.getDefaultPrefs().edit().putInt("local_push_count", localCount).apply()
        }
    }
}
