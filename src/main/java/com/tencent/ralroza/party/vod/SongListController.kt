/*
 * Drives a SongListLayout as the KTV song-list panel and caches the latest song list, so a panel
 * created later starts with it. createPanel builds the layout, binds it and sizes it to 60% of the
 * screen. Until then every view call is skipped through the null layout. setSongList, showTab,
 * setLoading and reset forward to the layout once it exists.
 */
package com.tencent.ralroza.party.vod

import app.account.AccountFacade
import android.os.Bundle
import app.party2.EvbeRoHub
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.party.ui.game.common.FriendKtvSongOperator
import com.tencent.ralroza.party.ui.game.ktv.SongListLayout
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.lordaren.base.util.ScreenUtil
import zenriza.FriendKtvGameGetSonglistRsp
import zenriza.FriendKtvSongInfo

class SongListController(
    private val activity: KtvBaseActivity,
    private val dataManager: QuariDorDataManager,
    private val callback: FriendKtvSongOperator?,
) : PartyVodPanel {

    private var songListLayout: SongListLayout? = null
    var songList: MutableList<FriendKtvSongInfo>? = null
        private set

    override fun createPanel() {
        val songListLayout = SongListLayout(activity, dataManager, this.callback)
        this.songListLayout = songListLayout

        getPanelView()?.bindViews()

        // For example, a 2400 px screen gives a 1440 px panel; the height is set only if layout
        // params already exist.
        getPanelView()?.layoutParams?.height = (ScreenUtil.getRealScreenHeight() * 0.6f).toInt()

        // A list received before the panel existed is shown now, with both pin-to-top counts
        // passed as 0.
        songList?.also {
            getPanelView()?.setSongList(it, 0, 0)
        }
    }

    override fun release() {
    }

    /**
     * Returns true when there is no cached list or when no entry belongs to the current account;
     * an empty list also gives true.
     */
    override fun isReady(): Boolean {
        // 当前用户没有歌时才为 true
        return songList?.all { it.uUid != AccountFacade.getCurrentUid() } ?: true
    }

    override fun setSongList(data: FriendKtvGameGetSonglistRsp) {
        songList = data.vecSongList

        // A null list is shown as an empty one, while the cached songList keeps the null.
        getPanelView()?.setSongList(data.vecSongList ?: ArrayList(), data.uLeftSetTopTimes, data.uLimitSetTopTimes)
    }

    override fun showTab(index: Int, bundle: Bundle?) {
        // Only an explicit true under option_key_locate_at_my_page switches the panel to the
        // song-queue page.
        val show2MyInSingQueuePage = bundle?.getBoolean("option_key_locate_at_my_page", false) ?: false
        if (show2MyInSingQueuePage) {
            getPanelView()?.showSongQueuePage()
        }
        // For tab 1 the report code is 2 when jumping to the queue page and 1 otherwise.
        if (index == 1) {
            EvbeRoHub.getReporter().reportSongListTabShow(
                if (show2MyInSingQueuePage) {
                    2
                } else {
                    1
                },
            )
        }
    }

    override fun setInteractive(interactive: Boolean) {
    }

    override fun setLoading(loading: Boolean) {
        getPanelView()?.setSongListRefreshing(loading)
    }

    override fun getPanelView(): SongListLayout? {
        return songListLayout
    }

    override fun reset() {
        // Applies a default-constructed response to both the cache and the view.
        setSongList(FriendKtvGameGetSonglistRsp())
        setInteractive(false)
    }

}
