package app.service.providers

import android.app.Activity
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import app.download5.DownloadController
import app.download6.DownloadListenerBase
import app.driver.RankLine
import app.floatwindow3.FloatWindowApi
import app.player.event.MediaPlayerListener
import app.player.event.MusicPlayerListener
import app.recording.bridge.RecordService2
import app.task2.DownloadParams
import com.tencent.karaoke.common.database.entity.user.PictureInfoCacheData
import com.tencent.karaoke.common.media.bean.OpusInfo
import com.tencent.karaoke.common.media.bean.PlaySongInfo
import com.tencent.karaoke.common.media.externel.FromPageMapper
import com.tencent.karaoke.module.ixvito.SongLanguageEnum
import com.tencent.ralroza.downloadservice_interface.unify.DownloadTag
import com.tencent.wesing.performancelineservice_interface.DowngradeConst
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine
import com.tencent.ralroza.ugcpreview.IUgcPreviewDowngradeConst
import com.tencent.ralroza.ugcpreview.MusicStateListener
import com.tencent.ralroza.ugcpreview.UgcDetailView
import com.tencent.ralroza.ugcpreview.UgcPictureListener
import com.tencent.ralroza.ugcpreview.UgcPlayerController
import com.tencent.ralroza.ugcpreview.UgcPlayerView.Data as PlayCardData
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter2
import com.tencent.ralroza.ugcpreview.VideoPlayerListener
import karaoke.player.KaraokePlayerController
import karaoke.songdownload.SongDownloadManager
import notedata.QrcLoadListener
import notedata.StringCallback
import notedata.Task2
import services.BasePresenter
import services.ServiceBuilder
import services.ServiceManager2
import services.Service2
import photo.picker.PhotoPickView
import photo.picker.PictureCacheUpdater
import service.ServiceLocator
import preload.PreloadView
import ugc.callback.TopicDetailListener
import ugc.comment.UgcCommentPresenter
import performance.DowngradeService
import BRIVERO.GetUgcDetailRsp

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Builds the presenter for the UGC preview service and binds a host that answers its calls, mostly
 * by forwarding them to services looked up through serviceManager or ServiceLocator. The list and
 * the three maps are fields of the builder, so every presenter built by the same builder instance
 * shares them.
 */
class UgcPreviewServiceBuilder : ServiceBuilder {

    /**
     * Holds a strong reference to each one-shot listener made by bindUgcDetailView, because the
     * comment presenter receives only a WeakReference to it. Each listener removes itself after
     * its first result, so the list holds only listeners still waiting for a result.
     */
    private var callbacks = CopyOnWriteArrayList<TopicDetailListener>()

    /**
     * Maps each MusicStateListener to the wrapper made for it in registerNotifyCallback, so
     * unregisterNotifyCallback can pass back that same wrapper. Registering the same callback
     * again replaces the earlier entry.
     */
    val uiCallbacks = ConcurrentHashMap<MusicStateListener, MusicPlayerListener>()

    /**
     * Keys are the caller's WeakReference objects, and WeakReference uses identity equality, so
     * removePlayerListener finds an entry only when it gets the same reference instance. Values
     * keep each wrapper strongly reachable while the controller holds it only weakly.
     */
    val playerListeners = ConcurrentHashMap<WeakReference<VideoPlayerListener>, MediaPlayerListener>()

    /**
     * Has the same keys as playerListeners; each value is the exact WeakReference that was handed
     * to the controller for that key.
     */
    val playerListenerRefs = ConcurrentHashMap<WeakReference<VideoPlayerListener>, WeakReference<MediaPlayerListener>>()

