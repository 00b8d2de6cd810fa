/*
 * Keeps a one-day "foreground temporarily stopped" flag and the time it was set, in the
 * SharedPreferences file named by PushPreferences.getPrefsName(). setTempStopped writes the flag,
 * and the current time only when setting it. isTempStopActive reads the flag, compares the stored
 * time with now, and clears the flag once more than ONE_DAY_MILLIS have passed.
 * isForegroundEnabled delegates to isTempStopActive. Each method first checks a bit of
 * SwordSwitches.switches15; when SwordProxy reports the call as supported, the method uses the
 * proxy's result or skips its own work.
 */
package app.foreground

import android.content.Context
import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * 前台服务临时停用相关存储读写封装。
 * 负责 one-day-close 标记、过期清理与前台开关查询。
 */
object ForegroundTempStopStore {
    const val KEY_TEMP_STOP_STATUS = "key_foreground_temp_stop_status"
    const val KEY_TEMP_STOP_TIME = "key_foreground_temp_stop_time"
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms.
     */
    const val ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L

    /**
     * 判断前台服务是否被停用，会在过期后自动清理标记。
     */
    fun isTempStopActive(): Boolean {
        // When this bit is set and proxyOneArg reports isSupported, its result replaces the whole
        // method; otherwise the local logic below runs.
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[262].toInt() shr 1 and 1) > 0)) {
            val result = SwordProxy.proxyOneArg(null, this, 35698)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // Without the flag there is nothing to expire, so the stored time is not read.
        if (!isTempStopped()) {
            return false
        }
        // Expiry clears the persisted flag here, so later isTempStopped calls return false.
        // Example: stopped at T and checked at T + 25 h gives 90,000,000 > 86,400,000, so the flag
        // is cleared and false is returned.
        if (isTempStopExpired()) {
            setTempStopped(false)
            LogUtil.i("ForegroundTempStop", "One day after foreground temporary close by crash, restore.")
            return false
        }
        return true
    }

    /**
     * 仅判断记录是否过期，不修改持久化状态。
     */
    fun isTempStopExpired(): Boolean {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[259].toInt() shr 6 and 1) > 0)) {
            val result = SwordProxy.proxyOneArg(null, this, 35679)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        val tempStopTime = getTempStopTime()
        // The comparison is strictly greater, so exactly 86,400,000 ms after the stop still counts
        // as not expired. A missing time or missing context yields 0, which makes any current
        // clock time count as expired.
        return System.currentTimeMillis() - tempStopTime > ONE_DAY_MILLIS
    }

    fun isForegroundEnabled(): Boolean {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[259].toInt() shr 0 and 1) > 0)) {
            val result = SwordProxy.proxyOneArg(null, this, 35673)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return isTempStopActive()
    }

    /**
     * 读取前台是否处于临时关闭状态的标记。
     */
    fun isTempStopped(): Boolean {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[265].toInt() shr 4 and 1) > 0)) {
            val result = SwordProxy.proxyOneArg(null, this, 35725)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // With no context from GlobalRuntime, the flag reads as false.
        val context = GlobalRuntime.getContext() ?: return false
        return context.getSharedPreferences(PushPreferences.getPrefsName(), Context.MODE_PRIVATE)
            .getBoolean(KEY_TEMP_STOP_STATUS, false)
    }

    /**
     * 读取一天临时关闭前台的发生时间戳。
     */
    fun getTempStopTime(): Long {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[266].toInt() shr 6 and 1) > 0)) {
            val result = SwordProxy.proxyOneArg(null, this, 35735)
            if (result.isSupported) {
                return result.result as Long
            }
        }
        val context = GlobalRuntime.getContext() ?: return 0L
        return context.getSharedPreferences(PushPreferences.getPrefsName(), Context.MODE_PRIVATE)
            .getLong(KEY_TEMP_STOP_TIME, 0L)
    }

    /**
     * 标记/清除“一天内临时关闭前台”，用于 crash 恢复机制。
     */
    fun setTempStopped(stop: Boolean) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[263].toInt() shr 7 and 1) > 0)
            && SwordProxy.proxyOneArg(stop, this, 35712).isSupported
        ) {
            return
        }
        val context = GlobalRuntime.getContext() ?: return
        val editor = context.getSharedPreferences(PushPreferences.getPrefsName(), Context.MODE_PRIVATE).edit()
        editor.putBoolean(KEY_TEMP_STOP_STATUS, stop)
        // The time is written only when stopping. Clearing keeps the old timestamp, which
        // isTempStopActive ignores because it checks the flag first.
        if (stop) {
            editor.putLong(KEY_TEMP_STOP_TIME, System.currentTimeMillis())
        }
        // apply() persists asynchronously, while later reads in this process already see the new
        // values.
        editor.apply()
    }

}
