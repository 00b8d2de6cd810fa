/*
 * Fetches playback URLs for songs identified by vid or ugcId, keeps the results in a bounded
 * cache, and sends at most one network request at a time. fetchPlayBack either answers from a
 * fresh cache entry or queues the request data, registering the caller's weak listener under a
 * matching key. A main-looper handler starts the head of requestList when idle. Each response or
 * failure dispatches a UrlCache to that item's listeners, drops the item from the queue and posts
 * message 2 to start the next. The requesting flag stays true until the queue drains.
 */
package playurl

import app.account.AccountFacade
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.network.karabusiness.BaseRequest
import com.tencent.karaoke.common.network.karabusiness.RequestBase
import com.tencent.karaoke.common.network.karabusiness.SimpleResultCallback
import com.tencent.karaoke.util.DeviceUtil2
import app.device.DeviceInfos
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import app.lorvetia.LorveTiaUtil
import ralbetra.UgcSongPlaybackReq
import ralbetra.UgcSongPlaybackRsp
import report.RecommendCardReport

class PlaybackUrlFetcher {

    /**
     * Keyed by request data, whose equality goes by vid or ugcId; filled only by successful
     * responses that carry at least one URL.
     */
    private var urlCache = WeakLruCache<UrlReqData, UrlCache>(5242880)

    /**
     * Listeners waiting on each queued request; an entry is removed once its callbacks run, so
     * each registered listener hears one result per fetch.
     */
    private val listeners = hashMapOf<UrlReqData, CopyOnWriteArrayList<WeakReference<PlayBackListener>>>()
    /**
     * FIFO of pending requests; while requesting is true the head is the one in flight, and
     * dispatchCallbacks removes it before the next one starts.
     */
    private val requestList = arrayListOf<UrlReqData>()

