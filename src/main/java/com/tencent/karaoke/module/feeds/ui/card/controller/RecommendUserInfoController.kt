/*
 * Drives the author-info part of a recommend feed card. It binds user data built from the FeedData
 * into a UserView and changes that view as the card is shown, hidden, seeked or asked for a follow
 * guide. In bind, show and hide the base class runs first, then the view is updated.
 */
package com.tencent.karaoke.module.feeds.ui.card.controller

import android.view.View
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.module.feed.recommend.player.RecommendMediaPlayer
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import feed.card.UserView
import app.ui.click.ViewCallback
import app.feed.convert.FeedUserMapper

@Suppress("UNUSED")
class RecommendUserInfoController(
    private val iCardUserInfoView: UserView,
    itemType: Int,
    innerEventDispatcher: CardEventDispatcher
) : RecommendBaseController(iCardUserInfoView.view, itemType, innerEventDispatcher) {

    companion object {
        private const val TAG = "RecommendUserInfoController"
    }

    override fun bindData(
        data: FeedData,
        rootView: View,
        fragment: KtvBaseFragment,
        index: Int,
        list: List<Any>?,
        feedClickListener: ViewCallback
    ) {
        super.bindData(data, rootView, fragment, index, list, feedClickListener)

        // Only the first list element is used, turned into a string; a null or empty list gives a
        // null payload. For example, list ["x", 2] gives "x".
        val payload = if (list.isNullOrEmpty()) null else list[0].toString()
        iCardUserInfoView.bindData(
            FeedUserMapper.buildUserInfo(data),
            position,
            payload,
            feedClickListener
        )
    }

    /**
     * Each show resets the user info, undoing any hide done by showFollowGuide.
     */
    override fun onShow(index: Int, id: String?, player: RecommendMediaPlayer?, visible: Boolean) {
        super.onShow(index, id, player, visible)
        iCardUserInfoView.resetUserInfo()
    }

    override fun onHide(player: RecommendMediaPlayer?, visible: Boolean) {
        super.onHide(player, visible)
        iCardUserInfoView.showUserInfo()
    }

    /**
     * Uses GONE rather than INVISIBLE, so the user info area gives up its layout space while
     * hidden. No base call is made here.
     */
    override fun onSeekVisible(visible: Boolean) {
        iCardUserInfoView.view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Only hides the user info view; a later onShow resets it and onHide shows it again.
     */
    fun showFollowGuide() {
        iCardUserInfoView.hideUserInfo()
    }

}
