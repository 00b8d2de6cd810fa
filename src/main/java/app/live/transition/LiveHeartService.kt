/*
 * Keeps a live room's heartbeat going as a self-rescheduling loop on the main thread. onHidePanel
 * starts it when this controller is not visible. sendHeartRequest gathers room, identity, SDK, mic
 * and send-rate data and reports it through MelviZo with a weak reference to heartBeatListener.
 * Each reply or error callback re-posts CheckStateMessage after heartBeatInterval, so
 * handleMessage sends the next request, and replies can change that shared interval. onRoomSwitch
 * clears pending messages, and onPause clears them and drops the handler, which ends the loop.
 */
package app.live.transition

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.ViewGroup
import app.account.AccountFacade
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.live.StartLiveParam
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseVideoController
import com.tencent.karaoke.module.live.base.videolayer.controller.andience.AudienceVideoController
import com.tencent.karaoke.module.live.business.MelviZo
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.rtc.internal.RTCManagerHolder
import java.lang.ref.WeakReference
import live.anchor.AnchorStreamController
import live.controller.BaseController

/**
 * 处理直播的心跳包
 */
class LiveHeartService : BaseController() {
    /**
     * Bound to the main looper, so each heartbeat request runs on the main thread. It is nullable
     * because onPause sets it to null; after that the ?. calls below do nothing, so late replies
     * schedule no further beats.
     */
    private var heartHandler: Handler? = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val switches7 = SwordSwitches.switches7
            // When this switch bit is set and the proxy reports the call supported, the message is
            // consumed here and nothing is sent. Each method below opens with the same guard, each
            // with its own bit and id.
            if (switches7 != null && ((switches7[178].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(
                    msg,
                    this,
                    15830
                ).isSupported
            ) {
                return
            }
            when (msg.what) {
                CheckStateMessage -> sendHeartRequest()
            }
        }
    }
    /**
     * Delay in milliseconds before the next request. It starts at 5000 and is replaced only by a
     * successful reply with a positive interval.
     */
    private var heartBeatInterval = DefaultHeartBeatInterval
    /**
     * reportHeartBeat gets only a WeakReference to this listener, so this field is what holds it
     * strongly while the service lives.
     */
    private val heartBeatListener = object : MelviZo.HeartBeatListener {
        /**
         * 心跳代理
         */
        override fun onHeartBeatInterval(roomId: String, errCode: Int, interval: Int) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && ((switches7[183].toInt() shr 5) and 1) > 0 && SwordProxy.proxyMoreArgs(
                    arrayOf(roomId, errCode, interval),
                    this,
                    15870
                ).isSupported
            ) {
                return
            }
            val roomInfo = liveDataMgr.getRoomInfo()
            // Replies for any other room are only logged and do not reschedule, so a stale reply
            // cannot restart the loop.
            if (roomInfo != null && roomId == roomInfo.strRoomId) {
                // Converts seconds to milliseconds: errCode 0 with interval 8 gives 8000. A
                // failure code, or an interval of 0 or less, keeps the previous value.
                if (errCode == ErrCodeSuc && interval > 0) {
                    heartBeatInterval = interval * 1000
                }
                LogUtil.i(
                    TAG,
                    "heart beat internal = $interval， mHeartBeatInterval = $heartBeatInterval"
                )
                // Removing first keeps at most one pending CheckStateMessage, so overlapping
                // callbacks cannot start two loops.
                heartHandler?.removeMessages(CheckStateMessage)
                heartHandler?.sendEmptyMessageDelayed(CheckStateMessage, heartBeatInterval.toLong())
            } else LogUtil.i(
                TAG,
                "heart beat internal roomInfo= ${roomInfo?.strRoomId ?: ""}"
            )
        }

        override fun sendErrorMessage(errMsg: String) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && ((switches7[182].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(
                    errMsg,
                    this,
                    15859
                ).isSupported
            ) {
                return
            }
            LogUtil.i(TAG, "heart beat internal errMsg= $errMsg")
            // Errors keep the loop alive, posting the next request after the current interval
            // without any room check.
            heartHandler?.removeMessages(CheckStateMessage)
            heartHandler?.sendEmptyMessageDelayed(CheckStateMessage, heartBeatInterval.toLong())
        }
    }

    override fun onPause() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[193].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                15947
            ).isSupported
        ) {
            return
        }
        super.onPause()
        LogUtil.i(TAG, "onRoomRelease!!")
        // Nothing recreates the handler, so heartbeats stay stopped for the rest of this
        // instance's life.
        heartHandler?.removeCallbacksAndMessages(null)
        heartHandler = null
    }

    private fun sendHeartRequest() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[189].toInt() shr 4) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                15917
            ).isSupported
        ) {
            return
        }
        val roomInfo = liveDataMgr.getRoomInfo()
        val playController =
            LiveContext.getLiveController().getController(LiveBaseVideoController::class.java)
        // Returning here posts nothing, so the loop stops until startHeart runs again.
        if (roomInfo == null || playController == null) {
            LogUtil.i(
                TAG,
                "sendHearRequest failed room is empty: ${roomInfo?.strRoomId}!!"
            )
            return
        }
        val role: Int = playController.getIdentity()
        val mSdkType: Int = playController.getSdkType()
        val audience: AudienceVideoController? = playController.asAudienceController()
        // The room's own RTC app id wins. Only when it is empty is the id looked up from the SDK
        // type, and the !! throws if that lookup returns null.
        val appId: String =
            if (!TextUtils.isEmpty(roomInfo.strRtcAppId)) roomInfo.strRtcAppId else RTCManagerHolder.getAppIdBySdkType(
                mSdkType
            )!!
        val uid = AccountFacade.lastLoginTime
        var audienceStatus: AnchorStreamController? = null
        // The value is 1 only when an audience controller exists and its mic is enabled; otherwise
        // it is 0.
        val audienceState: Int =
            if (audience != null) if (audience.isMicEnabled) 1 else 0 else 0
        val anchorController = liveController2.getController(LiveBaseVideoController::class.java)
        if (anchorController != null) {
            val anchorController2 = anchorController.asAnchorController()
            if (anchorController2 != null) {
                val anchorStream = anchorController2.getAnchorStreamController()
                if (anchorStream != null) {
                    audienceStatus = anchorStream
                }
            }
        }
        var rate = 0
        if (audienceStatus != null) {
            // toInt() truncates a fractional sendSpeed, so 1234.9 gives 1234; a missing stream
            // controller or missing stats give 0.
            rate = audienceStatus.getQualityStats()?.sendSpeed?.toInt() ?: 0
        }

        // The live type is 0 for a normal live controller and 2 otherwise. The reply goes to
        // heartBeatListener, which schedules the next call.
        LiveContext.getMelviZo().reportHeartBeat(
            WeakReference(heartBeatListener), uid, roomInfo.strRoomId,
            roomInfo.strShowId, if (LiveContext.isNormalLiveController()) 0 else 2, mSdkType,
            appId, audienceState, 1,
            rate
        )
    }

    private fun startHeart() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[188].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                15911
            ).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "startLiveHeart roomId: ${liveDataMgr.getRoomInfo()?.strRoomId}")
        sendHeartRequest()
    }

    override fun attach(
        isFirstCreate: Boolean,
        fragment: WeakReference<KtvBaseFragment>,
        pageMain: WeakReference<ViewGroup>
    ) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[188].toInt() shr 3) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(isFirstCreate, fragment, pageMain), this, 15908
            ).isSupported
        ) {
            return
        }
        super.attach(isFirstCreate, fragment, pageMain)
    }

    override fun onHidePanel() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[188].toInt() shr 0) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                15905
            ).isSupported
        ) {
            return
        }
        super.onHidePanel()
        // Heartbeats start only when this controller is not visible. Each call sends one request
        // at once, and its reply replaces any pending message.
        if (!isVisible) {
            startHeart()
        }
    }

    override fun onRoomSwitch(from: StartLiveParam?, to: StartLiveParam?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[194].toInt() shr 1) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(from, to),
                this,
                15954
            ).isSupported
        ) {
            return
        }
        super.onRoomSwitch(from, to)
        LogUtil.i(TAG, "onResetLive!!")
        // Unlike onPause, the handler is kept, so a later onHidePanel can restart heartbeats for
        // the new room.
        heartHandler?.removeCallbacksAndMessages(null)
    }

    companion object {
        const val DefaultHeartBeatInterval = 5000
        const val CheckStateMessage = 1113
        const val ErrCodeSuc = 0
        const val TAG = "LiveHeartService"
    }
}
