/*
 * Shows the user's FriendKtvSongInfo list in a RecyclerView and passes each item the data manager
 * and song-operation callback when it binds. The adapter copies incoming lists into its own
 * backing list. It remembers the RecyclerView it is attached to, so it can skip change
 * notifications while that view is computing layout. Recycled holders get their own cleanup call.
 */
package com.tencent.ralroza.party.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.party.ui.game.common.FriendKtvSongOperator
import com.belrinor.singpal.R
import zenriza.FriendKtvSongInfo

class MySongListAdapter(
    private val dataManager: QuariDorDataManager,
    private val callback: FriendKtvSongOperator?
) : RecyclerView.Adapter<MySongListVH>() {
    /**
     * Set when the adapter is attached and used only to check isComputingLayout.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Owned by the adapter: setSongList copies elements in, so later changes to the caller's list
     * are not seen.
     */
    private val songListData = ArrayList<FriendKtvSongInfo>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MySongListVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_my_song_list, parent, false)
        return MySongListVH(view)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun getItemCount(): Int {
        return songListData.size
    }

    override fun onBindViewHolder(holder: MySongListVH, position: Int) {
        val data = songListData[position]
        holder.bind(data, dataManager, callback)
    }

    /**
     * Returns the backing list itself, so the caller sees later setSongList changes through it.
     */
    fun getSongList(): List<FriendKtvSongInfo> = songListData

    fun setSongList(songList: List<FriendKtvSongInfo>) {
        songListData.clear()
        songListData.addAll(songList)
        // A null recyclerView makes this comparison false, so nothing is notified until the
        // adapter is attached. The data is replaced even when the notify is skipped.
        if (recyclerView?.isComputingLayout == false) {
            notifyDataSetChanged()
        }
    }

    override fun onViewRecycled(holder: MySongListVH) {
        super.onViewRecycled(holder)
        // Lets the holder release what it bound before it is reused for another position.
        holder.onRecycled()
    }

    fun refreshItem(position: Int) {
        // Skipped during layout or when not attached, in which case the item refreshes only on a
        // later rebind.
        if (recyclerView?.isComputingLayout == false) {
            notifyItemChanged(position)
        }

    }
}
