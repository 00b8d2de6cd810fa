/*
 * Builds and drives the bottom-sheet more menu for a feed card, offering not-interested, report
 * and download rows, and routes each choice to a page or an action. excute shows the sheet at
 * once. For feeds of type 1792 the download row starts disabled and is retitled when the album
 * presenter answers on one of its callbacks, which store albumInfo, ownerInfo and downloadState
 * for openDownloadPage to read later. For other feeds the row's status is read synchronously from
 * the song download manager and passed by value into the item handler. A reward query started in
 * excute feeds canGetDownloadNum into the shared DownloadProductionController, which bindData
 * keeps bound to the same feed.
 */
package com.tencent.karaoke.module.feeds.controller

import app.account.AccountFacade
import app.activityresult.ActivityResultHelper
import album.api.AlbumPresenter
import album.model.AlbumCacheData2
import album.listener.ResponseCallback
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.tencent.base.Global
import com.alibaba.android.arouter.facade.Postcard
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.constants.RalroZaConstants
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.common.database.entity.feeds.data.JceFeedData
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.karaoke.module.feeds.report.FeedReportHelper
import com.tencent.karaoke.module.feeds.report.FeedReporter
import com.tencent.karaoke.module.feeds.report.FeedReporters
import com.tencent.wesing.albumservice_interface.entity.album.UserInfoParcel
import com.tencent.wesing.albumservice_interface.entity.album.WebappSoloAlbumInfoParcel
import com.tencent.wesing.albumservice_interface.entity.album.args.AlbumDetailArgs
import com.tencent.wesing.albumservice_interface.entity.album.args.OpusInfoData
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.feed2.FeedListHost
import java.lang.ref.WeakReference
import obmelin.UserInfo
import obmelin.WebappSoloAlbumGetDetailRsp
import obmelin.WebappSoloAlbumInfo
import router.Router
import service.ServiceLocator
import app.social.RewardStatusListener
import karaoke.songdownload.SongDownloadManager
import urlparams.UrlBuilder
import user.page.UserPageView

/**
 * mFeedData, mFeedContainer and mFeedView come from AbstractFeedController3; bindData must have
 * run first, since excute and openDownloadPage do nothing when mFeedData is null.
 */
class CardMoreMenuController(mFeedContainer: FeedListHost) : AbstractFeedController3(mFeedContainer) {
    /**
     * In this class these are set only by the album callbacks in excute, from either the raw
     * response or the parcel cache, and openDownloadPage reads them to build the opus list.
     */
    override var albumInfo: WebappSoloAlbumInfo? = null
    override var ownerInfo: UserInfo? = null
    /**
     * Last answer from rewardListener, forwarded to menuPresenter each time it changes; an error
     * resets it to false.
     */
    private var canGetDownloadNum = false
    /**
     * State of the album download row: excute resets it to DOWNLOAD, the album callbacks set
     * DOWNLOAD or ALREADY_DOWNLOAD, and openDownloadPage branches on it for type-1792 feeds.
     */
    private var downloadState = AlbumDownloadState.DOWNLOAD
    /**
     * The callback handed to shareAlbum is wrapped in a WeakReference; this field is the
     * controller's strong reference to it, keeping it reachable as long as the controller is.
     */
    private var albumCallback: ResponseCallback? = null

    /**
     * Shared helper that starts the plain song download when openDownloadPage sees status 5 and
     * receives the download-reward flag; bindData keeps it on the same feed as this controller.
     */
    val menuPresenter = DownloadProductionController(mFeedContainer)

