/*
 * Shows the tab that holds the whole song list on a solo singing page. It is a vertical
 * RecyclerView with refresh turned on, backed by a song list adapter, plus an empty view that is
 * inflated from a stub the first time it is needed. showSongList pushes a response into the
 * adapter and then switches between the list and the empty view. The empty view's button moves the
 * surrounding pager to its first page. Each public method first lets the switch-gated proxy take
 * over the call.
 */
package com.tencent.ralroza.party.ui.page

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.KRecyclerView
import com.tencent.ralroza.lib_common_ui.widget.viewpager.RtlViewPager
import com.tencent.ralroza.party.ui.game.common.FriendKtvSongOperator
import com.tencent.ralroza.party.ui.game.solo.QuariDorSoloSongListAdapter
import com.lordaren.base.extension.setVisibleOrGone
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import app.audio.GlobalRuntime
import zenriza.FriendKtvGameGetSonglistRsp

/**
 * 唱歌页面，歌单列表全部Tab
 */
class SoloSongListAllPage(context: Context, val dataManager: QuariDorDataManager, val callback: FriendKtvSongOperator?) :
    BaseSongListPage(context) {

    var songListView: KRecyclerView? = null
    private var adapter: QuariDorSoloSongListAdapter? = null
    /**
     * Stays null until an empty state is first shown. A ViewStub can be inflated only once, so
     * this field keeps the inflated view for reuse.
     */
    private var emptyView: View? = null

    init {
        // Attaching to this page (attachToRoot true) lets the findViewById calls below find the
        // list inside it.
        LayoutInflater.from(context).inflate(R.layout.layout_solo_song_list_all, this, true)
        songListView = findViewById(R.id.solo_song_list_recycle_view)
        adapter = QuariDorSoloSongListAdapter(dataManager, callback)
        songListView?.setAdapter(adapter)
        val layoutManager = CommonLinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        songListView?.layoutManager = layoutManager
        songListView?.setRefreshEnabled(true)
    }

    fun setEmptyViewVisible(isEmpty: Boolean) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[232].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(isEmpty, this, 6660).isSupported
        ) {
            return
        }
        // Inflates only on the first empty state; later calls reuse the cached view and do not
        // touch the stub again.
        if (isEmpty && emptyView == null) {
            emptyView = findViewById<ViewStub>(R.id.solo_song_list_empty).inflate()
            val select = emptyView?.findViewById<View>(R.id.tv_select_song_tips)
            ViewUtils.applyPressAlpha(select)
            select?.setOnClickListener {
                val clickSwitches = SwordSwitches.switches3
                if (clickSwitches != null && (clickSwitches[236].toInt() shr 1 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, it), null, 6690).isSupported
                ) {
                    return@setOnClickListener
                }
                // Searches from the hierarchy root rather than this page, so the pager can sit
                // outside it; if no pager with that id is found, the click does nothing.
                rootView.findViewById<RtlViewPager>(R.id.party_miclist_dialog_vp_vod_and_song_list_rv)?.currentItem = 0
            }
        }
        // If the list has never been empty, no empty view exists, and only the list's visibility
        // changes below.
        if (emptyView != null) {
            emptyView?.setVisibleOrGone(isEmpty)
        }
        // Keeps the list and the empty view mutually exclusive: for example, isEmpty true hides
        // the list and shows the empty view.
        songListView?.setVisibleOrGone(!isEmpty)
    }

    fun showSongList(data: FriendKtvGameGetSonglistRsp) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[234].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(data, this, 6675).isSupported
        ) {
            return
        }
        // A null song vector counts as empty, just like a zero-size one. A null vector leaves the
        // adapter untouched and shows the empty view, while an empty vector is still handed to the
        // adapter first.
        var isSong = false
        data.vecSongList?.let { vec ->
            isSong = true
            // Passes the two set-top counters from the response to the adapter along with the
            // songs.
            adapter?.updateSongs(vec, data.uLeftSetTopTimes, data.uLimitSetTopTimes)
            setEmptyViewVisible(vec.size <= 0)
        }
        if (!isSong) {
            setEmptyViewVisible(true)
        }
    }

    override fun getPageTitle(): CharSequence {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[232].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 6658)
            if (result.isSupported) {
                // When the proxy supplies a result, that value becomes the title instead of the
                // string resource.
                return result.result as CharSequence
            }
        }
        return GlobalRuntime.getResources().getString(R.string.song_list_all)
    }

    fun scrollToTop(smooth: Boolean) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[233].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(smooth, this, 6668).isSupported
        ) {
            return
        }
        // Elvis binds tighter than >, so a missing list or adapter counts as zero items and
        // nothing scrolls.
        if (songListView?.adapter?.itemCount ?: 0 > 0) {
            if (smooth) {
                songListView?.smoothScrollToPosition(0)
            } else {
                songListView?.scrollToPosition(0)
            }
        }
    }
}
