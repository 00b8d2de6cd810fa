/*
 * Shows a horizontal strip of photo slots and drives their uploads. The slots live in
 * galleryItems, where each item carries a URL and a status: 0 empty, 1 filled, 2 uploading.
 * setData rebuilds the list. uploadToEmptySlot and replacePhoto mark a slot as uploading and hand
 * the file to the UploadView service. Each upload's UploadCallback later stores the returned URL,
 * or rolls the slot back, on the main thread before refreshing the adapter. removePhoto shifts the
 * remaining slots forward, and scrolling goes through CenterSmoothScroller so the chosen slot
 * lands centered. Most methods first try a SwordProxy call gated by a SwordSwitches bit and return
 * early when it is supported.
 */
package com.tencent.karaoke.module.nearby.ui.nearbyphotoedit

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.file.FileUtils2
import java.io.File
import app.audio.GlobalRuntime
import service.ServiceLocator
import statistic.StatReporter
import app.torlalin.ThreadUtils2
import app.upload6.ProxyUploadCallback
import app.model.UploadView

class NearbyGalleryLayout @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    companion object {
    }

    private val spanCount = 3
    /**
     * Set by replacePhoto and cleared by the next successful upload. While it is set, that success
     * does not auto-scroll to the next slot.
     */
    private var isChangePhoto = false
    /**
     * Backing list shared with the adapter. setData swaps in a new list, so callbacks must look
     * items up by identity rather than keep positions.
     */
    private var galleryItems: ArrayList<NearbyPhotoItem> = java.util.ArrayList()
    /**
     * Starts at 6, the number of empty slots created in init. Changing it later affects only
     * padding and removal logic, not slots that already exist.
     */
    private var maxPhotoNumber = 6
    private var adapter = NearbyGalleryAdapter(context, this@NearbyGalleryLayout)
    /**
     * Upper bound on how many photos may still get an extra empty slot in setData. See the worked
     * case there.
     */
    private var photoThreshold = 6
    /**
     * One scroller instance is reused for every centering request.
     */
    private var smoothScroller = CenterSmoothScroller(context)
    /**
     * Incremented on each centering scroll and decremented on each removal request.
     */
    private var photoCount = 0

    init {
        // galleryItems is still empty here, so this always starts the count at 0.
        photoCount = getData().size

        // Calls RecyclerView's own setAdapter with the adapter field declared above.
        setAdapter(adapter)
        layoutManager = LinearLayoutManager(context).apply { orientation = RecyclerView.HORIZONTAL }
        // Fills the strip with maxPhotoNumber empty slots, which is 6 at construction time.
        for (i in 0 until maxPhotoNumber) {
            galleryItems.add(NearbyPhotoItem())
        }
        adapter.setPhotoList(galleryItems)
        setHasFixedSize(true)
        isNestedScrollingEnabled = true
    }


    /**
     * 查找相册数据中的图片位置
     *
     * @param photoUrl 图片链接
     */
    fun indexOfPhoto(photoUrl: String?): Int {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[162].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(photoUrl, this, 34901)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        if (TextUtils.isEmpty(photoUrl)) {
            return -1
        }
        val size = galleryItems.size
        for (i in 0 until size) {
            if (galleryItems[i].imageUrl == photoUrl) {
                return i
            }
        }
        return -1
    }

    /**
     * 设置相册数量限制
     * @param maxNumber 最大数量限制
     * @param threshold 显示按钮阈值
     */
    fun setPhotoLimits(maxNumber: Int, threshold: Int) {
        // Only stores the limits. The current slots are not resized until the next setData.
        photoThreshold = threshold
        maxPhotoNumber = maxNumber
    }

    /**
     * 兼容新接口上传到可装替换图片
     */
    fun uploadPhoto(
        nearbyPhotoItem: NearbyPhotoItem,
        path: String,
        selectPhotoChannel: Int,
        fromPage: Int,
        replacedPhotoUrl: String? = null
    ) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[161].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf(
                    nearbyPhotoItem,
                    path,
                    selectPhotoChannel,
                    fromPage,
                    replacedPhotoUrl
                ), this, 34889
            )
            if (result.isSupported) {
                return
            }
        }
        // 2：上传中
        nearbyPhotoItem.status = 2
        // A replacement sends the old URL as the UTF-8 bytes of the replace_pic extra. A new
        // upload sends an empty map instead.
        val map: HashMap<String, ByteArray>?
        if (replacedPhotoUrl != null) {
            map = HashMap()
            map["replace_pic"] = replacedPhotoUrl.toByteArray(Charsets.UTF_8)
        } else {
            map = null
        }
        ServiceLocator.getInstance().getService(UploadView::class.java).uploadImage(
            path,
            5,
            603,
            map ?: HashMap(),
            UploadCallback(nearbyPhotoItem, replacedPhotoUrl, selectPhotoChannel, fromPage)
        )
    }

    /**
     * Vertical scrolling is refused in every direction, so vertical gestures are left to the
     * parent.
     */
    override fun canScrollVertically(direction: Int): Boolean {
        return false
    }

    /**
     * Lists the URLs of every non-empty slot in order. Uploading slots (status 2) are included
     * with whatever URL they held before, which for a replacement is still the old URL.
     */
    fun getData(): java.util.ArrayList<String> {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[156].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 34852)
            if (result.isSupported) {
                return result.result as java.util.ArrayList<String>
            }
        }
        val dataList = java.util.ArrayList<String>()
        for (photoItem in galleryItems) {
            // 0：空位
            if (photoItem.status != 0) {
                dataList.add(photoItem.imageUrl)
            }
        }
        return dataList
    }

    fun getMaxPhotoNumber(): Int {
        return maxPhotoNumber
    }

    /**
     * 上传至空白位置
     */
    fun uploadToEmptySlot(uploadImagePath: String, selectPhotoChannel: Int, fromPage: Int) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[157].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf(
                    uploadImagePath,
                    selectPhotoChannel,
                    fromPage
                ), this, 34861
            )
            if (result.isSupported) {
                return
            }
        }
        val size = galleryItems.size
        for (i in 0 until size) {
            if (galleryItems[i].status == 0) {
                val ite = galleryItems[i]
                uploadPhoto(ite, uploadImagePath, selectPhotoChannel, fromPage, null)
                // A full refresh makes the slot's new uploading status visible.
                adapter.notifyDataSetChanged()
                return
            }
        }
    }

    /**
     * 设置数据
     */
    fun setData(dataList: java.util.ArrayList<String>) {
        // Rebuilds the list from scratch and skips empty URLs. Any upload still in flight then
        // holds an item that is no longer in the list, so its indexOf lookup finds -1 and no row
        // is refreshed.
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[154].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(dataList, this, 34837)
            if (result.isSupported) {
                return
            }
        }
        this.galleryItems = java.util.ArrayList()
        for (imageUrl in dataList) {
            if (!TextUtils.isEmpty(imageUrl)) {
                // 1：已填充
                this.galleryItems.add(NearbyPhotoItem(imageUrl, 1))
            }
        }
        // 补足数据
        while (this.galleryItems.size < maxPhotoNumber) {
            this.galleryItems.add(NearbyPhotoItem())
        }

        // Counts the incoming list, including any empty strings that were skipped above.
        val itemCount = dataList.size
        // 是否显示添加按钮
        if (maxPhotoNumber <= itemCount && itemCount < photoThreshold) {
            this.galleryItems.add(NearbyPhotoItem())
        }
        adapter.setPhotoList(this.galleryItems)
        adapter.notifyDataSetChanged()

    }

    /**
     * 设置点击回调
     */
    fun setItemClickListener(onItemClickListener: NearbyGalleryAdapter.OnItemClickListener) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[152].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(onItemClickListener, this, 34823)
            if (result.isSupported) {
                return
            }
        }
        this.adapter.setOnItemClickListener(onItemClickListener)
    }

    fun setItemScrollerCenter(position: Int) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[163].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(position, this, 34908)
            if (result.isSupported) {
                return
            }
        }
        LogUtil.d("NearbyGalleryLayout", "setItemScrollerCenter:$position")
        // Setting a new target and restarting the shared scroller replaces any centering scroll
        // already running.
        smoothScroller.targetPosition = position
        layoutManager?.startSmoothScroll(smoothScroller)
        photoCount++
    }

    /**
     * 替换传入url的图片，url必须在url列表中
     * @param replacedUrl 被替换的url
     */
    fun replacePhoto(
        uploadImagePath: String,
        selectPhotoChannel: Int,
        fromPage: Int,
        replacedUrl: String
    ) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[158].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf(
                    uploadImagePath,
                    selectPhotoChannel,
                    fromPage,
                    replacedUrl
                ), this, 34870
            )
            if (result.isSupported) {
                return
            }
        }
        // Does nothing when replacedUrl is not found, so the URL must already be in the list. The
        // slot keeps its old URL until the callback sets the new one.
        val position = indexOfPhoto(replacedUrl)
        val size = galleryItems.size
        if (position in 0 until size) {
            isChangePhoto = true
            val photoItem = galleryItems[position]
            uploadPhoto(photoItem, uploadImagePath, selectPhotoChannel, fromPage, replacedUrl)
        }
    }

    /**
     * 移除某一张照片
     */
    fun removePhoto(photoUrl: String) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[159].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(photoUrl, this, 34879)
            if (result.isSupported) {
                return
            }
        }
        var i = indexOfPhoto(photoUrl)
        // This is decremented before the index check, so it also drops when the URL is not found.
        photoCount--
        val size = galleryItems.size
        if (i < 0 || i >= size) {
            return
        }

        // 数据前移
        while (i < size - 1) {
            galleryItems[i] = galleryItems[i + 1]
            i++
        }

        // 如果增加过最大值，移除
        if (size > maxPhotoNumber) {
            galleryItems.removeAt(size - 1)
        } else {
            galleryItems[size - 1] = NearbyPhotoItem()
        }

        // 跳转到最后
        setItemScrollerCenter(getData().size)
        adapter.notifyDataSetChanged()
    }

    /**
     * An inner class, so it reads and updates the outer gallery's list, adapter and isChangePhoto.
     * A null replacedUrl means the upload went to an empty slot.
     */
    inner class UploadCallback(
        private val mGalleryItem: NearbyPhotoItem,
        private val replacedUrl: String?,
        private val selectPhotoChannel: Int,
        private val fromPage: Int
    ) : ProxyUploadCallback() {

        /**
         * Taken when uploadPhoto builds the callback, right before the upload is requested, so
         * cost times cover the whole upload.
         */
        private val startTime = System.currentTimeMillis()
        override fun onProxyUploadError(
            filePath: String,
            errorCode: Int,
            errorMsg: String?,
            bundle: Bundle?
        ) {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[150].toInt() shr 7 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf(filePath, errorCode, errorMsg, bundle), this, 34808)
                if (result.isSupported) {
                    return
                }
            }
            LogUtil.i(
                "NearbyGalleryLayout",
                "onUploadError, errorCode: $errorCode, errorMsg: $errorMsg"
            )
            val costTime = System.currentTimeMillis() - startTime
            reportUpload(false, costTime, FileUtils2.getSize(File(filePath)))
            // The empty string tells notifyUploadFailed to discard the slot rather than restore an
            // old URL.
            notifyUploadFailed(replacedUrl ?: "")
        }

        override fun onProxyUploadProgress(filePath: String, current: Long, total: Long) {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[148].toInt() shr 1 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf(filePath, current, total), this, 34786)
                if (result.isSupported) {
                    return
                }
            }
        }

        override fun onProxyUploadSucceed(filePath: String, result: Any?) {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[149].toInt() shr 1 and 1) > 0) {
                val result1 = SwordProxy.proxyMoreArgs(arrayOf(filePath, result), this, 34794)
                if (result1.isSupported) {
                    return
                }
            }
            val costTime = System.currentTimeMillis() - startTime
            val uploadPhotoUrl = ServiceLocator.getInstance().getService(
                UploadView::class.java
            ).getSongIdFromResult(result)
            // A success without a usable URL is handled as a failure. No upload statistic is sent
            // in that case.
            if (TextUtils.isEmpty(uploadPhotoUrl)) {
                LogUtil.e("NearbyGalleryLayout", "uploadPhotoUrl is null, uploadPhotoUrl: $uploadPhotoUrl")
                notifyUploadFailed(replacedUrl ?: "")
                return
            }
            LogUtil.i("NearbyGalleryLayout", "onUploadSucceed $uploadPhotoUrl")
            reportUpload(true, costTime, FileUtils2.getSize(File(filePath)))
            uploadPhotoUrl?.let { notifyUploadSuccess(it) }
        }

        private fun reportUpload(success: Boolean, costTime: Long, size: Long) {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[153].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf(success, costTime, size), this, 34830)
                if (result.isSupported) {
                    return
                }
            }
            // Sends an upload event with code 0 for success and 1 for failure, plus the local file
            // size.
            val event = StatReporter.createEvent("ralroza.upload.gallery")
            event.code = if (success) 0 else 1
            event.requestSize = size
            event.send()
        }

        /**
         * 上传失败回调
         */
        private fun notifyUploadFailed(replacedUrl: String = "") {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[152].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(replacedUrl, this, 34822)
                if (result.isSupported) {
                    return
                }
            }
            // The rollback runs on the main thread because it changes the adapter's list and
            // notifies views.
            ThreadUtils2.runOnMainThread(object : () -> Unit {
                override fun invoke() {
                    val switches = SwordSwitches.switches15
                    if (switches != null && (switches[144].toInt() shr 6 and 1) > 0) {
                        val result = SwordProxy.proxyOneArg(null, this, 34759)
                        if (result.isSupported) {
                            return
                        }
                    }
                    ToastUtils.showShort(GlobalRuntime.getResources3().getString(R.string.photo_upload_fail))
                    // An empty replacedUrl means the upload had no old photo behind it.
                    if (TextUtils.isEmpty(replacedUrl)) {
                        // 上传失败，删除上传框
                        galleryItems.remove(mGalleryItem)
                        // After removing the failed slot, an empty slot is re-added at the end
                        // only when the list is under the maximum and no other empty slot is left.
                        // For example, 5 filled slots plus 1 failed slot become 5 filled slots
                        // plus 1 new empty slot.
                        if (galleryItems.size < maxPhotoNumber && galleryItems.none { it.status == 0 }) {
                            galleryItems.add(NearbyPhotoItem())
                        }
                        adapter.notifyDataSetChanged()

                    } else {
                        // 上传失败，变成可替换模式
                        mGalleryItem.imageUrl = replacedUrl
                        mGalleryItem.status = 1
                        val position = galleryItems.indexOf(mGalleryItem)
                        if (position >= 0) {
                            adapter.notifyItemChanged(position)
                        }
                    }
                }
            }
            )
        }


        /**
         * 上传成功回调
         */
        private fun notifyUploadSuccess(imageUrl: String) {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[151].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(imageUrl, this, 34814)
                if (result.isSupported) {
                    return
                }
            }
            // Updates the item and adapter on the main thread, then reports the channel and page
            // the photo came from.
            ThreadUtils2.runOnMainThread(object : () -> Unit {
                override fun invoke() {
                    val switches = SwordSwitches.switches15
                    if (switches != null && (switches[146].toInt() shr 2 and 1) > 0) {
                        val result = SwordProxy.proxyOneArg(null, this, 34771)
                        if (result.isSupported) {
                            return
                        }
                    }
                    ToastUtils.showShort(GlobalRuntime.getResources3().getString(R.string.upload_pic_success))
                    mGalleryItem.imageUrl = imageUrl
                    mGalleryItem.status = 1
                    // Looked up by identity because the slot may have moved, or left the list
                    // entirely through removePhoto or setData.
                    val position = galleryItems.indexOf(mGalleryItem)
                    if (position >= 0) {
                        adapter.notifyItemChanged(position)
                    }
                    LogUtil.d("NearbyGalleryLayout", "onUploadSuccess position:$position")
                    // After a new photo, the strip centers the next slot only for indices below
                    // the literal 6, not maxPhotoNumber, and never after a replacement.
                    if (position + 1 < 6 && !isChangePhoto) {
                        setItemScrollerCenter(position + 1)
                    }
                    LogUtil.d("NearbyGalleryLayout", "isChangePhoto:$isChangePhoto")
                    // Cleared on every success, so a replacement suppresses at most one
                    // auto-scroll.
                    isChangePhoto = false
                    KaraokeProvider.getReporter().photoReporter.reportPhotoUploadSuccess(selectPhotoChannel, fromPage)
                }
            }
            )
        }
    }
}
