/*
 * Packs a log file and its metadata into a PushReportAlt bundle and dispatches it to the handler
 * found for that object's class. At construction, only PushReportAlt is mapped, to
 * WnsLogReportAgent. Every reportLog, send and mail overload ends in the six-argument reportLog.
 * That method fills in a default title and content, sets start and end times from a duration, and
 * calls dispatch. The lambda and listener wrappers turn a DatingMessageCallback result into an Int
 * and a Bundle, using null when the answer is not a Bundle. One instance is created lazily through
 * the companion's instance property.
 */
package com.tencent.karaoke.common.reporter

import app.account.AccountFacade
import app.audio.GlobalRuntime
import com.tencent.base.util.TimeUtils
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.StringUtils
import app.report.KaraokeConfig
import push.report.PushReportAlt
import app.report.callback.TransactionData as ActionRegistry
import app.report.callback.DatingMessageCallback
import app.report.callback.ReportCallback
import reporting.WnsLogReportAgent
import java.io.File
import java.util.concurrent.ConcurrentHashMap

class KaraokeReportManager private constructor() {
    /**
     * Maps a report class to its handler. findHandler adds subclass entries to it as a cache.
     * Reads at the top of findHandler happen outside the lock, which ConcurrentHashMap allows.
     */
    private val handlers = ConcurrentHashMap<Class<*>, ReportCallback>()

    init {
        registerHandler(PushReportAlt::class.java, WnsLogReportAgent())
    }

    private fun getHandler(args: ActionRegistry?): ReportCallback? {
        return findHandler(args)
    }

    // 未直接注册时沿父类查找处理器，并缓存到当前类
    private fun findHandler(reportAlt: ActionRegistry?): ReportCallback? {
        // args must not be null: the !! throws NullPointerException, even though getHandler's
        // parameter is nullable.
        val clazz: Class<*> = reportAlt!!.javaClass
        var callback = handlers[clazz]
        if (callback != null) {
            return callback
        }
        synchronized(handlers) {
            // Walks the superclasses up to, but not including, ActionRegistry. For example, a
            // subclass of PushReportAlt finds WnsLogReportAgent in one step, and the handler is
            // then cached under the subclass. A class with no match returns null and is not
            // cached, so each later call walks the chain again.
            var current: Class<*>? = clazz.getSuperclass()
            while (current != null && ActionRegistry::class.java != current) {
                callback = handlers[current]
                if (callback != null) {
                    break
                }
                current = current!!.superclass
            }
            if (callback != null) {
                handlers[clazz] = callback!!
            }
            return callback
        }
    }

    private fun registerHandler(reportAlt: Class<out ActionRegistry?>, callback: ReportCallback) {
        handlers[reportAlt] = callback
    }

    fun dispatch(args: ActionRegistry, callback: DatingMessageCallback?) {
        val handler = getHandler(args)
        // With no handler the report is dropped and callback is never called.
        handler?.onReport(args, callback)
    }

    /**
     * Recomputed on every read from the external cache directory plus tmp/cache. The directory
     * tree is created with mkdirs when it does not exist.
     */
    private val tmpCachePath: String
        get() = "${GlobalRuntime.getContext().externalCacheDir?.absolutePath}${File.separator}tmp${File.separator}cache".also { path ->
            val targetF = File(path)
            if (!targetF.exists()) {
                targetF.mkdirs()
            }
        }

    fun reportLog(
        duration: Long,
        title: String?,
        content: String?,
        tag: String?,
        logFile: File,
        callback: DatingMessageCallback?
    ) {
        LogUtil.d(TAG, "reportLog -> file = " + logFile.absoluteFile)
        val uid = AccountFacade.getAccountName()
        // An empty title becomes the version name and uid joined by a hyphen. Empty content
        // becomes Uid, QUA, device identifier and current time, one per line.
        val reportTitle = if (StringUtils.isEmpty(title)) KaraokeConfig.getInstance().getVersionName() + "-" + uid else title
        var reportContent =
            if (StringUtils.isEmpty(content)) ("Uid:" + uid + "\n" + "QUA:" + KaraokeConfig.getInstance().qua + "\n" + "DeviceInfo:" + KaraokeConfig.getInstance().deviceIdentifier + "\n" + "ReportTime:" + TimeUtils.getCurrentTimeString() + "\n") else content
        val endTime = System.currentTimeMillis()
        val register: ActionRegistry = PushReportAlt()
        register.bundle.putString("title", reportTitle)
        // starttime is duration earlier than endtime, e.g. duration 86400000 from the one-file
        // overload gives endtime minus 86400000.
        register.bundle.putLong("starttime", endTime - duration)
        register.bundle.putLong("endtime", endTime)
        // The tag is stored with a "tag=" prefix, so "record" becomes "tag=record". An empty tag
        // leaves the key out entirely.
        if (!StringUtils.isEmpty(tag)) register.bundle.putString("tag", "tag=$tag")
        register.bundle.putString("content", reportContent)
        register.bundle.putString("filepath", logFile.absolutePath)
        register.bundle.putString("filename", logFile.name)
        dispatch(register, callback)
    }

