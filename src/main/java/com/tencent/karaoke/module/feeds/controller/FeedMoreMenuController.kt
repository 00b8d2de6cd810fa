/*
 * Builds and runs the "more" bottom-sheet menu for one group feed item, and turns the chosen entry
 * into a pin or unpin request, a download navigation, a share or a gift. excute assembles the
 * entries, and for album feeds it asks for album details; these replies relabel the download entry
 * while the sheet is still showing. The replies also store album and owner info that
 * navigateAccompanyManager reads on the later download click. The share and gift sub-controllers
 * get the current item only through bindData, and the pin listener, group type, pin visibility and
 * gift view are supplied through the setters before a click uses them.
 */
package com.tencent.karaoke.module.feeds.controller

import android.text.TextUtils
import android.view.Window
import androidx.core.util.Consumer
import com.alibaba.android.arouter.facade.Postcard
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
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.cynora.interface_.group_feed.GroupFeedOuterClass
import com.belrinor.singpal.R
import exposure2.ActivityReporter
import app.activityresult.ActivityResultHelper
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.feed2.FeedListHost
import app.group.GroupOperations
import app.social.RewardStatusListener
import album.api.AlbumPresenter
import album.listener.ResponseCallback
import karaoke.songdownload.SongDownloadManager
import user.page.UserPageView
import album.model.AlbumCacheData2 as AlbumCacheData
import router.Router
import service.ServiceLocator
import com.lordaren.base.util.ToastUtils
import java.lang.ref.WeakReference
import obmelin.UserInfo
import obmelin.WebappSoloAlbumGetDetailRsp
import obmelin.WebappSoloAlbumInfo

/**
 * The group id and role type go to the gift controller. The group id also goes to the share report
 * controller, and to the pin and download reports made here.
 */
