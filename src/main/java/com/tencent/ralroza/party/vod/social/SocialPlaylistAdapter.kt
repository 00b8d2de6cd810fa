/*
 * Backs a RecyclerView of songs with an internal list, which the adapter reorders during drags and
 * which updateData replaces wholesale. A long press on a row's drag handle starts a drag. onMove
 * then shifts the list entry step by step, and when the drag goes idle the moved song and its
 * index go to callback.onItemSwapped2. Each bind compares the row's songMid with the song held by
 * SocialPlaylistService and highlights the match. It also remembers that match in selectedSong,
 * which refreshPlayingState uses to redraw both the old and the new playing rows.
 */
package com.tencent.ralroza.party.vod.social

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.audio.GlobalRuntime
import app.binding.SongItemBinding
import app.photo2.RedLoadingDots
import com.velrato.common_.room_music_player.RoomMusicPlayer
import com.velrato.common_.room_music_player.RoomMusicPlayer.SongItem
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.ralroza.party.business.top.music.playlist.SocialPlaylistService
import com.ralroza.party.business.top.music.playlist.playSongInfoLive
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import java.util.Collections

class SocialPlaylistAdapter(
    private val dataManager: QuariDorDataManager,
    val callback: PartySongListDialog.SongListCallback?
) : RecyclerView.Adapter<SocialPlaylistAdapter.SongListViewHolder>() {

    /**
     * Positions in this list are the adapter positions, so every change to it must be followed by
     * a notify call.
     */
    private val songs = ArrayList<SongItem>()
    /**
     * Set by bind to the last row that matched the playing song and never cleared, so it can still
     * name a song that has stopped playing; refreshPlayingState redraws that row to remove its
     * highlight.
     */
    private var selectedSong: SongItem? = null

    // ItemTouchHelper用于拖拽排序
    private val touchHelperCallback = object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN,
        0
    ) {
        // Set on each move step and read once when the drag goes idle; if it is still null, no
        // move happened and nothing is reported.
        private var draggedSong: SongItem? = null
        // Called for each row the dragged item passes. Removing at the source index and inserting
        // at the target moves one entry, so [A, B, C] dragged from 0 to 1 becomes [B, A, C]. Both
        // rows are then rebound so their one-based index labels follow the new order.
        override fun onMove(
            recyclerView: RecyclerView,
            source: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // 移动数据
            songs.add(target.adapterPosition, songs.removeAt(source.adapterPosition))

            // 通知适配器数据移动
            notifyItemMoved(source.adapterPosition, target.adapterPosition)

            // 更新视图
            notifyItemChanged(source.adapterPosition)
            notifyItemChanged(target.adapterPosition)

            draggedSong = songs[source.adapterPosition]
            return true
        }


        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // 不处理滑动操作
        }

        // Drags begin only through startDrag in the handle's long-press listener, which leaves the
        // row's own long press free for delete requests.
        override fun isLongPressDragEnabled(): Boolean {
            // 禁用默认的长按拖拽，我们使用自定义实现
            return false
        }

        override fun isItemViewSwipeEnabled(): Boolean {
            // 禁用滑动操作
            return false
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)

            // 隐藏拖拽状态视图
            val viewHolder = viewHolder as SongListViewHolder
            ViewUtils.setVisibleOrGone(viewHolder.binding.dragIndicator, false)

        }

        override fun onSelectedChanged(holder: RecyclerView.ViewHolder?, i: Int) {
            super.onSelectedChanged(holder, i)
            when (i) {
                ItemTouchHelper.ACTION_STATE_DRAG -> {
                    // 拖拽开始
                    ViewUtils.setVisibleOrGone((holder as SongListViewHolder).binding.dragIndicator, true)

                }

                ItemTouchHelper.ACTION_STATE_IDLE -> {
                    // 拖拽结束，获取当前拖动的歌曲并通知回调
                    draggedSong?.let { draggedSong ->
                        val oldIndex = songs.indexOf(draggedSong)
                        // indexOf runs after the list was reordered, so oldIndex is the song's
                        // position at drop time. A song no longer in the list, for example after
                        // updateData replaced it mid-drag, is not reported.
                        if (oldIndex >= 0) {

                            callback?.onItemSwapped2(draggedSong, oldIndex)


                        }
                        // 重置拖动状态
                        this.draggedSong = null
                    }
                }
            }
        }
    }

    // 创建ItemTouchHelper实例
    val itemTouchHelper = ItemTouchHelper(touchHelperCallback)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SongListViewHolder {
        val binding = SongItemBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return SongListViewHolder(binding)
    }

    /**
     * getOrNull skips positions outside the list instead of throwing. The listeners are reattached
     * on every bind, so they capture the item now at this position.
     */
    override fun onBindViewHolder(holder: SongListViewHolder, position: Int) {
        songs.getOrNull(position)?.let { item ->
            holder.bind(item)
            holder.itemView.setOnClickListener {
                callback?.onItemSelected(item)
            }

            // 长按请求删除
            holder.itemView.setOnLongClickListener {
                // The long press counts as consumed only when a callback exists and returns true;
                // with a null callback it yields false.
                callback?.onItemDeleteRequested(item) == true
            }

            // 长按手柄时只启动拖拽，不触发其他操作
            holder.itemView.findViewById<AppCompatImageView>(R.id.iv_drag_handle)
                .setOnLongClickListener {
                    itemTouchHelper.startDrag(holder)
                    true // 消费事件，避免触发整个item的点击
                }
        }
    }

    override fun getItemCount(): Int = songs.size

    /**
     * Synchronized on the adapter instance; copies newList's elements into the internal list and
     * redraws every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Synchronized
    fun updateData(newList: List<SongItem>) {
        songs.clear()
        songs.addAll(newList)
        notifyDataSetChanged()
    }

    inner class SongListViewHolder(val binding: SongItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SongItem) {
            // The label is one-based: the row at adapter position 0 shows 1.
            val index = adapterPosition + 1
            binding.tvIndex.apply {
                typeface =
                    Typeface.createFromAsset(binding.tvIndex.context.assets, "fonts/DINPRO-BOLD.otf")
                text = index.toString()
            }
            binding.tvSongName.text = item.songName
            binding.tvSingerName.text = item.singerName
            binding.extraView.visibility = View.GONE

            // Looked up on every bind; if the dispatcher, the service or the live value is
            // missing, playSongInfo and playingSongMid are null.
            val playSongInfo = QuariDorEventDispatcher.dispatcher
                ?.let { eventDispatcher ->
                    eventDispatcher.getService(SocialPlaylistService::class.java)
                }?.playSongInfoLive?.value

            val playingSongMid = playSongInfo?.song?.songMid
            if (playingSongMid == item.songMid) {
                binding.playingMark.visibility = View.VISIBLE
                binding.playingAnim.visibility = View.VISIBLE
                // The animation view is configured only once; later binds of a recycled holder
                // reuse that setup.
                if (binding.playingAnim.needsInit()) {
                    binding.playingAnim.setInterval(143)
                    binding.playingAnim.setRenderer(RedLoadingDots())
                }
                // reset runs on every match, but start runs only while the status is playing, so a
                // matched song that is not playing shows the animation view without starting it.
                binding.playingAnim.reset()
                if (playSongInfo?.playStatus == RoomMusicPlayer.PlayStatus.PLAY_STATUS_PLAYING) binding.playingAnim.start()
                binding.tvIndex.visibility = View.INVISIBLE
                binding.tvSongName.setTextColor(
                    ContextCompat.getColor(
                        GlobalRuntime.getContext(),
                        R.color.color_lyric_hilight_color
                    )
                )
                selectedSong = item
            } else {
                // Non-matching rows undo each change made by the playing branch, which recycled
                // holders need.
                binding.tvIndex.visibility = View.VISIBLE
                binding.playingMark.visibility = View.GONE
                binding.playingAnim.visibility = View.GONE
                binding.playingAnim.stop()
                binding.tvSongName.setTextColor(
                    ContextCompat.getColor(
                        GlobalRuntime.getContext(),
                        R.color.white
                    )
                )
            }

        }
    }

    fun indexOfSong(songItem: SongItem): Int {
        return songs.indexOf(songItem)
    }

    /**
     * Redraws at most two rows. One is the row of the song now reported as playing, and only while
     * its status is playing. The other is the row remembered in selectedSong from the last bind.
     * Rebinding then moves the highlight; if both are the same song, that row is notified twice.
     */
    fun refreshPlayingState() {
        val playSongInfo = QuariDorEventDispatcher.dispatcher
            ?.let { eventDispatcher ->
                eventDispatcher.getService(SocialPlaylistService::class.java)
            }?.playSongInfoLive?.value
        val prePlayingSong = selectedSong
        val currentSong = songs.firstOrNull {it.songMid == playSongInfo?.song?.songMid }
        val isSongPlaying = playSongInfo?.playStatus == RoomMusicPlayer.PlayStatus.PLAY_STATUS_PLAYING
        if (isSongPlaying && currentSong != null) {
            val index = indexOfSong(currentSong)
            if (index >= 0 && index < itemCount) {
                notifyItemChanged(index)
            }
        }
        if (prePlayingSong != null) {
            val index = indexOfSong(prePlayingSong)
            if (index >= 0 && index < itemCount) {
                notifyItemChanged(index)
            }
        }
    }
}
