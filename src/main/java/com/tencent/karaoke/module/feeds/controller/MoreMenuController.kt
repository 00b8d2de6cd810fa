/*
 * Builds and drives the "more" bottom sheet for a feed item, offering share, gift, report and
 * download entries, plus a notification-settings entry when the notification channel is disabled.
 * excute() collects reports, starts an async reward lookup and, for type-1792 album feeds, an
 * async album-detail request. Each request's callback writes albumInfo2, ownerInfo, downloadState
 * or hasReward. Tapping an entry routes to the share or gift sub-controllers, openReportPage() or
 * openAccompanyManager(), which reads the state those callbacks left behind. bindData and bindView
 * fan the feed out to the sub-controllers and the optional proxy.
 */
package com.tencent.karaoke.module.feeds.controller

import app.account.AccountFacade
import app.activityresult.ActivityResultHelper
import album.model.AlbumCacheData2
import album.listener.ResponseCallback
import album.api.AlbumPresenter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.constants.RalroZaConstants
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.karaoke.module.feeds.report.FeedReportHelper
import com.tencent.karaoke.module.feeds.report.FeedReporter
import com.tencent.karaoke.module.feeds.report.FeedReporters
import com.tencent.karaoke.module.quadelio.ui.QuadeLioView
import com.tencent.wesing.albumservice_interface.entity.album.UserInfoParcel
import com.tencent.wesing.albumservice_interface.entity.album.WebappSoloAlbumInfoParcel
import com.tencent.wesing.albumservice_interface.entity.album.args.AlbumDetailArgs
import com.tencent.wesing.albumservice_interface.entity.album.args.OpusInfoData
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.feed2.FeedListHost
import obmelin.UserInfo
import obmelin.WebappSoloAlbumGetDetailRsp
import obmelin.WebappSoloAlbumInfo
import app.upgrade.NotificationUtil
import app.social.RewardStatusListener
import app.audio.GlobalRuntime
import service.ServiceLocator
import karaoke.songdownload.SongDownloadManager
import urlparams.UrlBuilder
import user.page.UserPageView
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * Wraps an optional proxy controller: it takes over the proxy's gift and share sub-controllers at
 * construction and forwards binding calls to it.
 */
class MoreMenuController(mFeedContainer: FeedListHost, proxyController: FeedAlbumControllerBase?) : FeedAlbumControllerBase(mFeedContainer) {
    /**
     * May be null; every use goes through a safe call, so without a proxy the forwarding steps are
     * skipped.
     */
    private val proxyController: FeedAlbumControllerBase? = proxyController

    /**
     * Holds the gift sub-controller read by getPrimaryController(). It must be declared above the
     * init block: Kotlin runs initializers in text order, so declared below it, its "= null" would
     * wipe the value init copied from the proxy.
     */
    private var giftAction: GiftFeedController? = null
    private var shareAction: ShareBaseController? = null

    /**
     * Filled only by the album-detail callbacks in excute(). It stays null until a response
     * arrives, and openAccompanyManager() then returns without acting.
     */
    private var albumInfo2: WebappSoloAlbumInfo? = null
    /**
     * Album owner from the same album-detail callbacks; its nick is stamped onto each OpusInfoData
     * in openAccompanyManager().
     */
    private var ownerInfo: UserInfo? = null
    /**
     * Stored by onQuadeLio() and handed to the gift controller in bindData(), so it reaches that
     * controller only if onQuadeLio runs before bindData.
     */
    private var quadeLio: QuadeLioView? = null

    /** 伴奏控制器  */
    private val accompanyController: DownloadProductionController = DownloadProductionController(mFeedContainer)

    /** 下载 全部歌曲的下载状态  */
    private var downloadState: AlbumDownloadState = AlbumDownloadState.DOWNLOAD
    /** 是否有领取下载的机会  */
    private var hasReward: Boolean = false
    /** The album detail request holds its callback only weakly; the latest one is kept here. */
    private var albumDetailCallback: ResponseCallback? = null