    companion object {
        // Static handler for a sheet tap. It dispatches on the tapped item's icon resource rather
        // than its position, so reordering the items array in excute does not change behaviour.
        // The controller is passed in explicitly, and downloadStatus and fromPage are the values
        // captured when the sheet was built.
        private fun onMoreItemClick(
            feedData: FeedData,
            controller: CardMoreMenuController,
            downloadStatus: Int,
            fromPage: Int,
            builder: CommonBottomSheetDialog.Builder,
            dialog: CommonBottomSheetDialog,
            position: Int,
            itemData: CommonBottomSheetDialog.BottomSheetItemData,
        ) {
            when (itemData.getIconRes()) {
                // Only a toast, a report and onRefreshComplete on the container happen here; this
                // method does not remove the card. The last report argument is 2 for feed type
                // 1792 and 1 otherwise, the same rule as the exposure report in excute.
                R.drawable.actionsheet_icon_dislike -> {
                    ToastUtils.showShort(Global.getResources().getString(R.string.recommend_not_interested))
                    FeedReporters.feedPageReporter.reportNotInterestedClick(
                        feedData.userInfo.user.uin,
                        feedData.getSongMid(),
                        feedData.getVideoUrl(),
                        feedData.song.type,
                        feedData.getSongFlags(),
                        feedData.getRecTraceId(),
                        feedData.getRecAlgorithmType(),
                        feedData.getRecReason(),
                        feedData.getRecAbtestId(),
                        if (feedData.getFeedType() == 1792) 2 else 1,
                    )
                    controller.mFeedContainer.onRefreshComplete()
                }

                R.drawable.actionsheet_icon_download -> {
                    // Navigation runs before the click report. The report passes the row view
                    // found under the dialog's parent whose tag equals the tapped position.
                    controller.openDownloadPage(downloadStatus, fromPage)
                    FeedReportHelper.instance.reportItemClick(
                        builder.getDialog().parent.findViewWithTag<View>(position),
                        feedData,
                    )
                }

                R.drawable.actionsheet_icon_report -> {
                    controller.openReportPage()
                }
            }
        }
    }

    /**
     * The base controller is bound first, then menuPresenter, so the download helper works on the
     * same feed and position as this controller.
     */
    override fun bindData(model: FeedData, position: Int) {
        super.bindData(model, position)
        menuPresenter.bindData(model, position)
    }

