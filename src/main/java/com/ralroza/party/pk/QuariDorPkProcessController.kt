/*
 * Runs a party-room PK match. Incoming IM state messages and mic-sequence snapshots are turned
 * into one shared PkRoomState held in mProcessInfo, and updatePKState is then called with a phase
 * number (0, 1, 2 or 3) that the base controller acts on. Begin handlers create or refill that
 * state. Score and end handlers accept an update only when a state exists and its PK id matches,
 * so a begin or mic-sequence update must come first. View hooks place the enter animation, score
 * bar, countdown and result views into the current room holder's layers, and the finish and quit
 * hooks report results and send the quit request. Each method first checks a switch bit and
 * SwordProxy, and when the proxy reports support it returns early, handing back the proxy's result
 * in the methods that return a value.
 */
package com.ralroza.party.pk

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.business.listener.BusinessNormalListener
import app.message.StateMessage
import app.party.pk.PkViewController
import app.party.pk2.PkViewFactoryImpl
import app.party2.EvbeRoHub
import app.privorix.QuariDorBusiness
import app.pk.PkRoomState
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.ralroza.common.party.process.RoomPKProcessController
import com.ralroza.common.party.process.ui.PKCountDownTimeView
import com.ralroza.common.party.process.ui.PKEnterLottieView
import com.ralroza.common.party.process.ui.PKResultView
import com.ralroza.common.party.process.ui.PKScoreView
import com.ralroza.party.pk.widget.PartyPKResultView
import com.ralroza.party.pk.widget.PartyPKScoreView
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import roommessage.PkMessageBody
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import zenriza.FriendKtvPKQuitReq
import zenriza.FriendKtvPKQuitRsp
import zenriza.FriendKtvPkInfo
import zenriza.PlayingMethodInfo
import ralvibex.PKBeginInfo
import ralvibex.PKDiamondSumInfo
import ralvibex.PKEndInfo
import ralvibex.PkRoomInfo

/**
 * 恋爱房pk
 */
class QuariDorPkProcessController : RoomPKProcessController<StateMessage<PkMessageBody>>() {

    companion object {
        private const val TAG = "QuariDorPKProcessController"
    }

