/*
 * An abstract RelativeLayout for one solo KTV singer card, whose subclasses supply the views.
 * setupViews runs from this class's init, before the subclass's own property initializers have
 * run. bind stores the game info and looks up the singer's mike info by uid. It fills the name and
 * coin text and hands the avatar URL and auth map to bindAuth. A click on avatarView reaches the
 * listener set by setOnAvatarClickListener, with the game info from the latest bind.
 */
package com.tencent.ralroza.party.ui.game.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.url.URLUtil2
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorDataManager
import zenriza.SoloktvGameInfo

/**
 * 这是一个公用view，定位为通用布局
 */
abstract class QuariDorSoloKtvCommonLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    RelativeLayout(context, attrs, defStyleAttr) {

    //**********************************************div views**********************************************
    var userName: TextView? = null

    /**
     * Subclasses supply this view. bind attaches the click handler to it, so a null view means no
     * click handling.
     */
    abstract val avatarView: View?

    var coinNum: TextView? = null
    //**********************************************div views**********************************************
    private var avatarClickListener: OnAvatarClickListener? = null
    /**
     * Read when the avatar is clicked, so the listener always gets the info from the most recent
     * bind, even for a handler attached earlier.
     */
    private var gameInfo: SoloktvGameInfo? = null
    private var dataManager: QuariDorDataManager? = null

    fun interface OnAvatarClickListener {
        fun onAvatarClick(gameInfo: SoloktvGameInfo?)
    }

    init {
        setupViews(context)
    }

    private fun notifyAvatarClick(view: View) {
        val swordSwitches = SwordSwitches.switches3
        if (swordSwitches != null && ((swordSwitches[180].toInt() shr 2) and 1) > 0) {
            val swordProxyOneArg = SwordProxy.proxyOneArg(view, this, 6243)
            if (swordProxyOneArg.isSupported) {
                return
            }
        }
        // With no listener set, the click does nothing.
        avatarClickListener?.onAvatarClick(gameInfo)
    }

    fun showCoinNum(i: Int) {
        val swordSwitches = SwordSwitches.switches3
        // The condition is inverted compared with the other gates. The text is set unless the
        // switch bit is set and the proxy takes the call.
        if (swordSwitches == null || ((swordSwitches[180].toInt() shr 1) and 1) <= 0 ||
            !SwordProxy.proxyOneArg(i, this, 6242)
                .isSupported
        ) {
            coinNum?.text =i.toString()
        }
    }
    fun bind(gameInfo: SoloktvGameInfo?, dataManager: QuariDorDataManager?) {
        val swordSwitches = SwordSwitches.switches3
        if (swordSwitches != null && ((swordSwitches[179].toInt() shr 4) and 1) > 0) {
            val swordProxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(gameInfo, dataManager), this, 6237)
            if (swordProxyMoreArgs.isSupported) {
                return
            }
        }

        this.dataManager = dataManager
        this.gameInfo = gameInfo

        // If either argument is null, the card is hidden and stays hidden. Nothing in bind sets
        // visibility back to VISIBLE.
        if(gameInfo == null || dataManager == null) {
            this.visibility = GONE
            return
        }
        var avatarUrl: String? = null
        var mapAuth: Map<Int, String>? = null
        // If no mike info exists for the uid, name and coin text keep whatever they showed before.
        // bindAuth then gets two nulls.
        dataManager.getSingMikeInfoByUid(gameInfo.uUid)?.let { singMikeInfo ->
            userName?.text = singMikeInfo.strNick
            userName?.tag = singMikeInfo.uUid
            // The avatar URL is derived from the uid and the nick timestamp.
            avatarUrl = URLUtil2.getDefaultAvatarUrl(singMikeInfo.uUid, singMikeInfo.nick_timestamp)
            // The tag on both text views records which uid their text belongs to.
            coinNum?.text = "${singMikeInfo.iScore}"
            coinNum?.tag = singMikeInfo.uUid
            mapAuth = singMikeInfo.mapAuth
        }

        // Called on every bind that passes the null check, whether or not the lookup found
        // anything.
        bindAuth(avatarUrl, mapAuth)

        // Each bind replaces the previous click handler. The handler goes through
        // notifyAvatarClick, so the switch gate there also applies.
        this.avatarView?.setOnClickListener { view ->
            val clickSwitches = SwordSwitches.switches3
            if (clickSwitches != null && ((clickSwitches[181].toInt() shr 3) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(this, view), null, 6252).isSupported
            ) {
                return@setOnClickListener
            }
            notifyAvatarClick(view)
        }
    }

    fun setOnAvatarClickListener(onAvatarClickListener: OnAvatarClickListener) {
        val swordSwitches = SwordSwitches.switches3
        if (swordSwitches != null && ((swordSwitches[180].toInt() shr 4) and 1) > 0) {
            val swordProxyOneArg = SwordProxy.proxyOneArg(onAvatarClickListener, this, 6245)
            if (swordProxyOneArg.isSupported) {
                return
            }
        }
        // Only the latest listener is kept, and it may be set before or after bind.
        avatarClickListener = onAvatarClickListener
    }

    /**
     * Called once from init. Subclasses create and assign userName, coinNum and their avatar view
     * here.
     */
    abstract fun setupViews(context: Context)

    /**
     * Receives null values when the singer's mike info is not found.
     */
    abstract fun bindAuth(avatarUrl: String?, mapAuth: Map<Int, String>?)

}
