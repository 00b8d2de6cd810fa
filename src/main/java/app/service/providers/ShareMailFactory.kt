/*
 * Builds the share presenter and supplies the mail, download, login, web and cover-loading actions
 * it delegates to. build returns a ShareServiceImpl whose adapter is a ShareActionHandler holding
 * the service manager and this factory. To send a share to users, the handler picks
 * buildImageTextMails or buildUgcMails to turn the ShareItemParcel into one or two MaiSendInfo
 * entries. It then passes them, with a weakly referenced MailSendListener, to
 * FeedRefreshApi.batchSendMail. Cover loading runs a ShareCoverLoader on the default thread pool
 * to find the local song record, then posts back to the view to set the cover. Most entry points
 * first let SwordProxy take the call when their switch bit is set.
 */
package app.service.providers

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.FromPageUrlBuilder
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.downloadservice_interface.unify.DownloadTag
import com.tencent.ralroza.lib_common_ui.utils.CoverUtil
import com.tencent.ralroza.mailservice_interface.model.CellImgTxt
import com.tencent.ralroza.mailservice_interface.model.CellTxt
import com.tencent.ralroza.mailservice_interface.model.CellUgc
import com.tencent.ralroza.mailservice_interface.model.MailData
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel
import com.tencent.ralroza.web.webrouter.WebCreateResultInfo
import com.lordaren.img.image.view.AsyncImageView
import component.ComponentProvider
import app.config4.AppConfig2
import app.download5.DownloadController
import app.download6.DownloadListenerBase
import app.task2.DownloadParams
import app.mail.FeedRefreshApi
import java.lang.ref.WeakReference
import app.login.LoginApi
import mailsend.BatchSendView
import app.mail5.MailBatchSendCallback
import app.mail5.ShareAdapter
import cytetro.MaiSendInfo
import cytetro.MailBatchSendRsp
import services.BasePresenter
import services.ServiceBuilder
import services.ServiceManager2
import services.Service2
import app.share2.ShareServiceImpl
import karaoke.songdownload.SongDownloadManager
import app.chorus3.SongRecord
import splash.LocalPushView
import taskpool.TaskExecutor
import taskpool.ThreadPools
import user.page.UserPageView
import app.ralroza.webservice.WebBridge

/**
 * Acts as factory and mail builder at once: build passes this instance to the handler, so the two
 * mail-building methods run on the same object that created the presenter.
 */
class ShareMailFactory : ServiceBuilder {

