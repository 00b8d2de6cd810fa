/*
 * Shows a matching animation and polls the server with GameMatchRoomRequest until a room comes
 * back, then either opens room creation, enters the returned room, or offers the user's last room
 * in a dialog. The first request is sent from onResume, and each failed or empty reply schedules
 * another one on the main-thread handler, up to MAX_REQ_TIMES sends. onPause cancels pending
 * retries and clears iResume, and replies that arrive while it is false are dropped. exitType and
 * inviteHandled record how the page ends, and onDestroy reports the stay time, exitType and
 * reqCount.
 */
package com.ralroza.party.business.gamecenter.pvp.match

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import com.velrato.common_.game_match.GameMatch
import com.velrato.interface_.game_match.GameMatchOuterClass.GetGameMatchRoomReq
import com.velrato.interface_.game_match.GameMatchOuterClass.GetGameMatchRoomRsp
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.karaoke.common.party.QuariDorEnterParam
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.uiframework.container.KtvContainerActivity
import com.lordaren.base.util.DisplayUtils
import com.lordaren.base.util.ToastUtils
import com.ralroza.module_partylive_common.create.RoomCreateActivity
import com.ralroza.party.business.gamecenter.pvp.match.ui.PvpMatchAnimView
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import rte.gamematch.GameMatchRoomRequest
import app.audio.GlobalRuntime
import com.lordaren.base.util.ThreadUtils

/**
 * Serves as its own RequestListener2, so onReply and onError receive replies for requests sent
 * with this as listener and act only on GameMatchRoomRequest.
 */
class PvpMatchContainerActivity : KtvContainerActivity(), RequestListener2 {

    /**
     * Started in onCreate and again after a rematch click; stopped when the invite dialog appears
     * and in onDestroy.
     */
    private var animView: PvpMatchAnimView? = null
    private var closeView: View? = null
    private var gameId: String? = null
    /**
     * Read with a default of 0 and sent with every match request.
     */
    private var viewPosition: Int? = null
    /**
     * Used as the room-enter source, passed to room creation, and parsed into the report's
     * fromPage and, when numeric, the enter layoutType.
     */
    private var fromReport: String? = null
    private var deepLink: Boolean = false
    private var pageCloseAction: String? = null

    /**
     * Counts sends across the page's whole life, including every resume and rematch; only onCreate
     * resets it.
     */
    private var reqCount: Int = 0
    /**
     * Main-looper handler that queues retries; set to null in onDestroy, so later handler?. calls
     * do nothing.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())
    /**
     * Stays -1 if the page ends by any route that does not set it, and is reported as Int2 in the
     * stay-time report.
     */
    private var exitType: Int = -1 // 1:匹配成功退出；2：用户关闭; 3:代表主动加入邀请房间
    /**
     * True only between onResume and onPause, except that a rematch click also sets it.
     */
    private var iResume: Boolean = false
    /**
     * Set by either dialog button and consumed by the next dismiss, so a button choice is not also
     * treated as a user close.
     */
    private var inviteHandled: Boolean = false
    /**
     * 0 means onCreate never set it, and reportStayTime then sends nothing.
     */
    private var createTime: Long = 0

