/*
 * Stores CGI result strings in dataMap under the project name, and errors under "<project>_error",
 * and hands them to callbacks that call fetchData. fetchEvvivoData clears that project's entries
 * and every queued callback, then sends the request through a shared EvvivoCgiHelper with a
 * CgiCallback. When the request finishes, CgiCallback writes a PreFetchData to PreDataManager and
 * tells the adapter observers. It then stores the value in dataMap and flushes the queued
 * callbacks. urlMap is a separate key-to-origin-URL table that only putUrl and getOriginUrl touch.
 */
package app.aldazo

import app.callback8.ResultCallback
import app.evvivo.report.EvvivoReporter
import com.tencent.component.utils.LogUtil
import com.tencent.kg.evvivo.loader.adapter.EvvivoPreFetchDataAdapter
import com.tencent.kg.evvivo.loader.adapter.PreDataManager
import com.tencent.kg.evvivo.loader.adapter.PreFetchData
import com.tencent.kg.evvivo.loader.adapter.Request
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.util.TreeMap

/**
 * Caches prefetched CGI data per evvivo project and delivers it to waiting callbacks.
 */
object EvvivoCgiManager {
    /** This manager, under the name that its callers read. */
    @JvmField
    val instance: EvvivoCgiManager = this
    /**
     * CgiCallback also logs under this tag.
     */
    private val TAG = "KGEvvivoCgiManager"
    /**
     * The setter ignores null, so once a project is set it can only be replaced, never cleared.
     * Before any set, the getter returns "" rather than null.
     */
    var currentProject: String? = null
        set(project) {
            // Each method opens with a check like this one. When that bit of switches18 is set and
            // SwordProxy reports the call as supported, the method returns at once, or returns the
            // proxy's result, and skips its own body.
            if ((SwordSwitches.switches18?.let { (it[226].toInt() shr 4) and 1 } ?: 0) > 0 && SwordProxy.proxyOneArg(project, this, 42613).isSupported) return
            if (project == null) return
            LogUtil.d(TAG, "set currentProject : $project")
            field = project
        }
        get() {
            if ((SwordSwitches.switches18?.let { (it[227].toInt() shr 5) and 1 } ?: 0) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 42622)
                if (result.isSupported) return result.result as String?
            }
            LogUtil.d(TAG, "get currentProject : $field")
            return field ?: ""
        }
    /**
     * Only putUrl writes this map and only getOriginUrl reads it.
     */
    private val urlMap = TreeMap<String, String>()
    /**
     * A success is stored under the project name and a failure under the project name plus
     * "_error". fetchData checks the success key first.
     */
    private val dataMap = HashMap<String, String>()
    /**
     * Created on the first requestCgiData call and reused for every later request.
     */
    private var cgiRequest: EvvivoCgiHelper? = null
    /**
     * Shared by all projects. fetchEvvivoData empties it, and notifyPending empties it after
     * delivering.
     */
    private val pendingCallbacks = ArrayList<ResultCallback>()

    fun putUrl(key: String?, url: String?) {
        if ((SwordSwitches.switches18?.let { (it[223].toInt() shr 4) and 1 } ?: 0) > 0 && SwordProxy.proxyMoreArgs(arrayOf(key, url), this, 42589).isSupported) return
        // A null key or url is dropped without notice. A second put with the same key overwrites
        // the first.
        if (key == null) return
        if (url == null) return
        urlMap[key] = url
    }

    fun requestCgiData(type: Int, module: String?, method: String?, json: String?, cb: Callback?) {
        if ((SwordSwitches.switches18?.let { (it[235].toInt() shr 3) and 1 } ?: 0) > 0 && SwordProxy.proxyMoreArgs(arrayOf(type, module, method, json, cb), this, 42684).isSupported) return
        LogUtil.i(TAG, "doReactGetCgiData")
        if (cgiRequest == null) cgiRequest = EvvivoCgiHelper()
        cgiRequest!!.sendRequest(type, module, method, json, cb)
    }

    fun fetchEvvivoData(request: Request?, key: String?, version: String?, type: Int, module: String?, method: String?, json: String?, evvivoProjectName: String) {
        if ((SwordSwitches.switches18?.let { (it[233].toInt() shr 6) and 1 } ?: 0) > 0 && SwordProxy.proxyMoreArgs(arrayOf(request, key, version, type, module, method, json, evvivoProjectName), this, 42671).isSupported) return
        // Removing the old data and error makes a fetchData call made after this point queue its
        // callback instead of getting the previous result.
        dataMap.remove(evvivoProjectName)
        dataMap.remove("${evvivoProjectName}_error")
        // Callbacks still queued from an earlier fetch are dropped here and are never called.
        pendingCallbacks.clear()
        // The callback keeps evvivoProjectName, so the result is stored under the project that
        // started the fetch even if currentProject changes meanwhile.
        requestCgiData(type, module, method, json, CgiCallback(key, version, evvivoProjectName, request))
    }

    fun getCachedData(key: String?): String? {
        if ((SwordSwitches.switches18?.let { (it[229].toInt() shr 6) and 1 } ?: 0) > 0) {
            val result = SwordProxy.proxyOneArg(key, this, 42639)
            if (result.isSupported) return result.result as String?
        }
        // A null key yields "". A key with nothing stored yields null, which fetchData reads as
        // "nothing cached".
        if (key == null) return ""
        return dataMap[key]
    }

    /**
     * Delivers the cached data or error of the current project, or queues the callback until the request finishes.
     */
    fun fetchData(callback: ResultCallback, key: String?) {
        if ((SwordSwitches.switches18?.let { (it[231].toInt() shr 5) and 1 } ?: 0) > 0 && SwordProxy.proxyMoreArgs(arrayOf(callback, key), this, 42654).isSupported) return
        // Status sent to the reporter: 0 means data was delivered, -1 means an error was
        // delivered, and -2 means the callback was queued.
        var s = -2
        val data = getCachedData(currentProject)
        val error = getCachedData("${currentProject}_error")
        // Data wins over an error. For example, if neither "A" nor "A_error" is cached, the
        // callback is queued and s stays -2.
        if (data != null) { s = 0; callback.onSuccess(0, data) } else if (error != null) { s = -1; callback.onFail(-1, error) } else pendingCallbacks.add(callback)
        // The report is sent in all three cases, including when the callback was only queued.
        EvvivoReporter.reportPreFetch(currentProject!!, 0L, s)
    }

    fun getOriginUrl(key: String?): String {
        if ((SwordSwitches.switches18?.let { (it[225].toInt() shr 0) and 1 } ?: 0) > 0) {
            val result = SwordProxy.proxyOneArg(key, this, 42601)
            if (result.isSupported) return result.result as String
        }
        // Returns "" both for a null key and for a key that was never put.
        if (key == null) return ""
        var url: String? = null
        if (urlMap.containsKey(key)) {
            url = urlMap[key].toString()
            LogUtil.d(TAG, "got url by evvivo project name, url:$url,key:$key")
        } else LogUtil.d(TAG, "cannot get origin url by evvivo project name,key : $key")
        return url ?: ""
    }

    fun putData(key: String?, data: String?) {
        if ((SwordSwitches.switches18?.let { (it[228].toInt() shr 6) and 1 } ?: 0) > 0 && SwordProxy.proxyMoreArgs(arrayOf(key, data), this, 42631).isSupported) return
        if (key == null) return
        if (data == null) return
        dataMap[key] = data
    }

    /**
     * The constructor's currentProject is the project captured when the fetch started. It hides
     * the manager's property of the same name, which notifyPending reads through
     * EvvivoCgiManager.currentProject.
     */
    class CgiCallback(private val key: String?, private val version: String?, private val currentProject: String, private val request: Request?): Callback {
        override fun onSuccess(code: Int, value: String) {
            if ((SwordSwitches.switches18?.let { (it[221].toInt() shr 7) and 1 } ?: 0) > 0 && SwordProxy.proxyMoreArgs(arrayOf(code, value), this, 42576).isSupported) return
            LogUtil.d(TAG, value)
            val preFetchData = PreFetchData()
            preFetchData.message = value
            preFetchData.code = code
            // On success the value goes in message and body is empty. On failure the message goes
            // in body and message is empty.
            preFetchData.body = ""
            PreDataManager.putPreData(key, version, preFetchData)
            val observers = EvvivoPreFetchDataAdapter.observers
            for (o in observers) o.onRequestResult(request, key, value, code, "")
            // PreDataManager and the observers are updated before dataMap and before the queued
            // callbacks are called.
            putData(currentProject, value)
            notifyPending(code, value)
        }

        override fun onFailure(code: Int, msg: String) {
            if ((SwordSwitches.switches18?.let { (it[223].toInt() shr 3) and 1 } ?: 0) > 0 && SwordProxy.proxyMoreArgs(arrayOf(code, msg), this, 42588).isSupported) return
            val preFetchData = PreFetchData()
            preFetchData.message = ""
            preFetchData.code = code
            preFetchData.body = msg
            PreDataManager.putPreData(key, version, preFetchData)
            val observers = EvvivoPreFetchDataAdapter.observers
            if (observers != null) for (o in observers) o.onRequestResult(request, key, "", code, msg)
            // The error is cached under the "_error" key, so a later fetchData for this project
            // gets onFail.
            putData("${currentProject}_error", msg)
            notifyPending(code, msg)
        }

        fun notifyPending(code: Int, json: String) {
            if ((SwordSwitches.switches18?.let { (it[224].toInt() shr 7) and 1 } ?: 0) > 0 && SwordProxy.proxyMoreArgs(arrayOf(code, json), this, 42600).isSupported) return
            // Suppose the fetch ran for "A" but the current project is now "B". The result stays
            // cached under "A", and the queued callbacks are neither called nor cleared.
            if (pendingCallbacks.isEmpty() || currentProject != EvvivoCgiManager.currentProject) return
            // Code 0 goes to onSuccess and any other code goes to onFail. The list is cleared only
            // after every callback has run.
            for (callback in pendingCallbacks) if (code != 0) callback.onFail(code, json) else callback.onSuccess(code, json)
            pendingCallbacks.clear()
        }
    }
}
