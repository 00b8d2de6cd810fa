/*
 * Runs the anchor side of linking a mic with another room. When the other room's info arrives,
 * onGetRoomInfoResult hands it to startConnOtherMic. That method moves the video layer onto the
 * other stream, asks the anchor video controller to connect, and may start a timeout. The outcome
 * then arrives through ConnMicCallback (success or error) or through the timeout runnable. Each
 * failure path reports result 2 to the server and ends in onCloseConnOtherMic, which cancels the
 * timeout, disconnects and clears roomController. Callbacks post state changes to the main
 * handler.
 */
package com.tencent.karaoke.module.live.base.videolayer.controller.anchor

import live.anchor.RoomCallback
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.reporter.click.RtcConnMicReporter
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseConnMicController
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseVideoController
import com.tencent.karaoke.module.live.business.LiveConnRequests
import com.tencent.karaoke.util.StringUtils
import live.controller.RootViewProvider
import java.lang.ref.WeakReference
import app.business.listener.BusinessNormalListener
import pelbebex.ReportConnResultReq
import pelbebex.ReportConnResultRsp
import ralvibex.GetRoomInfoRsp
import app.live.stream.LiveStreamRoomInfo

class AnchorConnMicController(mLayerViewCallback: RootViewProvider) : LiveBaseConnMicController(mLayerViewCallback) {

    override val logTag = "AnchorConnMicController"

    /**
     * Handles the server's reply to a result report. Only a report of result 1 (success) leads to
     * an analytics event with stage 4. Failed reports of result 2 are only logged.
     */
    private inner class ReportConnResultListener : BusinessNormalListener<ReportConnResultRsp, ReportConnResultReq>() {
        override fun onError(errCode: Int, errMsg: String?, req: ReportConnResultReq?) {
            super.onError(errCode, errMsg, req)
            LogUtil.i("BusinessNormalListener", "mReportConnMicResultListener sendErrorMessage errMsg: $errMsg")
            if (req != null && req.iResult == 1L) {
                // roomController is read when the reply arrives, so a reply that comes after
                // onCloseConnOtherMic passes null.
                RtcConnMicReporter.reportAnchorConnMicResult(LiveStreamRoomInfo(liveDataManager.roomInfo, liveDataManager.roomCdnInfo), roomController, 4, errCode, errMsg)
            }
        }

        override fun onSuccess(resultRsp: ReportConnResultRsp, request: ReportConnResultReq, str: String?) {
            LogUtil.i("BusinessNormalListener", "mReportConnMicResultListener onReport data " + resultRsp.uPlaceHold)
            if (request.iResult == 1L) {
                RtcConnMicReporter.reportAnchorConnMicResult(LiveStreamRoomInfo(liveDataManager.roomInfo, liveDataManager.roomCdnInfo), roomController, 4, 0)
            }
        }
    }

    /**
     * Kept in a field because sendReportConnResult gets only a WeakReference; a listener with no
     * other strong reference could be collected before the reply arrives.
     */
    private val reportConnResultListener = ReportConnResultListener()

    private inner class ConnMicCallback : RoomCallback {
        override fun onRoomUid(roomUid: String?) {
            LogUtil.i(logTag, "mConnMicCallback onLinkMicSuccess roomUid: $roomUid")
            // Cancelling the timeout first stops a pending timeout from reporting failure or
            // closing a session that has just succeeded.
            KaraokeProvider.getMainHandler().removeCallbacks(connMicTimeoutRunnable)

            reportConnMicResult(1)
            // Posted so that connMicState changes on the main thread, whatever thread the callback
            // runs on.
            KaraokeProvider.getMainHandler().post {
                connMicState.markConnecting()
            }
        }

        override fun onError(roomUID: String?, errorCode: Int?, errorMsg: String?) {
            LogUtil.i(logTag, "mConnMicCallback onLinkMicFailed roomUid: $roomUID errorCode: $errorCode  errMsg: $errorMsg")
            KaraokeProvider.getMainHandler().removeCallbacks(connMicTimeoutRunnable)

            reportConnMicResult(2)
            KaraokeProvider.getMainHandler().post {
                // Close code 5 marks a callback error; the timeout path uses 4 and missing data or
                // a missing video layer uses 6.
                onCloseConnOtherMic(5, "")
            }
        }
    }

    private val connMicCallback = ConnMicCallback()

    private val connMicTimeoutRunnable = Runnable { onConnMicTimeout() }

    private fun onConnMicTimeout() {
        LogUtil.i(logTag, "connMicTimeoutRunnable !!!")
        // Analytics stage 3 with the pull-stream-timeout message is sent before the server report
        // and the teardown.
        RtcConnMicReporter.reportAnchorConnMicResult(LiveStreamRoomInfo(liveDataManager.roomInfo, liveDataManager.roomCdnInfo), roomController, 3, 0, "pull stream timeout", 0L)
        reportConnMicResult(2)
        onCloseConnOtherMic(4, "")
    }

