/*
 * Lets a web page obtain one image from the camera, the device gallery or the in-app photo album,
 * and reports it back through a Callback as a code, a local file path and a URL. A call to
 * getImage or handleGetImage stores the callback, the crop flag and maxSize, then filters the
 * requested source bitmask and either opens a source or shows a bottom sheet of sources. The host
 * Activity must forward its onActivityResult here, with request codes 17 to 20. A picked image may
 * go through the crop page (20) and then into handleSelectedPhoto. That step runs
 * processSelectedPath on a single-thread pool, which reports directly, compresses and uploads, or
 * downloads the URL. All requests share the fields, so the latest request's callback receives any
 * result.
 */
package com.tencent.wesing.web.evvivo.ui.views.gift

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.download5.DownloadController
import app.download6.DownloadListenerBase
import app.file.FileUtils2
import app.model.UploadView
import app.recording.bridge.RecordView
import app.task2.DownloadParams
import app.upload6.ProxyUploadCallback
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.common.routingcenter.PageRoute
import com.tencent.karaoke.permission.PermissionCallback
import com.tencent.karaoke.permission.RalroZaPermissionUtilK
import com.tencent.ralroza.downloadservice_interface.unify.DownloadScenes
import com.tencent.ralroza.downloadservice_interface.unify.DownloadTag
import com.tencent.wesing.libapi.download.DownloadResultInfo
import com.tencent.ralroza.lib_common_ui.utils.ImagePickHelper
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog
import com.lordaren.base.util.BitmapUtil
import com.lordaren.base.util.ImageCompressUtil
import com.belrinor.singpal.R
import service.ServiceLocator
import service.ServiceLocator2
import router.Router
import taskpool.TaskExecutor
import java.io.File

/**
 * 给Hippy用的从图库或者拍照或者相册中获取图片的功能
 * [activity] : 当前页面Activity对象
 */
class EvvivoGetImageHandler(private val activity: Activity) {

    companion object {
        private const val TAG = "EvvivoInstanceActivity#ImageHelper"

        /**
         * Source types are bit flags that are tested against the caller's sourceType mask;
         * SOURCE_ALL is 0, so every mask contains it when tested with and.
         */
        const val SOURCE_ALL = 0
        const val SOURCE_CAMERA = 1
        const val SOURCE_LOCAL = 2
        const val SOURCE_PHOTO_ALBUM = 4

        /**
         * 处理获取photo的路径
         */
        private fun processSelectedPath(path: String, url: String, handler: EvvivoGetImageHandler, token: TaskExecutor.Token) {
            // Runs on the pool thread, so the callback may be invoked off the main thread. Each
            // combination of "file exists at path" and "url empty" picks one branch, and any
            // exception reports -1.
            try {
                // 没有path也没有url的情况
                if (!FileUtils2.isFileExists(path) && TextUtils.isEmpty(url)) {
                    handler.invokeCallback(-1, "", "")
                    return
                }
                // 有path和url的情况
                if (FileUtils2.isFileExists(path) && !TextUtils.isEmpty(url)) {
                    // A local file and a URL are both known, for example an album photo that
                    // resolved to a cached file, so no upload or download is needed.
                    handler.invokeCallback(0, path, url)
                    return
                }
                // 有path没有url的情况
                if (FileUtils2.isFileExists(path) && TextUtils.isEmpty(url)) {
                    // A content: path is read through the content resolver rather than decoded as
                    // a file.
                    if (path.startsWith("content:")) {
                        // 如果是content开头的路径，使用getBitmap方法
                        handler.handleContentPath(path)
                    } else {
                        // 如果是普通路径，直接读取文件
                        handler.handleNormalPath(path)
                    }
                    return
                }
                //  相册合照，只有URL，没有本地文件，下载合照图片并设置到选图结果中
                if (!FileUtils2.isFileExists(path) && !TextUtils.isEmpty(url)) {
                    // An album photo without a local copy is downloaded; DownloadListener delivers
                    // the result later.
                    handler.downloadImage(url)
                }
            } catch (e: Exception) {
                LogUtil.d(TAG, "onSelectPhotoCallBack | have excetion")
                handler.invokeCallback(-1, "", "")
            }
        }

        /**
         * Cancelling the sheet only logs and does not call the callback, so the page receives no
         * result for this request.
         */
        private fun onDialogCancel(di: DialogInterface) {
            LogUtil.i(TAG, "openFileChooser -> cancel choose-photo dialog")
        }

        private fun onBottomSheetItemSelected(
            list: List<Entry>,
            dialog: CommonBottomSheetDialog,
            i: Int,
            data: CommonBottomSheetDialog.BottomSheetItemData
        ) {
            // The index comes from the dialog; entries are in the same order as the sheet items,
            // and out-of-range indices are ignored.
            if (i in list.indices) {
                list[i].consumer()
            }
        }

    }

