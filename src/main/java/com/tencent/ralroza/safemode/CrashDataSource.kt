/*
 * Keeps safe-mode crash state as small files in a "safe_mode" directory under the app's files dir.
 * Each session gets a JSON status file named by its start timestamp, and marker files carry data
 * in their names: a version, a last-crash time and disabled module names. init sets baseDir and
 * runs loadState, so it must come first, because every path is built from baseDir. Writers change
 * the single in-memory crashStatus and rewrite its whole file. Every method first tests one bit of
 * SwordSwitches.switches20, and if the proxy call then reports isSupported, it returns early with
 * the proxy's result where there is one.
 */
package com.tencent.ralroza.safemode

import android.content.Context
import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.io.File

class CrashDataSource {
    companion object {
        /**
         * Parses each file as a CrashStatus and skips and logs any whose content fails to parse,
         * so the result can be shorter than the input. It is returned newest first by
         * startTimeStamp, and empty input gives an empty list.
         */
        private fun readCrashStatuses(list: List<File>): List<CrashStatus> {
            val switches = SwordSwitches.switches20
            // The byte is shifted right and masked to its low bit, so only that one bit decides
            // whether the proxy is consulted.
            if (switches!=null && (switches[88].toInt().shr(5)) and  1 > 0) {
                val result = SwordProxy.proxyOneArg(list, null, 46310)
                if (result.isSupported) {
                    return result.result as List<CrashStatus>
                }
            }
            val crashStatuses = ArrayList<CrashStatus>()
            list.forEach {
                val content = FileUtils2.readText(it)
                try {
                    val crashStatus = CrashStatus.PARSER.fromJson(content) //序列化解析
                    crashStatuses.add(crashStatus)
                } catch (e: Exception) {
                    LogUtil.e("SafeMode", "CrashDataSource parse failed, content: $content")
                }
            }
            return crashStatuses.sortedWith(object : Comparator<CrashStatus> {
                override fun compare(o1: CrashStatus, o2: CrashStatus): Int {
                    val switches = SwordSwitches.switches20
                    if (switches!=null && (switches[56].toInt().shr(6)) and  1 > 0) {
                        val result = SwordProxy.proxyMoreArgs(arrayOf<Any>(o1, o2), this, 46055)
                        if (result.isSupported) {
                            return result.result as Int
                        }
                    }
                    // Negating both stamps makes ascending compareValues give descending order:
                    // 100 and 200 become -100 and -200, so 200 sorts first.
                    return compareValues(-o1.startTimeStamp, -o2.startTimeStamp) //降序排列
                }
            })

        }

    }
    /**
     * Parsed from a "v_<n>" marker; it stays 0 when no marker exists and is -1 when the suffix is
     * not a number.
     */
    var version = 0
    /**
     * Parsed from an "lcht_<millis>" marker; readLastCrash uses it to find the marker it replaces.
     */
    var lastCrashTime = 0L
    var baseDir = ""
    /**
     * The current session's status, and the only status object that the write methods change and
     * persist.
     */
    val crashStatus = CrashStatus()
    /**
     * Status files found by loadState, newest first; trimCaughtCrashes depends on this order.
     */
    var crashStatusList = emptyList<CrashStatus>()
    /**
     * Backups from "lcs_" files, newest first after loadState; setCrashToCatch appends to it
     * later.
     */
    var caughtCrashes: MutableList<CrashStatus> = ArrayList()
    /**
     * Names taken from "dm_" marker files; disableModule adds to both the list and the files.
     */
    var disabledModules: MutableList<String> = ArrayList()

    private fun statusFile(crashStatus: CrashStatus): File {
        val switches = SwordSwitches.switches20
        if (switches!=null && (switches[87].toInt().shr(7)) and  1 > 0) {
            val result = SwordProxy.proxyOneArg(crashStatus, this, 46304)
            if (result.isSupported) {
                return result.result as File
            }
        }
        // Status and backup paths differ only by prefix, so a status and its backup share one
        // timestamp, and isStatusFile and isLocalCatchFile recognise these same prefixes.
        return File("$baseDir/cs_${crashStatus.startTimeStamp}")
    }

