/*
 * Uploads a packed log archive when a reported error message contains a configured keyword.
 * checkAndReportErrorMsg mutes a message for three minutes after it matched. It reads
 * "###"-separated keywords, from the config store in the main process or from a self-decoded
 * config blob elsewhere, and on the first match hands the keyword to the IO pool.
 * sendLogToWnsServer then zips a log file, plus the trtc folder for keywords containing "room",
 * mails the pack and deletes the zipped sources. The mute map and the five-minute decode cache are
 * shared object state.
 */
package com.tencent.karaoke.common.reporter.rensalor.autoreport

import android.os.SystemClock
import android.text.TextUtils
import androidx.annotation.Keep
import androidx.annotation.WorkerThread
import app.account.AccountFacade
import app.file.ZipUtils
import codec.AttributeDecoder
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.util.CacheFileUtil
import com.tencent.karaoke.util.FileUtil2
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ErrorReporter
import com.lordaren.base.util.ProcessUtil2
import util.text.StringUtils
import zenrodex.ConfigManager2
import java.io.File
import java.io.FileInputStream
import java.io.IOException

@Keep
object AutoReportLogManager : ErrorReporter {

    val TAG = "AutoReportLogUtil"
    private val MIN_INTERVEL = 3 * 60 * 1000L

    /**
     * Maps each matched message to the elapsedRealtime of its upload; entries are only added or
     * overwritten.
     */
    private var errmsgMap = HashMap<String, Long>()

    @Synchronized
    override fun checkAndReportErrorMsg(errMsg: String) {
        // When the switch bit is set and the proxy supports the call, the proxy takes it over and
        // the method returns; the other methods here open with the same guard.
        if ((SwordSwitches.switches22 != null) && ((SwordSwitches.switches22[271].toInt() shr 6) and 0x00000001 > 0) && SwordProxy.proxyOneArg(
                errMsg,
                this,
                52575
            ).isSupported
        ) {
            return
        }

        if (TextUtils.isEmpty(errMsg)) {
            return
        }
        synchronized(lock) {
            // An unseen message reads 0, so it passes once the device has been up three minutes.
            // If it matched at 100000 ms, the same message at 250000 ms is dropped (150000 <
            // 180000).
            if (SystemClock.elapsedRealtime() - (errmsgMap[errMsg] ?: 0L) < MIN_INTERVEL) {
                return
            }
        }
        // The main process reads "AutoReportErrorLogConfig" from the config store, while other
        // processes take "AutoReportLogConfig" from the decoded blob. A null result ends the
        // check.
        val errKeywords = if (ProcessUtil2.isMainProcess()) {
            KaraokeProvider.getConfigStore().getString("SwitchConfig", "AutoReportErrorLogConfig", "") ?: return
        } else {
            getConfigForWnsProcess() ?: return
        }
        if (TextUtils.isEmpty(errKeywords)) {
            return
        }
        // For example, "crash###room" yields the keywords "crash" and "room".
        val keywords = errKeywords.split("###".toRegex()).toTypedArray()
        if (keywords.isEmpty()) {
            return
        }
        for (keyword in keywords) {
            // The literal keyword "ignorekeyword" matches any message; other keywords must be
            // non-empty substrings of it. Only the first match uploads.
            if (keyword == "ignorekeyword" || (errMsg.contains(keyword) && !StringUtils.instance.isEmpty(keyword))
            ) {
                sendLogToWnsServerInSubThread(keyword)
                // The stamp is keyed by the whole message, so different messages matching one
                // keyword each upload.
                errmsgMap[errMsg] = SystemClock.elapsedRealtime()
                return
            }
        }
    }

