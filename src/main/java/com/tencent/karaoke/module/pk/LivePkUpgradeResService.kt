/*
 * Fetches a server list of animation resources, downloads each new or changed zip one at a time,
 * unzips it on a background thread and tells registered callbacks when a resource is ready.
 * downloadPkAnimationResource sends AnimationListRequest, and AnimationListCallback passes the
 * response to enqueueResources, which queues the items that need downloading and starts
 * doDownloadTask. Each DownloadListener requeues its item on failure or cancel, or starts the
 * unzip on success, and in all three cases polls the next item. Local state lives in files under
 * pkAnimationPath (item<uId>.zip, the item<uId> directory, tag<uId>) and in md5 values kept in sp
 * under the key id<uId>.
 */
package com.tencent.karaoke.module.pk

import app.account.AccountFacade
import android.content.Context
import android.content.SharedPreferences
import app.business.listener.BusinessNormalListener
import app.business.listener.PartyRequest
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.util.FileUtil2
import com.tencent.karaoke.util.CallbackHub as KaraokeConfig
import com.tencent.wesing.libapi.download.DownloadResultInfo
import com.lordaren.rif.service.thread.RxSchedulers
import app.download5.DownloadController
import app.download6.DownloadListenerBase
import app.task2.DownloadParams
import service.ServiceLocator2
import app.audio.PrefsUtil
import lorledex.AnimationResourceItem
import lorledex.GetAnimationResourceListReq
import lorledex.GetAnimationResourceListRsp
import io.reactivex.Completable
import app.file.ZipUtils
import java.io.File
import java.lang.ref.WeakReference
import java.util.LinkedList

/**
 * 进阶赛动画资源按需拉取方案
 */
object LivePkUpgradeResService {

    private const val TAG = "LivePkUpgradeResService"

