/*
 * Works out once per process, when the object is first used, whether this is the first launch
 * ever, the first launch since the stored qua value changed, and whether the current install came
 * from an upgrade. init must call checkBootState before setBootFlag, because setBootFlag
 * overwrites the stored qua that the check compares against.
 */
package com.tencent.karaoke.module.config.abtest

import android.content.Context
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.util.StringUtil
import app.audio.PrefsUtil

object FirstBootHelper {

    private const val TAG = "FirstBootHelper"

    private const val LAST_QUA_MAIN = "qua_main"

    private const val PREF_FILE_NAME = "boot_flag_pref_qua"

    private const val PREF_VERSION_UPGRADE = "is_version_upgrade"

    private var upgradeFlag = false
    private var firstBootFlag = false
    private var versionFirstBootFlag = false
    private var versionUpgradeFlag = true

    init {

        checkBootState()
        LogUtil.d(TAG, "isFirstBootFlag:$firstBootFlag, isUpgradeFlag:$upgradeFlag，" +
                " isVersionFirstBootFlag:$versionFirstBootFlag, isVersionUpgrade:$versionUpgradeFlag")
        setBootFlag()
    }

    private fun checkBootState() {
        val prefs = PrefsUtil.openPrefs(PREF_FILE_NAME, Context.MODE_PRIVATE)

        val curQua = KaraokeProvider.getDbManager().qua
        val lastQua = prefs.getString(LAST_QUA_MAIN, "")
        LogUtil.d(TAG, "isFirstBoot : last qua : $lastQua, current qua : $curQua")

        // No stored qua means a first install, and a stored one that differs from the current one
        // means an upgrade; both count as the first boot of this version.
        if(StringUtil.isEmpty(lastQua)){
            firstBootFlag = true
            versionFirstBootFlag = true
        } else if(!StringUtil.contentEquals(lastQua, curQua)) {
            upgradeFlag = true
            versionFirstBootFlag = true
        }

        // Same QUA as last boot keeps the stored upgrade flag; a different one marks an upgrade.
        if(!StringUtil.isEmpty(lastQua)) {
            if(StringUtil.contentEquals(lastQua, curQua)) {
                versionUpgradeFlag = prefs.getBoolean(PREF_VERSION_UPGRADE, false)
            } else {
                prefs.edit().putBoolean(PREF_VERSION_UPGRADE, true).commit()
                versionUpgradeFlag = true
            }
        } else {
            prefs.edit().putBoolean(PREF_VERSION_UPGRADE, false).commit()
            versionUpgradeFlag =  false
        }
    }

    val isFirstBoot: Boolean
        get() = firstBootFlag

    /** isFirstBoot in the call form that the Kotlin callers use. */
    @JvmName("firstBoot")
    fun isFirstBoot(): Boolean = firstBootFlag

    val isVersionUpgrade: Boolean
        get() = versionUpgradeFlag

    private fun setBootFlag() {

        val prefs = PrefsUtil.openPrefs(PREF_FILE_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()

        val curQua = KaraokeProvider.getDbManager().qua
        LogUtil.d(TAG, "setBootFlag : current qua : $curQua")

        // A null qua is not stored, so the next launch again sees the previous value or none.
        if (curQua != null) {
            editor.putString(LAST_QUA_MAIN, curQua)
            editor.apply()
        }
    }
}
