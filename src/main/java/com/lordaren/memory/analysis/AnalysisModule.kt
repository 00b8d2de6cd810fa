/*
 * Runs one memory analysis at a time and dumps the Java heap on request. startAnalysis filters
 * requests by sample rate, a running task, a positive type and at least 200 MB of free space. It
 * then wipes the report base directory, creates a time-stamped directory and launches one analyst
 * per set bit of the type. Analysts constructed with this module report back through onResult.
 * When the reported bits add up to the task type, it writes other.json, dispatches event 201,
 * notifies the listener and clears the task.
 */
package com.lordaren.memory.analysis

import android.os.SystemClock
import com.kwai.koom.javaoom.fastdump.ForkJvmHeapDumper
import com.lordaren.memory.MemoryManager
import com.lordaren.memory.common.MemoryEventDispatcher
import com.lordaren.memory.common.MemoryMisc
import com.lordaren.memory.common.MemoryStatus
import com.lordaren.memory.report.ReportModule
import com.lordaren.memory.util.FileUtil
import com.lordaren.memory.util.MemoryLog
import com.lordaren.memory.util.MemoryUtil
import com.lordaren.memory.util.postToThreadDelayed
import com.lordaren.memory.analysis.ResultListener2 as AnalystResultListener
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 内存分析接入模块
 *
 */
