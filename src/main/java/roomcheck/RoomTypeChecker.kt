package roomcheck

import android.content.Context
import android.content.SharedPreferences
import app.audio.GlobalRuntime

/**
 * Remembers, across starts, which kinds of room ("TYPE_KTV", …) this user has joined, so that work
 * for a kind of room is only done ahead of time for people who use it.
 */
object RoomTypeChecker {
    private const val PREFS_NAME = "room_type_joined"

    private fun prefs(): SharedPreferences? =
        GlobalRuntime.getApplication()?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun hasJoined(type: String): Boolean = prefs()?.getBoolean(type, false) ?: false

    @JvmStatic
    fun setJoined(type: String, joined: Boolean) {
        prefs()?.edit()?.putBoolean(type, joined)?.apply()
    }
}
