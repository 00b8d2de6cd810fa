/*
 * Shows every song in a vertical list that can be refreshed. Callers push new data through
 * updateSongListData, which keeps the list, passes it to the adapter with two top counts, and
 * switches an empty placeholder on or off. The placeholder comes from a ViewStub and is inflated
 * the first time the list is empty, then reused. scrollToTop moves to the first row only when the
 * adapter has rows.
 */
package com.tencent.ralroza.party.ui.page

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.KRecyclerView
import com.tencent.ralroza.lib_common_ui.widget.viewpager.RtlViewPager
import com.tencent.ralroza.party.ui.game.common.FriendKtvSongOperator
import com.tencent.ralroza.party.ui.game.ktv.SongListAdapter
import com.lordaren.base.extension.setVisibleOrGone
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import zenriza.FriendKtvSongInfo
import app.audio.GlobalRuntime

/**
 * 全部歌曲页面
 */
class SongListAllPage (
    context: Context,
    val dataManager: QuariDorDataManager,
    val callback: FriendKtvSongOperator?,
) : BaseSongListPage(context) {

    private val recyclerView: KRecyclerView
    private val adapter: SongListAdapter
    private var emptyView: View? = null
    /**
     * Replaced as a whole by each updateSongListData call, not changed in place.
     */
    private var songList: List<FriendKtvSongInfo> = ArrayList()

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_song_list_all, this, true)
        recyclerView = findViewById(R.id.party_miclist_dialog_vp_song_list_cv)
        adapter = SongListAdapter(dataManager, callback)
        recyclerView?.setAdapter(adapter)
        val layoutManager = CommonLinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView?.setLayoutManager(layoutManager)
        // Turns on the refresh behaviour of the KRecyclerView.
        recyclerView?.setRefreshEnabled(true)
    }

    fun updateEmptyView(isEmpty: Boolean) {
        // A ViewStub can be inflated only once, because it replaces itself in the layout. The null
        // check keeps later empty states from looking for the stub again.
        if (isEmpty && emptyView == null) {
            emptyView = findViewById<ViewStub>(R.id.solo_song_list_empty).inflate()
            val tipsView = emptyView?.findViewById<View>(R.id.tv_select_song_tips)
            ViewUtils.applyPressAlpha(tipsView)
            tipsView?.setOnClickListener {
                // 跳转到第一个Tab
                val viewpager = rootView.findViewById<RtlViewPager>(R.id.party_miclist_dialog_vp_vod_and_song_list_rv)
                viewpager?.setCurrentItem(0)
            }
        }
        // If the list has never been empty, emptyView is still null and nothing is shown.
        emptyView?.setVisibleOrGone(isEmpty)
    }

    fun updateSongListData(datas: MutableList<FriendKtvSongInfo>, remainTopCount: Long, maxTopCount: Long) {
        LogUtil.i(TAG, "updateSongListData:" + datas.size)
        songList = datas
        adapter.updateSongs(datas, remainTopCount, maxTopCount)
        updateEmptyView(datas.size == 0)
    }

    // Pager Title
    override fun getPageTitle(): CharSequence {
        return GlobalRuntime.getResources().getString(R.string.song_list_all)
    }

    fun scrollToTop(smooth: Boolean) {
        // Skips scrolling when the adapter is missing or has no rows, for example when itemCount
        // is 0.
        recyclerView.adapter?.itemCount?.takeIf { it > 0 }?.let {
            if (smooth) {
                recyclerView.smoothScrollToPosition(0)
            } else {
                recyclerView.scrollToPosition(0)
            }
        }
    }

    companion object {
        private const val TAG = "SongListAllPage"
    }
}
