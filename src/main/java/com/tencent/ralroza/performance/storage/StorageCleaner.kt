/*
 * Frees disk space at three moments: once when the main thread first goes idle after launch, some
 * time after the app goes to the background, and on demand when space runs low. At each of these
 * moments it runs the registered CleanStrategy instances on the IO coroutine scope. Some built-in
 * deletions run only once, each guarded by its own preference flag. Remote config can supply a
 * JSON list of FileCleanStrategy rules, which run on the thread pool after the app has stayed in
 * the background. cleanWhenLaunch must be called first, because it also attaches the listener that
 * schedules the background work.
 */
package com.tencent.ralroza.performance.storage

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.os.MessageQueue
import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.ChannelConfig
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.performance.storage.CleanType
import com.tencent.karaoke.module.config.abtest.AbTestJsonHelper
import com.tencent.karaoke.util.FileDeleteUtil
import com.lordaren.base.extension.spDelegate
import com.lordaren.base.util.ActivityCallbacks
import com.lordaren.base.util.AppUtils
import com.lordaren.karaoke.lib.lib_util.GlobalContextHolder
import app.monitor.core.MemoryReporter
import app.audio.PrefsUtil
import taskpool.ThreadPools
import app.cleanup.CleanStrategy
import app.cleanup.TimeoutCallback
import util.crypto.Md5Verifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

object StorageCleaner {

    /**
     * Iteration works on a snapshot, so a strategy registered or removed while a pass is running
     * does not change that pass.
     */
    private val strategies = CopyOnWriteArrayList<CleanStrategy>()

    private const val TAG = "StorageCleaner"

    // 注册回收的时间
    private const val REGISTER_RECYCLE_TIME = 5 * 60 * 1000L
    /**
     * Used instead of the 5-minute (300,000 ms) delay when the build is debuggable, so background
     * cleaning can be checked after 10 seconds.
     */
    private const val REGISTER_RECYCLE_TIME_FOR_TEST = 10 * 1000L
    /**
     * Wait before measuring free space again, so the reported amount reflects the deletions that
     * have just finished.
     */
    private const val CLEAN_CHECK_TIME = 200L

    private val scope = CoroutineScope(Dispatchers.IO)
    private val preferences = PrefsUtil.getGlobalPreferences()

    private val externalOldImageFlag = spDelegate(
        preferences,
        null,
        false
    )
    private val internalOldImageFlag = spDelegate(
        preferences,
        null,
        false
    )
    /**
     * Unlike the two image flags, this delegate has a key; the getter and setter fall back to a
     * default name only when the delegate's name is null.
     */
    private val speedMeasureFlag = spDelegate(preferences, "cleanSpeedMeasure", false)

    /**
     * Posted to the main handler, but cleanOnBackground moves the real work onto the IO scope, so
     * the main thread is not held up.
     */
    val bgCleanTask = Runnable { cleanOnBackground() }

    /**
     * Also posted to the main handler; the work it starts runs on the default thread pool.
     */
    val registerCleanTask = Runnable { registerForegroundCallback() }

    val lifecycleListener = object : ActivityCallbacks.AppStatusChangedListener {
        // If the app returns before the delay has passed, both pending tasks are dropped and
        // neither cleanup runs for that background period.
        override fun onForeground(activity: Activity) {
            ThreadPools.getMainHandler().removeCallbacks(registerCleanTask)
            ThreadPools.getMainHandler().removeCallbacks(bgCleanTask)
        }

        // Schedules both cleanups after the delay, so they only happen once the app has stayed in
        // the background for that long.
        override fun onBackground(activity: Activity) {
            val registerRecycledTime = if (GlobalContextHolder.isDebuggable()) {
                REGISTER_RECYCLE_TIME_FOR_TEST
            } else {
                REGISTER_RECYCLE_TIME
            }
            ThreadPools.getMainHandler().postDelayed(registerCleanTask, registerRecycledTime)
            ThreadPools.getMainHandler().postDelayed(bgCleanTask, registerRecycledTime)
        }
    }

