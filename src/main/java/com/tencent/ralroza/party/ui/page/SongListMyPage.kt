/*
 * Shows the user's own songs followed by songs whose accompaniment is being downloaded, by joining
 * two adapters in one RecyclerView. While the view is attached to a window it listens to three
 * sources: the view model's song-list LiveData, download events from the accompaniment service,
 * and a download-state map from the chorus service. Every listener is added in onAttachedToWindow
 * and removed in onDetachedFromWindow. Changes in the item count switch between the list and an
 * empty view that is inflated on first use. removeStaleDownloads drops downloading rows that no
 * longer need to be shown.
 */
package com.tencent.ralroza.party.ui.page

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.entity.RoomObbSongData
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.viewpager.RtlViewPager
import com.tencent.ralroza.party.ui.adapter.MyDownloadingSongAdapter
import com.tencent.ralroza.party.ui.adapter.MySongListAdapter
import com.tencent.ralroza.party.ui.game.common.FriendKtvSongOperator
import com.lordaren.base.util.ViewUtils
import com.ralroza.party.business.accompany.RoomAccompanyDownloadObserver
import com.belrinor.singpal.R
import party.room.api.PartyAccompanyService
import party.room.api.PartyChorusService
import zenriza.FriendKtvGameGetSonglistRsp
import zenriza.FriendKtvSongInfo
import app.audio.GlobalRuntime

/**
 * 己方歌单 页面
 */
