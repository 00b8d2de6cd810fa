/*
 * Builds a PartySongListView and turns its item callbacks into requests on the
 * SocialPlaylistService found through QuariDorEventDispatcher. Tapping a song plays it, dragging a
 * song reorders it, and deleting a song asks for confirmation first. The latest song list response
 * is cached, so setSongList may run before createSongListView and the new view still starts with
 * that data. While the view is attached to a window, an observer on the service's playSongInfoLive
 * refreshes the list's playing state. Attach adds the observer and detach removes it, so the
 * LiveData stops observing once the view leaves the screen.
 */
package com.tencent.ralroza.party.vod.social

import android.view.View
import androidx.lifecycle.Observer
import com.velrato.common_.room_music_player.RoomMusicPlayer
import com.velrato.interface_.room_music_player.RoomMusicPlayerOuterClass
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.ralroza.party.business.top.music.playlist.SocialPlaylistService
import com.ralroza.party.business.top.music.playlist.playSongInfoLive
import com.belrinor.singpal.R
import app.party2.EvbeRoHub

class PartySongListDialog(
    private val activity: KtvBaseActivity,
    private val dataManager: QuariDorDataManager
) : View.OnAttachStateChangeListener {

    /**
     * Null until createSongListView runs, and only this class can replace it.
     */
    var songListView: PartySongListView? = null
        private set
    /**
     * The last non-null response passed to setSongList; it is replayed into each newly created
     * view.
     */
    private var songListResponse: RoomMusicPlayerOuterClass.GetSongListRsp? = null


    /**
     * Looks the service up again on every call. Callers treat a null result as "do nothing".
     */
    private fun getViewModel(): SocialPlaylistService? =
        QuariDorEventDispatcher.getInstance()?.getService(SocialPlaylistService::class.java)

    fun createSongListView() {
        songListView = PartySongListView(activity, dataManager, object : SongListCallback {
            override fun onItemSelected(data: RoomMusicPlayer.SongItem) {
                val service = getViewModel() ?: return
                val targetMid = data.songMid
                val playSongInfo = service.playSongInfoLive.value
                val currentMid = playSongInfo?.song?.songMid
                val isPlaying =
                    playSongInfo?.playStatus ==
                        RoomMusicPlayer.PlayStatus.PLAY_STATUS_PLAYING
                // Tapping the song that is already playing sends no request. If the same song is
                // paused, or a different song is tapped, doPlaySongReq is sent.
                if (currentMid == targetMid && isPlaying) return
                service.doPlaySongReq(targetMid)
            }

            override fun onItemSwapped2(item: RoomMusicPlayer.SongItem, i: Int) {
                LogUtil.d(TAG, "onItemSwapped() called with: source=${item.songName}, position= $i")
                // Sends the moved song's mid together with the position i exactly as the view
                // reports it.
                getViewModel()?.doSetSongOrderReq(
                    item.songMid,
                    i,
                )
                // The built report is cast to ReadOperationReport. It gets the party base fields
                // and then the moved song's mid as its song id.
                ReportCore.newReadReportBuilder(TAG, 248948104)
                    .transformReport { report ->
                        val readReport = report as ReadOperationReport
                        EvbeRoHub.getPartyReporter().fillBaseReport(report)
                        readReport.setSongId(item.songMid)
                    }
                    .report()
            }

            override fun onItemDeleteRequested(data: RoomMusicPlayer.SongItem): Boolean {
                // If either the root holder or the current fragment is missing, nothing is shown
                // and false is returned. True means the confirm dialog is up.
                val host = QuariDorEventDispatcher.dispatcher?.rootHolder ?: return false
                val fragment = QuariDorEventDispatcher.dispatcher?.currentFragment() ?: return false
                val songMid = data.songMid

                host.gameAreaHolder.showCommonDialog(
                    fragment,
                    R.string.playlist_delete_song_prompt,
                    R.string.app_ok,
                    { dialog, _ ->
                        EvbeRoHub.getPartyReporter().reportDeleteSong(songMid ?: "")
                        // Runs only when the user confirms. The dialog is dismissed before the
                        // delete request goes out.
                        dialog.dismiss()
                        getViewModel()?.doDeleteSongReq(songMid)
                    },
                    0,
                )
                return true
            }
        })
        // This must come before setSongList, because it creates the adapter and finds the
        // recycler. Without it, the cached list would reach no adapter and the view would never be
        // filled.
        songListView?.setupRecyclerView()
        songListView?.setSongList(songListResponse)
        // Lets this class add and remove the playing-state observer as the view enters and leaves
        // a window.
        songListView?.addOnAttachStateChangeListener(this)
    }

    fun setSongList(songList: RoomMusicPlayerOuterClass.GetSongListRsp?) {
        // A null response is ignored, so the previous list stays both cached and on screen.
        if (songList == null) return
        songListResponse = songList
        songListView?.setSongList(songList)
    }

    override fun onViewAttachedToWindow(view: View) {
        // Removing the observer first keeps a single registration when attach happens more than
        // once.
        getViewModel()?.playSongInfoLive?.removeObserver(playSongObserver)
        getViewModel()?.playSongInfoLive?.observeForever(playSongObserver)
    }

    override fun onViewDetachedFromWindow(p0: View) {
        getViewModel()?.playSongInfoLive?.removeObserver(playSongObserver)
    }

    // Refreshes the list's playing state whenever the current song changes.
    private val playSongObserver = Observer<RoomMusicPlayer.PlaySongInfo> {
        songListView?.clearAdapter()
    }

    companion object {
        private const val TAG = "PartySongListDialog"
    }

    interface SongListCallback {
        fun onItemSelected(data: RoomMusicPlayer.SongItem)
        fun onItemSwapped2(item: RoomMusicPlayer.SongItem, i: Int)
        fun onItemDeleteRequested(data: RoomMusicPlayer.SongItem): Boolean
    }
}
