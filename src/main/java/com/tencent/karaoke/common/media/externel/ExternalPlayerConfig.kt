/*
 * Implements PlaybackController by sending each call to one back end: remote config values from
 * KaraokeProvider.getConfigManager() or KaraokeConfigManager.getInstance(), default preferences,
 * the SongPlayManager passed in (which may be null), the player module from Modular,
 * PlayerHolder's player, the reporters, or SongPlaybackBusiness. Every override except
 * createNotification, and every adapter callback, first tests one bit of SwordSwitches.switches19.
 * When that bit is set and SwordProxy reports isSupported, the method returns the proxy's result,
 * or simply returns, and skips its own body. Song requests made by download and
 * attachErrorCallback report back through the nested adapters, which forward to weakly held
 * listeners. Notifications are built in coroutines on an IO-dispatched scope owned by each
 * instance.
 */
package com.tencent.karaoke.common.media.externel

import android.app.Service
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.media.PlaybackController
import com.tencent.karaoke.common.media.bean.LocalInfo
import com.tencent.karaoke.common.media.bean.OpusInfo
import com.tencent.karaoke.common.media.bean.PlayInfo
import com.tencent.karaoke.common.media.push.PlayerNotificationHelper
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.network.NoWifiDialog
import app.upgrade.NotificationUtil
import media.cache.FileUtils2
import app.player.event.ExtendedPlayerCallback
import app.player.foreground2.PlayerHolder
import karaoke.player.SongPlayManager
import app.player.report.PlayReporter
import com.tencent.karaoke.common.media.externel.PlayReporter as PlayInfoReporter
import app.playsong.MediaSource
import app.playback.SongPlaybackBusiness
import app.lorvetia.SongCacheUtil
import java.lang.ref.WeakReference

/*
 * ExternalPlayerConfig
 *
 * Implements PlaybackController on top of SongPlayManager, the remote config
 * and the player module.
 *
 * Nested classes:
 *   VidListenerAdapter  (ExtendedPlayerCallback)
 *   UgcListenerAdapter  (ExtendedPlayerCallback)
 */
class ExternalPlayerConfig(private val adapter: SongPlayManager?) : PlaybackController {

    /**
     * Each instance owns this scope, and createNotification launches its work here, so
     * notification building and the listener callback run on an IO dispatcher thread rather than
     * the caller's thread.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * This field is set once in init and is not reassigned anywhere in this class, so the safe
     * calls in stop and addStateListener always reach a helper.
     */
    private var playerController: NoWifiDialogHelper? = null

    init {
        this.playerController = NoWifiDialogHelper()
    }

    // =========================================================================
    // Nested class: VidListenerAdapter
    // Forwards ExtendedPlayerCallback events to a weakly held DownloadListener
    // =========================================================================

