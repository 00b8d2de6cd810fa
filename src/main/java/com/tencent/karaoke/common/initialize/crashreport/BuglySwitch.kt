/*
 * updateSwitch copies the config flag Enable_Bugly_NonMainProcess into the default preferences,
 * and isEnabled reads it back. Both default to true when the value is unset.
 */
package com.tencent.karaoke.common.initialize.crashreport

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import app.audio.PrefsUtil

object BuglySwitch {
    fun updateSwitch() {
        val isUserBugly = KaraokeConfigManager.instance
            .getBoolean("SwitchConfig", "Enable_Bugly_NonMainProcess", true)
        LogUtil.i("CrashSwitchConfig", "updateBuglySwitch, non main process isUserBugly = $isUserBugly")
        PrefsUtil.getDefaultPrefs()
            .edit()
            .putBoolean("sp_bugly_switch_key", isUserBugly)
            .apply()
    }

    /**
     * Reads only the stored preference, so it reflects the last updateSwitch call rather than the
     * live config.
     */
    fun isEnabled() = PrefsUtil.getDefaultPrefs()
        .getBoolean("sp_bugly_switch_key", true)
}
