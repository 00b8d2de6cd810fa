package karaoke.player

import android.media.AudioManager
import android.support.v4.media.session.MediaSessionCompat
import android.view.SurfaceHolder
import android.view.TextureView
import app.player.event.ExtendedPlayerCallback
import app.player.event.MusicPlayerListener
import app.player.event.MediaPlayerListener
import app.player.event.SongInfoListener
import app.player.event.StateChangeListener
import app.player.foreground.Player
import app.playsong.PlaySongInfo2
import com.tencent.component.cache.database.DbCacheVersionChangeHandler.VersionChangeListener as DbCacheVersionChangeHandler
import com.tencent.karaoke.common.media.LoadControlConfig
import com.tencent.karaoke.common.media.PlaybackController as MediaCallback
import com.tencent.karaoke.common.media.bean.LocalInfo
import com.tencent.karaoke.common.media.bean.PlayInfo
import com.tencent.karaoke.common.media.bean.PlaySongInfo
import services.BasePresenter
import java.lang.ref.WeakReference
import karaoke.songdownload.SongDownloadManager
import service.ServiceLocator

/**
 * 播放器控制接口。
 */
interface KaraokePlayerController : BasePresenter<SongPlayManager> {

    // ── 播放列表管理 ──────────────────────────────────

    fun setPlaylist(playlist: List<PlaySongInfo>?, category: String?, songType: Int)
    fun setCurrentPlayInfo(playInfo: PlayInfo<*>?)
    /**
     * Returns an ArrayList that may itself be null, so callers must check before iterating.
     */
    fun getPlayList(): ArrayList<PlaySongInfo>?
    fun getPlayListSize(): Int

    /** The type of the list the player plays from (the service answers it as getPlayListSize). */
    fun getPlayListType(): Int = getPlayListSize()
    fun getPlayCount(): Int
    fun getCurrentSong(): PlaySongInfo?
    fun getPlayInfo(): PlayInfo<*>?

    fun getSongsByType(type: Int): ArrayList<PlaySongInfo>
    fun getTypeCount(type: Int): Int
    fun getLocalPathForUrl(url: String?): String?

    /** The downloaded file of a work by its vid and bitrate level (where the download manager keeps it). */
    fun getLocalFilePath(vid: String?, bitrateLevel: Int): String? =
        ServiceLocator.getService(SongDownloadManager::class).getVideoPathByLevel(vid, bitrateLevel)

    fun insertSongAt(song: PlaySongInfo?, position: Int)
    fun appendPlayList(songs: List<PlaySongInfo?>?)

    /**
     * Unlike getSongsByType, elements of this list may be null.
     */
    fun getSongsByCategory(type: Int): ArrayList<PlaySongInfo?>?
    fun setLocalSong(song: LocalInfo?, position: Int)

    // ── 播放控制 ──────────────────────────────────────

    fun start(delayMs: Int)
    /**
     * Both start and stop take a delay in milliseconds rather than acting with no argument.
     */
    fun stop(delayMs: Int)
    fun seekTo(positionMs: Int)
    fun reset()
    fun recycle()

    fun isPlaying(): Boolean
    fun isPause(): Boolean
    fun isInitialized(): Boolean
    fun isReleased(): Boolean
    fun isUgcPlaying(ugcId: String?): Boolean

    /** Whether the song that the player holds, playing or not, is the one of [ugcId]. */
    fun isCurrent(ugcId: String?): Boolean = ugcId != null && getCurrentSong()?.playSongId == ugcId

    /**
     * The time here is a Long, while getCurrentPosition and getDuration return Int.
     */
    fun getCurrentTimeMs(): Long
    fun getCurrentPosition(): Int
    fun getCurrentIndex(): Int
    fun getDuration(): Int
    fun getBufferPercent(): Int
    fun getCurrentSongCount(): Int
    fun getPlayType(): Int

    fun playSongWithQuality(song: PlaySongInfo?, vid: String?, quality: Int)
    fun setPlayPosition(position: Int, immediate: Boolean)

