/*
 * Shows a list of songs, each with an add button that requests the song be added to the room
 * playlist through SocialPlaylistService. setSongs and appendSongs fill songs and the songMids set
 * used to drop duplicates. updateAddedSongs replaces addedMids and refreshes only the rows whose
 * state flipped, using PAYLOAD_ICON so that only the button icon is redrawn. A click passes
 * through a throttle, the position tag, an already-added check and a network check, then goes to
 * addSong. A success result reaches operationCallback on the main thread. Nearly every method
 * first checks a bit in SwordSwitches.switches3, and SwordProxy may cut it short.
 */
package com.tencent.ralroza.party.vod.social

import party.room.api.PartyAccompanyService
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.entity.RoomObbSongData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.utils.CoverUtil
import com.lordaren.base.util.ToastUtils
import com.lordaren.base.util.ViewUtils
import com.lordaren.img.image.view.AsyncImageView
import com.ralroza.party.business.top.music.playlist.SocialPlaylistService
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.ralroza.switches.NetworkUtil
import braneno.SongInfo
import app.audio.GlobalRuntime
import service.ServiceLocator
import karaoke.songdownload.SongDownloadManager
import com.lordaren.base.util.ThreadUtils
import util.throttle.Throttle
import app.ui.view.setHeight
import app.ui.view.setWidth

/**
 * type picks the click report that onAddClick sends: 0 gives reportSongLike, 3 gives
 * reportSongPlay, and any other value sends no report. It is also passed on to addSong.
 */