    /**
     * Each call creates a new ShareServiceImpl and a new handler, so the mail listener field is
     * not shared between presenters.
     */
    override fun build(serviceManager: ServiceManager2): BasePresenter<out Service2> {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[249].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(serviceManager, this, 13996)
            if (result.isSupported) return result.result as BasePresenter<out Service2>
        }
        val presenter = ShareServiceImpl()
        presenter.injectAdapter(ShareActionHandler(serviceManager, this))
        return presenter
    }

    /**
     * Turns a share item into a UGC mail cell (cellType 5) plus, when the user typed a
     * description, a second text cell (cellType 1). A null item gives an empty list. The item's
     * shareFrom value decides which parcel fields fill the cell; values other than 2, 10 and 14
     * take the generic branch.
     */
    fun buildUgcMails(item: ShareItemParcel?): ArrayList<MaiSendInfo> {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[250].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(item, this, 14001)
            if (result.isSupported) return result.result as ArrayList<MaiSendInfo>
        }

        val sendInfoList = ArrayList<MaiSendInfo>()
        if (item == null) {
            return sendInfoList
        }
        // The same MailData is filled, converted, then switched to a text cell and converted
        // again; cellUgc is not cleared before the second conversion.
        val mailData = MailData()
        mailData.cellType = 5
        mailData.cellUgc = CellUgc().apply {
            when (item.shareFrom) {
                // Web shares: the jump URL opens the share URL in a webview with from-page value
                // 1899 appended; Uri.encode stops characters such as & and ? in the share URL from
                // splitting the outer query.
                2 -> {
                    imgUrl = item.imageUrl
                    jumpUrl = FromPageUrlBuilder.appendFromPage(
                        "${AppConfig2.schemePrefix}share.example?action=webview&url=" +
                                Uri.encode(item.shareUrl),
                        1899
                    )
                    headTitle = item.title
                    desc = item.content
                }

                // Marks the cell as ugcType 1 and shows the sharer's nickname as the description.
                10 -> {
                    headTitle = item.title
                    title = item.mailShare
                    ugcType = 1
                    desc = item.nickName
                    imgUrl = item.imageUrl
                    jumpUrl = item.mailShareJumpScheme
                }

                // Marks the cell as ugcType 4 and carries the song name, mask and ktv number from
                // the parcel.
                14 -> {
                    title = item.title
                    desc = item.desc
                    songName = item.songName
                    imgUrl = item.imageUrl
                    ugcType = 4
                    jumpUrl = item.mailShareJumpScheme
                    ugcMask = item.ugcMask
                    ktvNum = item.uKtvNum
                }

                else -> {
                    // Any other source: an obb share is marked ugcType 6 with its song id; for the
                    // rest ugcType is not set here.
                    if (item.isObbShare) {
                        ugcType = 6
                        songId = item.SongId
                    }
                    imgUrl = item.imageUrl
                    // Without a jump scheme the link falls back to a detail page built from
                    // shareId, e.g. shareId abc gives the scheme prefix followed by
                    // share.example?action=detail&share_id=abc&act_id=&title=, with act_id and
                    // title left empty.
                    jumpUrl = if (TextUtils.isEmpty(item.mailShareJumpScheme)) {
                        this@ShareMailFactory.run {
                            AppConfig2.schemePrefix + "share.example?action=detail&share_id=" +
                                    item.shareId + "&act_id=&title="
                        }
                    } else {
                        item.mailShareJumpScheme
                    }
                    title = item.title
                    songName = item.songName
                    desc = item.desc
                }
            }

        }
        sendInfoList.add(MailData.toSendInfo(mailData))

        // The description goes out as a separate plain-text message after the main cell;
        // TextUtils.isEmpty treats null and "" alike, so either leaves a one-element list.
        if (!TextUtils.isEmpty(item.userDescription)) {
            mailData.cellType = 1
            mailData.cellTxt = CellTxt().apply {
                text = item.userDescription
            }
            sendInfoList.add(MailData.toSendInfo(mailData))
        }
        return sendInfoList
    }

    /**
     * Builds an image-and-text cell (cellType 4) plus an optional description text cell, in the
     * same order as buildUgcMails. A null item gives an empty list. Only shareFrom 16 copies
     * parcel fields into the cell, with businessType 1.
     */
    fun buildImageTextMails(item: ShareItemParcel?): ArrayList<MaiSendInfo> {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[254].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(item, this, 14034)
            if (result.isSupported) return result.result as ArrayList<MaiSendInfo>
        }

        val sendInfoList = ArrayList<MaiSendInfo>()
        if (item == null) {
            return sendInfoList
        }
        val mailData = MailData()
        mailData.cellType = 4
        val imageTextData = CellImgTxt()
        mailData.cellImgTxt = imageTextData

        when (item.shareFrom) {
            16 -> {
                imageTextData.apply {
                    businessType = 1
                    headTitle = item.headTitle
                    title = item.title
                    imgUrl = item.imageUrl
                    jumpUrl = item.mailShareJumpScheme
                    extendData = item.extendData
                }
            }
        }
        // The image-text entry always comes first, so a receiver sees the card before the user's
        // own text.
        sendInfoList.add(MailData.toSendInfo(mailData))

        if (!TextUtils.isEmpty(item.userDescription)) {
            mailData.cellType = 1
            mailData.cellTxt = CellTxt().apply {
                text = item.userDescription
            }
            sendInfoList.add(MailData.toSendInfo(mailData))
        }
        return sendInfoList
    }

    /**
     * Adapts BatchSendView callbacks to the caller's MailBatchSendCallback, passing result code,
     * response and messages through unchanged; a null listener makes both callbacks silent.
     */
    class MailSendListener(val listener: MailBatchSendCallback?) : BatchSendView {

        override fun onSendResult(rsp: MailBatchSendRsp, resultCode: Int, msg: String?) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[242].toInt() shr 3 and 1) > 0) {
                if (SwordProxy.proxyMoreArgs(arrayOf<Any?>(rsp, resultCode, msg), this, 13940).isSupported) return
            }

            listener?.onBatchSendResult(rsp, resultCode, msg)
        }

        override fun sendErrorMessage(errMsg: String) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[242].toInt() shr 7 and 1) > 0) {
                if (SwordProxy.proxyOneArg(errMsg, this, 13944).isSupported) return
            }

            listener?.sendErrorMessage(errMsg)
        }
    }

    /**
     * Implements ShareAdapter by looking up the needed service from the service manager on every
     * call instead of caching it.
     */
    private class ShareActionHandler(
        val serviceManager: ServiceManager2,
        val shareMailFactory: ShareMailFactory,
    ) : ShareAdapter {
        /**
         * Holds a strong reference to the latest MailSendListener; batchSendMail only receives a
         * WeakReference, so this field is what keeps the listener reachable until the next send
         * replaces it.
         */
        private var mailSendListener: MailSendListener? = null

        override fun loadShareCover(view: AsyncImageView?, parcel: ShareItemParcel) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[248].toInt() shr 6 and 1) > 0) {
                if (SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, parcel), this, 13991).isSupported) return
            }

            // The song-record lookup runs on a pool thread; ShareCoverLoader posts the view update
            // back to the view itself.
            ThreadPools.getDefaultThreadPool().submit(ShareCoverLoader<Void>(serviceManager, parcel, view))
        }

        override fun beginDownload(
            url: String?,
            savePath: String?,
            listener: DownloadListenerBase?
        ) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[246].toInt() shr 7 and 1) > 0) {
                if (SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, savePath, listener), this, 13976).isSupported) return
            }

            // Share downloads carry only the Share tag; unlike the speed-test path no range, scene
            // or socket option is set.
            val param = DownloadParams(url, savePath).apply {
                taskTag = DownloadTag.Share.toString()
            }
            serviceManager.getService(DownloadController::class.java).resume(param, listener)
        }

        override fun postAction(action: Runnable, flag: Boolean, mode: Int, level: Int) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[244].toInt() shr 7 and 1) > 0) {
                if (SwordProxy.proxyMoreArgs(arrayOf<Any?>(action, flag, mode, level), this, 13960).isSupported) return
            }

            // Defers the action until login through LoginApi.runAfterLogin, passing flag, mode and
            // level through unchanged.
            serviceManager.getService(LoginApi::class.java).runAfterLogin(action, flag, mode, level)
        }

        override fun getUserId(): String? {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[245].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 13965)
                if (result.isSupported) return result.result as String?
            }

            // Read from the UserPageView service at call time, so a change of account is seen on
            // the next call.
            return serviceManager.getService(UserPageView::class.java).userIdString
        }

        /**
         * Unlike the other overrides, this one has no proxy check and always reads straight from
         * UserPageView.
         */
        override fun getNickname(): String? =
            serviceManager.getService(UserPageView::class.java).userNickName

        override fun attachView(activity: Activity?, view: View?) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[248].toInt() shr 1 and 1) > 0) {
                if (SwordProxy.proxyMoreArgs(arrayOf<Any?>(activity, view), this, 13986).isSupported) return
            }

            serviceManager.getService(WebBridge::class.java).attachWebView(activity, view)
        }

        override fun openWebPage(activity: Activity?, bundle: Bundle?) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[249].toInt() shr 0 and 1) > 0) {
                if (SwordProxy.proxyMoreArgs(arrayOf<Any?>(activity, bundle), this, 13993).isSupported) return
            }

            // Starts the web activity through WebBridge with the bundle as given.
            serviceManager.getService(WebBridge::class.java).startWebActivity(activity, bundle)
        }

        override suspend fun openUrl(
            activity: Activity?,
            url: String?,
            needDownToH5: Boolean,
        ): WebCreateResultInfo? {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[247].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(activity, url, needDownToH5), this, 13981)
                if (result.isSupported) return result.result as WebCreateResultInfo?
            }

            // Suspends until WebBridge resolves the route for the url, built with
            // WebConfig2(true), and returns its result, which may be null.
            return serviceManager.getService(WebBridge::class.java)
                .fetchWebRoute(activity, url, WebBridge.WebConfig2(true))
        }

        override fun sendMailToUsers(
            listener: MailBatchSendCallback?,
            uids: ArrayList<Long>?,
            item: ShareItemParcel?,
        ): Boolean {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[249].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(listener, uids, item), this, 13998)
                if (result.isSupported) return result.result as Boolean
            }

            // Cell type 4 is an image-and-text mail; everything else goes out as a UGC mail.
            val itemList = when (item?.shareCellType) {
                4 -> shareMailFactory.buildImageTextMails(item)
                else -> shareMailFactory.buildUgcMails(item)
            }

            // Returns whatever batchSendMail reports; per-send results and errors reach the
            // caller's listener through MailSendListener.
            return serviceManager.getService(FeedRefreshApi::class.java)
                .batchSendMail(WeakReference(MailSendListener(listener).also { mailSendListener = it }), uids, itemList)
        }

        /**
         * Needs a current LocalPushView component: the !! cast throws if none is registered, and
         * only context and open are passed on.
         */
        override fun openMailPage(context: Context?, open: Int, isNew: Boolean) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[246].toInt() shr 1 and 1) > 0) {
                if (SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, open, isNew), this, 13970).isSupported) return
            }

            (ComponentProvider.getCurrentComponent(LocalPushView::class.java)!! as LocalPushView)
                .showLocalPush(context, open)
        }

        /**
         * Pool task that finds the local song record for the parcel's SongId and hands it to
         * bindCover on the view's thread; it returns null unless the proxy supplies a result.
         */
        private class ShareCoverLoader<T>(
            val serviceManager: ServiceManager2,
            val parcel: ShareItemParcel,
            val view: AsyncImageView?,
        ) : TaskExecutor.Task2<T> {
            override fun run(jobContext: TaskExecutor.Token?): T? {
                val switches6 = SwordSwitches.switches6
                if (switches6 != null && (switches6[244].toInt() shr 4 and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(jobContext, this, 13957)
                    if (result.isSupported) return result.result as? T
                }

                val songDownloadManager = serviceManager.getService(SongDownloadManager::class.java)
                // A null SongId is looked up as an empty string; a missing record is only logged,
                // and the cover is still bound with null album and singer ids.
                val localMusicInfo = songDownloadManager.getPack(parcel.SongId.orEmpty())
                if (localMusicInfo == null) {
                    LogUtil.d(
                        "KaraCommonBaseDialog",
                        "localMusicInfo is null!"
                    )
                }
                // Posting moves the UI work onto the view's thread; with a null view nothing is
                // posted and the found record is dropped.
                view?.post { bindCover(view, parcel, localMusicInfo) }
                return null
            }

            companion object {
                /**
                 * Sets the cover from parcel.imageUrl, passing the record's album and singer mids
                 * to CoverUtil along with it, then logs the song id, image URL and mids used.
                 */
                fun bindCover(
                    view: AsyncImageView,
                    parcel: ShareItemParcel,
                    songRecord: SongRecord?,
                ) {
                    val switches6 = SwordSwitches.switches6
                    if (switches6 != null && (switches6[246].toInt() shr 4 and 1) > 0) {
                        if (SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, parcel, songRecord), null, 13973).isSupported) return
                    }

                    CoverUtil.setCoverWithDefaultImage(
                        view,
                        parcel.imageUrl,
                        songRecord?.albumMid,
                        songRecord?.singerMid,
                    )
                    LogUtil.i(
                        "KaraCommonBaseDialog",
                        "onCreate() -> mShareItem.SongId = ${parcel?.SongId},mShareItem.imageUrl = ${parcel.imageUrl}" +
                                " SongId:" + parcel.SongId + " AlbumMid:" + songRecord?.albumMid + " , SingerMid:" + songRecord?.singerMid
                    )
                }
            }
        }
    }
}
