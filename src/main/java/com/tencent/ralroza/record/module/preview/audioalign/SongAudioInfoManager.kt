/*
 * Fetches per-song audio pHash responses (GetAudioPHashRsp) over the network and caches them by
 * mid, allowing one fetch at a time. getAudioInfo returns a cached response, or sets the fetching
 * flag, keeps the caller weakly and queues a task that sends an AudioPHashRequest with this
 * manager as the network listener. onReply parses the protobuf body and onError forwards failures,
 * both to the request's AudioPHashCallback, which is pHashListener. pHashListener clears fetching,
 * stores good responses in rspCache and notifies the kept ResultListener. Every method first
 * checks a SwordSwitches bit and returns SwordProxy's result instead when the proxy reports
 * support.
 */
package com.tencent.ralroza.record.module.preview.audioalign

import android.text.TextUtils
import com.google.protobuf.InvalidProtocolBufferException
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2 as RequestListener
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.cynora.interface_.song_station.GetAudioPHashRsp
import com.belrinor.singpal.R
import app.ralroza.switches.NetworkUtil
import taskpool.TaskExecutor
import java.lang.ref.WeakReference

/**
 * Singleton with a private constructor that is also the sender's reply and error listener for
 * every request it sends.
 */
class SongAudioInfoManager : RequestListener {

