/*
 * Starts RMonitor once per process, when RMonitorConfig allows it. It sets the application, log
 * level, version, ids and account name as numbered properties. The device token is fetched on an
 * IO coroutine, so start does not wait for it. It builds a feature mask from a base value plus one
 * bit per enabled RMonitorConfig switch. It registers the drop-frame listener before calling
 * startMonitors with that mask.
 */
package com.tencent.ralroza.performance.rmonitor

import app.account.AccountFacade
import android.annotation.SuppressLint
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.rmonitor.RMonitor
import com.tencent.rmonitor.RMonitorConstants
import com.tencent.rmonitor.base.meta.DropFrameResultMeta
import com.tencent.rmonitor.base.plugin.listener.IDropFrameListener
import com.tencent.rmonitor.base.plugin.monitor.PluginController
import app.report.KaraokeConfig
import app.monitor.fluency.FluencyMonitor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.audio.GlobalRuntime

object RMonitorManager {
    const val TAG = "RMonitorManager"
    /**
     * Set only when start passes the enable check. While isEnable() is false, a later call can
     * still start the monitors.
     */
    private var isInit = false

    @SuppressLint("RestrictedApi")
    fun start() {
        if (RMonitorConfig.isEnable() && !isInit) {
            isInit = true

            // 设置Application
            RMonitor.setProperty(107, GlobalRuntime.getApplication())

            // 设置debug日志
            RMonitor.setProperty(
                104,
                if (GlobalRuntime.isDebug()) RMonitorConstants.LEVEL_DEBUG else RMonitorConstants.LEVEL_WARN
            )

            // The bitness suffix is appended to the version name, so version "8.1" becomes
            // "8.1.64" on a 64-bit runtime.
            val version = KaraokeConfig.getInstance().globalVersionName +
                if (GlobalRuntime.is64Bit()) ".64" else ".32"
            RMonitor.setProperty(103, version)

            val appKey = "YOUR_RMONITOR_APP_KEY"
            RMonitor.setProperty(100, appKey)
            val appId = "YOUR_RMONITOR_APP_ID"
            RMonitor.setProperty(101, appId)

            RMonitor.setProperty(102, AccountFacade.accountName)

            RMonitor.setProperty(110, "v7")

            // The token property is set whenever the fetch returns, with no ordering against
            // startMonitors below.
            GlobalScope.launch(Dispatchers.IO) {
                val qimei = Modular.getTrackService2().fetchAccessToken()
                RMonitor.setProperty(106, qimei)
                LogUtil.i(TAG, "qimei：$qimei")
            }

            // Each enabled switch ORs in one bit. With only FD enabled, the mask becomes 131100 |
            // 0x100000 = 1179676.
            var monitorFeature = 131100

            // java泄漏
            if (RMonitorConfig.isEnableJavaLeakInspect()) {
                LogUtil.i(TAG, "start, will java leak inspect")
                monitorFeature = monitorFeature or 0x40
            }

            // 文件描述符
            if (RMonitorConfig.isEnableFD()) {
                LogUtil.i(TAG, "start, will check fd")
                monitorFeature = monitorFeature or 0x100000
            }

            // 监控native内存
            if (RMonitorConfig.isEnableNativeMemory()) {
                LogUtil.i(TAG, "start, will check native memory")
                monitorFeature = monitorFeature or 0x200000
            }

            initListener()
            // The plugin controller is on only in debug builds.
            PluginController.enabled = GlobalRuntime.isDebug()
            RMonitor.startMonitors(monitorFeature)
        }
    }

    private fun initListener() {
        // Drop-frame results are forwarded to FluencyMonitor. Null metadata is ignored.
        RMonitor.addProperty(203, object : IDropFrameListener {
            override fun onRecordData(meta: DropFrameResultMeta?) {
                meta?.let {
                    FluencyMonitor.onDropFrame(it)
                }
            }
        })
    }
}
