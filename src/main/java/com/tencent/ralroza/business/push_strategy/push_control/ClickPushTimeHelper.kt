/*
 * Stores the time of a clicked push in the default preferences, logging every call and saving only
 * positive values.
 */
package com.tencent.ralroza.business.push_strategy.push_control

import com.tencent.component.utils.LogUtil
import app.audio.PrefsUtil

object ClickPushTimeHelper {

    private const val PUSH_TIME_KEY = "click_push_time"

    @JvmStatic
    fun setClickPushTime(time: Long) {
        LogUtil.d(PUSH_TIME_KEY, "setClickPushTime $time")
        if (time > 0L) {
            PrefsUtil.getDefaultPrefs().edit().putLong(PUSH_TIME_KEY, time).apply()
        }
    }
}
