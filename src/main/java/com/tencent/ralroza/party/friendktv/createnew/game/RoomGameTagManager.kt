/*
 * Places a wrapping row of selectable game tags in the given ConstraintLayout and reports which
 * tag is selected. setSocialGameList reads the bundle values, creates the tag container once,
 * refills it with one RoomGameTagView per game, and then anchors the cover card above the
 * container with margins scaled to the screen. selectGameInfo and isFromGameMatch reflect only
 * what the latest setSocialGameList call stored, so read them after that call.
 */
package com.tencent.ralroza.party.friendktv.createnew.game

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.party.friendktv.createnew.game.ui.RoomGameFlowTagLayout
import com.tencent.ralroza.party.friendktv.createnew.game.ui.RoomGameTagView
import com.lordaren.base.util.DisplayUtils
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import gametag.ActionRegistry
import ixriren.ExtendInfo

class RoomGameTagManager(private val root: ConstraintLayout, private val mBundleData: Bundle?) {

    companion object {
        const val TAG = "RoomGameTagManager"
    }

    /**
     * This becomes null when there is no bundle, and 0 when the bundle lacks the key, since
     * Bundle.getInt defaults to 0; isFromGameMatch is true only for 1.
     */
    private var mFromPage: Int? = 0

    private var mPassBack : String? = null

    // 游戏标签点击
    private var mGameTagClickListener: ActionRegistry? = null

    /**
     * Each tag copies the listener when it is built, so set the listener before setSocialGameList;
     * a later change does not reach tags that already exist.
     */
    fun setRoomGameTagListener(listener: ActionRegistry?) {
        mGameTagClickListener = listener
    }

    // 房间游戏标签的父容器
    private var mGameTagContainerView: RoomGameFlowTagLayout? = null

    fun setSocialGameList(socialGameList: List<ExtendInfo>?) {
        // 跳转游戏PK <指定游戏id>
        val gameId = mBundleData?.getString("key_match_game_id")

        // 游戏PK-> 房间页
        mFromPage = mBundleData?.getInt("key_from_page")
        mPassBack = mBundleData?.getString("key_web_passback_from_page")

        LogUtil.i(TAG, "setSocialGameList size: ${socialGameList?.size}  mDefaultGameId: $gameId  mFromPage: $mFromPage  mPassback: $mPassBack")
        // A null list still updates mFromPage and mPassBack, but it creates no container and
        // leaves existing tags untouched.
        if (socialGameList == null) return
        initGameTagContainerView()

        // 添加游戏列表
        addGameListView(mGameTagContainerView!!, socialGameList, gameId)

        // 重新设置边距
        adjustCoverDependency()

        mGameTagContainerView?.rootView?.parent?.requestLayout()
    }

    private fun initGameTagContainerView() {
        // This guard keeps one container across calls, and addGameListView clears it rather than
        // stacking new ones.
        if (mGameTagContainerView != null) {
            return
        }

        mGameTagContainerView = RoomGameFlowTagLayout(root.context)
        mGameTagContainerView!!.id = R.id.party_game_tag_container_view
        val gameLayoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // The container sits above the name field and spans the underline's width.
        // adjustCoverDependency anchors the cover card to the id set above, so this method must
        // run first.
        gameLayoutParams.bottomToTop = R.id.party_cover_edit_name
        gameLayoutParams.startToStart = R.id.v_underline
        gameLayoutParams.endToEnd = R.id.v_underline
        gameLayoutParams.bottomMargin =
            DisplayUtil.dipToPx(35f)
        (root as? ConstraintLayout)?.addView(mGameTagContainerView, gameLayoutParams)
    }

    // 游戏列表
    private fun addGameListView(
        gameFlowLayout: RoomGameFlowTagLayout,
        socialGameList: List<ExtendInfo?>?,
        gameId: String?
    ) {
        gameFlowLayout.removeAllViews()
        socialGameList ?: return

        // Null entries are skipped, and a tag whose app id equals gameId starts checked.
        socialGameList.forEach { gameItem ->
            gameItem ?: return@forEach
            val tagView = RoomGameTagView(gameFlowLayout.context, null, 0)
            tagView.updateGameInfo(gameItem, gameId)
            tagView.setRoomGameTagListener(mGameTagClickListener)
            gameFlowLayout.addView(tagView)
        }
    }

    private fun adjustCoverDependency() {
        val coverCardView = root.findViewById<View>(R.id.party_cover_card_view)
        coverCardView ?: return

        // The cast requires the card to be a direct child of a ConstraintLayout.
        val cardParams = coverCardView.layoutParams as ConstraintLayout.LayoutParams
        cardParams.bottomToTop = R.id.party_game_tag_container_view

        val bottomHeightConst = DisplayUtil.dipToPx(56f)
        val bottomHeightMin = DisplayUtil.dipToPx(32f)
        // Integer division makes this a whole multiple of bottomHeightMin. With bottomHeightMin at
        // 96 and bottomHeightConst at 168, a screen 1080 high gives 0, which is raised to 96; 2340
        // gives 96; and 3840 gives 192, which is cut to 168.
        val bottomHeightRatio: Int = DisplayUtils.getScreenHeight() / 1920 * bottomHeightMin
        // 限制在最小值与最大值之间
        val bottomHeightFinal = when {
            bottomHeightRatio > bottomHeightConst -> bottomHeightConst
            bottomHeightRatio < bottomHeightMin -> bottomHeightMin
            else -> bottomHeightRatio
        }

        cardParams.topMargin = bottomHeightFinal
        cardParams.bottomMargin = bottomHeightFinal
        coverCardView.layoutParams = cardParams
    }

    val selectGameInfo: ExtendInfo?
        get() {
            // Returns the info of the first checked child in order, or null when there is no
            // container, no children or nothing checked.
            if (mGameTagContainerView != null && mGameTagContainerView!!.childCount > 0) {
                mGameTagContainerView?.let {
                    for (index in 0 until it.childCount) {
                        val view = it.getChildAt(index)
                        if (view is RoomGameTagView && view.isCheck) {
                            return view.tag as? ExtendInfo
                        }
                    }
                }
            }
            return null
        }


    val isFromGameMatch: Boolean
        get() = mFromPage != null && mFromPage == 1
    val webViewPassbackFromPage: String?
        get() = mPassBack
}
