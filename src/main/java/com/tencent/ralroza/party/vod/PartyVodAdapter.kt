package com.tencent.ralroza.party.vod

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import party.room.api.PartyChorusService
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.entity.RoomObbSongData
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.utils.CoverUtil
import com.tencent.ralroza.party.vod.social.SongCoverCallback
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine
import com.lordaren.base.extension.setVisibleOrGone
import com.lordaren.base.util.ToastUtils
import com.lordaren.base.util.ViewUtils
import com.lordaren.img.image.view.AsyncImageView
import com.ralroza.module_partylive_common.downgrade.SwordFlagToastDowngradeStrategy
import com.belrinor.singpal.R
import karaoke.songdownload.SongDownloadManager
import app.ralroza.switches.NetworkUtil
import braneno.SongInfo
import app.audio.GlobalRuntime
import service.ServiceLocator
import util.throttle.Throttle

/**
 * Lists songs for one vod tab, selected by vodType 0 to 3. It lets the user request a song as a
 * solo or as a chorus, and it reports each click under the tab's own event. Row positions are tied
 * to song mids through songMidSet, which is why setSongs and addSongs must keep it in step with
 * songList.
 */
class PartyVodAdapter @SuppressLint("CheckResult") constructor(
    val activity: FragmentActivity,
    private val vodType: Int,
    private val operationCallback: SongCoverCallback?
) : RecyclerView.Adapter<PartyVodAdapter.SongViewHolder>() {
    /**
     * Stays null until setSongs or addSongs runs. setSongs(null) returns it to null, and then
     * itemCount is 0.
     */
    private var songList: List<SongInfo>? = null
    private val clickThrottle = Throttle(300L)
    /**
     * Holds the same mids as songList, in the same order, so a mid's index in this set is its
     * adapter position. The download observer and setPlaylistMids rely on this to map a mid to the
     * row they refresh.
     */
    private val songMidSet = LinkedHashSet<String>()
    /**
     * Holds the mids already in the playlist; matching rows show a selected icon and ignore
     * clicks. Assigning the property directly skips the row refresh that setPlaylistMids does.
     */
    var playlistMids: Set<String> = emptySet()
        /**
         * The JvmName overrides keep the property accessors from clashing on the JVM with the
         * explicit getPlaylistMids and setPlaylistMids functions.
         */
        @JvmName("playlistMidsValue") get
        @JvmName("playlistMidsSet") set

    init {
        // No observer is registered if the song-list fragment or its view is missing; download
        // icons then change only when rows are rebound for other reasons.
        val fm = PartyVodUtils.getShellFragmentManager(activity)
        val songListFragment = fm?.findFragmentById(R.id.party_miclist_dialog_vp_vod_and_song_list_fragment_view)
        if (songListFragment?.view != null) {
            // The observer is tied to the fragment's viewLifecycleOwner, so it ends with that view
            // rather than with the adapter.
            Modular.getPartyService().songDownloadStatus.observe(songListFragment.viewLifecycleOwner) { downloadStatus ->
                val curDownloadPrivinixMid = downloadStatus.first
                val isCompleted = downloadStatus.second
                // Rows are refreshed when a download completes so the downloaded icon is shown.
                if (isCompleted) {
                    // Each mid found in the completed download's value refreshes its row, so
                    // onBindViewHolder re-reads SongDownloadManager.hasSong.
                    songMidSet.forEachIndexed { index, privinixMid ->
                        if (curDownloadPrivinixMid.contains(privinixMid)) {
                            notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

    companion object {}

    /**
     * Both buttons lead to onItemClick with this row's cover. The button's tag, set in
     * onBindViewHolder, supplies the position, and the button's id tells the two actions apart.
     */
    inner class SongViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val coverImage: AsyncImageView = itemView.findViewById(R.id.song_cover_img)
        val songNameText: TextView = itemView.findViewById(R.id.text_song_name)
        val songInfoText: TextView = itemView.findViewById(R.id.text_song_info)
        val songTypeText: TextView = itemView.findViewById(R.id.text_song_type)
        val singButton: ImageView = itemView.findViewById(R.id.btn_vod)
        val chorusButton: ImageView = itemView.findViewById(R.id.btn_chorus_vod)

        init {
            singButton.setOnClickListener {
                onSingClick(it)
            }
            ViewUtils.applyPressAlpha(singButton)

            chorusButton.setOnClickListener {
                onChorusClick(it)
            }
            ViewUtils.applyPressAlpha(chorusButton)
        }

        private fun onSingClick(view: View) {
            onItemClick(view, coverImage)
        }

        private fun onChorusClick(view: View) {
            onItemClick(view, coverImage)
        }
    }

    /**
     * A null argument is ignored. The first call goes through setSongs, which filters the input.
     * Later calls append only songs whose mid is non-empty and unseen, for example existing [a, b]
     * plus [b, c, ""] appends only c.
     */
    fun addSongs(infos: List<SongInfo>?) {
        if (infos == null) {
            return
        }
        if (songList == null) {
            setSongs(infos.toMutableList())
        } else {
            for (info in infos) {
                if (!TextUtils.isEmpty(info.strPriviNixMid) && !songMidSet.contains(info.strPriviNixMid)) {
                    (songList as MutableList<SongInfo>).add(info)
                    songMidSet.add(info.strPriviNixMid)
                }
            }
        }
        notifyDataSetChanged()
    }

    private fun onItemClick(view: View?, coverImage: AsyncImageView) {
        // Clicks rejected by clickThrottle are logged and dropped before any lookup.
        if (!clickThrottle.tryAcquire()) {
            val tag = "PartyVodAdapter"
            val message = "PartyVodAdapter click too fast"
            LogUtil.e(tag, message)
            return
        }

        var position = -1
        var song: SongInfo? = null
        // The do-while(false) block with a labelled break works as an early exit. A tag that is
        // not an Int, or an out-of-range position, leaves song null, so the guard below returns.
        song_label@ do {
            val pos = view?.tag
            if (pos is Int) {
                position = pos
                val list = songList
                song = if (list == null) {
                    null
                } else if (position in list.indices) {
                    list[position]
                } else {
                    val tag = "PartyVodAdapter"
                    val message = "PartyVodAdapter pos $position is out of boundry"
                    LogUtil.e(tag, message)
                    break@song_label
                }
            }
        } while(false)

        val info = song ?: return

        // Songs already queued or already playing as chorus cannot be requested again.
        if (isSongInPlaylist(info)) {
            return
        }

        // The chorus flag comes only from which button was pressed; the row's tag does not affect
        // it.
        val isChorus = view?.id == R.id.btn_chorus_vod
        if (NetworkUtil.isNetworkAvailable()) {
            if (!TextUtils.isEmpty(info.strPriviNixMid)) {
                // songs picked from a type 1 list are always requested as chorus
                doVod(info, vodType == 1 || isChorus, position, coverImage)
            }
        } else {
            ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.app_no_network))
        }

        // Uses the same 8192 mask bit that doVod calls hasAccompany. Reporting runs even when the
        // network is down or the mid is empty. A vodType outside 0 to 3 reports nothing.
        val isInstrumental = info?.let {
            (it.lSongMask and 8192L) > 0L
        } ?: false
        when (vodType) {
            0 -> {
                KaraokeProvider.getReporter().partyVodReporter.reportSongCollect(info.strPriviNixMid ?: "", isInstrumental, isChorus)
            }
            1 -> {
                // The chorus argument is fixed to true here, matching the type 1 rule applied to
                // doVod above.
                KaraokeProvider.getReporter().partyVodReporter.reportSongLike(info.strPriviNixMid ?: "", isInstrumental, true)
            }
            2 -> {
                KaraokeProvider.getReporter().partyVodReporter.reportSongCommentEvent(info.strPriviNixMid ?: "", isInstrumental, isChorus)
            }
            3 -> {
                KaraokeProvider.getReporter().partyVodReporter.reportSongPlay(info.strPriviNixMid ?: "", isInstrumental, isChorus)
            }
        }
    }

    private fun doVod(info: SongInfo, isChorus: Boolean, selectedPosition: Int, coverImage: AsyncImageView) {
        val hasAccompany = (info.lSongMask and 8192L) > 0L
        // A chorus request stops here when the downgrade strategy refuses the OnMicInPartRoom
        // module; solo requests skip this check.
        if (isChorus) {
            val partyChorusStrategy = SwordFlagToastDowngradeStrategy { true }
            if (!partyChorusStrategy.takeStrategyByModule(DowngradeModuleDefine.OnMicInPartRoom)) {
                return
            }
        }
        val song = RoomObbSongData(
            info.strPriviNixMid, info.strSongName, info.strSingerName, info.strCoverUrl,
            info.strAlbumMid, info.strSingerMid, info.lSongMask,
            (hasAccompany || isChorus) && isChorus, getVodSourceCode()
        )
        val isVodSuccess = Modular.getPartyService().vodSong(song, (hasAccompany || isChorus) && isChorus)
        // The range check drops position -1 and any position beyond a list that shrank since the
        // click. The refreshed row then binds with the playlist state it now has.
        if (isVodSuccess && selectedPosition in 0 until itemCount) {
            notifyItemChanged(selectedPosition)
            operationCallback?.onCoverError(coverImage)
        }
    }

    /**
     * The result is stored in RoomObbSongData as the request's source. Any vodType outside 0 to 3
     * yields -1.
     */
    private fun getVodSourceCode(): Int {
        return when (vodType) {
            0 -> 6532
            1 -> 6535
            2 -> 6533
            3 -> 6534
            else -> -1
        }
    }

    fun getPlaylistMids(): Set<String> {
        return playlistMids
    }

    fun isSongListEmpty(): Boolean {
        // Returns true both before any list is set and for an empty list.
        return songList == null || songList?.size == 0
    }

    fun isSongInPlaylist(songInfo: SongInfo): Boolean {
        val isInPlaylist: Boolean = playlistMids.contains(songInfo.strPriviNixMid)
        // If PartyChorusService is not available, the chorus check counts as false and only
        // playlistMids decides.
        val isChorusPlaying: Boolean = QuariDorEventDispatcher.getService(
            PartyChorusService::class.java
        )?.isChorusSongPlaying(songInfo.strPriviNixMid) == true
        return isInPlaylist || isChorusPlaying
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.party_vod_song_list_item, parent, false)
        return SongViewHolder(view)
    }

    override fun onBindViewHolder(holder: SongViewHolder, position: Int) {
        // With no list, the holder keeps whatever it showed from an earlier bind.
        val info = songList?.get(position) ?: return
        CoverUtil.setCoverWithDefaultImage(holder.coverImage, info.strCoverUrl, info.strAlbumMid, info.strSingerMid, null)
        holder.songNameText.text = info.strSongName
        holder.songInfoText.text = info.strSingerName
        if (ServiceLocator.getInstance().getService(SongDownloadManager::class.java).hasSong(info.strPriviNixMid)) {
            val drawable = GlobalRuntime.getResources().getDrawable(R.drawable.comp_icon_downloaded)
            drawable?.let {
                // setCompoundDrawablesRelative does not size the drawable, so its bounds are set
                // to the intrinsic size first or the icon would not appear.
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            }
            holder.songInfoText.setCompoundDrawablesRelative(drawable, null, null, null)
        } else {
            // The icon is cleared explicitly because recycled holders may still carry it from
            // another song.
            holder.songInfoText.setCompoundDrawablesRelative(null, null, null, null)
        }
        // Both buttons store the bind-time position, which onItemClick reads back as the tag.
        holder.singButton.tag = position
        holder.chorusButton.tag = position
        // In type 1 lists the type label's visibility is never set here, so it keeps the layout's
        // state.
        if (vodType != 1) {
            holder.songTypeText.setVisibleOrGone((info.lSongMask and 8192L) > 0L)
        }
        if (isSongInPlaylist(info)) {
            val backgroundResId = when {
                // Only a non-type-1 song that the party service does not mark as chorus vod gets
                // the solo selected icon; all other queued songs show the chorus selected icon.
                vodType != 1 && !Modular.getPartyService().isChorusVod(info.strPriviNixMid) -> R.drawable.button_sing_selected_icon
                else -> R.drawable.button_chorus_selected_icon
            }
            // The !! assertion throws if the drawable resource cannot be loaded.
            holder.singButton.background = ContextCompat.getDrawable(GlobalRuntime.getContext(), backgroundResId)!!
            ViewUtils.setVisibleOrGone(holder.chorusButton, false)
        } else {
            val backgroundResId = when {
                vodType == 1 -> R.drawable.button_sing_icon_duet
                else -> R.drawable.button_sing_icon
            }
            holder.singButton.background = ContextCompat.getDrawable(GlobalRuntime.getContext(), backgroundResId)!!
            // Outside type 1, the separate chorus button appears only when the 8192 mask bit is
            // set. Type 1 rows never show it, because their main button already requests chorus.
            ViewUtils.setVisibleOrGone(
                holder.chorusButton,
                vodType != 1 && (info.lSongMask and 8192L) > 0L
            )
        }
    }

    override fun getItemCount(): Int {
        return songList?.size ?: 0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSongs(value: List<SongInfo>?) {
        songMidSet.clear()
        // Entries with an empty or repeated mid are dropped so songMidSet order follows songList.
        songList = value?.filter {
            !TextUtils.isEmpty(it.strPriviNixMid) && songMidSet.add(it.strPriviNixMid)
        }?.toMutableList()
        notifyDataSetChanged()
    }

    fun setPlaylistMids(value: Set<String>) {
        LogUtil.d("PartyVodAdapter", "mPlaylistSongs update")
        // Rows in the old set are refreshed so they lose their selected state, and rows in the new
        // set so they gain it. For example, old {a}, new {b} and list [a, b, c] refreshes rows 0
        // and 1, while a mid in both sets gets two calls.
        songMidSet.forEachIndexed { index, privinixMid ->
            if (playlistMids.contains(privinixMid)) {
                notifyItemChanged(index)
                LogUtil.d("PartyVodAdapter", "index $index update old")
            }
        }
        songMidSet.forEachIndexed { index, privinixMid ->
            if (value.contains(privinixMid)) {
                notifyItemChanged(index)
                LogUtil.d("PartyVodAdapter", "index $index update new")
            }
        }
        // Assigning last still works, because notifyItemChanged only schedules a rebind and
        // onBindViewHolder reads playlistMids after this line has run.
        playlistMids = value
    }
}
