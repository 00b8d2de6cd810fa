/*
 * Starts a native leak monitor and uploads the leaks it finds. startLeakMonitor installs the
 * common config and a leak config whose listener is LeakReporter, then starts monitoring.
 * LeakReporter joins the leak records, strips whitespace and calls reportNativeStack. That method
 * nests a PerformanceUpload inside a PerformanceUploadPackage, encodes the package into the
 * sBuffer of a PerfRequestPkg, then encodes and compresses that, posts it and decodes the
 * response. Most failures are printed and turned into null rather than thrown, but
 * buildUploadPackage rethrows.
 */
package com.tencent.ralroza.performance.nativeleak

import app.account.AccountFacade
import android.os.Build
import com.kwai.koom.nativeoom.leakmonitor.LeakListener
import com.kwai.koom.nativeoom.leakmonitor.LeakMonitor
import com.kwai.koom.nativeoom.leakmonitor.LeakMonitorConfig
import com.kwai.koom.nativeoom.leakmonitor.LeakRecord
import com.kwai.koom.nativeoom.leakmonitor.base.CommonConfig
import com.kwai.koom.nativeoom.leakmonitor.base.MonitorManager
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.ChannelConfig
import com.lordaren.base.util.AppUtils
import com.lordaren.base.util.DeviceUtil2
import com.lordaren.fireye.pref.RequestImp
import com.lordaren.fireye.pref.jce.bean.Attachment
import com.lordaren.fireye.pref.jce.bean.PerfRequestPkg
import com.lordaren.fireye.pref.jce.bean.PerfResponsePkg
import com.lordaren.fireye.pref.jce.bean.PerformanceUpload
import com.lordaren.fireye.pref.jce.bean.PerformanceUploadPackage
import com.qq.taf.jce.JceInputStream
import com.qq.taf.jce.JceStruct
import compression.CompressorFactory
import app.device.DeviceInfos
import app.codec2.c_2
import app.ralroza.switches.NetworkUtil
import app.audio.GlobalRuntime
import java.nio.charset.Charset
import java.util.regex.Pattern

object NativeLeakMonitor {

    private var initialized = false
    private val packageName = "com.example.app"
    class LeakReporter : LeakListener {
        override fun onLeak(data: Collection<LeakRecord>) {
            if (data.isEmpty()) return
            // Concatenates each record's toString with no separator.
            val dataStr = data.fold(StringBuilder()) { acc, e -> acc.append(e.toString()) }
            // The pattern removes every whitespace character, including spaces, so "a b\tc"
            // becomes "abc". The stripped text is uploaded, while the log below keeps the
            // original.
            var dataUpload = Pattern.compile("\t|\r|\n|\\s*").matcher(dataStr.toString()).replaceAll("")
            reportNativeStack(dataUpload)
            LogUtil.e("NativeMonitor", "$dataStr")
        }
    }