    // 是否需要crop
    private var needsCrop = false

    /**
     * 0 means unset; uploadAndCallback replaces it with 600 before uploading.
     */
    private var maxSize = 0
    /**
     * Overwritten on every request, so results of an earlier pending request reach the newest
     * callback.
     */
    private var callback: Callback? = null
    /**
     * Set when the camera is launched and read when request 18 returns, because the camera result
     * carries no path of its own.
     */
    private var photoTakePath: String? = null

    /** 处理获取图片的入口函数 */
    /** handleGetImage under the name the web page calls it. */
    fun getImage(maxSize: Int, sourceType: Int, needsCrop: Boolean, callback: Callback?) =
        handleGetImage(maxSize, sourceType, needsCrop, callback)

    /**
     * With a null callback the method returns before any dialog or page opens.
     */
    fun handleGetImage(maxSize: Int, sourceType: Int, needsCrop: Boolean, callback: Callback?) {
        if (callback == null) {
            LogUtil.e(TAG, "handleGetImage invalid params, promise is null.")
            return
        }
        this.callback = callback
        this.needsCrop = needsCrop
        this.maxSize = maxSize
        // getSourceTypes returns a new list, so removing items here does not affect later calls.
        val sourceTypes = getSourceTypes()
        val iterator = sourceTypes.iterator()
        while (iterator.hasNext()) {
            val sourceType1 = iterator.next()
            // A type is kept when all its bits are in the mask. With mask 1 the list becomes [1,
            // 0]. With mask 7 it becomes [1, 2, 4, 0]. With mask 0 or 8 it becomes [0], because
            // SOURCE_ALL always passes.
            val result = sourceType1 and sourceType
            if (result != sourceType1) {
                iterator.remove()
            }
        }
        // Only the case where no real source matched reaches here with one element, which is
        // SOURCE_ALL. Mask 1 gives two elements and goes to the sheet, where the null entry for
        // SOURCE_ALL is dropped and one camera item remains.
        if (sourceTypes.size == 1) {
            handleSingleEntry(sourceTypes[0])
        } else {
            val entries: List<Entry> = sourceTypes
                .mapNotNull { generateEntry(it) }
                .toList()
            showBottomSheet(entries)
        }
    }

    private fun showBottomSheet(entries: List<Entry>) {
        LogUtil.d(TAG, "handleMultiEntries, entries.size=${entries.size}")
        // Each item's label and icon come from the matching Entry, and selection runs that Entry's
        // consumer.
        CommonBottomSheetDialog.Builder(activity)
            .setOnCancelListener2 { di -> onDialogCancel(di) }
            .setItems(entries.map { CommonBottomSheetDialog.BottomSheetItemData(it.iconRes, it.name) })
            .setOnItemSelectListener { dialog, i, data ->
                onBottomSheetItemSelected(entries, dialog, i, data)
            }
            .build()
            .show()
    }

    /**
     * 生成BottomSheet弹窗的选项
     */
    private fun generateEntry(type: Int): Entry? {
        // SOURCE_ALL and unknown types map to null, so mapNotNull removes them from the sheet.
        return when (type) {
            SOURCE_CAMERA -> {
                Entry(
                    type,
                    iconRes = R.drawable.menu_icon_camera,
                    name = GlobalRuntime.getResources().getString(R.string.take_photo)
                ) { openCamera() }
            }
            SOURCE_LOCAL -> {
                Entry(
                    type,
                    iconRes = R.drawable.menu_icon_album,
                    name = GlobalRuntime.getResources().getString(R.string.choose_from_photo)
                ) { openLocalAlbum() }
            }
            SOURCE_PHOTO_ALBUM -> {
                Entry(
                    type,
                    iconRes = R.drawable.menu_icon_album,
                    name = GlobalRuntime.getResources().getString(R.string.ralroza_album)
                ) { openUserAlbum() }
            }
            else -> {
                null
            }
        }
    }