class SocialVodAdapter(
    private val dialog: Dialog,
    private val activity: Activity,
    private val type: Int,
    private val operationCallback: SongCoverCallback?
) : RecyclerView.Adapter<SocialVodAdapter.SongViewHolder>() {

    /**
     * Stays null until the first setSongs or appendSongs. isEmpty and getItemCount treat null and
     * an empty list alike. setSongs stores the caller's list object itself, so a later appendSongs
     * adds into that same list.
     */
    private var songs: MutableList<SongInfo>? = null
    /**
     * Only appendSongs reads this set, for skipping duplicates; setSongs and appendSongs fill it.
     */
    private val songMids: MutableSet<String> = mutableSetOf()
    /**
     * onAddClick drops a click whenever tryAcquire returns false, before it reads the position or
     * shows any toast.
     */
    private val clickGuard = Throttle(300)
    /**
     * Mids of songs already in the playlist. Only updateAddedSongs replaces them, and isSongAdded
     * reads them to choose the icon and to block a second add.
     */
    private val addedMids = HashSet<String>()

    /**
     * PAYLOAD_ICON is a plain Any(), so its equals is identity. payloads.contains therefore
     * matches only this exact instance.
     */
    companion object {
        // Payload that refreshes only the add button icon of an item.
        private val PAYLOAD_ICON = Any()
    }

    /**
     * The first batch, when songs is null, is copied whole with no duplicate check. Later batches
     * skip items whose mid is empty, null or already seen. For example, with songs holding A and
     * B, a batch of A and C appends only C. Every call redraws the full list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun appendSongs(data: List<SongInfo>?) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[274].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(data, this, 6996).isSupported
        ) return
        // A null batch leaves the list as it is and triggers no redraw.
        if (data == null) return

        if (songs == null) {
            songs = data.toMutableList()
            // mapNotNullTo leaves null mids out of the set.
            data.mapNotNullTo(songMids) { it.strPriviNixMid }
        } else {
            for (info in data) {
                if (!TextUtils.isEmpty(info.strPriviNixMid) &&
                    !songMids.contains(info.strPriviNixMid)
                ) {
                    songs!!.add(info)
                    // The isEmpty check above has already ruled out a null mid here.
                    songMids.add(info.strPriviNixMid!!)
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Replaces the list and rebuilds songMids from it, so later appendSongs calls check duplicates
     * against the new list. A null argument empties the adapter: getItemCount returns 0 and
     * isEmpty returns true.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSongs(data: MutableList<SongInfo>?) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[275].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(data, this, 7002).isSupported
        ) return
        this.songs = data
        songMids.clear()
        data?.mapNotNullTo(songMids) { it.strPriviNixMid }
        notifyDataSetChanged()
    }

    fun updateAddedSongs(set: Set<String>) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[275].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(set, this, 7005).isSupported
        ) return
        // The old set is copied before clearing, because the comparison below needs both states.
        // For example, with old {A}, new {B} and rows A, B, C, rows A and B get notified and C
        // does not.
        val oldAdded = HashSet(this.addedMids)
        this.addedMids.clear()
        this.addedMids.addAll(set)

        // Only refresh the items whose added state has changed.
        songs?.map { it.strPriviNixMid }?.forEach { mid ->
            if (oldAdded.contains(mid) != this.addedMids.contains(mid)) {
                // indexOf(find) gives the first row with this mid. If a mid appears twice, which
                // the first appendSongs batch or setSongs can allow, only its first row is
                // refreshed, and it is notified once per copy.
                val index = songs?.indexOf(songs?.find { it.strPriviNixMid == mid }) ?: -1
                if (index >= 0) {
                    notifyItemChanged(index, PAYLOAD_ICON)
                }
            }
        }
    }

    /**
     * The service is looked up again on every call. If the dispatcher or the service is missing,
     * this returns null and addSong sends nothing.
     */
    private fun getPlaylist(): SocialPlaylistService? {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[274].toInt() shr 0) and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(null, this, 6993)
            if (proxy.isSupported) {
                return proxy.result as SocialPlaylistService?
            }
        }
        return QuariDorEventDispatcher.getInstance()?.getService(SocialPlaylistService::class.java)
    }

    fun isEmpty(): Boolean {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && ((switches3[289].toInt() shr 0) and 1) > 0) {
                val proxy = SwordProxy.proxyOneArg(null, this, 7113)
                if (proxy.isSupported) {
                    return proxy.result as Boolean
                }
            }
            return songs == null || songs!!.size == 0
        }

    /**
     * A song is added only if its mid is in the set last passed to updateAddedSongs. A song with a
     * null mid never counts as added.
     */
    fun isSongAdded(songInfo: SongInfo): Boolean {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[282].toInt() shr 2) and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(songInfo, this, 7059)
            if (proxy.isSupported) {
                return proxy.result as Boolean
            }
        }
        return addedMids.contains(songInfo.strPriviNixMid)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongViewHolder {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[277].toInt() shr 7) and 1) > 0) {
            val proxy = SwordProxy.proxyMoreArgs(arrayOf(parent, viewType), this, 7024)
            if (proxy.isSupported) {
                return proxy.result as SongViewHolder
            }
        }
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.party_vod_song_list_item, parent, false)
        return SongViewHolder(view)
    }

    /**
     * A full bind sets the cover, name, singer, downloaded marker, add icon and click listener. A
     * null list skips the bind.
     */
    override fun onBindViewHolder(holder: SongViewHolder, position: Int) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[278].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(holder, position), this, 7032).isSupported
        ) return
        songs?.get(position)?.let { songInfo ->
            CoverUtil.setCoverWithDefaultImage(holder.coverImg, songInfo.strCoverUrl, songInfo.strAlbumMid, songInfo.strSingerMid, null)
            holder.nameText.text = songInfo.strSongName
            holder.infoText.text = songInfo.strSingerName

            // The downloaded marker is cleared in the else branch because holders are recycled and
            // would otherwise keep a previous song's icon.
            if (ServiceLocator.getInstance().getService(SongDownloadManager::class.java).hasSong(songInfo.strPriviNixMid)) {
                val drawable = ContextCompat.getDrawable(GlobalRuntime.getContext(), R.drawable.comp_icon_downloaded)!!
                // setCompoundDrawablesRelative draws with the drawable's current bounds, so they
                // are set to its intrinsic size first.
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                holder.infoText.setCompoundDrawablesRelative(drawable, null, null, null)
            } else {
                holder.infoText.setCompoundDrawablesRelative(null, null, null, null)
            }

            // Stores the position at bind time. onAddClick reads it back and bounds-checks it
            // against the current list.
            holder.addButton.setTag(position)
            holder.addButton.background = null
            ViewUtils.applyPressAlpha(holder.addButton)

            holder.addButton.setImageResource(if (isSongAdded(songInfo)) R.drawable.icon_song_added else R.drawable.icon_add_song)

            // Each bind sets a new listener, which replaces the one left from a previous binding
            // of this holder.
            holder.addButton.setOnClickListener { view ->
                val switches = SwordSwitches.switches3
                if (switches != null && ((switches[290].toInt() shr 2) and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf(this, holder, view), null, 7123).isSupported
                ) return@setOnClickListener
                onAddClick(view, holder.coverImg)
            }
        }
    }

    /**
     * An empty payload list falls through to super, which runs the full two-argument bind. A
     * non-empty list without PAYLOAD_ICON updates nothing.
     */
    override fun onBindViewHolder(holder: SongViewHolder, position: Int, payloads: MutableList<Any>) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[280].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(holder, position, payloads), this, 7047).isSupported
        ) return
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else if (payloads.contains(PAYLOAD_ICON)) {
            songs?.get(position)?.let { songInfo ->
                val added = isSongAdded(songInfo)
                holder.addButton.setImageResource(if (added) R.drawable.icon_song_added else R.drawable.icon_add_song)
            }
        }
    }

    override fun getItemCount(): Int {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[278].toInt() shr 4) and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(null, this, 7029)
            if (proxy.isSupported) {
                return proxy.result as Int
            }
        }
        return songs?.size ?: 0
    }

    /**
     * Runs in order: throttle, position tag, bounds check, already-added toast, then the network
     * check and the add request. The click report is sent once the already-added check passes,
     * whether or not the network is up or the mid is empty.
     */
    private fun onAddClick(view: View?, songCoverImg: AsyncImageView) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[282].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(view, songCoverImg), this, 7062).isSupported
        ) return
        if (!clickGuard.tryAcquire()) {
            LogUtil.e("PartyVodAdapter", "PartyVodAdapter click too fast")
            return
        }
        val tag = view?.tag
        if (tag is Int) {
            val pos = tag
            // An out-of-range tag logs an error, and the return inside this argument leaves
            // onAddClick itself.
            val info = songs?.get(if (pos >= 0 && pos < songs!!.size) pos else {
                LogUtil.e("PartyVodAdapter", "PartyVodAdapter pos $pos is out of boundry")
                return
            })
            info ?: return

            if (isSongAdded(info)) {
                ToastUtils.show(GlobalRuntime.getResources().getString(R.string.song_has_added))
                return
            }

            if (NetworkUtil.isNetworkAvailable()) {
                // With a network but an empty mid, no request is sent and no toast is shown.
                if (!TextUtils.isEmpty(info.strPriviNixMid)) {
                    addSong(info, type, object : (Int, String) -> Unit {
                        override fun invoke(res: Int, msg: String) {
                            val switches = SwordSwitches.switches3
                            if (switches != null && ((switches[261].toInt() shr 6) and 1) > 0 &&
                                SwordProxy.proxyMoreArgs(arrayOf(res, msg), this, 6895).isSupported
                            ) return
                            // Only result 0 counts as success. Any other result is ignored here,
                            // and no error is shown.
                            if (res == 0) {
                                onSongAdded(songCoverImg)
                            }
                        }
                    })
                }
            } else {
                ToastUtils.show(GlobalRuntime.getResources().getString(R.string.app_no_network))
            }

            when (type) {
                // A null mid is reported as an empty string.
                0 -> KaraokeProvider.getClickReportManager().partyVodReporter.reportSongLike(info.strPriviNixMid ?: "", false)
                3 -> KaraokeProvider.getClickReportManager().partyVodReporter.reportSongPlay(info.strPriviNixMid ?: "", false)
            }
        }
    }

    /**
     * If the room's current accompaniment is still downloading, the user gets the already-added
     * toast and no request is sent. Otherwise only the mid of the converted RoomObbSongData goes
     * to the playlist request, along with cb. A null playlist service means cb is never called.
     */
    private fun addSong(songInfo: SongInfo, type: Int, cb: Function2<Int, String, Unit>) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[286].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(songInfo, type, cb), this, 7092).isSupported
        ) return
        val dispatcher = QuariDorEventDispatcher.getInstance()
        val isDownloading = dispatcher?.getService(PartyAccompanyService::class.java)
            ?.currentObbSong?.isDownloading() ?: false

        if (isDownloading) {
            ToastUtils.show(GlobalRuntime.getResources().getString(R.string.song_has_added))
        } else {
            val convert = RoomObbSongData(
                songInfo.strPriviNixMid,
                songInfo.strSongName,
                songInfo.strSingerName,
                songInfo.strCoverUrl,
                songInfo.strAlbumMid,
                songInfo.strSingerMid,
                songInfo.lSongMask
            )
            getPlaylist()?.doAddSongToPlaylistReq(convert.strSongMid, cb)
        }
    }

    /**
     * The callback is wrapped in ThreadUtils.runOnMainThread, so onCoverShown runs on the main
     * thread whatever thread the playlist result arrives on.
     */
    private fun onSongAdded(songCoverImg: AsyncImageView) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[289].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(songCoverImg, this, 7119).isSupported
        ) return
        ThreadUtils.runOnMainThread(object : () -> Unit {
            override fun invoke() {
                val switches = SwordSwitches.switches3
                if (switches != null && ((switches[262].toInt() shr 0) and 1) > 0 &&
                    SwordProxy.proxyOneArg(null, this, 6897).isSupported
                ) return
                operationCallback?.onCoverShown(songCoverImg)
            }
        })
    }

    /**
     * Finds the item's views once per holder, so binds do not repeat findViewById.
     */
    inner class SongViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val coverImg: AsyncImageView = itemView.findViewById(R.id.song_cover_img)
        val nameText: TextView = itemView.findViewById(R.id.text_song_name)
        val infoText: TextView = itemView.findViewById(R.id.text_song_info)
        val typeText: TextView = itemView.findViewById(R.id.text_song_type)
        val addButton: ImageView = itemView.findViewById(R.id.btn_vod)

        init {
            // The add button is set to 24dp square in pixels, whatever size the layout gives it.
            addButton.setWidth(DisplayUtil.dipToPx(24f))
            addButton.setHeight(DisplayUtil.dipToPx(24f))
        }
    }
}