    private fun caughtFile(crashStatus: CrashStatus): File {
        val switches = SwordSwitches.switches20
        if (switches!=null && (switches[88].toInt().shr(3)) and  1 > 0) {
            val result = SwordProxy.proxyOneArg(crashStatus, this, 46308)
            if (result.isSupported) {
                return result.result as File
            }
        }
        return File("$baseDir/lcs_${crashStatus.startTimeStamp}")
    }

    private fun isStatusFile(file: File): Boolean {
        val switches = SwordSwitches.switches20
        if (switches!=null && (switches[87].toInt().shr(6)) and  1 > 0) {
            val result = SwordProxy.proxyOneArg(file, this, 46303)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return file.name.startsWith("cs_")
    }

    private fun isLocalCatchFile(file: File): Boolean {
        val switches = SwordSwitches.switches20
        if (switches!=null && (switches[88].toInt().shr(2)) and  1 > 0) {
            val result = SwordProxy.proxyOneArg(file, this, 46307)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return  file.name.startsWith("lcs_")
    }

    fun init(context: Context) {
        val switches = SwordSwitches.switches20
        if( switches!=null&& (switches[66].toInt().shr(3)) and  1 > 0){
            if(SwordProxy.proxyOneArg(context, this, 46132).isSupported)
                return
        }
        baseDir = (context.filesDir.absolutePath ?: "") + "/safe_mode"
        // Must run after baseDir is assigned, since loadState lists and creates files under it.
        loadState()
    }

    fun setCrashToCatch(crashStatus: CrashStatus) {
        val switches = SwordSwitches.switches20
        if( switches!=null && (switches[86].toInt().shr(6)) and  1 > 0){
            if(SwordProxy.proxyOneArg(crashStatus, this, 46295).isSupported)
                return
        }
        LogUtil.i("SafeMode", "CrashDataSource setCrashToCatch")
        try {
            // The entry is added before copying, so if the copy throws, the list still holds it
            // with no backup file. An existing backup with the same timestamp is overwritten.
            caughtCrashes.add(crashStatus)
            // 做备份
            statusFile(crashStatus).copyTo(caughtFile(crashStatus), overwrite = true, bufferSize = 1024)
        } catch (e: Exception) {
            LogUtil.e("SafeMode", "setCrashToCatch failed", e)
        }
    }

    // 获取所有历史崩溃，并且删除无效数据
    private fun loadState() {
        val switches = SwordSwitches.switches20
        if( switches!=null && (switches[68].toInt().shr(2)) and  1 > 0){
            if(SwordProxy.proxyOneArg(null, this, 46147).isSupported)
                return
        }
        val rootDir = File(baseDir)
        // A plain file in the directory's place is deleted so the directory can be made. If
        // deleting, making or listing fails, loading stops and the fields keep their defaults.
        if (rootDir.isFile) {
            if (!rootDir.delete()) {
                LogUtil.e("SafeMode", "CrashDataSource delete file failed: $baseDir")
                return
            }
        }
        if (!rootDir.exists()) {
            if (!rootDir.mkdirs()) {
                LogUtil.e("SafeMode", "CrashDataSource mkdirs failed: $baseDir")
                return
            }
        }
        val files = rootDir.listFiles()
        if (files == null) {
            LogUtil.e("SafeMode", "CrashDataSource listFiles failed: $baseDir")
            return
        }

        // For example, "lcht_1700" sets lastCrashTime to 1700 and "v_x" sets version to -1.
        files.forEach {
            val name = it.name
            when {
                name.startsWith("lcht_") -> {
                    lastCrashTime = name.substring(5).toLongOrNull() ?: -1
                }
                name.startsWith("v_") -> {
                    version = name.substring(2).toIntOrNull() ?: -1
                }
            }
        }
        // Any version other than 1, including 0 when no marker exists, deletes every listed file
        // and creates "v_1".
        if (version != 1) {
            LogUtil.i("SafeMode", "CrashDataSource version not match: $version != 1")
            // 删除所有文件
            files.forEach { file ->
                if (!file.delete()) {
                    LogUtil.e("SafeMode", "CrashDataSource delete failed: ${file.name}")
                }
            }
            // 创建新版本的文件
            LogUtil.i("SafeMode", "CrashDataSource create version file: 1")
            val versionFile = File("$baseDir/v_1")
            if (!versionFile.createNewFile()) {
                LogUtil.i("SafeMode", "CrashDataSource create version file failed: ${versionFile.path}")
            }
        }
        //读取崩溃文件
        val statusFiles = files.filter(::isStatusFile)
        //读取反序列化后的文件，并进行排序
        crashStatusList = readCrashStatuses(statusFiles)
        //读取备份文件
        val caughtFiles = files.filter(::isLocalCatchFile)
        // Replaces the list that setCrashToCatch may have filled, with backups sorted newest
        // first.
        caughtCrashes = readCrashStatuses(caughtFiles).toMutableList()
        // 仅保留最新的3个备份文件，多余的删除
        if (caughtCrashes.size > 3) {
            //保留最新的3个文件，删除之后的文件
            caughtCrashes.subList(3, caughtCrashes.size).forEach {
                caughtFile(it).delete()
            }
        }

        // For example, a file "dm_player" yields the module name "player".
        disabledModules = files.filter { it.name.startsWith("dm_") }.map {
            it.name.substring(3)
        }.toMutableList()
    }

    //所有的文件以时间戳命名保存
    private fun writeCrashStatus(crashStatus: CrashStatus) {
        val switches = SwordSwitches.switches20
        if( switches!=null && (switches[85].toInt().shr(2)) and  1 > 0){
            if(SwordProxy.proxyOneArg(crashStatus, this, 46283).isSupported)
                return
        }
        // The file name comes from startTimeStamp, so a write goes to whichever file matches the
        // stamp at that moment and replaces its whole content.
        val statusFile = statusFile(crashStatus)
        val content = crashStatus.toJson()//转化JSON保存
        if (FileUtils2.writeText(statusFile, content)) {
            LogUtil.i("SafeMode", "CrashDataSource new crash status update: ${statusFile.absolutePath}")
        } else {
            LogUtil.e("SafeMode", "CrashDataSource write failed, statusFile: $statusFile")
        }
    }

    private fun deleteStatusFile(crashStatus: CrashStatus) {
        val switches = SwordSwitches.switches20
        if( switches!=null && (switches[84].toInt().shr(5)) and  1 > 0){
            if(SwordProxy.proxyOneArg(crashStatus, this, 46278).isSupported)
                return
        }
        val statusFile = statusFile(crashStatus)
        val delete = statusFile.delete()
        if (!delete) {
            LogUtil.e("SafeMode", "CrashDataSource delete lastFile failed, lastFile: ${statusFile.path}")
        }
    }

    // 全量覆盖崩溃信息
    fun recordCrash(crashInfo: CrashInfo) {
        val switches = SwordSwitches.switches20
        if( switches!=null && (switches[81].toInt().shr(4)) and  1 > 0){
            if(SwordProxy.proxyOneArg(crashInfo, this, 46253).isSupported)
                return
        }
        // Replaces crashInfo as a whole rather than merging fields.
        crashStatus.crashInfo = crashInfo
        writeCrashStatus(crashStatus)
    }

    fun recordThrowable(throwable: Throwable) {
        val switches = SwordSwitches.switches20
        if( switches!=null && (switches[82].toInt().shr(3)) and  1 > 0){
            if(SwordProxy.proxyOneArg(throwable, this, 46260).isSupported)
                return
        }
        val crashInfo = crashStatus.crashInfo.copy()
        // Only the first throwable is kept: once crashTime is above 0, later calls write nothing.
        if (!crashInfo.hasCrashTime()) {
            val sb = StringBuilder()
            // The length check comes after each append, so text can pass the limit by one frame:
            // at 8100 chars, a 150-char frame gives 8250 and then the loop stops.
            val truncate = if (GlobalRuntime.isDebug()) Int.MAX_VALUE else 8 * 1024 // 最多8K字符

            for (element in throwable.stackTrace) {
                val stackTraceStr = element.toString()
                sb.append(stackTraceStr)
                sb.append("\n")
                if (sb.length > truncate) {
                    break
                }
            }
            crashStatus.crashInfo = crashInfo.copy(
                    crashTime = System.currentTimeMillis(),
                    isNativeCrash = false,
                    crashType = throwable::class.java.name,
                    crashAddress = throwable.stackTrace[0].toString(),
                    crashStack = sb.toString()
            )
            writeCrashStatus(crashStatus)
        }
    }

    fun markCrashHandled() {
        val switches = SwordSwitches.switches20
        if( switches!=null && (switches[79].toInt().shr(0)) and  1 > 0){
            if(SwordProxy.proxyOneArg(null, this, 46233).isSupported)
                return
        }
        crashStatus.markStateReady()
        writeCrashStatus(crashStatus)
    }

    fun markCrashRecovered() {
        val switches = SwordSwitches.switches20
        if( switches!=null && (switches[79].toInt().shr(7)) and  1 > 0){
            if(SwordProxy.proxyOneArg(null, this, 46240).isSupported)
                return
        }
        crashStatus.markSafeStateReady()
        writeCrashStatus(crashStatus)
    }

    fun readLastCrash() {
        val switches = SwordSwitches.switches20
        if( switches!=null && (switches[85].toInt().shr(7)) and  1 > 0){
            if(SwordProxy.proxyOneArg(null, this, 46288).isSupported)
                return
        }
        // Swaps the marker named by lastCrashTime from loadState for one named with the current
        // time, which the next loadState reads back.
        val lastFile = File("$baseDir/lcht_$lastCrashTime")
        val delete = lastFile.delete()
        if (!delete) {
            LogUtil.e("SafeMode", "CrashDataSource readLastCrash delete failed: ${lastFile.path}")
        }
        val newFile = File("$baseDir/lcht_${System.currentTimeMillis()}")
        val create = newFile.createNewFile()
        if (!create) {
            LogUtil.e("SafeMode", "CrashDataSource readLastCrash delete failed: ${newFile.path}")
        }
    }

    fun disableModule(moduleName: String): Boolean {
        val switches = SwordSwitches.switches20
        if( switches!=null && (switches[87].toInt().shr(3)) and  1 > 0){
            val result = SwordProxy.proxyOneArg(moduleName, this, 46300)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        LogUtil.i("SafeMode", "CrashDataSource updateDisableModule $moduleName")
        // A name already present returns true and touches no file.
        if (disabledModules.contains(moduleName)) {
            return true
        }
        // The name is added before the file is created, so it stays in the list even if
        // createNewFile throws. A file that already exists still gives true.
        disabledModules.add(moduleName)
        return try {
            val disableFile = File("$baseDir/dm_$moduleName")
            disableFile.createNewFile()
            true
        } catch (e: Exception) {
            LogUtil.e("SafeMode", "CrashDataSource updateDisableModule failed", e)
            false
        }
    }

    fun resetCrashStatus() {
        val switches = SwordSwitches.switches20
        if( switches!=null && (switches[80].toInt().shr(5)) and  1 > 0){
            if(SwordProxy.proxyOneArg(null, this, 46246).isSupported)
                return
        }
        crashStatus.markCrashTime()
    }

    fun clearHistory() {
        val switches = SwordSwitches.switches20
        if( switches!=null && (switches[74].toInt().shr(5)) and  1 > 0){
            if(SwordProxy.proxyOneArg(null, this, 46198).isSupported)
                return
        }
        // success is the AND of all deletes. Only status files are removed, and backups and
        // markers remain. A failed listing logs true.
        var success = true
        val files = File(baseDir).listFiles()
        if (files != null) {
            for (file in files.filter(::isStatusFile)) {
                success = success and file.delete()
            }
        }
        LogUtil.i("SafeMode", "clearHistory $success")
    }
    fun trimCaughtCrashes() {
        val switches = SwordSwitches.switches20
        if( switches!=null && (switches[77].toInt().shr(0)) and  1 > 0){
            if(SwordProxy.proxyOneArg(null, this, 46217).isSupported)
                return
        }
        // Keeps the two newest: with 4 entries, those at indices 2 and 3 lose their files, while
        // crashStatusList itself is left unchanged.
        if (crashStatusList.size - 2 > 0) {
            //保留最新的2条记录，删除更早的状态文件
            crashStatusList.subList(2, crashStatusList.size).forEach {
                deleteStatusFile(it)
            }
        }
        // Runs after trimming, then persists the current status under its stamp.
        crashStatus.markStartTime()
        writeCrashStatus(crashStatus)
    }
}
