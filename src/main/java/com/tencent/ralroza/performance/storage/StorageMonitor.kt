/*
 * Measures app storage and reports a size tree of its directories. collect queries cache and data
 * sizes once per process. onStorageSize converts those sizes to MB and, when the data size is over
 * the threshold and the sample hits, or in debug builds, scans and reports with position 0.
 * reportPosition is a second entry point that scans at most once per position, one scan at a time,
 * on the single-thread pool. Each scan builds FileStorageInfo trees for the app data root and the
 * external data root, compresses their JSON to Base64, and passes it to MemoryReporter with the
 * threshold and whitelist set by loadConfig.
 */
package com.tencent.ralroza.performance.storage

import android.util.SparseBooleanArray
import app.cleanup.CacheSizeCalculator
import com.google.gson.Gson
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import app.file.FileUtils2
import app.monitor.core.MemoryReporter
import app.monitor.core.Monitor
import org.json.JSONException
import org.json.JSONObject
import app.audio.GlobalRuntime
import taskpool.TaskExecutor
import util.text.StringUtils
import java.io.File

object StorageMonitor : Monitor {

    private const val TAG = "StorageMonitor"

    /**
     * Set before the query, so collect queries only once even if the callback never arrives.
     */
    private var initialized = false

    /**
     * Holds the last values from onStorageSize, sent with every report. Both are 0 until the first
     * callback.
     */
    private var cacheSizeMB: Int = 0

    private var dataSizeMB: Int = 0

    /**
     * Read under the lock in reportPosition but cleared by the pool thread without it.
     */
    @Volatile
    private var analyzing: Boolean = false

    /**
     * Fraction of over-threshold callbacks that scan. 0.01 gives about 1 in 100.
     */
    private var sampleRate: Double = 0.01
    private var threshold: Int = 3000
    /**
     * Maximum length of each compressed info string. If either string is longer, both are reported
     * as "none".
     */
    private var maxInfoLength: Int = 1024
    private val whitelist: MutableList<String> = mutableListOf()

    /**
     * Kept in memory only, so positions can be reported again after a process restart.
     */
    private val reportedPositions = SparseBooleanArray()

    fun onStorageSize(cacheSize: Long, dataSize: Long, externalDataSize: Long) {
        // Integer division truncates, so 1,572,864 bytes becomes 1 MB.
        cacheSizeMB = (cacheSize / 1024 / 1024).toInt()
        dataSizeMB = (dataSize / 1024 / 1024).toInt()

        LogUtil.i(TAG, "cacheSize: ${cacheSizeMB} MB, dataSize: ${dataSizeMB} MB, threshold: ${threshold} MB")

        // A debug build bypasses both the threshold and the sampling. The scan runs on the thread
        // that delivers this call.
        if (dataSizeMB > threshold || GlobalRuntime.isDebug()) {
            if (shouldSample() || GlobalRuntime.isDebug()) {
                collectStorageInfo()
            }
        }
    }

    override fun collect() {
        if (initialized) {
            return
        }

        initialized = true

        CacheSizeCalculator.getInstance().queryCacheSize(GlobalRuntime.getApplication().applicationContext) { cacheSize, dataSize, externalDataSize ->
            onStorageSize(
                cacheSize,
                dataSize,
                externalDataSize
            )
        }
    }

    override fun report() {

    }

    override val interval: Long get() {
        return 30 * 1000
    }


    override fun init() {
        super.init()
    }

    override fun resume() {
        super.resume()
    }

    override fun pause() {
        super.pause()
    }

    override fun stop() {
        super.stop()
    }

    fun onDataEvent(operator: String?) {

    }

    fun onDataMessage(message: String?) {

    }

