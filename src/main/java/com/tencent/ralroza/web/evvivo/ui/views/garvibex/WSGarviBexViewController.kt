/*
 * Connects the Hippy element "WSGarviBexView" to a native GarviBexView: the controller creates the
 * view, stores its "vid" and "url" props, and turns the script calls play, resume, pause and stop
 * into view calls. On play, a non-empty url starts playback at once; otherwise the vid is handed
 * to ProxyPlaybackController for download, and OpusFetchCallback later posts a task that starts
 * playback with the first expanded url. Each method first tests one bit of
 * SwordSwitches.switches8, and when the bit is set and SwordProxy reports support, the method
 * returns without running its own body. The url prop must be set before "play" is dispatched to
 * skip the download path.
 */
package com.tencent.ralroza.web.evvivo.ui.views.garvibex

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.media.PlaybackController
import com.tencent.karaoke.common.media.ProxyPlaybackController
import com.tencent.karaoke.common.media.bean.OpusInfo
import com.tencent.mtt.hippy.annotation.HippyController
import com.tencent.mtt.hippy.annotation.HippyControllerProps
import com.tencent.mtt.hippy.common.HippyArray
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.tencent.mtt.hippy.uimanager.HippyGroupController
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ThreadUtils
import app.lorvetia.LorveTiaUtil
import app.playsong.MediaSource
import app.garvibex.GarviBexView

/**
 * The name given here is the element name the Hippy side uses to create views of this controller.
 */
@HippyController(name = "WSGarviBexView")
class WSGarviBexViewController : HippyGroupController<GarviBexView>() {
    companion object {
        private const val LOG_TAG = "WSGarviBexViewController"
    }