    /**
     * Creates a new presenter on every call. The host's methods look up the service they need each
     * time they run and do not cache it.
     */
    override fun build(serviceManager: ServiceManager2): BasePresenter<out Service2> {
        val presenter = UgcPreviewPresenter2()
        presenter.bindHost(object : UgcPlayerController {
            // Keeps the picture callback alive while only a weak reference is handed out.
            private var pictureCacheUpdater: PictureCacheUpdater? = null

            // The view arrives as a weak, nullable reference. If it is null or has been collected,
            // the result is dropped, but the listener still removes itself from callbacks.
            override fun bindUgcDetailView(view: WeakReference<UgcDetailView>?, keyStr: String?) {
                // Removes itself from the list once any result has been delivered.
                val selfRemoving = object : TopicDetailListener {
                    override fun sendErrorMessage(content: String?, errorCode: Int, errorMsg: String?) {
                        view?.get()?.sendErrorMessage(content, errorCode, errorMsg)
                        callbacks.remove(this)
                    }

                    override fun sendErrorMessage(content: String?) {
                        view?.get()?.sendErrorMessage(content)
                        callbacks.remove(this)
                    }

                    override fun setTopicContent(
                            cache: GetUgcDetailRsp?,
                            ugcId: String?,
                            fromBack: Boolean,
                    ) {
                        view?.get()?.setTopicContent(cache, ugcId, fromBack)
                        callbacks.remove(this)
                    }
                }
                // The listener is added before the request is made, so a strong reference exists
                // before the presenter holds only the weak one. If the result comes back
                // synchronously, remove runs after add and finds the entry.
                callbacks.add(selfRemoving)
                ServiceLocator.get(UgcCommentPresenter::class).deleteComment(WeakReference(selfRemoving), keyStr)
            }

            override fun loadObbligato(obbligatoId: String?, listener: QrcLoadListener?, version: String?, noteLoadListener: StringCallback?): Task2 {
                // A null id becomes an empty string, a null version becomes an empty string and a
                // missing listener becomes QrcLoadListener.empty(). noteLoadListener is passed on
                // unchanged. The returned Task2 is the kind of value setLyricLoader passes to
                // cancelLoad.
                return serviceManager.getService(SongDownloadManager::class.java).createQrcLoadWithVersionCommand(obbligatoId.orEmpty(), listener ?: QrcLoadListener.empty(), version.orEmpty(), noteLoadListener)
            }

            // Returns a new RankLine on each call. Slots 0, 1 and 2 are filled, in that order,
            // from the first, second and third values of the recording service's score-level
            // config.
            override fun getMixer(): RankLine {
                return RankLine().apply {
                    val scoreLevelConfig = serviceManager.getService(RecordService2::class.java).scoreLevelConfig
                    setScore(0, scoreLevelConfig.getFirstValue())
                    setScore(1, scoreLevelConfig.getSecondValue())
                    setScore(2, scoreLevelConfig.getThirdValue())
                }
            }

            override fun openUgcDetail(activity: Activity?, ugcId: String?, creduke: String?, from: Int) {
                ServiceLocator.get(UgcCommentPresenter::class).showMoreMenu(activity, ugcId, creduke, from)
            }

            override fun isUgcCached(ugcId: String?): Boolean {
                val service = serviceManager.getService(KaraokePlayerController::class.java)
                // The elvis returns false when the controller lookup is null, and also when its
                // answer is null.
                return service?.isUgcPlaying(ugcId) ?: return false
            }

            override fun isMuted(): Boolean {
                // Returns the isCached flag of the current song's opus info. A missing song,
                // missing opus info or a null flag gives false.
                return serviceManager.getService(KaraokePlayerController::class.java).getCurrentSong()?.playOpusInfo?.isCached
                        ?: return false
            }

            // Each call replaces pictureCacheUpdater, so only the latest callback stays strongly
            // reachable. An earlier callback, held weakly by PhotoPickView, can then be collected
            // and its results are not delivered.
            override fun bindPictureListener(listener: WeakReference<UgcPictureListener>, userId: Long, picNum: Int) {
                val pictureCallback = object : PictureCacheUpdater {
                    override fun updateCache(list: List<PictureInfoCacheData?>?, userId: Long, createTime: Long) {
                        // A null list becomes empty and null entries are dropped, so the listener
                        // always gets a non-null list of non-null pictures.
                        listener?.get()?.onPicturesLoaded(list.orEmpty().filterNotNull(), userId, createTime)
                    }

                    override fun sendErrorMessage(content: String?) {
                        listener?.get()?.sendErrorMessage(content)
                    }
                }

                pictureCacheUpdater = pictureCallback

                // The weak reference wraps the field's value, which was set to pictureCallback
                // just above, so the field keeps that callback alive.
                serviceManager.getService(PhotoPickView::class.java).loadPictures(WeakReference(pictureCacheUpdater), userId, picNum)
            }

            override fun setStereoBalance(l1: Float, l2: Float) {
                serviceManager.getService(KaraokePlayerController::class.java).setVolume(l1, l2)
            }

            // Wraps the caller's listener so the controller never holds it directly. Each event
            // goes through listener.get() and is dropped quietly once the caller's listener has
            // been collected.
            override fun addPlayerListener(listener: WeakReference<VideoPlayerListener>) {
                val mediaPlayerListener = object : MediaPlayerListener {
                    override fun onComplete() {
                        listener.get()?.onComplete()
                    }

                    override fun onPreparedListener(time: Int) {
                        listener.get()?.onPreparedListener(time)
                    }

                    override fun onErrorListener(what: Int, extra: Int, msg: String?) {
                        listener.get()?.onErrorListener(what, extra, msg)
                    }

                    override fun onSeekCompleteListener(percent: Int) {
                        listener.get()?.onSeekCompleteListener(percent)
                    }

                    override fun onBufferingUpdateListener(percent: Int, size: Int) {
                        listener.get()?.onBufferingUpdateListener(percent, size)
                    }

                    override fun onVideoSizeChanged(width: Int, height: Int) {
                        listener.get()?.onVideoSizeChanged(width, height)
                    }

                    override fun onProgressListener(progress: Int, duration: Int) {
                        listener.get()?.onProgressListener(progress, duration)
                    }

                    override fun onRenderedFirstFrame() {
                        listener.get()?.onRenderedFirstFrame()
                    }

                    override fun onOccurDecodeFailOr404() {
                        listener.get()?.onOccurDecodeFailOr404()
                    }
                }

                // The same reference object goes to the controller and into playerListenerRefs, so
                // removePlayerListener can hand back the instance that was registered. On the
                // controller, removePlayerEventListener registers and addPlayerEventListener unregisters.
                val ref = WeakReference<MediaPlayerListener>(mediaPlayerListener)
                serviceManager.getService(KaraokePlayerController::class.java).removePlayerEventListener(ref)
                // The wrapper is stored strongly here because the controller gets only ref.
                // Without this entry the wrapper could be collected and events would stop reaching
                // the caller.
                playerListeners.put(listener, mediaPlayerListener)
                playerListenerRefs.put(listener, ref)
            }

            // Converts the card into a PlaySongInfo through createPlaySongInfo. The value of from
            // is used twice: it is mapped to fromPage and also passed as the second argument of
            // insertSongAt.
            override fun updatePlayCard(data: PlayCardData, from: Int) {
                serviceManager.getService(KaraokePlayerController::class.java).insertSongAt(createPlaySongInfo(data, from), from)
            }

            override fun beginDownload(filePath: String?, content: String?, downloadObserver: DownloadListenerBase) {
                // A new DownloadParams is built for each call and tagged with
                // DownloadTag.OpusPlay, then passed with the observer to
                // DownloadController.resume.
                DownloadParams(filePath, content).also {
                    it.taskTag = DownloadTag.OpusPlay.toString()
                    serviceManager.getService(DownloadController::class.java).resume(it, downloadObserver)
                }
            }

            override fun seekTo(time: Int) {
                serviceManager.getService(KaraokePlayerController::class.java).seekTo(time)
            }

            override fun stop(reason: Int) {
                serviceManager.getService(KaraokePlayerController::class.java).stop(reason)
            }

            override fun isPause(): Boolean {
                return serviceManager.getService(KaraokePlayerController::class.java).isPause()
            }

            override fun isPlaying(): Boolean {
                return serviceManager.getService(KaraokePlayerController::class.java).isPlaying()
            }

            override fun isPlayerReady(): Boolean {
                // The player counts as ready whenever the controller does not report itself
                // released.
                return !serviceManager.getService(KaraokePlayerController::class.java).isReleased()
            }

            override fun getCurrentPosition(): Int {
                return serviceManager.getService(KaraokePlayerController::class.java).getCurrentPosition()
            }

            override fun getDuration(): Int {
                return serviceManager.getService(KaraokePlayerController::class.java).getDuration()
            }

            override fun getCurrentUgcId(): String {
                // Returns an empty string when there is no current song or the song has no
                // playSongId.
                return serviceManager.getService(KaraokePlayerController::class.java).getCurrentSong()?.playSongId ?: ""
            }

            override fun setTextureView(textureView: TextureView?) {
                serviceManager.getService(KaraokePlayerController::class.java).setTextureView(textureView)
            }

            override fun getTextureView(): TextureView? {
                return serviceManager.getService(KaraokePlayerController::class.java).getVideoView()
            }

            override fun getPlayerState(): Int {
                // Returns the size of the play list, read from the controller found through
                // ServiceLocator rather than serviceManager.
                return ServiceLocator.get(KaraokePlayerController::class).getPlayListSize()
            }

            override fun requestPermission(type: Int, context: Activity?): Boolean {
                // Returns whether the float window of this type is showing for the given activity.
                return serviceManager.getService(FloatWindowApi::class.java).isFloatWindowShowing(type, context)
            }

            override fun setVolumeLevel(level: Int) {
                serviceManager.getService(KaraokePlayerController::class.java).setPlayMode(level)
            }

            override fun setLoopMode(soundEffect: Int) {
                serviceManager.getService(KaraokePlayerController::class.java).setSoundEffect(soundEffect)
            }

            // The wrapper must be looked up before the entry is removed, or setUiCallback would
            // receive null. A callback that was never registered also passes null.
            override fun unregisterNotifyCallback(callback: MusicStateListener) {
                serviceManager.getService(KaraokePlayerController::class.java).setUiCallback(uiCallbacks[callback])
                uiCallbacks.remove(callback)
            }

            // Each of the four events is forwarded to callback. The wrapper is stored before
            // hasUiListener is asked about it, and the method returns that answer. The map keeps
            // the wrapper reachable until unregisterNotifyCallback removes it.
            override fun registerNotifyCallback(callback: MusicStateListener): Boolean {
                val musicListener = object : MusicPlayerListener {
                    override fun onMusicPause(reason: Int) {
                        callback.onMusicPause(reason)
                    }

                    override fun onMusicPlay(type: Int) {
                        callback.onMusicPlay(type)
                    }

                    override fun onMusicStop(reason: Int, isCached: Boolean) {
                        callback.onMusicStop(reason, isCached)
                    }

                    override fun onMusicPreparing(reason: Int) {
                        callback.onMusicPreparing(reason)
                    }
                }
                uiCallbacks.put(callback, musicListener)
                return serviceManager.getService(KaraokePlayerController::class.java).hasUiListener(musicListener)
            }

            override fun getDowngradeLevel(module: IUgcPreviewDowngradeConst.Module, params: Map<String, Any>?): IUgcPreviewDowngradeConst.Level {
                // Only AutoPlay and AudioTemplate query the downgrade service. AudioTemplate also
                // passes a mutable copy of params, or null when params is null. Any other module
                // counts as Normal without a query.
                val downgradeLevel = when (module) {
                    IUgcPreviewDowngradeConst.Module.AutoPlay -> {
                        ServiceLocator.get(DowngradeService::class).getDowngradeLevel(DowngradeModuleDefine.AutoPlay)
                    }
                    IUgcPreviewDowngradeConst.Module.AudioTemplate -> {
                        ServiceLocator.get(DowngradeService::class).getDowngradeLevel(DowngradeModuleDefine.AudioTemplate, params?.toMutableMap())
                    }
                    else -> {
                        DowngradeConst.Level.Downgrade_Level_Normal
                    }
                }
                // Converts the service's level into the preview's own enum. Medium and Serious map
                // one to one, and every other level becomes Normal. For example, AudioTemplate
                // with Serious from the service returns Downgrade_Level_Serious.
                when (downgradeLevel) {
                    DowngradeConst.Level.Downgrade_Level_Medium -> return IUgcPreviewDowngradeConst.Level.Downgrade_Level_Medium
                    DowngradeConst.Level.Downgrade_Level_Serious -> return IUgcPreviewDowngradeConst.Level.Downgrade_Level_Serious
                    else -> return IUgcPreviewDowngradeConst.Level.Downgrade_Level_Normal
                }
            }

            override fun inflateView(inflater: LayoutInflater, layoutRes: Int, root: ViewGroup?, attach: Boolean, time: Long?): View? {
                // Passes every argument to PreloadView unchanged, including the nullable time.
                return ServiceLocator.get(PreloadView::class).inflateView(inflater, layoutRes, root, attach, time)
            }

            override fun getSongLanguage(songId: String?): SongLanguageEnum? {
                // A null songId is looked up as an empty string.
                return serviceManager.getService(SongDownloadManager::class.java).getSongLanguage(songId.orEmpty())
            }

            override fun removePlayerListener(listener: WeakReference<VideoPlayerListener>?) {
                // Hands the controller the same WeakReference that addPlayerListener stored, and
                // the lookup must happen before the entries are removed. A null listener throws
                // NullPointerException at the !!. A reference that was never added passes null to
                // the controller.
                serviceManager.getService(KaraokePlayerController::class.java).addPlayerEventListener(playerListenerRefs[listener!!])
                playerListeners.remove(listener)
                playerListenerRefs.remove(listener)
            }

            override fun showUgcPreview(activity: Activity, view: View?, ugcId: String?, content: String?, from: Int, data: String, isPopDialog: Boolean) {
                // Forwards every argument unchanged to showCommentMenu.
                ServiceLocator.get(UgcCommentPresenter::class).showCommentMenu(activity, view, ugcId, content, from, data, isPopDialog)
            }

            override fun setLyricLoader(task: Task2?) {
                // A null task does nothing. Any other task is passed to cancelLoad.
                task?.also {
                    serviceManager.getService(SongDownloadManager::class.java).cancelLoad(task)
                }
            }
        })
        return presenter
    }

    /**
     * Copies the card's ugcId into playId, its songId into obbId and its names and cover into the
     * matching fields. It maps from through FromPageMapper, sets lyricType to -1 and opusType to 9
     * on every call, then converts the OpusInfo with toPlaySongInfo.
     */
    private fun createPlaySongInfo(data: PlayCardData, from: Int): PlaySongInfo {
        return OpusInfo().also {
            it.playId = data.ugcId
            it.coverUrl = data.coverUrl
            it.obbId = data.songId
            it.fromPage = FromPageMapper.getFromPage(from)
            it.lyricType = -1
            it.opusType = 9
            it.authorName = data.songUserName
            it.songName = data.songName
        }.let {
            it.toPlaySongInfo()
        }
    }
}
