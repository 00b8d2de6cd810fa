package com.tencent.rmonitor.base.meta

import com.tencent.rmonitor.RMonitor

/** The app's ids that the SDK's reports carry, from the properties the app set (101 app id, 102 user, 103 version). */
class UserMeta {
    val appId: String
        get() = RMonitor.getProperty(101)?.toString() ?: ""

    val uin: String
        get() = RMonitor.getProperty(102)?.toString() ?: ""

    val appVersion: String
        get() = RMonitor.getProperty(103)?.toString() ?: ""
}