    /**
     * app 切后台的清理
     */
    fun cleanOnBackground() {
        scope.launch {
            // Strategies run one after another on one IO coroutine; an exception from any strategy
            // ends the rest of that pass.
            strategies.forEach { it.cleanWhenEnterBackground() }
        }
    }

    /**
     * 在线程池中执行文件清理策略
     */
    fun registerForegroundCallback() {
        ThreadPools.getDefaultThreadPool().submit {
            executeCleanStrategies()
        }
    }

    /**
     * 主线程空闲时候执行清理
     */
    private val cleanOnIdle = MessageQueue.IdleHandler {
        scope.launch {
            LogUtil.i(TAG, "cleanWhenLaunch execute")

            // Free space is read before and after the cleanup; the difference is logged as the
            // amount reclaimed.
            val fileAvailableSize = FileDeleteUtil.getAvailableSize(true)
            val cleanOnLaunchTime = System.currentTimeMillis()
            /**
             * 删除 external /cache 目录下的老图片
             * 删除 internal /cache 目录下的老图片
             * 删除速度评估目录下的所有文件
             * 删除 RMonitor 目录
             * 删除 cache 目录下过期的 png 和 jpg 文件
             */
            cleanAll(GlobalContextHolder.getContext())
            strategies.forEach {
                it.cleanWhenLaunch()
            }

            val costCleanCustomTime = System.currentTimeMillis() - cleanOnLaunchTime
            LogUtil.i(TAG, "cleanWhenLaunch cost time = $costCleanCustomTime ms")
            delay(CLEAN_CHECK_TIME)
            val fileAvailableSize2 = FileDeleteUtil.getAvailableSize(true)
            // The result can be negative or too large if other code writes or deletes files in the
            // meantime. For example, a 52,428,800-byte gain is logged as 50 MB.
            val realClearSize = fileAvailableSize2 - fileAvailableSize
            LogUtil.i(TAG, "cleanWhenLaunch end. 清理后减少 ${realClearSize / 1024 / 1024} MB")
        }
        // Returning false tells the MessageQueue to drop this handler after it runs, so the launch
        // cleanup happens once per registration.
        false
    }

    /**
     * 是否是指定时间前的文件
     *
     * @param expireDays 文件的过期天数
     */
    fun isFileOlderThanDays(file: File, expireDays: Int): Boolean {
        // File.lastModified() returns 0 for a missing file, which would otherwise always count as
        // old, so missing files are reported as not old.
        if (!file.exists()) {
            return false
        }
        // The 24L forces Long arithmetic; 3 days becomes 259,200,000 ms before it is subtracted
        // from now.
        return file.lastModified() < System.currentTimeMillis() - expireDays * 24L * 60 * 60 * 1000
    }

    /**
     * Puts files in descending modification time, newest first, so the size-based pass in
     * executeClean keeps the most recent files.
     */
    private class FileModifiedTimeComparator : Comparator<File> {
        override fun compare(left: File, right: File): Int {
            return compareValues(right.lastModified(), left.lastModified())
        }
    }

    private fun unregisterLifecycleListener() {
        // Removing the listener before adding it leaves a single registration, even when
        // cleanWhenLaunch is called more than once.
        AppUtils.unregisterAppStatusChangedListener(lifecycleListener)
        AppUtils.registerAppStatusChangedListener(lifecycleListener)
    }

    /**
     * 注册回收策略，目前是启动时、空间不足时、切后台
     */
    public fun registerCleanStrategy(strategy: CleanStrategy) {
        LogUtil.i(TAG, "registerStorageCleanStrategy strategy = $strategy")
        strategies.add(strategy)
    }

    public fun unregisterCleanStrategy(strategy: CleanStrategy) {
        strategies.remove(strategy)
    }

