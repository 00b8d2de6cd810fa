/*
 * Queues feedback uploads on KaraokeProvider's IO thread pool. reportFile runs a LogUploadTask for
 * a recorded sample, and reportInfo runs an AutoReportTask for a general report. Each task zips
 * the recent log file with an optional extra file into a new archive in the cache dir, passes the
 * archive to sendReportWithLog, and then deletes the files it gathered. A static onReportFinished
 * logs the outcome and removes the extra file. SwordProxy can take over any entry point whose
 * switches19 bit is set.
 */
package com.tencent.ralroza.record

import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import app.account.AccountFacade
import app.file.ZipUtils
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.module.config.evvivo.EvvivoBusiness
import com.tencent.karaoke.util.CacheFileUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.io.File
import java.io.IOException
import taskpool.TaskExecutor

object SongReporter {

    /**
     * SongReporter is a singleton, so passing SongReporter itself reaches this same object.
     */
    fun sendReport(reporter: SongReporter, title: String?, content: String?, headSetStatus: Int, file: File) {
        reporter.reportFile(title, content, headSetStatus, file)
    }

    /**
     * This method only submits the task; packing, sending and cleanup run later in LogUploadTask
     * on a pool thread.
     */
    fun reportFile(title: String?, content: String?, headSetStatus: Int, file: File?) {
        if (SwordSwitches.switches19?.get(236)?.toInt()?.and(1 shl 7) ?: 0 > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(title, content, headSetStatus, file), this, 45096).isSupported
        ) {
            return
        }
        KaraokeProvider.getIOThreadPool().submit(LogUploadTask(file, title, content, headSetStatus))
    }


    /**
     * Send debugging info with logs.
     * 回传日志并发送反馈。
     *
     * @param reportTitle 反馈标题，标题中将自动添加uid等信息 | If a null or empty value is passed in, a default title will be used.
     * @param info 具体反馈信息，将自动添加手机信息 | Detailed info.
     * @param extInfo 源文件名
     */
   fun reportInfo(reportTitle: String?, info: String?, extInfo: String?) {
       if (SwordSwitches.switches19?.get(237)?.toInt()?.and(1 shl 5) ?: 0 > 0 &&
           SwordProxy.proxyMoreArgs(arrayOf(reportTitle, info, extInfo), this, 45102).isSupported
       ) {
           return
       }
        KaraokeProvider.getIOThreadPool().submit(AutoReportTask(reportTitle, info, extInfo))
    }

    /**
     * Builds a titled report holding device, uid and QUA details, and attaches the recent log
     * together with the optional file named by filePath.
     */
    private class AutoReportTask(private val tag: String?, private val info: String?, private val filePath: String?) :
        TaskExecutor.Job<Void> {
        /**
         * run uses token only to pass it to the proxy, and it returns null unless the proxy
         * returns a result of its own.
         */
        @Throws(IOException::class)
        override fun run(token: TaskExecutor.Token?): Void? {
            if (SwordSwitches.switches19?.get(236)?.toInt()?.and(1 shl 1) ?: 0 > 0) {
                val result = SwordProxy.proxyOneArg(token, this, 45090)
                if (result.isSupported) {
                    return result.result as Void?
                }
            }
            // A null or empty tag gives the plain bracketed label; otherwise the tag is placed
            // inside it. The same label is also passed to sendReportWithLog as its fourth
            // argument.
            val title_qua_info = if (!TextUtils.isEmpty(tag)) {
                "[录音反馈-$tag]"
            } else {
                "[录音反馈]"
            }

            // The account name is used as the uid in both the title and the body.
            val uid = AccountFacade.instance.accountName

            // For example, appName X, uid 123 and no tag give AutoReport-X-123 followed directly
            // by the label, with no separator after the uid.
            val rptTile = "AutoReport-${KaraokeProvider.getDBManager().appName}-${uid}${title_qua_info}"

            val rptContent = StringBuilder()
            // The body lines run in this order: Info, DeviceInfo followed by a blank line, Uid,
            // then QUA.
            rptContent.append("Info:$info  ").append("\n")
                .append("DeviceInfo:").append(KaraokeProvider.getDBManager().deviceInfo).append("\n").append("\n")
                .append("Uid:").append(uid).append("\n")
                .append("QUA:").append(KaraokeProvider.getDBManager().qua).append("\n")

            val stringList = ArrayList<File>()
            // 上报最近1h内的log
            //把日志打包
            val logFile = CacheFileUtil.createDefaultFile(1L * 60 * 60 * 1000)
            if (logFile != null && logFile.exists()) {
                stringList.add(logFile)
                LogUtil.i("SongReportUtil", "reportMicAndLog log path:" + logFile.absolutePath)
            }
            // filePath is also passed to onReportFinished as its tag, and that method deletes this
            // file once the report finishes.
            if (filePath != null) {
                val songFile = File(filePath)
                stringList.add(songFile)
            }
            // The path is the cache dir, a separator, the elapsedRealtime millisecond count and a
            // fixed suffix, such as cache/123456autoreport_log_pack.zip. Any file already at that
            // path is removed first.
            val zipFilePath =
                KaraokeProvider.getReportHelper().getCacheDir()
                    .toString() + File.separator + SystemClock.elapsedRealtime() + "autoreport_log_pack.zip"
            val zipFile = File(zipFilePath)
            if (zipFile.exists()) {
                zipFile.delete()
            }
            ZipUtils.zipFileCollection(stringList, zipFile)

            // The lambda passes filePath, not tag, as the first argument of onReportFinished.
            KaraokeProvider.getReportHelper().sendReportWithLog(
                1L * 60 * 60 * 1000, rptTile, rptContent.toString(), title_qua_info,
                zipFile
            ) { result, bundle -> onReportFinished(filePath, result, bundle) }

            // 释放临时文件
            for (tmpFile in stringList) {
                // Deletes every gathered file, including the caller's file at filePath. This loop
                // does not touch the zip.
                if (tmpFile.exists()) {
                    tmpFile.delete()
                }
            }
            return null
        }

        companion object {
            /**
             * tag holds the filePath from run. If that file still exists it is deleted, and a
             * failed delete is only logged as a warning. result is logged but has no other effect.
             */
            @JvmStatic
            fun onReportFinished(tag: String?, result: Int, bundle: Bundle?) {
                if (SwordSwitches.switches19?.get(238)?.toInt()?.and(1 shl 6) ?: 0 > 0) {
                    val result =
                        SwordProxy.proxyMoreArgs(arrayOf(tag, result, bundle), null, 45111).isSupported
                    if (result) {
                        return
                    }
                }
                LogUtil.i("SongReportUtil", "onReportFinished. result:$result")
                if (tag != null) {
                    if (File(tag).exists()) {
                        if (!File(tag).delete()) {
                            LogUtil.w("SongReportUtil", "delete failed $tag")
                        }
                    }
                }
            }
        }

    }

    /**
     * Packs 8L * 60 * 1000 = 480,000 ms of logs with the recorded sample file. It sends them under
     * the caller's title and content, with songReportCollect as the fourth argument, and passes
     * headSetStatus and the sample file on to the callback.
     */
    private class LogUploadTask(
        private val file: File?, private val titleExt: String?, private val content: String?,
        private val headSetStatus: Int)
        : TaskExecutor.Job<Void> {

        @Throws(IOException::class)
        override fun run(token: TaskExecutor.Token?): Void? {
            if (SwordSwitches.switches19?.get(236)?.toInt()?.and(1 shl 4) ?: 0 > 0) {
                val result = SwordProxy.proxyOneArg(token, this, 45093)
                if (result.isSupported) {
                    return result.result as Void?
                }
            }
            val stringList = ArrayList<File>()
            //把日志打包
            val logFile = CacheFileUtil.createDefaultFile(8L * 60 * 1000)
            if (logFile != null && logFile.exists()) {
                stringList.add(logFile)
                LogUtil.i("SongReportUtil", "reportMicAndLog log path:" + logFile.absolutePath)
            }
            if (file != null) {
                stringList.add(file)
            }
            val zipFilePath =
                KaraokeProvider.getReportHelper().getCacheDir()
                    .toString() + File.separator + SystemClock.elapsedRealtime() + "autoreport_log_pack.zip"
            // The archive path uses the same pattern as in AutoReportTask, so archives from both
            // tasks end in autoreport_log_pack.zip.
            val zipFile = File(zipFilePath)
            if (zipFile.exists()) {
                zipFile.delete()
            }
            ZipUtils.zipFileCollection(stringList, zipFile)

            KaraokeProvider.getReportHelper().sendReportWithLog(
                8L * 60 * 1000, titleExt, content,
                "songReportCollect", zipFile
            ) { `val`, data -> onReportFinished(headSetStatus, file, `val`, data) }

            // 释放临时文件
            for (tmpFile in stringList) {
                if (tmpFile.exists()) {
                    tmpFile.delete()
                }
            }
            return null
        }

        companion object {
            /**
             * Only result 0 counts as success. It calls EvvivoBusiness.reportUploadFile with the
             * device model, OS release and headset status, and the listener only logs what it
             * receives. Any other code logs a failure. In both cases the sample file is then
             * deleted if it still exists.
             */
            @JvmStatic
            fun onReportFinished(headSetStatus: Int, file: File?, result: Int, bundle: Bundle?) {
                if (SwordSwitches.switches19?.get(238)?.toInt()?.and(1 shl 7) ?: 0 > 0) {
                    val result =
                        SwordProxy.proxyMoreArgs(arrayOf(headSetStatus, file, result, bundle), null, 45112).isSupported
                    if (result) {
                        return
                    }
                }
                LogUtil.i("SongReportUtil", "onReportFinished. result:$result")
                if (result == 0) {
                    LogUtil.i("SongReportUtil", "样本文件发送成功！")
                    // 上报log日志发送成功
                    EvvivoBusiness.getInstance().reportUploadFile(Build.MODEL, Build.VERSION.RELEASE, headSetStatus,
                        object : EvvivoBusiness.ReportUploadListener {
                            override fun onUploadFileTotal(encodeKey: Long) {
                                if (SwordSwitches.switches19?.get(235)?.toInt()?.and(1 shl 1) ?: 0 > 0) {
                                    val result = SwordProxy.proxyOneArg(encodeKey, this, 45082).isSupported
                                    if (result) {
                                        return
                                    }
                                }
                                LogUtil.i("SongReportUtil", "getReportUploadFile:$encodeKey")
                            }

                            override fun sendErrorMessage(errMsg: String) {
                                if (SwordSwitches.switches19?.get(235)?.toInt()?.and(1 shl 5) ?: 0 > 0) {
                                    val result = SwordProxy.proxyOneArg(errMsg, this, 45086).isSupported
                                    if (result) {
                                        return
                                    }
                                }
                                LogUtil.i("SongReportUtil", "getReportUploadFile fail! $errMsg")
                            }
                        })
                } else {
                    LogUtil.i("SongReportUtil", "log send failed ")
                }
                if (file != null) {
                    if (file.exists()) {
                        if (!file.delete()) {
                            LogUtil.w("SongReportUtil", "delete failed $file")
                        }
                    }
                }
            }
        }

    }
}