    /**
     * Builds and shows the sheet for the bound feed. It returns silently when there is no feed, no
     * user info or no user, and logs and returns when there is no activity.
     */
    override fun excute() {
        mFeedData?.let { feedData: FeedData ->
            feedData.userInfo ?: return
            feedData.userInfo.user ?: return
            var downloadStatus: Int
            // Checked before the reward request and the exposure reports, so nothing is sent when
            // the sheet cannot be shown.
            if (mFeedContainer.getActivity() == null) {
                LogUtil.e(
                    "CardMoreMenuController",
                    "showPhotoClickChangeBkDialog -> return [activity is null].",
                )
                return
            }
            // Read once here and captured by the item handler, so a tap reports the page the sheet
            // was opened from.
            val fromPage = mFeedContainer.getFromPage()

            // 获取更多菜单数据之前，请求是否可领取鲜花、下载权益
            ServiceLocator.getInstance().getService(UserPageView::class.java)
                .loadUserHomeData(WeakReference(rewardListener), AccountFacade.instance.getLastLoginTime())

            // The album callbacks capture this builder and fetch the dialog from it when they run,
            // so they see the sheet built at the end of excute.
            val builder: CommonBottomSheetDialog.Builder = CommonBottomSheetDialog.Builder(mFeedContainer.getActivity())
            // The exposure reports for the download and not-interested rows are sent each time the
            // sheet is about to open, before any row is tapped.
            FeedReporters.feedPageReporter.reportDownloadExposure(
                feedData.userInfo.user.uin,
                feedData.getVideoUrl(),
                FeedReporter.getReportType(feedData.getSongFlags().toInt()),
                feedData.getSongFlags(),
                fromPage,
            )
            FeedReporters.feedPageReporter.reportNotInterestedExposure(
                feedData.userInfo.user.uin,
                feedData.getSongMid(),
                feedData.getVideoUrl(),
                feedData.song.type,
                feedData.getSongFlags(),
                feedData.getRecTraceId(),
                feedData.getRecAlgorithmType(),
                feedData.getRecReason(),
                feedData.getRecAbtestId(),
                if (feedData.getFeedType() == 1792) 2 else 1,
            )

            // The download row is created here; its title, enabled state and report id differ by
            // path.
            val downloadItem = CommonBottomSheetDialog.BottomSheetItemData()
            downloadItem.setIconRes(R.drawable.actionsheet_icon_download)
            // Reset so a state left by an earlier album response does not carry into this sheet
            // before the new answer arrives.
            downloadState = AlbumDownloadState.DOWNLOAD
            // Feeds of type 1792 query the album by feedData.album.albumId. The row starts
            // disabled with the plain title and is replaced through dialog.updateItem once a
            // callback succeeds.
            if (feedData.isType(1792)) {
                downloadItem.setTitle(Global.getResources().getString(R.string.download))
                // 获取专辑信息，获得下载状态
                downloadItem.setEnabled(false)
                ServiceLocator.getInstance().getService(AlbumPresenter::class.java).shareAlbum(
                    WeakReference(
                        object : ResponseCallback {
                            // Handles a raw response: the busi response is read as
                            // WebappSoloAlbumGetDetailRsp. A null response, or missing album or
                            // owner info, shows a toast (resultMsg when non-empty, else the
                            // default album error) and leaves the row disabled.
                            override fun onResponse(response: Response?) {
                                mFeedContainer.postOnUi {
                                    val dialog: CommonBottomSheetDialog? = builder.getDialog()
                                    // Dropped when the builder holds no dialog or it is no longer
                                    // showing, so a late answer neither toasts nor updates a
                                    // closed sheet.
                                    if (null == dialog || !dialog.isShowing()) {
                                        return@postOnUi
                                    }
                                    if (null == response) {
                                        LogUtil.e(
                                            "CardMoreMenuController",
                                            "response is null",
                                        )
                                        ToastUtils.showShort(
                                            Global.getResources().getString(R.string.wrong_album_detail),
                                        )
                                        return@postOnUi
                                    }
                                    val wevaMvcRsp =
                                        response.getBusiRsp() as WebappSoloAlbumGetDetailRsp
                                    if (null == wevaMvcRsp.stSoloAlbumInfo || null == wevaMvcRsp.stAlbumOwnerInfo) {
                                        LogUtil.e(
                                            "CardMoreMenuController",
                                            "albumInfo or ownerInfo is null",
                                        )
                                        var msg: String? = null
                                        msg = if (!TextUtils.isEmpty(response.resultMsg)) {
                                            response.resultMsg
                                        } else {
                                            Global.getResources().getString(R.string.wrong_album_detail)
                                        }
                                        ToastUtils.showShort(msg)
                                        return@postOnUi
                                    }
                                    // Stored on the controller so a later tap on the download row
                                    // can build the opus list from them.
                                    albumInfo = wevaMvcRsp.stSoloAlbumInfo
                                    ownerInfo = wevaMvcRsp.stAlbumOwnerInfo
                                    // isNeedDownload turns true at the first ugc that is neither
                                    // downloading nor has a task in the download manager. With
                                    // three ugcs where two have tasks and one has neither, the
                                    // state is DOWNLOAD; if all three have tasks it is
                                    // ALREADY_DOWNLOAD.
                                    var isNeedDownload = false
                                    if (null != albumInfo) {
                                        for (vecUgc in albumInfo!!.vecUgcInfo) {
                                            if (!(
                                                    ServiceLocator.getInstance().getService(SongDownloadManager::class.java)
                                                        .isDownloading(vecUgc.ugc_id) ||
                                                        null != ServiceLocator.getInstance()
                                                            .getService(SongDownloadManager::class.java).getTask(vecUgc.ugc_id)
                                                    )
                                            ) {
                                                isNeedDownload = true
                                                break
                                            }
                                        }
                                    }
                                    downloadState =
                                        if (isNeedDownload) AlbumDownloadState.DOWNLOAD else AlbumDownloadState.ALREADY_DOWNLOAD
                                    // downloadState was just set to DOWNLOAD or ALREADY_DOWNLOAD,
                                    // so this chain yields download_complete or download; the
                                    // other branches cover the remaining enum values.
                                    var title = Global.getResources().getString(R.string.download)
                                    title = if (AlbumDownloadState.ALREADY_DOWNLOAD == downloadState) {
                                        Global.getResources().getString(R.string.download_complete)
                                    } else if (AlbumDownloadState.DOWNLOAD == downloadState) {
                                        Global.getResources().getString(R.string.download)
                                    } else if (AlbumDownloadState.DOWNLOADING == downloadState) {
                                        Global.getResources().getString(R.string.accompany_under_download)
                                    } else if (AlbumDownloadState.DOWNLOAD_LATER == downloadState) {
                                        Global.getResources().getString(R.string.local_accompany_menu_download_later)
                                    } else if (AlbumDownloadState.DOWNLOAD_PAUSE == downloadState) {
                                        Global.getResources().getString(R.string.accompany_pause_download)
                                    } else {
                                        Global.getResources().getString(R.string.download)
                                    }
                                    // A fresh item with the download icon and the computed title
                                    // is handed to updateItem.
                                    dialog.updateItem(
                                        CommonBottomSheetDialog.BottomSheetItemData(
                                            R.drawable.actionsheet_icon_download,
                                            title,
                                        ),
                                    )
                                }
                            }

                            // Same outcome as onResponse, but from cached parcel data. The parcels
                            // are converted with toJce before storing, and a null cache entry or a
                            // missing parcel shows the default album error toast and leaves the
                            // row disabled.
                            override fun onAlbumResult(albumCacheData: AlbumCacheData2?) {
                                LogUtil.d(
                                    "CardMoreMenuController",
                                    "setAlbumDetail : " + albumCacheData?.collectFlag,
                                )

                                mFeedContainer.postOnUi {
                                    // Same visibility guard as in onResponse.
                                    val dialog: CommonBottomSheetDialog = builder.getDialog() ?: return@postOnUi
                                    if (!dialog.isShowing()) return@postOnUi
                                    if (null == albumCacheData) {
                                        LogUtil.e(
                                            "CardMoreMenuController",
                                            "albumCacheData is null",
                                        )
                                        ToastUtils.showShort(
                                            Global.getResources().getString(R.string.wrong_album_detail),
                                        )
                                        return@postOnUi
                                    }
                                    val userInfoParcel = albumCacheData.detailData.userInfoParcel
                                    val webappSoloAlbumInfoParcel = albumCacheData.detailData.albumInfoParcel
                                    if (null == userInfoParcel || null == webappSoloAlbumInfoParcel) {
                                        LogUtil.e(
                                            "CardMoreMenuController",
                                            "userInfoParcel or webappSoloAlbumInfoParcel is null",
                                        )
                                        ToastUtils.showShort(
                                            Global.getResources().getString(R.string.wrong_album_detail),
                                        )
                                        return@postOnUi
                                    }
                                    albumInfo = WebappSoloAlbumInfoParcel.toJce(webappSoloAlbumInfoParcel)
                                    ownerInfo = UserInfoParcel.toJce(userInfoParcel)
                                    // Same rule as in onResponse: one ugc that is neither
                                    // downloading nor tracked by the download manager is enough to
                                    // offer DOWNLOAD.
                                    var isNeedDownload = false
                                    if (albumInfo != null) {
                                        for (vecUgcParcel in albumInfo!!.vecUgcInfo) {
                                            if (!(
                                                    ServiceLocator.getInstance().getService(SongDownloadManager::class.java)
                                                        .isDownloading(vecUgcParcel.ugc_id) ||
                                                        ServiceLocator.getInstance().getService(SongDownloadManager::class.java)
                                                            .getTask(vecUgcParcel.ugc_id) != null
                                                    )
                                            ) {
                                                isNeedDownload = true
                                                break
                                            }
                                        }
                                    }
                                    // When a download is still needed, this path sets the state
                                    // and shows the plain download title.
                                    if (isNeedDownload) {
                                        downloadState = AlbumDownloadState.DOWNLOAD
                                        dialog.updateItem(
                                            CommonBottomSheetDialog.BottomSheetItemData(
                                                R.drawable.actionsheet_icon_download,
                                                Global.getResources().getString(R.string.download),
                                            ),
                                        )
                                        return@postOnUi
                                    }
                                    // Reached only when every ugc is downloading or has a task;
                                    // with the state fixed here, the chain below picks
                                    // download_complete.
                                    downloadState = AlbumDownloadState.ALREADY_DOWNLOAD
                                    var title = Global.getResources().getString(R.string.download)
                                    title = if (AlbumDownloadState.ALREADY_DOWNLOAD == downloadState) {
                                        Global.getResources().getString(R.string.download_complete)
                                    } else if (AlbumDownloadState.DOWNLOAD == downloadState) {
                                        Global.getResources().getString(R.string.download)
                                    } else if (AlbumDownloadState.DOWNLOADING == downloadState) {
                                        Global.getResources().getString(R.string.accompany_under_download)
                                    } else if (AlbumDownloadState.DOWNLOAD_LATER == downloadState) {
                                        Global.getResources().getString(R.string.local_accompany_menu_download_later)
                                    } else if (AlbumDownloadState.DOWNLOAD_PAUSE == downloadState) {
                                        Global.getResources().getString(R.string.accompany_pause_download)
                                    } else {
                                        Global.getResources().getString(R.string.download)
                                    }
                                    dialog.updateItem(
                                        CommonBottomSheetDialog.BottomSheetItemData(
                                            R.drawable.actionsheet_icon_download,
                                            title,
                                        ),
                                    )
                                }
                            }

                            // Shows the deleted-opus toast in a posted block without checking
                            // whether the sheet is still open, unlike the other callbacks.
                            override fun onComplete() {
                                mFeedContainer.postOnUi {
                                    showOpusDeleted()
                                }
                            }

                            private fun showOpusDeleted() {
                                ToastUtils.showShort(Global.getResources().getString(R.string.opus_deleted))
                            }

                            // Logs at once, then in a posted block toasts the given message, or
                            // the default album error when it is empty, only while the sheet is
                            // showing; the row stays disabled.
                            override fun sendErrorMessage(errMsg: String) {
                                // 获取已更新的专辑信息，获取失败
                                LogUtil.e("CardMoreMenuController", "album detail error: $errMsg")
                                mFeedContainer.postOnUi {
                                    val dialog: CommonBottomSheetDialog = builder.getDialog() ?: return@postOnUi
                                    if (!dialog.isShowing()) return@postOnUi
                                    ToastUtils.showShort(
                                        if (!TextUtils.isEmpty(errMsg)) {
                                            errMsg
                                        } else {
                                            Global.getResources().getString(R.string.wrong_album_detail)
                                        },
                                    )
                                }
                            }
                        }.also { albumCallback = it },
                    ),
                    feedData.album.albumId,
                    null,
                )
                // 先显示灰，获取到数据后显示可用
                downloadStatus = -1
            } else {
                // 3 when the manager reports the video URL as downloading; otherwise the task's
                // songStatus, or 5 when no task exists. Example: no task and not downloading gives
                // 5, which takes the plain download title here and makes a tap start
                // menuPresenter.excute.
                downloadStatus = if (ServiceLocator.getInstance().getService(
                        SongDownloadManager::class.java,
                    ).isDownloading(feedData.getVideoUrl())
                ) {
                    3
                } else {
                    val task = ServiceLocator.getInstance().getService(SongDownloadManager::class.java).getTask(
                        feedData.getVideoUrl(),
                    )
                    task?.songStatus ?: 5
                }
                var title = ""
                // 1 and 7 share the under-download title, 2 and 8 the pause title, and any value
                // not listed, including 5, falls to the plain download title.
                title = when (downloadStatus) {
                    1 -> {
                        Global.getResources().getString(R.string.accompany_under_download)
                    }
                    7 -> {
                        Global.getResources().getString(R.string.accompany_under_download)
                    }
                    2, 8 -> {
                        Global.getResources().getString(R.string.accompany_pause_download)
                    }
                    4 -> {
                        Global.getResources().getString(R.string.accompany_cancel_download)
                    }
                    0 -> {
                        Global.getResources().getString(R.string.accompany_waiting_download)
                    }
                    3 -> {
                        Global.getResources().getString(R.string.download_complete)
                    }
                    else -> {
                        Global.getResources().getString(R.string.download)
                    }
                }
                downloadItem.setTitle(title)
                // Only this path sets a report id on the download row; the album row gets none.
                downloadItem.setReportId("txt_download")
            }
            val notInterestedItem = CommonBottomSheetDialog.BottomSheetItemData(
                R.drawable.actionsheet_icon_dislike,
                Global.getResources().getString(R.string.not_interested),
            )
            notInterestedItem.setReportId("txt_notInterested")
            // Rows appear as not interested, report, download; taps are dispatched by icon, not by
            // this order.
            builder.setItemsArray(
                arrayOf(
                    notInterestedItem,
                    CommonBottomSheetDialog.BottomSheetItemData(
                        R.drawable.actionsheet_icon_report,
                        Global.getResources().getString(R.string.inform_tip),
                    ),
                    downloadItem,
                ),
            )
            // The handler captures downloadStatus as it stands now: -1 on the album path, whose
            // real state lives in downloadState, or the synchronous status otherwise.
            builder.setOnItemSelectListener { dialog, position, itemData ->
                onMoreItemClick(
                    feedData,
                    this@CardMoreMenuController,
                    downloadStatus,
                    fromPage,
                    builder,
                    dialog,
                    position,
                    itemData,
                )
            }
            // Built and shown only after the items and listener are set; the page info is
            // registered before show, and the menu-show report follows.
            val dialog = builder.build()
            dialog.registerPageInfo("more_popWindow", "更多功能弹窗页")
            dialog.show()
            FeedReportHelper.instance.reportMenuShow()
        }
    }

