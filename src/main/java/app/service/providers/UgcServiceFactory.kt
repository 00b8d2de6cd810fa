/*
 * Builds a SongDownloadPresenter and injects an anonymous SongDownloadView adapter that turns each
 * view request into a call on an app service: stream URL manager, karaoke player controller,
 * download controller, comment presenter, user page, feed cache or opus exporter. Services are
 * looked up again on every call, through the passed ServiceManager2 or the global ServiceLocator2,
 * and nothing is cached. Topic-detail requests go through WeakTopicListener objects held in the
 * factory's listeners list until their first callback. Loaded topics are copied into UgcCacheData
 * and saved on the IO thread pool. The adapter is injected before the presenter is returned.
 */
package app.service.providers

import BRIVERO.UgcTopic
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.ralroza.downloadservice_interface.unify.DownloadPriority
import com.tencent.ralroza.downloadservice_interface.unify.DownloadScenes
import com.tencent.ralroza.savepublishservice_interface.SavePublishParams
import dbcache.UgcCacheData
import app.download5.DownloadController
import app.download6.DownloadListenerBase
import app.task2.DownloadParams
import app.ranking2.FeedCacheManager
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import opus.export.OpusExporter
import karaoke.player.KaraokePlayerController
import app.download7.StreamUrlManager
import services.BasePresenter
import services.Service2
import services.ServiceBuilder
import services.ServiceManager2
import service.ServiceLocator2
import karaoke.songdownload.SongDownloadView
import songpresenter.SongDownloadPresenter
import taskpool.TaskExecutor
import ugc.comment.UgcCommentPresenter
import ugc.callback.TopicDetailListener
import app.task3.SingChorusView
import app.task3.TopicView
import user.page.UserPageView

/**
 * One factory instance shares its listeners list across every presenter it builds, because
 * bindOwner adds to the factory's list and not to a per-presenter one.
 */
internal class UgcServiceFactory : ServiceBuilder {
    // Holds the wrapped topic listeners strongly until one of their callbacks fires.
    internal val listeners: CopyOnWriteArrayList<TopicDetailListener> = CopyOnWriteArrayList()

