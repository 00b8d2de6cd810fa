/*
 * Handles the download action of a solo album feed. excute either goes straight to the
 * confirmation path or shows a menu, then reports the click. The menu's listener and the
 * confirmation dialog both end in downloadSongs. That method turns the album entries whose ids are
 * in downloadedIds into UgcTopic objects, reports each one and hands the list to
 * SongDownloadManager. The fields read along the way are assigned only through the overridden
 * setters near the end, so those must be called before excute for the dialogs and the download
 * list to have data.
 */
package com.tencent.karaoke.module.feeds.controller

import BRIVERO.SongInfo
import BRIVERO.UgcTopic
import android.content.DialogInterface
import android.text.Html
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.module.feeds.report.FeedReporter
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import component.ComponentProvider
import app.songdownload.DownloadDialogApi
import feedstat.FeedClickReporter
import app.feed2.FeedListHost
import obmelin.UserInfo
import obmelin.WebappSoloAlbumInfo
import app.ralroza.switches.NetworkUtil
import ui.network.NoWifiDialog
import app.audio.GlobalRuntime
import service.ServiceLocator
import app.songdialog.DialogView
import app.songdialog.OnResultListener
import app.songdialog.ResultInfo
import app.songdialog.SongDialogParams
import karaoke.songdownload.SongDownloadManager
import splash.LocalPushView

class SoloAlbumDownloadController(feedContainer: FeedListHost) : LikeFeedController(feedContainer) {
    /**
     * Ugc ids chosen for download. downloadSongs keeps only album entries whose ugc_id is in this
     * list, and an empty list makes it download nothing.
     */
    private var downloadedIds: ArrayList<String> = ArrayList<String>()

    private var albumInfo: WebappSoloAlbumInfo? = null
    private var userInfo: UserInfo? = null

    /**
     * Both counts feed the confirmation message; they arrive through setAlbumId and setTimestamp
     * respectively.
     */
    private var uDownloadNum: Long = 0L
    private var newDownloadNum: Long = 0L

    /**
     * canDownload, set by setSolo, decides whether showDownloadDialog asks first; downloaded, set
     * by setFollowed, picks which message that dialog shows.
     */
    private var canDownload = false
    private var downloaded = false

    fun getDownloadedIds(): ArrayList<String> {
        return downloadedIds
    }

    fun getAlbumInfo(): WebappSoloAlbumInfo? {
        return albumInfo
    }

    fun getUserInfo(): UserInfo? {
        return userInfo
    }

    fun getUDownloadNum(): Long {
        return uDownloadNum
    }

    fun getNewDownloadNum(): Long {
        return newDownloadNum
    }

    fun isCanDownload(): Boolean {
        return canDownload
    }

    fun isDownloaded(): Boolean {
        return downloaded
    }

    /**
     * When checkNetworkConfirm returns true, the menu is skipped and the confirmation path runs
     * with show set to true; otherwise the menu lets the user pick. The click is reported in both
     * cases, but only when a feed is bound.
     */
    override fun excute() {
        if(NoWifiDialog.checkNetworkConfirm(
                3,
                ServiceLocator.getInstance().getService(SongDownloadManager::class.java).isDownloading(""),
                false
            )) {
            showDownloadDialog(true)
        } else {
            showDownloadMenu(getAlbumInfo())
        }

        mFeedData?.let {
            FeedClickReporter.INSTANCE.reportDownload(
                mFeedContainer.getFromPage(),
                it.isType(1792),
                mPosition,
                it.userInfo.user.uin,
                it.getSongMid(),
                "",
                it.album?.albumId,
                0,
                it.getSongFlags()
            )
        }
    }

    /**
     * Items with ids 1 and 2 are built first, and their messages are copied into texts in the same
     * order. The dialog is made only when an activity exists, so with none nothing is shown. The
     * user's choice comes back through listener.
     */
    fun showDownloadMenu(info: WebappSoloAlbumInfo?) {
        val items: ArrayList<ResultInfo> = ArrayList<ResultInfo>()
        items.add(
            ResultInfo(
                1, GlobalRuntime.getResources3().getString(
                    R.string.continue_download
                )
            )
        )
        items.add(
            ResultInfo(
                2, GlobalRuntime.getResources3().getString(
                    R.string.local_accompany_menu_download_later
                )
            )
        )
        val texts: Array<String> = Array(items.size) { i -> items[i].message }
        val service = ComponentProvider.instance.getFragmentComponent(
            mFeedContainer.getFragment(),
            DownloadDialogApi::class.java
        )
        val activity = mFeedContainer.getActivity()
        var dialog: DialogView? = null
        if (activity != null) {
            dialog = service.createDownloadDialog(activity, texts, getUserInfo()?.nick,
                    getDownloadedIds()?.size?.toLong() ?: 0L, info, true, true, 1, listener)
        }
        if (dialog != null) {
            dialog.setOnCancelListener(DialogInterface.OnCancelListener { dialog1 -> onDialogCancel(dialog1) })

            // The tip shown depends on whether the device is on wifi.
            dialog.setIcon(if (!NetworkUtil.isWifi()) R.string.local_accompany_menu_no_wifi_menu_tips else R.string.local_accompany_menu_no_wifi_tips)
            dialog.show()
        }
    }

    private fun onDialogCancel(dialog: DialogInterface) {
        dialog.cancel()
    }

