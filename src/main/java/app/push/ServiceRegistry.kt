/*
 * Maps 50 presenter and service classes to the ServiceBuilder classes that serve them, in a
 * private read-only table of class objects. mergeWith is the only way to reach that table: it
 * returns the table with a caller's pairs laid over it, after first letting a patch proxy return a
 * map of its own. The table is built once, on first access to the object, so it exists before
 * mergeWith's body runs, and nothing here writes to it afterwards. Keys and values are class
 * objects only, so no presenter or builder is created here.
 */
package app.push

import app.activityresult.ActivityResultHost
import app.cookie.WebServiceFactory
import app.download5.DownloadController
import app.download7.StreamUrlManager
import performance.DowngradeService
import app.exposure3.ExposureManager
import app.floatwindow3.FloatWindowApi
import app.login.LoginApi
import app.mail.FeedRefreshApi
import app.mail5.FragmentResultHandler
import app.model.UploadView
import app.pay3.PayPresenter
import app.player2.Controller2
import app.ranking2.FeedCacheManager
import app.recommend.cache.RecCacheCallback
import app.recommend.cache.VodCacheCallback
import app.recording.bridge.QueryDownloadSource
import app.recording.bridge.RecordService2
import app.recording.bridge.RecordView
import app.reddot.RedDotService
import app.intent.SchemaNavigator
import app.cylevex.CyleVexPresenter
import services.BasePresenter
import services.Service2
import services.ServiceBuilder
import app.service.providers.AdvertiseServiceProvider
import app.service.providers.AlternateProviderFactory
import app.service.providers.CrashServiceFactory
import app.service.providers.DefaultProviderFactory
import app.service.providers.DefaultServiceFactory
import app.service.providers.DownloadServiceFactory
import app.service.providers.DraftStoreProvider
import app.service.providers.EmptyServiceFactory
import app.service.providers.FloatWindowServiceBuilder
import app.service.providers.StarJumpServiceBuilder as GenericServiceBuilderA
import app.service.providers.IntentServiceFactory
import app.service.providers.ListenerServiceBuilder
import app.service.providers.LocalSongServiceFactory
import app.service.providers.LoginServiceFactory
import app.service.providers.LoginServiceInterfaceBuilder
import app.service.providers.MailServiceFactory
import app.service.providers.MediaSaveMixServiceFactory
import app.service.providers.ModuleServiceFactory
import app.service.providers.NearbyServiceFactory
import app.service.providers.OpusStoreProvider
import app.service.providers.PayServiceFactory
import app.service.providers.PayServiceFactory2
import app.service.providers.PlaybackServiceBuilder
import app.service.providers.PlaylistStoreProvider
import app.service.providers.RecordServiceBuilder as RecordServiceBuilder2
import app.service.providers.RecordErrorServiceBuilder
import app.service.providers.RecordServiceFactory
import app.service.providers.RefreshServiceProvider
import app.service.providers.ActivityResultServiceFactory
import app.service.providers.ActivityStateServiceBuilder
import app.service.providers.ChatStoreProvider
import app.service.providers.SavePublishProvider
import app.service.providers.ShareMailFactory
import app.service.providers.SongInfoProvider
import app.service.providers.SpeedTestServiceFactory
import app.service.providers.StubServiceFactory
import app.service.providers.UgcPreviewServiceBuilder
import app.service.providers.UgcServiceFactory
import app.service.providers.UiServiceBuilder
import app.service.providers.UserInfoServiceFactory
import app.service.providers.UserSessionAdapterFactory
import app.tracking.TrackingListener
import app.user.uid.UidSetPresenter
import app.dorrolia.DorroLiaPresenter
import album.api.AlbumPresenter
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.crashservice_interface.ICrashServiceInterface
import com.tencent.ralroza.servicebuilder.RecordServiceBuilder
import com.tencent.ralroza.servicebuilder.RedDotServiceBuilder
import com.tencent.ralroza.servicebuilder.RemoteResServiceBuilder
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter
import karaoke.evvivo.EvvivoResManager
import login.LoginServiceInterface
import karaoke.opussave.OpusPublishView
import karaoke.player.KaraokePlayerController
import karaoke.player.PlaybackController
import karaoke.songdownload.SongDownloadManager
import ads.reward.RewardAdManager
import opus.export.OpusExporter
import party.gift.QuadeLioView
import photo.picker.PhotoPickView
import poi.info.PoiInfoProvider
import preload.PreloadView
import push4.PushInterceptorRegistry
import recorderror.IRecordErrorService
import share.callback.ShareCallback
import ugc.comment.UgcCommentPresenter
import user.page.UserPageView
import userpage.IUserPageView
import app.room.RoomView
import app.ui.callback.ReporterListener
import app.ralroza.webservice.WebBridge
import app.service.providers.WebServiceBuilder
import app.service.providers.PictureCacheProvider

