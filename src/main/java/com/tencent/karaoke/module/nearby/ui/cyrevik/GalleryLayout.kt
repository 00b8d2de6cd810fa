/*
 * Shows a three-column grid of photo slots that the user fills by uploading images, and keeps each
 * slot's url and state in step with the upload service. A list of PhotoItem slots backs the
 * adapter: code treats status 0 as a free slot, 1 as a slot holding a url, and 2 as a slot whose
 * upload is running. setData loads existing urls and pads the grid with free slots.
 * addUploadingPhoto and replacePhoto pick a slot and pass it to startUpload, whose UploadCallback
 * later writes the result, or restores or drops the slot, on the main thread. getData reads the
 * urls back, and removePhoto shifts later slots forward.
 */
package com.tencent.karaoke.module.nearby.ui.cyrevik

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.file.FileUtils2
import app.audio.GlobalRuntime
import service.ServiceLocator
import statistic.StatReporter
import app.torlalin.ThreadUtils2
import app.upload6.ProxyUploadCallback
import app.model.UploadView
import java.io.File

class GalleryLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(
    context, attrs, defStyleAttr
) {

    /**
     * Shared by the adapter and the GridLayoutManager so both agree on the number of columns.
     */
    private val spanCount = 3

    /**
     * The slot list handed to the adapter; setData replaces it, and the other methods change it in
     * place.
     */
    private var items = ArrayList<PhotoItem>()
    private val adapter = GalleryAdapter(context, this, spanCount)

    /**
     * Declared before init because Kotlin runs initializers in order and init reads minCount; at 6
     * the grid starts with six slots.
     */
    private var minCount: Int = 6
    /**
     * Upper bound on how far adding or failing uploads may grow the slot list with a new free
     * slot.
     */
    private var maxCount: Int = 6

    init {
        super.setAdapter(adapter)
        super.setLayoutManager(GridLayoutManager(context, spanCount))
        (0 until minCount).forEach { _ -> items.add(PhotoItem()) }
        adapter.setPhotoList(items)

        setHasFixedSize(true)
        isNestedScrollingEnabled = false;
    }

    /**
     * Vertical scroll gestures are never consumed by this grid, so an enclosing container handles
     * scrolling.
     */
    override fun canScrollVertically(direction: Int): Boolean {
        return false
    }

    fun setItemClickListener(onItemClickListener: GalleryAdapter.OnItemClickListener) {
        // When this flag bit in SwordSwitches.switches1 is set and SwordProxy reports the call as
        // supported, the call is handled there and the method returns at once; every later method
        // and callback opens with the same kind of guard.
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[270].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(
                onItemClickListener,
                this,
                2166
            ).isSupported
        ) {
            return
        }
        adapter.setOnItemClickListener(onItemClickListener)
    }

    fun setData(dataList: ArrayList<String>) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[271].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(
                dataList,
                this,
                2171
            ).isSupported
        ) {
            return
        }


        // 更新数据
        items = ArrayList()
        // Blank strings are dropped, and every other url becomes a filled slot with status 1.
        dataList.forEach {
            if (!TextUtils.isEmpty(it)) {
                items.add(PhotoItem(it, 1))
            }
        }

        // 填充空的位置
        val valid = if (minCount <= dataList.size && dataList.size < maxCount) {
            // This is 1 only when the incoming list size is at least minCount and below maxCount;
            // with both limits at 6, no size meets the condition.
            1
        } else {
            0
        }

        // 填充空的位置
        while (items.size < minCount) {
            // Example: 2 urls give 2 filled slots plus 4 free slots, while 7 urls give 7 slots and
            // no padding.
            items.add(PhotoItem())
        }

        if (valid == 1) {
            // One extra free slot follows the filled and padded ones.
            items.add(PhotoItem())
        }

        // items now points to a new list, so the adapter must receive it before it is notified.
        adapter.setPhotoList(items)
        adapter.notifyDataSetChanged()

    }

    // 返回url列表
    fun getData(): ArrayList<String> {
        val switches1 = SwordSwitches.switches1
        // Under this guard, the proxy's result is returned in place of the list built from the
        // slots.
        if (switches1 != null && ((switches1[273].toInt() shr 3) and 1) > 0) {
            val swordProxyResult: SwordProxyResult =
                SwordProxy.proxyOneArg(null, this, 2188)
            if (swordProxyResult.isSupported) {
                return swordProxyResult.result as ArrayList<String>
            }
        }

        // Uploading slots (status 2) are included along with filled ones when they have a url;
        // empty slots are skipped.
        val urls = ArrayList<String>()
        // Urls come back in grid order.
        items.forEach {
            if (it.status != 0 && !TextUtils.isEmpty(it.imageUrl)) {
                urls.add(it.imageUrl)
            }
        }
        return urls
    }

    private fun indexOfPhoto(photoUrl: String): Int {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[278].toInt() shr 1) and 1) > 0) {
            val swordProxyResult: SwordProxyResult =
                SwordProxy.proxyOneArg(photoUrl, this, 2226)
            if (swordProxyResult.isSupported) {
                return swordProxyResult.result as Int
            }
        }

        // An empty url returns -1, so it never matches a slot whose url is empty.
        if (TextUtils.isEmpty(photoUrl)) return -1
        val size = items.size
        for (index in 0 until size)
            // The first matching slot wins; a later duplicate url is never found.
            if (items[index].imageUrl == photoUrl) {
                return index
            }
        return -1
    }

    fun removePhoto(photoUrl: String) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[276].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(
                photoUrl,
                this,
                2214
            ).isSupported
        ) {
            return
        }

        // Example: for [a,b,c,_,_,_], removing b shifts c and the free slots left, and the last
        // slot becomes new, which gives [a,c,_,_,_,_].
        var index = indexOfPhoto(photoUrl)
        val size = items.size
        if (index in 0 until size) {
            for (i in index until size - 1) {
                items[i] = items[i + 1]
            }
            // At or below minCount the list length is kept by refilling the last slot; above it
            // the list shrinks by one.
            if (size <= minCount) {
                items[size - 1] = PhotoItem()
            } else {
                items.removeAt(size - 1)
            }

            adapter.notifyDataSetChanged()
        }
    }

    fun addUploadingPhoto(uploadImagePath: String, selectPhotoChannel: Int, fromPage: Int) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[274].toInt() shr 2) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(
                    uploadImagePath,
                    selectPhotoChannel,
                    fromPage
                ), this, 2195
            ).isSupported
        ) {
            return
        }
        // Only the first free slot (status 0) is used; when none is free, no upload starts and the
        // grid is unchanged.
        val size = items.size
        (0 until size).forEach {
            if (items[it].status == 0) {
                startUpload(items[it], uploadImagePath, selectPhotoChannel, fromPage)
                // When the used slot was the last one and the list is still under maxCount, a new
                // free slot is appended so another photo can be added; at 6 of 6 nothing is
                // appended.
                if (it == size - 1 && size < maxCount) {
                    items.add(PhotoItem())
                }
                adapter.notifyDataSetChanged()
                return
            }
        }

    }

    fun replacePhoto(
        uploadImagePath: String,
        selectPhotoChannel: Int,
        fromPage: Int,
        replacedUrl: String
    ) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[275].toInt() shr 6) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(
                    uploadImagePath,
                    selectPhotoChannel,
                    fromPage,
                    replacedUrl
                ), this, 2207
            ).isSupported
        ) {
            return
        }

        // If the url is not in the grid, nothing is uploaded. The found slot keeps its old url
        // while uploading, so getData still reports it.
        val index = indexOfPhoto(replacedUrl)
        if (index in 0 until items.size) {
            startUpload(items[index], uploadImagePath, selectPhotoChannel, fromPage, replacedUrl)
        }
    }

    private fun startUpload(
        galleryItem: PhotoItem,
        filePath: String,
        selectPhotoChannel: Int,
        fromPage: Int,
        replacedUrl: String? = null
    ) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[277].toInt() shr 2) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(galleryItem, filePath, selectPhotoChannel, fromPage, replacedUrl),
                this,
                2219
            ).isSupported
        ) {
            return
        }

        // Setting status 2 before the upload call stops addUploadingPhoto from choosing this slot
        // again.
        galleryItem.status = 2

        var extras: HashMap<String, ByteArray>? = null
        if (replacedUrl != null) {
            extras = HashMap()
            // Only a replacement carries extras: the replaced url as bytes under "replace_pic".
            extras["replace_pic"] = replacedUrl.toByteArray()
        }
        // The callback keeps the slot object and the replaced url, so the outcome is written back
        // to that same slot.
        ServiceLocator.getInstance().getService(
            UploadView::class.java
        )
            .upload(filePath, 5, 603, extras, UploadCallback(galleryItem, replacedUrl, selectPhotoChannel, fromPage))
    }

    /**
     * Receives the upload outcome for one slot; it reports timing and size, then updates the slot
     * on the main thread.
     */
    inner class UploadCallback(
        private val galleryItem: PhotoItem,
        private val replacedUrl: String?,
        private val selectPhotoChannel: Int,
        private val fromPage: Int
    ) : ProxyUploadCallback() {

        /**
         * Set when the callback is built in startUpload just before the upload call, so elapsed
         * times cover the whole upload.
         */
        val startTimeMillis = System.currentTimeMillis()

        override fun onProxyUploadSucceed(filePath: String, o: Any?) {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && ((switches1[266].toInt() shr 4) and 1) > 0 && SwordProxy.proxyMoreArgs(
                    arrayOf(filePath, o),
                    this,
                    2133
                ).isSupported
            ) {
                return
            }

            // The elapsed time is only reported on the success branch; an empty result sends no
            // report.
            val elapsedTime = System.currentTimeMillis() - startTimeMillis
            val uploadResult = ServiceLocator.getInstance().getService(
                UploadView::class.java
            )
                .getSongIdFromResult(o);
            // An empty result counts as a failure; a replacement restores the replaced url.
            if (TextUtils.isEmpty(uploadResult)) {
                LogUtil.e(
                    "UserPhotoFragment",
                    "uploadResult or uploadResult.sUrl is null, uploadResult: $uploadResult"
                )
                handleUploadFailed(replacedUrl ?: "")
            } else {
                LogUtil.i(TAG, "onUploadSucceed $uploadResult")
                // The size is read from the local file that was uploaded.
                reportUpload(true, elapsedTime, FileUtils2.getSize(File(filePath)))
                uploadResult?.let { handleUploadSucceed(it) }
            }
        }

        override fun onProxyUploadProgress(
            filePath: String,
            currentSize: Long,
            totalSize: Long
        ) {
            val switches1 = SwordSwitches.switches1
            // Progress does not change the slot; apart from this guard the method does nothing.
            if (switches1 != null && ((switches1[265].toInt() shr 5) and 1) > 0 && SwordProxy.proxyMoreArgs(
                    arrayOf(filePath, currentSize, totalSize),
                    this,
                    2126
                ).isSupported
            ) {
                return
            }
        }

        override fun onProxyUploadError(
            filePath: String,
            errorCode: Int,
            errorMsg: String?,
            bundle: Bundle?
        ) {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && ((switches1[268].toInt() shr 1) and 1) > 0 && SwordProxy.proxyMoreArgs(
                    arrayOf(filePath, errorCode, errorMsg, bundle),
                    this,
                    2146
                ).isSupported
            ) {
                return
            }

            LogUtil.i(TAG, "onUploadError, errorCode: $errorCode, errorMsg: $errorMsg")
            // Failures are reported with the same timing and file size as successes.
            reportUpload(false, System.currentTimeMillis() - startTimeMillis, FileUtils2.getSize(File(filePath)))

            // A new upload passes an empty url, and a replacement passes the url it replaced;
            // handleUploadFailed chooses its path from this.
            val errorUrl = replacedUrl ?: ""
            handleUploadFailed(errorUrl)
        }

        private fun reportUpload(
            isSuccessful: Boolean,
            elapsedTime: Long,
            fileSize: Long
        ) {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && ((switches1[270].toInt() shr 3) and 1) > 0 && SwordProxy.proxyMoreArgs(
                    arrayOf(isSuccessful, elapsedTime, fileSize),
                    this,
                    2164
                ).isSupported
            ) {
                return
            }

            // The event code is 0 on success and 1 on failure, and the request size is the file
            // size.
            StatReporter.createEvent("ralroza.upload.gallery").let {
                it.code = if (isSuccessful) 0 else 1
                it.setRequestSize(fileSize)
                it.send()
            }
        }

        private fun handleUploadFailed(errorUrl: String = "") {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && ((switches1[269].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(
                    errorUrl,
                    this,
                    2158
                ).isSupported
            ) {
                return
            }

            // Slot and adapter changes are posted to the main thread because upload callbacks may
            // arrive on another thread.
            ThreadUtils2.runOnMainThread {
                val lambdaSwitches = SwordSwitches.switches1
                if (lambdaSwitches != null && (lambdaSwitches[262].toInt() and 1) > 0 && SwordProxy.proxyOneArg(
                        null,
                        this,
                        2097
                    ).isSupported
                ) {
                    return@runOnMainThread
                }


                ToastUtils.showShort(
                    GlobalRuntime.getResources3().getString(R.string.photo_upload_fail)
                )

                // A failed new upload drops its slot. Example: with six non-free slots, removing
                // one leaves 5, none of them free, so a free slot is added back and the grid has 6
                // again.
                if (TextUtils.isEmpty(errorUrl)) {
                    items.remove(galleryItem)
                    if (items.size < maxCount && items.none { it.status == 0 }) {
                        items.add(PhotoItem())
                    }
                    adapter.notifyDataSetChanged()
                } else {
                    // A failed replacement puts the old url back and marks the slot filled again.
                    galleryItem.imageUrl = errorUrl
                    galleryItem.status = 1

                    // indexOf returns -1 if the slot was removed meanwhile (for example by setData
                    // or removePhoto); then only the object changes and no row is refreshed.
                    val index = items.indexOf(galleryItem)
                    if (index >= 0) {
                        adapter.notifyItemChanged(index);
                    }
                }
            }
        }

        private fun handleUploadSucceed(uploadResult: String) {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && ((switches1[269].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(
                    uploadResult,
                    this,
                    2156
                ).isSupported
            ) {
                return
            }

            ThreadUtils2.runOnMainThread {
                val lambdaSwitches = SwordSwitches.switches1
                if (lambdaSwitches != null && ((lambdaSwitches[262].toInt() shr 4) and 1) > 0 && SwordProxy.proxyOneArg(
                        null,
                        this,
                        2101
                    ).isSupported
                ) {
                    return@runOnMainThread
                }

                ToastUtils.showShort(
                    GlobalRuntime.getResources3().getString(R.string.upload_pic_success)
                )


                // The slot takes the url from the upload result and becomes filled, which makes
                // getData return it.
                galleryItem.imageUrl = uploadResult
                galleryItem.status = 1

                val index = items.indexOf(galleryItem)
                if (index >= 0) {
                    adapter.notifyItemChanged(index);
                }

                // The success report carries the channel and page that were passed to
                // addUploadingPhoto or replacePhoto.
                KaraokeProvider.getReporter().photoReporter
                    .reportPhotoUploadSuccess(selectPhotoChannel, fromPage)
            }

        }
    }

    companion object {
        /**
         * Log tag for upload outcomes; the empty-result error log uses its own tag.
         */
        private const val TAG = "GalleryLayout"
    }
}
