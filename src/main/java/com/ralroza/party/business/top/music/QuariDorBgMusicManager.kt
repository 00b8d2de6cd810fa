/*
 * Manages one background music track for the room: downloadAndPlay either plays a song that is
 * already downloaded or starts a download, and the BgmDownloadListener for that download calls
 * play when loading completes. play and stop hand the real work to the CPU thread pool. There,
 * playBgmInfo and releaseBgmPlayback both go through clearPlayInfo before touching the shared
 * playController. The object keeps state across calls: currentPlayInfo for the song now playing,
 * requestedSongMid for the latest request and downloadId for a download in progress.
 * requestedSongMid lets a finished download be dropped when a newer song was asked for since.
 */
package com.ralroza.party.business.top.music

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.annotation.WorkerThread
import app.lyric.language.ChorusSongInfo
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.lordaren.base.util.ToastUtils
import com.ralroza.party.business.top.music.playlist.SocialPlaylistService
import com.belrinor.singpal.R
import app.task3.SingDownloadCallback
import app.ralroza.switches.NetworkUtil
import app.obb.ObbSimplePlayer
import app.audio.GlobalRuntime
import service.ServiceLocator
import service.ServiceLocator2
import karaoke.songdownload.SongDownloadManager
import taskpool.TaskExecutor

/**
 * 约会房间背景音乐管理类，负责背景音乐播放管理
 */
@SuppressLint("StaticFieldLeak")
object QuariDorBgMusicManager {

    private const val TAG = "QuariDor-QuariDorBgMusicManager"

    /**
     * The song last handed to the player. It is set on the worker thread in playBgmInfo and
     * cleared in clearPlayInfo, and play compares against it to skip a repeat of the same songMid.
     */
    private var currentPlayInfo: BGMInfo? = null

    /**
     * 歌曲下载ID
     */
    var downloadId: String = ""

    /**
     * 最近一次请求的歌曲mid
     */
    private var requestedSongMid: String = ""

    /**
     * A single player instance shared by every play, stop, pause and resume call; it is never
     * replaced, only given new params.
     */
    private var playController: ObbSimplePlayer = ObbSimplePlayer()

    /**
     * 下载并播放背景音乐
     */
    fun downloadAndPlay(
        songMid: String,
        listener: BgmLoadListener?
    ) {
        LogUtil.d(TAG, "downloadAndPlay musicInfo -> $songMid")
        // Recorded before any branch, so a download that finishes later can tell in onAllLoad
        // whether it is still the latest request.
        requestedSongMid = songMid
        // 歌曲已下载则直接播放
        if (ServiceLocator.get().getService(SongDownloadManager::class.java).hasSong(songMid)) {
            // On a local hit, play gets its fields from the stored pack; if getPack returns null,
            // fileMid is null and play returns without playing anything.
            ServiceLocator.get().getService(SongDownloadManager::class.java).getPack(songMid)
                .let { localSong ->
                    play(
                        BGMInfo(
                            songMid = localSong?.songMid,
                            fileMid = localSong?.fileMidRecord,
                            songName = localSong?.songName
                        )
                    )
                }
            return
        } else {
            // Only the download path needs the network; when offline it shows a toast and returns
            // without calling the listener.
            if (!NetworkUtil.isNetworkConnected()) {
                ToastUtils.showShort(GlobalRuntime.resources.getString(R.string.app_no_network))
                return
            }
            if (!StringUtils.isEmpty(downloadId)) {
                ServiceLocator.get().getService(SongDownloadManager::class.java)
                    .getSongState(downloadId)
            }
            // 去下载新的背景歌曲
            if (!TextUtils.isEmpty(songMid)) {
                // An empty songMid starts no download and leaves downloadId unchanged.
                val downloadId = ServiceLocator.get().getService(SongDownloadManager::class.java)
                    .startObbligato(songMid, BgmDownloadListener(songMid, listener), 0)!!
                QuariDorBgMusicManager.downloadId = downloadId
            }
        }
    }

    /**
     * 播放指定歌曲
     */
    fun play(bgmInfo: BGMInfo) {
        LogUtil.d(
            TAG,
            "play currentPlayInfo -> ${currentPlayInfo?.songName} newPlayInfo -> ${bgmInfo.songName}"
        )
        // Kotlin's nullable equals treats two nulls as equal, so with nothing playing and a null
        // songMid this also returns. For example, current "A" and new "A" returns at once, while
        // "A" then "B" proceeds.
        if (currentPlayInfo?.songMid.equals(bgmInfo.songMid)) {
            return
        }
        // Without a file id no file path can be built, so nothing is queued.
        if (StringUtils.isEmpty(bgmInfo.fileMid)) {
            return
        }
        KaraokeProvider.getCpuThreadPool().execute { token ->
            playBgmInfo(bgmInfo, token)
        }
    }

