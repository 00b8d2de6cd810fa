/*
 * Reports thread-leak records from a thread-monitoring library to a performance endpoint. init
 * configures the library once and starts it with a RecordCallback, which flattens each batch of
 * ThreadLeakRecord into one whitespace-free string and passes it to sendStackReport. That string
 * goes into a PerformanceUpload, which is JCE-encoded inside a PerformanceUploadPackage. The
 * package bytes become the buffer of a PerfRequestPkg, which is encoded again, compressed with
 * type 2 and posted. The reply is decompressed with the same type and decoded as PerfResponsePkg;
 * the only shared state is the started flag.
 */
package com.tencent.ralroza.performance.thread

import android.os.Build
import app.audio.GlobalRuntime
import app.account.AccountFacade
import app.device.DeviceInfos
import app.ralroza.switches.NetworkUtil
import com.kwai.performance.overhead.thread.monitor.ThreadLeakRecord
import com.kwai.performance.overhead.thread.monitor.a_2
import com.kwai.performance.overhead.thread.monitor.c_2
import com.kwai.performance.overhead.thread.monitor.base.CommonConfig
import com.kwai.performance.overhead.thread.monitor.base.f_2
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
import java.nio.charset.Charset
import java.util.regex.Matcher
import java.util.regex.Pattern

object ThreadLeakMonitor {

    /**
     * Set on the first init call, so later calls only log and skip setup.
     */
    private var started = false
    private const val packageName = "com.tencent.ralroza"

    /**
     * Fills one upload record with the stack text in perfMessage, callStack and moreInfo. perfuid
     * is the current epoch milliseconds as a string, so two records built in the same millisecond
     * share it.
     */
    private fun buildUploadInfo(type: String, perfMessage: String, stackInfo: String): PerformanceUpload {
        val eup = PerformanceUpload()
        eup.type = type
        eup.sourceVia = "sourceVia"
        eup.sourceViaVer = "sourceViaVer"
        eup.perfName = "fireye-thread"
        eup.perfMessage = stackInfo
        eup.perfAddr = "perfAddr"
        eup.callThread = "callThread"
        eup.callStack = stackInfo
        eup.perfuid = System.currentTimeMillis().toString()
        eup.userid = AccountFacade.accountName
        eup.deviceId = DeviceUtil2.getDeviceId()
        eup.appInfo = null
        eup.mergeCount = 1
        val attaches = ArrayList<Attachment>()
        eup.attaches = attaches
        val utf8 = Charset.forName("utf-8")
        attaches.add(Attachment(1.toByte(), "perf.txt", "test perf".toByteArray(utf8)))
        eup.valueMap = HashMap()
        eup.valueMap[""] = ""
        eup.userMap = HashMap()
        eup.userMap[""] = ""
        eup.moreInfo = stackInfo.toByteArray()
        return eup
    }

    /**
     * Returns null for a null or empty array, and for any failure while creating or reading the
     * struct, printing the stack trace. jceClass needs an accessible no-arg constructor for
     * newInstance.
     */
    fun <T : JceStruct> decodeJce(datas: ByteArray?, jceClass: Class<T>): T? {
        return if (datas == null || datas.isNullOrEmpty()) {
            null
        } else try {
            val t = jceClass.newInstance()
            val jceInputStream = JceInputStream(datas)
            jceInputStream.z("utf-8")
            t.readFrom(jceInputStream)
            t
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            null
        }

    }

    /**
     * Writes the struct into a fresh output buffer and returns its bytes. If writing throws, it
     * returns null, so callers must handle a null payload.
     */
    private fun encodeJce(t: JceStruct): ByteArray? {
        return try {
            val j = app.codec2.c_2()
            j.b("utf-8")
            t.writeTo(j)
            j.c()
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            null
        }

    }