/**
 * Several builders serve more than one key: UserInfoServiceFactory serves UserPageView and
 * IUserPageView, and PayServiceFactory serves QuadeLioView, QuadeLioService and GiftService, so a
 * lookup under any of these names reaches the same builder class. Two different classes are both
 * named RecordServiceBuilder. RecordService2 maps to the one imported under that name, and
 * QueryDownloadSource maps to the one imported as RecordServiceBuilder2. Swapping those imports
 * would still compile and would swap the two entries. With 50 defaults, merging data that holds
 * two keys not in the table gives 52 entries, with the two new ones after Controller2.
 */
object ServiceRegistry {
    /**
     * The 46 pairs hold class objects only; no builder is created or loaded here. The bounds force
     * every key to extend BasePresenter<out Service2> and every value to extend ServiceBuilder, so
     * a pair of the wrong kind fails to compile. mapOf keeps insertion order. A key written twice
     * keeps only its last value, so each key must appear once.
     */
    private val serviceMap: Map<Class<out BasePresenter<out Service2>>, Class<out ServiceBuilder>> = mapOf<Class<out BasePresenter<out Service2>>, Class<out ServiceBuilder>>(

        RecCacheCallback::class.java to AlternateProviderFactory::class.java,
            VodCacheCallback::class.java to DefaultProviderFactory::class.java,
            SchemaNavigator::class.java to IntentServiceFactory::class.java,
            ReporterListener::class.java to EmptyServiceFactory::class.java,
            FeedRefreshApi::class.java to MailServiceFactory::class.java,
            SongDownloadManager::class.java to UgcServiceFactory::class.java,
            ShareCallback::class.java to GenericServiceBuilderA::class.java,
            RedDotService::class.java to RedDotServiceBuilder::class.java,
            UploadView::class.java to UserSessionAdapterFactory::class.java,
            CyleVexPresenter::class.java to DraftStoreProvider::class.java,
            RecordView::class.java to RecordServiceFactory::class.java,
            RecordService2::class.java to RecordServiceBuilder::class.java,
            PushInterceptorRegistry::class.java to ChatStoreProvider::class.java,
            WebBridge::class.java to WebServiceFactory::class.java,
            LoginApi::class.java to LocalSongServiceFactory::class.java,
            LoginServiceInterface::class.java to LoginServiceInterfaceBuilder::class.java,
            AlbumPresenter::class.java to RefreshServiceProvider::class.java,
            UserPageView::class.java to UserInfoServiceFactory::class.java,
            IUserPageView::class.java to UserInfoServiceFactory::class.java,
            UgcPreviewPresenter::class.java to UgcPreviewServiceBuilder::class.java,
            FragmentResultHandler::class.java to ShareMailFactory::class.java,
            PhotoPickView::class.java to PictureCacheProvider::class.java,
            KaraokePlayerController::class.java to PlaylistStoreProvider::class.java,
            PlaybackController::class.java to UiServiceBuilder::class.java,
            QuadeLioView::class.java to PayServiceFactory::class.java,
            // the same gift service under the name the detail and web pages look it up by
            quadelio.QuadeLioService::class.java to PayServiceFactory::class.java,
            // and under the name the main page and the album page look it up by
            giftservice.GiftService::class.java to PayServiceFactory::class.java,
            TrackingListener::class.java to DefaultServiceFactory::class.java,
            QueryDownloadSource::class.java to RecordServiceBuilder2::class.java,
            FeedCacheManager::class.java to ListenerServiceBuilder::class.java,
            OpusExporter::class.java to MediaSaveMixServiceFactory::class.java,
            OpusPublishView::class.java to SavePublishProvider::class.java,
            ActivityResultHost::class.java to ActivityResultServiceFactory::class.java,
            UgcCommentPresenter::class.java to WebServiceBuilder::class.java,
            UidSetPresenter::class.java to SpeedTestServiceFactory::class.java,
            DorroLiaPresenter::class.java to NearbyServiceFactory::class.java,
            PoiInfoProvider::class.java to ModuleServiceFactory::class.java,
            DownloadController::class.java to PlaybackServiceBuilder::class.java,
            EvvivoResManager::class.java to RemoteResServiceBuilder::class.java,
            ExposureManager::class.java to ActivityStateServiceBuilder::class.java,
            StreamUrlManager::class.java to DownloadServiceFactory::class.java,
            RoomView::class.java to SongInfoProvider::class.java,
            FloatWindowApi::class.java to FloatWindowServiceBuilder::class.java,
            PreloadView::class.java to LoginServiceFactory::class.java,
            RewardAdManager::class.java to AdvertiseServiceProvider::class.java,
            ICrashServiceInterface::class.java to CrashServiceFactory::class.java,
            PayPresenter::class.java to PayServiceFactory2::class.java,
            DowngradeService::class.java to StubServiceFactory::class.java,
            IRecordErrorService::class.java to RecordErrorServiceBuilder::class.java,
            Controller2::class.java to OpusStoreProvider::class.java
    )

