/*
 * Plays one song's downloaded audio files for a room's shared playlist, keeping it in step with a
 * remote play state and offset. setPlaySongInfo records the remote song and, when its remote
 * status is playing, pauses local audio and starts a download through SongDownloadManager. The
 * download's onAllLoad callback builds a PlaylistBGMInfo and passes it to playBgm, which
 * configures karaPlayer on a CPU pool thread and calls playWithSeek. playWithSeek either starts at
 * an offset read from SocialPlaylistService or waits out a negative offset on the main-thread
 * scope first. Status and percentage progress go out through two CompareLiveData objects, and
 * audio focus changes pause or resume the player.
 */
package com.ralroza.party.business.top.music.playlist

import android.media.AudioManager
import android.text.TextUtils
import app.audio.AudioFocusManager
import app.audio.GlobalRuntime
import app.lyric.language.ChorusSongInfo
import com.velrato.common_.room_music_player.RoomMusicPlayer
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.karaoke.recordsdk.media.OnProgressListener
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.lordaren.base.util.ToastUtils
import com.ralroza.party.business.top.music.KtvStageService
import com.ralroza.party.life.CompareLiveData
import com.belrinor.singpal.R
import app.task3.SingDownloadCallback
import kotlin.math.absoluteValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import service.ServiceLocator
import service.ServiceLocator2
import app.ralroza.switches.NetworkUtil
import app.obb.ObbSimplePlayer
import karaoke.songdownload.SongDownloadManager

/**
 * Serves as both the focus listener handed to AudioFocusManager and the progress listener set on
 * karaPlayer, so its own callbacks drive pausePlay, resumePlay and the two LiveData objects.
 */
class SocialPlayerController : AudioManager.OnAudioFocusChangeListener, OnProgressListener {

    companion object {
        private const val TAG = "SocialVodAndSongListDialog"
        private const val TAG_GLOBAL_PLAY_FLOW = "SOCIAL_PLAY_FLOW"
    }

    /**
     * Holds a percentage from 0 to 100 of the position within the track, posted by
     * onProgressUpdate and set to 100 by onComplete.
     */
    private val progress = CompareLiveData<Int>()
    /**
     * Runs only the delayed-start job in playWithSeek. It is cancelled in release, and a job
     * launched in a cancelled scope does not run.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private var karaPlayer = ObbSimplePlayer()

    /**
     * Its current value is read back by canResume and by the early return in setPlaySongInfo, so
     * the order of posted states matters to both.
     */
    private val playStatus = CompareLiveData<SocialPlayStatus>()

    /**
     * Focus is requested in attachToActivity on each startPlay and abandoned in stopPlay and
     * release.
     */
    private val helper: AudioFocusManager = AudioFocusManager()

    // 当前正在播放的歌曲信息
    private var playSongInfo: RoomMusicPlayer.PlaySongInfo? = null

    // 当前的播放设置
    private var playerSetting: RoomMusicPlayer.PlayerSetting? = null

    // 开始播放的任务
    private var playJob: Job? = null
    /**
     * Holds the id returned by startObbligato. It is reset to an empty string when the download
     * fails or when all files finish loading.
     */
    var downloadTaskId: String? = null

    /**
     * Written on the pool thread in playBgm and read in onProgressUpdate to compare the played
     * duration with the server's.
     */
    private var currentBgmInfo: PlaylistBGMInfo? = null

    /**
     * Describes one loaded song. obbFileMid becomes the player's filePath, originFileMid becomes
     * its key, and the two flags are forwarded to duration reporting.
     */
    private data class PlaylistBGMInfo(
        var songMid: String?,
        var songName: String?,
        var obbFileMid: String?,
        var originFileMid: String?,
        val fromCache: Boolean,
        val playFromIm: Boolean
    ) {

        /**
         * Set once a duration mismatch has been reported, so each loaded song sends at most one
         * duration request.
         */
        var reported: Boolean = false
    }

