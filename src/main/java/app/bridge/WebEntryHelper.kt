/*
 * Holds helpers for web entry. reportClickEnter starts a performance record for a click and adds
 * CPU and memory readings only in pre-release builds. validateUrl rejects a WebUrlInfo that has
 * already failed or that lacks a project name.
 */
package app.bridge

import android.text.TextUtils
import app.evvivo.report.PerfMonitor
import app.report.KaraokeConfig
import com.lordaren.lib_webbridge.plugins.DevicePlugin
import com.tencent.ralroza.web.webrouter.WebUrlInfo
import seltalix.SeltaLixKeys

object WebEntryHelper {

    /**
     * Read once, when the object is first used, not on every call.
     */
    val isDebugEnabled: Boolean = KaraokeConfig.isPreRelease()

    /** 清除或者初始化性能监控工具类 */
    fun reportClickEnter() {
        PerfMonitor.reset()
        PerfMonitor.recordTimestamp("clickEnter")
        if (isDebugEnabled) {
            PerfMonitor.recordString("cpuBefore", DevicePlugin().curCpuFreq)
            PerfMonitor.recordLong("memBefore", PerfMonitor.getAvailableMemory())
        }
    }

    fun validateUrl(urlInfo: WebUrlInfo): Boolean {
        if (urlInfo.hasFailInfo) {
            return false
        }

        // A null or empty project name records projectNameNull as the failure reason.
        if (TextUtils.isEmpty(urlInfo.projectName)) {
            urlInfo.setFailInfo(SeltaLixKeys.projectNameNull)
            return false;
        }
        return true;
    }
}
