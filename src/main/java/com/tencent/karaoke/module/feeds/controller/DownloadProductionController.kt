/*
 * Drives the download flow for a feed item's production, from a click through quota, storage and
 * network checks to SongDownloadManager. excute passes the video url to the comment presenter and
 * reports the click. onTagsLoaded computes the remaining count and the already-downloaded ids,
 * then posts checkAndDownload to the UI thread. checkAndDownload shows a limit dialog, a
 * low-storage dialog, a network menu or a confirmation dialog, and only the confirmation path
 * starts a download. The fields carry state between these steps: onTagsLoaded must set downloadNum
 * and downloadedSongIds, and checkAndDownload must build ugcTopic, before the dialogs read them.
 */
package com.tencent.karaoke.module.feeds.controller

import BRIVERO.SongInfo
import BRIVERO.UgcTopic
import BRIVERO.UserInfo
import app.account.AccountFacade
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Window
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.module.feeds.report.FeedReportHelper
import com.tencent.karaoke.util.FileDeleteUtil
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import ugc.comment.UgcCommentPresenter
import component.ComponentProvider
import app.songdownload.DownloadDialogApi
import app.feed2.FeedListHost
import com.tencent.karaoke.module.feeds.report.FeedReporter
import app.ralroza.switches.NetworkUtil
import ui.network.NoWifiDialog
import karaoke.player.KaraokePlayerController
import report.ReportFactory
import app.audio.GlobalRuntime
import service.ServiceLocator
import service.ServiceLocator2
import app.songdialog.OnResultListener
import app.songdialog.ResultInfo
import karaoke.songdownload.SongDownloadManager
import splash.LocalPushView
import ugc.callback.UgcTagListener
import app.url.EvvivoUrlConfig
import app.ralroza.webservice.WebBridge
import java.lang.ref.WeakReference