    public fun startLeakMonitor() {
        LogUtil.i("NativeMonitor", "NativeMonitor begin")
        if (!initialized) {
            initialized = true
        }
        // The loop interval is 1000 * 60 * 6 = 360000 ms, or six minutes.
        val builder = LeakMonitorConfig.Builder()
            .setLoopInterval((1000 * 60 * 6).toLong()) // ms
            .setMonitorThreshold(16)
            .setNativeHeapAllocatedThreshold(0 * 1024)
            .setSelectedSoList(arrayOf())
            .setIgnoredSoList(arrayOf())
            .setEnableLocalSymbolic(false)
            .setLeakListener(LeakReporter())
        // The version is read once here, so the invoker always returns this same string.
        val appversion = AppUtils.getAppVersionName()
        val builder2 = CommonConfig.Builder().setApplication(GlobalRuntime.getApplication()).setDebugMode(true).setVersionNameInvoker {
            appversion
        }.setSdkVersionMatch(true)
        MonitorManager.initCommonConfig(builder2.build())
        MonitorManager.addMonitorConfig(builder.build())
        LeakMonitor.start()
    }
    fun reportNativeStack(stackInfo: String) {
        // The same compression type 2 is used to decompress the response below; if any step fails,
        // reqData is null.
        val reqData = compressData(buildPerfRequest("perf", "111", stackInfo), 2)

        val reportUrl = "https://report.example/api/v1/perf"
        val headMap: MutableMap<String, String> = HashMap()
        // When called from LeakReporter, this header value has no line breaks because whitespace
        // was stripped.
        headMap["stackInfo"] = stackInfo
        headMap["prodId"] = "appid"
        headMap["bundleId"] = "boundId"
        headMap["appVer"] = "appVersion"
        headMap["cmd"] = "830".toString()
        headMap["platformId"] = 1.toByte().toString()
        headMap["sdkVer"] = "sdkVersion"
        headMap["strategylastUpdateTime"] = System.currentTimeMillis().toString()

        try {
            val res = RequestImp.getInstance().request(reportUrl, reqData, headMap)
            // A null or empty response prints "null res". Otherwise the body is decompressed and
            // parsed; if parsing yields null the method returns without printing, and if not it
            // prints the result code and serverTime.
            val buffer = if (res == null || res.isEmpty()) {
                "null res"
            } else {
                System.out.println("has res")
                val resBody = parseJceStruct(decompressData(res, 2), PerfResponsePkg::class.java)
                    ?: return
                resBody.result.toInt().toString() + "; " + resBody.serverTime
            }
            System.out.println(buffer)
        } catch (e: Exception) {
            e?.printStackTrace()
        }
    }
    /**
     * sBuffer carries the separately encoded upload package. The method returns null if encoding
     * the outer struct throws.
     */
    fun buildPerfRequest(sendType: String?, expType: String?,  stackInfo: String?): ByteArray? {
        //基本参数信息
        val perfRequestPkg = PerfRequestPkg()
        perfRequestPkg.platformId = 1
        perfRequestPkg.prodId = "1"
        perfRequestPkg.bundleId = packageName
        perfRequestPkg.version = AppUtils.getAppVersionName()
        perfRequestPkg.channel = ChannelConfig.getInstance().getChannelId()
        perfRequestPkg.sdkVer = "38ed169"
        perfRequestPkg.cmd = 515
        perfRequestPkg.sBuffer = buildUploadPackage(expType, stackInfo)
        perfRequestPkg.model = "android"
        perfRequestPkg.osVer = Build.VERSION.INCREMENTAL
        perfRequestPkg.reserved = HashMap()
        perfRequestPkg.strategylastUpdateTime = /* long 策略文件上次更新时间 */1L
        perfRequestPkg.deviceId = DeviceUtil2.getDeviceId()
        perfRequestPkg.uploadTime = System.currentTimeMillis()
        perfRequestPkg.qimei = DeviceInfos.getInstance().getQimei()
        perfRequestPkg.networkType = NetworkUtil.getNetworkType().toString()
        perfRequestPkg.sdkId = "fireye-native"
        perfRequestPkg.reserved["da"] = "ds"
        return encodeJceStruct(perfRequestPkg)
    }
    //组装数据
    fun buildUploadPackage(type: String?, stackInfo: String?): ByteArray? {
        //基本参数信息
        val performanceUploadPackage = PerformanceUploadPackage()
        performanceUploadPackage.list = ArrayList()
        try {
            performanceUploadPackage.list.add(buildPerformanceUpload(type, "E1", stackInfo))
            return encodeJceStruct(performanceUploadPackage)
        } catch (e: java.lang.Exception) {
            throw java.lang.RuntimeException(e)
        }
    }
    /**
     * perfuid is the current time in milliseconds, and the upload carries one fixed attachment
     * named perf.txt.
     */
    fun buildPerformanceUpload(type: String?, perfMessage: String?, stackInfo: String?): PerformanceUpload {
        val upload = PerformanceUpload()
        upload.type = type
        upload.sourceVia = "sourceVia"
        upload.sourceViaVer = "sourceViaVer"
        upload.perfName = "fireye-native"
        upload.perfMessage = "perfMessage"
        upload.perfAddr = "perfAddr"
        upload.callThread = "callThread"
        upload.callStack = stackInfo
        upload.perfuid = System.currentTimeMillis().toString()
        upload.userid = AccountFacade.accountName
        upload.deviceId = DeviceUtil2.getDeviceId()
        upload.appInfo = null
        upload.mergeCount = 1
        upload.attaches = java.util.ArrayList()
        upload.attaches.add(
            Attachment(
                1.toByte(),
                "perf.txt",
                "test perf".toByteArray(Charset.forName("utf-8"))
            )
        )
        upload.valueMap = java.util.HashMap()
        upload.valueMap["" ] = ""
        upload.userMap = java.util.HashMap()
        upload.userMap["" ] = ""
        upload.moreInfo = "thread-leak-stack".toByteArray()
        return upload
    }

    /**
     * Null input gives null and zipType -1 returns the input unchanged. A type the factory cannot
     * create gives null, and if the compressor throws, the uncompressed input is returned because
     * output starts as data.
     */
    fun compressData(data: ByteArray?, zipType: Int): ByteArray? {
        var output: ByteArray? = data
        if (data == null) {
            return null
        }
        if (zipType == -1) {
            return data
        }
        try {
            val compressor = CompressorFactory.create(zipType) ?: return null
            output = compressor.compress(data)
        } catch (thr: Throwable) {
            thr.printStackTrace()
        }
        return output
    }

    /**
     * Follows the same rules as compressData: null gives null, -1 passes through, an unknown type
     * gives null and a throwing decompressor returns the input as is.
     */
    fun decompressData(data: ByteArray?, zipType: Int): ByteArray? {
        var output: ByteArray? = data
        if (data == null) {
            return null
        }
        if (zipType == -1) {
            return data
        }
        try {
            val compressor = CompressorFactory.create(zipType) ?: return null
            output = compressor.decompress(data)
        } catch (thr: Throwable) {
            thr.printStackTrace()
        }
        return output
    }

    /**
     * Null or empty bytes give null, and any Throwable while creating or reading the struct also
     * gives null. newInstance needs a public no-argument constructor.
     */
    fun <T : JceStruct?> parseJceStruct(datas: ByteArray?, jceStruct: Class<T>): T? {
        var obj: T? = null
        if (datas != null && datas.size > 0) {
            try {
                obj = jceStruct.newInstance()
                val _is = JceInputStream(datas)
                _is.z("utf-8")
                obj?.readFrom(_is)
            } catch (thr: Throwable) {
                thr.printStackTrace()
                obj = null
            }
        }
        return obj
    }

    /**
     * Any Throwable while writing leaves the result null, and callers pass that null on as the
     * request data.
     */
    fun encodeJceStruct(jceStruct: JceStruct): ByteArray? {
        var bufferByte: ByteArray? = null
        try {
            val os = c_2()
            os.b("utf-8")
            jceStruct.writeTo(os)
            bufferByte = os.c()
        } catch (thr: Throwable) {
            thr.printStackTrace()
        }
        return bufferByte
    }
}
