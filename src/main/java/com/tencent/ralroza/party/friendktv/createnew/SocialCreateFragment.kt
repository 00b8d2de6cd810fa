/*
 * Adapts the room-creation screen for the chat tab by supplying its own create data, tab text and
 * cover layout. It hands game-tag selection to a RoomGameTagManager, which setSocialGameList
 * creates on its first call from the match info and the fragment arguments, attached to the
 * binding root. The game getters read the current selection from that manager and return null or
 * false until it exists. onDestroyView drops the manager, so the next setSocialGameList call
 * builds a new one on the new view.
 */
package com.tencent.ralroza.party.friendktv.createnew

import android.graphics.Color
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.party.friendktv.createnew.game.RoomGameTagManager
import com.lordaren.base.util.DisplayUtils
import com.ralroza.module_partylive_common.reporter.RoomCreateReporter
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import gametag.RoomGameTagListener
import zenriza.FriendKtvPvpGameInfo
import ixriren.ExtendInfo

class SocialCreateFragment: RoomCreateFragment() {
    companion object

    private val highlightColor = Color.parseColor("#2233CE")
    private var gameTagManager: RoomGameTagManager? = null

    private var selectedMatchGameId: String? = null
    private val createRoomData = RoomCreateData(1)

    override fun getCreateRoomData(): RoomCreateData {
        return createRoomData
    }

    override fun getRoomTypeText(): String {
        return getString(R.string.room_tab_chat)
    }

    override fun getSelectGameId(): String? {
        // Null when there is no manager or no selected game, so callers must handle the case where
        // no game is chosen.
        return gameTagManager?.selectGameInfo?.uGameAppId?.toString()
    }

    override fun getSocialGameInfo(): RoomGameInfo {
        // Each value reads the manager separately. With no manager all four are null, which
        // RoomGameInfo accepts.
        val gameId = gameTagManager?.selectGameInfo?.uGameAppId?.toString()
        val gameConfig = gameTagManager?.selectGameInfo?.uGameConfig
        val gameName = gameTagManager?.selectGameInfo?.strName
        val pass = gameTagManager?.webViewPassbackFromPage

        LogUtil.i("SocialCreateFragment", "getSocialGameId gameId: ${gameId}  passback: $pass")
        return RoomGameInfo(gameId, gameConfig, gameName, pass)
    }

    override fun isFromPvpGameMatch(): Boolean {
        // Comparing with true turns a missing manager into false.
        return gameTagManager?.isFromGameMatch == true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The manager was built on the old root layout. Clearing it makes the next
        // setSocialGameList call rebuild it for the new view.
        gameTagManager = null
    }

    override fun setSocialGameList(list: List<ExtendInfo>?, matchGameInfo: FriendKtvPvpGameInfo?) {
        LogUtil.i("SocialCreateFragment", "setSocialGameList size: ${list?.size}")
        // Without a binding there is no root to attach the manager to, so the list is ignored.
        if (viewBinding == null) {
            return
        }

        if (gameTagManager == null) {
            val params = Bundle()
            // Match info fills the params first. Any argument values below overwrite the same
            // keys.
            matchGameInfo?.let {
                params.putString("key_match_game_id", it.strGameAppid)
                params.putString("key_web_passback_from_page", "9100")
                selectedMatchGameId = it.strGameAppid
            }

            // Values passed in the fragment arguments take precedence over the match info
            if (arguments != null && arguments?.containsKey("key_match_game_id") == true) {
                params.putString("key_match_game_id", arguments?.getString(
                    "key_match_game_id"))
                params.putString("key_web_passback_from_page", arguments?.getString(
                    "key_web_passback_from_page"))
                // A missing key_from_page defaults to 9100, and the elvis repeats that default for
                // the nullable arguments chain.
                params.putInt("key_from_page", arguments?.getInt("key_from_page",
                    9100) ?: 9100)
            }
            // The cast requires the binding root to be a ConstraintLayout, otherwise it throws.
            gameTagManager = RoomGameTagManager(viewBinding?.root as ConstraintLayout, params)
        }
        // The listener is set again on every call, not only when the manager is new. Null items
        // are logged but not reported.
        gameTagManager?.setRoomGameTagListener(object: RoomGameTagListener {
            override fun onClickGameTag(item: ExtendInfo?) {
                LogUtil.i("SocialCreateFragment", "onClickGameTag gameId: ${item?.uGameAppId}")
                item?.let {
                    RoomCreateReporter.reportButtonClick(
                        getCreateRoomData().getReportTabType(),
                        "gameID: ${item.uGameAppId}"
                    )
                }
            }
        })
        gameTagManager?.setSocialGameList(list)
    }

    override fun setupViews(viewBinding: RoomCreateViewBinding?) {
        super.setupViews(viewBinding)
        if (viewBinding == null) {
            return
        }
        viewBinding.btnHandleParty.setTextColor(highlightColor)
        val layoutParams = viewBinding.ivCoverCardView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.bottomToTop = R.id.party_game_tag_container_view
        var margin = DisplayUtil.dipToPx(56f)
        val margin2 = DisplayUtil.dipToPx(32f)
        // Integer division makes this a whole multiple of the 32dp value. A 1800px screen gives 0,
        // which is raised to 32dp. A 2400px screen gives exactly 32dp. A 4000px screen gives 64dp,
        // which skips the branch and leaves 56dp.
        val scaledMargin = DisplayUtils.getScreenHeight() / 1920 * margin2
        // Keep the margin between the 32dp and 56dp bounds
        if (scaledMargin <= margin) {
            margin = if (scaledMargin < margin2) margin2 else scaledMargin
        }
        layoutParams.bottomMargin = margin
        layoutParams.topMargin = margin
    }
}