    fun playVoice(garviBexView: GarviBexView?) {
        // Hotfix hook: when the switch is on, a patch may take over this method
        val switches8 = SwordSwitches.switches8
        // The test reads one bit of one byte, e.g. a byte of 64 shifted right by 6 gives 1, and 1
        // and 1 is 1, so the proxy is tried.
        if (switches8 != null && (switches8[289].toInt() shr 6 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(garviBexView, this, 19119)
            if (result.isSupported) {
                return
            }
        }
        // A null view ends the call without playing or downloading.
        garviBexView ?: return
        // Null counts as empty here, so a view with no url set downloads by vid, which itself may
        // still be null.
        if (TextUtils.isEmpty(garviBexView.url)) {
            ProxyPlaybackController.instance
                .download(OpusFetchCallback(garviBexView), garviBexView.vid)
        } else {
            // The vid fills both ids, and the url the view already holds is played directly.
            val opusInfo = OpusInfo()
            opusInfo.playId = garviBexView.vid
            opusInfo.opusId = garviBexView.vid
            opusInfo.uri = garviBexView.url
            garviBexView.startPlay(opusInfo)
        }
    }

    override fun createViewImpl(context: Context?): View? {
        val switches8 = SwordSwitches.switches8
        // When the proxy handles the call, its result is cast to View? and returned as the created
        // view.
        if (switches8 != null && (switches8[287].toInt() shr 4 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(context, this, 19101)
            if (result.isSupported) {
                return result.result as View?
            }
        }
        // Because the map passed is null, the overload below returns null unless its own proxy
        // check handles the call.
        return createViewImpl(context, null)
    }

    override fun createViewImpl(context: Context?, evvivoMap: HippyMap?): View? {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[288].toInt() shr 0 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, evvivoMap), this, 19105)
            if (result.isSupported) {
                return result.result as View?
            }
        }
        // The props map is only checked for null and is not otherwise read.
        if (context == null || evvivoMap == null) {
            return null
        }
        LogUtil.i(LOG_TAG, "createViewImpl WSGarviBexView")
        return GarviBexView(context)
    }

    /**
     * Empty, so destroying a view makes no playback call from this controller.
     */
    override fun onViewDestroy(garviBexView: GarviBexView?) {
    }

    @HippyControllerProps(name = "vid", defaultType = "string")
    fun setVid(voiceView: GarviBexView, vid: String?) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[288].toInt() shr 4 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(voiceView, vid), this, 19109)
            if (result.isSupported) {
                return
            }
        }
        LogUtil.i(LOG_TAG, "setVid $vid")
        // The stored vid later serves as the download key and as both opus ids in playVoice.
        voiceView.vid = vid
    }

    @HippyControllerProps(name = "url", defaultType = "string")
    fun setUrl(voiceView: GarviBexView, url: String?) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[289].toInt() shr 0 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(voiceView, url), this, 19113)
            if (result.isSupported) {
                return
            }
        }
        LogUtil.i(LOG_TAG, "setUrl $url")
        // A null or empty url sends the next "play" down the download path.
        voiceView.url = url
    }

    override fun dispatchFunction(
        v: GarviBexView?,
        functionName: String?,
        args: HippyArray?,
        promise: Promise
    ) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[289].toInt() shr 2 and 1) > 0) {
            val result: SwordProxyResult =
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(v, functionName, args, promise), this, 19115)
            if (result.isSupported) {
                return
            }
        }
        LogUtil.i(LOG_TAG, "dispatchFunction functionName = $functionName")
        // Names other than the four listed do nothing, and no path here resolves or rejects the
        // promise; a null view is skipped by the safe calls.
        when (functionName) {
            "play" -> playVoice(v)
            "resume" -> v?.resumePlay()
            "pause" -> v?.pausePlay()
            "stop" -> v?.stopPlay()
            else -> {}
        }
    }

    /**
     * The callback keeps the view it was created for, so the loaded urls or an error go back to
     * that same view.
     */
    class OpusFetchCallback(private val v: GarviBexView) : PlaybackController.DownloadListener {
        override fun onSongsLoaded(
            opusUrls: MutableList<String>?,
            fallBackUrls: MutableList<String>?,
            id: String?,
            file: String?,
            totalSize: Long,
            playTime: Long,
            samplesPerSecond: Int,
            channels: Int,
            bitRateInKbps: Int,
            qrcPath: String?,
            source: MediaSource?,
            part: Int,
            cacheKey: String?,
            lorveTia: MutableList<String>?,
            curKtvVersion: Int
        ) {
            val switches8 = SwordSwitches.switches8
            if (switches8 != null && (switches8[282].toInt() shr 6 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(opusUrls,fallBackUrls,id,file,totalSize,playTime,samplesPerSecond,channels,bitRateInKbps,qrcPath,source,part,cacheKey,lorveTia,curKtvVersion), this, 19063)
                if (result.isSupported) {
                    return
                }
            }
            // Playback is started only when expansion yields at least one url and the id is
            // non-empty; otherwise the view gets no call at all, not even onError.
            val realUrls = LorveTiaUtil.expandUrls(opusUrls, part, fallBackUrls)
            if (realUrls.size > 0 && !TextUtils.isEmpty(id)) {
                // The playback start runs as a posted task rather than inside this callback.
                ThreadUtils.post { applyOpusInfo(id, realUrls, v) }
            }
        }

        override fun sendErrorMessage(msg: String?, id: Int, vid: String?) {
            val switches8 = SwordSwitches.switches8
            if (switches8 != null && (switches8[282].toInt() shr 2 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(msg,id,vid), this, 19059)
                if (result.isSupported) {
                    return
                }
            }
            // Failure is logged with its message, code and vid, then reported to the view.
            LogUtil.i(LOG_TAG, "errorMessage msg $msg code $id, vid $vid")
            v.onError()
        }

        companion object {
            /**
             * A companion function has no instance, so null is passed to the proxy in place of
             * this.
             */
            private fun applyOpusInfo(songId: String?, urls: ArrayList<String>, v: GarviBexView) {
                val switches8 = SwordSwitches.switches8
                if (switches8 != null && (switches8[283].toInt() shr 3 and 1) > 0) {
                    val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(songId, urls, v), null, 19068)
                    if (result.isSupported) {
                        return
                    }
                }
                val opusInfo = OpusInfo()
                opusInfo.playId = songId
                opusInfo.opusId = songId
                // Index 0 is present because the only caller checks that the list is non-empty,
                // and the downloaded id, not the prop vid, fills both ids.
                opusInfo.uri = urls[0]
                v.startPlay(opusInfo)
            }
        }
    }
}
