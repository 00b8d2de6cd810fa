/*
 * Inflates the song list layout into itself and shows the songs in a RecyclerView backed by
 * SocialPlaylistAdapter, with the adapter's touch helper for dragging. setupRecyclerView must run
 * before setSongList or scrollToItem; until then both the adapter and the recycler are null and
 * those calls do nothing. When the response is null or has no songs, the list is hidden and an
 * empty view is shown instead. That empty view is inflated from a stub only the first time it is
 * needed.
 */
package com.tencent.ralroza.party.vod.social

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.velrato.common_.room_music_player.RoomMusicPlayer
import com.velrato.interface_.room_music_player.RoomMusicPlayerOuterClass
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.lordaren.base.extension.setVisibleOrGone
import com.belrinor.singpal.R

class PartySongListView(
    activity: Activity,
    val dataManager: QuariDorDataManager,
    val callback: PartySongListDialog.SongListCallback?,
) : LinearLayout(activity) {
    private var recyclerView: RecyclerView? = null
    private var adapter: SocialPlaylistAdapter? = null
    private var emptyView: View? = null
    private var songListResponse: RoomMusicPlayerOuterClass.GetSongListRsp? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.party_miclist_dialog_social_song_list, this, true)
    }

    fun setupRecyclerView() {
        recyclerView = findViewById(R.id.solo_song_list_recycle_view)
        adapter = SocialPlaylistAdapter(dataManager, callback).apply {
            // The touch helper is attached only if the adapter provides one; otherwise items
            // cannot be dragged.
            itemTouchHelper?.attachToRecyclerView(
                recyclerView,
            )
        }
        recyclerView?.adapter = adapter
        recyclerView?.isNestedScrollingEnabled = true
        recyclerView?.layoutManager = SnappingLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            .apply {
                orientation = RecyclerView.VERTICAL
            }
    }

    fun setSongList(songList: RoomMusicPlayerOuterClass.GetSongListRsp?) {
        val rows = songList?.songListList

        // A null response and an empty list are treated the same way. The adapter keeps whatever
        // data it had before, and the stored response is not replaced.
        if (songList == null || rows.isNullOrEmpty()) {
            showEmptyState(true)
            return
        } else {
            songListResponse = songList
            adapter?.updateData(songList.songListList)
            showEmptyState(rows.size <= 0)
        }
    }

    fun scrollToItem(item: RoomMusicPlayer.SongItem?) {
        if (item == null) return
        // A missing adapter and a song not found both give -1, so no scroll happens.
        val index = adapter?.indexOfSong(item) ?: -1
        if (index >= 0) {
            recyclerView?.smoothScrollToPosition(index)
        }
    }

    /**
     * Leaves the list data as it is and only asks the adapter to refresh its playing state.
     */
    fun clearAdapter() {
        adapter?.refreshPlayingState()
    }

    private fun showEmptyState(show: Boolean) {
        // A ViewStub can be inflated only once, so the inflated view is kept and reused on later
        // calls. If the empty view was never shown, emptyView stays null and only the recycler's
        // visibility changes.
        if (show && emptyView == null) {
            val stub = findViewById<ViewStub>(R.id.solo_song_list_empty)
            emptyView = stub.inflate()
        }
        emptyView?.setVisibleOrGone(show)
        recyclerView?.setVisibleOrGone(!show)
    }

    companion object
}