    // 消息 1：有新请求入队；消息 2：上一个请求已结束
    private val handler = object : Handler(Looper.getMainLooper()) {
        // Example: A and B are enqueued together, posting two message 1s. The first starts A and
        // sets requesting; the second sees requesting and does nothing. A's result removes A and
        // posts 2, which starts B. B's result posts 2 on an empty list, which clears requesting.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    if (!isRequesting()) {
                        val head = requestList[0]
                        requestPlayBack(head)
                        setRequesting(true)
                    }
                }
                2 -> {
                    // An empty queue ends the chain; clearing the flag lets the next message 1
                    // start a fresh request.
                    if (requestList.size == 0) {
                        setRequesting(false)
                        return
                    }
                    val head = requestList[0]
                    requestPlayBack(head)
                }
            }
        }
    }

    @Volatile
    private var requesting = false

    private val playbackListener = object : SimpleResultCallback<UgcSongPlaybackRsp, UgcSongPlaybackReq>() {

        override fun onFailure(errCode: Int, errMsg: String?, vararg other: Any) {
            LogUtil.i("PlaybackCacheUtil", "getPlayBackListener errCode $errCode errMsg $errMsg")
            val urlCache = UrlCache(null).apply {
                this.errorCode = errCode
                this.errorMsg = errMsg
            }
            // Dispatching first takes the failed item out of requestList before message 2 reads
            // the head; otherwise message 2 would send the same request again.
            dispatchCallbacks(other, urlCache)
            handler.sendEmptyMessage(2)
            RecommendCardReport.instance.reportPlaybackError(
                errCode = errCode.toString(),
                sessionId = "PlaybackCacheUtil_${if (other.isNotEmpty() && other[0] is UrlReqData) (other[0] as UrlReqData).altId else ""}"
            )
        }

        override fun onSuccess(response: UgcSongPlaybackRsp, request: UgcSongPlaybackReq, resultMsg: String?, vararg other: Any) {
            RecommendCardReport.instance.hasUgcStartTime(request.sUgcid ?: (request.sVid ?: "error"), 2)
            LogUtil.i("PlaybackCacheUtil", "getPlayBackListener onSuccess ${request.sUgcid} ${response.vUrl?.size}")
            if (response.vUrl != null && response.vUrl.size > 0) {
                // Example: vUrl ["u1", ""], vBackupUrl ["b1"], check "x" gives
                // ["u1&server_check=x", "b1&server_check=x"]; empty entries are dropped.
                val urlList = if (!TextUtils.isEmpty(response.strServerCheck)) {
                    arrayListOf<String>().also {
                        val check = "&server_check=${response.strServerCheck}"
                        for (i in 0 until response.vUrl.size) {
                            if (!TextUtils.isEmpty(response.vUrl[i])) {
                                it.add(response.vUrl[i] + check)
                            }
                        }
                        if (response.vBackupUrl != null && !response.vBackupUrl.isEmpty()) {
                            for (i in 0 until response.vBackupUrl.size) {
                                if (!TextUtils.isEmpty(response.vBackupUrl[i])) {
                                    it.add(response.vBackupUrl[i] + check)
                                }
                            }
                        }
                    }
                } else {
                    // Without a server check, the primary list is used as given and backup URLs
                    // are left out.
                    response.vUrl ?: arrayListOf()
                }
                val urlCache = UrlCache(response.sVid!!).apply {
                    this.timestamp = SystemClock.elapsedRealtime()
                    // Raw first primary URL, without the server_check suffix.
                    this.playUrl = response.vUrl?.get(0)
                    this.response = response
                    this.urls = LorveTiaUtil.parsePlayUrlList(urlList, response.iDownloadPolicy, null)
                }
                // other[0] is the UrlReqData that requestPlayBack passed to BaseRequest, so the
                // cache key is the queued request itself.
                this@PlaybackUrlFetcher.urlCache.put((other[0] as UrlReqData), urlCache)
                dispatchCallbacks(other, urlCache)
                handler.sendEmptyMessage(2)
            } else {
                // A null or empty URL list is reported as error -1 and is not cached, so the next
                // fetch for the same id goes to the network again.
                UrlCache(null).let {
                    it.errorCode = -1
                    it.errorMsg = "播放链接为空"
                    dispatchCallbacks(other, it)
                }
                handler.sendEmptyMessage(2)
            }
        }
    }

    companion object {

        private var instance: PlaybackUrlFetcher? = null

        /**
         * Created on the first call and reused afterward, so every caller shares one queue, one
         * cache and one listener map.
         */
        fun getInstance(): PlaybackUrlFetcher {
            if (instance == null) {
                instance = PlaybackUrlFetcher()
            }
            return instance!!
        }
    }

    fun fetchPlayBack(urlReqData: UrlReqData, reference: WeakReference<PlayBackListener>? = null) {
        val cache = findCacheKey(urlReqData.vid, urlReqData.ugcId)?.let { urlCache.get(it) }
        // A hit must exist, have parsed URLs and be younger than 5400000 ms of elapsedRealtime;
        // anything else is queued for the network.
        if (cache == null || cache.urls.isNullOrEmpty() || SystemClock.elapsedRealtime() - cache.timestamp >= 5400000L) {
            enqueueRequest(urlReqData, reference)
        } else {
            // A fresh hit is delivered synchronously on the calling thread; with no listener it
            // does nothing.
            reference?.get()?.also { it.onGetPlayBack(urlReqData, cache) }
        }
    }

    fun isRequesting(): Boolean {
        return requesting
    }

    fun setRequesting(requesting: Boolean) {
        this.requesting = requesting
    }

    @Synchronized
    private fun dispatchCallbacks(params: Array<out Any?>, cache: UrlCache) {
        params.forEach { param ->
            if (param is UrlReqData) {
                // Each live listener is called once and the entry is removed afterward; cleared
                // weak references are skipped without notice.
                findListenerKey(param.vid, param.ugcId)?.let {
                    listeners[it]?.forEach { wf -> wf.get()?.onGetPlayBack(param, cache) }
                    listeners.remove(it)
                }
                // Removal by equals drops the queued head, which lets message 2 move on to the
                // next item.
                requestList.remove(param)
            }
        }
    }

    /**
     * Only the first item carries the listener; the rest are fetched or found in the cache with no
     * callback. For example, [A, B, C] notifies only for A.
     */
    fun fetchPlayBackList(urlReqDatas: ArrayList<UrlReqData>, reference: WeakReference<PlayBackListener>? = null) {
        var i = 0
        urlReqDatas.forEach { urlReqData ->
            run {
                if (i == 0) {
                    fetchPlayBack(urlReqData, reference)
                } else {
                    fetchPlayBack(urlReqData)
                }
                i++
            }
        }
    }

    /**
     * equals and hashCode match on vid, or on ugcId when both vids are empty, so a key stored
     * with only ugcId is missed by a probe that carries a vid. This tries full, then ugcId-only,
     * then vid-only. The same lookup object is reused between probes.
     */
    private fun findListenerKey(vid: String?, ugcId: String?): UrlReqData? {
        if (vid == null && ugcId == null) {
            return null
        }
        val lookupKey = UrlReqData().apply {
            this.vid = vid
            this.ugcId = ugcId
        }
        if (vid != null && ugcId != null && listeners.containsKey(lookupKey)) {
            return lookupKey
        }
        if (ugcId != null && listeners.containsKey(lookupKey.apply {
                this.ugcId = ugcId
                this.vid = null
            })) {
            return lookupKey
        }
        if (vid != null && listeners.containsKey(lookupKey.apply {
                this.vid = vid
                this.ugcId = null
            })) {
            return lookupKey
        }
        return null
    }

    /**
     * Runs the same three probes as findListenerKey, against urlCache. The returned object is the
     * probe, not the stored key, so only its vid and ugcId are set.
     */
    private fun findCacheKey(vid: String?, ugcId: String?): UrlReqData? {
        if (vid == null && ugcId == null) {
            return null
        }
        val integratedReqData = UrlReqData().apply {
            this.vid = vid
            this.ugcId = ugcId
        }
        if (vid != null && ugcId != null && urlCache.containsKey(integratedReqData)) {
            return integratedReqData
        }
        if (ugcId != null && urlCache.containsKey(integratedReqData.apply {
                this.ugcId = ugcId
                this.vid = null
            })) {
            return integratedReqData
        }
        if (vid != null && urlCache.containsKey(integratedReqData.apply {
                this.vid = vid
                this.ugcId = null
            })) {
            return integratedReqData
        }
        return null
    }

    @Synchronized
    private fun enqueueRequest(urlReqData: UrlReqData, reference: WeakReference<PlayBackListener>?) {
        if (reference != null) {
            // 将监听者登记到 Map 中该请求对应的列表里
            var key = findListenerKey(urlReqData.vid, urlReqData.ugcId)
            // With no list yet, one is created under urlReqData itself, then the lookup runs again
            // so the listener lands on whichever key now matches.
            if (key == null) {
                listeners[urlReqData] = CopyOnWriteArrayList()
            }
            key = findListenerKey(urlReqData.vid, urlReqData.ugcId)
            key?.run {
                listeners[this]?.add(reference)
            }
        }
        // A duplicate by UrlReqData.equals only adds its listener; the request already queued will
        // answer it.
        if (requestList.contains(urlReqData)) {
            return
        }
        requestList.add(urlReqData)
        // Message 1 starts this request only if nothing is in flight; otherwise it waits for
        // message 2 from the current response.
        handler.sendEmptyMessage(1)
    }

    @Synchronized
    private fun requestPlayBack(urlReqData: UrlReqData) {
        LogUtil.i("PlaybackCacheUtil", "requestPlayBack : ${urlReqData.vid}  ${urlReqData.ugcId}")
        val cmd: String = "upload.playback"
        val cmdCompat = RequestBase.CmdCompat(cmd)
        val accountFacade = AccountFacade.instance
        // Both userId and iUid come from getLastLoginTime.
        val userId: String = accountFacade.getLastLoginTime().toString()
        val req = UgcSongPlaybackReq().apply {
            this.iUid = accountFacade.getLastLoginTime()
            // A missing vid is sent as an empty string, while sUgcid may stay null.
            this.sVid = urlReqData.vid ?: ""
            this.sUgcid = urlReqData.ugcId
            this.iFmt = 1
            this.iReqMod = 1
            this.iDownorPlay = 0
            this.iOperator = DeviceUtil2.getMccMnc()
            this.iNetwork = DeviceUtil2.getNetworkTypeCode()
            this.sDevice = DeviceInfos.getInstance().buildParams(false)
            this.strOpenUDID = DeviceInfos.getDeviceId()
            this.iPlat = 3
        }
        // urlReqData is passed as the extra argument and comes back as other in playbackListener,
        // which is how a response finds its cache key and listeners.
        BaseRequest(
            cmdCompat, userId, req, WeakReference(playbackListener), urlReqData
        ).send()
        RecommendCardReport.instance.recordUgcStartTime(urlReqData.ugcId ?: (urlReqData.vid ?: "error"))
    }

    /**
     * Receives either a result or an error. Errors carry a nonzero errorCode, a null vid and an
     * empty urls list.
     */
    interface PlayBackListener {
        fun onGetPlayBack(reqData: UrlReqData, cache: UrlCache)
    }
}
