/*
 * Keeps a mail conversation's image messages in step with MailFragment: it opens the camera, photo
 * picker or opus list, turns each chosen or captured file into a MailData row, uploads it and then
 * sends it. A local path goes through createMailData and uploadLocalFile, which starts an upload
 * whose UploadCallback calls handleUploadSuccess or handleUploadError; success hands the row to
 * sendPics, and the server reply comes back to sendListener. MailCache and mAdapter are shared by
 * every step, and the cache and adapter work inside launch runs on Dispatchers.Main. mAdapter must
 * be assigned before any method that reads it runs.
 */
package com.tencent.karaoke.module.mail.ui.mail

import app.account.AccountFacade
import app.activityresult.ActivityResultHelper
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.module.mail.MailReportV2
import com.tencent.karaoke.module.mail.ui.opus.OpusListFragment
import com.tencent.karaoke.permission.RalroZaPermissionUtilK
import com.tencent.karaoke.widget.mail.cellview.lru.MailCache
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.mailservice_interface.model.CellImageV2
import com.tencent.ralroza.mailservice_interface.model.MailData
import com.tencent.ralroza.message.MessageContext
import com.tencent.ralroza.pickphotoservice_interface.AlbumSelectModel
import com.tencent.ralroza.pickphotoservice_interface.PictureInfo
import com.tencent.ralroza.uiframework.container.RequestCodes
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import maildetail.MailDetailView
import app.mail.FeedRefreshApi
import photo.picker.PhotoPickView
import router.Router
import app.audio.GlobalRuntime
import service.ServiceLocator
import util.text.StringUtils
import app.model.UploadView
import app.upload6.ProxyUploadCallback

/**
 * 用于维护MailFragment与数据相关的操作和回调
 */