    /**
     * 处理一个单独的Entry的选择
     */
    private fun handleSingleEntry(type: Int) {
        when (type) {
            SOURCE_CAMERA -> {
                openCamera()
            }
            SOURCE_LOCAL -> {
                openLocalAlbum()
            }
            SOURCE_PHOTO_ALBUM -> {
                openUserAlbum()
            }
            // Rebuilds from the full source list, so the sheet offers camera, gallery and album.
            SOURCE_ALL -> {
                val entries: List<Entry> = getSourceTypes()
                    .mapNotNull { generateEntry(it) }
                    .toList()
                showBottomSheet(entries)
            }
            else -> {
                LogUtil.e(TAG, "handleSingleEntry invalid type: $type")
            }
        }
    }

    /**
     * 处理选择相册的情况
     */
    private fun openUserAlbum() {
        LogUtil.i(TAG, "WeSing相册")
        // Request code 19 sends the album result to the 19 branch of onActivityResult.
        val bundle = Bundle()
        bundle.putLong("uid", AccountFacade.lastLoginTime)
        bundle.putBoolean("is_select", true)
        Modular.getPageService().startPageForResult(activity, PageRoute.UserPhoto, 19, bundle)
    }

    private fun getSourceTypes(): ArrayList<Int> {
        return arrayListOf(SOURCE_CAMERA, SOURCE_LOCAL, SOURCE_PHOTO_ALBUM, SOURCE_ALL)
    }

    /**
     * Resets the "entered background while picking" flag before reporting. The flag is set in
     * openCamera.
     */
    private fun invokeCallback(code: Int, filePath: String, url: String) {
        ImagePickHelper.readEnterBackgroundByPickingPhotoAndReset()
        callback?.onResult2(code, filePath, url)
    }

    /**
     * 获取周期 - 打开相机的接口，调用系统拍照
     */
    private fun openCamera() {
        LogUtil.d(TAG, "handlerCapture")
        // If the permission is denied, the callback is never called.
        RalroZaPermissionUtilK.checkAndQuestPermission(2, activity, object : PermissionCallback {
            override fun onResult(granted: Boolean) {
                LogUtil.d(TAG, "changed granted : $granted")
                if (!granted) {
                    return
                }
                // Request code 18 ties the capture to the 18 branch. The flag is set only when a
                // target path was obtained.
                photoTakePath = ImagePickHelper.startCaptureActivityForResult(18, activity)
                if (!photoTakePath.isNullOrEmpty()) {
                    ImagePickHelper.markEnterBackgroundByPickingPhoto()
                }
            }
        })
    }

    /**
     * 获取周期 - 打开本地相册，选择图片
     */
    private fun openLocalAlbum() {
        LogUtil.d(TAG, "handlerLocalAlbum")
        // 选择图片结果的请求AR是17
        RalroZaPermissionUtilK.checkAndQuestPermission(6, activity, object : PermissionCallback {
            override fun onResult(granted: Boolean) {
                LogUtil.d(TAG, "changed granted : $granted")
                if (!granted) {
                    return
                }
                ServiceLocator.getInstance().getService(RecordView::class.java).openRecordPage(17, activity)
            }
        })
    }