class DownloadProductionController(feedContainer: FeedListHost) :
    BaseFeedController2(feedContainer), UgcTagListener {
    /**
     * Set through setCanGetDownload; when true the quota-exhausted dialog offers a link, and when
     * false it reports the limit first.
     */
    private var canGetDownload: Boolean = false
    /**
     * Built by checkAndDownload from the current feed; showDownloadDialog returns early while it
     * is null, and the menu dialog and checkForDownload read it.
     */
    private var ugcTopic: UgcTopic? = null
    /**
     * Server tag ids merged with local download task ids. It stays null until onTagsLoaded runs,
     * and a null list skips the limit dialog and picks the count message.
     */
    private var downloadedSongIds: ArrayList<String>? = null
    /**
     * Remaining download count after local tasks are subtracted; 999999 or more skips the
     * confirmation dialog, and exactly 1 picks the singular wording.
     */
    private var downloadNum: Long = 0

    /**
     * which 0 asks for audio only when no network is available, and which 1 always asks for audio;
     * a null result or any other index does nothing.
     */
    private val menuClickListener = OnResultListener { which, result ->
        LogUtil.d(TAG, "onClickListener ->  i $which")
        if (result == null) return@OnResultListener
        when (which) {
            0 -> showDownloadDialog(!NetworkUtil.isNetworkAvailable())
            1 -> showDownloadDialog(true)
        }
    }

    fun setCanGetDownload(canGet: Boolean) {
        canGetDownload = canGet
    }

    /**
     * Does nothing without feed data or a video url. Otherwise it hands the url to the comment
     * presenter in a one-element list, through a weak reference to this controller, then reports
     * the click.
     */
    override fun excute() {
        mFeedData?.let { feed ->
            if (feed.videoUrl.isNullOrEmpty()) return@let
            val list = arrayListOf(feed.videoUrl)
            (ServiceLocator2.get(UgcCommentPresenter::class) as UgcCommentPresenter).batchDelete(WeakReference(this), list)
            // tagType is used only when the song has a non-empty tagId; a missing song or an empty
            // tag gives 0.
            val from = feed.song?.takeUnless { TextUtils.isEmpty(it.tagId) }?.tagType ?: 0
            val fromId = feed.album?.albumId ?: ""

            // Pages 2099 and 2199 report through the page reporter with paging and album fields;
            // every other page uses FeedReporter with an empty string in the album id's place.
            when (mFeedContainer.fromPage) {
                2099, 2199 -> {
                    KaraokeProvider.getReporter().pageReporter.reportMultiFieldReadR(
                        mPosition, mFeedContainer.hasMoreData(), !TextUtils.isEmpty(fromId),
                        fromId, feed.userInfo.user.uin, feed.songMid, feed.videoUrl, from, feed.songFlags
                    )
                }

                else -> {
                    FeedReporter.reportClick(
                        mFeedContainer.fromPage, feed.isType(1792),
                        mPosition, feed.userInfo.user.uin, feed.songMid, feed.videoUrl, "", from,
                        feed.songFlags
                    )
                }
            }
        }
    }

    /**
     * Left empty, so a failed tag load shows nothing and leaves downloadNum and downloadedSongIds
     * unchanged.
     */
    override fun sendErrorMessage(errMsg: String) {}

    /**
     * Folds local download tasks into the server result: each task id not yet in the list is added
     * and takes one from the count. Example: count 5, list [a] and tasks a, b, c give list [a, b,
     * c] and count 3.
     */
    override fun onTagsLoaded(totalCount: Long, downloadTagList: ArrayList<String>?) {
        // Shadowed as a var so that local tasks can be subtracted from it.
        var totalCount = totalCount
        mFeedData?.let { feed ->
            val tagList = downloadTagList ?: arrayListOf()
            val opusUgc = ServiceLocator.getInstance().getService(SongDownloadManager::class.java).getAllTasks()
            opusUgc?.forEach { cacheData ->
                if (null == cacheData || TextUtils.isEmpty(cacheData.opusUgcId)) return@forEach
                if (!tagList.contains(cacheData.opusUgcId)) {
                    totalCount--
                    tagList.add(cacheData.opusUgcId!!)
                }
            }

            downloadNum = totalCount
            downloadedSongIds = tagList
            // Dialogs are built on the UI thread, so the decision is posted there only after both
            // fields are set.
            mFeedContainer.postOnUi { checkAndDownload(feed, this) }
        }
    }

    /**
     * Offers continue-download only while a network is available and always offers download-later;
     * the icon resource also follows the network state at display time.
     */
    private fun showDownloadMenuDialog() {
        LogUtil.i(TAG, "showDownloadMenuDialog")
        val list = arrayListOf<ResultInfo>()
        if (NetworkUtil.isNetworkAvailable()) {
            list += ResultInfo(1, GlobalRuntime.resources3.getString(R.string.continue_download))
        }
        list += ResultInfo(2, GlobalRuntime.resources3.getString(R.string.local_accompany_menu_download_later))

        // Labels keep list order, so the first row is continue when online and download-later when
        // offline.
        val items = Array<String?>(list.size) { list[it].message }
        val downloadDialogApi = ComponentProvider.instance.getComponent(mFeedContainer.fragment, DownloadDialogApi::class.java)
        downloadDialogApi.showUgcDownloadDialog(
            mFeedContainer.fragment.requireContext(), items, ugcTopic, 0, true, true, 1, menuClickListener
        ).apply {
            setOnCancelListener { dialog -> dialog.cancel() }
            setIcon(if (NetworkUtil.isNetworkAvailable()) R.string.local_accompany_menu_no_wifi_tips else R.string.local_accompany_menu_no_wifi_menu_tips)
        }.show()
    }

    /**
     * Needs ugcTopic from checkAndDownload. A count of 999999 or more starts the download at once
     * when online. Otherwise a confirmation dialog runs checkForDownload from its positive button.
     */
    private fun showDownloadDialog(isDownloadAudio: Boolean) {
        ugcTopic ?: return
        if (downloadNum >= 999999) {
            if (NetworkUtil.isNetworkAvailable()) {
                ToastUtils.showShort(GlobalRuntime.resources3.getString(R.string.accompany_under_download))
                ServiceLocator.getInstance().getService(SongDownloadManager::class.java).startDownload(ugcTopic!!, isDownloadAudio, 19)
            } else {
                ToastUtils.showShort(GlobalRuntime.resources3.getString(R.string.app_no_network))
            }
            return
        }

        val builder = KaraCommonDialog.Builder(mFeedContainer.activity)
        builder.setTitle(GlobalRuntime.resources3.getString(R.string.download_production))
        // The already-downloaded text needs a known list and a non-empty ugc id found in it; any
        // other case falls back to the count text.
        val message: CharSequence = if (downloadedSongIds != null && ugcTopic != null &&
            !TextUtils.isEmpty(ugcTopic?.ugc_id) && downloadedSongIds?.contains(ugcTopic?.ugc_id)!!
        ) {
            GlobalRuntime.context.getString(R.string.production_has_downloaded)
        } else {
            // A downloadNum of 1 uses the singular string; any other value, including 0, is
            // formatted into vod_n_pieces.
            val count = if (downloadNum == 1L) GlobalRuntime.resources3.getString(R.string.vod_n_pieces_single) else GlobalRuntime.resources3.getString(R.string.vod_n_pieces, downloadNum)
            Html.fromHtml(GlobalRuntime.context.getString(R.string.download_count_cur_month_song, count))
        }
        builder.setMessage(message)
        builder.setPositiveButton(
            Html.fromHtml("<font color='#ff2337'>${GlobalRuntime.resources3.getString(R.string.recording_switch_mv_yes)}</font>"),
            DialogInterface.OnClickListener { _, _ -> checkForDownload(isDownloadAudio) }
        )
        builder.setNegativeButton(R.string.cancel, null)
        builder.create().apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            show()
        }
    }

    /**
     * 确认下载点击事件
     */
    private fun checkForDownload(isDownloadAudio: Boolean) {
        // Shown before the network check, so it also appears when the download is then refused for
        // lack of network.
        ComponentProvider.instance.getComponent(mFeedContainer.fragment, LocalPushView::class.java).showLocalPush(
            mFeedContainer.activity, 2
        )
        if (NetworkUtil.isNetworkAvailable()) {
            ToastUtils.showShort(GlobalRuntime.resources3.getString(R.string.accompany_under_download))
            // The report needs feed data, a song and a user, but the download below starts without
            // them.
            mFeedData?.let { feed ->
                feed.song?.let { song ->
                    feed.userInfo?.takeIf { user -> user.user != null }?.let {
                        KaraokeProvider.getReporter().downloadReporter.reportDownload(
                            1, if (isDownloadAudio) 1 else 2, ugcTopic?.ugc_mask!!,
                            song.songId, 19, FeedReportHelper.convertUgcMask(feed.songFlags.toInt()), feed.userInfo.user.uin, 0,
                            feed.songMid
                        )
                    }
                }
            }

            ServiceLocator.getInstance().getService(SongDownloadManager::class.java).startDownload(ugcTopic!!, isDownloadAudio, 19)
        } else {
            ToastUtils.showShort(GlobalRuntime.resources3.getString(R.string.app_no_network))
        }
    }

    /**
     * 下载
     */
    private fun checkAndDownload(feedData: FeedData, downloadingProductions: DownloadProductionController) {
        // Nothing happens for a feed without a song.
        val song = feedData.song ?: return

        // Example: downloadNum 0 with a list that lacks the song's id shows the limit dialog; a
        // null list or an id already in the list skips it even at 0.
        if (downloadNum <= 0L && (downloadedSongIds?.contains(song.songId) == false)) {
            KaraCommonDialog.Builder(downloadingProductions.mFeedContainer.activity).apply {
                // True offers a link to get more downloads; false reports the limit and offers a
                // link to more information.
                if (canGetDownload) {
                    setMessage(GlobalRuntime.resources3.getString(R.string.can_get_download_num))
                    setPositiveButton(
                        Html.fromHtml("<font color='#ff2337'>${GlobalRuntime.resources3.getString(R.string.go_to_get)}</font>"),
                        DialogInterface.OnClickListener { _, _ ->
                            val bundle = Bundle()
                            bundle.putString("url", EvvivoUrlConfig.getUserRanksUrl(AccountFacade.instance.lastLoginTime, -1L))
                            (ServiceLocator2.get(WebBridge::class) as WebBridge).startWebActivity(downloadingProductions.mFeedContainer.activity, bundle)
                        }
                    )
                } else {
                    feedData.userInfo?.takeIf { user -> user.user != null }?.let {
                        KaraokeProvider.getReporter().downloadReporter.reportDownload(2, 1, song.ugcMask, song.songId, 19, FeedReportHelper.convertUgcMask(feedData.songFlags.toInt()), feedData.userInfo.user.uin, 0, feedData.songMid)
                    }
                    KaraokeProvider.getReporter().report(ReportFactory.createListenReportC())

                    setMessage(GlobalRuntime.resources3.getString(R.string.download_limit_tips))
                    setPositiveButton(Html.fromHtml("<font color='#ff2337'>${GlobalRuntime.resources3.getString(R.string.more_info)}</font>"),
                        DialogInterface.OnClickListener { _, _ ->
                            KaraokeProvider.getReporter().report(ReportFactory.createListenReportB())
                            val bundle = Bundle()
                            // Opens the same url as the link in the canGetDownload branch.
                            bundle.putString("url", EvvivoUrlConfig.getUserRanksUrl(AccountFacade.instance.lastLoginTime, -1L))
                            (ServiceLocator2.get(WebBridge::class) as WebBridge).startWebActivity(downloadingProductions.mFeedContainer.activity, bundle)
                        }
                    )
                }

                setNegativeButton(R.string.cancel, null)
            }.create().apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                show()
            }
            return
        }

        // Only with enough storage is ugcTopic built and a download dialog chosen; otherwise a
        // report, a warning dialog and a storage warning follow.
        if (FileDeleteUtil.hasEnoughStorage()) {
            ugcTopic = UgcTopic().apply {
                // The ugc id, vid and song name are set only when the feed has a song; cover, mask
                // and user are set in every case.
                feedData.song?.let {
                    ugc_id = feedData.videoUrl
                    vid = it.vid
                    song_info = SongInfo().apply { name = it.name }
                }
                cover = feedData.songCover
                ugc_mask = feedData.songFlags
                user = UserInfo().apply {
                    feedData.userInfo?.user?.let {
                        nick = it.nickName
                        uid = it.uin
                    }
                }
            }
            val isDownloading = ServiceLocator.getInstance().getService(SongDownloadManager::class.java).isDownloading("")
            val player = ServiceLocator2.get(KaraokePlayerController::class) as KaraokePlayerController
            // The menu appears only when the song is not available locally and checkNetworkConfirm
            // returns false; otherwise the confirmation dialog opens with audio off.
            if (!player.isSongAvailable("", 0, song.songId) && !NoWifiDialog.checkNetworkConfirm(3, isDownloading, false)) {
                showDownloadMenuDialog()
            } else {
                showDownloadDialog(false)
            }
        } else {
            // The storage report is sent only when the feed has a user.
            feedData.userInfo?.takeIf { user -> user.user != null }?.let {
                KaraokeProvider.getReporter().downloadReporter.reportDownload(3, 1, song.ugcMask, song.songId, 19, FeedReportHelper.convertUgcMask(feedData.songFlags.toInt()), feedData.userInfo.user.uin, 0, feedData.songMid)
            }
            KaraCommonDialog.Builder(downloadingProductions.mFeedContainer.activity).apply {
                setTitle(GlobalRuntime.resources3.getString(R.string.phone_memory_leak))
                setMessage(GlobalRuntime.resources3.getString(R.string.phone_memory_leak_tips))
                setPositiveButton(
                    Html.fromHtml("<font color='#ff2337'>${GlobalRuntime.resources3.getString(R.string.ok)}</font>"),
                    DialogInterface.OnClickListener { _, _ -> }
                )
            }.create().apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                show()
            }
            KaraokeProvider.getReporter().reportStorageWarning(3)
        }
    }

    companion object {
        private const val TAG = "DownloadProductionController"
    }
}
