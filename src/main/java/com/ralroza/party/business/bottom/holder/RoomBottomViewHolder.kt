/*
 * Declares the bottom-bar contract a room view holder must meet, adding bottom view lookups and
 * update hooks to the gift icon holder contract; view getters may return null.
 */
package com.ralroza.party.business.bottom.holder

import android.view.View
import com.ralroza.party.business.gift.holder.RoomGiftIconViewHolder

interface RoomBottomViewHolder : RoomGiftIconViewHolder {

    // 底部常规功能相关区域。
    fun getBottomChatLayer(): View?  // 底部 -> 聊天Layer
    fun getBottomMoreView(): View?  // 底部 -> 更多
    fun getRootLayer(): View?// 底部 -> 根Layer

    fun getBottomGameView(): View?

    fun autoOpenBottomMoreDialog() {}

    /**
     * This and the next three methods have no default body, so every implementer must define them.
     */
    fun setAdminIcon(isAdmin: Boolean)

    fun updateBottomView()

    fun updateMoreButton()

    fun showRoomBottomMoreRedPointStatus(isShowRedPoint: Boolean)

    /**
     * Empty default body: implementers override only the hooks they need, as with the methods
     * below.
     */
    fun updateThemeInfo() {}

    fun showChatExpandView(expand: Boolean) {}

    fun refreshSelectSongCount(selectSongCount: Long) {}

    fun showChatGuide(msg: String?) {}

    fun showDuetRequestViews(chorusId: Long, textId: Long, seat: Int) {}

    fun hideDuetRequestViews() {}
}
