/*
 * Turns a finished bundle's prefetch description into outgoing data requests. When a bundle
 * finishes loading, onBundleFinished checks the preRequestCgi parameter in the bundle's URL. If a
 * prefetch is wanted, preparePreFetch reads a JSON file from assets or from disk on an IO
 * coroutine, parses it into PreFetchInfo and passes each request to EvvivoCgiManager. Before
 * sending, each request gets raw HTTP/1.0 header text from buildRawHeaders. Its body has its
 * "${source.name[.type]}" strings filled from cookies, account data, URL query parameters or a
 * device-info map built when the object is first initialized. The adapter is a singleton, so
 * cookieMap, logTag and observers are shared by all bundles.
 */
package com.tencent.kg.evvivo.loader.adapter

import android.net.Uri
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.DeviceUtil2
import com.tencent.karaoke.util.StringUtils
import com.tencent.karaoke.util.UserAgentUtil
import com.tencent.mtt.hippy.common.HippyMap
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.device.DeviceInfos
import app.aldazo.EvvivoCgiManager
import app.report8.ReportManager2
import device.benchmark.BenchmarkManager
import garlerio.EvvivoBusinessBundleInfo
import service.ServiceLocator
import user.page.UserPageView
import java.io.File
import java.io.IOException
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * A singleton listener whose coroutine scope runs on Dispatchers.IO, so every launch here does its
 * file reads and request dispatch off the caller's thread.
 */
object EvvivoPreFetchDataAdapter : BundleLoadListener, CoroutineScope by CoroutineScope(Dispatchers.IO) {
    /**
     * Only the first non-null cookie map passed to onBundleFinished is stored here, and it is
     * never replaced afterwards. The "cookie" placeholders in request bodies read from this map,
     * while the headers use the cookie of the current bundle.
     */
    var cookieMap: Map<String, String>? = null

    /**
     * Reassigned on each finished bundle and read from IO coroutines. Because it is shared, a log
     * line may carry a later bundle's project name.
     */
    @Volatile
    private var logTag = "EvvivoPreFetchDataAdapter_"

    /**
     * Copy-on-write, so readers iterating the list are not disturbed by a concurrent add or
     * remove.
     */
    val observers = CopyOnWriteArrayList<RequestCallback>()

    /**
     * Built once, so later changes to device or benchmark data do not reach "deviceInfo"
     * placeholders.
     */
    private var deviceInfo: HippyMap = buildDeviceInfo()

    override fun onBundleStart(bundleInfo: EvvivoBusinessBundleInfo) {

    }

    /**
     * Example: a bundle URL with "preRequestCgi=proxy.wns" and needPreRequestData true starts a
     * prefetch. Any other value, or a missing parameter (parsed as ""), only updates logTag and
     * possibly cookieMap.
     */
    override fun onBundleFinished(bundleInfo: EvvivoBusinessBundleInfo, cookie: Map<String, String>?) {
        logTag = "EvvivoPreFetchDataAdapter_" + bundleInfo.projectName
        if (cookieMap == null) {
            cookieMap = cookie
        }
        val preRequestCgi = parsePreRequestCgi(bundleInfo)
        if (bundleInfo.needPreRequestData && "proxy.wns" == preRequestCgi.trim()) {
            preparePreFetch(bundleInfo, cookie)
        }
    }

    /**
     * Adding an observer that is already in the list does nothing.
     */
    fun addObserver(observer: RequestCallback) {
        if (!observers.contains(observer)) observers.add(observer)
    }

    fun removeObserver(observer: RequestCallback) {
        if (observers.contains(observer)) observers.remove(observer)
    }

    private fun getDeviceInfoValue(property: String): Any? {
        return deviceInfo.get(property)
    }

    private fun getQueryParam(param: String, uri: Uri): String {
        return getQueryParamOrDefault(uri, param, "")
    }

    /**
     * Maps the second segment of a "userInfo" placeholder to account data; null results and
     * unknown names both yield "".
     */
    private fun getUserInfo(name: String): String {
        var userInfo = ""
        return when (name) {
            "uid" -> AccountFacade.getUid() ?: ""
            "logintype" -> AccountFacade.status.toString()
            "udid" -> ReportManager2.getInstance().getUdid() ?: ""
            "openkey" -> ServiceLocator.getInstance().get(UserPageView::class.java).secretKey?.toString() ?: ""
            else -> userInfo
        }
    }