class FeedMoreMenuController(mFeedContainer: FeedListHost, groupId: Int, roleType: Int) :
    BaseFeedController3(mFeedContainer) {

    /**
     * Passed to every ActivityReporter call in this class and to the share controller's
     * getFamilyId.
     */
    private val groupId: Int = groupId
    private val roleType: Int = roleType
    /**
     * Handles the non-album download click when no download task exists (result 5), and receives
     * the reward flag from callback.
     */
    val manageAction: DownloadProductionController
    /**
     * A QuadeLioProxyController wrapping FeedsGiftController; it receives the gift view through
     * setQuadeLio on each bindData.
     */
    override var giftController: GiftFeedController? = null
    override var shareController: ShareBaseController? = null
    /**
     * Set by setGroupType and passed unchanged to setGroupFeedTop; it stays null until that setter
     * runs.
     */
    private var topFlag: Int? = null
    /**
     * The pin entry is added to the sheet only while this is true.
     */
    private var showPinItem: Boolean = false
    /**
     * Mirrors the last reward-status reply and is forwarded to manageAction each time it changes.
     */
    private var canGetDownloadNum: Boolean = false
    /**
     * Receives the set-top response; it is null until setOnTopResult is called.
     */
    private var topListener: Consumer<GroupFeedOuterClass.SetGroupFeedTopRsp>? = null
    private var quadeLioListener: QuadeLioView? = null
    /**
     * Reset to null on every excute and filled from the album reply or cache; album download
     * navigation returns early while this or albumInfo is null.
     */
    override var ownerInfo: UserInfo? = null
    override var albumInfo: WebappSoloAlbumInfo? = null
    // Keeps the album lookup listener reachable while only a WeakReference is passed on.
    private var albumListener: ResponseCallback? = null

    /**
     * Reset to DOWNLOAD on every excute; it becomes ALREADY_DOWNLOAD only after an album reply
     * shows that every song is downloading or has a task.
     */
    private var downloadState: AlbumDownloadState = AlbumDownloadState.DOWNLOAD

    /**
     * Creates the sub-controllers once per instance; they are later fed by bindData and triggered
     * from onMoreItemClick.
     */
    init {
        manageAction = DownloadProductionController(mFeedContainer)
        giftController =
            QuadeLioProxyController(mFeedContainer, FeedsGiftController(mFeedContainer, groupId, roleType))
        shareController = FeedShareController(mFeedContainer, GroupClickReportController(mFeedContainer, groupId))
    }

    /**
     * Chooses the download destination. For an album feed that is not fully downloaded, it opens
     * album download with the album's song list; a fully downloaded album opens the accompaniment
     * manager. For other feeds it branches on result, the status captured when the sheet was
     * built.
     */
    fun navigateAccompanyManager(result: Int, statsType: Int) {
        val mFeedData = mFeedData ?: return
        FeedReportHelper.instance.reportDownloadClick(
            mFeedData.userInfo.user.uin, mFeedData.videoUrl,
            FeedReporter.getUgcType(mFeedData.songFlags.toInt()), mFeedData.songFlags, statsType
        )

        val builder: Postcard
        // 1792 is the album feed type
        if (mFeedData.isType(1792) && mFeedData.album != null) {
            // While the album state is still DOWNLOAD, this path needs the album details fetched
            // by excute. Before they arrive, albumInfo and ownerInfo are null and the click does
            // nothing.
            if (downloadState == AlbumDownloadState.DOWNLOAD) {
                if (albumInfo == null || ownerInfo == null) {
                    return
                }

                // Wraps each album song and stamps it with the owner's nick for the album download
                // page.
                val opusInfoList: ArrayList<OpusInfoData> = ArrayList<OpusInfoData>()
                if (null != albumInfo) {
                    for (opusUserInfoParcel in albumInfo!!.vecUgcInfo) {
                        val opusInfo = OpusInfoData(opusUserInfoParcel)
                        opusInfo.ownerNick = ownerInfo?.nick
                        opusInfoList.add(opusInfo)
                    }
                }

                val args = AlbumDetailArgs.Builder()
                args.setOpusList(opusInfoList)

                // Registers a result listener on the host fragment under request code 108 before
                // navigating, so the album download page's result can be delivered back.
                val activityResultHelper =
                    ActivityResultHelper.registerResultListener(108, mFeedContainer.fragment)

                Router.get().build("/module_album/album_download")
                    .withBundle("extra_bundle", args.build().toBundle())
                    .navigation(mFeedContainer.getActivity(), activityResultHelper)
                // Returns because navigation has already happened here; the shared
                // builder.navigation() below is for the other branches.
                return
            } else {
                builder =
                    Router.get().build("/vodpage/accompanymanager")
                        .withInt(RalroZaConstants.localDownloadedShowTypeKey, 1)
            }

        } else {
            // Example: the song is not downloading and getTask returned null, so excute set the
            // status to 5. That case is handed to manageAction instead of a router page.
            if (result == 5) {
                manageAction.excute()
                return
            } else if (result != 3) {
                builder = Router.get().build("/vodpage/accompanymanageredit")
                    .withInt(RalroZaConstants.renteTraEditTypeKey, 3)
            } else {
                // Status 3 comes from isDownloading returning true, or from a task whose
                // songStatus is 3; it opens the manager on its downloaded list.
                builder =
                    Router.get().build("/vodpage/accompanymanager")
                        .withInt(RalroZaConstants.localDownloadedShowTypeKey, 1)
            }
        }
        // Every branch that reaches this line has assigned builder.
        builder.navigation()
    }

    /**
     * Dispatches on the entry's icon rather than on which, because the optional pin entry shifts
     * every position by one.
     */
    private fun onMoreItemClick(
        result: Int, newStatsType: Int, mFeedData: FeedData, dialog: CommonBottomSheetDialog,
        which: Int, data: CommonBottomSheetDialog.BottomSheetItemData
    ) {
        when (data.iconRes) {
            R.drawable.actionsheet_icon_share -> {
                // The family id and source page are set on the share controller before excute runs
                // the share.
                shareController?.getFamilyId(groupId)
                shareController?.getFromPage(7999)
                shareController?.excute()
            }
            R.drawable.actionsheet_icon_gift -> {
                giftController?.excute()
            }
            R.drawable.actionsheet_icon_download -> {
                navigateAccompanyManager(result, newStatsType)
                // The album feed type reports 2 in the first argument and other feeds report 1. An
                // actId of 0 reports 2 in the second argument. The position is one-based, so
                // mPosition 0 reports 1.
                ActivityReporter.reportUgcBrief(
                    if (mFeedData.feedType == 1792) 2 else 1,
                    if (mFeedData.song.actId == 0) 2 else 1,
                    mPosition + 1,
                    groupId,
                    mFeedData.userInfo.user.uin,
                    mFeedData.song.songId,
                    mFeedData.common.feedId,
                    mFeedData.song.actId,
                    mFeedData.song.ugcMask
                )
            }

            R.drawable.action_sheet_icon_pin_song -> {
                // True only when the feed is not yet pinned; it selects the value 2 or 1 in the
                // exposure report below.
                var top = false
                // An unpinned feed asks for confirmation first and sends operation 1 only on the
                // positive button. A pinned feed is unpinned at once with operation 3.
                if (!mFeedData.cellTop.bSetTop) {
                    top = true
                    val builder: KaraCommonDialog.Builder =
                        KaraCommonDialog.Builder(mFeedContainer.getActivity())
                    builder.setMessage(R.string.pin_songs_remind_dialog)
                    builder.setPositiveButton(R.string.get_it) { _, _ ->
                        GroupOperations.setGroupFeedTop(
                            topListener,
                            AccountFacade.getLastLoginTime(), topFlag, mFeedData.commonDesc, 1
                        )
                        // The confirm report passes 2 in the fourth argument, and the cancel
                        // handler below passes 1, so the two answers can be told apart.
                        ActivityReporter.reportUgcPlay(
                            if (mFeedData.feedType == 1792) 2 else 1,
                            if (mFeedData.song.actId == 0) 2 else 1,
                            mPosition + 1,
                            2,
                            groupId,
                            mFeedData.userInfo.user.uin,
                            mFeedData.song.songId,
                            mFeedData.common.feedId,
                            mFeedData.song.actId,
                            mFeedData.song.ugcMask
                        )
                    }
                    builder.setNegativeButton(R.string.cancel) { _, _ ->
                        ActivityReporter.reportUgcPlay(
                            if (mFeedData.feedType == 1792) 2 else 1,
                            if (mFeedData.song.actId == 0) 2 else 1,
                            mPosition + 1,
                            1,
                            groupId,
                            mFeedData.userInfo.user.uin,
                            mFeedData.song.songId,
                            mFeedData.common.feedId,
                            mFeedData.song.actId,
                            mFeedData.song.ugcMask
                        )
                    }
                    val dialog3 = builder.createDialog()
                    // Asks for a dialog without a title bar; it is called before show.
                    dialog3.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog3.show()
                    // Reports that the pin confirmation was shown. This runs right after show, not
                    // when the user answers.
                    ActivityReporter.reportPinDialogShow(
                        if (mFeedData.feedType == 1792) 2 else 1,
                        if (mFeedData.song.actId == 0) 2 else 1,
                        mPosition + 1,
                        groupId,
                        mFeedData.userInfo.user.uin,
                        mFeedData.song.songId,
                        mFeedData.common.feedId,
                        mFeedData.song.actId,
                        mFeedData.song.ugcMask
                    )
                } else {
                    // Unpinning has no confirmation and uses the same listener and group type as
                    // pinning.
                    GroupOperations.setGroupFeedTop(
                        topListener, AccountFacade.getLastLoginTime(),
                        topFlag, mFeedData.commonDesc, 3
                    )
                }

                // Runs for both pin and unpin as soon as the entry is tapped, before any answer in
                // the confirmation dialog.
                ActivityReporter.reportUgcExpose(
                    if (mFeedData.feedType == 1792) 2 else 1,
                    if (mFeedData.song.actId == 0) 2 else 1,
                    mPosition + 1,
                    if (top) 2 else 1,
                    groupId,
                    mFeedData.userInfo.user.uin,
                    mFeedData.song.songId,
                    mFeedData.common.feedId,
                    mFeedData.song.actId,
                    mFeedData.song.ugcMask
                )
            }
        }
    }

    /**
     * Propagates the item to each sub-controller; the gift view is set before the gift controller
     * binds, so that bind can use it.
     */
    override fun bindData(model: FeedData, position: Int) {
        super.bindData(model, position)
        manageAction.bindData(model, position)
        giftController?.setQuadeLio(quadeLioListener)
        giftController?.bindData(model, position)
        shareController?.bindData(model, position)
    }

    override fun setOnTopResult(listener: Consumer<GroupFeedOuterClass.SetGroupFeedTopRsp>) {
        topListener = listener
    }

    /**
     * Kept until the next bindData, which hands it to the gift controller.
     */
    override fun setGiftListener(listener: QuadeLioView?) {
        quadeLioListener = listener
    }

    override fun setGroupType(groupType: Int) {
        topFlag = groupType
    }

    override fun setTopped(topped: Boolean) {
        showPinItem = topped
    }

    /**
     * Builds and shows the sheet for the bound item. It returns without showing anything if there
     * is no feed data, no user info or no activity.
     */
    override fun excute() {
        val mFeedData = mFeedData ?: return

        val mSData = mFeedData.userInfo
        if (null == mSData || null == mSData.user) {
            return
        }
        if (mFeedContainer.getActivity() == null) {
            LogUtil.e("MoreMenuController", "showPhotoClickChangeBkDialog -> return [activity is null].")
            return
        }
        // The host's source page, captured now and passed to the download click as newStatsType.
        val newStatsType = mFeedContainer.getFromPage()
        val pageView = ServiceLocator.get().getService(UserPageView::class.java)
        // Requests reward status; the reply arrives in callback, which updates manageAction's
        // download flag.
        pageView.loadUserHomeData(WeakReference(callback), AccountFacade.getLastLoginTime())

        val moreMenuDialogBuilder = CommonBottomSheetDialog.Builder(mFeedContainer.getActivity())
        val downloadActionSheetItem = CommonBottomSheetDialog.BottomSheetItemData().apply {
            iconRes = R.drawable.actionsheet_icon_download
        }
        // Stays -1 for album feeds; the album click path does not read result.
        var songDownloadStatus = -1
        // Clears album state from any earlier sheet, so a new click cannot use another album's
        // data.
        downloadState = AlbumDownloadState.DOWNLOAD
        albumInfo = null
        ownerInfo = null
        if (mFeedData.isType(1792)) {
            downloadActionSheetItem.title = GlobalRuntime.getResources().getString(R.string.download)
            downloadActionSheetItem.setHighlight(false)
            val currentAlbumId: String = mFeedData.album.albumId
            val albumPresenter = ServiceLocator.get().getService(AlbumPresenter::class.java)
            // Every callback posts to the UI thread, because the handlers touch the dialog and
            // show toasts.
            val listener = object : ResponseCallback {
                override fun onComplete() {
                    mFeedContainer.postOnUi {
                        showOpusDeleted()
                    }
                }

                override fun sendErrorMessage(errMsg: String) {
                    LogUtil.e("MoreMenuController", "album detail error: $errMsg")
                    mFeedContainer.postOnUi {
                        ToastUtils.showShort(if (!TextUtils.isEmpty(errMsg)) errMsg else GlobalRuntime.getResources().getString(
                            R.string.wrong_album_detail
                        ))
                    }
                }

                override fun onResponse(response: Response?) {
                    mFeedContainer.postOnUi {
                        // Replies that arrive after the sheet is closed are dropped inside the
                        // handler, so late network answers do not touch a dismissed dialog.
                        handleAlbumDetailResponse(moreMenuDialogBuilder, response, this@FeedMoreMenuController)
                    }
                }

                override fun onAlbumResult(albumCacheData: AlbumCacheData?) {
                    LogUtil.d("MoreMenuController", "setAlbumDetail : " + albumCacheData?.albumId)
                    mFeedContainer.postOnUi {
                        handleAlbumCache(moreMenuDialogBuilder, albumCacheData, this@FeedMoreMenuController)
                    }
                }

                // Cache variant of handleAlbumDetailResponse. It reads the details from parcels
                // and converts them before checking whether the album is fully downloaded.
                private fun handleAlbumCache(
                    moreMenuDialogBuilder: CommonBottomSheetDialog.Builder,
                    albumCacheData: AlbumCacheData?,
                    feedMoreMenuController: FeedMoreMenuController
                ) {
                    val dialog = moreMenuDialogBuilder.dialog
                    // The sheet may have been dismissed before the cache answer arrived; in that
                    // case nothing is updated.
                    if (null == dialog || !dialog.isShowing) {
                        return
                    }
                    if (albumCacheData == null) {
                        LogUtil.e("MoreMenuController", "albumCacheData is null")
                        ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.wrong_album_detail))
                        return
                    }
                    val userInfoParcel = albumCacheData.albumDetail.userInfoParcel
                    val info = albumCacheData.albumDetail.webappSoloAlbumInfoParcel
                    if (null == userInfoParcel || null == info) {
                        LogUtil.e("MoreMenuController", "userInfoParcel or webappSoloAlbumInfoParcel is null")
                        ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.wrong_album_detail))
                        return
                    }

                    albumInfo = WebappSoloAlbumInfoParcel.toJce(info)
                    ownerInfo = UserInfoParcel.toJce(albumCacheData.albumDetail.userInfoParcel)

                    var isAllDownload = true

                    // Example: an album has three songs, and the second is neither downloading nor
                    // has a task. The loop stops there, leaves isAllDownload false, and the entry
                    // keeps its "download" label.
                    if (null != albumInfo) {
                        for (info in albumInfo!!.vecUgcInfo) {
                            if (!(ServiceLocator.get().getService(SongDownloadManager::class.java)
                                    .isDownloading(info.ugc_id) || ServiceLocator.get()
                                    .getService(SongDownloadManager::class.java).getTask(
                                        info.ugc_id
                                    ) != null)
                            ) {
                                isAllDownload = false
                                break
                            }
                        }
                    }

                    // A partly downloaded album leaves the entry unchanged and returns before any
                    // relabelling.
                    if (!isAllDownload) {
                        downloadState = AlbumDownloadState.DOWNLOAD
                        return
                    }
                    downloadState = AlbumDownloadState.ALREADY_DOWNLOAD

                    var downloadText = GlobalRuntime.getResources()
                        .getString(R.string.download)

                    // At this point the state was just set to ALREADY_DOWNLOAD, so the
                    // download-complete label is chosen.
                    when (downloadState) {
                        AlbumDownloadState.ALREADY_DOWNLOAD -> {
                            downloadText =
                                GlobalRuntime.getResources().getString(R.string.download_complete)
                        }

                        AlbumDownloadState.DOWNLOAD -> {
                            downloadText = GlobalRuntime.getResources().getString(R.string.download)
                        }

                        AlbumDownloadState.DOWNLOADING -> {
                            downloadText =
                                GlobalRuntime.getResources().getString(R.string.accompany_under_download)
                        }

                        AlbumDownloadState.DOWNLOAD_LATER -> {
                            downloadText =
                                GlobalRuntime.getResources().getString(R.string.local_accompany_menu_download_later)
                        }

                        AlbumDownloadState.DOWNLOAD_PAUSE -> {
                            downloadText =
                                GlobalRuntime.getResources().getString(R.string.accompany_pause_download)
                        }

                        else -> {}
                    }

                    // Sends a new item with the download icon and the chosen label to the open
                    // dialog.
                    dialog.updateItem(
                        CommonBottomSheetDialog.BottomSheetItemData(
                            R.drawable.actionsheet_icon_download, downloadText
                        )
                    )
                }
            }
            albumListener = listener
            // The presenter gets only a weak reference; albumListener keeps the listener alive
            // until the next excute replaces it.
            albumPresenter.shareAlbum(WeakReference(listener), currentAlbumId, null)
        } else {
            // A song that is downloading counts as status 3. Otherwise the status is the task's
            // songStatus, or 5 when there is no task at all.
            val current = ServiceLocator.get().getService(SongDownloadManager::class.java)
                .isDownloading(mFeedData.videoUrl)
            songDownloadStatus = if (current) {
                3
            } else {
                val task =
                    ServiceLocator.get().getService(SongDownloadManager::class.java).getTask(mFeedData.videoUrl)
                task?.songStatus ?: 5
            }

            // map the download task status to the item text
            val downloadText = when (songDownloadStatus) {
                0 -> {
                    GlobalRuntime.getResources().getString(R.string.accompany_waiting_download)
                }
                1 -> {
                    GlobalRuntime.getResources().getString(R.string.accompany_under_download)
                }
                2 -> {
                    GlobalRuntime.getResources().getString(R.string.accompany_pause_download)
                }
                3 -> {
                    GlobalRuntime.getResources().getString(R.string.download_complete)
                }
                4 -> {
                    GlobalRuntime.getResources().getString(R.string.accompany_cancel_download)
                }
                7 -> {
                    GlobalRuntime.getResources().getString(R.string.accompany_under_download)
                }
                8 -> {
                    GlobalRuntime.getResources().getString(R.string.accompany_pause_download)
                }
                else -> {
                    GlobalRuntime.getResources().getString(R.string.download)
                }
            }

            downloadActionSheetItem.title = downloadText
            // Identifies this entry in item reports; the album branch sets no reportId.
            downloadActionSheetItem.reportId = "txt_download"
        }

        // The pin entry reads as "unpin" when the feed is already pinned, which matches the unpin
        // branch in onMoreItemClick.
        val pinStringId =
            if (mFeedData.cellTop.bSetTop) R.string.release_stick_opus else R.string.stick_opus
        val pinActionSheetItem = CommonBottomSheetDialog.BottomSheetItemData(
            R.drawable.action_sheet_icon_pin_song, GlobalRuntime.getResources().getString(pinStringId)
        ).apply {
            reportId = "txt_feed_top"
        }

        val shareActionSheetItem = CommonBottomSheetDialog.BottomSheetItemData(R.drawable.actionsheet_icon_share,
            GlobalRuntime.getResources().getString(R.string.share)).apply {
            reportId = "txt_share"
        }

        val giftItem = CommonBottomSheetDialog.BottomSheetItemData(R.drawable.actionsheet_icon_gift,
            GlobalRuntime.getResources().getString(R.string.user_send_gift_tip)).apply {
            reportId = "txt_sendGifts"
        }

        // The order is pin (only when showPinItem is true), then download, share and gift.
        val data = ArrayList<CommonBottomSheetDialog.BottomSheetItemData?>().apply {
            if (showPinItem) {
                add(pinActionSheetItem)
            }
            add(downloadActionSheetItem)
            add(shareActionSheetItem)
            add(giftItem)
        }

        moreMenuDialogBuilder.setItems(data)

        // Copied into a val so the click lambda uses the status computed when the sheet was built.
        val statsType = songDownloadStatus
        moreMenuDialogBuilder.setOnItemSelectListener { dialog, which, data ->
            onMoreItemClick(statsType, newStatsType, mFeedData, dialog, which, data)
        }

        // The dialog is built before showing so its page info can be registered first;
        // builder.dialog, which the album handlers check, is expected to be this instance.
        val moreMenuDialog = moreMenuDialogBuilder.build()
        moreMenuDialog.registerPageInfo("more_popWindow", "更多功能弹窗页")
        moreMenuDialog.show()
        FeedReporters.reportMoreMenuShow()
    }

    private fun showOpusDeleted() {
        ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.opus_deleted))
    }

    /**
     * Handles a network album-detail reply. It needs the dialog to be showing, a non-null
     * response, and both album and owner info in the reply. If the response has its own message,
     * that message is shown instead of the generic error.
     */
    private fun handleAlbumDetailResponse(
        moreMenuDialogBuilder: CommonBottomSheetDialog.Builder,
        response: Response?,
        feedMoreMenuController: FeedMoreMenuController
    ) {
        val dialog = moreMenuDialogBuilder.dialog
        if (null == dialog || !dialog.isShowing) {
            return
        }
        if (response == null) {
            LogUtil.e("MoreMenuController", "response is null")
            ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.wrong_album_detail))
            return
        }
        val rsp: WebappSoloAlbumGetDetailRsp = response.busiRsp as WebappSoloAlbumGetDetailRsp
        if (null == rsp.stSoloAlbumInfo || null == rsp.stAlbumOwnerInfo) {
            LogUtil.e("MoreMenuController", "albumInfo or ownerInfo is null")
            ToastUtils.showShort(if (!TextUtils.isEmpty(response.resultMsg)) response.resultMsg else GlobalRuntime.getResources().getString(
                R.string.wrong_album_detail
            ))
            return
        }
        // Stored for a later download click, which turns vecUgcInfo into the album download list.
        albumInfo = rsp.stSoloAlbumInfo
        ownerInfo = rsp.stAlbumOwnerInfo

        var isAllDownload = true

        if (null != albumInfo) {
            for (info in albumInfo!!.vecUgcInfo) {
                if (!(ServiceLocator.get().getService(SongDownloadManager::class.java)
                        .isDownloading(info.ugc_id) || ServiceLocator.get()
                        .getService(SongDownloadManager::class.java).getTask(
                            info.ugc_id
                        ) != null)
                ) {
                    isAllDownload = false
                    break
                }
            }
        }

        // Both outcomes are written, so a partly downloaded album leaves the state at DOWNLOAD and
        // the label at "download".
        feedMoreMenuController.downloadState =
            if (isAllDownload) AlbumDownloadState.ALREADY_DOWNLOAD else AlbumDownloadState.DOWNLOAD

        var downloadText: String =
            GlobalRuntime.getResources().getString(R.string.download)


        when (feedMoreMenuController.downloadState) {
            AlbumDownloadState.ALREADY_DOWNLOAD -> {
                downloadText =
                    GlobalRuntime.getResources().getString(R.string.download_complete)
            }

            AlbumDownloadState.DOWNLOAD -> {
                downloadText = GlobalRuntime.getResources().getString(R.string.download)
            }

            AlbumDownloadState.DOWNLOADING -> {
                downloadText =
                    GlobalRuntime.getResources().getString(R.string.accompany_under_download)
            }

            AlbumDownloadState.DOWNLOAD_LATER -> {
                downloadText =
                    GlobalRuntime.getResources().getString(R.string.local_accompany_menu_download_later)
            }

            AlbumDownloadState.DOWNLOAD_PAUSE -> {
                downloadText =
                    GlobalRuntime.getResources().getString(R.string.accompany_pause_download)
            }

            else -> {}
        }

        // The entry is relabelled even when the album is not fully downloaded; in that case the
        // label is the plain download text.
        dialog.updateItem(
            CommonBottomSheetDialog.BottomSheetItemData(
                R.drawable.actionsheet_icon_download, downloadText
            )
        )

    }

    /**
     * Held as a field because loadUserHomeData gets only a WeakReference to it.
     */
    private val callback = object : RewardStatusListener {
        override fun sendErrorMessage(errMsg: String) {
            // On error, the download reward is treated as unavailable.
            canGetDownloadNum = false
            manageAction.setCanGetDownload(canGetDownloadNum)
            LogUtil.e("MoreMenuController", "mHasRewardListener -> errMsg")
        }

        // Only the download flag is kept; isCanGetFlower is only logged.
        override fun onRewardStatus(isCanGetFlower: Boolean, isCanGetDownloadNum: Boolean) {
            LogUtil.d(
                "MoreMenuController", "isCanGetFlower:"
                        + isCanGetFlower + " isCanGetDownloadNum:" + isCanGetDownloadNum
            )
            canGetDownloadNum = isCanGetDownloadNum
            manageAction.setCanGetDownload(canGetDownloadNum)
        }
    }
}