    private fun cleanExternalImageCache(context: Context) {
        val oldImageFlag = getExternalOldImageFlag()
        // The flag is set to true even when externalCacheDir is null or the folder is missing, so
        // this check never runs again after its first call.
        if (!oldImageFlag) {
            context.externalCacheDir?.apply {
                val oldImageFile = File(path + File.separator + "imageV2")
                if (oldImageFile.exists()) {
                    oldImageFile.deleteRecursively()
                }
            }
            setExternalOldImageFlag(true)
        }
    }

    private fun cleanInternalImageCache(context: Context) {
        val oldImageFlag = getInternalOldImageFlag()
        if (!oldImageFlag) {
            context.cacheDir?.apply {
                val oldImageFile = File(path + File.separator + "imageV2")
                if (oldImageFile.exists()) {
                    oldImageFile.deleteRecursively()
                }
            }
            // Marked as done whether or not anything was deleted.
            setInternalOldImageFlag(true)
        }
    }

    private fun cleanAll(context: Context) {
        // Each step decides for itself whether to run: the three one-time flags, the build and
        // config check for RMonitor, and the config switch for images.
        cleanExternalImageCache(context)
        cleanInternalImageCache(context)
        cleanOldSpeedMeasureDir(context)
        cleanOldRMonitorFiles(context)
        cleanCachePngFiles()
    }

    private fun cleanOldRMonitorFiles(context: Context) {
        // Internal builds keep the monitoring folder; other builds delete it on every launch
        // unless remote config turns the switch off.
        if (ChannelConfig.getInstance().isInternalBuild()) {
            LogUtil.i(TAG, "ignore cleanOldRMonitor in debug or rdmT")
        } else {
            val clearOldRMonitorFile = KaraokeConfigManager.getInstance().getBoolean(
                "storage_clean_switch",
                "clearOldRMonitorFile",
                true
            )
            LogUtil.i(TAG, "cleanOldRMonitor clearOldRMonitorFile = $clearOldRMonitorFile")
            if (clearOldRMonitorFile) {
                var rMonitorFile =
                    File(context.getExternalFilesDir(""), "Tencent${File.separator}RMonitor")
                LogUtil.i(TAG, "cleanOldRMonitor delete rMonitorFile = $rMonitorFile")
                if (rMonitorFile.exists()) {
                    rMonitorFile.deleteRecursively()
                }
            }
        }
    }

    private fun cleanOldSpeedMeasureDir(context: Context) {
        val speedMeasureFlag = getSpeedMeasureFlag()
        if (!speedMeasureFlag) {
            // A null result (external storage unavailable) skips the deletion, but the flag below
            // is still set.
            context.getExternalFilesDir("speedMeasure")?.also { dir ->
                LogUtil.d(TAG, "cleanOldSpeedMeasure dir")
                if (dir.exists()) {
                    dir.deleteRecursively()
                }
            }
            setSpeedMeasureFlag(true)
        }
    }

    /**
     * 存储空间不足时清理文件
     *
     * @param onCleanListener 清理监听器
     */
    public fun cleanWhenLackOfSpace(cleanType: CleanType, onCleanListener: TimeoutCallback?) {
        LogUtil.i(TAG, "cleanWhenLackOfSpace start strategy count = ${strategies.size}")
        scope.launch {
            val cleanStartFileSize = FileDeleteUtil.getAvailableSize(true)
            val onCleanStartTime = System.currentTimeMillis()
            strategies.forEach {
                it.cleanWhenLackOfSpace(cleanType)
            }
            val onCleanCostTime = System.currentTimeMillis() - onCleanStartTime
            LogUtil.i(TAG, "cleanWhenLackOfSpace cost time = $onCleanCostTime ms")
            // The listener gets the time the strategies took on the main thread, before the
            // free-space check, so the caller is not kept waiting for the 200 ms delay.
            launch(Dispatchers.Main) {
                onCleanListener?.onTimeout(onCleanCostTime)
            }

            delay(CLEAN_CHECK_TIME)

            // 以查看MB为单位
            val cleanEndFileSize: Long = FileDeleteUtil.getAvailableSize(true)
            // Integer division to MB, for example 3,145,728 bytes gives 3. Any gain below 1 MB is
            // reported as 0.
            val reduceSize = (cleanEndFileSize - cleanStartFileSize) / 1024 / 1024
            val cleanEndAvailableSize = cleanEndFileSize / 1024 / 1024
            MemoryReporter.reportLackOfSpaceClean(reduceSize.toInt(), cleanEndAvailableSize.toInt())
            LogUtil.i(TAG, "cleanWhenLackOfSpace end. 清理后减少 $reduceSize MB")
        }
    }

