package com.tencent.ralroza.business

import app.audio.PrefsUtil

/**
 * Whether the system lets this app notify, as last seen for the FCM and the local pushes. The main
 * page updates both after each login; the values stay in one prefs file across starts.
 */
class PushSettings {
    private val prefs = PrefsUtil.openPrefs("push_settings", 0)

    fun updateFcmEnabled(enabled: Boolean) {
        prefs.edit().putBoolean("fcm_push_enabled", enabled).apply()
    }

    fun updateLocalPushEnabled(enabled: Boolean) {
        prefs.edit().putBoolean("local_push_enabled", enabled).apply()
    }
}