    /**
     * 是否可以领取下载权益返回处理
     */
    private val rewardListener: RewardStatusListener = object : RewardStatusListener {
        // Only canGetDownload is used; canGetFlower is only logged. excute passes this listener
        // through a WeakReference, and as a property of this controller it stays reachable while
        // the controller does.
        override fun onRewardStatus(canGetFlower: Boolean, canGetDownload: Boolean) {
            LogUtil.d(
                "CardMoreMenuController",
                "isCanGetFlower:$canGetFlower isCanGetDownloadNum:$canGetDownload",
            )
            canGetDownloadNum = canGetDownload
            menuPresenter.setCanGetDownload(canGetDownloadNum)
        }

        // On error the flag is reset to false, so the helper does not keep a grant from an earlier
        // answer.
        override fun sendErrorMessage(errMsg: String) {
            canGetDownloadNum = false
            menuPresenter.setCanGetDownload(canGetDownloadNum)
            LogUtil.e("CardMoreMenuController", "mHasRewardListener -> errMsg")
        }
    }

    /**
     * Reports the click first, then picks a destination from the feed type, downloadState and the
     * passed status.
     */
    fun openDownloadPage(downloadStatus: Int, fromPage: Int) {
        val feedData = mFeedData ?: return
        FeedReporters.feedPageReporter.reportDownloadClick(
            feedData.userInfo.user.uin,
            feedData.getVideoUrl(),
            FeedReporter.getReportType(
                feedData.getSongFlags().toInt(),
            ),
            feedData.getSongFlags(),
            fromPage,
        )
        val postcard: Postcard
        // The album path needs type 1792 and a non-null album; a type-1792 feed without an album
        // falls to the else branch with the status it was given.
        if (feedData.isType(1792) && null != feedData.album) {
            if (downloadState == AlbumDownloadState.DOWNLOAD) {
                // Returns without navigating when no album answer has been stored, so a tap before
                // any callback succeeds opens nothing.
                if (albumInfo == null || ownerInfo == null) {
                    return
                }
                // Each ugc of the album becomes one OpusInfoData carrying the owner's nick; an
                // album with no ugc gives an empty list.
                val list = ArrayList<OpusInfoData>()
                if (albumInfo != null) {
                    for (vecUgcParcel in albumInfo!!.vecUgcInfo) {
                        val opusInfo = OpusInfoData(vecUgcParcel)
                        opusInfo.ownerNick = if (ownerInfo != null) ownerInfo!!.nick else null
                        list.add(opusInfo)
                    }
                }
                val builder: AlbumDetailArgs.Builder = AlbumDetailArgs.Builder()
                builder.setOpusList(list)
                // A result listener is registered with the container's fragment under 108, and the
                // request code it returns is passed to the navigation below.
                val requestCode = ActivityResultHelper.instance.registerResultListener(
                    108,
                    mFeedContainer.getFragment(),
                )
                Router.getInstance().build("/module_album/album_download")
                    .withBundle("extra_bundle", builder.build().toBundle())
                    .navigation(mFeedContainer.getActivity(), requestCode)
                return
            }
            // Any other album state, such as ALREADY_DOWNLOAD, opens the accompany manager with
            // show type 1.
            postcard = Router.getInstance().build("/vodpage/accompanymanager")
                .withInt(RalroZaConstants.localDownloadedShowTypeKey, 1)
        } else {
            // 5, set in excute when no task exists, starts the download through menuPresenter
            // instead of opening a page.
            if (downloadStatus == 5) {
                menuPresenter.excute()
                return
            }
            // 3 opens the manager list with show type 1; every other status, including -1, opens
            // the edit page with edit type 3.
            if (downloadStatus != 3) {
                postcard = Router.getInstance().build("/vodpage/accompanymanageredit")
                    .withInt(RalroZaConstants.renteTraEditTypeKey, 3)
            } else {
                postcard = Router.getInstance().build("/vodpage/accompanymanager")
                    .withInt(RalroZaConstants.localDownloadedShowTypeKey, 1)
            }
        }
        // 跳转到我的下载列表
        postcard.navigation()
    }

    /**
     * Builds a web report URL from the feed: type 14, eviluid only when the user's uin is known,
     * and msg set to the video URL or an empty string. Unlike openDownloadPage, it still runs when
     * no feed is bound.
     */
    fun openReportPage() {
        val feedData: JceFeedData? = mFeedData
        val builder: UrlBuilder = UrlBuilder()
        builder.put("type", "14")
        val uin = feedData?.userInfo?.user?.uin
        if (uin != null) {
            builder.put("eviluid", "" + uin)
        }
        builder.put("msg", mFeedData?.getVideoUrl() ?: "")
        val url: String = builder.toUrl()
        LogUtil.d("CardMoreMenuController", "report url:$url")
        val bundle = Bundle()
        bundle.putString("url", url)
        // Navigates with the card view's context when there is one, else with the global context.
        Router.getInstance().build("/webpage/web").withBundle("extra_bundle", bundle).navigation(
            mFeedView?.context ?: Global.getContext(),
        )
    }
}