    /**
     * Returns true when the request code belongs to this handler and the result was accepted. It
     * returns false for other codes and for cancelled or data-less results, so the caller can
     * handle them elsewhere. In those false cases no callback is made.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        LogUtil.d(TAG, "onActivityResult, requestCode=$requestCode, resultCode=$resultCode, data=$data")
        when (requestCode) {
            // 选择图片的请求码
            17 -> {
                if (data == null || resultCode != Activity.RESULT_OK) {
                    return false
                }
                val path = data.getStringExtra("photo_path") ?: ""
                val exist = FileUtils2.isFileExists(path)
                // A path that does not exist reports -1 whether or not crop was requested.
                if (exist && needsCrop) {
                    openCrop(path)
                } else if (exist) {
                    handleSelectedPhoto(path, "")
                } else {
                    invokeCallback(-1, "", "")
                }
                return true
            }
            // 拍照的请求码
            18 -> {
                // Data is not required here, because the image location is the photoTakePath
                // stored at launch.
                if (resultCode != Activity.RESULT_OK) {
                    return false
                }
                val path = photoTakePath ?: ""
                val exist = FileUtils2.isFileExists(path)
                if (exist && needsCrop) {
                    openCrop(path)
                } else if (exist) {
                    handleSelectedPhoto(path, "")
                } else {
                    LogUtil.d(TAG, "file not exists, photoTakePath=$path")
                    invokeCallback(-1, "", "")
                }
                return true
            }
            // 合照的
            19 -> {
                if (data == null || resultCode != Activity.RESULT_OK) {
                    return false
                }
                val path = data.getStringExtra("selected_url") ?: ""

                // A non-null local path means processSelectedPath reports path and URL together. A
                // null local path becomes "", which takes the download branch instead.
                val localUrl = ServiceLocator.getInstance().getService(RecordView::class.java).resolveLocalUrl(path)
                handleSelectedPhoto(localUrl?:"", path)
                return true
            }
            // 裁剪结果
            20 -> {
                if (data == null || resultCode != Activity.RESULT_OK){
                    return false
                }
                // A missing "path" extra becomes "", which with an empty URL ends in the -1 branch
                // when no file exists there.
                val path = data.getStringExtra("path")
                handleSelectedPhoto(path?:"", "")
                return true
            }
        }
        return false
    }

    /**
     * 表示打开裁剪界面
     */
    private fun openCrop(path: String) {
        // The crop result comes back under request code 20 with the cropped file in the "path"
        // extra.
        val bundle = Bundle().apply {
            putString("path", path)
            putString("name", AccountFacade.lastLoginTime.toString())
            putInt("crop_type", 2)
        }
        Router.getInstance().build("/pickphoto_page/crop")
            .withBundle("crop_bundle", bundle)
            .navigation(activity, 20)
    }

    /**
     * 处理选择的图片文件
     */
    private fun handleSelectedPhoto(path: String, url: String) {
        LogUtil.d(TAG, "onSelectPhotoCallBack path = $path, url=$url")
        // 在子线程中处理选择的图片
        val handler = this
        KaraokeProvider.getSingleThreadPool().submit { t ->
            processSelectedPath(path, url, handler, t)
        }
    }

    /**
     * 处理普通路径
     */
    private fun handleNormalPath(path: String) {
        LogUtil.d(TAG, "onPathNormal")
        try {
            // Decodes a compressed bitmap from the file and saves it to a new capture path. That
            // copy is uploaded, and the original path is passed only for logging.
            val compressed = ImageCompressUtil.decodeCompressed(path)
            val temp = ImagePickHelper.createCaptureImagePath()
            LogUtil.d(TAG, "onPathNormal |  tempPath = $temp")
            if (TextUtils.isEmpty(temp)) {
                invokeCallback(-1, "", "")
                return
            }
            BitmapUtil.saveBitmap(temp, compressed)
            uploadAndCallback(temp, path)
        } catch (e: Exception) {
            invokeCallback(-1, "", "")
            LogUtil.i(TAG, "onPathNormal | compress image have exception")
        }
    }

    /**
     * 处理content开头的URI路径
     */
    private fun handleContentPath(path: String) {
        LogUtil.d(TAG, "onPathStartWithContent")
        try {
            // May throw for an unreadable URI; the catch reports -1.
            val bitmap = MediaStore.Images.Media.getBitmap(
                GlobalRuntime.getContext().contentResolver, Uri.parse(path)
            )
            if (bitmap == null) {
                LogUtil.d(TAG, "onPathStartWithContent | bitmap == null")
                invokeCallback(-1, "", "")
                return
            }
            val compressed = ImageCompressUtil.compress(bitmap)
            val temp = ImagePickHelper.createCaptureImagePath()
            LogUtil.d(TAG, "onPathStartWithContent |  tempPath = $temp")
            if (TextUtils.isEmpty(temp)) {
                invokeCallback(-1, "", "")
                return
            }
            BitmapUtil.saveBitmap(temp, compressed)
            // Both arguments are the temp file, because the content URI has no plain file path to
            // log.
            uploadAndCallback(temp, temp)
        } catch (e: Exception) {
            LogUtil.d(TAG, "onPathStartWithContent | have exception")
            invokeCallback(-1, "", "")
        }
    }

