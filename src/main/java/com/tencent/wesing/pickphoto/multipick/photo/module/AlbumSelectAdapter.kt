/*
 * Binds a list of albums into RecyclerView rows that show cover, name and picture count, and turns
 * a tap on a row into event-bus messages. onCreateViewHolder attaches one click listener per row
 * view. onBindViewHolder stores the bound position in that row layout's tag, so the listener reads
 * whichever position was last bound to its recycled view. A click posts an AlbumSelection carrying
 * the album id, then an AlbumCloseEvent. The nested item decoration sets the top and bottom
 * offsets to zero.
 */
package com.tencent.wesing.pickphoto.multipick.photo.module

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.pickphoto.AlbumCloseEvent
import app.pickphoto.AlbumSelection
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.tencent.ralroza.pickphotoservice_interface.IAlbum
import com.belrinor.singpal.R
import eventbus.dispatch.EventBusFacade

class AlbumSelectAdapter(private val albums: List<IAlbum>) : RecyclerView.Adapter<AlbumSelectAdapter.AlbumViewHolder>() {
    /**
     * Child views are looked up once when the holder is created, so binding does not search the
     * hierarchy again; each getter is nullable because the lookup finds nothing if the layout
     * lacks that id.
     */
    class AlbumViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val coverView = itemView.findViewById<CornerAsyncImageView>(R.id.albumCoverImageView)
        private val titleView = itemView.findViewById<TextView>(R.id.albumTitleTextView)
        private val pictureNumView = itemView.findViewById<TextView>(R.id.pictureNumTextView)
        private val itemLayout = itemView.findViewById<View>(R.id.album_item_layout)

        fun getCoverView(): CornerAsyncImageView? {
            return coverView
        }

        fun getItemLayout(): View? {
            return itemLayout
        }

        fun getTitleView(): TextView? {
            return titleView
        }

        fun getPictureNumView(): TextView? {
            return pictureNumView
        }
    }

    class VerticalGapItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Whatever the base class set, the vertical offsets end up zero, so rows sit flush.
            outRect.bottom = 0
            outRect.top = 0
        }
    }

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        val album = albums[position]
        holder.getCoverView()?.setAsyncImage(album.getCoverUrl())
        holder.getTitleView()?.text = album.getAlbumName()
        holder.getPictureNumView()?.text = album.getPictureCount().toString()
        // The click listener reads this tag back, so it must be rewritten on every bind; a
        // recycled row shows a different album each time it is rebound.
        holder.getItemLayout()?.tag = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.album_select_item, parent, false)
        return AlbumViewHolder(itemView).also { viewHolder ->
            viewHolder.getItemLayout()?.setOnClickListener { view ->
                view.also {

                    // The cast depends on onBindViewHolder having already set an Int tag on this
                    // layout.
                    val albumPos = it.tag as Int
                    albums[albumPos].also { album ->
                        EventBusFacade.post(AlbumSelection(album.getAlbumId()))
                        EventBusFacade.post(AlbumCloseEvent())
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int = albums.size

    fun createItemDecoration() = VerticalGapItemDecoration()
}