    private fun sendLogToWnsServerInSubThread(title: String) {
        if ((SwordSwitches.switches22 != null) && ((SwordSwitches.switches22[277].toInt() shr 5) and 0x00000001 > 0) && SwordProxy.proxyOneArg(
                title,
                this,
                52622
            ).isSupported
        ) {
            return
        }

        KaraokeProvider.getIoThreadPool().submit { jobContext ->
            if ((SwordSwitches.switches22 != null) && ((SwordSwitches.switches22[284].toInt() shr 5) and 0x00000001 > 0)) {
                val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(title, jobContext), null, 52678)
                if (proxyMoreArgs.isSupported) {
                    return@submit proxyMoreArgs.result
                }
            }
            // 43200000 ms is twelve hours, passed as the time to the log file builder and the
            // mail.
            sendLogToWnsServer(43200000L, title)
            null
        }
    }

    /**
     * 300000 ms: while the last decode is younger, the cached result is returned, null included.
     */
    private val MIN_DECODE_INTERVEL = 5 * 60 * 1000L//判断超时时间是5min
    private var LAST_DECODE_TIME = 0L//上次的解析时间
    private var LAST_DECODE_CONFIG: String? = null

    /**
     * LAST_DECODE_TIME is only set once non-empty bytes exist, so a missing config or empty data
     * is rechecked on every call.
     */
    private fun getConfigForWnsProcess(): String? {
        if ((SwordSwitches.switches22 != null) && ((SwordSwitches.switches22[275].toInt() shr 1) and 0x00000001 > 0)) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 52602)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as String?
            }
        }
        val currentTime = System.currentTimeMillis()
        if (currentTime - LAST_DECODE_TIME < MIN_DECODE_INTERVEL) {//判断短期重复解析
            return LAST_DECODE_CONFIG
        }
        val manager = ConfigManager2.getInstance()
        val config = manager.config
        if (config == null) {
            LAST_DECODE_CONFIG = null
            return null
        }
        val data = config["SwitchConfig"] as ByteArray?
        if (data == null || data.isEmpty()) {
            LAST_DECODE_CONFIG = null
            return null
        }
        try {
            // Stamped before decoding, so a failed decode is also cached as null for five minutes.
            LAST_DECODE_TIME = System.currentTimeMillis()
            val decode = AttributeDecoder()
            decode.setCharsetName("UTF-8")
            decode.decode(data)
            // If the key is absent, the earlier cached value is kept and returned.
            val keyset = decode.keys()
            if (keyset != null) {
                for (key in keyset) {
                    if (key == "AutoReportLogConfig") {
                        LAST_DECODE_CONFIG = decode.get(key) as String?
                        break
                    }
                }
            }
        } catch (e: Exception) {
            LAST_DECODE_CONFIG = null
            LogUtil.i(TAG, "getConfigForWnsProcess, exception: " + e.message)
        }
        return LAST_DECODE_CONFIG
    }

    @WorkerThread
    @Throws(IOException::class)
    private fun sendLogToWnsServer(time: Long, extra: String) {
        if ((SwordSwitches.switches22 != null) && ((SwordSwitches.switches22[279].toInt() shr 1) and 0x00000001 > 0) && SwordProxy.proxyMoreArgs(
                arrayOf(time, extra),
                this,
                52634
            ).isSupported
        ) {
            return
        }

        LogUtil.i(TAG, "sendLogToMail, time: $time, extra: $extra")
        val accountName: String = AccountFacade.accountName
        // For example, "AutoReport<uid>-<name>-extra[room]".
        val title = "AutoReport" + KaraokeProvider.getDbManager().getUid() + "-" + accountName + "-extra[" + extra + "]"
        KaraokeProvider.getDbManager().flush()
        KaraokeProvider.getDbManager().release()

        var trtcFoler: File? = null
        // Any keyword containing "room", such as "room_error", adds the zipped trtc folder.
        if (extra.contains("room")) {
            trtcFoler = CacheFileUtil.zipDirectoryFiles(
                FileUtil2.getRootDir()
                        + "/trtc/", null
            )
            var folderSize: Long = 0
            if (trtcFoler != null && trtcFoler.exists()) {
                var fis: FileInputStream? = null
                try {
                    fis = FileInputStream(trtcFoler)
                    // available() on the zip's stream is taken as its size; if opening fails, the
                    // size stays 0 and the zip is kept.
                    folderSize = fis.available().toLong()
                } catch (e: IOException) {
                    LogUtil.i(TAG, "sendLogToWnsServer, exception: " + e.message)
                } finally {
                    try {
                        fis?.close()
                    } catch (e: IOException) {
                        LogUtil.i(TAG, "sendLogToWnsServer, finally exception: " + e.message)
                    }
                }
            }
            // 30 MiB. A 40 MiB trtc zip is dropped, leaving only the default log file.
            val maxFolderSize = 30L * 1024 * 1024
            //不压入room文件夹，避免文件过大
            if (folderSize > maxFolderSize) {
                trtcFoler = null
            }
        }
        val tempLogZip = CacheFileUtil.createDefaultFile(time)
        val sourceCollection = ArrayList<File>()
        if (tempLogZip != null) {
            sourceCollection.add(tempLogZip)
        }
        if (trtcFoler != null) {
            sourceCollection.add(trtcFoler)
        }
        // The elapsedRealtime prefix keeps pack names distinct; a leftover file of that name is
        // deleted first.
        val logPath =
            KaraokeProvider.getReportHelper().getLogDir().toString() + File.separator + SystemClock.elapsedRealtime() + "autoreport_log_pack.zip"
        val file = File(logPath)
        if (file.exists()) {
            file.delete()
        }
        ZipUtils.zipFileCollection(sourceCollection, file)
        KaraokeProvider.getReportHelper().sendMail(time, title, extra, file) { result, report ->
            if ((SwordSwitches.switches22 != null) && ((SwordSwitches.switches22[285].toInt() shr 6) and 0x00000001 > 0) && SwordProxy.proxyMoreArgs(
                    arrayOf(result, report),
                    null,
                    52687
                ).isSupported
            ) {
                return@sendMail
            }
            LogUtil.i(TAG, "sendLogByMail, result: $result")
        }

        // Removes the log file and the trtc zip; the pack itself stays in the log directory.
        for (item in sourceCollection) {
            if (item.exists()) {
                item.delete()
            }
        }
    }

    /**
     * Used only around the mute check in checkAndReportErrorMsg.
     */
    private val lock = Any()
}
