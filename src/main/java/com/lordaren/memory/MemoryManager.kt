/*
 * Singleton entry point that wires memory monitoring, analysis and reporting together.
 * initEnvironment must run first: it fills MemoryContext and MemoryMisc, configures the KOOM
 * monitor, and sets the reporter and process-name listener; start and dumpHeap refuse to run until
 * appId is non-empty. When the monitor module detects a problem, it calls the monitor listener,
 * which asks the analysis module to start an analysis using the monitor's priority as the type.
 * Once an analysis is accepted, monitoring is stopped. The finished analysis directory comes back
 * through the analysis listener and is handed to the report module. All three modules are created
 * lazily on first use.
 */
package com.lordaren.memory

import android.app.Application
import android.os.Build
import com.kwai.koom.javaoom.base.CommonConfig
import com.kwai.koom.javaoom.base.MonitorManager
import com.kwai.koom.javaoom.monitor.OOMMonitorConfig
import com.lordaren.memory.analysis.AnalysisModule
import com.lordaren.memory.analysis.StringCallback
import com.lordaren.memory.common.MemoryConfig
import com.lordaren.memory.common.MemoryContext
import com.lordaren.memory.common.MemoryEventDispatcher
import com.lordaren.memory.common.MemoryLevel
import com.lordaren.memory.common.MemoryMisc
import com.lordaren.memory.common.MemoryReporter
import com.lordaren.memory.common.MemoryStatus
import com.lordaren.memory.common.ProcessNameDispatcher
import com.lordaren.memory.common.ProcessNameListener
import com.lordaren.memory.monitor.Monitor
import com.lordaren.memory.monitor.MonitorModule
import com.lordaren.memory.monitor.ResultListener2
import com.lordaren.memory.report.ReportModule
import com.lordaren.memory.util.MemoryLog
import upload2.ActionRegistry

/**
 * 内存功能接入模块
 *
 */
object MemoryManager {

    /**
     * 采样配置，接入方可配置
     */
    var sampleConfig = MemoryConfig()

    /**
     * 监控结果监听
     */
    private val monitorListener = object : ResultListener2 {
        // monitor.priority is passed as the analysis type bit mask. Monitoring stops only when
        // startAnalysis returns true, so a sampled-out, busy or low-space rejection leaves
        // monitoring running.
        override fun onDetect(
            monitor: Monitor,
            level: MemoryLevel,
            status: MemoryStatus
        ) {
            if (analysisModule.startAnalysis(
                    monitor.priority,
                    status
                )
            ) {
                MemoryLog.info("MemoryManager", "start analysis success, stop monitor")
                stop()
            }
        }
    }

    /**
     * 分析结果监听，内部上报
     */
    private val analysisListener = object : StringCallback {
        override fun onCallback(dir: String?) {
            // A null directory ends the callback without starting a report.
            reportModule.start(dir ?: return)
        }
    }

    /**
     * 内存测上报监听，内部上报
     */
    private val noopListener = object : ActionRegistry {}

    /**
     * 内存监控入口模块，负责管理内存监控
     */
    private val monitorModule by lazy { MonitorModule(monitorListener) }

    /**
     * 内存分析入口模块，负责管理内存分析
     */
    private val analysisModule by lazy { AnalysisModule(analysisListener) }

    /**
     * 内存上报入口模块，负责上报问题
     */
    private val reportModule by lazy { ReportModule(noopListener) }

    /**
     * 内存状态
     */
    val memoryStatus: MemoryStatus
        get() = monitorModule.status

    /**
     * dump保存到指定文件
     *
     * @param path dump日志保存路径
     * @param callback dump结果回调
     */
    fun dumpHeap(path: String, callback: (success: Boolean) -> Unit) {
        // Readiness depends only on appId, which initEnvironment sets from appName.
        if (!isEnvironmentReady()) {
            MemoryLog.error("MemoryManager", "cannot dump: please initEnvironment first!")
            return
        }

        analysisModule.dumpHeap(path, callback)
    }

    /**
     * 初始化
     *
     * @param appName 应用名
     * @param userId 用户id
     * @param application
     * @param reporter 上报事件接收者
     * @param listener 进程信息接收者
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun initEnvironment(
        appName: String,
        userId: String,
        application: Application,
        reporter: MemoryReporter?,
        listener: ProcessNameListener?
    ) {
        MemoryContext.appId = appName
        MemoryContext.appVersion = userId
        MemoryContext.application = application
        // Only an empty tag is replaced, so a value set before this call is kept. The external
        // files directory is preferred, and cacheDir is used when getExternalFilesDir returns
        // null. AnalysisModule later checks free space on this path.
        if (MemoryMisc.tag.isEmpty()) {
            MemoryMisc.tag = application.getExternalFilesDir(null)?.absolutePath
                ?: application.cacheDir.absolutePath
        }

        // Enables hprof dump analysis and plugs in this package's hprof and report uploaders.
        val oomMonitorConfig = OOMMonitorConfig.Builder()
            .setEnableHprofDumpAnalysis(true)
            .setHprofUploader(MemoryHprofUploader())
            .setReportUploader(MemoryReportUploader())
            .build()
        // The version name is always "1.0.0", and the SDK match flag is true only on API level 31
        // or lower.
        val commonConfig = CommonConfig.Builder()
            .setApplication(application)
            .setVersionNameInvoker {
                "1.0.0"
            }
            .setSdkVersionMatch(Build.VERSION.SDK_INT <= 31)
            .build()

        // The common config is registered before the OOM monitor config is added.
        MonitorManager.initCommonConfig(commonConfig)
        MonitorManager.addMonitorConfig(oomMonitorConfig)
        // Both may be null; they are stored as given.
        MemoryEventDispatcher.reporter = reporter
        ProcessNameDispatcher.listener = listener
    }

    /**
     * An empty appName passed to initEnvironment leaves the manager not ready.
     */
    fun isEnvironmentReady(): Boolean = MemoryContext.appId != ""
    
    /**
     * 开始监控内存
     */
    fun start() {
        if (!isEnvironmentReady()) {
            MemoryLog.error("MemoryManager", "cannot start: please initEnvironment first!")
            return
        }

        monitorModule.startMonitoring()
    }

    /**
     * 关闭内存监控
     */
    fun stop() {
        // Before initialization this call does nothing and logs nothing, unlike start.
        if (isEnvironmentReady()) {
            monitorModule.stopMonitoring()
        }
    }
}
