/*
 * Deletes party-related cached files from storage. On launch it removes the zipFiles and
 * partyworks folders under the app root directory, then clears the TRTC log folder under the
 * external files directory. The TRTC clearing is guarded by a Boolean kept in global
 * SharedPreferences through a property delegate; isTrtcLogCleared reads it and setTrtcLogCleared
 * writes it, so a cleared state carries across launches. Every method with a body first tests a
 * bit in SwordSwitches.switches6, and when that bit is set and SwordProxy reports the call as
 * supported, it returns early without running its own code.
 */
package app.party.storage

import android.content.SharedPreferences
import app.cleanup.CleanStrategy
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.performance.storage.CleanType
import com.tencent.karaoke.util.FileUtil2
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.extension.spDelegate
import app.file.FileUtils2
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import java.io.File

/**
 * 清理策略
 *
 */
class PartyStorageCleanStrategy : CleanStrategy {

    companion object {
        private const val TAG = "PartyStorageCleanStrategy"

        private const val TRTC_LOG_FILE_DIR = "log/liteav"
    }

    // 已经清理过TRTC日志
    private val preferences: SharedPreferences = PrefsUtil.getGlobalPreferences()
    /**
     * Defaults to false; once it is set true, clearTrtcLog skips deletion on every later launch.
     */
    private var hasclearTrtcLog: Boolean by preferences.spDelegate(defaultValue = false)

    override suspend fun cleanWhenLaunch() {
        val switches = SwordSwitches.switches6
        // Tests bit 0 of switches6[61]; for example, a byte value of 3 gives 3 and 1 = 1, so the
        // proxy is consulted.
        if (switches != null && (switches[61].toInt() and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 12489)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        // Each folder is deleted only if it exists, but this happens on every launch, not just
        // once.
        val downloadedPartyWorksDir = File(FileUtil2.getRootDir(), "zipFiles")
        if (downloadedPartyWorksDir.exists()) {
            FileUtils2.deleteByPath(downloadedPartyWorksDir.absolutePath)
        }
        val partyWorksDir = File(FileUtil2.getRootDir(), "partyworks")
        if (partyWorksDir.exists()) {
            FileUtils2.deleteByPath(partyWorksDir.absolutePath)
        }
        // 清理trtc日志
        clearTrtcLog()
    }

    /**
     * Does nothing for any CleanType.
     */
    override suspend fun cleanWhenLackOfSpace(cleanType: CleanType) {
    }

    // 应用进后台清理
    override suspend fun cleanWhenEnterBackground() {
        val switches = SwordSwitches.switches6
        // Tests bit 3 of switches6[64]; for example, a value of 8 shifted right by 3 gives 1.
        if (switches != null && ((switches[64].toInt() shr 3) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 12516)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        super.cleanWhenEnterBackground()
    }

    fun clearTrtcLog() {
        val switches = SwordSwitches.switches6
        if (switches != null && ((switches[62].toInt() shr 2) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 12499)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        // The remote switch defaults to true, so deletion goes ahead unless the config turns it
        // off.
        val isClearTrtcLog = KaraokeConfigManager.getInstance().getBoolean("SwitchConfig", "clearTrtcLog", true)
        if (!isTrtcLogCleared() && isClearTrtcLog) {
            val file = File(GlobalRuntime.getContext().getExternalFilesDir("")?.absolutePath ?: "", TRTC_LOG_FILE_DIR)
            LogUtil.i(TAG, "cleanWhenLaunch clear trtc log path=${file.getAbsolutePath()}")
            if (file.exists()) {
                // deleteRecursively returns false if any entry could not be removed, and that
                // result is only logged.
                val result = file.deleteRecursively()
                LogUtil.i(TAG, "cleanWhenLaunch delete trtc log result = $result")
            }
            // The flag is set even when the folder was absent or only partly deleted, so no later
            // launch retries.
            setTrtcLogCleared(true)
        }
    }

    fun isTrtcLogCleared(): Boolean {
        val switches = SwordSwitches.switches6
        if (switches != null && ((switches[58].toInt() shr 6) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 12471)
            if (proxyOneArg.isSupported) {
                // The proxy's result replaces the stored flag, and a non-Boolean result would
                // throw ClassCastException.
                return proxyOneArg.result as Boolean
            }
        }
        return hasclearTrtcLog
    }

    fun setTrtcLogCleared(isCleared: Boolean) {
        val switches = SwordSwitches.switches6
        if (switches != null && ((switches[59].toInt() shr 6) and 1) > 0) {
            // The new value is passed to the proxy so it can act on it.
            val proxyOneArg = SwordProxy.proxyOneArg(isCleared, this, 12479)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        hasclearTrtcLog = isCleared
    }

}