    /**
     * Holds the md5 of each unzipped resource under the key id<uId>; doUnzip writes it and
     * isResourceReady and needsDownload read it.
     */
    private val sp: SharedPreferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        PrefsUtil.openPrefs("LivePkUpgradeResService", Context.MODE_PRIVATE)
    }

    /**
     * Root folder for every zip, unzip directory and tag file; it is created on first access, so
     * later code only needs mkdir for single child folders.
     */
    private val pkAnimationPath: File by lazy {
        val file = File(FileUtil2.getRootDir(), "pkAnim")
        if (!file.exists()) {
            file.mkdirs()
        }
        file
    }

    /**
     * Items waiting to download, including requeued failures; only doDownloadTask takes items off
     * it.
     */
    private val downloadQueue: LinkedList<DownloadItem> by lazy { LinkedList() }

    /**
     * Listeners told in onUnzipSuccess; add and remove do no duplicate check, so a callback added
     * twice is called twice.
     */
    private val callbacks: LinkedList<ItemCallback> = LinkedList()

    /**
     * A strong reference kept for the object's lifetime, so the WeakReference handed to
     * AnimationListRequest stays reachable while a request is pending.
     */
    private val resultCallback = AnimationListCallback()

    /**
     * 是否本地有资源缓存
     */
    fun isResourceReady(resId: Long): Boolean {
        val storedMd5 = getStoredMd5(resId)
        // Ready only when unzipping finished (the tag file) and an md5 was saved; getStoredMd5
        // defaults to an empty string, which counts as not ready.
        return hasTagFile(resId) && storedMd5 != null && storedMd5 != ""
    }

    /**
     * 添加资源就绪回调
     */
    fun addCallback(callback: ItemCallback) {
        callbacks.add(callback)
    }

    /**
     * 移除资源就绪回调
     */
    fun removeCallback(callback: ItemCallback) {
        callbacks.remove(callback)
    }

    /**
     * 释放资源
     */
    fun release() {
        LogUtil.i(TAG, "release")
    }

    /**
     * 通过uId直接查找到文件路径
     */
    fun findItemPath(resId: Long): String? {
        // Returns the unzip directory item<resId>, or null when that folder does not exist.
        val file = File(pkAnimationPath, "item$resId")
        return if (file.exists()) file.absolutePath else null
    }

    /**
     * 下载服务端配置的资源列表
     */
    fun downloadPkAnimationResource() {
        LogUtil.i(TAG, "downloadPkAnimationResource")

        val pkAnimationReq = GetAnimationResourceListReq().apply {
            emAppID = if (KaraokeConfig.isJooxFlavor(FlavorAlienationPoint.ROOM_LIVE_UPGRADE_ANIM_RES)) 8 else 7
            lUid = AccountFacade.lastLoginTime
        }

        // The reply reaches enqueueResources through resultCallback.onSuccess.
        val pkAnimationRequest = AnimationListRequest(pkAnimationReq, AccountFacade.accountName, WeakReference(resultCallback))
        pkAnimationRequest.sendRequest()
    }

    /**
     * 分析现有资源之后，填充进下载队列然后执行任务
     */
    private fun enqueueResources(rsp: GetAnimationResourceListRsp) {
        LogUtil.i(TAG, "downloadResource")

        // A null or empty list queues nothing and starts no download.
        if (rsp.vecAnimationResourceList == null || rsp.vecAnimationResourceList.size == 0) {
            return
        }

        // Only items whose tag file is missing or whose saved md5 differs are queued, in list
        // order.
        rsp.vecAnimationResourceList.forEach { if (needsDownload(it)) downloadQueue.add(DownloadItem(it)) }
        doDownloadTask()
    }

    /**
     * 开始下载任务
     */
    fun doDownloadTask() {
        if (downloadQueue.isEmpty()) {
            LogUtil.i(TAG, "downloadQueue.isEmpty()")
            return
        }

        LogUtil.i(TAG, "doDownloadTask")

        // Downloads run one at a time: each DownloadListener calls this again when its download
        // ends, which takes the next item.
        val downloadItem = downloadQueue.poll()
        // time counts attempts already started; tryDownloadItem raises it to 1, 2, 3, 4, and when
        // a requeued item comes back with time 4 it is dropped and the next item is taken, so each
        // item gets at most four attempts.
        if (downloadItem.time > 3) {
            // 超过重试次数
            doDownloadTask()
        } else {
            tryDownloadItem(downloadItem)
        }
    }


    /**
     * 获取解压目录路径，不存在时创建
     */
    private fun getItemDirPath(item: AnimationResourceItem): String {
        // Same item<uId> name that findItemPath looks up; it is created here before unzipping
        // begins.
        val file = File(pkAnimationPath, "item${item.uId}")
        if (!file.exists()) {
            file.mkdir()
        }
        return file.absolutePath
    }

    /**
     * 获取下载的zip文件路径
     */
    private fun getItemZipPath(item: AnimationResourceItem): String {
        return File(pkAnimationPath, "item${item.uId}.zip").absolutePath
    }

    /**
     * 通过uid获取保存的本地md5
     */
    private fun getStoredMd5(id: Long): String? {
        val key = "id$id"
        // Returns an empty string when nothing was saved for this id.
        return sp.getString(key, "")
    }

    /**
     * 保存或更新本地md5
     */
    private fun saveStoredMd5(item: AnimationResourceItem) {
        // commit writes synchronously; it runs on the background scheduler inside doUnzip.
        sp.edit().also {
            it.putString("id${item.uId}", item.strMd5)
        }.commit()
    }

    /**
     * 是否存在标签文件，标签文件在解压完成后才创建
     */
    private fun hasTagFile(id: Long): Boolean {
        // The tag file is written by createTagFile only after a successful unzip, so its presence
        // marks a complete extraction.
        return File(pkAnimationPath, "tag$id").exists()
    }

    /**
     * 要下载的md5和本地的md5不相同，就返回true
     */
    private fun needsDownload(item: AnimationResourceItem?): Boolean {
        // 本地没有任何资源，就直接下载，其余见后续判断
        if (item == null) return false
        // With no tag file the resource counts as missing or half-unzipped and is downloaded
        // whatever md5 is saved.
        if (!hasTagFile(item.uId)) return true
        val storedMd5 = getStoredMd5(item.uId)
        // With a tag file, downloads again only when the saved md5 differs from the server's
        // strMd5.
        return !(storedMd5 != null && storedMd5 == item.strMd5)
    }

    /**
     * 通知下载出问题的时候，就再塞回队尾，回执计次
     */
    private fun tryDownloadItem(downloadItem: DownloadItem) {
        // The zip is written to item<uId>.zip under pkAnimationPath, which doUnzip later reads
        // from the same path.
        val filePath = getItemZipPath(downloadItem.animationItem)
        val downloadParams = DownloadParams(filePath, downloadItem.animationItem.strResourceURL)
        LogUtil.i(TAG, "tryDownloadItem downloadPath$filePath url=${downloadItem.animationItem.strResourceURL}")
        // Raised before the download starts, so an attempt counts even when it fails or is
        // cancelled.
        downloadItem.time++
        ServiceLocator2.get(DownloadController::class).resume(downloadParams, DownloadListener(downloadItem))
    }

    /**
     * 解压任务交给后台线程
     */
    private fun unzipItemAsync(downloadItem: DownloadItem) {
        LogUtil.i(TAG, "unzipItem")

        // The unzip runs on the background scheduler. Listener notification and the success and
        // failure logging run on the UI scheduler.
        Completable.fromAction { doUnzip(downloadItem) }.subscribeOn(RxSchedulers.bg()).observeOn(RxSchedulers.ui()).subscribe({ onUnzipSuccess(downloadItem) }, { onUnzipFailure(downloadItem, it) })
    }

    /**
     * 解压
     */
    private fun doUnzip(downloadItem: DownloadItem) {
        // A false result throws, so the tag file and md5 are not written and needsDownload returns
        // true for this item on the next list fetch.
        val unzipResult = ZipUtils.unzipFileSafeByKeyword(getItemZipPath(downloadItem.animationItem), getItemDirPath(downloadItem.animationItem))
        LogUtil.i(TAG, "unzipItem unzipResult=$unzipResult")
        if (!unzipResult) {
            throw Exception("unzipItem failure")
        }

        // 代表解压完成
        createTagFile(downloadItem.animationItem)

        // Saved after the tag file, so isResourceReady needs both writes to have happened.
        saveStoredMd5(downloadItem.animationItem)

        // Listeners get onItemReady on the UI thread, from onUnzipSuccess.
    }

    /**
     * 解压成功
     */
    private fun onUnzipSuccess(downloadItem: DownloadItem) {
        LogUtil.i(TAG, "unzipItem successful, item:$downloadItem")
        // Iterates a copy, so a callback may call removeCallback inside onItemReady without
        // disturbing the loop.
        callbacks.toList().forEach { it.onItemReady(downloadItem.animationItem.uId) }
    }

    /**
     * 解压失败
     */
    private fun onUnzipFailure(downloadItem: DownloadItem, e: Throwable) {
        LogUtil.e(TAG, "[unzipItem]failure item:$downloadItem, e:$e")
    }

    /**
     * 创建标签标识文件，拿来判断资源是否存在
     */
    private fun createTagFile(item: AnimationResourceItem) {
        // Name shared with hasTagFile; an existing file is left as it is.
        val tagFile = File(pkAnimationPath, "tag${item.uId}")
        if (tagFile.exists().not()) {
            //noinspection ResultOfMethodCallIgnored
            tagFile.createNewFile()
        }
    }

    /**
     * UID、MD5、下载次数
     */
    data class DownloadItem(val animationItem: AnimationResourceItem, var time: Int = 0)

    /**
     * Bound to one DownloadItem, so a requeue keeps the same object and its attempt count.
     */
    class DownloadListener(private val downloadItem: DownloadItem) : DownloadListenerBase() {

        override fun onDownloadProgress(taskTag: String?, current: Long, percent: Float) {}

        override fun onDownloadCanceled(taskTag: String?, errCode: DownloadResultInfo?) {
            LogUtil.i(TAG, "onDownloadCanceled")

            // Goes to the back of the queue, so other items are tried before this one again.
            downloadQueue.add(downloadItem)
            doDownloadTask()
        }

        override fun onDownloadFailed(taskTag: String?, errCode: DownloadResultInfo?) {
            LogUtil.e(TAG, "onDownloadFailed $errCode")

            downloadQueue.add(downloadItem)
            doDownloadTask()
        }

        override fun onDownloadSucceed(taskTag: String?, file: DownloadResultInfo?) {
            LogUtil.i(TAG, "onDownloadSucceed $file")

            // Unzipping runs in the background while the next download starts right away.
            unzipItemAsync(downloadItem)
            doDownloadTask()
        }
    }

    /**
     * 远端获取动画资源列表回调
     */
    class AnimationListCallback : BusinessNormalListener<GetAnimationResourceListRsp, GetAnimationResourceListReq>() {
        override fun onSuccess(response: GetAnimationResourceListRsp, request: GetAnimationResourceListReq, extra: String?) {
            LogUtil.i(TAG, "downloadPkAnimationResource getAnimationResourceListReqCallback onSuccess")
            // Starts the queue-and-download pass for the returned list.
            enqueueResources(response)
        }

        override fun onError(errCode: Int, errMsg: String?) {
            super.onError(errCode, errMsg)
            LogUtil.e(TAG, "downloadPkAnimationResource onError errCode: $errCode, errMsg: $errMsg")
        }
    }

    interface ItemCallback {
        fun onItemReady(resId: Long)
    }

    /**
     * Sends the get_animation_resource_list command with the given request and account name, and
     * delivers the result to the weakly held callback.
     */
    class AnimationListRequest(req: GetAnimationResourceListReq, accountName: String?, callback: WeakReference<AnimationListCallback>, vararg args: Any?) : PartyRequest<GetAnimationResourceListRsp, GetAnimationResourceListReq>("interact.live_pk_qualifying.webapp.get_animation_resource_list", accountName, req, callback, *args) {
        override fun getCmdPrefix(): String {
            return ""
        }
    }

}