    /**
     * 启动时注册主线程空闲回调执行清理
     */
    public fun cleanWhenLaunch() {
        LogUtil.i(TAG, "cleanWhenLaunch start strategy count = ${strategies.size}")
        // Looper.myQueue() returns the queue of the calling thread, so this must run on Main for
        // the idle handler to sit on the main thread's queue.
        scope.launch(Dispatchers.Main) {
            Looper.myQueue().addIdleHandler(cleanOnIdle)

            // Attaches the foreground and background listener, so background cleanup is only
            // scheduled once this method has been called.
            unregisterLifecycleListener()
        }
    }

    /**
     * 删除清理大于 savePngTime 天的 png 和 jpg 文件
     */
    private fun cleanCachePngFiles() {
        try {
            // Off by default; when enabled without a value, images older than 3 days are removed.
            val cleanPng = KaraokeConfigManager.getInstance().getBoolean(
                "storage_clean_switch",
                "cleanCachePng",
                false
            )
            val savePngTime = KaraokeConfigManager.getInstance().getInt(
                "storage_clean_switch",
                "savePngTime",
                3
            )

            if (!cleanPng) {
                LogUtil.i(TAG, "doCleanCachePng cleanPng false")
                return
            }

            val cacheDir = GlobalContextHolder.getContext().cacheDir
            if (!cacheDir.exists()) {
                return
            }

            LogUtil.i(TAG, "doCleanCachePng start savePngTime = $savePngTime")
            val deletePngList = arrayListOf<File>()
            // Only direct children of cacheDir are checked; subfolders are not searched.
            cacheDir.listFiles()?.let {
                val filePngList = it.filter { file ->
                    val pngFileOldExpired = isFileOlderThanDays(file, savePngTime)
                    val isPic = file.name.endsWith(".png") || file.name.endsWith(".jpg")
                    isPic && pngFileOldExpired
                }
                deletePngList.addAll(filePngList)
            }
            LogUtil.i(TAG, "doCleanCachePng deletePngList size= ${deletePngList.size}")

            var deleteSize = 0L
            var deleteCnt = 0
            val cleanStartTime = System.currentTimeMillis()
            deletePngList.forEach {
                if (it.exists()) {
                    // The size is added before delete() and its result is not checked, so a file
                    // that fails to delete is still counted.
                    deleteSize += it.length()
                    deleteCnt++
                    it.delete()
                }
            }
            val cleanEndTime = System.currentTimeMillis()
            val costTime = cleanEndTime - cleanStartTime
            // Converted from bytes to whole MB, so a total below 1 MB reports 0.
            deleteSize /= 1024 * 1024
            LogUtil.i(TAG, "doCleanCachePng deleteCnt = $deleteCnt, deleteSize = $deleteSize MB, costTime = $costTime ms")
            MemoryReporter.reportCachePngClean(deleteCnt, deleteSize.toInt(), costTime.toInt())
        } catch (e: Exception) {
            // Any failure (config access, listing, deleting) is logged here and does not reach the
            // idle-time coroutine.
            LogUtil.e(TAG, "doCleanCachePng", e)
        }
    }

    private fun setExternalOldImageFlag(value: Boolean) {
        // A null delegate name falls back to a fixed preference key; the getter and setter use the
        // same fallback, so they read and write the same entry.
        val name = externalOldImageFlag.name ?: "storageCleanExternalOldImageV2"
        externalOldImageFlag.setValue(name, Boolean::class.javaObjectType, value)
    }