    // ── 音效设置 ──────────────────────────────────────

    fun setAudioMode(effect: Int)
    fun setPitchOffset(semitones: Int)
    fun setSoundEffect(effect: Int)
    fun setMediaCallback(callback: MediaCallback?)
    /**
     * The returned Player may be null, so callers must check it before use.
     */
    fun requestAudioFocus(
        onAudioFocusChangeListener: AudioManager.OnAudioFocusChangeListener?,
        loadControl: LoadControlConfig?
    ): Player?
    fun setPlayWhenReady(playWhenReady: Boolean)
    fun setVolume(left: Float, right: Float)

    // ── UI 回调 ──────────────────────────────────────

    fun addUiListener(listener: WeakReference<MusicPlayerListener>?)
    /**
     * Only this remove returns a Boolean; hasUiListener takes the bare listener, not a
     * WeakReference.
     */
    fun removeUiListener(ui: WeakReference<MusicPlayerListener>?): Boolean
    fun hasUiListener(ui: MusicPlayerListener?): Boolean
    fun setUiCallback(callback: MusicPlayerListener?)

    /**
     * Listeners are held through WeakReference, so the registrant must keep its own strong
     * reference or the listener can be collected and stop receiving events.
     */
    fun addSongListener(listener: WeakReference<StateChangeListener>?)
    fun removeSongListener(listener: WeakReference<StateChangeListener>?)

    fun addPlayerEventListener(listener: WeakReference<MediaPlayerListener>?)
    fun removePlayerEventListener(listener: WeakReference<MediaPlayerListener>?)

    fun addPlayStateListener(listener: WeakReference<SongInfoListener>?)
    fun removePlayStateListener(listener: WeakReference<SongInfoListener>?)

    // ── 资源访问 ──────────────────────────────────────

    fun getVideoView(): TextureView?
    fun getVideoWidth(): Int
    fun getVideoHeight(): Int
    fun getMediaSession(): MediaSessionCompat?
    fun getHistoryList(): ArrayList<PlaySongInfo>?
    fun getLyricList(): List<PlaySongInfo2?>?
    fun getCacheDatabase(): DbCacheVersionChangeHandler
    fun getMediaCallback(): MediaCallback?

    // ── 状态设置 ──────────────────────────────────────

    fun setPlayIndex(index: Int)
    fun setStartPosition(ms: Int)

    fun isSongCached(vid: String?): Boolean
    fun setBufferDelay(ms: Int)
    fun setAutoPlay(autoPlay: Boolean)
    fun setAccompanimentPath(path: String?, key: String?)
    fun setAudioPath(path: String?)
    fun setVideoPath(path: String?)
    fun setTextureView(textureView: TextureView?)
    fun setSurfaceHolder(holder: SurfaceHolder?)
    fun updateSongQuality(id: String?, quality: Int)

    fun updateSong(song: PlaySongInfo?, quality: Int)
    /**
     * The availability check takes vid, bitrate level and UGC id together.
     */
    fun isSongAvailable(vid: String?, bitrateLevel: Int, ugcId: String?): Boolean
    fun isPlayIdValid(playId: String?): Boolean
    fun setUgcId(id: String?)
    fun setVid(songId: String?)
    fun resetPlayer()
    fun switchSong(isForceSwitchSong: Boolean, curUgcID: String?, isFromClick: Boolean): Boolean
    fun setTimeOffset(ms: Int)
    fun getUrlCacheState(url: String?): Int
    /**
     * Candidate URLs and the result may contain nulls; the result may itself be null.
     */
    fun filterPlayUrls(list: MutableList<String?>?, policy: Int, badUrls: List<String>?): ArrayList<String?>?
    fun playWithSource(source: ExtendedPlayerCallback?, songId: String?, vid: String?, quality: Int)
    /**
     * Same signature as SongPlayManager.getPlayUrl.
     */
    fun getPlayUrl(vid: String?, bitrateLevel: Int): String?
    fun setPlayMode(mode: Int)
    fun isPlayListEmpty(): Boolean