    /**
     * 停止播放
     */
    fun stop() {
        LogUtil.d(TAG, "stop currentPlayInfo -> ${currentPlayInfo?.songName}")
        KaraokeProvider.getCpuThreadPool().execute { token ->
            releaseBgmPlayback(token)
        }
    }

    /**
     * 清理播放信息
     */
    fun clearPlayInfo() {
        // Both worker paths call this, so each new song first stops the previous one and resets
        // the playlist service before currentPlayInfo is set again.
        playController.stop()
        currentPlayInfo = null
        QuariDorEventDispatcher.dispatcher
            ?.getService(SocialPlaylistService::class.java)?.reset()
    }

    @WorkerThread
    private fun releaseBgmPlayback(token: TaskExecutor.Token): Int {
        clearPlayInfo()
        return 0
    }

    @WorkerThread
    private fun playBgmInfo(bgmInfo: BGMInfo, token: TaskExecutor.Token): Int {
        clearPlayInfo()
        currentPlayInfo = bgmInfo

        val playParams = ObbSimplePlayer.PlayParams()
        playParams.reset()
        // The path comes from the download manager by songMid and fileMid, and the tag carries the
        // songMid so that getSongFilesById can look up the files below.
        playParams.filePath = ServiceLocator.get()
            .getService(SongDownloadManager::class.java)
            .getFileUrl(bgmInfo.songMid, bgmInfo.fileMid)
        playParams.key = ""
        playParams.tag = bgmInfo.songMid
        playController.setPlayParams(playParams)
        val mAppDatabaseService = ServiceLocator2.get(SongDownloadManager::class) as SongDownloadManager
        val ss = mAppDatabaseService.getSongFilesById(playParams.tag)
        playController.initPlayer(ss)
        // Looping is read from the playlist service after clearPlayInfo has reset it; the tip
        // toast shows only when it reports true.
        val isLooping =
            QuariDorEventDispatcher.dispatcher?.getService(SocialPlaylistService::class.java)?.isLooping() == true
        if (isLooping) {
            ToastUtils.showShortRes(R.string.social_now_play_atmoshphere_bgm_tip)
        }
        return 0
    }

    /**
     * Acts on the shared player directly on the caller's thread, unlike play and stop, which go
     * through the thread pool.
     */
    fun pausePlayback() {
        playController.turnDown()
    }

    fun resumePlayback() {
        playController.turnUp()
    }

    interface BgmLoadListener {
        fun onComplete()
        fun onError()
        fun onLoadProgress(percent: Float)
    }

    /**
     * Keeps the songMid it was created for, so callbacks from a superseded download can be
     * recognised.
     */
    class BgmDownloadListener(
        private val songMid: String,
        private val listener: BgmLoadListener?
    ) : SingDownloadCallback {
        override fun onSingDownloadInfo(
            lp: LyricPack?,
            extra: ChorusSongInfo?,
            isDownloadOk: Boolean
        ) {
        }

        override fun onWarn(errorCode: Int, errorStr: String) {
        }

        override fun onAllLoad(
            obbligatoPath: Array<String>?,
            notePath: String?,
            lp: LyricPack?,
            extra: ChorusSongInfo?
        ) {
            // A newer song was requested since this download started, so it is not played.
            if (songMid != QuariDorBgMusicManager.requestedSongMid) {
                // The caller still gets onComplete although this song is skipped, and downloadId
                // is left as it is for the newer request.
                listener?.onComplete()
                return
            }
            // Cleared because this download is finished; onError clears it in the same way.
            QuariDorBgMusicManager.downloadId = ""
            val localSong = ServiceLocator.get().getService(SongDownloadManager::class.java)
                .getPack(songMid)
            // Goes through play, so the duplicate check and the empty-fileMid check both apply;
            // songName comes from the download's extra info, not from the pack.
            QuariDorBgMusicManager.play(
                BGMInfo(
                    songMid = songMid,
                    fileMid = localSong?.fileMidRecord,
                    songName = extra?.songName
                )
            )
            listener?.onComplete()
        }

        override fun onError(errorCode: Int, errorStr: String) {
            LogUtil.d(TAG, "onError errorCode:$errorCode errorStr:$errorStr")
            QuariDorBgMusicManager.downloadId = ""
            listener?.onError()
        }

        override fun onLoadProgress(percent: Float) {
            LogUtil.d(TAG, "onLoadProgress percent:$percent")
            listener?.onLoadProgress(percent)
        }
    }

    /**
     * The fields are mutable and nullable. play needs a non-empty fileMid and uses songMid both
     * for the duplicate check and as the player tag.
     */
    data class BGMInfo(
        var songMid: String?,
        var fileMid: String?,
        var songName: String?
    )
}