    public fun getExternalOldImageFlag(): Boolean {
        val name = externalOldImageFlag.name ?: "storageCleanExternalOldImageV2"
        // The getValue result is cast to Boolean; the delegate was built with false as its
        // default.
        return externalOldImageFlag.getValue(name, Boolean::class.javaObjectType) as Boolean
    }

    private fun setInternalOldImageFlag(value: Boolean) {
        // Same fallback pattern as the external flag, with its own key.
        val name = internalOldImageFlag.name ?: "storageCleanInternalOldImageV2"
        internalOldImageFlag.setValue(name, Boolean::class.javaObjectType, value)
    }

    public fun getInternalOldImageFlag(): Boolean {
        val name = internalOldImageFlag.name ?: "storageCleanInternalOldImageV2"
        return internalOldImageFlag.getValue(name, Boolean::class.javaObjectType) as Boolean
    }

    private fun setSpeedMeasureFlag(value: Boolean) {
        // Falls back to a fixed key only when the delegate's name is null.
        val name = speedMeasureFlag.name ?: "storageCleanOldSpeedMeasure"
        speedMeasureFlag.setValue(name, Boolean::class.javaObjectType, value)
    }

    private fun getSpeedMeasureFlag(): Boolean {
        val name = speedMeasureFlag.name ?: "storageCleanOldSpeedMeasure"
        return speedMeasureFlag.getValue(name, Boolean::class.javaObjectType) as Boolean
    }

    /**
     * 执行清理
     */
    private fun executeClean(fileCleanStrategy: FileCleanStrategy) {
        LogUtil.i(TAG, "executeClean start")
        val dir = File(fileCleanStrategy.path)
        // Removes the whole folder, including the folder itself, and ignores fileReg, keepSizeMB
        // and keepTime.
        if (fileCleanStrategy.deleteAll) {
            LogUtil.w(TAG, "executeFileCleanStrategy deleteAll $fileCleanStrategy")
            dir.deleteRecursively()
            return
        }

        val waitDeleteFiles = arrayListOf<File>()
        // Size mode: newest files are kept until the running total reaches the limit, and older
        // files are deleted.
        if (fileCleanStrategy.keepSizeMB > 0) {
            // 按照大小保留的逻辑
            var totalSize = 0L
            // An empty fileReg matches everything; otherwise the whole file name must match the
            // regex, which is compiled again for each entry.
            val sortFileList = dir.listFiles()?.filter {
                fileCleanStrategy.fileReg.isEmpty() || Regex(fileCleanStrategy.fileReg).matches(it.name)
            }?.sortedWith(FileModifiedTimeComparator()) ?: emptyList()
            // Subfolders are never counted or deleted in size mode.
            sortFileList.filter { it.isFile }.forEach {
                // The file that takes the total past the limit is still kept. With a 1 MB limit
                // and files of 600 KB, 600 KB and 300 KB (newest first), the totals go 0, then
                // 614,400, then 1,228,800, so only the 300 KB file is deleted.
                if (totalSize < fileCleanStrategy.keepSizeMB * 1024 * 1024) {
                    totalSize += it.length()
                } else {
                    waitDeleteFiles.add(it)
                }
            }
        } else {
            // Age mode: entries matching the name pattern and older than keepTime days are
            // selected, and this can include folders.
            waitDeleteFiles.addAll(dir.listFiles()?.filter {
                // 匹配文件名称
                (
                    fileCleanStrategy.fileReg.isEmpty() || Regex(fileCleanStrategy.fileReg).matches(
                        it.name
                    )
                    )
            }?.filter {
                // 匹配文件修改时间
                isFileExpiredByDays(it, fileCleanStrategy.keepTime)
            } ?: emptyList())
        }

        waitDeleteFiles.forEach {
            // Folders picked in age mode are removed together with all their contents.
            if (it.isDirectory) {
                it.deleteRecursively()
            } else {
                it.delete()
            }
        }
        LogUtil.i(TAG, "clear file cnt = ${waitDeleteFiles.size}")
    }

