/*
 * Tracks whether the app has come to the foreground on the current day. Once registerLifecycle
 * hooks the object into app status changes, each onForeground stores today's compact date in
 * memory and in the default SharedPreferences. The init block reloads the stored date so the
 * answer survives a restart, and isEnterForegroundToday compares it with today's date.
 */
package com.tencent.ralroza.business.push_strategy.push_intercepter

import android.app.Activity
import android.content.SharedPreferences
import app.audio.PrefsUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.TimeFormatUtil
import com.lordaren.base.util.ActivityCallbacks
import com.lordaren.base.util.AppUtils

object LocalPushInterceptBusiness : ActivityCallbacks.AppStatusChangedListener {
    private const val TAG = "LocalPushInterceptBusin"
    private const val KEY_ENTER_FOREGROUND_DATE = "enter_foreground_date"

    private val prefsLazy = lazy { PrefsUtil.getDefaultPrefs() }

    fun getPrefs(): SharedPreferences {
        return prefsLazy.value
    }

    // Date on which the app last came to the foreground, persisted across launches
    @Volatile
    private var enterForegroundDate: String? = null

    init {
        enterForegroundDate = getPrefs().getString(KEY_ENTER_FOREGROUND_DATE, null)
    }

    @Synchronized
    fun isEnterForegroundToday(): Boolean {
        val currentLocalDate = TimeFormatUtil.currentDateCompact()
        // A null date, meaning no foreground was ever saved, never matches today. A date from
        // yesterday does not match either until the next onForeground, so both cases give false.
        val result = (enterForegroundDate == currentLocalDate)
        LogUtil.i(TAG, "isEnterForegroundToday: $result")
        return result
    }

    fun registerLifecycle() {
        // Until this runs, nothing in this object updates the date, so isEnterForegroundToday only
        // sees the value loaded at init.
        AppUtils.registerAppStatusChangedListener(this)
    }

    fun saveEnterForegroundDate() {
        synchronized(this) {
            enterForegroundDate = TimeFormatUtil.currentDateCompact()
        }
        getPrefs().edit().putString(KEY_ENTER_FOREGROUND_DATE, enterForegroundDate).apply()
    }

    override fun onBackground(activity: Activity) {
    }

    override fun onForeground(activity: Activity) {
        LogUtil.i(TAG, "onForeground")
        saveEnterForegroundDate()
    }
}
