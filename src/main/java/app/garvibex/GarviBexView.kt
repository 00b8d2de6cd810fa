/*
 * Connects a Hippy view to the PlaybackController from ServiceLocator2. The four play methods call
 * into the controller, and the controller's PlayerStateListener callbacks return here to become
 * HippyViewEvent events. startPlay comes first: it hands the controller the OpusInfo and registers
 * this view as its callback. Apart from vid and url, the view keeps no state, and each call looks
 * the controller up again.
 */
package app.garvibex

import android.content.Context
import android.widget.FrameLayout
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.media.bean.OpusInfo
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.uimanager.HippyViewBase
import com.tencent.mtt.hippy.uimanager.HippyViewEvent
import com.tencent.mtt.hippy.uimanager.NativeGestureDispatcher
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import karaoke.player.PlaybackController
import app.player.event.PlayerStateListener
import service.ServiceLocator2

/**
 * Evvivo view that drives the shared PlaybackController and forwards its callbacks to script as
 * onPlay* events. Each method first checks a SwordSwitches bit. When that bit is set and
 * SwordProxy reports the call as supported, the body is skipped.
 */
class GarviBexView(context: Context) : FrameLayout(context), HippyViewBase, PlayerStateListener {
    var vid: String? = null
    var url: String? = null

    /**
     * There is no gesture dispatcher, so touch gestures are not forwarded to Evvivo.
     */
    override fun getGestureDispatcher(): NativeGestureDispatcher? = null

    /**
     * Ignores the dispatcher it is given, so getGestureDispatcher keeps returning null.
     */
    override fun setGestureDispatcher(gestureDispatcher: NativeGestureDispatcher?) = Unit

    /**
     * Hands the OpusInfo to the controller and then registers this view as its callback, but only
     * when both opusId and uri are non-null. Otherwise it logs and goes through onError, which
     * sends onPlayError. It never calls start() itself; the only start() call here is in onResume.
     */
    fun startPlay(opusInfo: OpusInfo) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[290].toInt() shr 0) and 1) > 0
            && SwordProxy.proxyOneArg(opusInfo, this, 19121).isSupported
        ) {
            return
        }
        LogUtil.i("WSGarviBexView", "startPlay $opusInfo")

        if (opusInfo.opusId != null && opusInfo.uri != null) {
            ServiceLocator2.getService(PlaybackController::class).setPlayInfo(opusInfo)
            ServiceLocator2.getService(PlaybackController::class).setPlayCallback(this)
        } else {
            LogUtil.e("WSGarviBexView", "opus vid or uri is null ")
            // onError runs its own switch check, so when that check short-circuits, the
            // missing-field case only produces the log line above.
            onError()
        }
    }

    fun resumePlay() {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[291].toInt() shr 1) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 19130).isSupported
        ) {
            return
        }
        ServiceLocator2.getService(PlaybackController::class).resume()
    }

    fun pausePlay() {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[290].toInt() shr 7) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 19128).isSupported
        ) {
            return
        }
        ServiceLocator2.getService(PlaybackController::class).pause()
    }

    fun stopPlay() {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[290].toInt() shr 4) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 19125).isSupported
        ) {
            return
        }
        // stopPlay calls stop() and then prepare(), in that order, on the controller looked up
        // again from ServiceLocator2.
        ServiceLocator2.getService(PlaybackController::class).stop()
        ServiceLocator2.getService(PlaybackController::class).prepare()
    }

    /** ----------- 播放回调  开始 ------------  */
    override fun onStartPlay() {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[292].toInt() shr 0) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 19137).isSupported
        ) {
            return
        }
        // Sends an event with an empty HippyMap. onPlayStart, onPlayPause, onPlayStop, onPlayError
        // and onPlayComplete carry no data; only onPlayProgress does.
        HippyViewEvent("onPlayStart").send(this, HippyMap())
    }

    override fun onPause() {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[292].toInt() shr 1) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 19138).isSupported
        ) {
            return
        }
        val map = HippyMap()
        HippyViewEvent("onPlayPause").send(this, map)
    }

    override fun onProgressListener(position: Int, duration: Int) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[292].toInt() shr 7) and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(position, duration), this, 19144).isSupported
        ) {
            return
        }
        val map = HippyMap()
        // Divides by 1000.0, a Double, so the fraction is kept: position 2500 is sent as 2.5,
        // where integer division would give 2.
        map.pushDouble("position", position / 1000.0)
        map.pushDouble("duration", duration / 1000.0)
        HippyViewEvent("onPlayProgress").send(this, map)
    }

    override fun onStop() {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[292].toInt() shr 5) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 19142).isSupported
        ) {
            return
        }
        HippyViewEvent("onPlayStop").send(this, HippyMap())
    }

    override fun onResume() {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[293].toInt() shr 4) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 19149).isSupported
        ) {
            return
        }
        LogUtil.i("WSGarviBexView", "onPreparedListener")
        // Unlike the other callbacks, onResume sends no event to script. It calls start() on the
        // controller, and its log line says onPreparedListener.
        ServiceLocator2.getService(PlaybackController::class).start()
    }

    override fun onError() {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[293].toInt() shr 7) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 19152).isSupported
        ) {
            return
        }
        LogUtil.i("WSGarviBexView", "onError")
        val map = HippyMap()
        HippyViewEvent("onPlayError").send(this, map)
    }

    override fun onComplete() {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[291].toInt() shr 6) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 19135).isSupported
        ) {
            return
        }
        HippyViewEvent("onPlayComplete").send(this, HippyMap())
    }

    /**
     * Size changes are received but are neither acted on nor sent to script.
     */
    override fun onVideoSizeChanged(width: Int, height: Int) {
    }

    companion object {
    }
}