    /**
     * Both getters return the fields last written by setAlbumInfo/setOwnerInfo, which here are
     * called only from the album-detail callbacks.
     */
    override fun getAlbumInfo(): WebappSoloAlbumInfo? = albumInfo2
    override fun getUserInfo(): UserInfo? = ownerInfo

    /**
     * Copies the proxy's current gift and share sub-controllers. With a null proxy both stay null,
     * and the share and gift entries then do nothing when tapped.
     */
    init {
        setPrimaryController(proxyController?.getPrimaryController())
        setSecondaryController(proxyController?.getSecondaryController())
    }

    override fun getPrimaryController(): GiftFeedController? = giftAction

    override fun setPrimaryController(controller: GiftFeedController?) {
        giftAction = controller
    }

    override fun getSecondaryController(): ShareBaseController? = shareAction

    override fun setSecondaryController(secondaryController: ShareBaseController?) {
        shareAction = secondaryController
    }

    override fun onQuadeLio(quadeLio: QuadeLioView?) {
        this.quadeLio = quadeLio
    }

    /**
     * Called from the album-detail callbacks on the UI thread; a later response overwrites an
     * earlier one.
     */
    fun setAlbumInfo(albumInfo: WebappSoloAlbumInfo?) {
        this.albumInfo2 = albumInfo
    }

    fun setOwnerInfo(ownerInfo: UserInfo?) {
        this.ownerInfo = ownerInfo
    }

    /**
     * 获取伴奏控制器
     *
     * @return 伴奏控制器
     */
    fun getAccompanyController(): DownloadProductionController {
        return accompanyController
    }

    /**
     * 打开管理伴奏
     */
    fun openAccompanyManager(musicType: Int, fromPage: Int) {
        // Without bound feed data there is nothing to report or open, so the method is a no-op.
        val feedData = mFeedData?: return
        FeedReporters.feedPageReporter.openAccompanyManagerReport(feedData.userInfo.user.uin, feedData.videoUrl, FeedReporter.toScoreLevel(feedData.score.toInt()), feedData.score, fromPage)
        val navigation: Postcard
        // Album feeds route on downloadState, not musicType: excute() passes -1 for them. A
        // type-1792 feed whose album is null falls through to the musicType checks, and -1 lands
        // on the edit page.
        if (feedData.isType(1792) && feedData.album != null) {
            if (downloadState == AlbumDownloadState.DOWNLOAD) {
                // State DOWNLOAD with no album detail loaded yet, for example when tapped before
                // any response, silently does nothing.
                if (getAlbumInfo() == null || getUserInfo() == null) {
                    return
                }
                // One OpusInfoData per song in vecUgcInfo, each tagged with the owner's nick.
                // Three songs give a three-entry opus list for the album download page.
                val infoDataList: ArrayList<OpusInfoData> = ArrayList<OpusInfoData>()
                getAlbumInfo()?.let { info ->
                    info.vecUgcInfo.forEach {
                        infoDataList.add(OpusInfoData(it).apply { ownerNick = getUserInfo()?.nick })
                    }
                }
                val arg = AlbumDetailArgs.Builder().apply { setOpusList(infoDataList) }.build()
                // Registers a listener under request code 108 on the hosting fragment and passes
                // it to navigation, so the download page's result returns to that fragment.
                ActivityResultHelper.instance.registerResultListener(108, mFeedContainer.getFragment()).let {
                    ARouter.getInstance().build("/module_album/album_download").withBundle("extra_bundle", arg.toBundle()).navigation(mFeedContainer.activity, it)
                }
                return
            } else {
                // Any state other than DOWNLOAD, in practice ALREADY_DOWNLOAD set when every song
                // is downloading or has a task, opens the accompaniment manager with show type 1.
                navigation = ARouter.getInstance().build("/vodpage/accompanymanager").withInt(RalroZaConstants.localDownloadedShowTypeKey, 1)
            }
        } else if (musicType == 5) {
            accompanyController.excute()
            return
        } else if (musicType != 3) {
            navigation = ARouter.getInstance().build("/vodpage/accompanymanageredit").withInt(RalroZaConstants.renteTraEditTypeKey, 3)
        } else {
            navigation = ARouter.getInstance().build("/vodpage/accompanymanager").withInt(RalroZaConstants.localDownloadedShowTypeKey, 1)
        }
        navigation.navigation()
    }