    /**
     * 下载并播放歌曲bgm
     */
    private fun downloadAndPlay(songMid: String, playFromIm: Boolean) {
        LogUtil.d(TAG, "downloadAndPlay musicInfo -> $songMid")
        // With no download service the call returns without posting any status.
        val songDownloadManager = getSongService() ?: return

        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtils.showShort(GlobalRuntime.getContext().getString(R.string.app_no_network))
            return
        }
        if (!StringUtils.isEmpty(downloadTaskId)) {
            songDownloadManager.getSongState(downloadTaskId)
        }

        // Checked before startObbligato, so it records whether the song was cached before this
        // download began.
        val fromCache = ServiceLocator.getInstance().get(SongDownloadManager::class.java).hasSong(songMid)
        // An empty songMid starts no download and posts no Caching status.
        if (!TextUtils.isEmpty(songMid)) {
            downloadTaskId = songDownloadManager.startObbligato(
                songMid, object : SingDownloadCallback {
                    override fun onWarn(errorCode: Int, errorStr: String) {}

                    override fun onSingDownloadInfo(
                        lp: LyricPack?,
                        extra: ChorusSongInfo?,
                        success: Boolean
                    ) {
                    }

                    override fun onLoadProgress(percent: Float) {
                        LogUtil.v(TAG, "onLoadProgress percent:$percent")
                    }

                    // Clears the task id and posts CacheFailed. Error code 1007 for a user with
                    // play permission shows a resource toast; every other case shows errorStr.
                    override fun onError(errorCode: Int, errorStr: String) {
                        val canEdit = QuariDorEventDispatcher.getInstance()?.dataManager?.hasPlayPermission()
                        LogUtil.d(TAG, "onError errorCode:$errorCode errorStr:$errorStr, isManager=$canEdit")
                        downloadTaskId = ""
                        playStatus.postValue(SocialPlayStatus.CacheFailed)
                        SocialPlaylistReporter.reportSongSelect(
                            errorCode,
                            songMid,
                            canEdit == true
                        )
                        if (errorCode == 1007 && canEdit == true) {
                            ToastUtils.showShortRes(R.string.social_playlist_copyright_toast)
                        } else {
                            ToastUtils.showShort(errorStr)
                        }
                    }

                    override fun onAllLoad(
                        obbligatoPath: Array<String>?,
                        notePath: String?,
                        lp: LyricPack?,
                        extra: ChorusSongInfo?
                    ) {
                        // Drops a result whose song is no longer the current one. That stale case
                        // leaves downloadTaskId unchanged.
                        if (playSongInfo?.song?.songMid != songMid) return
                        downloadTaskId = ""
                        val pack = songDownloadManager.getPack(songMid)
                        val bgmInfo = PlaylistBGMInfo(
                            songMid,
                            extra?.songName,
                            pack?.fileMidRecord,
                            pack?.songFileMidRecord,
                            fromCache,
                            playFromIm
                        )
                        playBgm(bgmInfo)

                        // Posted right after playBgm submits its work, so CacheDone can arrive
                        // before playback has actually started.
                        playStatus.postValue(SocialPlayStatus.CacheDone)
                    }
                },
                0
            )
            playStatus.postValue(SocialPlayStatus.Caching)
        }
    }

    // 播放器状态 4 为暂停
    val canResume: Boolean
        get() = playSongInfo?.playStatus == RoomMusicPlayer.PlayStatus.PLAY_STATUS_PLAYING &&
            karaPlayer.state == 4 &&
            playStatus.value == SocialPlayStatus.Paused

    // 播放器状态 2 为播放中
    private val isKaraPlaying: Boolean
        get() = karaPlayer.state == 2

    /**
     * Looked up again on each call, so every caller must handle a null service.
     */
    private fun getSongService(): SongDownloadManager? =
        ServiceLocator.getInstance().get(SongDownloadManager::class.java)

    fun getPlayStatusLiveData(): CompareLiveData<SocialPlayStatus> = playStatus

    fun getProgressLiveData(): CompareLiveData<Int> = progress

    /**
     * 暂停播放
     */
    fun pausePlay(): Boolean {
        // Returns true only when the player was actually playing. onAudioFocusChange logs this
        // result.
        return if (isKaraPlaying) {
            karaPlayer.pause()
            playStatus.postValue(SocialPlayStatus.Paused)
            LogUtil.i(TAG_GLOBAL_PLAY_FLOW, "pause play at ${karaPlayer.position} ms.")
            true
        } else {
            LogUtil.d(TAG_GLOBAL_PLAY_FLOW, "pause play cancel, playStatus=${playSongInfo?.playStatus}, iKaraProxyPlayer.playState=${karaPlayer.state}")
            false
        }
    }

    /**
     * 播放指定obb文件
     */
    fun startPlay(allObbPath: Array<out String>?, seekInSecond: Int = -1) {
        // Starts nothing unless the remote status is still playing. This matters for the delayed
        // path, where the status may change during the wait.
        if (playSongInfo?.playStatus != RoomMusicPlayer.PlayStatus.PLAY_STATUS_PLAYING) {
            LogUtil.i(TAG, "[player] playImpl cancel, remotePlayStatus=${playSongInfo?.playStatus}")
            return
        }
        if (allObbPath == null) return

        val song = playSongInfo?.song

        val service = QuariDorEventDispatcher.getInstance()?.getService(SocialPlaylistService::class.java)

        karaPlayer.initPlayer(allObbPath)
        karaPlayer.setProgressListener(this)

        karaPlayer.setMute(false)
        playStatus.postValue(SocialPlayStatus.Playing)
        // The default of -1 and a value of 0 both start from the beginning. For example, 12 seeks
        // to 12000 ms.
        if (seekInSecond > 0) {
            karaPlayer.seekTo(seekInSecond * 1000)
        }

        // Volume and play type are read from SocialPlaylistService on every start, not from the
        // playerSetting field.
        applySetting(service?.getPlayerSetting())

        attachToActivity()
        LogUtil.d(TAG_GLOBAL_PLAY_FLOW, "[player] start, song=${song?.songName}, seekInSecond=$seekInSecond")
    }

    private fun playBgm(bgmInfo: PlaylistBGMInfo) {
        LogUtil.d(TAG, "play currentPlayInfo -> ${currentBgmInfo?.songName} newPlayInfo -> ${bgmInfo.songName}")

        // With no origin file mid nothing plays, but onAllLoad still posts CacheDone afterwards.
        if (StringUtils.isEmpty(bgmInfo.originFileMid)) {
            return
        }

        val threadPool = KaraokeProvider.getCpuThreadPool()
        // Everything from here, including playWithSeek and an undelayed startPlay, runs on a CPU
        // pool thread rather than the main thread.
        threadPool.submit {
            // Stops any previous track before the new parameters are applied.
            karaPlayer.stop()

            currentBgmInfo = bgmInfo

            val playParams = ObbSimplePlayer.PlayParams()
            playParams.reset()
            // When the download service is missing, both the key and the file path become empty
            // strings.
            playParams.key = getSongService()?.getFileUrl(
                bgmInfo.songMid,
                bgmInfo.originFileMid
            ) ?: ""
            playParams.filePath = getSongService()?.getFileUrl(
                bgmInfo.songMid,
                bgmInfo.obbFileMid
            ) ?: ""
            playParams.tag = bgmInfo.songMid
            karaPlayer.setPlayParams(playParams)

            // The file list is looked up by the tag, which was just set to the song's mid.
            val allObbPath =
                ServiceLocator2.get(SongDownloadManager::class).getSongFilesById(playParams.tag)
            playWithSeek(allObbPath, bgmInfo.fromCache, bgmInfo.playFromIm)
            // Returning a value makes the lambda a Callable for submit.
            return@submit 0
        }
    }

    /**
     * 缓存obb文件下载完成回调
     */
    private fun playWithSeek(allObbPath: Array<out String>?, fromCache: Boolean, playFromIm: Boolean) {
        LogUtil.d(TAG, "onPreparedListener called, allObbPath:$allObbPath")
        if (allObbPath == null) return

        // Returns without playing if the current song has been cleared or has no mid.
        val song = playSongInfo?.song ?: return
        val songMid = song.songMid ?: return

        val service = QuariDorEventDispatcher.getInstance()?.getService(SocialPlaylistService::class.java)
        // A non-negative value is treated as seconds into the song: for example, 30 seeks to 30000
        // ms. A negative value is a wait in milliseconds before playing from the start: for
        // example, -1500 waits 1500 ms. A missing service gives 0.
        val delayTime = service?.getSongDuration(songMid) ?: 0L

        SocialPlaylistReporter.reportSongDuration(fromCache, playFromIm, delayTime, playSongInfo)

        if (delayTime < 0) {
            // Cancels any pending delayed start so that only the latest song's job can start
            // playback.
            playJob?.cancel()
            playJob = scope.launch {
                val dt = delayTime.absoluteValue
                LogUtil.d(TAG_GLOBAL_PLAY_FLOW, "[player] start delay, delay=$dt, song=${song.songName}")
                delay(dt)
                startPlay(allObbPath)
            }
        } else {
            startPlay(allObbPath, delayTime.toInt())
        }

        // Resets the stage service as soon as playback is started or scheduled, without waiting
        // for the delay.
        QuariDorEventDispatcher.getInstance()?.getService(KtvStageService::class.java)?.reset()
    }

    /**
     * 音频焦点变化
     */
    override fun onAudioFocusChange(focusChange: Int) {
        // Transient losses pause playback and the listed gains try to resume it; any other focus
        // value is ignored.
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                LogUtil.i(TAG_GLOBAL_PLAY_FLOW, "onAudioFocusLoss, status=$focusChange, pausePlay=${pausePlay()}")
            }
            AudioManager.AUDIOFOCUS_GAIN,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK -> {
                LogUtil.i(TAG_GLOBAL_PLAY_FLOW, "onAudioFocusGain, status=$focusChange")
                resumePlay()
            }
        }
    }

    override fun onComplete() {
        // Forces progress to 100 so observers see a full bar at the end of the track.
        progress.postValue(100)
        playStatus.postValue(SocialPlayStatus.Completed)
    }

    override fun onProgressUpdate(pos: Int, totalTime: Int) {
        // A total of zero or less cannot give a percentage, so progress shows 0 and no duration
        // check runs.
        if (totalTime <= 0) {
            progress.postValue(0)
            return
        }
        // The modulo wraps a position past the end: pos 250000 with total 200000 gives 50000, so
        // progress is 25.
        val curPos = pos % totalTime
        val progressInt = (curPos.toFloat() / totalTime * 100).toInt()
        progress.postValue(progressInt.coerceAtLeast(0).coerceAtMost(100))

        val bgm = currentBgmInfo ?: return
        val remotePlaySongInfo = playSongInfo ?: return
        val remotePlaySongInfoSongMid = remotePlaySongInfo.song.songMid
        // Whole seconds, truncated: a total of 215400 ms gives 215, which is reported once if the
        // server value differs and the song mids match.
        val songDuration = (totalTime / 1000)
        val serverSongDuration = remotePlaySongInfo.song.getPlayInternal()

        if (bgm.songMid == remotePlaySongInfoSongMid &&
            serverSongDuration != songDuration &&
            !bgm.reported
        ) {
            QuariDorEventDispatcher.getInstance()
                ?.getService(SocialPlaylistService::class.java)
                ?.doReportSongDurationReq(remotePlaySongInfoSongMid, songDuration)
            bgm.reported = true
        }
    }

    fun release() {
        // Also clears playSongInfo, so a later startPlay or resumePlay returns early until
        // setPlaySongInfo is called again.
        karaPlayer.stop()
        helper.abandonAudioFocus()
        playSongInfo = null
        scope.cancel()
        LogUtil.d(TAG, "[player] released.")
    }

    private fun attachToActivity() {
        QuariDorEventDispatcher.getInstance()?.activity?.let {
            helper.requestFocusWithHint(it, this)
        }
    }

    /**
     * 继续播放
     */
    fun resumePlay() {
        // Both calls read the offset from SocialPlaylistService, so playback jumps to that point
        // instead of continuing from where it paused. For example, 40 seeks to 40000 ms.
        if (!canResume) return
        val song = playSongInfo?.song ?: return
        val songMid = song.songMid ?: return

        val service = QuariDorEventDispatcher.getInstance()?.getService(SocialPlaylistService::class.java)
        val delayTime = service?.getSongDuration(songMid)?.toInt() ?: 0
        karaPlayer.seekTo(delayTime * 1000)
        karaPlayer.resume()
        playStatus.postValue(SocialPlayStatus.Playing)
        LogUtil.i(TAG_GLOBAL_PLAY_FLOW, "resume play at $delayTime s.")
    }

    /**
     * 设置音量
     */
    fun setVolume(volume: Float) {
        // applySetting passes values between 0 and 1.
        karaPlayer.volume = volume
    }

    /**
     * 应用播放设置
     */
    private fun applySetting(setting: RoomMusicPlayer.PlayerSetting?) {
        setting ?: return

        // The value is clamped to 0–100 and then scaled: 150 gives 1.0f and 45 gives 0.45f.
        setVolume(setting.volume.coerceAtLeast(0).coerceAtMost(100) / 100f)

        setUseOrigin(setting.playType == RoomMusicPlayer.PlayType.PLAY_TYPE_ORIGINAL)
    }

    /**
     * 停止播放
     */
    fun stopPlay() {
        // Leaves playStatus and playSongInfo as they are, so observers keep the last posted
        // status.
        val remotePlaySongInfo = playSongInfo
        playJob?.cancel()
        karaPlayer.stop()
        helper.abandonAudioFocus()
        LogUtil.d(TAG_GLOBAL_PLAY_FLOW, "[player] stopPlay, song=${remotePlaySongInfo?.song?.songName}.")
    }

    /**
     * 设置需要播放的歌曲
     */
    fun setPlaySongInfo(song: RoomMusicPlayer.PlaySongInfo?, playFromIm: Boolean) {
        val from = playSongInfo?.song?.songMid
        val to = song?.song?.songMid
        val fromStatus = playSongInfo?.playStatus
        // A repeat call with the same song and the same remote status is ignored. After Completed,
        // the same song is accepted again so it can restart.
        if (from == to && fromStatus == song?.playStatus && playStatus.value != SocialPlayStatus.Completed) return

        playSongInfo = song
        playJob?.cancel()
        val songMid = song?.song?.songMid
        // A playing remote song pauses the current audio and downloads the new one before playing
        // it.
        if (song != null && songMid != null && song.playStatus == RoomMusicPlayer.PlayStatus.PLAY_STATUS_PLAYING) {
            if (song.playStatus == RoomMusicPlayer.PlayStatus.PLAY_STATUS_PLAYING) {
                pausePlay()
                downloadAndPlay(songMid, playFromIm)
            }
            return
        }
        // Any other remote status only pauses local playback. NotSong is posted only when there is
        // no song or it has no mid.
        pausePlay()

        if (song == null || songMid.isNullOrEmpty()) {
            playStatus.postValue(SocialPlayStatus.NotSong)
        }
    }

    /**
     * 设置歌曲播放设置
     */
    fun setPlayerSetting(setting: RoomMusicPlayer.PlayerSetting?) {
        this.playerSetting = setting
        // A null setting is stored but leaves the current volume and play type unchanged.
        setting?.let(::applySetting)
    }

    /**
     * 设置播放类型
     * true 播放原唱
     * false 播放伴奏
     */
    fun setUseOrigin(useOrigin: Boolean) {
        karaPlayer.setLooping(useOrigin)
        LogUtil.d(TAG_GLOBAL_PLAY_FLOW, "[player] init, useOrigin=$useOrigin")
    }

    /**
     * Observers receive these states through getPlayStatusLiveData. canResume compares the current
     * value against Paused.
     */
    enum class SocialPlayStatus {
        NotSong,
        Caching,
        CacheDone,
        CacheFailed,
        Playing,
        Paused,
        Completed
    }
}
