/*
 * Drives the mini bar of the game from state and subState pairs. The pairs arrive from IM
 * messages, mic data or the main panel. handleIMData, handleMicSepData and onData all funnel into
 * dispatchState, which maps each pair to a base-class step (wait, join, begin, spin, eliminate,
 * win) or removes the bar. currentInfo keeps the latest info from IM or mic data for looking up
 * avatars by uid. Binding the view fades the tracked groups out, and removing the bar resets the
 * counters and fades them back in.
 */
package com.ralroza.party.superwinner.controller

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import app.torlalin.ThreadUtils2
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import app.torvorix.MiniTurnplateController
import app.url.URLUtil2
import torvorix.TorvoRixData
import displayutil.DisplayUtil
import roommessage.PkMessageBody
import util.text.StringUtils
import sellaren.SuperWinnerInfo

/**
 * stage counts the joined avatars already shown in the bar. ended keeps the begin step to one
 * run per game.
 */
class PartyTorvoRixMiniCtrl(context: Context, rootView: ViewGroup?, hideViewGroup: ViewGroup?) :
    MiniTurnplateController<PkMessageBody, SuperWinnerInfo>(context, rootView, hideViewGroup) {

    /**
     * Replaced by IM and mic data but not by onData; read only when an elimination arrives with a
     * uid.
     */
    private var currentInfo: SuperWinnerInfo? = null

    override fun bindView(rootView: ViewGroup, view: View?) {
        if (view != null) {
            // The bar is added at full width with a fixed height of 56 dp.
            rootView.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dipToPx(56f)))
            // Adding the bar starts the fade-out of the tracked groups and clears busy.
            hideGroup()
            LogUtil.d("PartyTorvoRixMiniCtrl", "addView")
        }
    }

    /** The room's IM messages reach the bar through the plugin's onMessage. */
    override fun onMessage(message: TorvoRixData<PkMessageBody>) = handleIMData(message)

    /**
     * Null data is ignored; currentInfo is replaced before the owner check below, so it still
     * updates even when the dispatch is skipped.
     */
    fun handleIMData(data: TorvoRixData<PkMessageBody>?) {
        LogUtil.d("PartyTorvoRixMiniCtrl", "handleIMData state = ${data?.state}, subState = ${data?.subState}")
        data?.let {
            currentInfo = data.data?.roomMessage?.superWinnerInfo
            // A state 3 IM message is dropped for the room owner; if the dispatcher or its data
            // manager is null, the message is dispatched as usual.
            if (data.state == 3) {
                val roomEventDispatcher = QuariDorEventDispatcher.dispatcher
                val roomDataManager = roomEventDispatcher?.dataManager
                if (roomDataManager != null && roomDataManager.isOwner()) {
                    return
                }
            }
            dispatchState(data.state, data.subState, currentInfo)
        }

    }

    /**
     * Here the payload is already the SuperWinnerInfo, so it is stored and dispatched directly,
     * without a uid.
     */
    fun handleMicSepData(data: TorvoRixData<SuperWinnerInfo>?) {
        LogUtil.d("PartyTorvoRixMiniCtrl", "handleMicSepData state = ${data?.state}, subState = ${data?.subState}")
        data?.let {
            currentInfo = data.data
            dispatchState(data.state, data.subState, data.data)
        }
    }

    /**
     * Dispatch is posted to the main thread with playerUid, so an elimination is resolved against
     * currentInfo; this path never changes currentInfo.
     */
    override fun onData(data: TorvoRixData<SuperWinnerInfo>) {
        LogUtil.d("PartyTorvoRixMiniCtrl", "updateStateByMainPanel state = ${data?.state}, subState = ${data?.subState}")
        ThreadUtils2.runOnMainThread {
            data?.let { dispatchState(data.state, data.subState, data.data, data.playerUid) }
        }
    }

    override fun onEnd() {
    }

    /**
     * After the base class handles the click, the tracked groups fade out.
     */
    override fun notifyMiniClick() {
        super.notifyMiniClick()
        hideGroup()
    }

    override fun onStart() {
        LogUtil.d("PartyTorvoRixMiniCtrl", "roomDestroy")
        removeMiniTurnplate()
    }

    /** The dispatcher hears the mini panel's clicks. */
    fun bindDispatcher(listener: ClickListener) = setClickListener(listener)

    /**
     * Room teardown reuses onStart, which removes the bar.
     */
    fun onRoomDestroy() {
        onStart()
    }

    /**
     * Pairs not listed below do nothing; for example, state 1 with subState 5 only calls
     * createView.
     */
    fun dispatchState(state: Int, subState: Int, superWinnerInfo: SuperWinnerInfo?, uid: Long? = null) {
        when (state) {
            0 -> {
                when (subState) {
                    0 -> {
                        removeMiniTurnplate()
                    }
                }
            }
            1 -> {
                createView()
                when (subState) {
                    0 -> {
                        // The counters are reset only when checkSameGame returns false, so a
                        // repeated wait message for the same game keeps the avatars already
                        // counted.
                        if (!checkSameGame(superWinnerInfo?.strSuperWinnerId)) {
                            stage = 0
                            ended = false
                            goWaitForJoin()
                        }
                    }
                    1 -> {
                        if (superWinnerInfo == null) {
                            return
                        }
                        // Only players beyond the already shown count are added
                        val offset = stage
                        // Example: with stage 2 and five players, indices 4, 3 and 2 are joined in
                        // that order and stage ends at 5; if the size is not above stage, the
                        // range is empty and nothing is added.
                        for (i in (superWinnerInfo.vctPlayerInfo.size - 1) downTo offset){
                            val avatarUrl = URLUtil2.getDefaultAvatarUrl(
                                superWinnerInfo.vctPlayerInfo[i].uUid,
                                superWinnerInfo.vctPlayerInfo[i].uHeadTimestamp
                            )
                            stage++
                            goJoinGame(avatarUrl)
                        }
                    }
                }
            }
            2 -> {
                createView()
                when (subState) {
                    0 -> {
                        if (!ended) {
                            ended = true
                            goBegin()
                        }
                    }
                    1 -> {
                        goSpinning()
                    }
                    2 -> {
                        // With a uid, currentInfo.vctOuterInfo is searched and the last matching
                        // entry wins; without a uid, the last entry of the passed info is used.
                        var avatarUrl: String? = null
                        if (uid != null) {
                            currentInfo?.let {
                                it.vctOuterInfo?.let {
                                    for (playerInfo in it) {
                                        if (playerInfo.uUid == uid) {
                                            avatarUrl = URLUtil2.getDefaultAvatarUrl(playerInfo.uUid, playerInfo.uHeadTimestamp)
                                        }
                                    }
                                }
                            }
                        } else {
                            superWinnerInfo?.let { info ->
                                avatarUrl = URLUtil2.getDefaultAvatarUrl(
                                    info.vctOuterInfo.last().uUid,
                                    info.vctOuterInfo.last().uHeadTimestamp
                                )
                            }
                        }
                        // A null or empty URL, such as an unmatched uid, shows no elimination.
                        if (!StringUtils.isEmpty(avatarUrl)) {
                            goWasEliminated(avatarUrl)
                        }
                    }
                    3 -> {
                        if (superWinnerInfo == null) {
                            return
                        }
                        val info = superWinnerInfo.stWinnerInfo
                        // The winner's avatar is shown together with uTotalFees from the same
                        // info.
                        goWin(URLUtil2.getDefaultAvatarUrl(info.uUid, info.uHeadTimestamp), superWinnerInfo.uTotalFees)
                    }
                }
            }
            // State 3 subState 0 removes the bar exactly as state 0 subState 0 does.
            3 -> {
                when (subState) {
                    0 -> {
                        removeMiniTurnplate()
                    }
                }
            }
        }
    }

    fun removeMiniTurnplate() {
        // Without a bar there is nothing to reset, and the fade-in is not restarted.
        if (miniView == null) {
            return
        }
        stage = 0
        ended = false
        LogUtil.d("PartyTorvoRixMiniCtrl", "removeMiniTurnplate")
        // If the root reference is gone, miniView is kept, but the counters are still reset and
        // the fade-in still runs.
        if (rootRef?.get() != null) {
            rootRef?.get()?.removeView(miniView)
            miniView?.releaseAnimator()
            miniView = null
        }
        showViewGroup()
    }

    fun showViewGroup() {
        LogUtil.d("PartyTorvoRixMiniCtrl", "showViewGroup")
        // busy is true while the groups are shown and false after hideGroup.
        busy = true
        val shownAnimation = AlphaAnimation(0f, 1f).apply {
            duration = 400
            // fillAfter keeps the final alpha; both views share one 400 ms animation object.
            fillAfter = true
        }
        rootRef?.get()?.startAnimation(shownAnimation)
        hideRef?.get()?.startAnimation(shownAnimation)
    }

    fun hideGroup() {
        LogUtil.d("PartyTorvoRixMiniCtrl", "hideViewGroup")
        busy = false
        // This is the reverse of showViewGroup: alpha goes from 1 to 0 over 400 ms and stays at 0.
        val shownAnimation = AlphaAnimation(1f, 0f).apply {
            duration = 400
            fillAfter = true
        }
        rootRef?.get()?.startAnimation(shownAnimation)
        hideRef?.get()?.startAnimation(shownAnimation)
    }

    companion object

}