    /**
     * Wraps a single upload record in a package. A null from encodeJce is passed through, while an
     * exception thrown while building the record is rethrown unchecked.
     */
    fun buildUploadPackage(type: String, stackInfo: String): ByteArray? {
        val pup = PerformanceUploadPackage()
        val dataList = ArrayList<PerformanceUpload>()
        pup.list = dataList
        try {
            dataList.add(buildUploadInfo(type, "E1", stackInfo))
            return encodeJce(pup)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

    }

    @Suppress("UNCHECKED_CAST")
    private fun buildRequestPackage(sendType: String, expType: String, stackInfo: String): ByteArray? {
        val reqPkg = PerfRequestPkg()
        reqPkg.platformId = 1
        reqPkg.prodId = "1"
        reqPkg.bundleId = packageName
        reqPkg.version = AppUtils.getAppVersionName()
        reqPkg.channel = ChannelConfig.getInstance().channelId
        reqPkg.sdkVer = "38ed169"
        reqPkg.cmd = 515


        // sBuffer holds the already encoded upload package, so the stack text is JCE-encoded twice
        // before compression.
        reqPkg.sBuffer = buildUploadPackage(expType, stackInfo)

        reqPkg.model = "android"
        reqPkg.osVer = Build.VERSION.INCREMENTAL
        reqPkg.reserved = HashMap()
        reqPkg.strategylastUpdateTime = 1

        reqPkg.deviceId = DeviceUtil2.getDeviceId()
        reqPkg.uploadTime = System.currentTimeMillis()
        reqPkg.qimei = DeviceInfos.getInstance().channel
        reqPkg.networkType = NetworkUtil.getNetworkType().toString()
        reqPkg.sdkId = "fireye-thread"

        reqPkg.reserved.put("da", "ds")


        return encodeJce(reqPkg)
    }

    /**
     * Guarded by started, so the library is configured and tracking begins only once per process.
     * The app version is read here, and the builder's lambda returns that captured value.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun init() {
        LogUtil.i("ThreadMonitor", "ThreadMonitor begin")
        if (!started) {
            started = true
            val callback = RecordCallback()
            val config = c_2(1000L, 1000L, false, false, 1000L, true, callback)
            val appVersion = AppUtils.getAppVersionName()
            val commonConfig = CommonConfig.Builder().c(GlobalRuntime.getApplication()).d(true).f {
                appVersion
            }.e(true).b()
            f_2.e(commonConfig)
            f_2.a(config)
            com.kwai.performance.overhead.thread.monitor.ThreadMonitor.startTrackAsync()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun sendStackReport(stackInfo: String) {

        val requestBuffer = buildRequestPackage("perf", "111", stackInfo)

        // The body is the request package compressed with type 2. If encoding or compression
        // failed, this is null and is still passed to request.
        val encodeBodyData = compress(requestBuffer, 2)
        val header = HashMap<String, String>()
        // The full, whitespace-stripped stack text is also sent as a header, besides being inside
        // the body.
        header["stackInfo"] = stackInfo
        header["prodId"] = "appid"
        header["bundleId"] = "boundId"
        header["appVer"] = "appVersion"
        header["cmd"] = 830.toString()
        header["platformId"] = 1.toByte().toString()
        header["sdkVer"] = "sdkVersion"
        // This header carries the current time in milliseconds, unlike the constant 1 set in the
        // request package.
        header["strategylastUpdateTime"] = System.currentTimeMillis().toString()

        try {
            val res = RequestImp.getInstance().request("https://report.example/api/v1/perf", encodeBodyData, header)
            // Only a non-empty reply is decoded, after decompression with the same type 2. A reply
            // that fails to decompress or decode ends the method silently; an exception from the
            // request itself is caught and printed.
            if (res != null && res.size > 0) {
                println("has res")
                val prp = decodeJce(decompress(res, 2), PerfResponsePkg::class.java) ?: return

                println(prp.result.toString() + "; " + prp.serverTime)
            } else {
                println("null res")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Returns the input unchanged when it is null or zipType is -1. Otherwise it returns null when
     * no compressor exists for the type or decompression throws. For example, decompress(bytes,
     * -1) returns bytes and decompress(null, 2) returns null.
     */
    @Suppress("NAME_SHADOWING")
    fun decompress(data: ByteArray?, zipType: Int): ByteArray? {
        var data = data
        if (data != null && zipType != -1) {
            try {
                val compressor = CompressorFactory.getCompressor(zipType) ?: return null
                data = compressor.decompress(data)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                data = null
            }

            return data
        }
        return data
    }

    /**
     * Follows the same null and -1 rules as decompress, using compressor.compress instead.
     */
    @Suppress("NAME_SHADOWING")
    fun compress(data: ByteArray?, zipType: Int): ByteArray? {
        var data = data
        if (data != null && zipType != -1) {
            try {
                val compressor = CompressorFactory.getCompressor(zipType) ?: return null
                data = compressor.compress(data)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                data = null
            }

            return data
        }
        return data
    }

    /**
     * Receives each batch of leak records from the monitoring library, and an error message when
     * the library reports a failure.
     */
    class RecordCallback : a_2 {
        override fun a(list: MutableList<ThreadLeakRecord>) {
            val builder = StringBuilder()
            // Records are joined with no separator, so the end of one record's text runs straight
            // into the next.
            for (record in list) {
                builder.append(record.toString())
            }
            // The \\s* alternative removes every whitespace run, spaces included, so "at Foo.run
            // (Foo.kt)\n" becomes "atFoo.run(Foo.kt)". That stripped text is what gets reported,
            // while the log line below keeps the original formatting.
            val p: Pattern = Pattern.compile("\t|\r|\n|\\s*")
            val matcher: Matcher = p.matcher(builder.toString())

            val out = matcher.replaceAll("")
            sendStackReport(out)
            LogUtil.e("ThreadMonitor", builder.toString())
        }

        override fun onError(s: String) {
            LogUtil.e("ThreadMonitor", "error:$s")
        }
    }
}