    fun loadConfig() {
        val jsonStr = KaraokeProvider.getConfigStore().getString("SwitchConfig", "StorageMonitorConfig", null)
        LogUtil.i(TAG, "StorageMonitorConfig:$jsonStr")
        jsonStr?.let {
            try {
                val json = JSONObject(jsonStr)
                // The other keys are read only when threshold is present. If one of them is
                // missing, the JSONException stops the load, leaving earlier fields updated. For
                // example, a missing sample_rate keeps the old sampleRate and whitelist but
                // applies the new threshold and maxInfoLength.
                if (json.has("threshold")) {
                    val thre = json.getInt("threshold")
                    threshold = thre

                    val mil = json.getInt("max_info_length")
                    maxInfoLength = mil

                    val rate = json.getDouble("sample_rate")
                    sampleRate = rate

                    val jsonArr = json.getJSONArray("whitelist")
                    // The old list is cleared only after the array is read, so an absent array
                    // keeps the previous whitelist.
                    whitelist.clear()
                    val len = jsonArr.length()
                    for (index in 0 until len) {
                        val name = jsonArr.getString(index)
                        whitelist.add(name)
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    private fun shouldSample(): Boolean {
        // With sampleRate 0.01, r ≤ 100 holds for 100 of 10000 values. A rate of 1 or more always
        // samples, and 0 never does.
        val r = (1..10000).random()
        return r <= 10000 * sampleRate
    }

    /**
     * Only entries above 1 MB after truncation, so at least 2 MB, are added to the tree. Only
     * entries whose simple name is in the whitelist are descended into, at any depth. Any other
     * entry stays a leaf carrying its total size. A null listFiles result adds nothing.
     */
    private fun scanDirectory(storageInfo: FileStorageInfo, file: File) {
        if (file.isDirectory) {
            val children = file.listFiles()
            children?.let {
                for (child in children) {
                    val info = FileStorageInfo(child.name)
                    info.sizeMB = (FileUtils2.getSize(child) / 1024 / 1024).toInt()

                    if (info.sizeMB > 1) {
                        storageInfo.children.add(info)
                        if (whitelist.contains(child.name)) {
                            scanDirectory(info, child)
                        }
                    }
                }
            }
        }
    }

    private fun getAndroidDataStorageJson(): String {
        // getExternalFilesDir returns null when external storage is unavailable, and then the
        // result is the empty string.
        val externalFilesDir = GlobalRuntime.getAppContext().getExternalFilesDir(null)
        externalFilesDir?.let {
            val androidData = externalFilesDir.parentFile
            androidData?.let {
                val storageInfo = FileStorageInfo(it.name)
                scanDirectory(storageInfo, it)

                return Gson().toJson(storageInfo)
            }
        }

        return ""
    }

    private fun getDataDataStorageJson(): String {
        // The parent of filesDir is the app's private data root, so the scan covers every
        // directory beside files.
        val filesDir = GlobalRuntime.getAppContext().filesDir
        val dataData = filesDir.parentFile
        dataData?.let {
            val storageInfo = FileStorageInfo(it.name)
            scanDirectory(storageInfo, it)

            return Gson().toJson(storageInfo)
        }
        return ""
    }

    @Synchronized
    fun reportPosition(position: Int) {
        // An empty whitelist returns without marking the position, so the position can still be
        // reported after loadConfig fills the list.
        if (whitelist.isEmpty()) {
            LogUtil.w(TAG, "whiteList is empty, please check config")
            return
        }

        if (reportedPositions.get(position)) {
            LogUtil.i(TAG, "position $position has been reported")
            return
        }

        // A busy scan also leaves the position unmarked, so the caller may retry it later.
        // Duplicates are rejected only once a scan has been queued.
        if (analyzing) {
            LogUtil.w(TAG, "last analyze is running, please wait, cancel this action")
            return
        }

        // The position is marked and analyzing is set inside the lock before submitting, so
        // concurrent callers see both at once.
        reportedPositions.put(position, true)

        analyzing = true

        KaraokeProvider.getSingleThreadPool().submit {
            collectAndReset(position, it)
        }
    }

    private fun reportStorage(cost: Int, dataDataStorageInfo: String, androidDataStorageInfo: String, position: Int) {
        // Lengths are checked after compression and newline replacement. With maxInfoLength 1024,
        // strings of 800 and 1100 characters both become "none", but the sizes, cost and position
        // are still reported.
        if (dataDataStorageInfo.length < maxInfoLength && androidDataStorageInfo.length < maxInfoLength) {
            MemoryReporter.reportStorage(
                cacheSizeMB,
                dataSizeMB,
                cost,
                dataDataStorageInfo,
                androidDataStorageInfo,
                whitelist.toString(),
                position,
                threshold
            )
        } else {
            MemoryReporter.reportStorage(
                cacheSizeMB,
                dataSizeMB,
                cost,
                "none",
                "none",
                whitelist.toString(),
                position,
                threshold
            )
        }
    }

    private fun collectAndReset(position: Int, token: TaskExecutor.Token) {
        collectStorageInfo(position)
        // Clearing the flag here lets the next reportPosition call start a scan.
        analyzing = false
    }

    /**
     * The onStorageSize path reports with the default position 0.
     */
    private fun collectStorageInfo(position: Int = 0) {
        LogUtil.i(TAG, "collectFileStorageInfo start")
        val startTime = System.currentTimeMillis()
        var dataDataStorageInfo = getDataDataStorageJson()
        var androidDataStorageInfo = getAndroidDataStorageJson()

        if (GlobalRuntime.isDebug()) {
            LogUtil.d(TAG, "dataDataStorageInfo: $dataDataStorageInfo \n androidDataStorageInfo: $androidDataStorageInfo")
        }

        // An empty string means the root was not found. It is left uncompressed and reported as
        // empty.
        if (dataDataStorageInfo.isNotEmpty()) {
            dataDataStorageInfo = StringUtils.compressToBase64(dataDataStorageInfo)
        }
        if (androidDataStorageInfo.isNotEmpty()) {
            androidDataStorageInfo = StringUtils.compressToBase64(androidDataStorageInfo)
        }

        val endTime = System.currentTimeMillis()
        // The cost covers scanning and compression but not the report call.
        val cost = (endTime - startTime).toInt()

        reportStorage(
            cost,
            dataDataStorageInfo.replace("\n", "_", true),
            androidDataStorageInfo.replace("\n", "_", true),
            position
        )

        if (GlobalRuntime.isDebug()) {
            LogUtil.d(
                TAG,
                "time cost: $cost \n -----after zip----- \ndataDataStorageInfoStr=$dataDataStorageInfo \nandroidDataStorageInfoStr=$androidDataStorageInfo"
            )
        }
    }
}
