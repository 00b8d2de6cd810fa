/*
 * Wraps an optional GiftFeedController and forwards gift panel callbacks to it, while building the
 * gift send request itself in excute. bindData, bindView and setQuadeLio update this controller
 * first and then the wrapped one, so both hold the same feed, view and panel. The report id and
 * item type come from the wrapped controller, or are 0 without one, and excute passes them to the
 * panel. onRefresh is not forwarded; it clears the host's feeds instead. Each method first checks
 * a Sword switch bit and returns early when the proxy reports support.
 */
package com.tencent.karaoke.module.feeds.controller

import android.view.View
import app.feed2.FeedListHost
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.quadelio.ui.QuadeLioView
import com.tencent.karaoke.module.quadelio.ui.GiftSendData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import meltezo.ConsumeItem
import ralvibex.UserInfo

/**
 * 送礼面板点击控制器代理
 */
class QuadeLioProxyController(
    mFeedContainer: FeedListHost,
    private val proxyController: GiftFeedController?
) : GiftFeedController(mFeedContainer) {
    override fun onUserSelected(uid: Long, giftItem: GiftItem?) {
        val switches = SwordSwitches.switches16
        if (switches != null && ((switches[207].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(uid, giftItem), this, 37661).isSupported) {
            return
        }
        // Without a wrapped controller the callback is dropped; the same holds for the other
        // forwarded callbacks.
        proxyController?.onUserSelected(uid, giftItem)
    }

    override fun onDismiss3() {
        val switches = SwordSwitches.switches16
        if (switches != null && ((switches[211].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 37693).isSupported) {
            return
        }
        proxyController?.onDismiss3()
    }

    override fun onGiftConsumed(consumeItem: ConsumeItem?, sendData: GiftSendData?, giftItem: GiftItem?) {
        val switches = SwordSwitches.switches16
        if (switches != null && ((switches[210].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(consumeItem, sendData, giftItem), this, 37684).isSupported) {
            return
        }
        proxyController?.onGiftConsumed(consumeItem, sendData, giftItem)
    }

    override fun getReportId(): Int {
        val switches = SwordSwitches.switches16
        if (switches != null && ((switches[213].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 37706)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // Falls back to 0 when there is no wrapped controller, and excute hands this value to the
        // panel as its from page.
        return proxyController?.getReportId() ?: 0
    }

    override fun setQuadeLio(quadeLio: QuadeLioView?) {
        val switches = SwordSwitches.switches16
        if (switches != null && ((switches[205].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(quadeLio, this, 37643).isSupported) {
            return
        }
        // The panel is stored on this controller first, so getQuadeLio returns it. This controller
        // then registers itself as the send listener and enables sound. Only after that does the
        // wrapped controller receive the same panel.
        setPanel(quadeLio)
        getQuadeLio()?.setOnSendListener(this)
        getQuadeLio()?.setSoundEnabled(true)
        proxyController?.setQuadeLio(quadeLio)
    }

    override fun getItemType(): Int {
        val switches = SwordSwitches.switches16
        if (switches != null && ((switches[213].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 37709)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return proxyController?.getItemType() ?: 0
    }

    override fun refreshQuadeLio() {
        val switches = SwordSwitches.switches16
        if (switches != null && ((switches[212].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 37700).isSupported) {
            return
        }
        proxyController?.refreshQuadeLio()
    }

    override fun onGiftFailed(consumeItem: ConsumeItem?, sendData: GiftSendData?) {
        val switches = SwordSwitches.switches16
        if (switches != null && (switches[209].toInt() and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(consumeItem, sendData), this, 37673).isSupported) {
            return
        }
        proxyController?.onGiftFailed(consumeItem, sendData)
    }

    override fun bindData(data: FeedData, position: Int) {
        val switches = SwordSwitches.switches16
        if (switches != null && ((switches[200].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, position), this, 37607).isSupported) {
            return
        }
        // The parent binding runs before the wrapped controller is bound to the same data and
        // position.
        super.bindData(data, position)
        proxyController?.bindData(data, position)
    }

    override fun bindView(view: View?) {
        val switches = SwordSwitches.switches16
        if (switches != null && ((switches[201].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(view, this, 37615).isSupported) {
            return
        }
        super.bindView(view)
        proxyController?.bindView(view)
    }

    override fun onRefresh() {
        val switches = SwordSwitches.switches16
        if (switches != null && ((switches[206].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 37656).isSupported) {
            return
        }
        // Refresh clears the host's feeds instead of forwarding to the wrapped controller.
        mFeedContainer.clearFeeds()
    }

    override fun excute() {
        val switches = SwordSwitches.switches16
        if (switches != null && (switches[203].toInt() and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 37625).isSupported) {
            return
        }
        mFeedData?.run {
            // Type 1792 feeds need neither common nor song. Other feeds need both, because
            // their branch reads common.feedId and song.name.
            if (isType(1792) || (common != null && song != null)) {
                // Without a user nothing happens, because the send data is keyed by the user's
                // uin.
                if (userInfo != null && userInfo.user != null) {
                    val sendData: GiftSendData
                    val from: Int
                    if (isType(1792)) {
                        // A 1792 feed uses code 7 and from 2. It takes the album's id and name as
                        // identity when an album is present; otherwise no identity is set.
                        sendData = GiftSendData(userInfo.user.uin, 7)
                        val album = cellAlbum
                        if (album != null) {
                            sendData.setIdentity(album.albumId, album.albumName, songFlags)
                        }
                        from = 2
                    } else {
                        // Other feeds use code 1 and from 1, with the feed id and song name as
                        // identity.
                        sendData = GiftSendData(userInfo.user.uin, 1)
                        sendData.setIdentity(common.feedId, song.name, songFlags)
                        from = 1
                    }
                    // The recipient's uin, timestamp and nickname are copied into a UserInfo on
                    // the send data.
                    sendData.userInfo = UserInfo(userInfo.user.uin, userInfo.user.timestamp.toLong(),
                        userInfo.user.nickName)
                    // Both values come from this class's overrides, so the wrapped controller
                    // decides them, or they are 0 when there is none.
                    val reportId = getReportId()
                    val itemType = getItemType()
                    // Each panel call is skipped while no panel has been set through setQuadeLio.
                    getQuadeLio()?.setOnGiftSelected(sendData)
                    getQuadeLio()?.setFromPage(reportId)
                    // The panel enters its loading state before it is attached to the host
                    // fragment. The host's own loading indicator is hidden afterwards, and
                    // refreshQuadeLio runs last.
                    getQuadeLio()?.setLoading(true)
                    getQuadeLio()?.addFragment(mFeedContainer.fragment, from, itemType)
                    mFeedContainer.hideLoading()
                    // This call goes through this class's override, so the wrapped controller
                    // performs the click handling.
                    refreshQuadeLio()
                }
            }
        }
    }

}