    class VidListenerAdapter(
        listener: PlaybackController.DownloadListener,
        vId: String
    ) : ExtendedPlayerCallback {

        /**
         * The listener is held only weakly, so the caller must keep its own strong reference. Once
         * the listener is collected, get() returns null and every later callback is dropped
         * without notice.
         */
        private val listenerRef: WeakReference<PlaybackController.DownloadListener> = WeakReference(listener)
        /**
         * This is the id fixed when the adapter was built. Both sendErrorMessage overloads report
         * with it.
         */
        private val vId: String = vId

        /**
         * Passes the resolved song info on to the listener, if it is still alive.
         */
        override fun reportSongInfo(
            urls: List<String>?,
            backupUrls: List<String>?,
            songId: String?,
            title: String?,
            fileSize: Long,
            duration: Long,
            bitRate: Int,
            bitRateLevel: Int,
            channelCount: Int,
            codec: String?,
            mediaSource: MediaSource?,
            playCount: Int,
            sourceId: String?,
            tags: List<String>?,
            state: Int
        ) {
            // Hook check: the byte at index 255 is shifted right by 3 and masked with 1. For
            // example, a byte of 8 (binary 1000) gives 1, so SwordProxy is consulted. A byte of 7
            // gives 0, so the proxy is skipped and the listener is called.
            val sword = SwordSwitches.switches19
            if (sword != null && ((sword[255].toInt() shr 3) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(urls, backupUrls, songId, title, fileSize, duration, bitRate, bitRateLevel, channelCount, codec, mediaSource, playCount, sourceId, tags, state),
                    this, 45244).isSupported) return
            // All fifteen values are passed to onSongsLoaded unchanged and in the same order. A
            // null listener reference turns the call into a no-op.
            listenerRef.get()?.onSongsLoaded(
                urls, backupUrls, songId, title, fileSize, duration,
                bitRate, bitRateLevel, channelCount, codec, mediaSource,
                playCount, sourceId, tags, state
            )
        }

        /**
         * 1-arg overload: reports with error code -13001 for this vId.
         */
        override fun sendErrorMessage(message: String?) {
            val sword = SwordSwitches.switches19
            if (sword != null && ((sword[257].toInt() shr 5) and 1) > 0 &&
                SwordProxy.proxyOneArg(message, this, 45262).isSupported) return
            // This goes through this adapter's own three-argument overload rather than straight to
            // the listener, so a second hook check runs before the listener sees the message.
            sendErrorMessage(message, -13001, vId)
        }

        /**
         * 3-arg overload: always forwards this adapter's vId, not [id].
         */
        override fun sendErrorMessage(message: String?, errorCode: Int, id: String?) {
            val sword = SwordSwitches.switches19
            if (sword != null && ((sword[256].toInt() shr 7) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(message, errorCode, id), this, 45256).isSupported) return
            // The incoming id is ignored here, and the message and code are forwarded unchanged.
            listenerRef.get()?.sendErrorMessage(message, errorCode, vId)
        }
    }

    // =========================================================================
    // Nested class: UgcListenerAdapter
    // Forwards ExtendedPlayerCallback events to a weakly held PlayListener
    // =========================================================================

    class UgcListenerAdapter(
        listener: PlaybackController.PlayListener,
        ugcId: String
    ) : ExtendedPlayerCallback {

        /**
         * This is a weak reference, as in VidListenerAdapter: callbacks reach the PlayListener
         * only while something else keeps it alive.
         */
        private val listenerRef: WeakReference<PlaybackController.PlayListener> = WeakReference(listener)
        /**
         * This is the ugc id bound at construction. Only the one-argument sendErrorMessage uses
         * it; the three-argument overload passes through whatever id it receives.
         */
        private val ugcId: String = ugcId

        /**
         * Same delegation logic as VidListenerAdapter.reportSongInfo but bound to PlayListener.
         */
        override fun reportSongInfo(
            urls: List<String>?,
            backupUrls: List<String>?,
            songId: String?,
            title: String?,
            fileSize: Long,
            duration: Long,
            bitRate: Int,
            bitRateLevel: Int,
            channelCount: Int,
            codec: String?,
            mediaSource: MediaSource?,
            playCount: Int,
            sourceId: String?,
            tags: List<String>?,
            state: Int
        ) {
            val sword = SwordSwitches.switches19
            if (sword != null && ((sword[254].toInt() shr 7) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(urls, backupUrls, songId, title, fileSize, duration, bitRate, bitRateLevel, channelCount, codec, mediaSource, playCount, sourceId, tags, state),
                    this, 45240).isSupported) return
            listenerRef.get()?.onSongsLoaded(
                urls, backupUrls, songId, title, fileSize, duration,
                bitRate, bitRateLevel, channelCount, codec, mediaSource,
                playCount, sourceId, tags, state
            )
        }

        /**
         * 1-arg overload: reports with error code -13001 for this ugcId.
         */
        override fun sendErrorMessage(message: String?) {
            val sword = SwordSwitches.switches19
            // Unlike the other checks, this one has no shift, so it tests the lowest bit of the
            // byte at index 257.
            if (sword != null && ((sword[257].toInt()) and 1) > 0 &&
                SwordProxy.proxyOneArg(message, this, 45257).isSupported) return
            // Because of this delegation, the id that reaches the listener equals ugcId only on
            // this path. Direct three-argument calls keep their own id.
            sendErrorMessage(message, -13001, ugcId)
        }

        /**
         * 3-arg overload: forwards all arguments to the listener.
         */
        override fun sendErrorMessage(message: String?, errorCode: Int, id: String?) {
            val sword = SwordSwitches.switches19
            if (sword != null && ((sword[255].toInt() shr 5) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(message, errorCode, id), this, 45246).isSupported) return
            // The id is forwarded as received, even if it differs from ugcId. This differs from
            // VidListenerAdapter, which always substitutes its own vId.
            listenerRef.get()?.sendErrorMessage(message, errorCode, id)
        }
    }