    private fun dispatchShowDialog(show: Boolean) {
        showDownloadDialog(show)
    }
    /**
     * With canDownload true, a confirmation dialog is shown and downloading waits for its positive
     * button; with it false, downloadSongs runs at once. The message lists three counts only when
     * downloaded is true. Each count uses the single-piece string when it equals 1 and
     * vod_n_pieces otherwise, so a uDownloadNum of 3 gives vod_n_pieces formatted with 3.
     */
    fun showDownloadDialog(show: Boolean) {
        if(isCanDownload()) {
            val builder = KaraCommonDialog.Builder(mFeedContainer.getActivity())
            builder.setTitle(GlobalRuntime.getResources3().getString(R.string.download_production))
            builder.setMessage(
                if (isDownloaded()) Html.fromHtml(GlobalRuntime.getContext().getString(
                R.string.download_count_cur_month,
                if (getUDownloadNum() == 1L) GlobalRuntime.getResources3().getString(R.string.vod_n_pieces_single) else GlobalRuntime.getResources3().getString(R.string.vod_n_pieces, getUDownloadNum()),
                if(downloadedIds.size == 1) GlobalRuntime.getResources3().getString(R.string.vod_n_pieces_single) else GlobalRuntime.getResources3().getString(R.string.vod_n_pieces, downloadedIds.size),
                if (getNewDownloadNum() == 1L) GlobalRuntime.getResources3().getString(R.string.vod_n_pieces_single) else GlobalRuntime.getResources3().getString(R.string.vod_n_pieces, getNewDownloadNum())))
                else GlobalRuntime.getContext().getString(R.string.production_has_downloaded)
            )
            builder.setPositiveButton(
                Html.fromHtml("<font color='#ff2337'>" + GlobalRuntime.getResources3().getString(R.string.recording_switch_mv_yes) + "</font>"),
                DialogInterface.OnClickListener { dialog, which -> onDialogConfirm(show, dialog, which) })
            builder.setNegativeButton(R.string.cancel, null)
            val dialog = builder.create()
            dialog.requestWindowFeature(1)
            dialog.show()
        } else {
            downloadSongs(show)
        }
    }

    /**
     * A local push prompt is requested before the download starts.
     */
    private fun onDialogConfirm(show: Boolean, dialog: DialogInterface, which: Int) {
        ComponentProvider.instance.getFragmentComponent(
            mFeedContainer.getFragment(),
            LocalPushView::class.java
        ).showLocalPush(mFeedContainer.getActivity(), 2)
        downloadSongs(show)
    }

    /**
     * Entries are picked by walking the album's vecUgcInfo, so topics keep album order rather than
     * downloadedIds order, and ids absent from the album are dropped. Each topic gets the album
     * owner's nick and uid, with uid 0 when no user info is set. Each topic is reported with 1
     * when show is true and 2 otherwise, and then the whole list goes to loadTopics in one call.
     */
    fun downloadSongs(show: Boolean) {
        ToastUtils.showShort(
            if ((NetworkUtil.isWifi()
            )
            ) GlobalRuntime.getResources3().getString(R.string.accompany_under_download) else GlobalRuntime.getResources3().getString(R.string.local_accompany_menu_no_wifi_menu_tips)
        )
        val topics: java.util.ArrayList<UgcTopic> = java.util.ArrayList<UgcTopic>()
        if (getDownloadedIds() != null && getDownloadedIds()!!.size != 0) {
            val vecUgcInfo = getAlbumInfo()?.vecUgcInfo
            for (item in vecUgcInfo!!) {
                var hasGiveLike = getDownloadedIds()?.contains(item.ugc_id)
                if (hasGiveLike!!) {
                    val topic = UgcTopic()
                    topic.song_info = SongInfo()
                    topic.song_info.name = item.name
                    topic.cover = item.cover
                    topic.ugc_id = item.ugc_id
                    topic.ugc_mask = item.uUgcMask
                    topic.play_num = item.play_num
                    topic.vid = item.strVid
                    topic.user = BRIVERO.UserInfo()
                    topic.user.nick = getUserInfo()?.nick
                    topic.user.uid = getUserInfo()?.uid ?: 0L
                    topics.add(topic)
                    KaraokeProvider.getReporter().writeReporter.reportDispatchWriteB(
                        1,
                        if (show) 1 else 2,
                        topic.ugc_mask,
                        topic.ugc_id,
                        19,
                        FeedReporter.getReportUgcType(topic.ugc_mask.toInt()),
                        topic.user.uid,
                        0,
                        ""
                    )
                }
            }
            val manger = ServiceLocator.getInstance().getService(SongDownloadManager::class.java)
            manger.loadTopics(topics, show, 1)
        }
    }

    /**
     * The setters store each incoming value under the field that the dialogs read: setSolo into
     * canDownload, setTags into downloadedIds, setAlbumId into uDownloadNum, setFollowed into
     * downloaded and setTimestamp into newDownloadNum.
     */
    override fun setSolo(solo: Boolean) {
        this.canDownload = solo
    }

    override fun setTags(tags: java.util.ArrayList<String>) {
        this.downloadedIds = tags
    }

    override fun setAlbumInfo(albumInfo: WebappSoloAlbumInfo) {
        this.albumInfo = albumInfo
    }

    override fun setUserInfo(userInfo: UserInfo) {
        this.userInfo = userInfo
    }

    override fun setAlbumId(albumId: Long) {
        this.uDownloadNum = albumId
    }

    override fun setFollowed(followed: Boolean) {
        this.downloaded = followed
    }

    override fun setTimestamp(timestamp: Long) {
        this.newDownloadNum = timestamp
    }

    /**
     * A null params ends the callback with no effect. Result 0 passes true only when off wifi, so
     * on wifi it passes false. Result 1 always passes true, and any other result does nothing.
     */
    private val listener = object : OnResultListener {

        override fun onResult(result: Int, params: SongDialogParams?) {
            if(params == null) {
                return
            }
            when(result) {
                0 -> dispatchShowDialog(!NetworkUtil.isWifi())
                1 -> {
                    dispatchShowDialog(true)
                }
            }
        }
    }
}
