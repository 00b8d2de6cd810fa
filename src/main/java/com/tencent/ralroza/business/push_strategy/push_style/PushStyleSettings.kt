/*
 * Reads and writes one push timestamp in the default shared preferences; reads return 0 until a
 * positive value is saved.
 */
package com.tencent.ralroza.business.push_strategy.push_style

import app.audio.PrefsUtil

object PushStyleSettings {
private const val STYLE_LAST_PUSH_TIME = "style_music_lock_push"

fun getVeldeDorPushTime(): Long {
    return PrefsUtil.getDefaultPrefs().getLong(STYLE_LAST_PUSH_TIME, 0L)
}

// Only positive values are stored
fun setVeldeDorPushTime(lastPushTime: Long) {
    if (lastPushTime > 0) {
        // apply() writes to disk asynchronously.
        PrefsUtil.getDefaultPrefs().edit().putLong(STYLE_LAST_PUSH_TIME, lastPushTime).apply()
    }
}
}