    /**
     * 打开举报页面
     */
    fun openReportPage() {
        // The query carries type 14, the feed owner's uin as eviluid when the chain is non-null,
        // and the video URL as msg, with an empty string if absent.
        val builder = UrlBuilder().apply {
            put2("type", "14")
            mFeedData?.userInfo?.user?.uin?.let { put2("eviluid", "$it") }
            put2("msg", mFeedData?.videoUrl ?: "")
        }
        val reportUrl = builder.toUrl()
        LogUtil.d(TAG, "report url:$reportUrl")
        val bundle = Bundle().apply { putString("url", reportUrl) }
        // Falls back to the global context when no feed view is bound.
        ARouter.getInstance().build("/webpage/web").withBundle("extra_bundle", bundle).navigation(mFeedView?.context ?: GlobalRuntime.context)
    }

    /**
     * Binds the base first so mFeedData is set, then fans the same feed out to the accompaniment
     * controller, both sub-controllers and the proxy.
     */
    override fun bindData(data: FeedData, fromPage: Int) {
        super.bindData(data, fromPage)
        accompanyController.bindData(data, fromPage)
        // The view is pushed before the gift controller's bindData so that controller already
        // holds it while binding.
        getPrimaryController()?.setQuadeLio(quadeLio)
        getPrimaryController()?.bindData(data, fromPage)
        getSecondaryController()?.bindData(data, fromPage)
        proxyController?.bindData(data, fromPage)
    }

    /**
     * Only the proxy receives the view; the sub-controllers are not rebound here.
     */
    override fun bindView(view: View?) {
        super.bindView(view)
        proxyController?.bindView(view)
    }

