/*
 * Answers the bridge's prefetch getData call from PreDataManager when data is already there, or
 * parks the call until the data arrives. On a miss, the BridgeAction is stored by fid and
 * prefetchListener is registered on EvvivoPreFetchDataAdapter. A one-minute timer is also started
 * that removes the observer. The listener matches each result to its stored action by fid,
 * replies, and removes itself once nothing is pending. onDestroy clears the observer, the pending
 * actions and the timer.
 */
package com.tencent.karaoke.common.initialize.evvivo

import com.tencent.component.utils.LogUtil
import com.tencent.kg.evvivo.loader.adapter.EvvivoPreFetchDataAdapter
import com.tencent.kg.evvivo.loader.adapter.PreDataManager
import com.tencent.kg.evvivo.loader.adapter.RequestCallback
import com.tencent.kg.evvivo.loader.adapter.Request
import com.lordaren.lib_webbridge.api.ralroza.prefetch.PrefetchApiProxyDefault
import com.lordaren.lib_webbridge.api.ralroza.prefetch.PrefetchReq
import com.lordaren.lib_webbridge.api.ralroza.prefetch.PrefetchRsp
import com.lordaren.lib_webbridge.core.BridgeAction
import com.lordaren.lib_webbridge.core.BridgeContext
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PrefetchApiImpl : PrefetchApiProxyDefault() {

    companion object {
        private const val TAG_LOG = "PrefetchApiImpl"
    }

    /**
     * The single active timeout job; it is null before the first miss and after onDestroy.
     */
    private var prefetchJob: Job? = null
    /**
     * Keyed by fid. A second miss with the same fid replaces the earlier action, so only the
     * latest action gets the reply.
     */
    private val pendingRequests = ConcurrentHashMap<String, BridgeAction<PrefetchReq, PrefetchRsp>>()

    private val prefetchListener: RequestCallback = object : RequestCallback {
        override fun onRequestResult(
            request: Request?,
            url: String?,
            data: String?,
            errorCode: Int,
            message: String?
        ) {
            LogUtil.w(
                TAG_LOG,
                "on data response,url:$url，fid:${request?.fid},errorCode:$errorCode,message:$message"
            )

            // A result without a request cannot be matched, so the listener only tidies up.
            if (request == null) {
                if (pendingRequests.isEmpty()) {
                    unregisterListener()
                }
                return
            }

            val fid = request.fid
            // remove both looks up and clears the entry, so each stored action is answered at most
            // once.
            val callback = pendingRequests.remove(fid)
            if (callback == null) {
                LogUtil.e(TAG_LOG, "get fid:$fid request promise failed!!")
                if (pendingRequests.isEmpty()) {
                    unregisterListener()
                }
                return
            }

            val reqUrl = callback.req?.url
            val reqFid = callback.req?.fid

            val resp = PrefetchRsp()
            // The subcode is 0 with data on success, the errorCode on failure, and -2 when the url
            // or fid differs from the stored request. For example, errorCode 0 with null data
            // takes the failure branch and gives subcode 0 with no data.
            if (url == reqUrl && fid == reqFid) {
                if (errorCode == 0 && data != null) {
                    LogUtil.i(TAG_LOG, "get data success")
                    resp.subcode = 0
                    resp.data = data
                } else {
                    LogUtil.i(TAG_LOG, "get data failed")
                    resp.subcode = errorCode.toLong()
                }
                LogUtil.i(TAG_LOG, "success resolve get data")
            } else {
                LogUtil.e(
                    TAG_LOG, "url or fid not equal, info url:$${request.url}" +
                            "\n                                       request url:$url" +
                            "\n                                       "
                )
                resp.subcode = -2
            }

            // The reply is sent in every branch, including a mismatch.
            callback.rspBack.callback(resp)

            // The observer stays registered while any other fid is still waiting.
            if (pendingRequests.isEmpty()) {
                unregisterListener()
            }
        }
    }


    override fun doActionGetData(req: BridgeAction<PrefetchReq, PrefetchRsp>?): Boolean {
        val prefetchReq = req?.req
        val response = PrefetchRsp()
        // A missing request, fid or url is answered at once with subcode -1. The call still
        // returns true, as every path does.
        if (prefetchReq == null || prefetchReq.fid == null || prefetchReq.url == null) {
            response.subcode = -1
            LogUtil.e(TAG_LOG, "error req data is null!")
            req?.rspBack?.callback(response)
            return true
        }

        val preDataManager = PreDataManager
        val getData = preDataManager.getPreData(prefetchReq.url, prefetchReq.fid, "")

        response.fid = prefetchReq.fid
        response.cmd = ""

        LogUtil.i(TAG_LOG, "start to prefetch,fid:${prefetchReq.fid}")
        if (getData != null) {
            // On a hit, the cached code becomes the subcode, and data is set only when the cached
            // message is non-null.
            response.subcode = getData.code.toLong()
            if (getData.message != null) {
                response.data = getData.message
            }

            LogUtil.i(TAG_LOG, "prefetch success,fid:${prefetchReq.fid},request:$req")
            req?.rspBack?.callback(response)
            return true
        }

        LogUtil.i(TAG_LOG, "prefetch do not get data,wait data back,fid:${prefetchReq.fid},request:$req")
        if (req != null) {
            pendingRequests[prefetchReq.fid] = req
        }
        // This runs on every miss, not only the first.
        EvvivoPreFetchDataAdapter.addObserver(prefetchListener)

        // Stop listening for late prefetch results after one minute
        if (prefetchJob?.isActive != true) {
            // Only one timer runs at a time, started by a miss when none is running.
            prefetchJob = GlobalScope.launch(Dispatchers.Main) {
                // The delay is 60,000 ms.
                delay(1 * 60 * 1000L)
                unregisterListener()
            }
        }
        return true

    }

    /**
     * Only the observer is removed; pendingRequests and prefetchJob are left as they are.
     */
    private fun unregisterListener() {
        EvvivoPreFetchDataAdapter.removeObserver(prefetchListener)
    }


    /**
     * The bridge's create, resume and pause events need no work here.
     */
    override fun onCreate(context: BridgeContext?) {
    }

    override fun onResume(context: BridgeContext?) {
    }

    override fun onPause(context: BridgeContext?) {
    }

    /**
     * Removes the observer first so no late result can reach an action after the map is cleared,
     * then stops the timer.
     */
    override fun onDestroy(context: BridgeContext?) {
        unregisterListener()
        pendingRequests.clear()
        prefetchJob?.cancel()
        prefetchJob = null
    }


}