class MailController (
    val fragment: MailFragment,
    var toUid: Long,
    private var msgSource: Int
    ): CoroutineScope by CoroutineScope(Dispatchers.Main)
{
    val logTag = "MailController"
    /**
     * Only read as the tag passed to the comment reporter after a send with reply 0; null is sent
     * as an empty string.
     */
    var requestTag: String? = null
    /**
     * Built once in init; sendPics passes it inside a WeakReference, and because the controller
     * holds this field, the listener stays reachable for as long as the controller does.
     */
    val sendListener: MailDetailView
    var cameraPath: String? = null                              //相机拍照的照片存放地址
    lateinit var mAdapter: MailAdapter
    /**
     * Per-controller counter appended to each clientKey, so rows created in the same millisecond
     * still get distinct keys.
     */
    @Volatile var clientSeq = 1

    /**
     * 缓存系统初始化
     */
    init {

        // Registers this controller with the cache under the peer's uid string, the same key
        // markSendFail later reads from MailCache.mailDataByUid.
        MailCache.init(toUid.toString(), this)
        // Only onCommentSent does work; the other callbacks are empty.
        sendListener = object : MailDetailView {
            override fun onMailsLoaded(
                mailList: MutableList<MailData>?,
                refresh: Boolean,
                targetInfo: cytetro.MailTargetInfo?
            ) {
            }

            override fun sendErrorMessage(errMsg: String?) {

            }

            // 发送完消息后的回调
            override fun onCommentSent(reply: Int, errMsg: String?, listPicIds: List<String>?) {
                // When bit 7 of switches11[224] is set and SwordProxy reports the call supported,
                // the callback returns before its own body; every method below begins with the
                // same kind of guard, each using its own index and bit.
                val switches = SwordSwitches.switches11
                if (switches != null && (switches[224].toInt() shr 7 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf(reply, errMsg, listPicIds), this, 25800).isSupported) {
                    return
                }
                // For these two reply codes the fragment reloads mails starting from the adapter's
                // last sequence number instead of counting a send.
                if (reply == -24105 || reply == -24111) {
                    val lastSeqNo = if (mAdapter != null) mAdapter.getLastSeqno() else 0L
                    fragment.loadMailsFrom(lastSeqNo)
                } else {
                    // Every other reply, 0 included, adds one to the fragment's send count; only
                    // reply 0 is reported before markSendFail receives the picture ids.
                    fragment.sendCount += 1
                    if (reply == 0) {
                        KaraokeProvider.getReporter().commentReporter.reportComment2(
                            0,
                            1,
                            requestTag ?: "",
                            AccountFacade.lastLoginTime,
                            toUid,
                            0L, 0L, "", "", 3099, -1L, 0L, "", ""
                        )
                    }
                    markSendFail(listPicIds)
                }
            }

            override fun onUserInfoLoaded(friendInfoResp: Any?) {

            }

            override fun onDeleteFinished(result: Int) {

            }

            override fun onOldMailsLoaded(oldMsgList: MutableList<MailData>?) {
            }

            override fun onBlackListChanged(ret: Int, isTop: Int, msg: String?) {
            }
        }
    }

    /**
     * 点击打开相机
     */
    fun clickCamera() {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[235].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 25887).isSupported) {
            return
        }
        LogUtil.d(logTag, "onClickCamera()")

        // The permission flow is collected in a coroutine on the main dispatcher; if the fragment
        // is no longer attached, nothing is requested.
        launch {
            if (!fragment.isAdded) {
                return@launch
            }

            // PermissionResultCollector receives each Boolean result and, on success, starts the
            // system camera with request code 3, which onCameraResult handles.
            RalroZaPermissionUtilK
                .checkAndQuestPermissionFlow(2, fragment.requireActivity())
                .collect(PermissionResultCollector(this@MailController))
        }
    }

    fun openOpusList() {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[236].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 25893).isSupported) {
            return
        }
        // Opens the opus list with request code 1001.
        fragment.startFragmentForResult(OpusListFragment::class.java, null, 1001)
    }

    /**
     * 打开图片选择器
     */
    fun pickPhoto() {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[234].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 25874).isSupported) {
            return
        }
        MessageContext.getPhotoMessageReporter().reportOpenAlbum()

        // The request code is built from 100, the value onPickResult checks for.
        val requestCode = ActivityResultHelper.generateSafeRequestCode(100, fragment)
        val bundle = Bundle()
        val listAlbum = ArrayList<Parcelable?>()
        // Two album entries from the PhotoPickView setting service are passed to the picker under
        // "AlbumList", together with multi-select-only mode.
        listAlbum.add(ServiceLocator.instance.findSettingService(PhotoPickView::class.java).album)
        listAlbum.add(ServiceLocator.instance.findSettingService(PhotoPickView::class.java).defaultAlbum)
        bundle.putParcelableArrayList(
            "AlbumList", ArrayList(listAlbum)
        )
        bundle.putInt(
            "MultiSelectModel",
            AlbumSelectModel.MULTI_SELECT_ONLY.value
        )
        Router.getInstance()
            .build("/pickphoto_page/multi_picphoto")
            .withBundle("extra_bundle", bundle)
            .withTransition(R.anim.slide_in_from_bottom, R.anim.fade_out)
            .navigation(fragment.activity, requestCode)
    }

    fun createMailData(url: String?, thumbnailUrl: String?, filePath: String?, isLoading: Boolean) : MailData{
        // If the proxy handles the call, its result is returned as the MailData instead of
        // building one here.
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[243].toInt() shr 3 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(url, thumbnailUrl, filePath, isLoading), this, 25948)
            if (proxyResult.isSupported) return proxyResult.result as MailData
        }
        val mailData = MailData()

        // uid holds AccountFacade.lastLoginTime, and no is the current time in milliseconds while
        // timestamp is in seconds.
        mailData.uid = AccountFacade.lastLoginTime
        mailData.timestamp = System.currentTimeMillis() / 1000
        mailData.no = System.currentTimeMillis()
        // The new row takes the adapter's last server sequence number, so mAdapter must already be
        // initialised.
        mailData.svrSeqno = mAdapter.getLastSeqno()
        mailData.cellType = 2
        // Example: uid 42, no 1000 and clientSeq 1 give "42&1000&1", and clientSeq moves to 2;
        // markSendFail later matches picture ids against this key.
        mailData.clientKey = mailData.uid.toString() + "&" + mailData.no + "&" + clientSeq++
        mailData.cellImageV2 = CellImageV2.create(url, thumbnailUrl, filePath ?: "");
        mailData.isLoading = isLoading
        mailData.success = 0
        return mailData
    }

    /**
     * 发送消息
     */
    suspend fun handleStartUpload(mailData: MailData?, isResend: Boolean? = false, position: Int? = null) {
        LogUtil.d(logTag, "handleStartUpload $position")
        // Nothing happens for a null row or a row with no image file path.
        if (mailData == null) { return }

        if (mailData.cellImageV2?.filePath == null) {
            return
        }
        // The row is reset to loading and not failed before the upload restarts, and the cache
        // update and redraw are posted to the main dispatcher.
        mailData.isLoading = true
        mailData.success = 0
        launch {
            MailCache.putMailData(mailData)
            mAdapter.notifyDataSetChanged()
        }
        // position is passed through to UploadCallback, and a non-null position makes the callback
        // report a send result.
        ServiceLocator.instance.findSettingService(UploadView::class.java).uploadSong(mailData.cellImageV2?.filePath!!,
            UploadCallback(mailData, position = position))
        MailReportV2.getInstance()
            .report(mailData.cellImageV2?.filePath, result = 0)
    }

    fun uploadLocalFile(localPath: String?, source: Int?) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[246].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(localPath, source), this, 25972).isSupported) {
            return
        }
        // A null path returns before any row is created.
        localPath ?: return
        // 添加消息进列表，并上传
        if (source != null && source == 2)
            ServiceLocator.instance.findSettingService(UploadView::class.java).notifyError(localPath, 1)

        // The row starts loading with no URLs; they are filled in by handleUploadSuccess.
        val mailData = createMailData(null, null, localPath, true)
        // Row insertion, scrolling and the upload start all run in order on the main dispatcher,
        // so the row is in the adapter before any upload callback can update it.
        launch {
            MailCache.putMailData(mailData)
            mAdapter.notifyItemInserted(mAdapter.getItemCount())
            fragment.scrollToBottom()
            ServiceLocator.instance.findSettingService(UploadView::class.java).uploadSong(localPath, UploadCallback(mailData, position = null, source = source))
            MailReportV2.getInstance().report(localPath, result = 0)
        }
    }

    fun handleUploadError(filePath: String, errorCode: Int, errorMsg: String?, extra: Bundle?, mailData: MailData, position: Int?) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[250].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(filePath, errorCode, errorMsg, extra, mailData, position), this, 26001).isSupported) {
            return
        }
        LogUtil.i(logTag, "onProxyUploadError : filePath = $filePath, errorCode = $errorCode, errorMsg = $errorMsg")
        // The failure state (success 1, not loading) is written on the main dispatcher, while the
        // failure report is sent at once.
        launch {
            mailData.success = 1
            mailData.isLoading = false
            MailCache.putMailData(mailData)
            mAdapter.notifyDataSetChanged()
        }
        MailReportV2.getInstance().report(filePath, result = -1, errorCode = errorCode, errorMsg = errorMsg)
    }

    fun handleUploadSuccess(filePath: String, result: Any?, mailData: MailData, position: Int?) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[247].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(filePath, result, mailData, position), this, 25980).isSupported) {
            return
        }
        // Both URLs come from the upload result through the UploadView service; a null value
        // becomes an empty string.
        val photoUrl: String = ServiceLocator.instance.findSettingService(UploadView::class.java).getSongIdFromResult(result) ?: ""
        val thumbnailUrl: String = ServiceLocator.instance.findSettingService(UploadView::class.java).getAlbumUrlFromResult(result) ?: ""
        // An empty photo URL marks the row as failed and no longer loading, and it is not sent.
        if (StringUtils.isEmpty(photoUrl)) {
            launch {
                mailData.success = 1
                mailData.isLoading = false
                MailCache.putMailData(mailData)
                mAdapter.notifyDataSetChanged()
            }
            return
        }
        // These fields are set on the calling thread before the main-dispatcher block stores the
        // row and sends it.
        mailData.cellImageV2?.img = photoUrl
        mailData.cellImageV2?.thumbnailUrl = thumbnailUrl
        mailData.isLoading = false

        // 更新列表中的状态
        LogUtil.w(logTag, "onProxyUploadSucceed photoUrl = $photoUrl, thumbNailUrl = $thumbnailUrl")
        if (GlobalRuntime.isDebug()) {
            ToastUtils.showShortRes(R.string.upload_pic_success)
        }
        // sendPics runs only after the row is back in the cache and the list has redrawn, and it
        // sends this single row.
        launch {
            MailCache.putMailData(mailData)
            mAdapter.notifyDataSetChanged()
            sendPics(arrayListOf(mailData))
        }
        MailReportV2.getInstance().report(filePath, photoUrl, 1)
    }

    //region 相机相关
    /**
     * 拍照回调
     */
    fun onCameraResult(requestCode1: Int, resultCode: Int, data: Intent?) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[237].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(requestCode1, resultCode, data), this, 25904).isSupported) {
            return
        }
        // A request code carrying the RequestCodes flag is passed through RequestCodes.encode
        // before it is compared.
        var requestCode = requestCode1
        if (RequestCodes.hasFlag(requestCode)) {
            requestCode = RequestCodes.encode(requestCode)
        }

        if (data != null) {
            LogUtil.i(logTag, "data = " + data.data)
        }

        // A cancelled result, or a code other than 1 or 3, is reported as "N" and stops here.
        if (resultCode != Activity.RESULT_OK) {
            MailReportV2.getInstance().reportCameraResult(toUid, "N")
            return
        }
        if (requestCode != 1 && requestCode != 3) {
            MailReportV2.getInstance().reportCameraResult(toUid, "N")
            return
        }
        var path: String? = null
        // Code 1 reads the path from the "photo_path" extra; missing extras return without a
        // report.
        if (requestCode == 1) {
            if (data == null || data.extras == null) {
                return
            }
            path = data.extras!!.getString("photo_path")
            LogUtil.i(logTag, path)
        } else {
            // Code 3 uses the path PermissionResultCollector stored before starting the camera; a
            // null path or missing file shows a toast and reports "N".
            path = cameraPath
            if (path == null || !File(path).exists()) {
                ToastUtils.show(GlobalRuntime.getResources().getString(R.string.get_photo_fail))
                MailReportV2.getInstance().reportCameraResult(toUid, "N")
                return
            }
        }
        if (path == null) {
            MailReportV2.getInstance().reportCameraResult(toUid, "N")
            return
        }
        MailReportV2.getInstance().reportCameraResult(toUid, "Y")
        // A captured photo is uploaded with source 4.
        uploadLocalFile(path, 4)
    }
    //endregion

    //region 图片选择
    fun onPickResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[239].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(requestCode, resultCode, data), this, 25920).isSupported) {
            return
        }

        data ?: return
        // Results are read only for request code 100 and only when the picker returns "ClickDone"
        // as true.
        if (requestCode == 100) {
            val selectList = data.getParcelableArrayListExtra<PictureInfo>("SelectList")
            val isDone = data.getBooleanExtra("ClickDone", false)
            val needReloadData = data.getBooleanExtra("NeedRefreshData", true)
            if (isDone) {
                // albumId comes from the last picture only. Example: [OFFICE_ALBUM, RALROZA_ALBUM]
                // gives 2. A null or empty list gives 0.
                val albumId = if (selectList != null) {
                    var tmpalbumid = 0
                    for (pictureInfo in selectList) tmpalbumid = when (pictureInfo.`val`) {
                        "OFFICE_ALBUM" -> 1
                        "RALROZA_ALBUM" -> 2
                        else -> 3
                    }
                    tmpalbumid
                } else 0
                MessageContext.getPhotoMessageReporter().reportPhotoSelect(
                    if (selectList == null) 0 else selectList.size,
                    albumId,
                    3099
                )
                // Each picture with a non-null local path is uploaded on its own, with source 1, 2
                // or 3 taken from its album value; pictures with no path are skipped.
                selectList?.forEach { pictureInfo ->
                    val path =
                        pictureInfo?.localResourceUrl
                            ?: return@forEach
                    if (GlobalRuntime.isDebug()) {
                        LogUtil.d(logTag, "Photo select filePath $path")
                    }
                    val i = when (pictureInfo.`val`) {
                        "OFFICE_ALBUM" -> 1
                        "RALROZA_ALBUM" -> 2
                        else -> 3
                    }
                    uploadLocalFile(path, i)
                }
            }
        }
    }
    //endregion

    fun markSendFail(listPicIds: List<String>?) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[252].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(listPicIds, this, 26018).isSupported) {
            return
        }
        // Null or empty id lists change nothing and do not redraw the list.
        if (listPicIds == null || listPicIds.isEmpty()) {
            return
        }
        for (picId in listPicIds) {

            if (TextUtils.isEmpty(picId)) {
                continue
            }
            // If the cache has no entry for this peer, the whole method returns, so the redraw
            // below does not run either.
            for (mailData in ((MailCache.mailDataByUid)[toUid.toString()]?.values ?: run {
                return
            }).filterNotNull().reversed())
                // Rows are scanned newest-first and only the first row whose clientKey equals the
                // id is marked failed.
                if (picId == mailData.clientKey) {
                    mailData.success = 1
                    break
                }
        }
        // The redraw and count update run on the main dispatcher once every id has been handled.
        launch {
            LogUtil.i("devuser", "test")
            mAdapter.notifyDataSetChanged()
            mAdapter.updateCounts()
        }
    }

    private fun sendPics(sendList: List<MailData>?) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[250].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(sendList, this, 26008).isSupported) {
            return
        }
        LogUtil.i(logTag, "sendPic $sendList")
        // The rows go to sendOpusMails as a send-info list, together with the adapter's last
        // sequence number and msgSource; the reply arrives in sendListener.onCommentSent.
        ServiceLocator.instance.findSettingService(FeedRefreshApi::class.java)
            .sendOpusMails(
                WeakReference(sendListener),
                toUid,
                1.toByte(),
                mAdapter.getLastSeqno(),
                MailData.toSendInfoList(sendList),
                msgSource,
                0L)
        // The fragment's refresh indicator is finished right after the send is started.
        fragment.refreshLayout.finishRefresh()
    }

    /**
     * 图片发送模块的回调
     */
    inner class UploadCallback(var mailData: MailData, var resend: Boolean? = false, var position: Int? = null, var source: Int? = null): ProxyUploadCallback() {
        /**
         * Error path: reports "N" only when a position was given, marks the row failed through
         * handleUploadError, then reports the photo send with status 1.
         */
        override fun onProxyUploadError(filePath: String, errorCode: Int, errorMsg: String?, extra: Bundle?) {
            val switches = SwordSwitches.switches11
            if (switches != null && (switches[227].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(filePath, errorCode, errorMsg, extra), this, 25819).isSupported) {
                return
            }
            LogUtil.d(logTag, "onProxyUploadError $filePath")
            if (position != null) {
                MailReportV2.getInstance().reportSendResult(toUid,"N")
            }
            handleUploadError(filePath, errorCode, errorMsg, extra, mailData, position)
            MessageContext.getPhotoMessageReporter().reportPhotoSend(
                source,
                1,
                3099,
                toUid
            )
        }

        /**
         * Progress is only logged; the row does not change.
         */
        override fun onProxyUploadProgress(filePath: String, current: Long, total: Long) {
            val switches = SwordSwitches.switches11
            if (switches != null && (switches[224].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(filePath, current, total), this, 25796).isSupported) {
                return
            }
            LogUtil.d(logTag, "onProxyUploadProgress $filePath")
        }

        override fun onProxyUploadSucceed(filePath: String, result: Any?) {
            val switches = SwordSwitches.switches11
            if (switches != null && (switches[225].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(filePath, result), this, 25805).isSupported) {
                return
            }

            LogUtil.d(logTag, "onProxyUploadSucceed $filePath")
            // Success path: reports "Y" only when a position was given, hands the result to
            // handleUploadSuccess, then reports the photo send with status 0.
            if (position != null) {
                MailReportV2.getInstance().reportSendResult(toUid,"Y")
            }
            handleUploadSuccess(filePath, result, mailData, position)
            MessageContext.getPhotoMessageReporter().reportPhotoSend(
                source,
                0,
                3099,
                toUid
            )
        }
    }
}
