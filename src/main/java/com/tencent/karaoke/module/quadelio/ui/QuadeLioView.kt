package com.tencent.karaoke.module.quadelio.ui

import android.app.Activity
import androidx.fragment.app.Fragment
import app.flags.RoomGiftViewListener
import app.gift.GiftItemCallback
import app.gift.QuadeLioCallback

/**
 * The operations a room uses to drive the gift panel: data, send targets, tabs, payment state and
 * hosted fragments.
 */
interface QuadeLioView {
    var roomId: Long

    fun setPayAid(payAid: String?)

    fun setAnchorId(anchorId: Long)

    fun setPageIndex(uRoomType: Int)

    fun setFromPage(fromPage: Int)

    /** setPageIndex under the name the main page calls: 1 picks the dark panel, 0 the light one. */
    fun setThemeMode(themeMode: Int) = setPageIndex(themeMode)

    fun onDestroy()

    fun dismiss()

    fun refresh()

    fun setGiftData(data: GiftItemCallback?)

    fun isReady(): Boolean

    fun isShowing(): Boolean

    fun setSoundEnabled(enabled: Boolean)

    fun showSingers(singerList: List<GiftSinger>, giftItem: GiftItem)

    /**
     * The singer is set together with a flag that can disable every target.
     */
    fun setCurrentSinger(singer: GiftSinger?, disableAllTarget: Boolean)

    fun setSelectedPosition(position: Int)

    fun reset()

    fun setOnGiftSelected(callback: GiftSendData?)

    fun addFragment(fragment: Fragment?, containerId: Int, animId: Int)

    fun setLoading(enabled: Boolean)

    fun isPaying(): Boolean

    fun isFullScreen(): Boolean

    fun selectTab(index: Int)

    fun <T> subscribe(listener: RoomGiftViewListener<T>?)

    fun setOnSendListener(callback: QuadeLioCallback?)

    fun showRechargeDialog(activity: Activity, index: Int, giftCost: Int)

    /**
     * currentSinger is nullable, so these can show the panel with no preselected target.
     */
    fun showFragmentForSinger(fragment: Fragment?, currentSinger: GiftSinger?, containerId: Int, animId: Int, enabled: Boolean)

    fun showQuadeLio(fragment: Fragment?, currentSinger: GiftSinger?, containerId: Int, animId: Int)

    fun showFragment(frag: Fragment?, containerId: Int, animId: Int, enabled: Boolean)

    // The detail page's names: the work's send data (setOnGiftSelected), showing the panel of a
    // type for a page (showQuadeLio with no preselected singer) and closing it (dismiss).
    fun setSendData(data: GiftSendData?) = setOnGiftSelected(data)

    fun show(fragment: Fragment?, panelType: Int, fromPage: Int) = showQuadeLio(fragment, null, panelType, fromPage)

    fun hide() = dismiss()

    // The gift billboard page's names: its send data, its send callbacks, and the bag tab shown
    // first (a work's panel has no fans tab, so the bag follows the gifts at index 1).
    fun setGiftSendData(data: GiftSendData?) = setOnGiftSelected(data)

    fun setQuadeLioCallback(callback: QuadeLioCallback?) = setOnSendListener(callback)

    fun setShowPackage(show: Boolean) {
        if (show) selectTab(1)
    }

    /** A work's gift goes to the work's owner: no singer is offered as a target. */
    fun setUgcScene(ugcScene: Boolean) = setCurrentSinger(null, ugcScene)

    // The album page's gift panel calls, under its names.
    fun setGiftListener(callback: QuadeLioCallback?) = setOnSendListener(callback)

    /** The panel's gift animation, which setSoundEnabled turns on or off. */
    fun setPanelEnabled(enabled: Boolean) = setSoundEnabled(enabled)

    fun hidePanel() = dismiss()
}
