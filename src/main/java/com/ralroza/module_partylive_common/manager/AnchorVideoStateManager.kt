/*
 * Debounces the anchor's leave or online display state. Two inputs feed it: the leave flag from
 * setAnchorLeaveState and the playback error flag from setVideoState. Each is stored in a volatile
 * field, and every update runs judgeVideoState, which queues a delayed leave or online message on
 * a main-looper Handler. That Handler then calls the Callback on the main thread, so a state must
 * go 3000 ms without a contrary update before its callback fires. forceClearLeaveState, also
 * reached through reset, drops both flags and every pending message.
 */
package com.ralroza.module_partylive_common.manager

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * 用于管理主播左离开状态的切换
 */
class AnchorVideoStateManager(callback: Callback) {

    /**
     * Receives the decision on the main thread: onLeaveState when a flag was set as the message
     * was queued, onOnlineState when both were clear.
     */
    interface Callback {
        fun onLeaveState(showLoading: Boolean)

        fun onOnlineState()
    }

    /**
     * Built on the main Looper, so handleMessage and both callbacks run on the main thread from
     * whichever thread the setters are called.
     */
    private val mHandler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val switches13 = SwordSwitches.switches13
            // When the tested SwordSwitches bit is set and SwordProxy reports the call as
            // supported, the method returns here and its body does not run.
            if (switches13 != null && ((switches13[183].toInt() shr 1) and 1) > 0 &&
                SwordProxy.proxyOneArg(msg, this, 30266).isSupported
            ) {
                return
            }
            val what = msg.what
            if (what == LEAVE_STATE_MSG) {
                LogUtil.d(TAG, "exec LEAVE_STATE_MSG mVideoInErrorState: $mVideoInErrorState  mAnchorInLeaveState: $mAnchorInLeaveState  isShowLoading: $isShowLoading")
                // isShowLoading is read at delivery, so it holds the last value given to
                // setVideoState before the 3000 ms ran out, not the value at queue time.
                mCallback.onLeaveState(isShowLoading)
            } else if (what == ONLINE_STATE_MSG) {
                LogUtil.d(TAG, "exec ONLINE_STATE_MSG mVideoInErrorState: $mVideoInErrorState  mAnchorInLeaveState: $mAnchorInLeaveState  isShowLoading: $isShowLoading")
                mCallback.onOnlineState()
            }
        }
    }
    /**
     * Volatile so the setters' writes are visible to handleMessage, which reads these fields on
     * the main thread.
     */
    @Volatile
    private var isShowLoading = false
    @Volatile
    private var mVideoInErrorState = false
    @Volatile
    private var mAnchorInLeaveState = false
    private val mCallback: Callback = callback

    companion object {
        private const val TAG = "AnchorVideoStateManager"
        private const val LEAVE_STATE_MSG = 1000
        private const val ONLINE_STATE_MSG = 1001
    }

    /**
     * 决策当前的状态
     */
    fun judgeVideoState() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[187].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 30301).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "judgeVideoState mVideoInErrorState: $mVideoInErrorState  mAnchorInLeaveState: $mAnchorInLeaveState  isShowLoading: $isShowLoading")
        // Either flag means leave. Cancel any pending online message, and queue a leave message
        // only if none is pending, so repeated leave inputs do not push the deadline back: leave
        // at t=0 and again at t=2000 still fires at t=3000.
        if (mAnchorInLeaveState || mVideoInErrorState) {
            mHandler.removeMessages(ONLINE_STATE_MSG)
            if (!mHandler.hasMessages(LEAVE_STATE_MSG)) {
                mHandler.sendEmptyMessageDelayed(LEAVE_STATE_MSG, 3000L)
            }
        } else {
            // Mirror case with both flags clear: a pending leave is cancelled, so a drop that
            // recovers within 3000 ms never reaches onLeaveState.
            mHandler.removeMessages(LEAVE_STATE_MSG)
            if (!mHandler.hasMessages(ONLINE_STATE_MSG)) {
                mHandler.sendEmptyMessageDelayed(ONLINE_STATE_MSG, 3000L)
            }
        }
    }

    fun forceClearLeaveState() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[186].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 30292).isSupported
        ) {
            return
        }
        mAnchorInLeaveState = false
        mVideoInErrorState = false
        isShowLoading = false
        // A null token removes every pending message, so neither callback fires until a setter
        // runs again.
        mHandler.removeCallbacksAndMessages(null)
        LogUtil.i(TAG, "onForceClearLeaveState!!!")
    }

    /** The anchor's leave state, the forced clear and the video state under the names the party RTC service calls. */
    fun onVideoStateChanged(leave: Boolean) = setAnchorLeaveState(leave)

    fun reset() = forceClearLeaveState()

    fun updateVideoState(valid: Boolean, showLoading: Boolean) = setVideoState(valid, showLoading)

    /**
     * IM主动告诉端上主播的左上线状态
     */
    fun setAnchorLeaveState(leave: Boolean) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[185].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(leave, this, 30282).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "onRecIMNotifyAnchorLeaveState leave: " + leave + " isShowLoading: " + isShowLoading + " mVideoInErrorState: " + mVideoInErrorState + "  mAnchorInLeaveState: " + mAnchorInLeaveState)
        // Only the leave flag changes and the error flag is kept, so leave=false still ends in the
        // leave state while playback is marked invalid.
        mAnchorInLeaveState = leave
        judgeVideoState()
    }

    /**
     * 播放器主动告诉端上视频播放是否有异常
     */
    fun setVideoState(valid: Boolean, showLoading: Boolean) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[184].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(valid, showLoading), this, 30273).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "setVideoState valid: " + valid + "  isShowLoading: " + showLoading + " mVideoInErrorState: " + mVideoInErrorState + "  mAnchorInLeaveState: " + mAnchorInLeaveState)
        isShowLoading = showLoading
        // valid=false sets the error flag; showLoading is stored for the next onLeaveState
        // delivery.
        mVideoInErrorState = !valid
        judgeVideoState()
    }
}
