/*
 * Shows one row for a song whose accompaniment is still downloading: cover, a percent label and a
 * progress bar. An observer object, built once per holder, is registered with the accompaniment
 * service under the bound song's mid. Its progress callbacks update the views on the main thread,
 * and its success or error callbacks ask the owning downloading adapter to drop the song. The
 * adapter hooks register it on bind and on reattach and unregister it on recycle or detach, so
 * each registration needs a matching unregister with the same mid. A long press offers to cancel
 * the download through a confirm dialog.
 */
package com.tencent.ralroza.party.ui.adapter

import party.room.api.PartyAccompanyService
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.entity.RoomObbSongData
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.karaoke.util.addPartyReportCommonInfo
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.lordaren.base.util.ViewUtils as ViewUtil
import com.ralroza.party.business.accompany.RoomAccompanyDownloadObserver
import com.belrinor.singpal.R
import java.lang.ref.WeakReference
import com.lordaren.live_union_mic.mic.utils.runOnMainThread as swapRunMainThread

class MyDownloadingSongVH(itemView: View) : MySongListVH(itemView) {
    private val progressBar: ProgressBar = itemView.findViewById(R.id.progress_download)
    private val progressText: TextView = itemView.findViewById(R.id.tv_progress_download)

    /**
     * The same instance serves every song this holder binds, so unregister calls must pass the mid
     * it was registered under.
     */
    private val downloadObserver = object : RoomAccompanyDownloadObserver {
        private val progressTextRef = WeakReference(progressText)
        private val progressBarRef = WeakReference(progressBar)

        override fun onDownloadSuccess(
            roomObbSongData: RoomObbSongData,
            type: Int,
        ) {
            removeFromAdapter(roomObbSongData)
        }

        override fun onDownloadStart(
            roomObbSongData: RoomObbSongData,
            state: Int,
        ) {
            // Nothing to update for this event.
        }

        // percent is a fraction: 0.375 becomes 37 and is shown as "37%"; view writes are posted to
        // the main thread.
        override fun onLoadProgress(
            roomObbSongData: RoomObbSongData,
            percent: Float,
        ) {
            swapRunMainThread {
                val p = toProgressValue(percent)
                progressBarRef.get()?.progress = p
                progressTextRef.get()?.text = "$p%"
            }
        }

        override fun onDownloadError(
            roomObbSongData: RoomObbSongData,
            errorCode: Int,
            errorMsg: String?,
        ) {
            removeFromAdapter(roomObbSongData)
        }

        // If the holder is not bound to a MyDownloadingSongAdapter, or to no adapter, the event is
        // dropped.
        private fun removeFromAdapter(roomObbSongData: RoomObbSongData) {
            if (bindingAdapter is MyDownloadingSongAdapter) {
                (bindingAdapter as MyDownloadingSongAdapter).removeDownloadingSong(roomObbSongData)
            }
        }
    }

    /**
     * Highlight and duet head are reset first because holders are reused across rows.
     */
    fun refreshDownloadingSong(item: RoomObbSongData) {
        updateHighlight(false)
        duetHeadImage.visibility = View.GONE
        showDownloadingViews(true)

        // Null song fields become empty strings before being passed to updateCover.
        val mid = item.albumMid ?: ""
        val singerMid = item.singerMid ?: ""
        val imgUrl = item.coverUrl ?: ""
        val songName = item.songName ?: ""
        updateCover(mid, singerMid, imgUrl, songName, item.isDuet)
        // Sets the initial percent from the item, so the row is correct before the first progress
        // callback.
        val progressValue = toProgressValue(item.downloadPercent)

        progressText.text = "$progressValue%"
        progressBar.progress = progressValue

        LogUtil.d(TAG, "refreshDownloadingSong() registerDownloadObserver ${item.strSongMid}, observer: ${downloadObserver.hashCode()}")
        // If findService returns null, nothing is registered and the row keeps the percent set
        // here.
        QuariDorEventDispatcher.findService(PartyAccompanyService::class.java)?.registerOnSongAccompanyDownloadObserver(item.strSongMid, downloadObserver)

        // Returning false leaves the long click unconsumed.
        itemView.setOnLongClickListener {
            showCancelDownloadDialog(item)
            false
        }
    }

