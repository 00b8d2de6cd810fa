/*
 * Names the "sp_pushSystem" SharedPreferences file and its keys, and reads or writes two of them:
 * the foreground flag and the foreground-notification show count. Reads fall back to 0, and writes
 * do nothing, when GlobalRuntime has no context. Each accessor first checks a switches15 bit and
 * lets SwordProxy take over when it reports the call as supported.
 */
package app.foreground

import android.content.Context
import app.audio.GlobalRuntime
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * 推送 SharedPreferences 访问集中位置。
 */
object PushPreferences {
    const val PREFS_NAME = "sp_pushSystem"
    const val KEY_FOREGROUND = "push_foreground"
    const val KEY_NOTIFY_ID_QUEUE = "push_notify_id_queue"
    const val KEY_NOTIFICATION_IDS = "push_notification_ids"
    const val KEY_FOREGROUND_SHOW_COUNT = "push_foreground_notification_show_count"
    const val KEY_RECENT_PUSH_LIST = "push_recent_push_list"

    /**
     * ForegroundTempStopStore opens its file through this, so the temp-stop keys are stored
     * alongside these push keys.
     */
    fun getPrefsName(): String {
        return PREFS_NAME
    }

    fun getShowCount(): Int {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[271].toInt() shr 5 and 1) > 0)) {
            val result = SwordProxy.proxyOneArg(null, this, 35774)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        val context = GlobalRuntime.getContext() ?: return 0
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getInt(KEY_FOREGROUND_SHOW_COUNT, 0)
    }

    /**
     * Stores the argument unchanged under KEY_FOREGROUND. A supported proxy call skips the write.
     */
    fun setForeground(isDisableForeground: Boolean) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[270].toInt() shr 0 and 1) > 0)
            && SwordProxy.proxyOneArg(isDisableForeground, this, 35761).isSupported
        ) {
            return
        }
        val context = GlobalRuntime.getContext() ?: return
        val editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean(KEY_FOREGROUND, isDisableForeground)
        editor.apply()
    }

    /**
     * Overwrites the stored count; to count up, a caller reads getShowCount first and passes the
     * new value here.
     */
    fun setShowCount(count: Int) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[272].toInt() shr 6 and 1) > 0)
            && SwordProxy.proxyOneArg(count, this, 35783).isSupported
        ) {
            return
        }
        val context = GlobalRuntime.getContext() ?: return
        val editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
        editor.putInt(KEY_FOREGROUND_SHOW_COUNT, count)
        editor.apply()
    }
}
