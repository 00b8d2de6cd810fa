package com.tencent.rmonitor.base.meta

import android.content.SharedPreferences
import com.tencent.rmonitor.RMonitor

/**
 * The RMonitor SDK's base state: its preferences (in the application that the app hands it as
 * property 107; none before that) and one editor of them, which its users put into and apply.
 */
object BaseInfo {
    private const val PREF_NAME = "RMonitor_SP"

    val sharePreference: SharedPreferences?
        get() = RMonitor.application?.getSharedPreferences(PREF_NAME, 0)

    val editor: SharedPreferences.Editor by lazy {
        sharePreference?.edit() ?: throw IllegalStateException("RMonitor has no application yet")
    }
}