    /** refreshDownloadingSong, under the name the downloading adapter binds with. */
    fun refreshDownloadingSong2(item: RoomObbSongData) = refreshDownloadingSong(item)

    /** The row left the list: it stops following the song's download. */
    fun onViewRecycled2(item: RoomObbSongData) {
        // Undoes the registration made in refreshDownloadingSong or onViewAttachedToWindow2 for
        // the same mid.
        QuariDorEventDispatcher.findService(PartyAccompanyService::class.java)?.unregisterOnSongAccompanyDownloadObserver(item.strSongMid, downloadObserver)
    }

    /** The row is shown again: it follows the song's download. */
    fun onViewAttachedToWindow2(item: RoomObbSongData) {
        QuariDorEventDispatcher.findService(PartyAccompanyService::class.java)?.registerOnSongAccompanyDownloadObserver(item.strSongMid, downloadObserver)
    }

    /** The row is off screen: it stops following the song's download. */
    fun onViewDetachedFromWindow2(item: RoomObbSongData) = onViewRecycled2(item)

    private fun reportDeleteSong() {
        addPartyReportCommonInfo(ReportItem(248948501, int1 = 2)).report()
    }

    /**
     * Not cancelable, so only the buttons close it; the positive button runs deleteSong.
     */
    private fun showCancelDownloadDialog(item: RoomObbSongData) {
        KaraCommonDialog.Builder(itemView.context)
            .setPositiveButton(R.string.tips_party_delete_song_ok) { _, _ -> deleteSong(item) }
            .setMessage(R.string.party_vod_confirm_cancel_download)
            .setNegativeButton(R.string.cancel, null)
            .setCancelable(false)
            .show()
    }

    private fun showDownloadingViews(visible: Boolean) {
        swapRunMainThread {
            ViewUtil.setVisibleOrGone(progressText, visible)
            ViewUtil.setVisibleOrGone(progressBar, visible)
        }
    }

    /**
     * The report is sent before the service lookup, so it goes out even when no service is found.
     */
    private fun deleteSong(item: RoomObbSongData) {
        reportDeleteSong()
        QuariDorEventDispatcher.getInstance()?.getService(PartyAccompanyService::class.java)?.selectSongById(item.strSongMid)
    }

    /**
     * Truncates rather than rounds: 0.999 gives 99, 1.0 gives 100.
     */
    private fun toProgressValue(targetValue: Float) = (targetValue * 100).toInt()

    /**
     * Only logs; unlike onViewAttachedToWindow2 it does not register the observer.
     */
    fun onViewAttachedToWindow(item: RoomObbSongData) {
        LogUtil.d(TAG, "onViewAttachedToWindow() : $item")
    }

    /**
     * Same unregister as onViewRecycled, with a different log line.
     */
    fun onViewDetachedFromWindow(item: RoomObbSongData) {
        LogUtil.d(TAG, "onViewDetachedFromWindow() unregisterDownloadObserver: $downloadObserver, $item")
        QuariDorEventDispatcher.findService(PartyAccompanyService::class.java)?.unregisterOnSongAccompanyDownloadObserver(item.strSongMid, downloadObserver)
    }

    fun onViewRecycled(item: RoomObbSongData) {
        LogUtil.d(TAG, "onViewRecycled() unregisterDownloadObserver: ${downloadObserver.hashCode()}, $item")
        QuariDorEventDispatcher.findService(PartyAccompanyService::class.java)?.unregisterOnSongAccompanyDownloadObserver(item.strSongMid, downloadObserver)
    }

    companion object {
        private const val TAG = "MyDownloadingSongVH"
    }
}