    // =========================================================================
    // PlaybackController implementation
    // =========================================================================

    /**
     * Delegates to SongPlayManager; false when there is no adapter.
     */
    override fun isSupportedPath(filepath: String): Boolean {
        // The same hook pattern applies as in the adapters. The proxy's result is cast to Boolean
        // without a check, so a result of another type throws ClassCastException.
        val sword = SwordSwitches.switches19
        if (sword != null && ((sword[260].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(filepath, this, 45282)
            if (result.isSupported) return result.result as Boolean
        }
        // The answer comes from SongPlayManager.isLocalFileExists. When no adapter was passed in,
        // the elvis operator falls back to false.
        return (adapter?.isLocalFileExists(filepath) ?: false)
    }

    /**
     * Config SwitchConfig/default_player, default 2.
     */
    override fun getRetryCount(): Int {
        val sword = SwordSwitches.switches19
        if (sword != null && ((sword[260].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45286)
            if (result.isSupported) return result.result as Int
        }
        // The value is read through KaraokeProvider's config manager. Some other getters below
        // read through KaraokeConfigManager.getInstance() instead, so a change to how config is
        // looked up must cover both.
        return KaraokeProvider.getConfigManager().getConfigInt("SwitchConfig", "default_player", 2)
    }

    /**
     * Config BandWidthLimit/enableNewLimitNetVideo, default 0.
     */
    override fun getPreloadCount(): Int {
        val sword = SwordSwitches.switches19
        if (sword != null && ((sword[266].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45335)
            if (result.isSupported) return result.result as Int
        }
        return KaraokeProvider.getConfigManager().getConfigInt("BandWidthLimit", "enableNewLimitNetVideo", 0)
    }

    /**
     * Delegates to the player module.
     */
    override fun reset() {
        val sword = SwordSwitches.switches19
        if (sword != null && ((sword[273].toInt() shr 6) and 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 45391).isSupported) return
        }
        Modular.getPlayerModule().reset()
    }

    /**
     * True when config SwitchConfig/http_dns_switch is 1 (default 0).
     */
    override fun isPlaying(): Boolean {
        val sword = SwordSwitches.switches19
        if (sword != null && ((sword[262].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45302)
            if (result.isSupported) return result.result as Boolean
        }
        // The result is true only when the stored value equals exactly 1. For example, 0, 2 or the
        // missing-key default 0 all give false.
        return (KaraokeProvider.getConfigManager().getConfigInt("SwitchConfig", "http_dns_switch", 0) == 1)
    }

    /**
     * Reports a play event for local songs and opus items.
     */
    override fun playAt(playInfo: PlayInfo<*>?, position: Long, type: Int) {
        val sword = SwordSwitches.switches19
        if (sword != null && ((sword[269].toInt() shr 1) and 1) > 0) {
            if (SwordProxy.proxyMoreArgs(
                    arrayOf(playInfo, position, type), this, 45354).isSupported) return
        }

        // The branch is chosen by the runtime type of playInfo. A null playInfo, or a PlayInfo of
        // any other subclass, reports nothing. The type argument is not read in the shown body.
        if (playInfo is LocalInfo) {
            // Every local song uses the same fixed play id, both for the download lookup and in
            // the report.
            val playId = "localPlayId"
            val isDownloading = adapter?.isDownloading(playId) ?: false
            // The download state is false when no adapter exists. The position passes through
            // unchanged, and the last argument is always 0.
            PlayReporter.reportPlayEvent(isDownloading, playInfo, playId, position, 0)
        } else if (playInfo is OpusInfo) {
            val opusId = playInfo.playId
            adapter?.isDownloading(opusId)
            // The opus report always passes false as its first argument, whatever the download
            // state is.
            PlayReporter.reportPlayDetail(false, playInfo, position, 0)
        }
    }

    /**
     * Delegates to SongPlayManager.selectPlayUrls() with a fixed value of 2
     * for the second parameter.
     */
    override fun filterSongs(
        urls: List<String>,
        policy: Int,
        failedUrls: List<String>?
    ): List<String> {
        val sword = SwordSwitches.switches19
        if (sword != null && ((sword[258].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(urls, policy, failedUrls), this, 45266)
            if (result.isSupported) return result.result as List<String>
        }
        // The double-bang operator throws NullPointerException if PlayerHolder holds no player, so
        // this must only be called once a player exists. The policy moves to the third argument
        // position and failedUrls to the fourth.
        return PlayerHolder.getPlayer()!!.selectPlayUrls(urls, 2, policy, failedUrls)
    }

    /**
     * Config SwitchConfig/maxRenderTryCount, default 500.
     */
    override fun getBufferMillis(): Int {
        val sword = SwordSwitches.switches19
        if (sword != null && ((sword[275].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45403)
            if (result.isSupported) return result.result as Int
        }
        // This is read through KaraokeConfigManager.getInstance(), not KaraokeProvider. A missing
        // key yields 500.
        return KaraokeConfigManager.getInstance().getInt("SwitchConfig", "maxRenderTryCount", 500)
    }

    /**
     * Delegates to FileUtils2.getLorveTiaBitRateList().
     */
    override fun getAudioEffectConfig(): String {
        val sword = SwordSwitches.switches19
        if (sword != null && ((sword[259].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45276)
            if (result.isSupported) return result.result as String
        }
        // Whatever string FileUtils2 returns is returned unchanged. No parsing or validation
        // happens here.
        return FileUtils2.getLorveTiaBitRateList()
    }

    /**
     * Preference needStartServiceBeforeBind, default false.
     */
    override fun isAutoPlay(): Boolean {
        val sword = SwordSwitches.switches19
        if (sword != null && ((sword[283].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45470)
            if (result.isSupported) return result.result as Boolean
        }
        // This reads the app's default shared preferences, not the remote config, so its value
        // lasts on the device until it is rewritten there.
        return PrefsUtil.getDefaultPrefs().getBoolean("needStartServiceBeforeBind", false)
    }

    /**
     * Requests the song identified by [vId] through SongPlaybackBusiness with a VidListenerAdapter.
     */
    override fun download(listener: PlaybackController.DownloadListener, vId: String) {
        val sword = SwordSwitches.switches19
        if (sword != null && ((sword[282].toInt() shr 5) and 1) > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf(listener, vId), this, 45462).isSupported) return
        }
        // A new adapter wraps the listener on every call. No reference is kept in this class, so
        // several downloads in flight each report to their own listener.
        val vidListener = VidListenerAdapter(listener, vId)
        // The vId goes in the second argument position, while attachErrorCallback puts its id in
        // the third. The last argument is 0 in both.
        SongPlaybackBusiness.requestSongPlayback(vidListener, vId, "", 0)
    }

    /**
     * Config BandWidthLimit/receive_buffer_size, default 204800.
     */
    override fun getMinBufferSize(): Int {
        val sword = SwordSwitches.switches19
        if (sword != null && ((sword[261].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45291)
            if (result.isSupported) return result.result as Int
        }
        // The default, 204800, applies only when the config has no value for the key.
        return KaraokeProvider.getConfigManager().getConfigInt("BandWidthLimit", "receive_buffer_size", 204800)
    }

    /**
     * Config BandWidthLimit/enableLimitNet, default 0.
     */
    override fun getCurrentState(): Int {
        val sword = SwordSwitches.switches19
        if (sword != null && ((sword[266].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45331)
            if (result.isSupported) return result.result as Int
        }
        // The value is returned as read, with no range check, so callers see whatever integer the
        // config holds.
        return KaraokeProvider.getConfigManager().getConfigInt("BandWidthLimit", "enableLimitNet", 0)
    }

    /**
     * Closes the no-Wi-Fi dialog via NoWifiDialogHelper.
     */
    override fun stop() {
        val sword = SwordSwitches.switches19
        if (sword != null && ((sword[265].toInt() shr 7) and 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 45328).isSupported) return
        }
        // Stopping only closes the no-Wi-Fi dialog. Neither the player module nor SongPlayManager
        // is touched here.
        playerController?.closeNoWifiDialog()
    }

    /**
     * Config SwitchConfig/autoReleaseLastPlayer, default true.
     */
    override fun isDownloadAllowed(): Boolean {
        val sword = SwordSwitches.switches19
        if (sword != null && ((sword[277].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45422)
            if (result.isSupported) return result.result as Boolean
        }
        // Read through KaraokeConfigManager.getInstance(). The default is true, so downloads count
        // as allowed unless the config turns the switch off.
        return KaraokeConfigManager.getInstance().getBoolean("SwitchConfig", "autoReleaseLastPlayer", true)
    }

    /**
     * Config BandWidthLimit/busyTimeRange, default "2000-2300".
     */
    override fun getQuietHours(): String {
        val sword = SwordSwitches.switches19
        if (sword != null && ((sword[267].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45343)
            if (result.isSupported) return result.result as String
        }
        // The range is returned as a raw string. No splitting or time parsing happens in this
        // class.
        return KaraokeProvider.getConfigManager().getConfig("BandWidthLimit", "busyTimeRange", "2000-2300")
    }

    /**
     * Config SwitchConfig/exoPlayerTryCurrentLooper, default true.
     */
    override fun isPreloadEnabled(): Boolean {
        val sword = SwordSwitches.switches19
        if (sword != null && ((sword[276].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45416)
            if (result.isSupported) return result.result as Boolean
        }
        // The default is true when the key is absent.
        return KaraokeConfigManager.getInstance().getBoolean("SwitchConfig", "exoPlayerTryCurrentLooper", true)
    }

    /**
     * Delegates to PlayInfoReporter.reportPlay().
     */
    override fun preparePlay(playInfo: PlayInfo<*>?) {
        val sword = SwordSwitches.switches19
        if (sword != null && ((sword[268].toInt() shr 4) and 1) > 0) {
            if (SwordProxy.proxyOneArg(playInfo, this, 45349).isSupported) return
        }
        // The call goes to PlayReporter from this same package, imported under the
        // PlayInfoReporter alias to keep it apart from app.player.report.PlayReporter, which
        // playAt uses. A null playInfo is passed straight through.
        PlayInfoReporter.reportPlay(playInfo)
    }

    /**
     * Config SwitchConfig/enablePlayerFallBack, default true.
     */
    override fun isLoopEnabled(): Boolean {
        val sword = SwordSwitches.switches19
        if (sword != null && ((sword[276].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45412)
            if (result.isSupported) return result.result as Boolean
        }
        // The default is true when the key is absent.
        return KaraokeConfigManager.getInstance().getBoolean("SwitchConfig", "enablePlayerFallBack", true)
    }

    /**
     * Requests the song identified by [playId] through SongPlaybackBusiness with a UgcListenerAdapter.
     */
    override fun attachErrorCallback(listener: PlaybackController.PlayListener, playId: String) {
        val sword = SwordSwitches.switches19
        if (sword != null && ((sword[281].toInt() shr 4) and 1) > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf(listener, playId), this, 45453).isSupported) return
        }
        // The adapter binds playId as its ugc id, so one-argument error messages from this request
        // report with playId.
        val ugcListener = UgcListenerAdapter(listener, playId)
        // The playId goes in the third argument position, whereas download puts its vId in the
        // second.
        SongPlaybackBusiness.requestSongPlayback(ugcListener, "", playId, 0)
    }

    /**
     * True if the song is cached; otherwise the result of the no-Wi-Fi network check.
     */
    override fun validateSource(songId: String, qualityType: Int, playId: String): Boolean {
        val sword = SwordSwitches.switches19
        if (sword != null && ((sword[263].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(songId, qualityType, playId), this, 45308)
            if (result.isSupported) return result.result as Boolean
        }
        // These flags stay false when no adapter exists, and the network check then receives false
        // for both.
        var isDownloading = false
        var hasPendingDownload = false

        // Both lookups run before the cache test, so SongPlayManager is queried even when a cached
        // copy makes their results irrelevant.
        adapter?.let {
            isDownloading = it.isDownloading(songId)
            hasPendingDownload = it.hasObbligato(songId)
        }

        // A cache hit for this song, quality and play id returns true at once, and the network
        // confirmation is skipped. For example, a cached song passes even with no Wi-Fi.
        if (SongCacheUtil.hasCache(songId, qualityType, playId)) {
            return true
        }

        // Only uncached songs reach this point. The result of NoWifiDialog.checkNetworkConfirm
        // becomes the answer, with a fixed first argument of 3 and the two flags from the adapter.
        return NoWifiDialog.checkNetworkConfirm(3, isDownloading, hasPendingDownload)
    }

    /**
     * Delegates to NoWifiDialogHelper.showNoWifiDialog().
     */
    override fun addStateListener(listener: PlaybackController.StateListener): Boolean {
        val sword = SwordSwitches.switches19
        if (sword != null && ((sword[265].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(listener, this, 45322)
            if (result.isSupported) return result.result as Boolean
        }
        // The listener is handed to the no-Wi-Fi dialog helper, not stored here. The result is
        // false only if the helper is null or its own call returns false.
        return this.playerController?.showNoWifiDialog(listener) ?: false
    }

    /**
     * Delegates to the player module.
     */
    override fun destroy() {
        val sword = SwordSwitches.switches19
        if (sword != null && ((sword[272].toInt() shr 6) and 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 45383).isSupported) return
        }
        // This forwards to the shared player module. Instance state, including the scope and the
        // dialog helper, is left untouched.
        Modular.getPlayerModule().destroy()
    }

    /**
     * Config BandWidthLimit/cacheMusicSize, default 524288000 (500 MB).
     */
    override fun getMaxCacheBytes(): Long {
        val sword = SwordSwitches.switches19
        if (sword != null && ((sword[258].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45272)
            if (result.isSupported) return result.result as Long
        }
        // The value is read as a Long through KaraokeConfigManager.getInstance(). A hook result
        // that is not a Long fails the cast above.
        return KaraokeConfigManager.getInstance().getLong("BandWidthLimit", "cacheMusicSize", 524288000L)
    }

    /**
     * Delegates to NotificationUtil and the player module.
     */
    override fun attachService(service: Service?) {
        val sword = SwordSwitches.switches19
        if (sword != null && ((sword[274].toInt() shr 5) and 1) > 0) {
            if (SwordProxy.proxyOneArg(service, this, 45398).isSupported) return
        }
        // Text colours are extracted from the application context before the service is attached.
        // The service itself is not used for this step and may be null.
        NotificationUtil.extractTextColors(GlobalRuntime.getAppContext())
        // The service, possibly null, is passed unchanged to the player module.
        Modular.getPlayerModule().attachService(service)
    }

    /**
     * Config BandWidthLimit/first_buffer_param, default 0.
     */
    override fun getStatusCode(): Int {
        val sword = SwordSwitches.switches19
        if (sword != null && ((sword[262].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45298)
            if (result.isSupported) return result.result as Int
        }
        // The default is 0 when the key is absent, and the value is returned unchanged.
        return KaraokeProvider.getConfigManager().getConfigInt("BandWidthLimit", "first_buffer_param", 0)
    }

    /**
     * Builds the player notification for [currSong] on [scope] and hands it to [notificationLoadListener].
     */
    override fun createNotification(
        currSong: PlayInfo<*>,
        playState: Int,
        notificationLoadListener: PlaybackController.NotificationCallback
    ) {
        // This call has no hook check and returns as soon as the coroutine is launched. The
        // callback therefore arrives later, on a worker thread of the IO dispatcher, and only if
        // the scope is still active.
        scope.launch {
            // The cover URL is read only when currSong is an OpusInfo. Other PlayInfo types, and a
            // null coverUrl, both go through orEmpty, so the helper always gets a non-null string.
            val notification = PlayerNotificationHelper.createNotification(
                currSong.artistName, currSong.songName, (currSong as? com.tencent.karaoke.common.media.bean.OpusInfo)?.coverUrl.orEmpty(), currSong, playState
            )
            // The listener is called once per launch with whatever the helper built. An exception
            // in the helper ends the coroutine before this line, and the listener is then never
            // called.
            notificationLoadListener.onNotification(notification)
        }
    }

    companion object
}
