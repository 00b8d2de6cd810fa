/*
 * Detects whether this launch is a first install or the first run after an upgrade. It compares
 * the qua stored in preferences with the current config qua, then saves the current one.
 * updateBootState runs once when the object is first used and can be called again later.
 */
package app.upgrade

import android.content.SharedPreferences
import android.text.TextUtils
import app.audio.PrefsUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

object UpgradeUtils {

    private const val TAG = "UpgradeUtils"

    var firstBoot = false
        private set
    var upgraded = false
        private set

    init {
        updateBootState()
    }

    fun updateBootState() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[279].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 47836).isSupported
        ) return
        val prefsHelper = PrefsUtil.openPrefs("boot_flag_pref_qua_new", 0)
        val curQua = KaraokeProvider.getConfig().qua
        val lastQua: String = prefsHelper.getString("qua", "")
        LogUtil.d(TAG, "isFirstBoot : last qua : $lastQua, current qua : $curQua")
        // Neither flag changes and nothing is saved, so both keep their previous values, which are
        // false on the first run.
        if (TextUtils.isEmpty(curQua)) { //currentQua为空时，任何情况都不能确定是否启动flag
            return
        }
        if (TextUtils.isEmpty(lastQua)) { //为空，存储qua
            firstBoot = true
            upgraded = false
        } else if (!TextUtils.isEmpty(lastQua) && !lastQua.contains(curQua)) { //上次和这次qua不一样，证明拉了新包
            upgraded = true
            firstBoot = false
        } else if (!TextUtils.isEmpty(lastQua) && lastQua.contains(curQua)) { //上次和这次qua一样，不是新第一次
            firstBoot = false
            upgraded = false
        }
        // Because the save happens immediately, a second call within the same version reports
        // neither firstBoot nor upgraded.
        saveCurrentQua()
    }

    fun saveCurrentQua() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[280].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 47843).isSupported
        ) return
        val prefsHelper = PrefsUtil.openPrefs("boot_flag_pref_qua_new", 0)
        val editor: SharedPreferences.Editor = prefsHelper.edit()
        // updateBootState only reaches this line after checking that qua is non-empty. A direct
        // call made while qua is null throws here.
        val curQua = KaraokeProvider.getConfig().qua!!
        LogUtil.d(TAG, "setBootFlag : current qua : $curQua")
        editor.putString("qua", curQua)
        editor.apply()
    }
}
