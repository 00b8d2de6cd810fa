/*
 * Shows a newest-first list of RoomObbSongData rows through MyDownloadingSongVH holders and
 * forwards bind, recycle, attach and detach events to them along with the row's song. Recycle uses
 * the song recorded at bind time in boundSongs, while attach and detach look the song up at the
 * holder's current position. Adding and removing go through runOnMainThread; replaceSongs changes
 * the list directly, so callers must already be on the main thread.
 */
package com.tencent.ralroza.party.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.entity.RoomObbSongData
import com.belrinor.singpal.R
import com.lordaren.live_union_mic.mic.utils.runOnMainThread

class MyDownloadingSongAdapter : RecyclerView.Adapter<MyDownloadingSongVH>() {

    /**
     * Every position RecyclerView passes in indexes this list, so any change to it must be paired
     * with a matching notify call.
     */
    val downloadingSongList = ArrayList<RoomObbSongData>()

    /**
     * Filled on bind and emptied on recycle; rebinding a holder overwrites its entry, so each
     * holder maps to at most one song.
     */
    private val boundSongs = HashMap<MyDownloadingSongVH, RoomObbSongData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyDownloadingSongVH {
        return MyDownloadingSongVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_my_song_list, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyDownloadingSongVH, position: Int) {
        boundSongs[holder] = downloadingSongList[position]
        holder.refreshDownloadingSong2(downloadingSongList[position])
    }

    override fun getItemCount(): Int = downloadingSongList.size

    override fun onViewRecycled(holder: MyDownloadingSongVH) {
        val position = holder.bindingAdapterPosition
        LogUtil.d("MyDownloadingSongAdapte", "onViewRecycled: $position")
        // bindingAdapterPosition is NO_POSITION (-1) once the item has been removed or the data
        // reset. The list may also have shrunk since binding. The song recorded at bind time is
        // used instead of indexing the list.
        boundSongs.remove(holder)?.let {
            // A holder with no recorded entry gets no onViewRecycled2 call at all.
            holder.onViewRecycled2(it)
        }
    }


    override fun onViewAttachedToWindow(holder: MyDownloadingSongVH) {
        super.onViewAttachedToWindow(holder)
        val position = holder.bindingAdapterPosition
        LogUtil.d("MyDownloadingSongAdapte", "onViewAttachedToWindow: $position")
        // After removeSong drops index 0, a holder formerly at 2 reports 1, and list[1] is still
        // its song; out-of-range positions skip the callback.
        if (position in 0 until itemCount) {
            downloadingSongList[position].let {
                holder.onViewAttachedToWindow2(it)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: MyDownloadingSongVH) {
        val position = holder.bindingAdapterPosition
        LogUtil.d("MyDownloadingSongAdapte", "onViewDetachedFromWindow: $position")
        if (position in 0 until itemCount) {
            downloadingSongList[position].let {
                holder.onViewDetachedFromWindow2(it)
            }
        }
    }

    fun addDownloadingSong(roomObbSongData: RoomObbSongData) {
        runOnMainThread {
            // Duplicates by equals are ignored; list [A, B] plus C becomes [C, A, B] with
            // notifyItemInserted(0), while adding A again does nothing.
            if (!downloadingSongList.contains(roomObbSongData)) {
                downloadingSongList.add(0, roomObbSongData)
                notifyItemInserted(0)
            }
        }
    }

    /** removeSong, under the name the downloading row calls it. */
    fun removeDownloadingSong(roomObbSongData: RoomObbSongData) = removeSong(roomObbSongData)

    fun removeSong(roomObbSongData: RoomObbSongData) {
        runOnMainThread {
            // Only the first equal entry is removed; a song not in the list leaves it and the view
            // untouched.
            val index = downloadingSongList.indexOf(roomObbSongData)
            if (index >= 0) {
                downloadingSongList.removeAt(index)
                notifyItemRemoved(index)
            }
        }
    }

    fun replaceSongs(songList: List<RoomObbSongData>) {
        downloadingSongList.clear();
        downloadingSongList.addAll(songList);
        // This invalidates all positions, yet boundSongs keeps its entries, so holders recycled
        // afterwards still receive their bound song.
        notifyDataSetChanged()
    }

    companion object {

    }
}
