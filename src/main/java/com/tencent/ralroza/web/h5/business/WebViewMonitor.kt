/*
 * Collects memory and frame-rate samples from the performance monitor while a web page is open
 * during a party song session or live service, then sends them as one click report. startMonitor
 * resets the stored values and registers both callbacks, and the callbacks write the volatile
 * fields. stopMonitor then unregisters the callbacks and calls report, which reads those fields
 * together with device benchmark and network details.
 */
package com.tencent.ralroza.web.h5.business

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.karaoke.common.routingcenter.Modular
import app.device3.BenchmarkEvaluator
import netconfig.NetworkEngine
import app.monitor.api.FluencyCallback
import app.monitor.api.MemoryDataCallback
import app.monitor.api.PerformanceMonitorWrapper

class WebViewMonitor {
    /**
     * The fields are volatile because the monitor callbacks write them and report reads them, and
     * these may run on different threads.
     */
    @Volatile
    private var mTotalPss = 0

    @Volatile
    private var mNativePss = 0

    @Volatile
    private var mDalvikPss = 0

    @Volatile
    private var mFps = 0

    @Volatile
    private var mUrl: String? = null
    /**
     * Counts memory samples after startMonitor registers the callbacks: the first sample makes it
     * 1 and the second makes it 2, which is stored, so samples 3 and later are ignored.
     */
    @Volatile
    private var sampleIndex = 0

    /**
     * Three-level report ID, passed in this order to ReadOperationReport.
     */
    val reportIds = intArrayOf(240, 240090, 240090001)


    private val mMemoryCallback = object : MemoryDataCallback {
        override fun onGetMemoryData(totalPss: Int, nativePss: Int, dalvikPss: Int) {
            LogUtil.i(TAG, "onGetMemoryData  totalPss: $totalPss  nativePss: $nativePss  dalvikPss: $dalvikPss  index: $sampleIndex")
            sampleIndex++
            // only the second memory sample is kept for the report
            if (sampleIndex == 2) {
                mTotalPss = totalPss
                mNativePss = nativePss
                mDalvikPss = dalvikPss
            }
        }
    }

    private val mFpsCallback = object : FluencyCallback {
        override fun onFps(fps: Int) {
            LogUtil.i(TAG, "mFpsCallback fps: $fps")
            // Unlike memory, each fps value overwrites the last one, so the report carries the
            // latest.
            mFps = fps
        }
    }

    fun report() {
        LogUtil.i(TAG, "report  totalPss: $mTotalPss  nativePss: $mNativePss  dalvikPss: $mDalvikPss  fps: $mFps  url: $mUrl")

        val report: AbstractClickReport = ReadOperationReport(reportIds[0], reportIds[1], reportIds[2]
        )
        // Field 1 is always 100, and fields 2 to 5 hold the stored samples, which are zero if none
        // arrived.
        report.setFieldsInt1(100.toLong())
        report.setFieldsInt2(mTotalPss.toLong())
        report.setFieldsInt3(mNativePss.toLong())
        report.setFieldsInt4(mDalvikPss.toLong())
        report.setFieldsInt5(mFps.toLong())
        // A party song session takes precedence, so if both are active the value is 1; the live
        // service alone gives 2, and neither gives 0.
        report.setFieldsInt6(if (Modular.getPartyService().isSongMusicSession) 1 else if (Modular.getLiveService().init) 2 else 0)
        val deviceInfo = BenchmarkEvaluator.cachedInfo
        report.setFieldsInt7(deviceInfo.cpuScore.toLong())
        report.setFieldsInt8(deviceInfo.gpuScore.toLong())
        report.setFieldsStr1(deviceInfo.brand)
        report.setFieldsStr2(mUrl) // URL
        report.setFieldsStr3(NetworkEngine.getInstance()
            .channelId) // CHANNEL_ID
        ClickReportManager.getInstance().report(report)
    }

    fun startMonitor(startUrl: String?) {
        // Callbacks are registered only during a party song session or an initialised live
        // service. The fields are cleared first, so a session with fewer than two memory samples
        // reports empty values rather than the previous session's.
        mTotalPss = 0
        mNativePss = 0
        mDalvikPss = 0
        mFps = 0
        mUrl = null
        if (Modular.getPartyService().isSongMusicSession || Modular.getLiveService().init) {
            LogUtil.i(TAG, "startWebViewMonitor url: $startUrl")
            mUrl = startUrl
            sampleIndex = 0
            val monitorWrapper = PerformanceMonitorWrapper
            monitorWrapper.addMemoryCallback(mMemoryCallback)
            monitorWrapper.addFluencyCallback(mFpsCallback)
        }
    }

    /**
     * The callbacks are removed before the report is built, so no later sample changes the fields.
     * The report is sent even when startMonitor registered nothing, and it then carries zeros and
     * a null URL.
     */
    fun stopMonitor() {
        LogUtil.i(TAG, "stopWebViewMonitor")
        val monitorWrapper = PerformanceMonitorWrapper
        monitorWrapper.removeMemoryCallback(mMemoryCallback)
        monitorWrapper.removeFluencyCallback(mFpsCallback)
        report()
    }

    companion object {
        private const val TAG = "WebViewMonitor"

        /**
         * Single shared instance, created on first access under a lock.
         */
        val instance: WebViewMonitor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WebViewMonitor()
        }
    }
}