    /**
     * The adapter captures serviceManager, so getService lookups use the manager passed to this
     * build call. ServiceLocator2 lookups are global and are cast with as, which throws
     * ClassCastException if a different type is registered.
     */
    override fun build(serviceManager: ServiceManager2): BasePresenter<out Service2> {
        val presenter: BasePresenter<SongDownloadView> = SongDownloadPresenter()
        presenter.injectAdapter(object : SongDownloadView {
            override fun getDownloadUrl(): kotlin.String? {
                return serviceManager.getService(StreamUrlManager::class.java).getPlayUrl()
            }

            override fun setSavePath(str: kotlin.String?) {
                serviceManager.getService(StreamUrlManager::class.java).setCurrentUrl(str)
            }

            override fun onStateChanged(speedLevel: Int) {
                serviceManager.getService(StreamUrlManager::class.java).setSpeedLevel(speedLevel)
            }

            // Null URL lists become empty lists before they are passed on, so selectPlaybackUrls
            // never receives null.
            override fun sortPlaybackUrls(playbackUrls: List<kotlin.String>?, type: Int, policy: Int, badUrls: List<kotlin.String>?): List<kotlin.String>? {
                 return serviceManager.getService(
                     StreamUrlManager::class.java
                 ).selectPlaybackUrls(playbackUrls.orEmpty(), type, policy, badUrls.orEmpty())
            }

            // Returns the StreamUrlManager's playback position, not a size computed here.
            override fun getCacheSize(): kotlin.Long {
                return serviceManager.getService(StreamUrlManager::class.java).getPlaybackPosition()
            }

            // The comment presenter gets only a WeakReference to the listener. Adding the listener
            // to listeners first keeps it strongly reachable, so it is not collected before a
            // reply arrives.
            override fun bindOwner(reference: WeakReference<TopicView>?, str: kotlin.String?) {
                val listener = WeakTopicListener(
                    reference,
                    this@UgcServiceFactory
                )
                listeners.add(listener)
                (ServiceLocator2.get(UgcCommentPresenter::class) as UgcCommentPresenter).refreshComments(
                    WeakReference<TopicDetailListener>(listener),
                    str
                )
            }

            // The DownloadController's handleError result is returned unchanged as the retry
            // decision.
            override fun isRetryableError(errCode: Int): kotlin.Boolean {
                return (ServiceLocator2.get(DownloadController::class) as DownloadController).handleError(
                    errCode
                )
            }

            override fun resolveUrl(url: kotlin.String?): kotlin.String? {
                return (ServiceLocator2.get(KaraokePlayerController::class) as KaraokePlayerController).getLocalPathForUrl(
                    url
                )
            }

            override fun onProgress(str: kotlin.String?, i: Int) {
                 (ServiceLocator2.get(KaraokePlayerController::class) as KaraokePlayerController).updateSongQuality(str, i)
            }

            // toMutableList gives the controller a new mutable copy, so any change it makes to the
            // list does not reach the caller's list.
            override fun filterPlaybackUrls(list: List<kotlin.String>, policy: Int, badUrls: List<kotlin.String>): ArrayList<kotlin.String?>? {
                return (ServiceLocator2.get(KaraokePlayerController::class) as KaraokePlayerController).filterPlayUrls(
                    list.toMutableList(),
                    policy,
                    badUrls
                )
            }

            // Null topics are ignored inside fillTopicData.
            override fun onUgcTopicLoaded(ugcTopic: UgcTopic?) {
                 fillTopicData(ugcTopic)
            }

            // Returns the player's current time in milliseconds, not a byte total.
            override fun getTotalSize(): kotlin.Long {
                return serviceManager.getService(KaraokePlayerController::class.java).getCurrentTimeMs()
            }

            // Passes the path to the player controller's setVid.
            override fun onDownloadError(path: kotlin.String?) {
                 serviceManager.getService(KaraokePlayerController::class.java).setVid(path)
            }

            override fun getUrlType(url: kotlin.String?): kotlin.Int {
                return  (ServiceLocator2.get(KaraokePlayerController::class) as KaraokePlayerController).getUrlCacheState(url)
            }

            override fun getLastModified(): kotlin.Long? {
                return (ServiceLocator2.get(UserPageView::class) as UserPageView).getLastUserId()
            }

            // Builds the whole UgcCacheData on the calling thread and only then queues the save,
            // so only the finished record is handed to the IO pool.
            fun fillTopicData(ugcTopic: UgcTopic?) {
                if (ugcTopic != null) {
                    val data: UgcCacheData = UgcCacheData()
                    data.ugcId = ugcTopic.ugc_id
                    data.coverUrl = ugcTopic.cover
                    data.fbCover = ugcTopic.fb_cover
                    // song_info and user are dereferenced with !!, so a topic missing either one
                    // throws NullPointerException here and nothing is queued.
                    data.title = ugcTopic.song_info!!.name
                    data.content = ugcTopic.content
                    data.privinixMid = ugcTopic.privinix_mid
                    data.commentCount = ugcTopic.comment_num.toInt()
                    data.flowerCount = ugcTopic.gift_num.toInt()
                    data.playCount = ugcTopic.play_num.toInt()
                    data.uid = ugcTopic.user!!.uid
                    data.name = ugcTopic.user!!.nick
                    data.authName = ugcTopic.user!!.sAuthName
                    data.authInfo = ugcTopic.user!!.mapAuth
                    data.isSegment = if (ugcTopic.song_info!!.is_segment) 1 else 0
                    data.segmentStart = ugcTopic.song_info!!.segment_start.toInt()
                    data.vid = ugcTopic.vid
                    data.scoreRank = ugcTopic.scoreRank
                    data.scoreCount = ugcTopic.score.toInt()
                    data.ugcMask = ugcTopic.ugc_mask
                    data.phoneTail = ugcTopic.mobile_tail
                    data.shareId = ugcTopic.share_id
                    data.shareDesc = ugcTopic.share_desc
                    data.contentVersion = ugcTopic.mapHcContentVersion
                    data.time = ugcTopic.time.toInt()
                    // Chorus partner fields are set only when hc_extra_info and stHcOtherUser are
                    // present and the uid is positive. With uid 0, the other* fields and
                    // hcOtherSequence keep their UgcCacheData defaults.
                    if (ugcTopic.hc_extra_info != null && ugcTopic.hc_extra_info!!.stHcOtherUser != null && ugcTopic.hc_extra_info!!.stHcOtherUser!!.uid > 0) {
                        data.otherName = ugcTopic.hc_extra_info!!.stHcOtherUser!!.nick
                        data.otherUid = ugcTopic.hc_extra_info!!.stHcOtherUser!!.uid
                        data.otherAuth = ugcTopic.hc_extra_info!!.stHcOtherUser!!.sAuthName
                        data.hcOtherSequence = ugcTopic.hc_extra_info!!.other_show_sequence
                    }
                    // The save runs on KaraokeProvider's IO pool, so onUgcTopicLoaded can return
                    // before FeedCacheManager writes the record.
                    KaraokeProvider.getIoThreadPool()
                        .submit({ token -> sendTopic(data, token) })
                }
            }

            private fun sendTopic(data: UgcCacheData, token: TaskExecutor.Token) {
                (ServiceLocator2.get(FeedCacheManager::class) as FeedCacheManager).saveUgcData(data)
            }

            // Every download is queued at HIGH priority, and quality picks the scene. For example,
            // 1 gives SemiRecord, while a value outside 0 to 2 leaves downloadScenes as the
            // DownloadParams constructor set it. DownloadController.resume then starts or
            // continues the job with the given observer.
            override fun startDownload(identifier: kotlin.String?, relativePath: kotlin.String?, quality: Int, downloadObserver: DownloadListenerBase) {
                val downloadParams: DownloadParams = DownloadParams(identifier, relativePath)
                downloadParams.downloadPriority = DownloadPriority.HIGH
                when (quality) {
                    0 -> downloadParams.downloadScenes = DownloadScenes.ObbRecord
                    1 -> downloadParams.downloadScenes = DownloadScenes.SemiRecord
                    2 -> downloadParams.downloadScenes = DownloadScenes.OpusLoad
                }
                (ServiceLocator2.get(DownloadController::class) as DownloadController).resume(
                    downloadParams,
                    downloadObserver
                )
            }

            override fun startDownloadWithQuality(str: kotlin.String?, str2: kotlin.String?, i: kotlin.Int, i2: kotlin.Int, downloadObserver: DownloadListenerBase) {
                val downloadParams: DownloadParams = DownloadParams(str, str2)
                downloadParams.downloadPriority = DownloadPriority.HIGH
                // Only i2 chooses the scene: 0 gives PartyLoad, 1 and 2 both give PartyChorusLoad,
                // and any other value keeps the constructor's scene.
                when (i2) {
                    0 -> downloadParams.downloadScenes = DownloadScenes.PartyLoad
                    1, 2 -> downloadParams.downloadScenes = DownloadScenes.PartyChorusLoad
                }
                (ServiceLocator2.get(DownloadController::class) as DownloadController).resume(
                    downloadParams,
                    downloadObserver
                )
            }

            // The same listener must be passed here as at start, because the controller receives
            // both the identifier and the listener.
            override fun cancelDownload(identifier: kotlin.String?, listener: DownloadListenerBase) {
                (ServiceLocator2.get(DownloadController::class) as DownloadController).cancelDownload(
                    identifier,
                    listener
                )
            }

            // hostView is wrapped so that the player's ExtendedPlayerCallback results reach it. A
            // null hostView gives a wrapper that drops them.
            override fun onLoadResult(hostView: SingChorusView?, str: kotlin.String?, identifier: kotlin.String?, flag: Int) {
                (ServiceLocator2.get(KaraokePlayerController::class) as KaraokePlayerController).playWithSource(
                    UploadCallbackWrapper(
                        hostView
                    ), str, identifier, flag
                )
            }

            // Reports whether file is the obb file of some local opus, comparing file.absolutePath
            // with each decoded obbFilePath by exact string equality.
            override fun isFileValid(file: File): kotlin.Boolean {
                val allLocalOpusInfo =
                    serviceManager.getService(OpusExporter::class.java)
                        .getLocalOpusList()

                // A null opus list means no match, so the method falls through to false.
                if (allLocalOpusInfo != null) {
                    // Entries with send state 8 are not checked.
                    val filteredOpusList =
                        allLocalOpusInfo.filterTo(ArrayList<LocalOpusInfoCacheData>(), { localOpusInfo -> localOpusInfo.sendState != 8 })
                    for (localOpusInfo2 in filteredOpusList) {
                        // Entries whose params decode to null are skipped. For example, given
                        // entries with obbFilePath /x/a and /x/b and the file /x/b, the second
                        // entry returns true unless its sendState is 8.
                        val savePublishParams = SavePublishParams.CREATOR.decode2(localOpusInfo2.savePublishParams)
                        if (savePublishParams != null && savePublishParams.obbFilePath == file.absolutePath) {
                            return true
                        }
                    }
                }
                return false
            }
        })
        return presenter
    }

    companion object
}