class SongListMyPage (
    context: Context,
    private val dataManager: QuariDorDataManager,
    callback: FriendKtvSongOperator?,
) : BaseSongListPage(context) {

    private var emptyView: View? = null
    private val songList = ArrayList<FriendKtvSongInfo>()

    private val songAdapter: MySongListAdapter = MySongListAdapter(dataManager,callback)

    private val downloadingAdapter: MyDownloadingSongAdapter =
        MyDownloadingSongAdapter()

    private val recyclerView: RecyclerView

    private val concatAdapter: ConcatAdapter

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_song_list_my, this, true)
        recyclerView = findViewById<View>(R.id.rv_song_list_my) as RecyclerView
        // Song-list rows come first and downloading rows follow them, in this adapter order.
        concatAdapter = ConcatAdapter(songAdapter, downloadingAdapter)
        recyclerView.adapter = concatAdapter
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // When the RecyclerView is detached, its child views go back to the recycled view pool.
        layoutManager.setRecycleChildrenOnDetach(true)
        recyclerView.layoutManager = layoutManager
    }

    fun setEmptyViewVisible(isEmpty:  Boolean) {
        // Unlike the all-songs page, the list itself is hidden while the empty view is shown.
        ViewUtils.setViewVisible(recyclerView, !isEmpty)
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
        ViewUtils.setViewVisible(emptyView, isEmpty)
    }

    /**
     * A response whose vecSongList is null clears the song adapter with an empty list.
     */
    private val songListObserver: Observer<FriendKtvGameGetSonglistRsp> = Observer { rsp ->
        songAdapter.setSongList(rsp.vecSongList ?: listOf())
    }

    /**
     * Only count-changing events are overridden. Range changes and moves keep the same item count,
     * so they cannot change the empty state.
     */
    private val dataObserver: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            setEmptyViewVisible(concatAdapter.itemCount == 0)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            setEmptyViewVisible(concatAdapter.itemCount == 0)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            setEmptyViewVisible(concatAdapter.itemCount == 0)
        }
    }

    /**
     * Compares against the song adapter's current list, not the songList field.
     */
    private val downloadStateObserver: Observer<Map<String, Int>> = Observer { map ->
        removeStaleDownloads(songAdapter.getSongList(), map)
    }

    fun removeStaleDownloads(songList: List<FriendKtvSongInfo>, map: Map<String, Int>) {
        val downloadingList = downloadingAdapter.downloadingSongList
        val orderMidList = songList.map { it.stSongInfo.song_mid }
        // Matches are gathered first and removed after the loop, so removeSong is never called
        // while downloadingList is being iterated.
        val removeList: MutableList<RoomObbSongData> = ArrayList()
        for (obbData in downloadingList) {
            // 移除不在 map 中，且已在歌单里或已不在下载中的歌曲
            if (!map.containsKey(obbData.strSongMid) && (orderMidList.contains(obbData.strSongMid) ||
                            !obbData.isDownloading())
            ) {
                removeList.add(obbData)
            }
        }
        removeList.forEach {
            downloadingAdapter.removeSong(it)
        }
    }

    // 伴奏下载监听
    private val accompanyListener = object : RoomAccompanyDownloadObserver {
        override fun onDownloadQueued(roomObbSongData: RoomObbSongData, roomChorusType: Int) {
            LogUtil.i(
                TAG,
                "onDownloadTaskEnqueue: roomObbSongData = $roomObbSongData, roomChorusType = $roomChorusType"
            )
            // 类型限制
            if (roomChorusType == 0 ||
                roomChorusType == 1) {
                downloadingAdapter.addDownloadingSong(roomObbSongData)
            }
        }

        // A success only logs. The row stays until a progress tick, an error or
        // removeStaleDownloads removes it.
        override fun onDownloadSuccess(roomObbSongData: RoomObbSongData, status: Int) {
            LogUtil.i(TAG, "onDownLoadComplete: roomObbSongData = $roomObbSongData")
        }

        override fun onLoadProgress(roomObbSongData: RoomObbSongData, progress: Float) {
        }

        // The first progress tick for a song removes its downloading row.
        override fun onProgressTick(roomObbSongData: RoomObbSongData, sec: Float) {
            downloadingAdapter.removeSong(roomObbSongData)
        }

        override fun onDownloadError(roomObbSongData: RoomObbSongData, errCode: Int, errMsg: String?) {
            LogUtil.e(
                TAG,
                "onDownLoadError: roomObbSongData = $roomObbSongData, errCode = $errCode, errMsg = $errMsg"
            )
            downloadingAdapter.removeSong(roomObbSongData)
        }
    } // end accompanyListener


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This observer is registered before the downloading list is replaced below, so any change
        // that the replacement reports also runs the empty-state check.
        concatAdapter.registerAdapterDataObserver(dataObserver)

        val viewModel = dataManager.roomMikeSingViewModel
        // observeForever has no lifecycle owner, so the observer must be removed by hand in
        // onDetachedFromWindow.
        viewModel.mySongListLiveData.observeForever(songListObserver)

        val serviceInstance = QuariDorEventDispatcher
        // If the accompaniment service is missing, the downloading adapter is filled with an empty
        // list.
        val list = serviceInstance.getService(PartyAccompanyService::class.java)?.obbSongList ?: emptyList()
        // 展示正在下载的歌曲
        downloadingAdapter.replaceSongs(list)
        // 添加伴奏下载监听
        serviceInstance.getService(PartyAccompanyService::class.java)?.apply {
            registerOnSongAccompanyDownloadObserver(observer = accompanyListener)
        }
        // 添加歌曲下载状态监听
        serviceInstance.getService(PartyChorusService::class.java)?.addChorusScoreObserver(downloadStateObserver)
    }

    override fun onDetachedFromWindow() {
        // Removes each listener added in onAttachedToWindow, so nothing is still held after the
        // page leaves the window.
        super.onDetachedFromWindow()
        // 移除伴奏下载监听
        val serviceInstance = QuariDorEventDispatcher
        serviceInstance.getService(PartyAccompanyService::class.java)?.apply {
            unregisterOnSongAccompanyDownloadObserver(observer = accompanyListener)
        }

        val viewModel = dataManager.roomMikeSingViewModel
        viewModel.mySongListLiveData.removeObserver(songListObserver)
        concatAdapter.unregisterAdapterDataObserver(dataObserver)
        // 移除歌曲下载状态监听
        serviceInstance.getService(PartyChorusService::class.java)?.removeChorusScoreObserver(downloadStateObserver)
    }

    // Pager Title
    override fun getPageTitle(): CharSequence {
        // Read from the global resources rather than from this view's context.
        return GlobalRuntime.getResources().getString(R.string.song_list_my)
    }

    companion object {
        private const val TAG = "SongListMyPage"
    }
}