    // 上报连麦结果
    private fun reportConnMicResult(result: Int) {
        val connMicInfo = liveDataManager.connMicInfo
        val roomId = liveDataManager.roomInfo?.strRoomId
        LogUtil.i(logTag, "reportConnMicResult roomId: $roomId  result: $result  connId: ${connMicInfo?.strConnId} status: ${connMicInfo?.iConnStatus}")
        // Sends only when iConnStatus is 2 and both ids are non-empty. Setting the status to 3
        // afterwards makes later calls send nothing. For example, if onError reports 2, a timeout
        // firing after it will not report again.
        if (connMicInfo != null && !StringUtils.isEmpty(roomId) && !StringUtils.isEmpty(connMicInfo.strConnId) && connMicInfo.iConnStatus == 2) {
            val req = ReportConnResultReq(connMicInfo.strConnId, roomId, result.toLong())
            LiveConnRequests.sendReportConnResult(req, WeakReference(reportConnResultListener))
            connMicInfo.iConnStatus = 3
        }
    }

    fun startConnOtherMic(otherRoomInfo: LiveStreamRoomInfo) {
        // Clears a timeout left from an earlier attempt before a new one may be scheduled.
        KaraokeProvider.getMainHandler().removeCallbacks(connMicTimeoutRunnable)
        liveDataManager.connMicInfo?.let { micInfo ->
            LogUtil.i(logTag, "onStartConnOtherMic connId: ${micInfo.strConnId} connStatus: ${micInfo.iConnStatus}  otherRoomId: ${micInfo.stOtherSideMicInfo?.strRoomId}  otherUid: ${micInfo.stOtherSideMicInfo?.uUid}")
            connMicState.markPullingStream(micInfo.strConnId)
            // The other room's streamUrl is replaced by the connection id before this info becomes
            // roomController.
            otherRoomInfo.streamUrl = micInfo.strConnId
            roomController = otherRoomInfo
            val videoLayer = liveController2.getController(LiveBaseVideoController::class.java)?.videoLayer
            if (videoLayer == null) {
                LogUtil.e(logTag, "startConnMic mLiveVideoLayer == null")
                reportConnMicResult(2)
                onCloseConnOtherMic(6, "mLiveVideoLayer == null")
                return
            }
            // The container is restored first and then moved into the current video layer, and
            // only then is connectOtherRoom called with otherVideoFrame.
            recoveryVideoContainer()
            changeVideoContainer(videoLayer)
            liveController2.getController(LiveBaseVideoController::class.java)?.asAnchorController()
                    ?.connectOtherRoom(otherRoomInfo, otherVideoFrame, connMicCallback)
            //开始计算连麦等待超时
            if (micInfo.iConnStatus == 2) {
                // Seconds are converted to milliseconds, so a value of 15 fires after 15000 ms.
                // The timeout is only armed in status 2, the same status reportConnMicResult
                // requires.
                KaraokeProvider.getMainHandler().postDelayed(connMicTimeoutRunnable, micInfo.uConnMicTimeOutSeconds * 1000)
            }
        } ?: let {
            LogUtil.e(logTag, "onGetConnMicRoomInfo LiveConnMicInfo is null !!!")
            reportConnMicResult(2)
            onCloseConnOtherMic(6, "mLiveConnMicInfo is null")
        }
    }

    override fun onGetRoomInfoResult(rsp: GetRoomInfoRsp?, code: Int, msg: String?) {
        // Ignores a new room-info result while a connection is already in progress, so one session
        // never starts twice.
        if (isCurConnectMicStatus2){
            LogUtil.i(logTag, "onGetConnMicRoomInfo is running!!")
            return
        }

        rsp?.let {
            startConnOtherMic(LiveStreamRoomInfo(rsp.stRoomInfo, rsp.stRoomCDNInfo, rsp.stRoomOtherInfo))
        } ?: let {
            // Analytics stage 1 passes a null controller because no other room info exists.
            RtcConnMicReporter.reportAnchorConnMicResult(LiveStreamRoomInfo(liveDataManager.roomInfo, liveDataManager.roomCdnInfo), null, 1, code, msg, 0L)
            LogUtil.i(logTag, "onGetConnMicRoomInfo failed is null")
            reportConnMicResult(2)
            onCloseConnOtherMic(6, "roomInfoRsp is empty")
        }
    }

    override fun onCloseConnOtherMic(code: Int, msg: String?) {
        // After the base close, the timeout is cancelled and the room disconnected with the same
        // code and message. roomController is then cleared.
        super.onCloseConnOtherMic(code, msg)
        LogUtil.i(logTag, "onCloseConnMic!!  code: $code  msg: $msg")
        KaraokeProvider.getMainHandler().removeCallbacks(connMicTimeoutRunnable)
        liveController2.getController(LiveBaseVideoController::class.java)?.asAnchorController()?.disConnectOtherRoom(code, msg)
        roomController = null
    }
}