    companion object {
        const val TAG = "SongAudioInfoManager"

        /**
         * SYNCHRONIZED mode builds the instance once under a lock, even when several threads ask
         * for it first at the same time.
         */
        private val instance: Lazy<SongAudioInfoManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[188].toInt() shr 0 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 47105)
                if (proxyOneArg.isSupported) {
                    return@lazy proxyOneArg.result as SongAudioInfoManager
                }
            }
            SongAudioInfoManager()
        }

        fun getInstance(): SongAudioInfoManager {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[188].toInt() shr 4 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 47109)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as SongAudioInfoManager
                }
            }
            return instance.value
        }

        /**
         * Runs on the pool thread. It returns null unless the proxy answers. Without a network,
         * the error is delivered right here, which clears fetching through
         * pHashListener.sendErrorMessage.
         */
        private fun requestPhash(
            songMid: String?,
            listener: WeakReference<AudioPHashCallback>,
            manager: SongAudioInfoManager,
            token: TaskExecutor.Token?,
        ): Any? {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[203].toInt() shr 7 and 1) > 0) {
                val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(
                        songMid,
                        listener,
                        manager,
                        token
                    ),
                    null,
                    47232
                )
                if (proxyMoreArgs.isSupported) {
                    return proxyMoreArgs.result
                }
            }

            LogUtil.i(TAG, "getAudioPhash() strMid:$songMid")
            // Read before the network check but used only in the offline branch; if the callback
            // was collected, the offline failure is dropped silently.
            val listenerImpl = listener.get()

            if (NetworkUtil.isNetworkAvailable()) {
                val request = AudioPHashRequest(listener, 0, songMid)
                // The weak callback travels inside the request, so onReply and onError can find it
                // again.
                KaraokeProvider.getNetworkSender().sendRequest(request, manager)
            } else if (listenerImpl != null) {
                listenerImpl.sendErrorMessage(Global.getContext().getString(R.string.app_no_network))
            }

            return null
        }
    }

    /**
     * Holds only the caller of the latest fetch; a new fetch replaces it, and a collected caller
     * gets no result, though the response is still cached.
     */
    private var listenerRef: WeakReference<ResultListener>? = null
    /**
     * Keyed by the mid carried in the response, so a later lookup hits only when that equals the
     * requested mid; entries are only ever added.
     */
    private val rspCache = HashMap<String, GetAudioPHashRsp?>()

    private var audioPhashRsp: GetAudioPHashRsp? = null

    /**
     * Volatile because it is set on the caller's thread and cleared on the callback's thread;
     * while true, getAudioInfo for any mid answers null without sending.
     */
    @Volatile
    private var fetching: Boolean = false

    private val pHashListener = object : AudioPHashCallback {
        override fun onAudioPHashResult(getAudioPHashRsp: GetAudioPHashRsp?) {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[190].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyOneArg(getAudioPHashRsp, this, 47124).isSupported
            ) {
                return
            }
            // Cleared before validation so a null or empty-mid response still lets the next
            // getAudioInfo start a new fetch.
            fetching = false
            if (getAudioPHashRsp == null) {
                LogUtil.e(TAG, "IGetPhashListener-getPhaseData() response is null!")
                return
            }

            val songMid = getAudioPHashRsp.audioPhash.mid
            val logStr =
                "getPhaseData() -> songMid:%s, FileMid:%s, iOffSet:%d, iStartMs:%d, fAccomGain:%f, fDryLoudness:%f"
            val log = String.format(
                logStr,
                songMid,
                getAudioPHashRsp.audioPhash.accFileMid,
                getAudioPHashRsp.audioPhash.offset,
                getAudioPHashRsp.audioPhash.startMs,
                getAudioPHashRsp.audioPhash.accomGain,
                getAudioPHashRsp.audioPhash.dryLoudness
            )
            LogUtil.i(TAG, log)
            // A response without a mid is neither cached nor reported, so the ResultListener never
            // hears back for this fetch.
            if (TextUtils.isEmpty(songMid)) {
                LogUtil.e(TAG, "IGetPhashListener-getPhaseData() mid is empty!")
                return
            }

            audioPhashRsp = getAudioPHashRsp
            rspCache[songMid] = getAudioPHashRsp
            listenerRef?.get()?.onPHashResult(getAudioPHashRsp)
        }

        override fun sendErrorMessage(errMsg: String?) {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[193].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyOneArg(errMsg, this, 47145).isSupported
            ) {
                return
            }
            LogUtil.e(TAG, "IGetPhashListener- errMsg:$errMsg")
            // Null reports failure, the same value callers get when a fetch is already running, so
            // the two cases look alike to them.
            listenerRef?.get()?.onPHashResult(null)
            fetching = false
        }

    }

    private constructor() {
        // 防止多实例
    }

    /**
     * 获取AudioInfo数据，无缓存时发起请求
     */
    fun getAudioInfo(songMid: String?, listener: ResultListener? = null): GetAudioPHashRsp? {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[194].toInt() shr 1 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyMoreArgs(arrayOf<Any?>(songMid, listener), this, 47154)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as GetAudioPHashRsp?
            }
        }
        // Example: getAudioInfo("A", l) misses, starts a fetch and returns null, and l later
        // receives the response. A second call for "A" hits the cache, calls l synchronously and
        // returns it. A call for "B" while "A" is in flight gives l a null and queues nothing.
        LogUtil.i(TAG, "getAudioInfo -> mid:$songMid")
        songMid?.takeIf {
            it.isNotEmpty()
        }?.let {
            val keyMid = songMid
            val cache = rspCache[keyMid]
            if (cache != null) {
                listener?.onPHashResult(cache)
                return cache
            }

            // Busy callers are not queued or retried; they must call again after the running fetch
            // ends.
            if (fetching) {
                LogUtil.i(TAG, "getAudioInfo -> is getting rsp, so wait")
                listener?.onPHashResult(null)
                return null
            }

            fetching = true
            // Same as wrapping a non-null listener in a WeakReference; a null listener also clears
            // any earlier reference.
            listenerRef = listener.let {
                when {
                    it != null -> {
                        WeakReference(it)
                    }

                    else -> {
                        null
                    }
                }
            }
            // pHashListener is a field, so this weak reference stays valid as long as the manager
            // lives.
            sendAudioPhashRequest(WeakReference(pHashListener), songMid)
        }
        // Reached on every path that starts a request and when the mid is null or empty, in which
        // case nothing is sent and nobody is notified.
        return null
    }

    /**
     * 获取AudioInfo缓存的数据
     */
    fun peekAudioInfo(songMid: String?): GetAudioPHashRsp? {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[196].toInt() shr 2 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(songMid, this, 47171)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as GetAudioPHashRsp?
            }
        }
        // Reads the cache only: no request, no listener call, and no effect on fetching.
        songMid?.takeIf {
            it.isNotEmpty()
        }?.let {
            return rspCache[it]
        }
        return null
    }

    /**
     * 发送请求
     */
    private fun sendAudioPhashRequest(
        listener: WeakReference<AudioPHashCallback>,
        songMid: String?,
    ) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[198].toInt() shr 7 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(listener, songMid), this, 47192
            ).isSupported
        ) {
            return
        }

        // The single-thread pool takes the network call off the caller's thread and runs queued
        // requests one after another.
        KaraokeProvider.getSingleThreadPool().submit(object : TaskExecutor.Task<Any?> {
            override fun run(token: TaskExecutor.Token?): Any? {
                return requestPhash(songMid, listener, this@SongAudioInfoManager, token)
            }
        })
    }

    override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[202].toInt() shr 0 and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, errCode, errMsg), this, 47217)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as Boolean
            }
        }

        // Returns true only when the request still reaches a live error listener that was told of
        // the failure.
        val listener = request?.errorListener?.get()

        if (listener != null) {
            listener.sendErrorMessage(errMsg)
            return true
        } else {
            return false
        }
    }

    override fun onReply(request: Request?, response: Response?): Boolean {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[200].toInt() shr 0 and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, response), this, 47201)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as Boolean
            }
        }

        // A null response goes to no listener, so fetching stays set in this path.
        if (response == null) {
            LogUtil.e(TAG, "onReply() response is null!")
            return false
        }

        if (request is AudioPHashRequest) {
            val rsp = try {
                // A body that fails to parse becomes null and takes the same failure path as a
                // nonzero resultCode.
                GetAudioPHashRsp.parseFrom(response.pbBytes)
            } catch (e: InvalidProtocolBufferException) {
                LogUtil.e(TAG, "GetAudioPhashRequest", e)
                null
            }

            val listener = request.listenerRef.get()
            // A parsed body with a nonzero resultCode counts as failure; the callback gets
            // resultMsg and the sender gets false.
            if (rsp == null || response.resultCode != 0) {
                LogUtil.e(TAG, "GetAudioPhashRequest fail ,errCode:${response.resultCode} ,errMsg:${response.resultMsg}")
                listener?.sendErrorMessage(response.resultMsg)
                return false
            }

            listener?.onAudioPHashResult(rsp)

            return true
        }
        // Replies to any other request type are ignored.
        return false
    }

    /**
     * Receives the response, or null for a failed fetch or a call made while another fetch was
     * running.
     */
    interface ResultListener {
        fun onPHashResult(getAudioPHashRsp: GetAudioPHashRsp?)
    }
}
