/*
 * Stores the time of the last push in the default shared preferences under one key. recordPushTime
 * writes the current wall-clock time, and getLastPushTime reads it back. Either function is
 * replaced by its SwordProxy result when its switch bit is set.
 */
package push

import app.audio.PrefsUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

// 读取/记录上次推送时间（SharedPreferences）
fun getLastPushTime(): Long {
    val switches15 = SwordSwitches.switches15
    if (switches15 != null && (switches15[185].toInt() shr 0 and 1) > 0) {
        val proxyResult = SwordProxy.proxyOneArg(null, null, 35081)
        if (proxyResult.isSupported) {
            return proxyResult.result as Long
        }
    }

    // Returns 0 when nothing has been recorded yet.
    return PrefsUtil.getDefaultPrefs().getLong(PUSH_REPEAT_SP_TIME, 0)
}

fun recordPushTime() {
    val switches15 = SwordSwitches.switches15
    if (switches15 != null && (switches15[184].toInt() shr 0 and 1) > 0) {
        val proxyResult = SwordProxy.proxyOneArg(null, null, 35073)
        if (proxyResult.isSupported) {
            return
        }
    }

    // apply writes to disk asynchronously, but an immediate read still sees the new value in
    // memory.
    PrefsUtil.getDefaultPrefs().edit().putLong(PUSH_REPEAT_SP_TIME, System.currentTimeMillis()).apply()
}

private const val PUSH_REPEAT_SP_TIME = "sp_push_repeat"
