/*
 * Shows a list of PlaylistInfo entries as RecyclerView rows with a cover, a name and a song count.
 * onCreateViewHolder inflates a row, PlaylistViewHolder finds its views once, and onBindViewHolder
 * fills them from the entry at the given position and attaches handlers. A click opens the
 * playlist detail page and reports the click, while a long click goes to the
 * OnPlaylistClickListener set through setListener. Each adapter method and handler first tests a
 * bit of SwordSwitches.switches1. If the array exists, the bit is set and SwordProxy reports the
 * call as supported, it returns at once or returns the proxy's result.
 */
package collection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.audio.GlobalRuntime
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.common.routingcenter.PageRoute
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.belrinor.singpal.R

import torvimex.PlaylistInfo

class PlaylistCollectionAdapter(private val context: Context, dataList: ArrayList<PlaylistInfo>) :
    RecyclerView.Adapter<PlaylistCollectionAdapter.PlaylistViewHolder>() {
    /**
     * Holds the caller's list by reference, so later changes to that list show up in getItemCount
     * and binding. setDataList swaps the reference without notifying the adapter.
     */
    private var dataList: ArrayList<PlaylistInfo> = dataList
    /**
     * Optional. While it is unset, long clicks are still consumed but nobody is told.
     */
    private var listener: OnPlaylistClickListener? = null

    fun setListener(listener: OnPlaylistClickListener) {
        val switches = SwordSwitches.switches1
        if (switches != null && ((switches[297] shr 1) and 1) > 0) {
            if (SwordProxy.proxyOneArg(listener, this, 2378).isSupported) {
                return
            }
        }
        this.listener = listener
    }

    fun setDataList(dataList: ArrayList<PlaylistInfo>) {
        val switches = SwordSwitches.switches1
        if (switches != null && ((switches[296] shr 1) and 1) > 0) {
            if (SwordProxy.proxyOneArg(dataList, this, 2370).isSupported) {
                return
            }
        }
        this.dataList = dataList
    }

    override fun getItemCount(): Int {
        val switches = SwordSwitches.switches1
        if (switches != null && ((switches[296] shr 6) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 2375)
            if (result.isSupported) {
                // The proxy's result must be an Int here, or the cast throws.
                return result.result as Int
            }
        }
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistViewHolder {
        val switches = SwordSwitches.switches1
        if (switches != null && ((switches[296] shr 2) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf(parent, viewType),
                this,
                2371
            )
            if (result.isSupported) {
                return result.result as PlaylistViewHolder
            }
        }
        // attachToRoot is false because RecyclerView attaches item views itself. Passing parent
        // still lets the item layout's params apply.
        return PlaylistViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.collection_item_playlist,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PlaylistViewHolder, position: Int) {
        val switches = SwordSwitches.switches1
        if (switches != null && ((switches[297] shr 4) and 1) > 0) {
            if (SwordProxy.proxyMoreArgs(
                    arrayOf(holder, position),
                    this,
                    2381
                ).isSupported
            ) {
                return
            }
        }
        // position must lie within the current dataList, or the get throws.
        val playlistInfo = dataList[position]

        holder.cover?.setAsyncImage(playlistInfo.strImgeUrl)
        holder.name?.text = (playlistInfo.strPlaylistName)
        // The handler captures position and playlistInfo as they were at bind time. It opens the
        // detail page first and then reports that position and id.
        holder.itemView.setOnClickListener {
            val switches = SwordSwitches.switches1
            if (switches != null && ((switches[299] shr 0) and 1) > 0) {
                if (SwordProxy.proxyMoreArgs(
                        arrayOf(this, position, playlistInfo, it),
                        null,
                        2393
                    ).isSupported
                ) {
                    return@setOnClickListener
                }
            }
            Modular.getPageService().gotoActivityPage(
                context,
                PageRoute.MusicListDetail,
                Bundle().apply {
                    // The id travels as its string form, so an id of 42 is put as "42".
                    putString("playListId", playlistInfo.iPlaylistId.toString())
                    putInt("playListFromPage", 9)
                })
            KaraokeProvider.getReporter().collectionReporter.reportPlaylistClick(position, playlistInfo.iPlaylistId)
        }
        holder.itemView.setOnLongClickListener {
            val switches = SwordSwitches.switches1
            if (switches != null && ((switches[299] shr 4) and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(
                    arrayOf(this, playlistInfo, it),
                    null,
                    2397
                )
                if (result.isSupported) {
                    return@setOnLongClickListener result.result as Boolean
                }
            }
            listener?.onItemLongClick(playlistInfo)
            // Returning true marks the long click as consumed, so no regular click follows, even
            // when no listener is set.
            true
        }

        val songNum = playlistInfo.uMusicCount
        // A count of 1 picks the fixed singular string. Any other count, such as 0 or 5, formats
        // vod_n_pieces with that number.
        val songNumStr = if (songNum.toInt() == 1) GlobalRuntime.getContext().getString(
            R.string.vod_n_pieces_single
        ) else GlobalRuntime.getContext().getString(
            R.string.vod_n_pieces,
            songNum
        )
        holder.desc?.text = (songNumStr)
    }


    /**
     * Resolves the cover, name and count views once per inflated row, so binding does not search
     * the view tree again. Binding reaches them through safe calls.
     */
    class PlaylistViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cover = itemView.findViewById<CornerAsyncImageView>(R.id.playlist_collection_cover)
        val name = itemView.findViewById<TextView>(R.id.playlist_collection_name)
        val desc = itemView.findViewById<TextView>(R.id.playlist_collection_desc)
    }

    /**
     * 收藏列表项事件监听
     */
    interface OnPlaylistClickListener {
        /**
         * 收藏长点事件
         */
        fun onItemLongClick(playlistInfo: PlaylistInfo)
    }
}