    /**
     * "code" is -1 and "info" is empty when the device parameter string is empty, otherwise 0 and
     * that string; missing CPU or GPU info gives level 0.
     */
    private fun buildDeviceInfo(): HippyMap {
        val map = HippyMap()
        val deviceInfos = DeviceInfos.getInstance().buildParams(false)
        val cpuInfo = BenchmarkManager.ensureCpuInfo(GlobalRuntime.context)
        val gpuInfo = BenchmarkManager.ensureGpuInfo(GlobalRuntime.context)
        map.pushInt("code", if (TextUtils.isEmpty(deviceInfos)) -1 else 0)
        map.pushInt("cpuLevel", cpuInfo?.cpuLevel ?: 0)
        map.pushInt("gpuLevel", gpuInfo?.gpuLevel ?: 0)
        map.pushString("info", if (TextUtils.isEmpty(deviceInfos)) "" else deviceInfos)
        map.pushString("imei", DeviceUtil2.getDeviceId())
        return map
    }

    /**
     * Any exception while reading the query, not only a missing key, falls back to defaultValue.
     */
    fun getQueryParamOrDefault(uri: Uri, key: String, defaultValue: String): String {
        return try {
            uri.getQueryParameter(key) ?: defaultValue
        } catch (e: Exception) {
            defaultValue
        }
    }