    fun getLogDir(): File = File(tmpCachePath)

    /** The folder the log packs are built in (getLogDir), under the name the song reports use. */
    fun getCacheDir(): File = getLogDir()

    /** getLogDir's path, the form the record error reports build their zip names from. */
    fun getLogDirPath(): String = getLogDir().absolutePath

    /**
     * Sends the log pack with a title, content and tag (reportLog); onResult hears the result (0 on
     * success) and the bundle the upload answered with, if any.
     */
    fun sendReportWithLog(
        duration: Long,
        title: String?,
        content: String?,
        tag: String?,
        logFile: File,
        onResult: (Int, android.os.Bundle?) -> Unit
    ) {
        // A report object that is not a Bundle reaches onResult as null, because the cast is a
        // safe cast.
        reportLog(duration, title, content, tag, logFile, DatingMessageCallback { result, report ->
            onResult(result, report as? android.os.Bundle)
        })
    }

    /** What a log report's sender hears: the result (0 on success) and the upload's answer, if any. */
    fun interface ReportResultListener {
        fun onReportResult(result: Int, report: android.os.Bundle?)
    }

    /** Sends a log pack titled [title] with [content] (the record diagnosis's tag and message). */
    fun sendReport(duration: Long, title: String?, content: String?, logFile: File, listener: ReportResultListener) {
        // The tag is passed as "", so reportLog leaves the tag key out. Empty content gets the
        // default text.
        reportLog(duration, title, content, "", logFile, DatingMessageCallback { result, report ->
            listener.onReportResult(result, report as? android.os.Bundle)
        })
    }

    /**
     * Same as reportLogWithTag, so content is empty and reportLog builds the default content.
     */
    fun sendMail(duration: Long, title: String, tag: String, logFile: File, callback: DatingMessageCallback) {
        reportLogWithTag(duration, title, tag, logFile, callback)
    }

    /** reportLog of the last day's logs, under the name the log page sends its exported file by. */
    fun sendLogFile(logFile: File, callback: DatingMessageCallback?) = reportLog(logFile, callback)

    fun reportLog(logFile: File, callback: DatingMessageCallback?) {
        // 60 * 60 * 24 * 1000 = 86400000 ms.
        val duration = 60L * 60 * 24 * 1000
        // Empty title, content and tag make reportLog use the default title and content, leave out
        // the tag, and cover the last 86400000 ms.
        reportLog(duration, "", "", "", logFile, callback)
    }

    fun reportLogByFeedback(
        duration: Long,
        aiseeID: String,
        logFile: File,
        callback: DatingMessageCallback
    ) {
        val uid = AccountFacade.getAccountName()
        // The title is the version name and uid, and the aiseeID is appended after another hyphen
        // when it is not empty. With an empty aiseeID the title matches reportLog's default.
        var title = KaraokeConfig.getInstance().getVersionName() + "-" + uid
        if (!StringUtils.isEmpty(aiseeID)) {
            title += "-$aiseeID"
        }
        LogUtil.d(
            TAG,
            "reportLogByFeedBack -> aiseeID = $aiseeID    title = $title  logFile = ${logFile.absolutePath}"
        )
        reportLog(duration, title, "", "", logFile, callback)
    }

    fun reportLogWithTag(
        duration: Long,
        title: String,
        tag: String,
        logFile: File,
        callback: DatingMessageCallback
    ) {
        // Empty content here makes reportLog build the default uid/QUA/device/time text.
        reportLog(duration, title, "", tag, logFile, callback)
    }

    /** reportLogWithTag with the result and the upload's answer handed to a function, as the record diagnosis takes them. */
    fun reportLogWithTag(
        duration: Long,
        title: String,
        tag: String,
        logFile: File,
        onResult: (Int, android.os.Bundle?) -> Unit
    ) {
        // Delegates to the DatingMessageCallback overload above. A report that is not a Bundle
        // arrives as null.
        reportLogWithTag(duration, title, tag, logFile, DatingMessageCallback { result, report ->
            onResult(result, report as? android.os.Bundle)
        })
    }

    companion object {
        private const val TAG = "KaraokeReportManager"
        private var sInstance: KaraokeReportManager? = null
        val lock = Any()

        val instance: KaraokeReportManager?
            get() {
                // The first check skips locking once the instance exists. The second check, under
                // lock, stops two threads that both passed the first check from each building an
                // instance.
                if (null == sInstance) {
                    synchronized(lock) {
                        if (null == sInstance) {
                            sInstance = KaraokeReportManager()
                        }
                    }
                }
                return sInstance
            }
    }
}
