package com.tencent.rmonitor.base.meta

import android.app.Application
import android.content.SharedPreferences
import com.tencent.rmonitor.base.db.DBHelper
import com.tencent.rmonitor.RMonitor

/**
 * The RMonitor SDK's base state: the application, the app's ids, the local database, and its
 * preferences (in the application that the app hands it as property 107; none before that) and
 * one editor of them, which its users put into and apply.
 */
object BaseInfo {
    private const val PREF_NAME = "RMonitor_SP"

    val sharePreference: SharedPreferences?
        get() = RMonitor.application?.getSharedPreferences(PREF_NAME, 0)

    /** The application that the app handed the SDK (property 107), or null before that. */
    @JvmStatic
    val app: Application?
        get() = RMonitor.application

    /** The app's ids that the reports carry. */
    @JvmField
    val userMeta = UserMeta()

    /** The SDK's local database, once the application is known. */
    val dbHelper: DBHelper?
        get() = app?.let { DBHelper.getInstance(it) }

    val editor: SharedPreferences.Editor by lazy {
        sharePreference?.edit() ?: throw IllegalStateException("RMonitor has no application yet")
    }
}