    /**
     * Each call builds a fresh sheet and resets downloadState, so nothing from a previous sheet
     * carries over except the fields filled by async callbacks.
     */
    override fun excute() {
        val feedData = mFeedData?: return
        // The owner uin is read unguarded in the reports below, so a feed without user info aborts
        // before anything is shown.
        if (feedData.userInfo == null || feedData.userInfo.user == null) {
            return
        }

        val currActivity = mFeedContainer.activity
        if (currActivity == null) {
            LogUtil.e(TAG, "showPhotoClickChangeBkDialog -> return [activity is null].")
            return
        }

        val fromPage = mFeedContainer.fromPage

        // The lookup takes the listener only through a WeakReference; the field rewardListener
        // keeps it reachable until the result arrives and updates hasReward.
        val userRewardListener = rewardListener
        ServiceLocator.instance().get<UserPageView>(UserPageView::class.java).loadUserHomeData(WeakReference(userRewardListener), AccountFacade.instance.getLastLoginTime())

        val moreActionSheet = CommonBottomSheetDialog.Builder(mFeedContainer.activity)
        val reporter = FeedReporters.feedPageReporter
        reporter.reportShowById(feedData.videoUrl)
        reporter.reportShowByIdAlt(feedData.videoUrl)
        reporter.reportMoreItemShow(feedData.userInfo.user.uin, feedData.videoUrl, FeedReporter.toScoreLevel(feedData.score.toInt()), feedData.score, fromPage)
        reporter.reportMoreItemClick(feedData.userInfo.user.uin, feedData.videoUrl, FeedReporter.toScoreLevel(feedData.score.toInt()), feedData.score, fromPage)
        // Decides the sheet layout: four entries when the channel is enabled, five with a
        // notification-settings entry when it is not.
        val notificationEnabled = NotificationUtil.isChannelEnabled(GlobalRuntime.context)
        val downloadItem = CommonBottomSheetDialog.BottomSheetItemData()
        downloadItem.iconRes = R.drawable.actionsheet_icon_download
        // Reset before the album request so a stale ALREADY_DOWNLOAD from an earlier sheet cannot
        // steer openAccompanyManager.
        downloadState = AlbumDownloadState.DOWNLOAD
        val musicType: Int
        // Type 1792 feeds (album feeds) get a disabled placeholder "download" entry whose real
        // title arrives asynchronously; other feeds compute it synchronously from the download
        // manager.
        if (feedData.isType(1792)) {
            downloadItem.title = GlobalRuntime.resources.getString(R.string.download)
            downloadItem.setEnabled(false)
            // The callback object is also stored in albumDetailCallback because the request holds
            // it only weakly.
            ServiceLocator.instance().get<AlbumPresenter>(AlbumPresenter::class.java)
                .shareAlbum(WeakReference<ResponseCallback?>(object : ResponseCallback {
                    override fun onResponse(rsp: Response?) {
                        // Results are applied on the UI thread and only while this sheet's dialog
                        // is still showing; a response after dismissal is dropped.
                        mFeedContainer.postOnUi {
                            moreActionSheet.dialog?.let { dialog ->
                                if (dialog.isShowing) {
                                    if (rsp == null) {
                                        LogUtil.e(TAG, "response is null")
                                        ToastUtils.showShort(GlobalRuntime.resources.getString(R.string.wrong_album_detail))
                                        return@postOnUi
                                    }
                                    // On a non-null response busiRsp is treated as the album
                                    // detail; both album and owner must be present for state to
                                    // change.
                                    val webappSoloAlbumGetDetailRsp = rsp?.busiRsp as WebappSoloAlbumGetDetailRsp
                                    val webappAlbum = webappSoloAlbumGetDetailRsp.stSoloAlbumInfo
                                    val userInfo = webappSoloAlbumGetDetailRsp.stAlbumOwnerInfo
                                    if (webappAlbum != null && userInfo != null) {
                                        setAlbumInfo(webappAlbum)
                                        setOwnerInfo(webappSoloAlbumGetDetailRsp.stAlbumOwnerInfo)
                                        var needDownload = false

                                        // needDownload becomes true at the first song that is
                                        // neither downloading nor has a task. Example: three
                                        // songs, two with tasks and one without, give DOWNLOAD.
                                        // All three with tasks give ALREADY_DOWNLOAD.
                                        getAlbumInfo()?.let { info ->
                                            for (song in info.vecUgcInfo) {
                                                if (!(ServiceLocator.instance().get<SongDownloadManager>(SongDownloadManager::class.java).isDownloading(song.ugc_id)
                                                            || ServiceLocator.instance().get<SongDownloadManager>(SongDownloadManager::class.java).getTask(song.ugc_id) != null)
                                                ) {
                                                    needDownload = true
                                                    break
                                                }
                                            }
                                        }

                                        if (needDownload) {
                                            downloadState = AlbumDownloadState.DOWNLOAD
                                        } else {
                                            downloadState = AlbumDownloadState.ALREADY_DOWNLOAD
                                        }

                                        // Only the ALREADY_DOWNLOAD and DOWNLOAD branches can
                                        // match here, since downloadState was just set to one of
                                        // them.
                                        var title = GlobalRuntime.resources.getString(R.string.download)
                                        when {
                                            AlbumDownloadState.ALREADY_DOWNLOAD == downloadState -> {
                                                title = GlobalRuntime.resources.getString(R.string.download_complete)
                                            }
                                            AlbumDownloadState.DOWNLOAD == downloadState -> {
                                                title = GlobalRuntime.resources.getString(R.string.download)
                                            }
                                            AlbumDownloadState.DOWNLOADING == downloadState -> {
                                                title = GlobalRuntime.resources.getString(R.string.accompany_under_download)
                                            }
                                            AlbumDownloadState.DOWNLOAD_LATER == downloadState -> {
                                                title = GlobalRuntime.resources.getString(R.string.local_accompany_menu_download_later)
                                            }
                                            AlbumDownloadState.DOWNLOAD_PAUSE == downloadState -> {
                                                title = GlobalRuntime.resources.getString(R.string.accompany_pause_download)
                                            }
                                        }
                                        // Replaces the placeholder download entry in the open
                                        // dialog with one carrying the computed title.
                                        dialog.updateItem(CommonBottomSheetDialog.BottomSheetItemData(R.drawable.actionsheet_icon_download, title))
                                        return@postOnUi
                                    }

                                    LogUtil.e(TAG, "albumInfo or ownerInfo is null")
                                    // Prefers the server's resultMsg when non-empty, otherwise the
                                    // generic album-detail error text.
                                    ToastUtils.showShort(if (!TextUtils.isEmpty(rsp?.resultMsg)) rsp?.resultMsg else GlobalRuntime.resources.getString(R.string.wrong_album_detail))
                                }
                            }
                        }
                    }

                    // Cached-data path: the parcels are converted into the same album and owner
                    // types that onResponse uses, so openAccompanyManager reads one shape either
                    // way.
                    override fun onAlbumResult(albumCacheData2: AlbumCacheData2?) {
                        LogUtil.d(TAG, "setAlbumDetail : " + albumCacheData2?.albumId)
                        mFeedContainer.postOnUi {
                            moreActionSheet.dialog?.let { dialog ->
                                if (dialog.isShowing) {
                                    if (albumCacheData2 == null) {
                                        LogUtil.e(TAG, "albumCacheData is null")
                                        ToastUtils.showShort(GlobalRuntime.resources.getString(R.string.wrong_album_detail))
                                        return@postOnUi
                                    }

                                    val albumDetailData = albumCacheData2.detailData
                                    val userInfoParcel = albumDetailData.userInfoParcel
                                    val webappSoloAlbumInfoParcel = albumDetailData.albumInfoParcel
                                    if (userInfoParcel != null && webappSoloAlbumInfoParcel != null) {
                                        setAlbumInfo(WebappSoloAlbumInfoParcel.toJce(webappSoloAlbumInfoParcel))
                                        setOwnerInfo(UserInfoParcel.toJce(albumCacheData2.detailData.userInfoParcel))
                                        var needDownload = false
                                        getAlbumInfo()?.let { info ->
                                            for (song in info.vecUgcInfo) {
                                                if (!(ServiceLocator.instance().get(SongDownloadManager::class.java).isDownloading(song.ugc_id)
                                                            || ServiceLocator.instance().get(SongDownloadManager::class.java).getTask(song.ugc_id) != null)
                                                ) {
                                                    needDownload = true
                                                    break
                                                }
                                            }
                                        }

                                        when {
                                            // When some song still needs downloading, only the
                                            // state changes and the entry keeps its placeholder
                                            // "download" title.
                                            needDownload -> {
                                                downloadState = AlbumDownloadState.DOWNLOAD
                                                return@postOnUi
                                            }
                                            else -> {
                                                downloadState = AlbumDownloadState.ALREADY_DOWNLOAD
                                                var title = GlobalRuntime.resources.getString(R.string.download)
                                                when {
                                                    AlbumDownloadState.ALREADY_DOWNLOAD == downloadState -> {
                                                        title = GlobalRuntime.resources.getString(R.string.download_complete)
                                                    }
                                                    AlbumDownloadState.DOWNLOAD == downloadState -> {
                                                        title = GlobalRuntime.resources.getString(R.string.download)
                                                    }
                                                    AlbumDownloadState.DOWNLOADING == downloadState -> {
                                                        title = GlobalRuntime.resources.getString(R.string.accompany_under_download)
                                                    }
                                                    AlbumDownloadState.DOWNLOAD_LATER == downloadState -> {
                                                        title = GlobalRuntime.resources.getString(R.string.local_accompany_menu_download_later)
                                                    }
                                                    AlbumDownloadState.DOWNLOAD_PAUSE == downloadState -> {
                                                        title = GlobalRuntime.resources.getString(R.string.accompany_pause_download)
                                                    }
                                                }
                                                dialog.updateItem(CommonBottomSheetDialog.BottomSheetItemData(R.drawable.actionsheet_icon_download, title))
                                                return@postOnUi
                                            }
                                        }
                                    }

                                    LogUtil.e(TAG, "userInfoParcel or webappSoloAlbumInfoParcel is null")
                                    ToastUtils.showShort(GlobalRuntime.resources.getString(R.string.wrong_album_detail))
                                }
                            }
                        }
                    }

                    // Shows the deleted-opus toast without checking whether the dialog is still
                    // open.
                    override fun onComplete() {
                        mFeedContainer.postOnUi {
                            ToastUtils.showShort(GlobalRuntime.resources.getString(R.string.opus_deleted))
                        }
                    }

                    // Error toast is limited to the case where the sheet is still visible; the log
                    // line is written regardless.
                    override fun sendErrorMessage(errMsg: String) {
                        LogUtil.e(TAG, "album detail error: $errMsg")
                        mFeedContainer.postOnUi {
                            if (moreActionSheet.dialog?.isShowing == true) {
                                ToastUtils.showShort(if (!TextUtils.isEmpty(errMsg)) errMsg else GlobalRuntime.resources.getString(R.string.wrong_album_detail))
                            }
                        }
                    }
                }.also { albumDetailCallback = it }), feedData.album.albumId, null)
            // -1 is a placeholder; openAccompanyManager branches on downloadState for album feeds
            // rather than on this value.
            musicType = -1
        } else {
            // Active downloads map to 3; otherwise the existing task's songStatus is used, and 5
            // means no task. Example: a paused task with status 2 shows the "pause" title and
            // later opens the edit page.
            musicType = if (ServiceLocator.instance().get<SongDownloadManager>(SongDownloadManager::class.java).isDownloading(feedData.videoUrl)) {
                3
            } else {
                ServiceLocator.instance().get<SongDownloadManager>(SongDownloadManager::class.java).getTask(feedData.videoUrl)?.songStatus ?: 5
            }
            // Statuses 1 and 7 share one title, as do 2 and 8. Unlisted values, including 5 for no
            // task, show the plain "download" title.
            downloadItem.title = when (musicType) {
                0 -> GlobalRuntime.resources.getString(R.string.accompany_waiting_download)
                1 -> GlobalRuntime.resources.getString(R.string.accompany_under_download)
                2 -> GlobalRuntime.resources.getString(R.string.accompany_pause_download)
                3 -> GlobalRuntime.resources.getString(R.string.download_complete)
                4 -> GlobalRuntime.resources.getString(R.string.accompany_cancel_download)
                7 -> GlobalRuntime.resources.getString(R.string.accompany_under_download)
                8 -> GlobalRuntime.resources.getString(R.string.accompany_pause_download)
                else -> GlobalRuntime.resources.getString(R.string.download)
            }
            downloadItem.reportId = "txt_download"
        }
        // Built once and shared by both layouts.
        val reportItem = CommonBottomSheetDialog.BottomSheetItemData(R.drawable.actionsheet_icon_report, GlobalRuntime.resources.getString(R.string.inform_tip))

        // Both branches order items share, gift, report, download, with the notification entry
        // appended last when it is shown.
        if (notificationEnabled) {
            val shareItem = CommonBottomSheetDialog.BottomSheetItemData(R.drawable.actionsheet_icon_share, GlobalRuntime.resources.getString(R.string.share))
            shareItem.reportId = "txt_share"
            val giftItem = CommonBottomSheetDialog.BottomSheetItemData(R.drawable.actionsheet_icon_gift, GlobalRuntime.resources.getString(R.string.user_send_gift_tip))
            giftItem.reportId = "txt_sendGifts"
            moreActionSheet.setItemsArray(arrayOf(shareItem, giftItem, reportItem, downloadItem))
            // Items are told apart by icon resource, so two entries must never share an icon.
            // musicType and fromPage are captured from this call, not reread at tap time.
            moreActionSheet.setOnItemSelectListener { dialog, which, data ->
                when (data.iconRes) {
                    // Share, gift and download fall through to the item-click report below. Report
                    // and unknown items return before it.
                    R.drawable.actionsheet_icon_share -> getSecondaryController()?.excute()
                    R.drawable.actionsheet_icon_gift -> getPrimaryController()?.excute()
                    R.drawable.actionsheet_icon_download -> openAccompanyManager(musicType, fromPage)
                    R.drawable.actionsheet_icon_report -> {
                        openReportPage()
                        return@setOnItemSelectListener
                    }
                    else -> {
                        return@setOnItemSelectListener
                    }
                }
                // The tapped view is found by its tag, which is its index, and is used as the
                // anchor for the click report.
                val anchorView = moreActionSheet.dialog.parent.findViewWithTag<View>(which)
                FeedReportHelper.reportItemClick(anchorView, feedData)
            }
        } else {
            val shareItem = CommonBottomSheetDialog.BottomSheetItemData(R.drawable.actionsheet_icon_share, GlobalRuntime.resources.getString(R.string.share))
            shareItem.reportId = "txt_share"
            val giftItem = CommonBottomSheetDialog.BottomSheetItemData(R.drawable.actionsheet_icon_gift, GlobalRuntime.resources.getString(R.string.user_send_gift_tip))
            giftItem.reportId = "txt_sendGifts"
            // Shown only while notifications are off; it carries a tips subtitle in addition to
            // its title.
            val noticeItem = CommonBottomSheetDialog.BottomSheetItemData(R.drawable.actionsheet_icon_notice, GlobalRuntime.resources.getString(R.string.enable_notification), GlobalRuntime.resources.getString(R.string.enable_notification_tips))
            moreActionSheet.setItemsArray(arrayOf(shareItem, giftItem, reportItem, downloadItem, noticeItem))
            moreActionSheet.setOnItemSelectListener { dialog, which, data ->
                when (data.iconRes) {
                    R.drawable.actionsheet_icon_share -> getSecondaryController()?.excute()
                    R.drawable.actionsheet_icon_gift -> getPrimaryController()?.excute()
                    // Reports the notice click, then opens message settings in the current
                    // activity, skipping the generic item-click report.
                    R.drawable.actionsheet_icon_notice -> {
                        FeedReporters.feedPageReporter.reportNoticeClick(feedData.userInfo.user.uin, feedData.videoUrl,
                            FeedReporter.toScoreLevel(feedData.score.toInt()), feedData.score, fromPage)
                        ARouter.getInstance().build("/settingspage/config").withString("type", "msg_setting").navigation(currActivity)
                        return@setOnItemSelectListener
                    }
                    R.drawable.actionsheet_icon_download -> openAccompanyManager(musicType, fromPage)
                    R.drawable.actionsheet_icon_report -> {
                        openReportPage()
                        return@setOnItemSelectListener
                    }
                    else -> {
                        return@setOnItemSelectListener
                    }
                }

                val anchorView = moreActionSheet.dialog.parent.findViewWithTag<View>(which)
                FeedReportHelper.reportItemClick(anchorView, feedData)
            }
        }
        // The sheet is built and shown after the listener and items are set, and the menu-show
        // report follows.
        moreActionSheet.build().also { dialog ->
            dialog.registerPageInfo("more_popWindow", "更多功能弹窗页")
            dialog.show()
            FeedReportHelper.reportMenuShow()
        }
    }

    /**
     * Declared as a property so a strong reference outlives excute(); the user-home request holds
     * it only through a WeakReference.
     */
    private val rewardListener: RewardStatusListener = object : RewardStatusListener {
        override fun onRewardStatus(isCanGetFlower: Boolean, isCanGetDownloadNum: Boolean) {
            LogUtil.d(TAG, "isCanGetFlower:$isCanGetFlower isCanGetDownloadNum:$isCanGetDownloadNum")
            // The latest result wins, and it is pushed into the accompaniment controller so its
            // download flow knows whether a reward is available.
            hasReward = isCanGetDownloadNum
            accompanyController.setCanGetDownload(hasReward)
        }

        // Any error clears the flag so the accompaniment controller does not assume a reward
        // exists.
        override fun sendErrorMessage(errMsg: String) {
            hasReward = false
            accompanyController.setCanGetDownload(hasReward)
            LogUtil.e(TAG, "mHasRewardListener -> errMsg")
        }
    }

    /**
     * TAG labels every log line this controller writes.
     */
    companion object {
        private const val TAG: String = "MoreMenuController"
    }
}
