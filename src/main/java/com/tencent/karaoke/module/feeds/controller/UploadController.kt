/*
 * Reacts to the upload and publish lifecycle of recorded songs inside a feed list owned by the
 * FeedListHost passed to the base controller, acting as its FeedListener. Upload callbacks insert,
 * remove or refresh entries in the host's list, and a finished local opus is routed to one of
 * three outcomes: saved draft, private publish or public publish, each with its own snackbar,
 * share sheet, report and delayed refresh. Retry and cancel read the base class's mFeedData, look
 * up the matching local opus on the IO dispatcher, then return to the main thread for UI work.
 * Nearly every method first checks one bit of SwordSwitches.switches12 and, when it is set and
 * SwordProxy reports the call as supported, returns at once or returns the proxy's result instead
 * of running its own body.
 */
package com.tencent.karaoke.module.feeds.controller

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.device.LanguageUtil
import app.feed.FeedDataFactory
import app.feed.FeedListener
import app.feed.FeedPublishHelper
import app.feed2.FeedListHost
import app.feed2.FeedShareHelper
import app.jump.MainJumpUtil
import app.mail5.FragmentResultHandler
import app.model.UploadView
import app.report.ScoreFlags
import app.report2.OpusTypeResolver
import service.ServiceLocator
import service.ServiceLocator2
import karaoke.songdownload.SongDownloadManager
import app.url.URLUtil2
import app.ralroza.switches.NetworkUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.karaoke.module.feeds.report.FeedReporters
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.CoverUtil
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.savepublishservice_interface.SavePublishOperateState
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.SnackBar
import com.lordaren.base.util.ToastUtils
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UploadController(mFeedContainer: FeedListHost) : FeedsBaseController(mFeedContainer), FeedListener {

    /**
     * Coroutines launched here default to the main thread, so the delayed refreshes and UI work
     * run there; blocking lookups switch to Dispatchers.IO explicitly.
     */
    val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Shows a five-second, non-closable snackbar built from the save_success_tips layout and
     * anchored on the given view, holding the message, the opus cover and a button that runs
     * callback. When data is null no cover is set.
     */
    fun showSaveSuccessTips(
        view: View,
        data: LocalOpusInfoCacheData?,
        msg: String,
        callback: () -> Unit
    ) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[91].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, data, msg, callback), this, 27134).isSupported
        ) {
            return
        }

        val record = ServiceLocator.getInstance().get(SongDownloadManager::class.java).getPack(data?.songId ?: "")
        val layout =
            LayoutInflater.from(view.context).inflate(R.layout.save_success_tips, null)
        layout.findViewById<TextView>(R.id.tipsTextView).text = msg
        if (data != null) {
            // Prefers the remote cover URL and falls back to the local cover path only when the
            // URL is empty; album and singer mids come from the song's download record and are
            // null when no record exists.
            CoverUtil.setCoverWithSize(
                layout.findViewById<AsyncImageView>(R.id.common_cover_pic), if (!StringUtils.isEmpty(data.opusCoverUrl)) data.opusCoverUrl else data.opusCoverPath,
                record?.albumMid,
                record?.singerMid
            )
        }
        // The button's only action is callback, so the caller decides where the tap navigates.
        layout.findViewById<AppAutoButton>(R.id.btn_view)
            .setOnClickListener {
                val switches12 = SwordSwitches.switches12
                if (switches12 != null && (switches12[103].toInt() shr 6 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(callback, it), null, 27231).isSupported
                ) {
                    return@setOnClickListener
                }
                callback()
            }

        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // The transparent background leaves all visuals to the inflated layout, and the layout
        // params make it full width and as tall as its content.
        SnackBar
            .create(view)
            .setBackgroundColor(GlobalRuntime.getResources().getColor(R.color.transparent))
            .setDuration(5000)
            .setClosable(false)
        SnackBar.show(layout, params)
    }

    /**
     * Opens the share dialog for the newly added feed using the host's tab type, then refreshes
     * the whole list 1500 ms later; the refresh is scheduled even when data is null.
     */
    override fun onFeedAdded(data: FeedData?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[94].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(data, this, 27156).isSupported
        ) {
            return
        }
        if (data != null) {
            FeedShareHelper(data, mFeedContainer.getTabType()).openShareDialog(mFeedContainer.getFragment())
        }

        scope.launch {
            delay(1500)
            mFeedContainer.refreshFeeds()
        }
    }


    /**
     * Inserts an updated feed right after the block of publishing feeds at the top, or at index 0
     * when from is 0 or no such block exists. Example: for [live, P, P, normal], findInsertIndex
     * returns 2 and the feed goes to index 3. A null data inserts nothing, but scrollToTop still
     * calls showLoading2.
     */
    override fun onFeedUpdated(from: Int, data: FeedData?, scrollToTop: Boolean) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[86].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(from, data, scrollToTop), this, 27090).isSupported
        ) {
            return
        }

        val topIndex = findInsertIndex()
        val feedDataList = mFeedContainer.getFeedList3()
        if (feedDataList != null) {
            if (from == 0 || topIndex == -1) {
                if (data != null) feedDataList.add(0, data)
            } else {
                // The bound check keeps add() from receiving an index beyond the list size.
                if (data != null && topIndex + 1 <= feedDataList.size) feedDataList.add(topIndex + 1, data)
            }
        }

        if (scrollToTop) mFeedContainer.showLoading2()
    }

    /**
     * Drops the loaded feeds from the host list by equality; nothing is removed and showLoading2
     * is not called when either list is empty.
     */
    override fun onFeedsLoaded(feedDataList: List<FeedData>, needRefresh: Boolean) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[88].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(feedDataList, needRefresh), this, 27112).isSupported
        ) {
            return
        }

        val feedList = mFeedContainer.getFeedList3()
        if (feedList != null && feedList.size > 0 && feedDataList.isNotEmpty()) {
            feedList.removeAll(feedDataList)
            if (needRefresh) mFeedContainer.showLoading2()
        }
    }

    /**
     * Handles a finished local opus and picks a report action: 3 for save-type operations, 1 for a
     * private publish detected by ScoreFlags.isBit11Set on opusType, 2 otherwise. The branches
     * differ in when reportSave fires, whether a snackbar shows and whether the feed list
     * refreshes. A null song returns before any report.
     */
    override fun onLocalOpusCached(song: LocalOpusInfoCacheData?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[89].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(song, this, 27119).isSupported
        ) {
            return
        }

        val activity = mFeedContainer.getActivity()
        if (song == null) {
            return
        }
        val action: Int
        // Draft-like states are plain save, save-and-publish-later and publish-later. The snackbar
        // and reportSave(3) only happen when the activity's decor view contains the snackbar
        // anchor tag; reportUpload still runs either way.
        if (song.savePublishOperate == SavePublishOperateState.SAVE.value ||
                song.savePublishOperate == SavePublishOperateState.SAVE_AND_PUBLISH_LATER.value ||
                song.savePublishOperate == SavePublishOperateState.PUBLISH_LATER.value
        ) {
            action = 3
            val view = activity?.window?.decorView?.findViewWithTag<View?>("SNACK_LOCATION_LAYOUT_TAG")
            if (view != null) {
                LogUtil.d("UploadController", "complete, Just save Draft!")
                FeedReporters.feedPageReporter.reportSave(
                    3,
                    ScoreFlags.packFlags(song.opusType),
                    OpusTypeResolver.instance.resolveOpusTypeCode(song.opusType)
                )
                // The snackbar button opens the local song list through ARouter.
                showSaveSuccessTips(
                    view,
                    song,
                    GlobalRuntime.getResources().getString(R.string.draft_save_success)
                ) { ARouter.getInstance().build("/module_record/local_song_list").navigation() }
            }

            // Of the three draft states only publish-later changes the feed list, so only it
            // schedules a refresh after 1500 ms.
            if (song.savePublishOperate == SavePublishOperateState.PUBLISH_LATER.value) {
                scope.launch {
                    delay(1500)
                    mFeedContainer.refreshFeeds()
                }
            }
        } else if (ScoreFlags.isBit11Set(song.opusType)) {
            // Unlike the draft branch, a missing decor view or anchor returns from the whole
            // method, so reportUpload is skipped for action 1 in that case.
            val decorView = activity?.window?.decorView ?: return
            val view = decorView.findViewWithTag<View?>("SNACK_LOCATION_LAYOUT_TAG") ?: return
            LogUtil.d("UploadController", "complete, Private publish")
            val savedMsg = GlobalRuntime.getResources().getString(R.string.private_upload_success)
            // Here reportSave(1) is sent only when the user taps the snackbar button, just before
            // jumping to the user's opus list.
            showSaveSuccessTips(view, song, savedMsg) {
                FeedReporters.feedPageReporter.reportSave(
                    1,
                    ScoreFlags.packFlags(song.opusType),
                    OpusTypeResolver.instance.resolveOpusTypeCode(song.opusType)
                )
                ARouter.getInstance().build("/page_userinfo/user_opuslist").navigation()
            }
            action = 1
        } else {
            action = 2
            LogUtil.d("UploadController", "complete, Publish!")
            // share it
            if (mFeedContainer.getFragment().isFragmentVisible) {
                shareOpus(song, activity, mFeedContainer.getFragment())
            }

            scope.launch {
                delay(1500)
                mFeedContainer.refreshFeeds()
            }
        }
        // Reached by every branch except the early returns in the private one, with action 3, 1 or
        // 2 as chosen above.
        FeedReporters.feedPageReporter.reportUpload(
            action,
            ScoreFlags.packFlags(song.opusType),
            OpusTypeResolver.instance.resolveOpusTypeCode(song.opusType)
        )
    }


    override fun excute() {
    }

    /**
     * This controller does not touch the list itself here; the host's addFeed receives the feed
     * as-is, null included.
     */
    override fun onFeedRemoved(data: FeedData?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[83].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(data, this, 27067).isSupported
        ) {
            return
        }
        mFeedContainer.addFeed(data)
    }

    /**
     * Reports whether any feed in the host list carries feedKey as its publish tip; a null or
     * empty key or a null list gives false.
     */
    override fun hasFeed(feedKey: String?): Boolean {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[84].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(feedKey, this, 27075)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }

        if (feedKey.isNullOrEmpty()) return false
        return mFeedContainer.getFeedList3()?.any {
            it.publish?.tip == feedKey
        } ?: false
    }


    /**
     * Builds a share parcel from a feed, using album fields for feed type 1792 and song fields
     * otherwise. Type checks run in order 256, 512, 1792, so if several match, the later one
     * overwrites shareContentType and songName. The page id is fixed at 4510, and either shareUrl
     * (albums) or shareId (other feeds) is filled from common.shareId.
     */
    fun createShareItem(activity: Activity, data: FeedData): ShareItemParcel {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[98].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(activity, data), this, 27187)
            if (result.isSupported) {
                return result.result as ShareItemParcel
            }
        }

        val shareItemParcel = ShareItemParcel()
        shareItemParcel.setActivity(activity)
        shareItemParcel.imageUrl = if (data.isType(1792)) data.getAlbumCover() else data.getSongCover()
        shareItemParcel.fbImageUrl = if (data.isType(1792)) data.getAlbumCover() else data.getSongCover()
        shareItemParcel.title = if (data.isType(1792)) data.album.albumName else data.song.name
        // The description comes from the album description for type 1792, otherwise from the
        // extraData share_desc entry converted to a string.
        val shareDesc: String? = if (data.isType(1792)) data.album.albumDesc else data.extraData["share_desc"]?.toString()

        if (shareDesc != null) {
            shareItemParcel.content = shareDesc
        } else {
            // Fallback content is the album name or the uploader's nickname; when neither applies,
            // content keeps its default. The error log is written in every fallback case.
            if (data.isType(1792)) {
                shareItemParcel.content = data.album.albumName
            } else if (data.userInfo.user != null) {
                shareItemParcel.content = data.userInfo.user.nickName
            }
            LogUtil.e("UploadController", "createFromFeedData shareDesc is null. use song name instead.")
        }
        // Mail share reuses whatever content ended up as, fallback included.
        shareItemParcel.mailShare = shareItemParcel.content
        shareItemParcel.ugcId = data.getVideoUrl()
        shareItemParcel.worksType = data.getFeedSubType() //类型
        shareItemParcel.level = data.song.scoreRank
        shareItemParcel.iActId = data.song.actId
        // actid mirrors iActId as a string so both fields carry the same value.
        shareItemParcel.actid = shareItemParcel.iActId.toString()
        shareItemParcel.ugcMask = data.getSongFlags()
        shareItemParcel.shareUserId = data.userInfo.user.shareUid
        shareItemParcel.nickName = data.userInfo.user.nickName
        if (data.isType(256)) {
            shareItemParcel.isOpusShare = true
            shareItemParcel.isVideo = false
            shareItemParcel.shareContentType = 1
            shareItemParcel.songName = data.song?.name
        }
        if (data.isType(512)) {
            shareItemParcel.isOpusShare = true
            shareItemParcel.isVideo = true
            shareItemParcel.shareContentType = 1
            shareItemParcel.songName = data.song.name
        }
        if (data.isType(1792)) {
            shareItemParcel.shareContentType = 2
            shareItemParcel.songName = data.album.albumName
        }
        shareItemParcel.shareFromPage = 4510
        shareItemParcel.SongId = data.song.songId

        val contId: String? = data.common.shareId

        // Albums get a full URL built with the user's locale index from the activity, while other
        // feeds carry only the raw id in shareId. Without a share id neither field is set and an
        // error is logged.
        if (null != contId) {
            if (data.isType(1792)) {
                shareItemParcel.shareUrl = URLUtil2.getAlbumUrl(contId, LanguageUtil.getUserLocaleIndex(activity))
                LogUtil.d("UploadController", "share url " + shareItemParcel.shareUrl)
            } else {
                shareItemParcel.shareId = contId
            }
        } else {
            LogUtil.e("UploadController", "initShare :: shareId is null.")
        }
        return shareItemParcel
    }

    /**
     * Cancels the upload of the current feed: finds its local opus on IO, removes the upload task
     * keyed by opusId, hands the feed to onUploadMoreClick, then on the main thread shows the
     * failure dialog and reports the cancel. It stops silently if there is no current feed, no
     * user info, no activity or no matching local opus.
     */
    fun doCancelPublish() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[80].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 27045).isSupported
        ) {
            return
        }

        LogUtil.i("UploadController", "doCancelPublish")
        val feedData = mFeedData ?: return
        if (feedData.userInfo == null || feedData.userInfo.user == null) return
        if (mFeedContainer.getActivity() == null) return

        scope.launch(Dispatchers.IO) {
            val cacheData = FeedPublishHelper.getInstance().findLocalOpus(feedData) ?: return@launch

            ServiceLocator.getInstance().get(UploadView::class.java).uploadTaskManager.removeTask(cacheData.opusId)
            FeedPublishHelper.getInstance().onUploadMoreClick(feedData)

            // Dialog and report must run on the main thread because the surrounding launch
            // switched to IO.
            withContext(Dispatchers.Main) {
                showUploadFailDialog()

                FeedReporters.feedPageReporter.reportCancel(
                    feedData.getSongMid(),
                    cacheData.obbSeconds,
                    ScoreFlags.packFlags(cacheData.opusType),
                    OpusTypeResolver.instance.resolveOpusTypeCode(cacheData.opusType)
                )
            }
        }
    }

    /**
     * Restarts the upload of the current feed. The local opus is found on IO; with no match, or
     * with no network (which shows a toast), nothing changes.
     */
    fun doRetryPublish() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[79].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 27036).isSupported
        ) {
            return
        }

        LogUtil.i("UploadController", "doRetryPublish")
        val feedData = mFeedData ?: return
        if (feedData.userInfo == null || feedData.userInfo.user == null) return
        if (mFeedContainer.getActivity() == null) return

        scope.launch(Dispatchers.Main) {
            val cacheData = withContext(Dispatchers.IO) {
                FeedPublishHelper.getInstance()
                    .findLocalOpus(feedData)
            }
            if (cacheData == null) return@launch


            if (!NetworkUtil.isNetworkAvailable()) {
                ToastUtils.showShortRes(R.string.network_error_tips)
                return@launch
            }

            // The state is set to 1 before the upload starts, and notifyDataChanged runs without
            // waiting for it, so the list redraws with the new state at once.
            feedData.publish.state = 1

            // A child coroutine on IO runs the upload; the report and redraw below do not wait for
            // it to finish.
            launch(Dispatchers.IO) {
                ServiceLocator.getInstance().get(UploadView::class.java).songUploadCallback.upload(cacheData)
            }

            FeedReporters.feedPageReporter.reportRetry(
                feedData.getSongMid(),
                cacheData.obbSeconds,
                ScoreFlags.packFlags(cacheData.opusType),
                OpusTypeResolver.instance.resolveOpusTypeCode(cacheData.opusType)
            )

            mFeedContainer.notifyDataChanged()
        }
    }

    /**
     * Any progress update only triggers a redraw of the host list; count and code are not read
     * here.
     */
    override fun update(count: Int, code: Int) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[82].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(count, code), this, 27062).isSupported
        ) {
            return
        }

        mFeedContainer.notifyDataChanged()
    }

    /**
     * Shows a dialog saying the upload failed, whose OK button opens the user's own page. It
     * returns without a dialog if the activity is null or finishing.
     */
    fun showUploadFailDialog() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[81].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 27051).isSupported
        ) {
            return
        }

        val activity = mFeedContainer.getActivity()
        if (activity == null || activity.isFinishing) {
            LogUtil.w("UploadController", "Activity 正在销毁，因此不能显示上传失败相关弹窗！")
            return
        }

        val builder = KaraCommonDialog.Builder(activity)
        builder.setMessage(GlobalRuntime.getResources().getString(R.string.upload_fail_save_local_to_try))
        builder.setPositiveButton(R.string.ok) { dialogInterface, which ->
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[102].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, dialogInterface, which), null, 27218).isSupported
            ) {
                return@setPositiveButton
            }

            val args = Bundle()
            args.putLong("uid", AccountFacade.instance.getLastLoginTime())

            // The activity is read again at click time because it may be gone by the time the user
            // taps.
            if (mFeedContainer.getActivity() != null) {
                MainJumpUtil.toMy(mFeedContainer.getActivity(), args)
            }
        }
        builder.setPositiveButtonColor(R.color.red)
        val dialog = builder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()
    }

    /**
     * Returns the index of the last feed in the leading run of feeds with publish content,
     * skipping KTV live feeds within that run, or -1 if the list is null or the run is empty.
     * Example: [live, P, P, normal, P] gives 2, [normal, P] gives -1, [live] gives -1.
     */
    fun findInsertIndex(): Int {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[87].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 27099)
            if (result.isSupported) {
                return result.result as Int
            }
        }

        var insertIndex = -1
        mFeedContainer.getFeedList3()?.let {
            for (i in it.indices) {
                if (it[i].isKtvLiveFeed()) continue
                if (!it[i].hasPublishContent()) break
                insertIndex = i
            }
        }
        return insertIndex
    }

    /**
     * Opens the share sheet for a just-published local opus by turning it into a song feed and a
     * share parcel, then picks the new or old sheet style from FragmentResultHandler. Returns
     * early for a null or finishing activity or a null fragment; a null data is still passed to
     * createSongFeed.
     */
    fun shareOpus(data: LocalOpusInfoCacheData?, activity: Activity?, fragment: KtvBaseFragment?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[96].toInt() and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, activity, fragment), this, 27169).isSupported
        ) {
            return
        }

        if (activity == null || activity.isFinishing || fragment == null) {
            return
        }
        val feed = FeedDataFactory.createSongFeed(data)
        val shareItem = createShareItem(activity, feed)
        // The vid comes from the local opus data and is null when data is null.
        shareItem.vid = data?.vid
        shareItem.enableMailShare()
        // 0x2000 marks a chorus invitation in the song's ugc mask
        shareItem.isInviteChorus = (feed.song.ugcMask and 0x2000L) > 0L

        shareItem.isFeedPost = true
        // Sets the same 4510 page id that createShareItem already assigned.
        shareItem.shareFromPage = 4510
        if (ServiceLocator2.get(FragmentResultHandler::class).isNewStyle()) {
            ServiceLocator2.get(FragmentResultHandler::class)
                .openNewStyle(activity, shareItem)
        } else {
            ServiceLocator2.get(FragmentResultHandler::class)
                .openOldStyle(activity, shareItem)
        }
    }

    companion object
}