internal class AnalysisModule(
    private val mListener: StringCallback
) : AnalystResultListener {

    /**
     * 内存分析任务，collect各个子模块的分析结果
     */
    private var analysisTask: AnalysisTask? = null
    /**
     * Analysts given this instance report completion through onResult. Each is created on the
     * first analysis that needs it.
     */
    val mSummaryAnalyst by lazy { SummaryAnalyst(this) }
    val mDalvikAnalyst by lazy { JavaAnalyst(this) }
    val mFdAnalyst by lazy { FdAnalyst(this) }
    val mThreadAnalyst by lazy { ThreadAnalyst(this) }
    /**
     * These three run for every accepted analysis, whatever the type bits are.
     */
    val mModelAnalyst by lazy { DeviceInfoAnalyst() }
    val mProcessAnalyst  by lazy { MemInfoAnalyst() }
    val mBusinessAnalyst by lazy { BusinessInfoAnalyst() }
    val mVssAnalyst by lazy { SmapsAnalyst(this) }

    companion object {
        private const val TAG = "AnalysisModule"
    }

    /**
     * dump内存Java堆
     *
     * @param path 保存路径
     * @param callback dump结果回调
     */
    fun dumpHeap(
        path: String,
        callback: (success: Boolean) -> Unit
    ) {
        // The callback is invoked inside the posted block, not on the caller's stack, even with a
        // zero delay.
        postToThreadDelayed({
            var dumpResult = false
            // dumpResult stays false when the native library is not loaded or the dump throws, and
            // the callback still receives that false.
            if (MemoryUtil.isSoLoaded()) {
                try {
                    dumpResult = ForkJvmHeapDumper.getInstance().dump(path)
                } catch (throwable: Throwable) {
                    MemoryLog.errorWithThrowable(
                        TAG,
                        "dump exception!",
                        throwable
                    )
                }
            }
            callback(dumpResult)
        }, 0)
    }

    /**
     * 生成分析目录路径
     *
     * @param type 分析的类型，如Java、VSS等
     */
    fun createDumpPath(type: Int): String {
        // The time part contains colons. For example, type 6 yields a path of the form
        // base/yyyyMMdd_HH:mm:ss_6. Two calls with the same type in the same second produce the
        // same path.
        val dateFormat = SimpleDateFormat("yyyyMMdd_HH:mm:ss", Locale.CHINA)
        val date = dateFormat.format(Date())
        return (ReportModule.getBaseDir()
                + File.separator
                + date
                + "_" + type)
    }

    /**
     * 分析结束，通知结果
     *
     * @param dir 分析目录
     */
    private fun onAnalystEnd(dir: String) {
        // 通知结束
        MemoryLog.info("AnalysisModule", "onAnalystEnd $dir")
        // The dispatcher records the directory before the listener starts reporting it.
        MemoryEventDispatcher.setDumpDir(dir)
        mListener.onCallback(dir)
    }

    /**
     * 开始进行指定类型分析
     *
     * @param type 分析的类型，Java、summary等
     * @param status 分析的状态，水位等
     * @param force 为true时跳过采样控制
     * @return 是否捕获成功
     */
    fun startAnalysis(type: Int, status: MemoryStatus, force: Boolean = false): Boolean {

        // 采样控制
        if (!force && Math.random() * 100 >= MemoryManager.sampleConfig.analysisSampleRate) {
            MemoryLog.info(TAG, "start abort! do not hit sample rate")
            return false
        }

        // 检测任务是否进行中
        if (analysisTask != null) {
            MemoryLog.info(
                TAG,
                "onDangerous ignore: previous analyst has not finish! $analysisTask"
            )
            return false
        }

        // 类型检测
        if (type <= 0) {
            MemoryLog.error(TAG, "type is $type")
            return false
        }

        // 空间检测
        val availableSpace = FileUtil.getAvailableSpaceMB(MemoryMisc.tag)
        // Free space is measured in MB on the MemoryMisc.tag path.
        if (availableSpace < 200) {
            MemoryLog.error(TAG, "space not enough")
            return false
        }

        // 立即删除存储历史数据
        val rootDir = File(ReportModule.getBaseDir())
        // All earlier analysis output under the base directory is removed before the new directory
        // is made.
        FileUtil.deleteRecursively(rootDir)

        val dir = createDumpPath(type)
        val fileDir = File(dir)
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }

        // 文件夹创建属检测
        if (!fileDir.exists()) {
            MemoryLog.error(TAG, "create dir fail, path: $dir")
            return false
        }

        // 分析开始
        MemoryEventDispatcher.dispatchState(
            type
        )
        MemoryLog.info(TAG, "start analysis, type $type path: $dir")
        val task = AnalysisTask(type, dir)
        // The task is stored before any analyst starts so that early onResult calls can find it.
        analysisTask = task
        mModelAnalyst.analyze(task)
        mProcessAnalyst.analyze(task)
        mBusinessAnalyst.analyze(task)
        // 按类型位启动对应的分析
        if (type and 1 > 0) {
            mSummaryAnalyst.analyze(task)
        }
        if (type and 4 > 0) {
            mFdAnalyst.analyze(task)
        }
        if (type and 8 > 0) {
            mThreadAnalyst.analyze(task)
        }
        if (type and 0x10 > 0) {
            mVssAnalyst.analyze(task)
        }
        if (type and 2 > 0) {
            mDalvikAnalyst.runAnalysis(task)
        }
        return true
    }

    /**
     * 任务结果回调，当所有任务执行完毕会callback
     *
     * @param type 功能类型
     * @param code 功能执行结果
     */
    override fun onResult(type: Int, code: Int) {
        MemoryLog.info(TAG, "onResult type $type, code $code")
        analysisTask?.let {
            // Finish accumulates reported bits. Elapsed time since startTs and the result code are
            // stored under keys such as "4_t" and "4_c".
            it.finish = it.finish or type
            it.map[type.toString() + "_t"] = (SystemClock.elapsedRealtime() - it.startTs).toString()
            it.map[type.toString() + "_c"] = code.toString()
            // Completion requires an exact match. For type 6, a result for 2 gives finish 2, and a
            // later result for 4 gives 6, which equals the type.
            if (it.type == it.finish) {
                it.map["type"] = it.type.toString()
                // The title is the directory's last path segment, such as date_time_type.
                val title = "time_type: "+it.dir.substringAfterLast(File.separator)+"\n"
                FileUtil.writeFile(title+it.result, it.dir + "/other.json")
                MemoryEventDispatcher.dispatchEvent(
                    201,
                    it.map,
                    it.dir
                )
                onAnalystEnd(it.dir)
                // Cleared after notification so that the next startAnalysis is accepted.
                analysisTask = null
                MemoryLog.info(TAG, "onResult finish!")
            }
        }
    }
}
