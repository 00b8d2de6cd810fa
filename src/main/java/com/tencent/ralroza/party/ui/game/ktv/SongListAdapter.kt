/*
 * Shows a list of karaoke songs in a RecyclerView, one custom row view per song, and keeps two
 * shared counters that every row reads while binding. A caller pushes a new list and both counters
 * through updateSongs, which redraws all rows. Each row inflates its layout once, then on every
 * bind resets some icons and passes its views, the song, the data manager and the callback to
 * helpers inherited from BaseSongListVhView. A long press on a row reports the song to the
 * callback.
 */
package com.tencent.ralroza.party.ui.game.ktv

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.tencent.karaoke.widget.animationview.MVView
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView
import com.tencent.ralroza.party.ui.game.common.BaseSongListVhView
import com.tencent.ralroza.party.ui.game.common.FriendKtvSongOperator
import com.lordaren.base.extension.setVisibleOrGone
import com.belrinor.singpal.R
import zenriza.FriendKtvSongInfo

/**
 * The callback may be null, in which case the long press sends nothing.
 */
class SongListAdapter(
    val dataManager: QuariDorDataManager,
    val callback: FriendKtvSongOperator?,
) : RecyclerView.Adapter<SongListAdapter.SongListViewHolder>() {

    /**
     * Can become null when updateSongs receives null, which the adapter shows as an empty list.
     */
    private var songList: MutableList<FriendKtvSongInfo>? = ArrayList()
    /**
     * Stored only so rows can return it from getRemainTopCount; written together with maxTopCount
     * in updateSongs.
     */
    private var remainTopCount: Long = 0
    private var maxTopCount: Long = 0

    /**
     * Calls to updateSongs from different threads run one at a time, locked on this adapter.
     */
    @Synchronized
    fun updateSongs(list: MutableList<FriendKtvSongInfo>?, remainTopCount: Long, maxTopCount: Long) {
        // This empties the list object passed in the previous call, unless it is the same list,
        // before switching to the new one, so a caller must not keep using an earlier list after
        // handing over a new one.
        if (songList !== list) {
            songList?.clear()
        }
        songList = list
        this.remainTopCount = remainTopCount
        this.maxTopCount = maxTopCount
        // Rebinds every visible row, so each row reads the new counters through its getters, not
        // only rows whose song changed.
        notifyDataSetChanged()
    }

    /**
     * A null list counts as zero rows, so onBindViewHolder is not called for it.
     */
    override fun getItemCount(): Int = songList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongListViewHolder {
        return SongListViewHolder(SongListItemLayout(parent.context))
    }

    override fun onBindViewHolder(holder: SongListViewHolder, position: Int) {
        // The non-null assertion holds because this is only called for positions below
        // getItemCount, which is zero when the list is null.
        val item = songList!![position]
        (holder.itemView as SongListItemLayout).bindData(item, position)
        // Code that holds the row view can get the bound song back from its tag.
        holder.itemView.tag = item
    }

    class SongListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Inner so the row can reach the adapter's counters, dataManager and callback without being
     * given them.
     */
    private inner class SongListItemLayout(context: Context) : BaseSongListVhView(context) {

        private var playingAnimContainer: LinearLayout? = null
        private var playingAnimView: MVView? = null
        private var sequenceText: TextView? = null
        private var coverImage: RoundAsyncImageView? = null
        private var songNameText: TextView? = null
        private var nicknameText: TextView? = null
        private var typeText: TextView? = null
        private var singIcon: ImageView? = null
        private var stickyIcon: ImageView? = null
        private var stopSingingView: View? = null
        private var duetRequestIcon: ImageView? = null
        private var participatorAvatar: RoundAsyncImageView? = null

        /**
         * Returns the adapter's current value, so every row gives the same number until the next
         * updateSongs.
         */
        override fun getRemainTopCount(): Long = this@SongListAdapter.remainTopCount

        override fun getMaxTopCount(): Long = this@SongListAdapter.maxTopCount

        init {
            // Full width of the list and only as tall as its content.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Attaching to this view adds the inflated children to it, so initViews must run
            // afterwards for findViewById to find them.
            LayoutInflater.from(context).inflate(
                R.layout.party_miclist_dialog_vp_song_list_item, this, true
            )
            initViews()
        }

        private fun initViews() {
            playingAnimContainer = findViewById(R.id.fl_playing_anim_container)
            playingAnimContainer?.visibility = View.VISIBLE
            playingAnimView = findViewById(R.id.mvview_playing_anim)
            sequenceText = findViewById(R.id.party_miclist_dialog_vp_song_list_item_sqe)
            // Each new row loads its own Typeface from the asset file.
            context?.assets?.let {
                val tf = Typeface.createFromAsset(it, "fonts/DIN-Alternate-Bold.ttf")
                sequenceText?.typeface = tf
            }
            coverImage = findViewById(R.id.party_miclist_dialog_vp_song_list_item_caiv)
            songNameText = findViewById(R.id.party_miclist_dialog_vp_song_list_item_songname)
            nicknameText = findViewById(R.id.party_miclist_dialog_vp_song_list_item_nickname)
            singIcon = findViewById(R.id.party_miclist_dialog_vp_song_list_item_sing)
            typeText = findViewById(R.id.party_miclist_dialog_vp_song_list_item_type)
            stopSingingView = findViewById(R.id.iv_stop_singing)
            duetRequestIcon = findViewById(R.id.iv_duet_request)
            participatorAvatar = findViewById(R.id.party_miclist_dialog_vp_song_list_item_participator_aiv)
            stickyIcon = findViewById(R.id.party_song_list_sticky)
            // The same drawable serves as both the failure image and the placeholder, loaded once
            // for each.
            coverImage?.setAsyncFailImage(
                ResourcesCompat.getDrawable(resources, R.drawable.default_header_dark, null)
            )
            coverImage?.setAsyncDefaultImage(
                ResourcesCompat.getDrawable(resources, R.drawable.default_header_dark, null)
            )
        }

        /**
         * Resets the request, sticky and sing icons to hidden first, so a recycled row does not
         * keep what an earlier song showed when the helpers below run.
         */
        private fun bindSong(item: FriendKtvSongInfo, index: Int) {
            songNameText?.text = item.stSongInfo?.name
            duetRequestIcon?.visibility = View.GONE
            stickyIcon?.visibility = View.GONE

            singIcon?.visibility = View.GONE
            if (item.uState != 4L) {
                singIcon?.visibility = View.GONE
            }
            // Set again on every bind so the listener captures this row's current song, not a song
            // bound to it before.
            setOnLongClickListener { v -> onItemLongClick(this@SongListAdapter, item, v) }
            // Shown only when iIsDuet equals exactly 1; any other value hides it.
            typeText?.setVisibleOrGone(item.iIsDuet == 1)
            bindSongActions(
                singIcon,
                stickyIcon,
                dataManager,
                item,
                index,
                callback,
            )
            bindRankView(playingAnimContainer, playingAnimView, sequenceText, item, index)
            bindDuetAction(stopSingingView, item, dataManager, callback)
            bindDuetUser(participatorAvatar, coverImage, nicknameText, item)
            bindDuetRequest(duetRequestIcon, item, dataManager, callback)
        }

        fun bindData(item: FriendKtvSongInfo, index: Int) {
            bindSong(item, index)
        }

        /**
         * Returning false does not mark the long press as consumed by this view.
         */
        private fun onItemLongClick(adapter: SongListAdapter, item: FriendKtvSongInfo, v: View): Boolean {
            adapter.callback?.sendSongState(item, false, 1)
            return false
        }
    }
}