    override fun finish() {
        // When the switch bit is set and SwordProxy reports the call as supported, the method
        // returns before its own body; the methods below open with the same kind of check.
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[190].toInt() shr 6 and 1) > 0) &&
            SwordProxy.proxyOneArg(null, this, 8727).isSupported
        ) {
            return
        }
        super.finish()
        // No enter animation for the next screen, while this one fades out.
        overridePendingTransition(0, R.anim.fade_out)
    }

    /**
     * Both the first request from onResume and every delayed retry go through here, always with
     * needPlayingRoom = true, so a retry after a failed rematch asks for the last room again.
     */
    private val startMatchRunnable = Runnable {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[207].toInt() shr 2 and 1) > 0) &&
            SwordProxy.proxyOneArg(this, null, 8859).isSupported
        ) {
        } else {
            startMatchReq(needPlayingRoom = true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[187].toInt() shr 6 and 1) > 0) &&
            SwordProxy.proxyOneArg(savedInstanceState, this, 8703).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pvp_match)

        animView = findViewById(R.id.pvp_view)
        closeView = findViewById(R.id.iv_close)
        closeView?.setOnClickListener {
            val clickSwitches = SwordSwitches.switches4
            if (clickSwitches != null && ((clickSwitches[206].toInt() shr 6 and 1) > 0) &&
                SwordProxy.proxyMoreArgs(arrayOf(this, it), null, 8855).isSupported
            ) {
                return@setOnClickListener
            }
            LogUtil.i(TAG, "click mCloseView")
            exitType = 2
            finish()
        }

        gameId = intent.getStringExtra(KEY_GAME_ID)
        viewPosition = intent.getIntExtra(KEY_VIEW_POSITION, 0)
        fromReport = intent.getStringExtra(KEY_FROM_REPORT)
        deepLink = intent.getBooleanExtra(KEY_DEEP_LINK, false)
        pageCloseAction = intent.getStringExtra(KEY_PAGE_CLOSE_ACTION)
        LogUtil.i(
            TAG,
            "onCreate getGameId: $gameId  mFromReport: $fromReport  mIsDeepLink: $deepLink  mViewPosition: $viewPosition"
        )

        // Square side is the screen width minus 50dp, e.g. 1080 px wide at density 3 gives 1080 -
        // 150 = 930, so 930x930; it is applied only when positive.
        val ww = DisplayUtils.getScreenWidth() - DisplayUtil.dipToPx(50.0f)
        if (ww > 0) {
            val layoutParams = animView?.layoutParams
            layoutParams?.width = ww
            layoutParams?.height = ww
        }
        createTime = SystemClock.elapsedRealtime()
        animView?.startAnimation()

        reqCount = 0
    }

    /**
     * Each resume sends a request at once, so returning to the page restarts polling that onPause
     * stopped, and adds to reqCount.
     */
    override fun onResume() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[192].toInt() shr 4 and 1) > 0) &&
            SwordProxy.proxyOneArg(null, this, 8741).isSupported
        ) {
            return
        }
        super.onResume()
        // Set before the request so that its reply passes the foreground check in handleMatchResp.
        iResume = true
        LogUtil.i(TAG, "onResume")
        startMatchRunnable.run()
    }

    override fun onPause() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[192].toInt() shr 6 and 1) > 0) &&
            SwordProxy.proxyOneArg(null, this, 8743).isSupported
        ) {
            return
        }
        super.onPause()
        iResume = false
        LogUtil.i(TAG, "onPause")
        // A request already in flight still replies, but handleMatchResp drops it because iResume
        // is now false.
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[202].toInt() shr 2 and 1) > 0) &&
            SwordProxy.proxyOneArg(null, this, 8819).isSupported
        ) {
            return
        }
        super.onDestroy()

        animView?.stopAnimation()
        handler?.removeCallbacksAndMessages(null)
        // Cleared after removing callbacks, so a reply arriving after destroy cannot queue another
        // retry.
        handler = null

        reportStayTime()
    }

    /**
     * Errors pass a null response, so handleMatchResp skips the success branch and schedules a
     * retry.
     */
    override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[191].toInt() shr 5 and 1) > 0)) {
            val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf(request, errCode, errMsg), this, 8734)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }

        if (request is GameMatchRoomRequest) {
            handleMatchResp(request, null, errCode, errMsg)
        }
        return true
    }

    override fun onReply(request: Request?, response: Response?): Boolean {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[191].toInt() shr 3 and 1) > 0)) {
            val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf(request, response), this, 8732)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }

        if (request is GameMatchRoomRequest) {
            handleMatchResp(request, response)
        }
        return true
    }

    // 处理MatchRoom
    private fun handleMatchResp(
        request: GameMatchRoomRequest,
        response: Response?,
        errCode: Int = 0,
        errMsg: String? = null
    ) {
        // Shared by onReply and onError; on success it hands the parsed reply to the main thread,
        // and on anything else it queues one retry.
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[194].toInt() shr 6 and 1) > 0) &&
            SwordProxy.proxyMoreArgs(arrayOf(request, response, errCode, errMsg), this, 8759).isSupported
        ) {
            return
        }

        LogUtil.i(
            TAG,
            "handleMatchResp gameId: ${request.gameId}  resultCode: ${response?.resultCode}  errCode: $errCode  errMsg: $errMsg  iResume: $iResume"
        )

        // Clears any pending retry first, so at most one retry is queued at a time.
        handler?.removeCallbacksAndMessages(null)

        // 当前页面已不在前台，不刷新结果
        if (!iResume) {
            LogUtil.i(TAG, "handleMatchResp !iResume return!!")
            return
        }

        // Read from the request's protobuf so the reply is handled according to whether it answers
        // a normal poll or a rematch.
        val needPlayingRoom = (request.pbReq as GetGameMatchRoomReq).needPlayingRoom
        // Any other outcome (an error, a nonzero resultCode, missing bytes or a null parse) falls
        // through to a retry posted REQUEST_INTERVAL ms later.
        if (response?.resultCode == 0 && response.pbBytes != null) {
            val matchRsp: GetGameMatchRoomRsp? = GetGameMatchRoomRsp.parseFrom(response.pbBytes)
            if (matchRsp != null) {
                // Dialog and activity work must run on the main thread, whatever thread delivered
                // the reply.
                ThreadUtils.runOnMainThread {
                    val mainSwitches = SwordSwitches.switches4
                    if (mainSwitches != null && ((mainSwitches[167].toInt() shr 6 and 1) > 0) &&
                        SwordProxy.proxyOneArg(null, this, 8543).isSupported
                    ) {
                    } else {
                        handleMatchData(matchRsp, needPlayingRoom)
                    }
                }
                // No retry is scheduled on success; the page now ends or waits for the dialog.
                return
            }
        }

        // 继续发起请求
        handler?.postDelayed(startMatchRunnable, REQUEST_INTERVAL.toLong())
    }

    /**
     * The last-room dialog appears only for needPlayingRoom = true, so a rematch reply, sent with
     * false, always goes to handleMatchRoom.
     */
    private fun handleMatchData(matchRsp: GetGameMatchRoomRsp, needPlayingRoom: Boolean) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[197].toInt() shr 2 and 1) > 0) &&
            SwordProxy.proxyMoreArgs(arrayOf(matchRsp, needPlayingRoom), this, 8779).isSupported
        ) {
            return
        }

        LogUtil.i(
            TAG,
            "handleMatchData isCreate: ${matchRsp.needCreateRoom}  gameId: ${matchRsp.gameInfo?.gameAppid} roomId: ${matchRsp.roomInfo?.roomId}"
        )

        // 有我的房间，弹窗邀请回去继续游戏
        if (matchRsp.hasLastRoomInfo() && !matchRsp.lastRoomInfo.roomId.isNullOrEmpty() && needPlayingRoom) {
            showInviteJoinDialog(matchRsp)
            return
        }
        handleMatchRoom(matchRsp)
    }

    private fun handleMatchRoom(matchRsp: GetGameMatchRoomRsp) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[198].toInt() shr 5 and 1) > 0) &&
            SwordProxy.proxyOneArg(matchRsp, this, 8790).isSupported
        ) {
            return
        }

        // A missing or empty roomId is treated the same as needCreateRoom and leads to room
        // creation instead of entering a room.
        if (matchRsp.needCreateRoom || StringUtils.isEmpty(matchRsp.roomInfo?.roomId)) {
            val intent = Intent(this, RoomCreateActivity::class.java)
            intent.putExtra("key_from_page", 1)
            // Falls back to 0 when the reply carries no gameInfo.
            intent.putExtra("key_match_game_id", matchRsp.gameInfo?.gameAppid ?: 0)
            intent.putExtra("key_web_passback_from_page", fromReport)

            startActivity(intent)
            // Both branches count as a match success and close the page once the next screen is
            // started.
            exitType = 1
            finish()
        } else {
            enterQuariDor(matchRsp.roomInfo, matchRsp.gameInfo)
            exitType = 1
            finish()
        }
    }

    private fun showInviteJoinDialog(matchRsp: GetGameMatchRoomRsp?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[201].toInt() shr 2 and 1) > 0) &&
            SwordProxy.proxyOneArg(matchRsp, this, 8811).isSupported
        ) {
            return
        }

        LogUtil.d("PvpGameControl", "showInviteJoinDialog")

        // Stopped while the dialog is up; a rematch click starts it again.
        animView?.stopAnimation()

        matchRsp?.let { rsp ->
            reportInviteShow(rsp.lastRoomInfo.roomId, rsp.gameInfo.gameAppid)
            KaraCommonDialog.Builder(this)
                .setMessage(
                    GlobalRuntime.getResources().getString(com.belrinor.singpal.R.string.party_game_rande_enter_tips)
                )
                .setPositiveButton(
                    GlobalRuntime.getResources().getString(com.belrinor.singpal.R.string.str_join)
                ) { dialog, which ->
                    onJoinClick(this, rsp, dialog, which)
                }
                .setNegativeButton(GlobalRuntime.getResources().getString(com.belrinor.singpal.R.string.pvp_rematch)) { dialog, which ->
                    onRematchClick(this, rsp, dialog, which)
                }
                .setOnDismissListener({ onInviteDismiss(this, it) })
                .create().show()
        }
    }

    private fun startMatchReq(needPlayingRoom: Boolean) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[193].toInt() shr 7 and 1) > 0) &&
            SwordProxy.proxyOneArg(needPlayingRoom, this, 8752).isSupported
        ) {
            return
        }

        // Incremented before the limit check, so the refused call still counts: the eleventh call
        // leaves reqCount at 11 in the report.
        reqCount++
        LogUtil.i(TAG, "startMatchReq  gameId: $gameId  mReqCount: $reqCount needPlayingRoom: $needPlayingRoom")

        // Nothing else posts a retry after this return, so polling stops while the page stays
        // open.
        if (reqCount > MAX_REQ_TIMES) {
            ToastUtils.showShortRes(com.belrinor.singpal.R.string.str_pvp_match_failed)
            return
        }
        val request = GameMatchRoomRequest(gameId, viewPosition, needPlayingRoom)
        // The reply comes back through onReply or onError of this activity.
        KaraokeProvider.getNetworkSender().send(request, this)
    }

    private fun reportStayTime() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[202].toInt() shr 7 and 1) > 0) &&
            SwordProxy.proxyOneArg(null, this, 8824).isSupported
        ) {
            return
        }

        if (createTime <= 0) {
            return
        }
        // Milliseconds since onCreate, on the elapsedRealtime clock.
        val stayTime = SystemClock.elapsedRealtime() - createTime

        val report = ReadOperationReport(247, 247951, 247951998)
        report.setFieldsInt1(stayTime)
        report.setFieldsStr1("evbero")
        report.setFieldsStr2("game")
        report.setFieldsStr3(gameId)
        report.setFieldsInt2(exitType.toLong())
        report.setFieldsInt3(reqCount.toLong())
        // A null or non-numeric fromReport leaves -1, e.g. "12" gives 12 and "abc" gives -1.
        var fromPage = -1
        try {
            fromPage = Integer.parseInt(fromReport)
        } catch (e: Exception) {
        }
        report.setFromPage(fromPage)
        ClickReportManager.getInstance().report(report)
    }

    private fun enterQuariDor(roomInfo: GameMatch.RoomInfo, gameInfo: GameMatch.GameInfo? = null) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[199].toInt() shr 5 and 1) > 0) &&
            SwordProxy.proxyMoreArgs(arrayOf(roomInfo, gameInfo), this, 8798).isSupported
        ) {
            return
        }

        // Both callers reach this only with a non-empty roomId: handleMatchRoom checks
        // roomInfo.roomId, and the join path checks lastRoomInfo.roomId in handleMatchData.
        val param = QuariDorEnterParam(roomInfo.roomId!!)
        // Null on the join path, which passes no gameInfo.
        param.activityId = gameInfo?.gameAppid
        param.privateRoom = true
        param.muted = false
        // layoutType is set only for a numeric fromReport. Otherwise it keeps the default of
        // QuariDorEnterParam.
        if (StringUtils.isNumeric(fromReport)) {
            param.layoutType = fromReport?.let { Integer.parseInt(it) } ?: 0
        }
        // The intent extras are mapped onto the enter parameters: fromReport as source, deepLink
        // as recording and pageCloseAction as bannerUrl.
        param.source = fromReport
        param.recording = deepLink
        param.bannerUrl = pageCloseAction

        Modular.getPartyService().enterQuariDor(this, param)
    }

    private fun onRematchClick(
        activity: PvpMatchContainerActivity,
        rsp: GetGameMatchRoomRsp,
        dialog: DialogInterface?,
        which: Int
    ): Unit {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[208].toInt() shr 2 and 1) > 0) &&
            SwordProxy.proxyMoreArgs(arrayOf(activity, rsp, dialog, which), null, 8867).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "重新匹配")
        // Keeps the following dismiss from closing the page.
        activity.inviteHandled = true

        // Forced to true so the rematch reply passes the foreground check even if the dialog was
        // shown across a pause.
        activity.iResume = true
        // needPlayingRoom = false makes the reply skip the last-room dialog, and reqCount keeps
        // counting from its earlier value.
        activity.startMatchReq(needPlayingRoom = false)

        activity.reportRematchClick(
            roomId = rsp.lastRoomInfo.roomId,
            activityId = rsp.gameInfo.gameAppid
        )
        activity.animView?.startAnimation()
    }

    private fun onJoinClick(
        activity: PvpMatchContainerActivity,
        rsp: GetGameMatchRoomRsp,
        dialog: DialogInterface?,
        which: Int
    ): Unit {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[207].toInt() shr 3 and 1) > 0) &&
            SwordProxy.proxyMoreArgs(arrayOf(activity, rsp, dialog, which), null, 8860).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "JOIN")
        activity.inviteHandled = true

        // Enters the previous room, not the newly matched one.
        activity.enterQuariDor(rsp.lastRoomInfo)
        activity.reportJoinClick(
            roomId = rsp.lastRoomInfo.roomId,
            activityId = rsp.gameInfo.gameAppid
        )
        // Marks the exit as joining the invited room before the dismiss handler runs.
        activity.exitType = 3
        activity.finish()
    }

    private fun onInviteDismiss(
        activity: PvpMatchContainerActivity,
        dialog: DialogInterface?
    ): Unit {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[209].toInt() shr 3 and 1) > 0) &&
            SwordProxy.proxyMoreArgs(arrayOf(activity, dialog), null, 8876).isSupported
        ) {
            return
        }

        // Consumes the flag so that only a dismiss following a button choice is ignored.
        if (activity.inviteHandled) {
            activity.inviteHandled = false
            return
        }
        activity.exitType = 2
        activity.finish()
    }

    /**
     * Sent each time the invite dialog is shown, with the last room id and the game appid.
     */
    private fun reportInviteShow(roomId: String?, activityId: String?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[203].toInt() shr 5 and 1) > 0) &&
            SwordProxy.proxyMoreArgs(arrayOf(roomId, activityId), this, 8830).isSupported
        ) {
            return
        }

        val report = ReadOperationReport(247, 247951, 247951373)
        report.fieldsInt1 = 5
        report.roomid = roomId
        report.setFieldsStr3(activityId)
        report.setFieldsStr10("ralroza")
        report.setFieldsStr1("evbero")
        ClickReportManager.getInstance().report(report)
    }

    /**
     * Sent on the join button, with the same fields as the show report.
     */
    private fun reportJoinClick(roomId: String?, activityId: String?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[204].toInt() shr 1 and 1) > 0) &&
            SwordProxy.proxyMoreArgs(arrayOf(roomId, activityId), this, 8834).isSupported
        ) {
            return
        }

        val report = ReadOperationReport(248, 248951, 248951375)
        report.roomid = roomId
        report.fieldsInt1 = 5
        report.setFieldsStr3(activityId)
        report.setFieldsStr10("ralroza")
        report.setFieldsStr1("evbero")
        ClickReportManager.getInstance().report(report)
    }

    /**
     * Sent on the rematch button, after the new request has been sent.
     */
    private fun reportRematchClick(roomId: String?, activityId: String?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[204].toInt() shr 7 and 1) > 0) &&
            SwordProxy.proxyMoreArgs(arrayOf(roomId, activityId), this, 8840).isSupported
        ) {
            return
        }

        val report = ReadOperationReport(248, 248951, 248951374)
        report.setFieldsStr3(activityId)
        report.roomid = roomId
        report.fieldsInt1 = 5
        report.setFieldsStr10("ralroza")
        report.setFieldsStr1("evbero")
        ClickReportManager.getInstance().report(report)
    }

    /**
     * The intent extra keys are read in onCreate, each with the type noted beside it.
     */
    companion object {
        const val KEY_GAME_ID = "key_game_id"  // String
        const val KEY_VIEW_POSITION = "key_view_position" // Int
        const val KEY_FROM_REPORT = "key_from_report" // String
        const val KEY_DEEP_LINK = "key_deep_link" // Boolean
        const val KEY_PAGE_CLOSE_ACTION = "key_page_close_action" // String
        /**
         * With REQUEST_INTERVAL 5000 and failing replies, the tenth send leaves at about 45 s plus
         * response times, and the retry after it is refused with the failure toast.
         */
        const val MAX_REQ_TIMES = 10
        const val REQUEST_INTERVAL = 5000

        const val TAG = "PvpMatchContainerActivity1"
    }

}
