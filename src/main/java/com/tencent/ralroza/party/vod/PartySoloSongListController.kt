/*
 * Wraps a solo song list layout as a PartyVodPanel. createPanel builds the layout, sizes it and
 * fills it. Every song list response is also kept in a field, so a response that arrives before
 * createPanel is applied once the layout exists. Until then, calls that go through the nullable
 * layout do nothing.
 */
package com.tencent.ralroza.party.vod

import android.os.Bundle
import android.view.View
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.party.ui.game.common.FriendKtvSongOperator
import com.tencent.ralroza.party.ui.game.solo.QuariDorSoloSongListLayout
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.lordaren.base.util.ScreenUtil
import app.party2.EvbeRoHub
import zenriza.FriendKtvGameGetSonglistRsp

class PartySoloSongListController(private val activity: KtvBaseActivity,
    private val dataManager: QuariDorDataManager,
    private val callback: FriendKtvSongOperator?) : PartyVodPanel {
    private var songListLayout: QuariDorSoloSongListLayout? = null
    private var songListRsp: FriendKtvGameGetSonglistRsp? = null
    override fun createPanel() {
        songListLayout = QuariDorSoloSongListLayout(
            activity,
            dataManager,
            callback
        )
        getPanelView()?.initViews()
        (getPanelView() as View).layoutParams?.let {
            // The height is 60% of the real screen height, so a 2400 px screen gives 1440. It is
            // set only if the view already has layout params.
            it.height = (ScreenUtil.getRealScreenHeight() * 0.6f).toInt()
        }
        // Replays the response cached by setSongList before the layout existed.
        songListRsp?.let { getPanelView()?.updateSongListData(it) }
    }

    override fun release() {
        songListLayout?.clearState()
    }

    override fun isReady(): Boolean = TODO("Not yet implemented")

    override fun setSongList(rsp: FriendKtvGameGetSonglistRsp) {
        // The response is kept even when the layout is null, so a later createPanel can apply it.
        songListRsp = rsp
        songListLayout?.updateSongListData(rsp)
    }

    override fun showTab(tab: Int, bundle: Bundle?) {
        // A missing bundle or key counts as false.
        val expandSelf =  bundle?.getBoolean("option_key_locate_at_my_page", false) ?: false
        if (expandSelf) {
            songListLayout?.showSongQueuePage()
        }
        // Only the song list tab is reported: 2 when it opens at the user's own page, else 1.
        if (tab == 1) EvbeRoHub.getReporter().reportSongListTabShow(if (expandSelf) 2 else 1)
    }

    override fun setInteractive(interactive: Boolean) {
        TODO("Not yet implemented")
    }

    override fun setLoading(loading: Boolean) {
        songListLayout?.setSongPageEnabled(loading)
    }

    override fun getPanelView(): QuariDorSoloSongListLayout? {
        return songListLayout
    }

    override fun reset() {
        // Clears the list by pushing an empty response, which also replaces the cached one.
        setSongList(FriendKtvGameGetSonglistRsp(arrayListOf()))
    }
}
