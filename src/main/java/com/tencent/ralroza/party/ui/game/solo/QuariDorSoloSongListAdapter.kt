/*
 * Shows a list of FriendKtvSongInfo entries in a RecyclerView, with each row built as a
 * SongListItemLayout around an inflated item layout. The caller passes a list and two top counts
 * to updateSongs, which stores them and triggers a full rebind. getItemCount and onBindViewHolder
 * then read the stored list. Rows read the two counts back from the adapter through
 * getRemainTopCount and getMaxTopCount, and send cover taps and row long presses to the
 * FriendKtvSongOperator callback. Most methods first check a bit in SwordSwitches.switches3; when
 * SwordProxy reports the call as supported, the method skips its own body or returns the proxy
 * result instead.
 */
package com.tencent.ralroza.party.ui.game.solo

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.tencent.karaoke.widget.animationview.MVView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView
import com.tencent.ralroza.party.ui.game.common.BaseSongListVhView
import com.tencent.ralroza.party.ui.game.common.FriendKtvSongOperator
import com.tencent.ralroza.party.ui.game.solo.QuariDorSoloSongListAdapter.SongListItemLayout
import com.lordaren.base.extension.setVisibleOrGone
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.audio.GlobalRuntime
import zenriza.FriendKtvSongInfo

/**
 * dataManager and callback are handed unchanged to the row bind helpers, and callback may be null,
 * in which case taps and long presses reach no operator.
 */
