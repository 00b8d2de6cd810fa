/*
 * Implements KaraokePlayerController by passing calls on to shared helpers: KaraPlayerManager,
 * PlayerListenerHub, PlaySongInfoDbService, the song cache utilities and ProxyPlaybackController.
 * Most methods first test one bit of a SwordSwitches byte array. When that bit is set and
 * SwordProxy reports the call as supported, the method returns the proxy's result, or simply
 * returns; otherwise it runs its own body. Commands that change playback are wrapped in small
 * TaskExecutor.Task classes and submitted to the default thread pool, so the player may not have
 * acted yet when such a method returns. Queries and a few commands call their helper directly on
 * the caller's thread. Apart from that, the instance keeps only the injected adapter, the context,
 * the play scene and a weak reference to the last TextureView.
 */
package app.player.foreground2

import android.content.Context
import android.media.AudioManager
import android.support.v4.media.session.MediaSessionCompat
import android.text.TextUtils
import android.view.SurfaceHolder
import android.view.TextureView
import app.lorvetia.LorveTiaInfo
import app.lorvetia.LorveTiaUtil
import app.lorvetia.OpusMemCache
import app.lorvetia.SongCacheUtil
import media.cache.FileUtils2 as FileUtils
import app.playback.SongPlaybackBusiness
import app.player.PlayerMessageQueue
import app.player.event.ExtendedPlayerCallback
import app.player.event.MediaPlayerListener
import app.player.event.MusicPlayerListener
import app.player.event.PlayerListenerHub
import app.player.event.SongInfoListener
import app.player.event.StateChangeListener
import app.player.foreground.Player
import app.player.foreground.ProxyPlayer
import app.playrecord.PlayRecordManager
import app.playsong.PlaySongInfo2 as PlaySongInfoCacheData
import app.playsong.PlaySongInfoDbService
import app.playsong.PlaySongUpgradeListener
import com.tencent.component.cache.database.DbCacheVersionChangeHandler
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.media.KaraPlayerManager
import com.tencent.karaoke.common.media.LoadControlConfig
import com.tencent.karaoke.common.media.PlaybackController
import com.tencent.karaoke.common.media.ProxyPlaybackController
import com.tencent.karaoke.common.media.bean.LocalInfo
import com.tencent.karaoke.common.media.bean.PlayInfo
import com.tencent.karaoke.common.media.bean.PlaySongInfo
import com.tencent.karaoke.common.media.externel.ExternalPlayerConfig as ExternalPlayer
import com.tencent.karaoke.common.media.push.PlayNotifyReceiver
import com.tencent.karaoke.common.media.push.PlayerNotificationHelper
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.CollectionUtils
import java.lang.ref.WeakReference
import karaoke.player.KaraokePlayerController
import karaoke.player.SongPlayManager
import taskpool.TaskExecutor
import taskpool.ThreadPools
import validity.ValidityChecker

/**
 * Queue, progress, mode and listener data are kept in KaraPlayerManager and PlayerListenerHub,
 * which are reached statically, so separate instances of this class all drive the same player.
 */
class PlayerServiceImpl : KaraokePlayerController {
    /** The scene the last page that started playback plays in (setPlayScene; 1: the detail page). */
    @Volatile
    private var scene: Int = 0

    override fun setPlayScene(scene: Int) {
        this.scene = scene
    }

    /**
     * Stays null until injectAdapter runs. Until then getMediaCallback wraps null, and
     * updateSongQuality stores a null fallback URL.
     */
    @JvmField
    var adapter: SongPlayManager? = null

    /**
     * Set by onCreate and stored as given, null included; no other setup happens at that point.
     */
    @JvmField
    var context: Context? = null

    /**
     * A WeakReference so this object does not keep the view alive. setTextureView replaces the
     * whole reference, and getVideoView returns null once the view has been collected.
     */
    @JvmField
    var textureViewRef = WeakReference<TextureView?>(null)

    fun getAdapter(): SongPlayManager? {
        return adapter
    }

    override fun onCreate(context: Context?) {
        this.context = context
    }