    /**
     * Pauses the player; setSoundEffect is the same pause under the name the implementation gives it.
     */
    fun pausePlay(fromTag: Int) = setSoundEffect(fromTag)

    /**
     * Releases the player; setBufferDelay is the same release under the name the implementation gives it.
     */
    fun release(fromTag: Int) = setBufferDelay(fromTag)

    /**
     * Mutes the player: the implementation marks the player muted (KaraPlayerManager.setMute) in
     * setPlayWhenReady.
     */
    fun mute() = setPlayWhenReady(true)

    // The music listeners under the names the float window calls them by: the implementation's
    // hasUiListener adds a listener, setUiCallback removes it, removeUiListener adds a weak one and
    // addUiListener removes it.
    fun addMusicListener(listener: MusicPlayerListener?): Boolean = hasUiListener(listener)

    fun removeMusicListener(listener: MusicPlayerListener?) = setUiCallback(listener)

    fun addWeakMusicListener(listener: WeakReference<MusicPlayerListener>?): Boolean = removeUiListener(listener)

    fun removeWeakMusicListener(listener: WeakReference<MusicPlayerListener>?) = addUiListener(listener)

    // The detail page's names for the same registrations (its weak music listener and its player
    // event listener; as above, the implementation's removePlayerEventListener registers a player
    // listener and addPlayerEventListener unregisters it).
    fun addMusicListener(listener: WeakReference<MusicPlayerListener>?): Boolean = addWeakMusicListener(listener)

    fun removeMusicListener(listener: WeakReference<MusicPlayerListener>?) = removeWeakMusicListener(listener)

    fun setMusicListener(listener: WeakReference<MusicPlayerListener>?): Boolean = addWeakMusicListener(listener)

    fun addPlayerListener(listener: WeakReference<MediaPlayerListener>?) = removePlayerEventListener(listener)

    fun setPlayerListener(listener: WeakReference<MediaPlayerListener>?) = removePlayerEventListener(listener)

    fun removePlayerListener(listener: WeakReference<MediaPlayerListener>?) = addPlayerEventListener(listener)

    /** setPlaylist, isCurrent, getCurrentSong and stop under the names the detail page calls. */
    fun setPlayList(playlist: List<PlaySongInfo>?, category: String?, songType: Int) = setPlaylist(playlist, category, songType)

    fun isCurrentSong(ugcId: String?): Boolean = isCurrent(ugcId)

    fun getCurrentPlaySong(): PlaySongInfo? = getCurrentSong()

    fun stopPlay(fromTag: Int) = stop(fromTag)

    /** Plays one song without replacing the play list (insertSongAt), as the detail page starts its work. */
    fun play(song: PlaySongInfo?, fromTag: Int) = insertSongAt(song, fromTag)

    /**
     * A work's cover changed (UgcDetailBusiness tells it through WebServiceBuilder's adapter): the
     * play list's entries of that work take the new cover.
     */
    fun handleUgcAction(ugcId: String?, coverUrl: String?) {
        getPlayList()?.forEach { song ->
            if (song.playSongId == ugcId) (song.playOpusInfo as? com.tencent.karaoke.common.media.bean.OpusInfo)?.coverUrl = coverUrl
        }
    }

    /**
     * The detail page's names: a deleted work leaves the play list by moving on to the next song
     * (switchSong, false when nothing follows); a work starts as the detail page starts it (play
     * with the page's tag 101); the page tells the player the scene it plays in (1: the detail page).
     */
    fun removeFromPlayList(force: Boolean, ugcId: String?, fromClick: Boolean): Boolean = switchSong(force, ugcId, fromClick)

    fun playOpus(opus: com.tencent.karaoke.common.media.bean.OpusInfo?) = play(opus?.toPlaySongInfo(), 101)

    fun setPlayScene(scene: Int)
}