    /**
     * Returns a new map; neither serviceMap nor data is changed. An empty data gives the 46
     * defaults. Called again with other data, it starts from the same defaults, so earlier merges
     * do not pile up.
     */
    fun mergeWith(data: Map<Class<out BasePresenter<out Service2>>, Class<out ServiceBuilder>>): Map<Class<out BasePresenter<out Service2>>, Class<out ServiceBuilder>> {
        // A hotfix patch may take over this call when its switch bit is set.
        val switches = SwordSwitches.switches6
        // The switch test reads one bit. Byte 231 of switches6 is widened to Int and shifted right
        // by 7, and "and 1" keeps the lowest bit. For a byte of -128, toInt gives -128, shr 7
        // gives -1, and "and 1" gives 1, so the proxy is tried. For 127 the result is 0, and the
        // call goes straight to the merge. A null switches6 also skips the proxy.
        if (switches != null && ((switches[231].toInt() shr 7) and 1) > 0) {
            // The proxy receives the caller's data map itself as its only argument, with this as
            // the target. When isSupported is false, control falls through to the normal merge, so
            // a set bit alone never changes the result.
            val result = SwordProxy.proxyOneArg(data, this, 13856)
            // Returning here skips serviceMap entirely, so the map the proxy supplies replaces
            // both the defaults and data instead of being merged with them.
            if (result.isSupported) {
                // Generic types are erased at run time, so the cast checks only that the result is
                // a Map, not the classes of its keys and values. That is why the unchecked warning
                // is suppressed.
                @Suppress("UNCHECKED_CAST")
                return result.result as Map<Class<out BasePresenter<out Service2>>, Class<out ServiceBuilder>>
            }
        }
        // On a shared key the value from data wins. If data maps RoomView to another builder and
        // adds one new key, the result has 47 entries: RoomView points to the new builder and the
        // other 45 defaults stay. Defaults keep their order, and new keys follow them.
        return serviceMap + data
    }
}