    /**
     * When the proxy handles this call, none of the three assignments below run, so the previously
     * injected adapter stays in all three places.
     */
    override fun injectAdapter(adapter: SongPlayManager) {
        // Bit test example: a byte of 0x40 gives 64 shr 6 = 1, and 1 = 1, which is greater than 0,
        // so the proxy is consulted; a byte of 0x3F gives 0, and the normal body runs.
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[282].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(adapter, this, 45463).isSupported
        ) {
            return
        }
        // The adapter is published in three places: this field, PlayNotifyReceiver's listener and
        // PlayerHolder.player. Code that reads any one of them afterwards sees the same object.
        this.adapter = adapter
        PlayNotifyReceiver.setListener(adapter)
        PlayerHolder.player = adapter
    }

    /**
     * When bit 2 of switches20[23] is set and the proxy supports the call, the proxy's result
     * replaces the player's width. That result must be a boxed Int, or the cast throws.
     */
    override fun getVideoWidth(): Int {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[23].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45787)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return KaraPlayerManager.getVideoWidth()
    }

    /**
     * Uses the same byte as getVideoWidth but bit 4, so width and height can be proxied
     * independently of each other.
     */
    override fun getVideoHeight(): Int {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[23].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45789)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return KaraPlayerManager.getVideoHeight()
    }

    /**
     * A null switches array skips the proxy entirely, and the method goes straight to
     * KaraPlayerManager.
     */
    override fun getDuration(): Int {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[298].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45590)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return KaraPlayerManager.getBufferProgress()
    }

    /**
     * url may be null and is passed unchecked both to the proxy and to LorveTiaUtil.
     */
    override fun getUrlCacheState(url: String?): Int {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[31].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(url, this, 45854)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return LorveTiaUtil.getBitrateLevel(url)
    }

    /**
     * Either source may yield null; the proxy's result is cast to String?, so a null answer passes
     * through.
     */
    override fun getLocalPathForUrl(url: String?): String? {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[31].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(url, this, 45852)
            if (result.isSupported) {
                return result.result as String?
            }
        }
        return LorveTiaUtil.getSongId(url)
    }

    /**
     * vid is forwarded unchecked, null included.
     */
    override fun isSongCached(vid: String?): Boolean {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[296].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(vid, this, 45573)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return KaraPlayerManager.isCurrentPlayId(vid)
    }

    /**
     * Runs on the caller's thread. It reads the memory cache, deletes files and writes the cache
     * back in one sequence, with no lock.
     */
    override fun updateSongQuality(vid: String?, newLevel: Int) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[32].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(vid, newLevel), this, 45857).isSupported
        ) {
            return
        }
        // Nothing changes when vid is null or empty, or when OpusMemCache.get(vid, newLevel)
        // returns null. The file deletion below therefore happens only when the memory cache
        // already has an entry for that level.
        if (TextUtils.isEmpty(vid) || OpusMemCache.get(vid, newLevel) == null) {
            return
        }
        // Lower-level files are deleted before the new memory entry is stored, so for a moment the
        // memory cache can still hold the old entry.
        FileUtils.deleteLowerBitrateLevelCache(vid, newLevel)
        val adapter = getAdapter()
        // Without an injected adapter, the stored entry carries a null fallback URL instead of
        // failing.
        val fallbackUrl = if (adapter != null) adapter.getFallbackPlayUrl(vid, newLevel) else null
        OpusMemCache.put(LorveTiaInfo(vid, fallbackUrl, newLevel))
    }

    /**
     * Hands the list to a pool task and returns at once; the song list is not copied here.
     */
    override fun setPlaylist(songList: List<PlaySongInfo>?, playId: String?, fromTag: Int) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[3].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(songList, playId, fromTag), this, 45630).isSupported
        ) {
            return
        }
        // A null list and an empty list both stop here with an error log, and no task is queued.
        if (songList.isNullOrEmpty()) {
            LogUtil.e("Player_ServiceImpl", "startPlayList songList is empty")
            return
        }
        LogUtil.d(
            "Player_ServiceImpl",
            "startPlayList songList " + songList.size + " playId " + playId + " fromTag " + fromTag
        )
        // The task captures the caller's list object. Changing that list after this call, but
        // before the task runs, can change what KaraPlayerManager receives.
        ThreadPools.getDefaultThreadPool().submit(StartPlayListTask(songList, fromTag, playId))
    }

    override fun setPlayPosition(fromTag: Int, isDelaySeekTo: Boolean) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[15].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(fromTag, isDelaySeekTo), this, 45727).isSupported
        ) {
            return
        }
        LogUtil.d("Player_ServiceImpl", "stop fromTag " + fromTag + " forNext " + isDelaySeekTo)
        // Queued like the other commands; isDelaySeekTo travels unchanged into StopWithNextTask
        // and from there into KaraPlayerManager.stopPlayer.
        ThreadPools.getDefaultThreadPool().submit(StopWithNextTask(fromTag, isDelaySeekTo))
    }

    /**
     * Unlike the queued commands, this runs synchronously on the caller's thread and passes all
     * four arguments on without null checks.
     */
    override fun playWithSource(callback: ExtendedPlayerCallback?, playId: String?, sourceUrl: String?, fromTag: Int) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[32].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    callback,
                    playId,
                    sourceUrl,
                    fromTag
                ), this, 45862
            ).isSupported
        ) {
            return
        }
        SongPlaybackBusiness.requestSongPlayback(callback, playId, sourceUrl, fromTag)
    }

    /**
     * Runs on the caller's thread. A proxied result must be an ArrayList, or null, to pass the
     * cast.
     */
    override fun filterPlayUrls(list: MutableList<String?>?, policy: Int, badUrls: List<String>?): ArrayList<String?>? {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[31].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(list, policy, badUrls), this, 45849)
            if (result.isSupported) {
                return result.result as ArrayList<String?>?
            }
        }
        // A null list or null badUrls becomes an empty list, and null entries are dropped. For
        // example, list [a, null, b] with badUrls null reaches LorveTiaUtil as [a, b] and [].
        return LorveTiaUtil.parsePlayUrlList(list.orEmpty().filterNotNull(), policy, badUrls.orEmpty())
    }

    override fun setUiCallback(listener: MusicPlayerListener?) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[28].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(listener, this, 45832).isSupported
        ) {
            return
        }
        PlayerListenerHub.removeMusicStateListener(listener)
    }

    /**
     * The hub receives a WeakReference, so a caller that keeps no strong reference of its own may
     * find its listener collected.
     */
    override fun addUiListener(reference: WeakReference<MusicPlayerListener>?) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[28].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(reference, this, 45828).isSupported
        ) {
            return
        }
        PlayerListenerHub.removeWeakMusicStateListener(reference)
    }

    /**
     * Returns true whenever the proxy does not answer; the hub call's own outcome is not used.
     */
    override fun removeUiListener(ui: WeakReference<MusicPlayerListener>?): Boolean {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[28].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(ui, this, 45826)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        PlayerListenerHub.addWeakMusicStateListener(ui)
        return true
    }

    override fun hasUiListener(ui: MusicPlayerListener?): Boolean {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[28].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(ui, this, 45829)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        PlayerListenerHub.addMusicStateListener(ui)
        return true
    }

    /**
     * Only a weak reference is registered, so the caller must hold the StateChangeListener
     * strongly for as long as it wants it kept.
     */
    override fun addSongListener(reference: WeakReference<StateChangeListener>?) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[27].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(reference, this, 45822).isSupported
        ) {
            return
        }
        PlayerListenerHub.addPositionListener(reference)
    }

    /**
     * Whether the hub matches by WeakReference object or by referent is up to PlayerListenerHub;
     * passing the same reference that was registered covers both cases.
     */
    override fun removeSongListener(reference: WeakReference<StateChangeListener>?) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[27].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(reference, this, 45824).isSupported
        ) {
            return
        }
        PlayerListenerHub.removePositionListener(reference)
    }

    override fun addPlayerEventListener(reference: WeakReference<MediaPlayerListener>?) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[26].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(reference, this, 45815).isSupported
        ) {
            return
        }
        PlayerListenerHub.removePlayerListener(reference)
    }

    /**
     * Takes a weak reference, as the other listener methods do; the referent's lifetime is the
     * caller's responsibility.
     */
    override fun addPlayStateListener(reference: WeakReference<SongInfoListener>?) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[27].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(reference, this, 45819).isSupported
        ) {
            return
        }
        PlayerListenerHub.removeSongChangeListener(reference)
    }

    override fun setCurrentPlayInfo(info: PlayInfo<*>?) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[7].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(info, this, 45660).isSupported
        ) {
            return
        }
        // Logs the play id, or the text null, and then queues TouchPlayTask. A null info is not
        // rejected here and reaches KaraPlayerManager.touchPlayButton as null.
        LogUtil.d(
            "Player_ServiceImpl",
            "touchPlayButton info " + (if (info != null) info.getPlayId() else "null")
        )
        ThreadPools.getDefaultThreadPool().submit(TouchPlayTask(info))
    }

    override fun removePlayStateListener(reference: WeakReference<SongInfoListener>?) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[27].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(reference, this, 45817).isSupported
        ) {
            return
        }
        PlayerListenerHub.addSongChangeListener(reference)
    }

    /**
     * Runs on the caller's thread, unlike the task-based commands, so the database service's clear
     * happens before this method returns.
     */
    override fun recycle() {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[34].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 45875).isSupported
        ) {
            return
        }
        PlaySongInfoDbService.getInstance().clearPlaySongInfo()
    }

    override fun setVideoPath(ugcId: String?) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[33].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(ugcId, this, 45871).isSupported
        ) {
            return
        }
        // The elvis return makes a null ugcId a no-op, while an empty string is still passed to
        // deletePlaySongInfo.
        PlaySongInfoDbService.getInstance().deletePlaySongInfo(ugcId ?: return)
    }

    /**
     * When the proxy answers, its result must be a VersionChangeListener, since the return type is
     * not nullable.
     */
    override fun getCacheDatabase(): DbCacheVersionChangeHandler.VersionChangeListener {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[284].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45473)
            if (result.isSupported) {
                return result.result as DbCacheVersionChangeHandler.VersionChangeListener
            }
        }
        // A new PlaySongUpgradeListener is built on every call, so repeated callers get separate
        // objects.
        return PlaySongUpgradeListener()
    }

    override fun setUgcId(uid: String?) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[33].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(uid, this, 45870).isSupported
        ) {
            return
        }
        // uid is forwarded unchecked, null included, to the singleton's init on the caller's
        // thread.
        PlaySongInfoDbService.getInstance().init(uid)
    }

    override fun setVid(path: String?) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[34].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(path, this, 45878).isSupported
        ) {
            return
        }
        // path reaches deleteByCachePath unchecked, null included, synchronously.
        PlaySongInfoDbService.getInstance().deleteByCachePath(path)
    }

    override fun getLyricList(): List<PlaySongInfoCacheData?>? {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[34].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45873)
            if (result.isSupported) {
                // Generic types are erased at runtime, so this cast checks only that the proxy
                // returned a List; element types and nullability are not checked.
                return result.result as List<PlaySongInfoCacheData>
            }
        }
        // Reads the singleton's playSongInfoList property on each call; nothing is cached in this
        // class.
        return PlaySongInfoDbService.getInstance().playSongInfoList
    }

    override fun requestAudioFocus(
        onAudioFocusChangeListener: AudioManager.OnAudioFocusChangeListener?,
        loadControl: LoadControlConfig?
    ): Player? {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[34].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(onAudioFocusChangeListener, loadControl), this, 45876)
            if (result.isSupported) {
                return result.result as Player?
            }
        }
        // Returns a new ProxyPlayer on every call, built from the listener and the load-control
        // config with false as its third argument. This method itself does not call AudioManager.
        return ProxyPlayer(onAudioFocusChangeListener, loadControl, false)
    }

    override fun getCurrentTimeMs(): Long {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[34].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45877)
            if (result.isSupported) {
                // The proxy's result must be a boxed Long; a boxed Int would fail this cast.
                return result.result as Long
            }
        }
        return ProxyPlaybackController.instance.getMaxCacheBytes()
    }

    override fun setMediaCallback(delegate: PlaybackController?) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[29].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(delegate, this, 45840).isSupported
        ) {
            return
        }
        // Replaces the delegate of the shared ProxyPlaybackController instance, which affects
        // every user of that instance; a null delegate is passed on as is.
        ProxyPlaybackController.instance.setDelegate(delegate)
    }

    override fun getMediaCallback(): PlaybackController? {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[285].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45485)
            if (result.isSupported) {
                return result.result as PlaybackController?
            }
        }
        // Builds a new ExternalPlayer around the current adapter on each call; before
        // injectAdapter, it receives null.
        return ExternalPlayer(adapter)
    }

    override fun getMediaSession(): MediaSessionCompat? {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[30].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45846)
            if (result.isSupported) {
                return result.result as MediaSessionCompat?
            }
        }
        // Fetches the session from PlayerNotificationHelper on every call rather than holding one
        // here.
        return PlayerNotificationHelper.getMediaSession()
    }

    override fun setAudioPath(playId: String?) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[30].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(playId, this, 45843).isSupported
        ) {
            return
        }
        // playId goes to PlayRecordManager unchecked, on the caller's thread.
        PlayRecordManager.getInstance().record(playId)
    }

    override fun setStartPosition(startPosition: Int) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[13].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(startPosition, this, 45709).isSupported
        ) {
            return
        }
        LogUtil.d("Player_ServiceImpl", "tempPausePlaySong fromTag " + startPosition)
        // Queued on the default pool; startPosition becomes TempPauseTask's fromTag and is applied
        // only when the task runs.
        ThreadPools.getDefaultThreadPool().submit(TempPauseTask(startPosition))
    }

    override fun reset() {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[1].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 45610).isSupported
        ) {
            return
        }
        LogUtil.d("Player_ServiceImpl", "clearVideoSurface")
        // Runs directly on the caller's thread, not through the pool; the log text is fixed and
        // carries no arguments.
        KaraPlayerManager.pauseService()
    }

    override fun isReleased(): Boolean {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[30].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45842)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return KaraPlayerManager.isCurrentSongReady()
    }

    override fun isInitialized(): Boolean {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[25].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45802)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return KaraPlayerManager.isBusy()
    }

    @Synchronized
    override fun isPause(): Boolean {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[24].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45800)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return KaraPlayerManager.isPaused()
    }

    override fun isPlaying(): Boolean {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[24].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45799)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return KaraPlayerManager.isPlaying()
    }

    /**
     * Depends on getPlayType, which can itself be answered by the proxy, so the type used here can
     * come from either source.
     */
    override fun getPlayList(): ArrayList<PlaySongInfo> {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[291].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45535)
            if (result.isSupported) {
                return result.result as ArrayList<PlaySongInfo>
            }
        }
        // Reads the filtered list from getValidSongList, whereas getHistoryList reads getSongList
        // for the same type.
        return KaraPlayerManager.getValidSongList(getPlayType())
    }

    override fun getHistoryList(): ArrayList<PlaySongInfo> {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[290].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45527)
            if (result.isSupported) {
                return result.result as ArrayList<PlaySongInfo>
            }
        }
        return KaraPlayerManager.getSongList(getPlayType())
    }

    override fun getPlayListSize(): Int {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[33].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45865)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return KaraPlayerManager.playFrom
    }

    override fun isPlayListEmpty(): Boolean {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[25].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45807)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return KaraPlayerManager.isServiceAlive()
    }

    /**
     * Only the switch check and the submission happen under the lock. SeekTask runs later on a
     * pool thread without it, so two quick calls are ordered by the pool, not by this monitor.
     */
    @Synchronized
    override fun seekTo(timeMs: Int) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[11].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(timeMs, this, 45693).isSupported
        ) {
            return
        }
        LogUtil.d("Player_ServiceImpl", "seekTo pos $timeMs")
        ThreadPools.getDefaultThreadPool().submit(SeekTask(timeMs))
    }

    override fun getCurrentIndex(): Int {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[286].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45491)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        LogUtil.d("Player_ServiceImpl", "changePlayModel")
        return KaraPlayerManager.switchPlayMode()
    }

    /**
     * Counts the full getSongList result for the given type, not the filtered list that
     * getValidSongList returns.
     */
    override fun getTypeCount(type: Int): Int {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[287].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(type, this, 45503)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return KaraPlayerManager.getSongList(type).size
    }

    /**
     * Has no proxy gate, so it always reads KaraPlayerManager directly.
     */
    override fun getBufferPercent(): Int = KaraPlayerManager.getBufferProgress()

    /**
     * Unless either method is proxied, this gives the same number as getTypeCount(getPlayType()).
     */
    override fun getCurrentSongCount(): Int {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[287].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45500)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return KaraPlayerManager.getSongList(getPlayType()).size
    }

    override fun getSongsByType(type: Int): ArrayList<PlaySongInfo> {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[291].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(type, this, 45532)
            if (result.isSupported) {
                return result.result as ArrayList<PlaySongInfo>
            }
        }
        return KaraPlayerManager.getSongList(type)
    }

    override fun getSongsByCategory(type: Int): ArrayList<PlaySongInfo?>? {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[292].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(type, this, 45539)
            if (result.isSupported) {
                return result.result as ArrayList<PlaySongInfo?>?
            }
        }
        // Copies getValidSongList(type) into a new ArrayList. Callers can add to or remove from
        // the result without changing the list KaraPlayerManager returned, although the song
        // objects are shared.
        return ArrayList<PlaySongInfo?>(KaraPlayerManager.getValidSongList(type))
    }

    override fun getPlayUrl(vid: String?, bitrateLevel: Int): String? {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[1].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(vid, bitrateLevel), this, 45615)
            if (result.isSupported) {
                return result.result as String?
            }
        }
        LogUtil.d("Player_ServiceImpl", "getSpecifiedOpusPathByVidAndBitrate vid $vid bitrateLevel $bitrateLevel")
        // A null vid returns null before any path is built; bitrateLevel is passed through without
        // a range check.
        return SongCacheUtil.buildCachePath(vid ?: return null, bitrateLevel)
    }

    override fun setPlayMode(model: Int) {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[286].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(model, this, 45496).isSupported
        ) {
            return
        }
        LogUtil.d("Player_ServiceImpl", "changePlayModel model $model")
        // Applied synchronously on the caller's thread; the mode value is not validated here.
        KaraPlayerManager.setPlayOrder(model)
    }

    override fun setPitchOffset(type: Int) {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[288].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(type, this, 45510).isSupported
        ) {
            return
        }
        LogUtil.d("Player_ServiceImpl", "changePlayType type $type")
        // Changes the type that getPlayList, getHistoryList and getCurrentSongCount read through
        // getPlayType.
        KaraPlayerManager.setSongType(type)
    }

    /**
     * Because three list methods call this, proxying this single call changes which list all three
     * of them read.
     */
    override fun getPlayType(): Int {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[288].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45508)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return KaraPlayerManager.getSongType()
    }

    override fun setAccompanimentPath(ugcId: String?, artistName: String?) {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[289].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcId, artistName), this, 45516).isSupported
        ) {
            return
        }
        // The emptiness check calls getHistoryList a second time rather than testing songList; an
        // empty or null-free empty list returns before the loop.
        val songList = getHistoryList()
        if (CollectionUtils.isEmpty(getHistoryList())) {
            return
        }
        // Stops at the first song whose playSongId equals ugcId and whose playOpusInfo is not
        // null. A match with null opus info is skipped, and the search goes on. For example, with
        // songs [x without opus, x with opus] and ugcId x, the second song gets the name.
        for (songInfo in songList) {
            // Kotlin != compares string content, and a null ugcId matches songs whose playSongId
            // is null.
            if (ugcId != songInfo.playSongId) {
                continue
            }
            val opusInfo = songInfo.playOpusInfo
            if (opusInfo != null) {
                // Mutates the shared opus object in place, so anyone holding this song sees the
                // new artist name, which may be null.
                opusInfo.artistName = artistName
                break
            }
        }
    }

    override fun appendPlayList(songInfo: List<PlaySongInfo?>?) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[20].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(songInfo, this, 45762).isSupported
        ) {
            return
        }
        // For a null list, songInfo?.size makes the log show null.
        LogUtil.d("Player_ServiceImpl", "addToListTail songInfo " + songInfo?.size)
        // A null list becomes empty, and null songs are dropped, so [a, null] adds only a. An
        // empty list still reaches addPlaySongs.
        KaraPlayerManager.addPlaySongs(songInfo.orEmpty().filterNotNull())
    }

    override fun isPlayIdValid(playId: String?): Boolean {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[293].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(playId, this, 45545)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // A null or empty playId returns false before anything is logged; after this check,
        // playId!! cannot throw.
        if (TextUtils.isEmpty(playId)) {
            return false
        }
        LogUtil.d("Player_ServiceImpl", "deletePlayItemInPlayList playId $playId")
        return KaraPlayerManager.removeSong(playId!!)
    }

    override fun setPlayIndex(playIndex: Int) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[14].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(playIndex, this, 45713).isSupported
        ) {
            return
        }
        LogUtil.d("Player_ServiceImpl", "resume fromTag $playIndex")
        // playIndex becomes ResumeTask's fromTag and is applied later on a pool thread.
        ThreadPools.getDefaultThreadPool().submit(ResumeTask(playIndex))
    }

    override fun removePlayerEventListener(reference: WeakReference<MediaPlayerListener>?) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[26].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(reference, this, 45812).isSupported
        ) {
            return
        }
        // Receives a weak reference like the other hub calls; the caller keeps the listener alive.
        PlayerListenerHub.addPlayerListener(reference)
    }

    /**
     * isUgcPlaying and getPlayInfo both go through this method, so a proxied answer here changes
     * their results too.
     */
    override fun getCurrentSong(): PlaySongInfo? {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[294].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45556)
            if (result.isSupported) {
                return result.result as PlaySongInfo?
            }
        }
        return KaraPlayerManager.getCurrentPlaySong()
    }

    override fun isUgcPlaying(ugcId: String?): Boolean {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[295].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(ugcId, this, 45564)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        val songInfo = getCurrentSong()
        // No current song, or a current song with a null playSongId, gives false even when ugcId
        // is null. Otherwise the ids are compared by content: current u1 and ugcId u1 gives true.
        return if (songInfo?.playSongId == null) false else songInfo.playSongId == ugcId
    }

    override fun getCurrentPosition(): Int {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[297].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45583)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return KaraPlayerManager.getCurrentProgress()
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[296].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(playWhenReady, this, 45570).isSupported
        ) {
            return
        }
        LogUtil.d("Player_ServiceImpl", "isStopAutoPlayNextSong isStop $playWhenReady")
        // Applied synchronously on the caller's thread with the flag unchanged.
        KaraPlayerManager.setMute(playWhenReady)
    }

    override fun setAutoPlay(autoPlayEnable: Boolean) {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[297].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(autoPlayEnable, this, 45577).isSupported
        ) {
            return
        }
        LogUtil.d("Player_ServiceImpl", "setMIsStopAutoPlayNextSong $autoPlayEnable")
        // Applied synchronously with the flag as given, and logged first.
        KaraPlayerManager.setMute(autoPlayEnable)
    }

    override fun getIsValid(): Boolean {
        // Has no proxy gate; ValidityChecker decides from this instance alone.
        return ValidityChecker.isValid(this)
    }

    override fun getPlayInfo(): PlayInfo<*>? {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[293].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45550)
            if (result.isSupported) {
                return result.result as PlayInfo<*>?
            }
        }
        return if (getCurrentSong() != null) getCurrentSong()!!.playOpusInfo else null
    }

    override fun getVideoView(): TextureView? {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[0].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45604)
            if (result.isSupported) {
                return result.result as TextureView?
            }
        }
        // Returns null when no view was ever set, when null was set, or when the last view has
        // been collected.
        return textureViewRef.get()
    }

    override fun setTextureView(view: TextureView?) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[0].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(view, this, 45606).isSupported
        ) {
            return
        }
        // The reference is replaced before KaraPlayerManager is told, so getVideoView already
        // returns the new view while this call is still running. A null view is stored and
        // forwarded as well.
        textureViewRef = WeakReference(view)
        LogUtil.d("Player_ServiceImpl", "setTextureView " + (view ?: "null"))
        KaraPlayerManager.setTextureView(view)
    }

    /**
     * Example for bit 7: a byte of 0x80 is -128 after toInt, shr 7 gives -1, and 1 gives 1, so the
     * gate opens. A byte of 0x7F gives 0.
     */
    @Synchronized
    override fun setBufferDelay(errorCode: Int) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[21].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(errorCode, this, 45776).isSupported
        ) {
            return
        }
        LogUtil.d("Player_ServiceImpl", "release fromTag $errorCode")
        // Submits an anonymous task that calls close, which submits CloseTask in turn, so the
        // player is reached only after two hops through the default pool.
        ThreadPools.getDefaultThreadPool().submit(object : TaskExecutor.Task<Void> {
            override fun run(token: TaskExecutor.Token?): Void? {
                // This task has its own gate, on switches19 byte 266 bit 7, which is checked when
                // the task runs, not when it is queued.
                val taskSwitches = SwordSwitches.switches19
                if (taskSwitches != null && (taskSwitches[266].toInt() shr 7 and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(token, this, 45336)
                    if (result.isSupported) {
                        return result.result as Void?
                    }
                }
                // On this path, needRefreshNotification is always false; errorCode becomes close's
                // fromTag.
                close(errorCode, false)
                return null
            }
        })
    }

    /**
     * Public but not part of the interface. It only logs and queues CloseTask, so its return does
     * not mean the player is closed.
     */
    fun close(fromTag: Int, needRefreshNotification: Boolean) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[21].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(fromTag, needRefreshNotification), this, 45773).isSupported
        ) {
            return
        }
        LogUtil.d(
            "Player_ServiceImpl", "close fromTag " + fromTag
                    + " needRefreshNotification " + needRefreshNotification
        )
        ThreadPools.getDefaultThreadPool().submit(
            CloseTask(
                fromTag,
                needRefreshNotification
            )
        )
    }

    override fun stop(fromTag: Int) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[14].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(fromTag, this, 45720).isSupported
        ) {
            return
        }
        LogUtil.d("Player_ServiceImpl", "stop fromTag $fromTag")
        // StopTask passes false as stopPlayer's second argument, whereas setPlayPosition's
        // StopWithNextTask passes the caller's flag.
        ThreadPools.getDefaultThreadPool().submit(StopTask(fromTag))
    }

    override fun resetPlayer() {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[284].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 45479).isSupported
        ) {
            return
        }
        // A synchronous call into the PlayerMessageQueue singleton, outside the thread pool.
        PlayerMessageQueue.getInstance().releasePlayer()
    }

    /**
     * One of the few player commands that runs on the caller's thread; it returns
     * KaraPlayerManager's boolean directly.
     */
    override fun switchSong(isForceSwitchSong: Boolean, curUgcID: String?, isFromClick: Boolean): Boolean {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[17].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(isForceSwitchSong, curUgcID, isFromClick),
                this, 45740
            )
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        LogUtil.d(
            "Player_ServiceImpl", "startPlayNextSong isForceSwitchSong " + isForceSwitchSong
                    + " curUgcID " + curUgcID + " isFromClick "
                    + isFromClick
        )
        return KaraPlayerManager.startPlayNext(isForceSwitchSong, curUgcID, isFromClick)
    }

    override fun setAudioMode(audioMode: Int) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[16].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(audioMode, this, 45734).isSupported
        ) {
            return
        }
        LogUtil.d("Player_ServiceImpl", "startPlayPreSong fromTag $audioMode")
        // Queued; audioMode becomes StartPlayPreTask's fromTag.
        ThreadPools.getDefaultThreadPool().submit(StartPlayPreTask(audioMode))
    }

    override fun setVolume(left: Float, right: Float) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[8].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(left, right), this, 45669).isSupported
        ) {
            return
        }
        LogUtil.d("Player_ServiceImpl", "setVolume left $left right $right")
        // Uses a lambda task instead of a named class. left and right are captured now and read
        // when the task runs.
        ThreadPools.getDefaultThreadPool()
            .submit(TaskExecutor.Task<Void> { token ->
                val taskSwitches = SwordSwitches.switches20
                if (taskSwitches != null && (taskSwitches[34].toInt() shr 6 and 1) > 0) {
                    // This inner gate passes null as the target object and sends the token along
                    // with both volumes.
                    val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(left, right, token), null, 45879)
                    if (result.isSupported) {
                        // return@Task leaves only the lambda, so a proxied run skips
                        // KaraPlayerManager.setVolume and yields the proxy's value.
                        return@Task result.result as Void?
                    }
                }
                KaraPlayerManager.setVolume(left, right)
                null
            })
    }

    override fun setSoundEffect(soundEffect: Int) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[12].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(soundEffect, this, 45702).isSupported
        ) {
            return
        }
        LogUtil.d("Player_ServiceImpl", "pause fromTag $soundEffect")
        // Queued on the default pool; soundEffect becomes PauseTask's fromTag.
        ThreadPools.getDefaultThreadPool().submit(PauseTask(soundEffect))
    }

    override fun setSurfaceHolder(holder: SurfaceHolder?) {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[299].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(holder, this, 45597).isSupported
        ) {
            return
        }
        // Logs only whether a holder was given, then queues SetDisplayTask; a null holder is
        // forwarded as well.
        LogUtil.d("Player_ServiceImpl", "setDisplay mvHolder " + (holder != null))
        ThreadPools.getDefaultThreadPool().submit(SetDisplayTask(holder))
    }

    override fun start(fromTag: Int) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[9].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(fromTag, this, 45680).isSupported
        ) {
            return
        }
        LogUtil.d("Player_ServiceImpl", "start fromTag $fromTag")
        // Returns immediately; StartTask applies fromTag later on a pool thread.
        ThreadPools.getDefaultThreadPool().submit(StartTask(fromTag))
    }

    override fun isSongAvailable(vid: String?, bitrateLevel: Int, ugcId: String?): Boolean {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[33].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(vid, bitrateLevel, ugcId), this, 45867)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // The elvis checks run left to right, so a null vid returns false first and a null ugcId
        // second; SongCacheUtil is asked only when both are present.
        return SongCacheUtil.hasCache(vid ?: return false, bitrateLevel, ugcId ?: return false)
    }

    override fun playSongWithQuality(songInfo: PlaySongInfo?, playId: String?, fromTag: Int) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[3].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(songInfo, playId, fromTag), this, 45625).isSupported
        ) {
            return
        }
        if (songInfo == null) {
            LogUtil.e("Player_ServiceImpl", "startSingleAsList songInfo is null")
            return
        }
        // Wraps the single song in a one-element list and goes through setPlaylist. That method's
        // own switch gate and logging therefore also apply, and playback is queued from there.
        val songList: MutableList<PlaySongInfo> = ArrayList()
        songList.add(songInfo)
        setPlaylist(
            songList,
            playId,
            fromTag
        )
    }

    override fun setTimeOffset(startTime: Int) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[8].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(startTime, this, 45665).isSupported
        ) {
            return
        }
        LogUtil.d("Player_ServiceImpl", "refreshUI")
        // Runs synchronously; startTime is passed on without checks.
        KaraPlayerManager.refreshUI(startTime)
    }

    /**
     * Like isPause, this read holds this instance's monitor, so it waits while any of the other
     * synchronized methods is running.
     */
    @Synchronized
    override fun getPlayCount(): Int {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[22].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(
                null,
                this,
                45783
            )
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return KaraPlayerManager.getPlayState()
    }

    @Synchronized
    override fun updateSong(songInfo: PlaySongInfo?, fromTag: Int) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[5].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(songInfo, fromTag), this, 45645).isSupported
        ) {
            return
        }
        // A null songInfo logs an error and returns, so PlaySongTask never receives null from this
        // path.
        if (songInfo == null) {
            LogUtil.e("Player_ServiceImpl", "startPlay playSongInfo is null")
            return
        }
        LogUtil.d(
            "Player_ServiceImpl", "startPlay playSongInfo " + songInfo.playSongId + " fromTag " + fromTag
        )
        // Only the submission is inside the lock; PlaySongTask runs later without it.
        ThreadPools.getDefaultThreadPool().submit(PlaySongTask(songInfo, fromTag))
    }

    @Synchronized
    override fun insertSongAt(playSongInfo: PlaySongInfo?, fromTag: Int) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[4].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    playSongInfo,
                    fromTag
                ), this, 45637
            ).isSupported
        ) {
            return
        }
        if (playSongInfo == null) {
            LogUtil.e("Player_ServiceImpl", "startPlayWithoutList playSongInfo is null")
            return
        }
        LogUtil.d(
            "Player_ServiceImpl",
            "startPlayWithoutList playSongInfo " + playSongInfo.playSongId + " fromTag " + fromTag
        )
        // Sets the flag on the caller's object before queueing, so it stays set even if the task's
        // run is later proxied away.
        playSongInfo.playOpusInfo.isCached = true
        val songList: MutableList<PlaySongInfo> = ArrayList()
        songList.add(playSongInfo)
        // Both the one-song list and the song go to StartWithoutListTask, which starts that list
        // at the song's playSongId.
        ThreadPools.getDefaultThreadPool().submit(StartWithoutListTask(songList, fromTag, playSongInfo))
    }

    override fun setLocalSong(localInfo: LocalInfo?, fromTag: Int) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[6].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(localInfo, fromTag), this, 45651).isSupported
        ) {
            return
        }
        if (localInfo == null) {
            LogUtil.e("Player_ServiceImpl", "playLocalInfo localInfo is null")
            return
        }
        LogUtil.d(
            "Player_ServiceImpl", "playLocalInfo localInfo " + localInfo.getPlayId() + " fromTag "
                    + fromTag
        )
        // Queued; PlayLocalInfoTask forwards the LocalInfo and fromTag to
        // KaraPlayerManager.playLocal on a pool thread.
        ThreadPools.getDefaultThreadPool().submit(PlayLocalInfoTask(localInfo, fromTag))
    }

    companion object {}

    /**
     * Created only by insertSongAt, which passes a list containing exactly songInfo, so the start
     * id always belongs to a song in the list.
     */
    internal class StartWithoutListTask(
        private val songList: List<PlaySongInfo>,
        private val fromTag: Int,
        private val songInfo: PlaySongInfo
    ) :
        TaskExecutor.Task<Void> {
        override fun run(token: TaskExecutor.Token?): Void? {
            val switches = SwordSwitches.switches19
            // The gate gives the proxy the token and this task, not songList or fromTag; a proxied
            // run skips startPlayList.
            if (switches != null && (switches[269].toInt() shr 7 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(token, this, 45360)
                if (result.isSupported) {
                    return result.result as Void?
                }
            }
            KaraPlayerManager.startPlayList(
                songList,
                fromTag,
                songInfo.playSongId
            )
            return null
        }
    }

    /**
     * Holds setPlaylist's arguments until a pool thread runs it; playId may be null and is passed
     * on as is.
     */
    internal class StartPlayListTask(
        private val songList: List<PlaySongInfo>,
        private val fromTag: Int,
        private val playId: String?
    ) :
        TaskExecutor.Task<Void> {
        override fun run(token: TaskExecutor.Token?): Void? {
            val switches = SwordSwitches.switches19
            // Checked on the pool thread at run time, so switches changed after queueing still
            // take effect.
            if (switches != null && (switches[269].toInt() shr 2 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(token, this, 45355)
                if (result.isSupported) {
                    return result.result as Void?
                }
            }
            KaraPlayerManager.startPlayList(
                songList,
                fromTag,
                playId
            )
            return null
        }
    }

    /**
     * Created by updateSong. The field is nullable even though that method never passes null.
     */
    internal class PlaySongTask(
        private val songInfo: PlaySongInfo?,
        private val fromTag: Int
    ) :
        TaskExecutor.Task<Void> {
        override fun run(token: TaskExecutor.Token?): Void? {
            val switches = SwordSwitches.switches19
            if (switches != null && (switches[269].toInt() shr 6 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(token, this, 45359)
                if (result.isSupported) {
                    return result.result as Void?
                }
            }
            // A null songInfo ends run with null before startPlaySingle; from updateSong this
            // guard does not fire.
            KaraPlayerManager.startPlaySingle(
                songInfo ?: return null,
                fromTag
            )
            return null
        }
    }

    /**
     * Created by setAudioMode, whose int arrives here as fromTag.
     */
    internal class StartPlayPreTask(private val fromTag: Int) :
        TaskExecutor.Task<Void> {
        override fun run(token: TaskExecutor.Token?): Void? {
            val switches = SwordSwitches.switches19
            if (switches != null && (switches[269].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(token, this, 45357)
                if (result.isSupported) {
                    return result.result as Void?
                }
            }
            // Returns null afterwards because the task's Void result carries nothing.
            KaraPlayerManager.startPlayPre(fromTag)
            return null
        }
    }

    /**
     * Created by setLocalSong, which has already rejected a null LocalInfo.
     */
    internal class PlayLocalInfoTask(private val info: LocalInfo?, private val fromTag: Int) :
        TaskExecutor.Task<Void> {
        override fun run(token: TaskExecutor.Token?): Void? {
            val switches = SwordSwitches.switches19
            if (switches != null && (switches[267].toInt() shr 0 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(token, this, 45337)
                if (result.isSupported) {
                    return result.result as Void?
                }
            }
            // Like PlaySongTask, a null info returns before KaraPlayerManager is called.
            KaraPlayerManager.playLocal(info ?: return null, fromTag)
            return null
        }
    }

    /**
     * Created by setPlayIndex; the carried int is applied when the pool runs this task.
     */
    internal class ResumeTask(private val fromTag: Int) :
        TaskExecutor.Task<Void> {
        override fun run(token: TaskExecutor.Token?): Void? {
            val switches = SwordSwitches.switches19
            if (switches != null && (switches[267].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(token, this, 45341)
                if (result.isSupported) {
                    return result.result as Void?
                }
            }
            KaraPlayerManager.setPlayMode(fromTag)
            return null
        }
    }

    /**
     * Created by setSoundEffect; its int arrives as fromTag.
     */
    internal class PauseTask(private val fromTag: Int) :
        TaskExecutor.Task<Void> {
        override fun run(token: TaskExecutor.Token?): Void? {
            val switches = SwordSwitches.switches19
            if (switches != null && (switches[266].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(token, this, 45334)
                if (result.isSupported) {
                    return result.result as Void?
                }
            }
            KaraPlayerManager.updateServiceState(fromTag)
            return null
        }
    }

    /**
     * Created by setPlayPosition; the two flags reach stopPlayer in the same order.
     */
    internal class StopWithNextTask(private val fromTag: Int, private val isDelaySeekTo: Boolean) :
        TaskExecutor.Task<Void> {
        override fun run(token: TaskExecutor.Token?): Void? {
            val switches = SwordSwitches.switches19
            if (switches != null && (switches[271].toInt() shr 2 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(token, this, 45371)
                if (result.isSupported) {
                    return result.result as Void?
                }
            }
            KaraPlayerManager.stopPlayer(fromTag, isDelaySeekTo)
            return null
        }
    }

    /**
     * Created by seekTo; pos holds the millisecond value given there.
     */
    internal class SeekTask(private val pos: Int) :
        TaskExecutor.Task<Void> {
        override fun run(token: TaskExecutor.Token?): Void? {
            val switches = SwordSwitches.switches19
            if (switches != null && (switches[268].toInt() shr 1 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(token, this, 45346)
                if (result.isSupported) {
                    return result.result as Void?
                }
            }
            KaraPlayerManager.setPlaySpeed(pos)
            return null
        }
    }

    /**
     * Created by start; the tag reaches KaraPlayerManager.startPlay on a pool thread.
     */
    internal class StartTask(private val fromTag: Int) :
        TaskExecutor.Task<Void> {
        override fun run(token: TaskExecutor.Token?): Void? {
            val switches = SwordSwitches.switches19
            if (switches != null && (switches[268].toInt() shr 7 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(token, this, 45352)
                if (result.isSupported) {
                    return result.result as Void?
                }
            }
            KaraPlayerManager.startPlay(fromTag)
            return null
        }
    }

    /**
     * Created by setSurfaceHolder; the holder, null included, is applied on the pool thread.
     */
    internal class SetDisplayTask(private val holder: SurfaceHolder?) :
        TaskExecutor.Task<Void> {
        override fun run(token: TaskExecutor.Token?): Void? {
            val switches = SwordSwitches.switches19
            if (switches != null && (switches[268].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(token, this, 45350)
                if (result.isSupported) {
                    return result.result as Void?
                }
            }
            KaraPlayerManager.setSurfaceHolder(holder)
            return null
        }
    }

    /**
     * Created by setStartPosition, whose value arrives here as fromTag.
     */
    internal class TempPauseTask(private val fromTag: Int) :
        TaskExecutor.Task<Void> {
        override fun run(token: TaskExecutor.Token?): Void? {
            val switches = SwordSwitches.switches19
            if (switches != null && (switches[271].toInt() shr 0 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(token, this, 45369)
                if (result.isSupported) {
                    return result.result as Void?
                }
            }
            KaraPlayerManager.retryPlay(fromTag)
            return null
        }
    }

    /**
     * Created by setCurrentPlayInfo; the info may be null and is forwarded as such.
     */
    internal class TouchPlayTask(private val musicPlayInfo: PlayInfo<*>?) :
        TaskExecutor.Task<Void> {
        override fun run(token: TaskExecutor.Token?): Void? {
            val switches = SwordSwitches.switches19
            if (switches != null && (switches[271].toInt() shr 3 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(token, this, 45372)
                if (result.isSupported) {
                    return result.result as Void?
                }
            }
            KaraPlayerManager.touchPlayButton(musicPlayInfo)
            return null
        }
    }

    /**
     * Created by stop; it always passes false as the second argument.
     */
    internal class StopTask(private val fromTag: Int) :
        TaskExecutor.Task<Void> {
        override fun run(token: TaskExecutor.Token?): Void? {
            val switches = SwordSwitches.switches19
            if (switches != null && (switches[270].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(token, this, 45366)
                if (result.isSupported) {
                    return result.result as Void?
                }
            }
            KaraPlayerManager.stopPlayer(fromTag, false)
            return null
        }
    }

    /**
     * Created by close, and reached from setBufferDelay through its inner task; both fields reach
     * closePlayer unchanged.
     */
    internal class CloseTask(private val fromTag: Int, private val needRefreshNotification: Boolean) :
        TaskExecutor.Task<Void> {
        override fun run(token: TaskExecutor.Token?): Void? {
            val switches = SwordSwitches.switches19
            if (switches != null && (switches[266].toInt() shr 1 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(token, this, 45330)
                if (result.isSupported) {
                    return result.result as Void?
                }
            }
            KaraPlayerManager.closePlayer(fromTag, needRefreshNotification)
            return null
        }
    }
}