    /**
     * 是否已经过期，根据保留天数来判断
     */
    public fun isFileExpiredByDays(file: File, expireDays: Int): Boolean {
        // Behaves the same as isFileOlderThanDays: missing files are never expired, because
        // lastModified() would be 0.
        if (!file.exists()) {
            return false
        }
        return file.lastModified() < System.currentTimeMillis() - expireDays * 24L * 60 * 60 * 1000
    }

    /**
     * 执行清理策略
     */
    private fun executeFileCleanStrategy(fileCleanStrategy: FileCleanStrategy) {
        LogUtil.i(TAG, "executeFileCleanStrategy start $fileCleanStrategy")
        // Empty paths and paths that are not existing folders are skipped without doing anything.
        if (TextUtils.isEmpty(fileCleanStrategy.path)) {
            return
        }
        val dir = File(fileCleanStrategy.path)
        if (!dir.exists() || !dir.isDirectory) {
            return
        }

        // Values other than "always" and "once" do nothing.
        when (fileCleanStrategy.cleanType) {
            "always" -> {
                executeClean(fileCleanStrategy)
            }
            "once" -> {
                // The key covers only path, cleanType, fileReg and deleteAll. Changing one of
                // these runs the rule again, while changing keepSizeMB or keepTime does not.
                val key = Md5Verifier.md5HexOfString(
                    "${fileCleanStrategy.path}${fileCleanStrategy.cleanType}" +
                        "${fileCleanStrategy.fileReg}${fileCleanStrategy.deleteAll}"
                )
                val cleanFlag = preferences.getBoolean(key, false)
                if (!cleanFlag) {
                    // The flag is stored before cleaning, so if executeClean fails partway the
                    // rule is still treated as done.
                    preferences.edit().putBoolean(key, true).apply()
                    executeClean(fileCleanStrategy)
                }
            }
        }
    }

    /**
     * 执行清理策略， 清理条件见 [FileCleanStrategy]
     */
    private fun executeCleanStrategies() {
        // The rules come as a JSON string from remote config; an empty string means there are no
        // rules.
        val basePathStrategy = KaraokeConfigManager.getInstance().getStringOrDefault(
            "storage_clean_switch",
            "cleanStrategy",
            ""
        )

        LogUtil.d(TAG, "executeFileCleanStrategy cleanStrategy = $basePathStrategy")

        if (basePathStrategy.isEmpty()) {
            return
        }

        // A TypeToken keeps the generic List element type, so Gson can build FileCleanStrategy
        // objects from the JSON.
        val listType = object : TypeToken<List<FileCleanStrategy>>() {}.type

        var fileCleanStrategyList: List<FileCleanStrategy>? = null
        try {
            // If the JSON is malformed, the list stays null and nothing is cleaned.
            fileCleanStrategyList = AbTestJsonHelper.getInstance().gson.fromJson<List<FileCleanStrategy>>(basePathStrategy, listType)
        } catch (e: Exception) {
            LogUtil.e(TAG, "executeFileCleanStrategy", e)
        }

        fileCleanStrategyList?.let {
            if (it.isEmpty()) {
                return
            }

            it.forEach { strategy: FileCleanStrategy ->
                val costCleanTime = System.currentTimeMillis()
                // Each rule catches its own exceptions, so one bad rule does not stop the ones
                // after it.
                try {
                    executeFileCleanStrategy(strategy)
                } catch (e: Exception) {
                    LogUtil.e(TAG, "executeFileCleanStrategy", e)
                }
                val costCleanTime2 = System.currentTimeMillis() - costCleanTime
                LogUtil.i(TAG, "execute clean costTime = $costCleanTime2 ms")
            }
        }
    }
}
