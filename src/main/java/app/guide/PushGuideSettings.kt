/*
 * Keeps the push guide dialog's state as three ints in the default SharedPreferences: the day of
 * month it was last shown, a close count and a show count. Callers ask shouldShowToday() before
 * showing and call markShownToday() afterwards, because only the latter updates the stored day.
 * The count accessors only read and write the values; a caller must read, change and write a count
 * itself. The last three methods are plain aliases of the ones above them.
 */
package app.guide

import app.audio.PrefsUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.util.Calendar

/**
 * Persisted state of the push guide dialog: the day of month it was last shown
 * and its close count.
 */
object PushGuideSettings {

    /** True when the dialog hasn't been shown yet today. */
    fun shouldShowToday(): Boolean {
        val switches18 = SwordSwitches.switches18
        // When the proxy handles this call, its result, cast to Boolean, replaces the day
        // comparison.
        if (switches18 != null && (switches18[200].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, null, 42403)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // The stored default is 0, which never equals a real day (1–31), so the first check ever
        // returns true. If the stored day is 14, the check returns true on the 15th and false on
        // the 14th.
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH) !=
            PrefsUtil.getDefaultPrefs().getInt("PushGuideDialogDay", 0)
    }

    fun getCloseCount(): Int {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[198].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, null, 42387)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return PrefsUtil.getDefaultPrefs().getInt("closePushGuideDialog", 0)
    }

    fun setCloseCount(count: Int) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[199].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(count, null, 42395).isSupported
        ) {
            return
        }
        // apply() updates the in-memory prefs at once and writes them to disk in the background.
        PrefsUtil.getDefaultPrefs().edit()
            .putInt("closePushGuideDialog", count).apply()
    }

    /** Record today's shown day. */
    fun markShownToday() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[202].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, null, 42417).isSupported
        ) {
            return
        }
        val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        PrefsUtil.getDefaultPrefs()?.edit()?.putInt("PushGuideDialogDay", day)?.apply()
    }

    /** How many times the push guide dialog has been shown; 0 when it never was. */
    @JvmStatic
    fun getShowCount(): Int = PrefsUtil.getDefaultPrefs().getInt("showPushGuideDialogCount", 0)

    /**
     * Unlike the methods above, the show-count accessors read and write prefs directly, with no
     * switch check.
     */
    @JvmStatic
    fun setShowCount(count: Int) {
        PrefsUtil.getDefaultPrefs().edit().putInt("showPushGuideDialogCount", count).apply()
    }

    fun getShownCount(): Int = getShowCount()

    fun isTodayNeedShow(): Boolean = shouldShowToday()

    @JvmStatic
    fun markShown() = markShownToday()
}