    /**
     * The callback reports uploadPath from the upload result, not filePath; filePath is only
     * logged.
     */
    private fun uploadAndCallback(updateFilePath: String, filePath: String) {
        LogUtil.d(TAG, "updateImageAndCallBack | updateFilePath = $updateFilePath   filePath = $filePath")
        if (TextUtils.isEmpty(updateFilePath)) {
            invokeCallback(-1, "", "")
            return
        }
        val callback = object : ProxyUploadCallback() {
            override fun onProxyUploadError(uploadPath: String, code: Int, message: String?, bundle: Bundle?) {
                LogUtil.d(TAG, "onUploadError")
                invokeCallback(-1, "", "")
            }

            override fun onProxyUploadProgress(uploadPath: String, current: Long, total: Long) {
            }

            override fun onProxyUploadSucceed(uploadPath: String, payload: Any?) {
                LogUtil.d(TAG, "onUploadSucceed")
                // A null payload or a null URL from getSongIdFromResult returns without any
                // callback, so the page gets no result.
                if (payload == null) {
                    return
                }
                val url = ServiceLocator.getInstance().getService(UploadView::class.java).getSongIdFromResult(payload)
                LogUtil.d(TAG, "onUploadSucceed url = $url")
                if (url != null) {
                    invokeCallback(0, uploadPath, url)
                }
            }
        }
        // Setting the field means the default of 600 also applies to later requests that pass 0.
        if (maxSize == 0) {
            maxSize = 600
        }
        // Authorized accounts upload with type 4 and the size limit. Other accounts use the cover
        // upload, which takes no size.
        if (AccountFacade.isAuthorized()) {
            ServiceLocator.getInstance().getService(UploadView::class.java)
                .uploadImage(updateFilePath, 4, maxSize, HashMap(), callback)
        } else {
            ServiceLocator.getInstance().getService(UploadView::class.java).startUploadCover(updateFilePath, callback)
        }
    }

    /**
     * One bottom-sheet option; consumer opens the matching source when the item is selected.
     */
    data class Entry(
        val type: Int,
        val iconRes: Int,
        val name: String,
        val consumer: () -> Unit
    )

    private fun downloadImage(url: String) {
        /**
         * The download target is a fresh capture path, and DownloadListener checks it for
         * existence when the download finishes.
         */
        val filePath = ImagePickHelper.createCaptureImagePath()
        val downloadParams = DownloadParams(filePath, url)
        downloadParams.taskTag = DownloadTag.Web.toString()
        downloadParams.downloadScenes = DownloadScenes.NetAlbum
        ServiceLocator2.getService(DownloadController::class)
            .resume(downloadParams, DownloadListener(filePath, this))
    }

    /**
     * Code 0 means success with a file path and URL; -1 means failure with both strings empty.
     */
    interface Callback {
        fun onResult2(code: Int, filePath: String, url: String)
    }

    /**
     * Holds the target path so a finished download can be checked on disk and reported with that
     * path.
     */
    class DownloadListener(
        private val filePath: String,
        private val handler: EvvivoGetImageHandler
    ) : DownloadListenerBase() {
        override fun onDownloadFailed(s: String?, info: DownloadResultInfo?) {
            LogUtil.d(TAG, " image onDownloadFailed called  \$s")
            handler.invokeCallback(-1, "", "")
        }

        override fun onDownloadSucceed(s: String?, info: DownloadResultInfo?) {
            // On success the callback gets the target path and the listener's s argument as the
            // URL. If the file is missing or s is null, only a log line is written and no callback
            // is made.
            if (File(filePath).exists()) {
                s?.let {
                    handler.invokeCallback(0, filePath, it)
                }
            } else {
                LogUtil.d(TAG, " image onDownloadSucceed called, but image file not exist")
            }
        }

        override fun onDownloadCanceled(s: String?, info: DownloadResultInfo?) {
            LogUtil.d(TAG, "onDownloadCanceled \$s")
            handler.invokeCallback(-1, "", "")
        }

        /**
         * Progress is only logged; the page is not told about it.
         */
        override fun onDownloadProgress(s: String?, l: Long, f1: Float) {
            LogUtil.d(TAG, " image onDownloadProgress called, progress=$f1")
        }
    }
}