    /**
     * Produces an HTTP/1.0 request line, a Host line and one "name: value" line per header, each
     * ending in "\r\n". URL(url) throws on a malformed url, which the per-request catch in
     * preparePreFetch absorbs.
     */
    fun buildRawHeaders(
        url: String,
        method: String,
        preHeaders: JsonObject?,
        cookieMap: Map<String, String>?
    ): String {
        val headers = JSONObject()
        val uri = URL(url)
        headers
                .put("Connection", "keep-alive")
                .put("Accept", "application/json")
                .put("No-Chunked", "true")
                .put("Accept-Encoding", "identity")
                .put("User-Agent", UserAgentUtil.getUserAgent())
                .put("Referer", url)
        //build from pre headers
        preHeaders?.entrySet()?.forEach {
            // Entries from the prefetch file are put after the defaults, so they override
            // same-named defaults such as Accept.
            headers.put(it.key, it.value.asString)
        }
        //fill cookie
        val oldCookie = headers.optString("Cookie")
        // Example: a pre-header Cookie "x=0" with cookieMap {a=1, b=2} gives "x=0; a=1; b=2"; with
        // no pre-header Cookie it gives "a=1; b=2".
        val cookieBuilder = StringBuilder()
        if (!TextUtils.isEmpty(oldCookie)) cookieBuilder.append("; ")
        var first = true
        cookieMap?.forEach {
            val key = it.key
            val value = it.value
            if (first) {
                cookieBuilder.append("$key=")
                cookieBuilder.append(value)
                first = false
            } else {
                cookieBuilder.append("; $key=")
                cookieBuilder.append(value)
            }
        }
        val updateCookie = oldCookie + cookieBuilder
        headers.put("Cookie", updateCookie)

        // The first line carries the full url, not only its path, after the method.
        val rawHeaders = StringBuilder(method).also {
            it.append(" $url HTTP/1.0\r\n")
            it.append("Host: ").append(uri.host).append("\r\n")
            val keys = headers.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                it.append(key).append(": ").append(headers.optString(key)).append("\r\n")
            }
        }.toString()
        return rawHeaders
    }

    /**
     * Returns "" when the parameter is missing or the bundle URL cannot be queried, which
     * onBundleFinished treats as no prefetch.
     */
    private fun parsePreRequestCgi(bundleInfo: EvvivoBusinessBundleInfo): String {
        return try {
            Uri.parse(bundleInfo.url).getQueryParameter("preRequestCgi") ?: ""
        } catch (e: Exception) {
            LogUtil.e(logTag, "parsePreRequestCgi error", e)
            ""
        }
    }

    /**
     * A blank prefetchFilePath returns before any coroutine starts; everything after it runs on an
     * IO thread.
     */
    private fun preparePreFetch(bundleInfo: EvvivoBusinessBundleInfo, cookie: Map<String, String>?) {
        if (TextUtils.isEmpty(bundleInfo.prefetchFilePath)) return
        launch {
            val dataPath = bundleInfo.prefetchFilePath
            val content = try {
                // For preloaded bundles the path is opened as an app asset; otherwise it is opened
                // as a file-system path.
                if (bundleInfo.isPreloaded) {
                    GlobalRuntime.getApplicationContext().assets
                                .open(dataPath).readStream()
                } else {
                    val file = File(dataPath)
                    if (!file.exists()) {
                        LogUtil.i(
                            logTag,
                            "evvivo prefetch file do not exist,url " + bundleInfo.url
                        )
                        return@launch
                    }
                    file.inputStream().readStream()
                }
            } catch (e: IOException) {
                LogUtil.e(logTag, "read evvivo prefetch file failed: $e")
                e.printStackTrace()
                return@launch
            }
            if (TextUtils.isEmpty(content)) return@launch
            // Only JsonParseException is caught here; a null result or a null preRequests list
            // skips all requests.
            val preFetchInfo = try {
                Gson().fromJson<PreFetchInfo>(content, PreFetchInfo::class.java)
            } catch (e: JsonParseException) {
                LogUtil.e(logTag, "parse evvivo prefetch file failed", e)
                return@launch
            }

            preFetchInfo?.preRequests?.run {
                val cookies = cookie
                forEach { request ->
                    val method = request.method
                    val data = request.data
                    val preHeaders = request.headers
                    // Each request has its own catch, so a malformed url or an empty array
                    // replacement (PrefetchReplaceDataException) skips only that request.
                    try {
                        val host = URL(request.url).host
                        // Any method other than exactly "GET" is sent with the post flag 1.
                        val post = method != "GET"
                        val rawHeaders = buildRawHeaders(request.url, method, preHeaders, cookies)
                        // Placeholders are filled in place in the parsed request data, so the
                        // request object passed on also holds the replaced values.
                        val replaceData = replaceInJsonObject(data, bundleInfo.url)
                        EvvivoCgiManager.fetchEvvivoData(
                            request,
                            bundleInfo.url + "&jsbundle_v=" + bundleInfo.version,
                            request.fid,
                            if (post) 1 else 0,
                            rawHeaders,
                            replaceData?.toString(),
                            host,
                            bundleInfo.projectName
                        )
                    } catch (e: Exception) {
                        LogUtil.e(logTag, "replaceData error", e)
                    }
                }
            }
        }
    }

    // Replaces "${source.name[.type]}" placeholders in the values of the object
    private fun replaceInJsonObject(
        json: JsonObject?,
        url: String
    ): JsonObject? {
        // A null object is returned unchanged; otherwise the same object is edited in place and
        // returned.
        json ?: return json
        json.keySet()?.forEach { key ->
            val jsonElement = json.get(key)
            if (jsonElement.isJsonObject) {
                LogUtil.i(logTag, "replace inside jsonObject")
                // Nested objects are edited in place, so the result is not reassigned.
                replaceInJsonObject(jsonElement.asJsonObject, url)
            } else if (jsonElement.isJsonArray) {
                LogUtil.i(logTag, "replace inside jsonArray")
                // Arrays are rebuilt rather than edited, so the new array is stored under the same
                // key.
                json.add(key, replaceInJsonArray(jsonElement.asJsonArray, url))
            } else {
                if (jsonElement.isJsonNull) return@forEach
                val string = jsonElement.asString
                // Example: "${param.page.int}" loses every "$", "{" and "}" to become
                // "param.page.int". It splits into source "param", name "page" and type "int", and
                // a bundle URL with "page=3" stores the number 3.
                if (string.contains("\$")) {
                    val originS = jsonElement.asString
                    if (StringUtils.isEmpty(originS)) return@forEach
                    val s = originS.replace("$", "").replace("{", "").replace("}", "").trim()
                    LogUtil.i(logTag, "string after trim $jsonElement")
                    val split = s.split(".")
                    // Strings without a dot, such as "${abc}", are left untouched.
                    if (split.size < 2) return@forEach
                    // An unknown source keeps the stripped text, e.g. "${foo.bar}" becomes
                    // "foo.bar".
                    var newS = s
                    when (split[0]) {
                        "cookie" -> {
                            // A missing cookie gives "", unlike the array path, which keeps the
                            // stripped text.
                            newS = cookieMap?.get(split[1]) ?: ""
                        }
                        "userInfo" -> {
                            newS = getUserInfo(split[1])
                        }
                        "param" -> {
                            val uri = Uri.parse(url)
                            newS = getQueryParam(split[1], uri)
                        }
                        "deviceInfo" -> {
                            newS = getDeviceInfoValue(split[1])?.toString() ?: ""
                        }
                    }
                    // data replace
                    if (TextUtils.isEmpty(newS)) newS = ""

                    // add new Element
                    if (split.size > 2) {
                        // An unparsable number becomes 0, a boolean is true only for "true" in any
                        // case, and an unknown type stores the string.
                        when (split[2]) {
                            "int" -> {
                                json.addProperty(key, newS.toIntOrNull() ?: 0)
                            }
                            "long" -> {
                                json.addProperty(key, newS.toLongOrNull() ?: 0L)
                            }
                            "boolean" -> {
                                json.addProperty(key, newS.toBoolean())
                            }
                            "float" -> {
                                json.addProperty(key, newS.toFloatOrNull() ?: 0f)
                            }
                            else -> json.addProperty(key, newS)
                        }
                    } else {
                        json.addProperty(key, newS)
                    }
                }
            }
        }
        LogUtil.i(logTag, "new string $json")
        return json
    }

    private fun replaceInJsonArray(
        json: JsonArray?,
        url: String
    ): JsonArray {
        // A null or empty array yields a new empty array.
        if (json == null || json.size() <= 0) return JsonArray()
        val jsonArray = JsonArray()
        json.forEach { element ->
            if (element.isJsonObject) {
                // Objects inside arrays are replaced by their JSON text as a string element, not
                // as a nested object.
                jsonArray.add(replaceInJsonObject(element.asJsonObject, url)?.toString())
                return@forEach
            }
            if (element.isJsonArray) {
                jsonArray.add(replaceInJsonArray(element.asJsonArray, url))
                return@forEach
            }
            // A JSON null is kept as it is.
            val string = if (element.isJsonNull) "" else element.asString
            if (string.contains("\$")) {
                val originS = element.asString
                if (StringUtils.isEmpty(originS)) return@forEach
                val s = originS.replace("$", "").replace("{", "").replace("}", "").trim()
                LogUtil.i(logTag, "string after trim $element")
                val split = s.split(".")
                // A "$" string without a dot is not added, so it disappears from the rebuilt
                // array.
                if (split.size < 2) return@forEach
                var newS = s
                when (split[0]) {
                    "cookie" -> {
                        // A missing cookie or device value keeps the stripped text here rather
                        // than becoming empty.
                        newS = cookieMap?.get(split[1]) ?: newS
                    }
                    "userInfo" -> {
                        newS = getUserInfo(split[1])
                    }
                    "param" -> {
                        val uri = Uri.parse(url)
                        newS = getQueryParam(split[1], uri)
                    }
                    "deviceInfo" -> {
                        newS = getDeviceInfoValue(split[1])?.toString() ?: newS
                    }
                }
                // An empty value, such as a missing query parameter or user field, throws and
                // makes preparePreFetch skip the whole request.
                if (TextUtils.isEmpty(newS)) throw PrefetchReplaceDataException("replace data null value")
                // add new Element
                if (split.size > 2) {
                    when (split[2]) {
                        "int" -> {
                            jsonArray.add(newS.toIntOrNull() ?: 0)
                        }
                        "long" -> {
                            jsonArray.add(newS.toLongOrNull() ?: 0L)
                        }
                        "boolean" -> {
                            jsonArray.add(newS.toBoolean())
                        }
                        "float" -> {
                            jsonArray.add(newS.toFloatOrNull() ?: 0f)
                        }
                        else -> jsonArray.add(newS)
                    }
                } else {
                    jsonArray.add(newS)
                }
            } else {
                jsonArray.add(element)
            }
        }
        LogUtil.i(logTag, "replace json array string $jsonArray")
        return jsonArray
    }
}