    /**
     * The listener is kept in a field so the controller holds a strong reference to it. quitPk
     * receives it only through a WeakReference, and a listener created inline could be collected
     * before the response arrives.
     */
    private val partyQuitListener = object : BusinessNormalListener<FriendKtvPKQuitRsp, FriendKtvPKQuitReq>() {
        override fun onSuccess(
            response: FriendKtvPKQuitRsp,
            request: FriendKtvPKQuitReq,
            errMsg: String?
        ) {
            // When the switch bit is set and SwordProxy reports the call as supported, the proxied
            // handling replaces this body; the same gate opens every method below.
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[32].toInt() shr 0 and 1) > 0) &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(response, request, errMsg), this, 12257).isSupported
            ) {
                return
            }

            LogUtil.i("BusinessNormalListener", "mPartyQuitPKListener onSuccess uPlaceHold: ${response.uPlaceHold}  resultMsg: $errMsg")
            // 得到结果，刷新界面
            GlobalScope.launch(Dispatchers.Default) {
                // Only uPlaceHold from the response is passed on, and onQuitPkSuccess runs on a
                // Default-dispatcher coroutine rather than on the thread that delivered the
                // response.
                onQuitPkSuccess(
                    response.uPlaceHold
                )
            }
        }

        override fun onError(errCode: Int, errMsg: String?) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[33].toInt() shr 0 and 1) > 0) &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(errCode, errMsg), this, 12265).isSupported
            ) {
                return
            }

            // The base listener's error handling runs before the log line.
            super.onError(errCode, errMsg)
            LogUtil.i("BusinessNormalListener", "mPartyQuitPKListener onError errCode: $errCode  errMsg: $errMsg")
        }
    }

    override fun addPKEnterAnimView(view: PKEnterLottieView) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[61].toInt() shr 6 and 1) > 0) &&
            SwordProxy.proxyOneArg(view, this, 12495).isSupported
        ) {
            return
        }

        // Without a current holder the method does nothing at all, and the view is not even
        // detached from its old parent.
        val rootLayerViewHolder = QuariDorEventDispatcher.dispatcher?.currentHolder()
        if (rootLayerViewHolder != null) {
            // Android throws IllegalStateException when a view that already has a parent is added
            // again, so the view is detached first; this also lets the same view be placed again
            // on repeat calls.
            view.parent?.let {
                (it as ViewGroup).removeView(view)
            }

            val topLayer =
                rootLayerViewHolder.rootLayer.findViewById<View>(R.id.party_room_main_top_layer)
            // indexOfChild returns -1 when the top layer is not a direct child of the root layer,
            // and that case selects the full-size mainPanel fallback.
            val index = rootLayerViewHolder.rootLayer.indexOfChild(topLayer)
            if (index != -1) {
                //pk入场动效图片宽高比
                val rootWidth = rootLayerViewHolder.rootLayer.measuredWidth
                // The height is the measured width scaled by 1.173. For example, 1080 px wide
                // gives (1080 * 1.173).toInt() = 1266 px tall, and a root not yet measured gives 0
                // by 0.
                val rootHeight = rootLayerViewHolder.rootLayer.measuredWidth

                val params = RelativeLayout.LayoutParams(
                    rootWidth,
                    (rootHeight * 1.173F).toInt()
                )
                // Inserting at index + 1 puts the view right after the top layer in child order,
                // so it draws above that layer and below any later children.
                rootLayerViewHolder.rootLayer.addView(view, index + 1, params)
            } else {
                val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
                rootLayerViewHolder.mainPanel?.addView(view, params)
            }
        }
    }

    override fun addPkIngView(countDownTimeView: PKCountDownTimeView, scoreView: PKScoreView) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[64].toInt() shr 2 and 1) > 0) &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(countDownTimeView, scoreView), this, 12515).isSupported
        ) {
            return
        }
        val rootLayerViewHolder = QuariDorEventDispatcher.dispatcher?.currentHolder()
        // Both the score bar and the countdown go into miniPanelContainer, so nothing is added
        // when it or the holder is missing.
        if (rootLayerViewHolder == null || rootLayerViewHolder.miniPanelContainer == null) {
            return
        }

        //------------pk分数界面部分
        val pkScoreViewLp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            DisplayUtil.dipToPx(56f)
        )
        scoreView.parent?.let {
            (it as ViewGroup).removeView(scoreView)
        }

        // Scores are filled only when both sides' room info is present; otherwise the full-width,
        // 56 dp score bar is still added without a showScore call. The cast throws
        // ClassCastException for any other PKScoreView type.
        mProcessInfo?.let {
            val ownerRoomInfo = it.ownerRoom
            val otherRoomInfo = it.otherRoom
            if (ownerRoomInfo != null && otherRoomInfo != null) {
                (scoreView as PartyPKScoreView).showScore(
                    ownerRoomInfo.strRoomCoverUrl,
                    ownerRoomInfo.uDiamondNum,
                    otherRoomInfo.strRoomCoverUrl,
                    otherRoomInfo.uDiamondNum,
                    it.isHost,
                    this@QuariDorPkProcessController
                )
            }
        }
        rootLayerViewHolder.miniPanelContainer?.addView(scoreView, pkScoreViewLp)


        //-------------CountDown部分
        val countDownTimeViewLp = FrameLayout.LayoutParams(
            DisplayUtil.dipToPx(62f),
            DisplayUtil.dipToPx(18f)
        )
        countDownTimeViewLp.gravity = Gravity.CENTER_HORIZONTAL

        countDownTimeView.parent?.let {
            (it as ViewGroup).removeView(countDownTimeView)
        }

        // The 62 by 18 dp countdown is added after the score view, so inside the FrameLayout it
        // draws over the score bar, centred horizontally.
        rootLayerViewHolder.miniPanelContainer?.addView(
            countDownTimeView,
            countDownTimeViewLp
        )
    }

    override fun onHandleMessage(messageTuple: StateMessage<PkMessageBody>) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[76].toInt() shr 2 and 1) > 0) &&
            SwordProxy.proxyOneArg(messageTuple, this, 12611).isSupported
        ) {
            return
        }

        LogUtil.i(TAG, "onHandleMessage PK: " +
                "${messageTuple.message?.roomMessage?.type}  ${messageTuple.message?.roomMessage?.subType}")
        // State 3 carries in-progress messages: subState 1 is the begin and subState 2 a score
        // change, and other subStates are ignored. Begin moves to phase 1 whenever begin info is
        // present, but a score change sets phase 2 only if updatePkProcessInfoByImScoreChanged
        // accepts it. timestamp and the info fields are read from roomMessage through apply.
        if (messageTuple.state == 3) {
            when (messageTuple.subState) {
                //开始
                1 -> {
                    messageTuple.message?.roomMessage?.apply {
                        mPKBeginInfo?.let {
                            updatePkProcessInfoByImBegin(timestamp, it)
                            updatePKState(1)
                        }
                    }
                }
                //分数改变
                2 -> {
                    messageTuple.message?.roomMessage?.apply {
                        mPkDiamondInfo?.let {
                            if (updatePkProcessInfoByImScoreChanged(timestamp, it)) {
                                updatePKState(2)
                            }
                        }
                    }
                }
            }
        }
        // State 4 with subState 3 is the end message. Its room message text becomes the result
        // tips, and phase 3 is set only when the end info matches the current PK id.
        if (messageTuple.state == 4 && messageTuple.subState == 3) {
            messageTuple.message?.roomMessage?.apply {
                mPkEndInfo?.let {
                    if (updatePkProcessInfoByImEnd(messageTuple.message?.roomMessage?.text, it)) {
                        updatePKState(3)
                    }
                }
            }
        }
    }

    fun onServiceTimeChanged(serviceTime: Long) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[71].toInt() shr 7 and 1) > 0) &&
            SwordProxy.proxyOneArg(serviceTime, this, 12576).isSupported
        ) {
            return
        }

        val pkState = getPkState()
        LogUtil.i(
            TAG, "dispatcherServiceTimeChanged" +
                    " serviceTime: $serviceTime  pkState: $pkState"
        )
        val pkRoomState = mProcessInfo
        // Time only moves forward, and only in phase 2. For example, a stored 100 and an incoming
        // 105 store 105 and push phase 2 again, while an incoming 99, or any time in another
        // phase, changes nothing.
        if (pkRoomState != null && serviceTime > pkRoomState.currentTime) {
            if (pkState == 2) {
                pkRoomState.currentTime = serviceTime
                updatePKState(pkState)
            }
        }
    }

    fun updatePkStateByMicSeq(playingMethodInfo: PlayingMethodInfo?) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[73].toInt() shr 1 and 1) > 0) &&
            SwordProxy.proxyOneArg(playingMethodInfo, this, 12586).isSupported
        ) {
            return
        }
        playingMethodInfo?.apply {
            // Bit 0x04 of the mask marks a running PK. A mask of 0x05 gives 0x05 and 0x04 = 4, so
            // the PK counts as running, while 0x03 gives 0 and falls through to phase 0.
            val isRunningPk = (uPlayingStatusMask and 0x04L) > 0
            LogUtil.i(
                TAG, "onHandleMicSeqState " +
                        " uPlayingStatusMask: $uPlayingStatusMask" +
                        "  isRunningPk: $isRunningPk" +
                        "  stFriendKtvPkInfo == null: ${stFriendKtvPkInfo == null}" +
                        " emPkStatus: ${stFriendKtvPkInfo?.emStatus}"
            )
            if (isRunningPk) {
                // apply returns its non-null receiver, so the elvis return fires only when
                // stFriendKtvPkInfo is null, and a running PK without info leaves the phase
                // unchanged. Status 2 and status 3 map to phases 2 and 3. Any other status still
                // refreshes the state, then falls through to phase 0.
                stFriendKtvPkInfo?.apply {
                    updatePkProcessInfoByMicSeq(this)
                    when (this.emStatus) {
                        2 -> {
                            updatePKState(2)
                            return
                        }
                        3 -> {
                            updatePKState(3)
                            return
                        }
                    }
                } ?: return
            }
            // This is reached when no PK is running, or when the running PK has a status other
            // than 2 or 3. A null playingMethodInfo skips the whole block.
            updatePKState(0)
        }
    }

    override fun destroyPkView() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[70].toInt() shr 3 and 1) > 0) &&
            SwordProxy.proxyOneArg(null, this, 12564).isSupported
        ) {
            return
        }
        QuariDorEventDispatcher.dispatcher?.currentHolder()
    }

    /**
     * PK 开始信息
     */
    fun updatePkProcessInfoByImBegin(currentTime: Long, pkBeginInfo: PKBeginInfo) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[87].toInt() shr 6 and 1) > 0) &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(currentTime, pkBeginInfo), this, 12703).isSupported
        ) {
            return
        }
        // The begin message may be the first PK data seen, so the state is created here on demand.
        if (mProcessInfo == null) {
            mProcessInfo = PkRoomState()
        }
        mProcessInfo?.apply {
            pkId = pkBeginInfo.strPKId
            // A non-positive timestamp keeps the previous currentTime.
            if (currentTime > 0) {
                this.currentTime = currentTime
            }
            startTime = pkBeginInfo.uBeginTime
            pkTotalTime = pkBeginInfo.uTotalPKTime
            ownerRoom = pkBeginInfo.stOwnSide
            otherRoom = pkBeginInfo.stOtherSide
            // A non-positive result display time is replaced by 5, written back into pkBeginInfo
            // as well as into the state.
            if (pkBeginInfo.uResultShowTime <= 0) {
                pkBeginInfo.uResultShowTime = 5
            }
            resultShowTime = pkBeginInfo.uResultShowTime

            // isHost is refreshed only when the dispatcher and its dataManager exist; otherwise
            // the previous value stays.
            QuariDorEventDispatcher.dispatcher?.dataManager?.apply {
                isHost = isOwner()
            }
        }
        LogUtil.i(TAG, "updatePkProcessInfoByImBegin currentTime：$currentTime mProcessInfo: $mProcessInfo")
    }

    /**
     * 结束信息
     */
    fun updatePkProcessInfoByImEnd(endTips: String?, pkEndInfo: PKEndInfo): Boolean {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[90].toInt() shr 2 and 1) > 0)) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf<Any?>(endTips, pkEndInfo), this, 12723)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as Boolean
            }
        }

        // Returning false stops onHandleMessage from setting phase 3 for an end message that has
        // no PK state behind it.
        if (mProcessInfo == null) {
            LogUtil.i(TAG, "updatePkProcessInfoByImEnd but mProcessInfo is null!!")
            return false
        }

        // End info from a different PK id is ignored, so an end message for another match cannot
        // close the current one.
        if (!StringUtils.contentEquals(pkEndInfo.strPKId, mProcessInfo?.pkId)) {
            LogUtil.i(TAG, "updatePkProcessInfoByImEnd but pkId not equal!! pkEndInfo.strPKId：${pkEndInfo.strPKId}  mProcessInfo!!.pkId: ${mProcessInfo?.pkId}")
            return false
        }

        // Only the room info, result timing, winner and tips are replaced; pkId, start time and
        // currentTime keep the values set by the begin or mic-sequence update.
        mProcessInfo?.apply {
            ownerRoom = pkEndInfo.stOwnSide
            otherRoom = pkEndInfo.stOtherSide
            if (pkEndInfo.uResultShowTime <= 0) {
                pkEndInfo.uResultShowTime = 5
            }
            resultShowTime = pkEndInfo.uResultShowTime
            winnerUid = pkEndInfo.uWinnerUid
            resultTips = endTips

            QuariDorEventDispatcher.dispatcher?.dataManager?.apply {
                isHost = isOwner()
            }
        }
        LogUtil.i(TAG, "updatePkProcessInfoByImEnd mProcessInfo: $mProcessInfo")
        return true
    }

    /**
     * 分数改变
     */
    fun updatePkProcessInfoByImScoreChanged(
        currentTime: Long,
        pkDiamondSumInfo: PKDiamondSumInfo
    ): Boolean {
        val switches6 = SwordSwitches.switches6
        // In methods that return a value, the gate hands back the proxy's result, cast to the
        // declared return type.
        if (switches6 != null && ((switches6[92].toInt() shr 4 and 1) > 0)) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf<Any?>(currentTime, pkDiamondSumInfo), this, 12741)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as Boolean
            }
        }
        if (mProcessInfo == null) {
            LogUtil.i(TAG, "updatePkProcessInfoByImScoreChanged but mProcessInfo is null!!")
            return false
        }

        if (!StringUtils.contentEquals(pkDiamondSumInfo.strPKId, mProcessInfo?.pkId)) {
            LogUtil.i(TAG, "updatePkProcessInfoByImScoreChanged pKId not equal mProcessInfo!!.pkId：${mProcessInfo?.pkId}" +
                    "  pkDiamondSumInfo.strPKId：${pkDiamondSumInfo.strPKId}")
            return false
        }

        // Diamond sums are written into the existing room objects, so both sides must already be
        // set by a begin or mic-sequence update. Without them the change is rejected and phase 2
        // is not set.
        if (mProcessInfo?.otherRoom == null || mProcessInfo?.ownerRoom == null) {
            LogUtil.i(TAG, "updatePkProcessInfoByImScoreChanged PkRoomInfo is null!!")
            return false
        }

        mProcessInfo?.apply {
            if (currentTime > 0) {
                this.currentTime = currentTime
            }
            // The other-side sum goes to otherRoom and the own-side sum to ownerRoom, matching the
            // sides assigned at begin.
            otherRoom?.uDiamondNum = pkDiamondSumInfo.uOtherSideDiamondSum
            ownerRoom?.uDiamondNum = pkDiamondSumInfo.uOwnSideDiamondSum
        }
        LogUtil.i(TAG, "updatePkProcessInfoByImScoreChanged currentTime：$currentTime mProcessInfo: $mProcessInfo")
        return true
    }

    /**
     * Rebuilds the state from a mic-sequence snapshot, creating it on demand. Unlike the IM begin
     * path, it also takes result tips and winner from the snapshot, and it leaves currentTime to
     * the mic list.
     */
    fun updatePkProcessInfoByMicSeq(pkInfo: FriendKtvPkInfo) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[80].toInt() shr 1 and 1) > 0) &&
            SwordProxy.proxyOneArg(pkInfo, this, 12642).isSupported
        ) {
            return
        }

        if (mProcessInfo == null) {
            mProcessInfo = PkRoomState()
        }
        mProcessInfo?.apply {
            pkId = pkInfo.strPkId
            startTime = pkInfo.uBeginTime
            pkTotalTime = pkInfo.uTotalPkTime
            if (pkInfo.uResultShowTime <= 0) {
                pkInfo.uResultShowTime = 5
            }
            resultShowTime = pkInfo.uResultShowTime
            resultTips = pkInfo.strStatusReason
            winnerUid = pkInfo.uWinnerUid
            // Room identity is filled only when absent, so room info already set by a begin
            // message is kept, while the diamond count below is refreshed on every call.
            if (otherRoom == null) {
                otherRoom = PkRoomInfo()
                otherRoom?.apply {
                    strRoomId = pkInfo.strOtherSideRoomId
                    strRoomCoverUrl = pkInfo.strOtherSideFaceUrl
                    uUid = pkInfo.uOtherSideUid
                    strRoomName = pkInfo.strOtherSideRoomName
                }
            }
            otherRoom?.uDiamondNum = pkInfo.uOtherSideDiamondNum

            // The own side is built from the data manager's owner uid, room id and room cover; if
            // the dispatcher or dataManager is missing, the new PkRoomInfo keeps its default
            // fields.
            if (ownerRoom == null) {
                ownerRoom = PkRoomInfo()
                QuariDorEventDispatcher.dispatcher?.dataManager?.apply {
                    ownerRoom?.uUid = getOwnerUid()
                    ownerRoom?.strRoomId = getRoomId()
                    ownerRoom?.strRoomCoverUrl = roomInfo?.strFaceUrl
                }
            }
            ownerRoom?.uDiamondNum = pkInfo.uDiamondNum

            QuariDorEventDispatcher.dispatcher?.dataManager?.apply {
                mProcessInfo?.isHost = isOwner()

                // currentTime is taken from the mic list's uNowTime only when it is positive, so a
                // mic list without a time keeps the previous value.
                getMicList()?.let {
                    if (it.uNowTime > 0) {
                        mProcessInfo?.currentTime = it.uNowTime
                    }
                }
            }
        }
        LogUtil.i(TAG, "updatePkProcessInfoByMicSeq mProcessInfo: $mProcessInfo")
    }


    override fun initPkView(): PkViewController? {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[60].toInt() shr 2 and 1) > 0)) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 12483)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as PkViewController?
            }
        }

        var pkController: PkViewController? = null
        val playMainView = QuariDorEventDispatcher.dispatcher?.currentHolder()?.playView
        // Returns null when there is no play view or no host fragment reference. Otherwise a
        // PkViewFactoryImpl, built from that reference and the play view's context, serves as the
        // controller.
        if (playMainView == null) {
            return pkController
        }

        val roomActivityRef = QuariDorEventDispatcher.dispatcher?.hostFragmentRef ?: return pkController
        val viewFactory = PkViewFactoryImpl(roomActivityRef, playMainView.context)
        pkController = viewFactory
        return pkController
    }

    override fun showPkResultView(
        view: PKResultView,
        processInfo: PkRoomState,
        resultType: Int
    ) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[67].toInt() shr 0 and 1) > 0) &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, processInfo, resultType), this, 12537).isSupported
        ) {
            return
        }

        val rootLayerViewHolder = QuariDorEventDispatcher.dispatcher?.currentHolder()
        if (rootLayerViewHolder == null) {
            return
        }

        view.parent?.let {
            (it as ViewGroup).removeView(view)
        }

        // The placement is the same as for the enter animation: the view is detached, then
        // inserted just above the top layer at width by (width * 1.173), or at full size in
        // mainPanel when the top layer is missing.
        val topLayer =
            rootLayerViewHolder.rootLayer.findViewById<View>(R.id.party_room_main_top_layer)
        val index = rootLayerViewHolder.rootLayer.indexOfChild(topLayer)
        if (index != -1) {
            //pk结果图片宽高比
            val rootWidth = rootLayerViewHolder.rootLayer.measuredWidth
            val rootHeight = rootLayerViewHolder.rootLayer.measuredWidth

            val params = RelativeLayout.LayoutParams(
                rootWidth,
                (rootHeight * 1.173F).toInt()
            )
            rootLayerViewHolder.rootLayer.addView(view, index + 1, params)
        } else {
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            rootLayerViewHolder.mainPanel?.addView(view, params)
        }
        (view as PartyPKResultView).showResult(
            processInfo.isHost,
            resultType,
            processInfo.ownerRoom?.strRoomCoverUrl,
            processInfo.ownerRoom?.uDiamondNum,
            processInfo.otherRoom?.strRoomCoverUrl,
            processInfo.otherRoom?.uDiamondNum,
            processInfo.resultShowTime,
            processInfo.resultTips,
            this
        )
        // Result types 1 and 3 are reported as they are, and every other value is reported as 2;
        // for example, 0 reports 2.
        val winState = when (resultType) {
            1 -> 1
            3 -> 3
            else -> 2
        }
        EvbeRoHub.partyReporter.reportResultShow(winState)
    }


    override fun onFinishResultPage(endFunctionType: Int) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[70].toInt() shr 6 and 1) > 0) &&
            SwordProxy.proxyOneArg(endFunctionType, this, 12567).isSupported
        ) {
            return
        }

        // apply is inline, so this return leaves the whole method. When either room is missing,
        // nothing is reported and super.onFinishResultPage does not run.
        mProcessInfo?.apply {
            val ownerRoom = ownerRoom
            val otherRoom = otherRoom
            if (otherRoom == null || ownerRoom == null) {
                return
            }
            // A winner uid matching the own side gives 1, the other side gives 2, and anything
            // else gives 3. If both sides share a uid, the own-side branch wins, because when
            // checks its branches in order.
            val winState = when (winnerUid) {
                ownerRoom.uUid -> 1
                otherRoom.uUid -> 2
                else -> 3
            }
            // End types 0 and 1 report quit reason 1, and all other types report 2.
            val quitReason = when (endFunctionType) {
                0, 1 -> 1
                else -> 2
            }
            EvbeRoHub.partyReporter.reportFinishPage(winState, quitReason)
        }
        super.onFinishResultPage(endFunctionType)
    }

    override fun onFinishTime(endFunctionType: Int, forced: Boolean) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[75].toInt() shr 3 and 1) > 0) &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(endFunctionType, forced), this, 12604).isSupported
        ) {
            return
        }

        // The base handling runs first. The mic list is refreshed only for a forced finish with type 1.
        super.onFinishTime(endFunctionType, forced)
        if (endFunctionType == 1 && forced) {
            QuariDorEventDispatcher.getInstance()?.forceRefreshMicList()
        }
    }

    override fun onQuitPkBtnClick() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[74].toInt() shr 2 and 1) > 0) &&
            SwordProxy.proxyOneArg(null, this, 12595).isSupported
        ) {
            return
        }

        // The base click handling and the report run before the request, and the report may carry
        // a null pkId or uid.
        super.onQuitPkBtnClick()
        val pkId = mProcessInfo?.pkId
        LogUtil.i(TAG, "onQuitPkBtnClick pkId: $pkId")
        EvbeRoHub.partyReporter.reportQuitPk(pkId, mProcessInfo?.otherRoom?.uUid)
        // The quit request is sent only with a non-empty PK id; pkId!! reuses the value read above
        // from the same state.
        if (mProcessInfo != null && !StringUtils.isEmpty(mProcessInfo!!.pkId)) {
            QuariDorBusiness.quitPk(
                pkId!!,
                WeakReference(partyQuitListener)
            )
        }
    }
}