class QuariDorSoloSongListAdapter(
    val dataManager: QuariDorDataManager,
    val callback: FriendKtvSongOperator?,
) :
    RecyclerView.Adapter<QuariDorSoloSongListAdapter.SongViewHolder>() {

    companion object

    /**
     * Holds the caller's own list, not a copy, and may be null. It starts as an empty list, so
     * getItemCount is 0 before the first updateSongs.
     */
    private var songList: MutableList<FriendKtvSongInfo>? = ArrayList()
    /**
     * Both counts start at 0 and are written only in updateSongs. Rows read them on demand, never
     * caching them.
     */
    private var remainTopCount: Long = 0L
    private var maxTopCount: Long = 0L

    class SongViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Replaces the list and both top counts together and then rebinds every row. The list passed
     * in the previous call is emptied first unless it is the same list, because the adapter holds
     * the caller's list and not a copy. A null list shows zero rows.
     */
    @Synchronized
    fun updateSongs(data: MutableList<FriendKtvSongInfo>?, remainTopCount: Long, maxTopCount: Long) {
        /**
         * When bit 3 of switches3[205] is set and the proxy reports support, the whole update is
         * skipped, so the list, both counts and the rows stay as they were.
         */
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[205].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(data, remainTopCount, maxTopCount), this, 6444).isSupported
        ) {
            return
        }
        if (songList !== data) {
            songList?.clear()
        }
        songList = data
        this.remainTopCount = remainTopCount
        this.maxTopCount = maxTopCount
        /**
         * The full rebind also refreshes the top counts seen by rows, because rows ask the adapter
         * for them instead of holding their own copy.
         */
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SongViewHolder, position: Int) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[206].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(holder, position), this, 6456).isSupported
        ) {
            return
        }
        // The non-null assertion holds in normal flow because getItemCount reports 0 for a null
        // list, so RecyclerView requests no position; position stays within 0 until size.
        val data = songList!![position]
        // The cast relies on onCreateViewHolder wrapping every row in a SongListItemLayout
        // whenever its own body runs.
        val songListItemLayout: SongListItemLayout = holder.itemView as SongListItemLayout
        songListItemLayout.bind(data, position)
        // Stores the bound song on the row view, so code holding only the view can reach the item.
        holder.itemView.tag = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongViewHolder {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[206].toInt() shr 0) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(parent, viewType), this, 6449)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as SongViewHolder
            }
        }
        // There is a single view type, so viewType is not used and every holder gets the same row
        // class.
        val songListItemLayout = SongListItemLayout(parent.context)
        return SongViewHolder(songListItemLayout)
    }

    override fun getItemCount(): Int {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[206].toInt() shr 4) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 6453)
            if (proxyOneArg.isSupported) {
                return (proxyOneArg.result as Int)
            }
        }
        return songList?.size ?: 0
    }

    /**
     * Inner so it can read the adapter's counts, dataManager and callback. RecyclerView reuses one
     * instance for many songs, so bind has to reset every visibility and listener it touches.
     */
    private inner class SongListItemLayout(context: Context) : BaseSongListVhView(context) {
        private var singerTagText: TextView? = null
        private var airborneTagText: TextView? = null
        private var typeText: TextView? = null
        private var duetRequestIcon: ImageView? = null
        private var stopSingingIcon: ImageView? = null
        private var participatorImage: RoundAsyncImageView? = null
        private var singView: View? = null
        private var playingAnimContainer: LinearLayout? = null
        private var playingAnimView: MVView? = null
        private var sequenceText: TextView? = null
        private var coverImage: RoundAsyncImageView? = null
        private var songNameText: TextView? = null
        private var nicknameText: TextView? = null
        private var stickyHeader: View? = null

        init {
            // Full parent width and a fixed 68dp height, set before the children are inflated.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtil.dipToPx(68.0f)
            )
            gravity = Gravity.CENTER_VERTICAL
            orientation = LinearLayout.HORIZONTAL

            // attachToRoot is true, so the inflated children go straight into this layout;
            // initViews must run after this line or findViewById finds nothing.
            LayoutInflater.from(context).inflate(R.layout.party_miclist_dialog_solo_song_list_item, this, true)

            // Only the end padding changes, to the spacingStandard dimension; start, top and
            // bottom keep their current values.
            setPaddingRelative(
                paddingStart,
                paddingTop,
                resources.getDimensionPixelSize(R.dimen.spacingStandard),
                paddingBottom
            )

            initViews()
        }

        private fun initViews() {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && ((switches3[211].toInt() shr 1) and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 6490).isSupported
            ) {
                return
            }
            playingAnimContainer = findViewById(R.id.fl_playing_anim_container)
            playingAnimContainer?.visibility = View.VISIBLE

            // 播放器进度动画view
            playingAnimView = findViewById(R.id.mvview_playing_anim)
            // 当前顺序
            sequenceText = findViewById(R.id.party_miclist_dialog_vp_song_list_item_sqe)
            // The font is loaded once per created row, not per bind. With no assets available the
            // sequence text keeps its default typeface.
            val assets = context?.assets
            if (assets != null) {
                val typeface = Typeface.createFromAsset(assets, "fonts/DIN-Alternate-Bold.ttf")
                sequenceText?.setTypeface(typeface)
            }
            // 封面
            coverImage = findViewById(R.id.party_miclist_dialog_vp_song_list_item_caiv)
            // 歌名
            songNameText = findViewById(R.id.party_miclist_dialog_vp_song_list_item_songname)
            // 用户昵称
            nicknameText = findViewById(R.id.party_miclist_dialog_vp_song_list_item_nickname)
            singerTagText = findViewById(R.id.party_solo_song_item_singer_tag)
            stickyHeader = findViewById(R.id.party_song_list_sticky)
            // 飞天标签
            airborneTagText = findViewById(R.id.tv_airborne_tag)
            typeText = findViewById(R.id.party_solo_miclist_dialog_vp_song_list_item_type)
            duetRequestIcon = findViewById(R.id.iv_duet_request)
            // 停止演唱图标
            stopSingingIcon = findViewById(R.id.iv_stop_singing)

            participatorImage = findViewById(R.id.party_miclist_dialog_vp_song_list_item_participator_aiv)
            singView = findViewById(R.id.party_miclist_dialog_vp_song_list_item_sing)

            // The same dark default drawable shows while the cover loads and again if loading
            // fails.
            coverImage?.setAsyncFailImage(ResourcesCompat.getDrawable(resources, R.drawable.default_header_dark, null))
            coverImage?.setAsyncDefaultImage(ResourcesCompat.getDrawable(resources, R.drawable.default_header_dark, null))
        }

        /**
         * Returns the adapter's value at call time, so it follows the latest updateSongs even on a
         * row bound earlier.
         */
        override fun getRemainTopCount(): Long {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && ((switches3[216].toInt() shr 7) and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 6536)
                if (proxyOneArg.isSupported) {
                    return (proxyOneArg.result as Long)
                }
            }
            return this@QuariDorSoloSongListAdapter.remainTopCount
        }

        override fun getMaxTopCount(): Long {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && ((switches3[217].toInt() shr 3) and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 6540)
                if (proxyOneArg.isSupported) {
                    return (proxyOneArg.result as Long)
                }
            }
            // Same pattern as getRemainTopCount, reading maxTopCount from the outer adapter.
            return this@QuariDorSoloSongListAdapter.maxTopCount
        }

        fun bind(songInfo: FriendKtvSongInfo, position: Int) {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && ((switches3[214].toInt() shr 1) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any>(songInfo, Integer.valueOf(position)), this, 6514).isSupported
            ) {
                return
            }
            songNameText?.text = songInfo.stSongInfo?.name
            // Both views are hidden before they are handed to bindSongActions, so a recycled row
            // does not keep visibility from its previous song.
            this.stickyHeader?.visibility = View.GONE
            singView?.visibility = View.GONE
            // Listeners are replaced on every bind and capture this songInfo, so a tap always acts
            // on the song the row currently shows.
            coverImage?.setOnClickListener {
                onClickSong(this@QuariDorSoloSongListAdapter, songInfo, it)
            }
            // Only a value of exactly 1 shows the tag; 0 or any other value hides it.
            ViewUtils.setVisible(airborneTagText, songInfo.iIsAirborne == 1)
            // Both branches set visibility explicitly so a recycled row never keeps a top tag from
            // an earlier song; the text is set only when shown.
            if (songInfo.iSetTopFlag == 1) {
                ViewUtils.setVisible(singerTagText, true)
                singerTagText?.text = GlobalRuntime.getResources().getString(R.string.text_solo_party_singer_top)
            } else {
                ViewUtils.setVisible(singerTagText, false)
            }
            // The long-press listener sits on the whole row, while the tap listener sits only on
            // the cover image.
            setOnLongClickListener {
                onLongClickSong(this@QuariDorSoloSongListAdapter, songInfo, it)
            }
            typeText?.setVisibleOrGone(songInfo.iIsDuet == 1)
            // The remaining helpers are inherited from BaseSongListVhView and receive the views
            // found in initViews, plus dataManager and callback; they run in the order written.
            bindSongActions(singView, stickyHeader, dataManager, songInfo, position, callback)
            bindRankView(playingAnimContainer, playingAnimView, sequenceText, songInfo, position)
            bindDuetAction(stopSingingIcon, songInfo, dataManager, callback)
            bindDuetUser(participatorImage, coverImage, nicknameText, songInfo)
            bindDuetRequest(duetRequestIcon, songInfo, dataManager, callback)
        }

        /**
         * Receives the adapter explicitly and passes null as the proxy target, so the proxy path
         * does not depend on this row instance.
         */
        private fun onClickSong(adapter: QuariDorSoloSongListAdapter, operator: FriendKtvSongInfo, it: View?) {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && ((switches3[219].toInt() shr 2) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(adapter, operator, it), null, 6555).isSupported
            ) {
                return
            }
            // With a null callback the tap does nothing.
            adapter.callback?.cancelSong(operator)
        }

        private fun onLongClickSong(adapter: QuariDorSoloSongListAdapter, operator: FriendKtvSongInfo, it: View?): Boolean {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && ((switches3[219].toInt() shr 7) and 1) > 0) {
                val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf<Any?>(adapter, operator, it), null, 6560)
                if (proxyMoreArgs.isSupported) {
                    return (proxyMoreArgs.result as Boolean)
                }
            }
            // Returning false reports to Android's view system that the long press was not
            // consumed.
            adapter.callback?.sendSongState(operator, false, 1)
            return false
        }
    }
}
