/*
 * Shares one item to a chosen channel. share starts a main-thread coroutine that sends videos to a
 * host activity through an intent and sends everything else through shareItemSuspend. An image
 * share first builds a ShareParamBean, whose image, link, comment and thumbnail come from
 * suspending steps that wrap callback APIs in CompletableDeferred values: image download,
 * short-link lookup, image preloading and video-id loading. The bean is then routed by channel
 * number to a platform helper, with a result dispatcher around one ShareCaller. The object keeps
 * process-wide state: the current short-link helper, the pending short-link result and a released
 * flag. release clears that state and completes any pending short link with nulls, so a suspended
 * lookup resumes.
 */
package com.tencent.karaoke.module.share.shareBusiness

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Base64
import android.view.ViewGroup
import android.widget.ImageView
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.ShareImageConfig
import com.tencent.karaoke.common.ui.BaseHostActivity
import com.tencent.karaoke.module.share.helper.TikTokShareHelper
import com.tencent.karaoke.module.share.helper.WhatsAppShareHelper
import com.tencent.karaoke.module.share.helper.WhatsAppStatusShareHelper
import com.tencent.karaoke.module.share.util.ShareUtil
import com.tencent.karaoke.util.CameraUtil
import com.tencent.karaoke.util.StringUtil as TextUtil
import com.tencent.lib_share.helper.InstagramShareHelper
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel
import com.lordaren.base.util.NetworkUtils
import com.lordaren.base.util.StorageUtils
import com.lordaren.base.util.ToastUtils
import com.cynora.interface_.share.ShareOuterClass.GetDownLinkRsp
import com.belrinor.singpal.R
import app.imageloader.ImageLoader
import java.io.File
import java.lang.ref.WeakReference
import kotlin.Pair
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import statistic.StatReporter as MonitorReporter
import share.ShareResultListener as ShareCaller
import share.ShareAction as ShareLoadVidInterface
import share2.ShareView as ShareCallbackHelper
import share2.ShortLinkLoader as ShortLinkHelper
import app.share.ShareParamBean
import app.share2.ShareServiceHolder
import app.share2.ShareServiceImpl

object ShareManager {

    /**
     * Only release assigns this field in this object, setting it to null after detaching its
     * callback.
     */
    internal var shareCallback: ShareCallbackHelper? = null
    /**
     * Holds the ShortLinkHelper of the latest handleWhatsAppShare call, so release can detach its
     * callback and release it.
     */
    private var whatsAppHelper: ShortLinkHelper? = null
    /**
     * The deferred of the latest short-link request, kept so release can complete it with (null,
     * null); only the newest request is held here.
     */
    private var pendingShortLink: CompletableDeferred<Pair<String?, GetDownLinkRsp?>>? = null
    /**
     * Set to true by release and never set back to false in this object; isReleasedState exposes
     * it.
     */
    private var isReleased: Boolean = false
    /**
     * Channels for which getLinkUrl waits for a short link before returning; for example channel 8
     * waits and channel 3 does not.
     */
    private val shortLinkChannels = setOf(9, 7, 8, 17)
    /**
     * Read only through getDirectShareChannels.
     */
    private val directShareChannels = setOf(6, 10, 18)

    /**
     * getImageUrl and processFbStoryImage catch this from downloadImage; the first falls back to
     * the default image, the second leaves the uri unset.
     */
    class ShareDownloadException(errorMsg: String): Exception(errorMsg)
    /**
     * shareVideo catches this from loadVideoUrl and then returns false.
     */
    class LoadVideoException(errorMsg: String): Exception(errorMsg)

    /**
     * isFromWhatsAppPage compares frompage with this text to choose the red-packet card for
     * channels 8 and 17.
     */
    private const val whatsapp_page = "5410"


    /**
     * Each helper's callback is cleared before the helper is released, so a result that arrives
     * during teardown is not delivered. The pending deferred is completed last, so a coroutine
     * suspended in handleWhatsAppShare resumes with (null, null) instead of waiting. complete has
     * no effect if the real result already arrived.
     */
    fun release() {
        isReleased = true
        shareCallback?.also {
            it.setCallback(null)
            it.release()
        }
        whatsAppHelper?.also {
            it.setCallback(null)
            it.release()
        }
        shareCallback = null
        whatsAppHelper = null
        pendingShortLink?.complete(Pair(null, null))
        pendingShortLink = null
    }

    /**
     * Reports the task id under a fixed event key; callers outside this object reach it only
     * through callNotifyMixImageResult.
     */
    private fun notifyMixImageResult(taskId: Int){
        MonitorReporter.report("ralroza.mix.image.result", taskId)
    }

    /** Whether release has run, as the WhatsApp card images ask before rendering. */
    fun isReleasedState() = isReleased

    /** notifyMixImageResult, as the WhatsApp card images report their result. */
    fun callNotifyMixImageResult(taskId: Int) = notifyMixImageResult(taskId)

    /** The private steps under the names that shareItemSuspend and generateShareParamBeanBody call. */
    internal fun getDirectShareChannels() = directShareChannels
    internal fun callShareCopyLink(activityRef: WeakReference<Activity>, shareItem: ShareItemParcel) = shareCopyLink(activityRef, shareItem)
    internal suspend fun callShareVideo(activityRef: WeakReference<Activity>, shareItem: ShareItemParcel, onShareComplete: () -> Unit) =
        shareVideo(activityRef, shareItem, onShareComplete)
    internal suspend fun callShareImage(activityRef: WeakReference<Activity>, shareItem: ShareItemParcel, imageContainer: ViewGroup?, onShareComplete: () -> Unit) =
        shareImage(activityRef, shareItem, imageContainer, onShareComplete)
    internal suspend fun callGetImageUrl(shareItem: ShareItemParcel, layout: ViewGroup?) = getImageUrl(shareItem, layout)
    internal suspend fun callGetLinkUrl(shareItem: ShareItemParcel) = getLinkUrl(shareItem)
    internal suspend fun callProcessFbStoryImage(shareItem: ShareItemParcel, shareParamBean: ShareParamBean) =
        processFbStoryImage(shareItem, shareParamBean)

    /**
     * Returns true as soon as the coroutine is launched, before any work runs, so the return value
     * never reflects whether the share succeeded. Success and failure arrive through ShareCaller
     * and onShareComplete. The scope is not tied to the activity's lifecycle, so each step reads
     * the activity from the WeakReference and stops or reports failure if it is gone.
     */
    fun share(
        activityRef: WeakReference<Activity>,
        shareItem: ShareItemParcel,
        imageContainer: ViewGroup?,
        onShareComplete: () -> Unit,
    ): Boolean {
        CoroutineScope(Dispatchers.Main).launch {
            // isVideo alone picks the path: video items skip building the ShareParamBean.
            if (shareItem.isVideo) {
                shareVideo(activityRef, shareItem, onShareComplete)
            } else {
                shareItemSuspend(shareItem, activityRef, onShareComplete, imageContainer)
            }
        }
        return true
    }

    /**
     * Does nothing when the activity is gone or the link is empty, and shows no toast in either
     * case. Otherwise it puts the link on the clipboard under the label copy_message and shows the
     * copied toast.
     */
    private fun shareCopyLink(activityRef: WeakReference<Activity>, shareItem: ShareItemParcel) {
        LogUtil.d("ShareManager","shareCopyLink")
        val activity = activityRef.get() ?: return
        if (TextUtil.isEmpty(shareItem.shareLinkUrl)) return
        val clip = Global.getSystemService("clipboard") as ClipboardManager
        clip.setPrimaryClip(ClipData.newPlainText("copy_message", shareItem.shareLinkUrl))
        ToastUtils.show(R.string.already_copy_url)
    }

    private suspend fun shareImage(
        activityRef: WeakReference<Activity>,
        shareItem: ShareItemParcel,
        imageContainer: ViewGroup?,
        onShareComplete: () -> Unit,
    ) {
        LogUtil.d("ShareManager","shareImage-> $shareItem")
        // The bean is built before the activity is checked, so the image download and the
        // short-link wait run even when the activity is already gone. The failure is reported
        // afterwards with code -1.
        val shareParamBean = generateShareParamBean(shareItem, imageContainer)
        val shareCaller = ShareCaller(shareItem, onShareComplete)
        val activity = activityRef.get()
        if (activity == null) {
            ToastUtils.showText(Global.getResources().getString(R.string.share_fail))
            shareCaller.call(-1, shareParamBean.channel)
            return
        }
        // Each channel wraps the same ShareCaller in its own dispatcher class. For a channel not
        // listed here, such as 1 or 2, the else branch runs and ShareCaller is never called.
        when (shareParamBean.channel) {
            3 -> {
                LogUtil.d("ShareManager","Facebook")
                // Channel 3 is the only channel that checks the network before handing off.
                if (!NetworkUtils.isNetworkAvailable()) {
                    LogUtil.w("ShareManager", "network unavailable")
                    ToastUtils.show(R.string.network_unavailable)
                    shareCaller.call(-1, shareParamBean.channel)
                    return
                }
                // The helper class and method are passed as plain strings, which the compiler does
                // not check. Channels 4, 18, 19 and 24 are routed the same way.
                ShareServiceImpl.invokeShareHelper("com.tencent.karaoke.module.share.helper.FacebookShareHelper","share", activity, shareParamBean, ShareImageResultDispatcher2(shareCaller))
            }

            4 ->{
                ShareServiceImpl.invokeShareHelper("com.tencent.karaoke.module.share.helper.TwitterShareHelper","share", activity, shareParamBean, ShareImageResultDispatcher5(shareCaller))
            }

            7 -> {
                WhatsAppShareHelper.shareWhatsApp2(activity, shareParamBean, ShareImageResultDispatcher8(shareCaller))
            }
            // Channels 8 and 17 use the same helper and the same dispatcher class.
            8, 17 -> {
                WhatsAppStatusShareHelper.share(activity, shareParamBean, ShareImageResultDispatcher7(shareCaller))
            }
            9 -> {
                TikTokShareHelper.share(activity, shareParamBean, ShareImageResultDispatcher9(shareCaller))
            }
            18 -> {
                ShareServiceImpl.invokeShareHelper("com.tencent.karaoke.module.share.helper.FaceBookStoryShareHelper","shareFbStory", activity, shareParamBean, ShareImageResultDispatcher3(shareCaller))
            }
            19 -> {
                ShareServiceImpl.invokeShareHelper("com.tencent.karaoke.module.share.helper.FacebookShareHelper","shareFbGroup", activity, shareParamBean, ShareImageResultDispatcher4(shareCaller))
            }

            20 -> {
                InstagramShareHelper.shareImageText(activity, shareParamBean, ShareImageResultDispatcher12(shareCaller))
            }
            21 -> {
                InstagramShareHelper.shareText(activity, shareParamBean, ShareImageResultDispatcher13(shareCaller))
            }

            22 -> {
                TikTokShareHelper.shareImageText(activity, shareParamBean, ShareImageResultDispatcher10(shareCaller))
            }

            23 -> {
                TikTokShareHelper.shareText(activity, shareParamBean, ShareImageResultDispatcher11(shareCaller))
            }

            24 ->{
                ShareServiceImpl.invokeShareHelper("com.tencent.karaoke.module.share.helper.TwitterShareHelper","shareImageText", activity, shareParamBean, ShareImageResultDispatcher6(shareCaller))
            }

            else -> {
                // do nothing
            }
        }


    }

    /**
     * Fills the fields that need no I/O on the caller's dispatcher, then does the image, link,
     * story-image and thumbnail work on the IO dispatcher. It returns only after all of that is
     * done.
     */
    private suspend fun generateShareParamBean(
        shareItem: ShareItemParcel,
        layout: ViewGroup?,
    ): ShareParamBean {
        val shareBean = ShareParamBean()
        shareBean.channel = shareItem.shareChannel
        shareBean.title = shareItem.title?:""
        shareBean.content = getShareComment(shareItem)
        // A non-empty fbStoryDeepLink takes precedence over shareLinkUrl; shareVideo applies the
        // same rule to its share_fb_story_link_url extra.
        shareBean.fbStoryLinkUrl = if (!TextUtil.isEmpty(shareItem.fbStoryDeepLink)) shareItem.fbStoryDeepLink else shareItem.shareLinkUrl
        withContext(Dispatchers.IO) {
            // The image (its URL and local uri), the link and channel 18's story images, side by side.
            generateShareParamBeanBody(shareItem, shareBean, layout)

            // Only channels 2 and 11 produce thumbnail bytes. For any other channel getThumbData
            // returns null and thumbData keeps the bean's default.
            getThumbData(shareItem.shareChannel, shareItem.imageUrl)?.also {
                LogUtil.d("ShareManager","setThumbData aa")
                shareBean.thumbData = it
                LogUtil.d("ShareManager","setThumbData bb")
            }
        }
        LogUtil.d("ShareManager","generateShareParamBean complete $shareBean")
        return shareBean
    }

    /**
     * Each of the two images is handled by its prefix. An http(s) URL is downloaded to a local
     * file and turned into a uri with CameraUtil.generateUri. A data: URL is decoded to a Bitmap
     * in memory. Any other value is ignored. A failed download is only printed and leaves the
     * field unset. The background is handled before the sticker.
     */
    private suspend fun processFbStoryImage(shareItemParcel: ShareItemParcel, shareParamBean: ShareParamBean, ){
        LogUtil.d("ShareManager","processFbStoryImage")
        var backgroundImage = shareItemParcel.backgroundImage
        var stickerImage = shareItemParcel.stickerImage

        if (!TextUtil.isEmpty(backgroundImage)) {
            LogUtil.d("ShareManager","processFbStoryImage backgroundImage")
            // startsWith("http") also matches https URLs.
            if (backgroundImage.startsWith("http")) {
                try {
                    val s = downloadImage(shareItemParcel.backgroundImage)
                    if (!TextUtil.isEmpty(s)) shareParamBean.fbStoryImageUri = CameraUtil.generateUri(Global.getContext(),(File(s)))
                } catch (e : ShareDownloadException){
                    e.printStackTrace()
                }
            }else if(backgroundImage.startsWith("data:") ){
                // The decoded bitmap is stored as is, so the field gets null when decoding fails.
                val bitmap = decodeBase64Bitmap(backgroundImage)
                shareParamBean.bitmap = bitmap
            }

        }

        if(!TextUtil.isEmpty(stickerImage)){
            LogUtil.d("ShareManager","processFbStoryImage stickerImage")
            if (stickerImage.startsWith("http")) {
                try {
                    val s = downloadImage(shareItemParcel.stickerImage)
                    if (!TextUtil.isEmpty(s)) shareParamBean.fbStoryVideoUri = CameraUtil.generateUri(Global.getContext(),(File(s)))
                } catch (e : ShareDownloadException){
                    e.printStackTrace()
                }
            }else if(stickerImage.startsWith("data:")){
                val bitmap = decodeBase64Bitmap(stickerImage)
                // A data: sticker is stored in thumbnail.
                shareParamBean.thumbnail = bitmap
            }
        }

    }

    /**
     * Takes the second comma-separated piece, as in a data URL of the form
     * data:image/png;base64,payload, and decodes it with Base64.DEFAULT. A piece shorter than 2
     * characters returns null. Malformed base64 throws IllegalArgumentException, which is printed,
     * and the method returns null. Bytes that are not an image make BitmapFactory return null.
     */
    private fun decodeBase64Bitmap(bitmapData: String): Bitmap? {
        val split = bitmapData.split(",")
        var bitmapData = split[1]
        var result: Bitmap? = null
        if (bitmapData.length < 2) return null

        try {
            var decodedString: ByteArray? = null
            decodedString = Base64.decode(bitmapData, Base64.DEFAULT)
            result = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Returns a rendered card path, a remote URL, a local file path or an empty string. Channel 3
     * reads fbImageUrl instead of imageUrl, so channel 3 with an empty fbImageUrl returns "" even
     * when imageUrl is set.
     */
    private suspend fun getImageUrl(shareItem: ShareItemParcel, layout: ViewGroup?): String {
        var imageUrl = shareItem.imageUrl
        var uri = ""
        try {
            LogUtil.d("ShareManager","getImageUri start")
            when(shareItem.shareChannel){
                3 -> {
                    imageUrl = shareItem.fbImageUrl
                }

                8 -> {
                    if (layout != null) {
                        // The UGC card takes precedence over the red-packet card. When neither
                        // applies, uri stays empty and the method falls through to the download
                        // below.
                        uri = if (hasUgcMask(shareItem)) getWhatsAppUgcImage(shareItem, layout)
                        else if (isFromWhatsAppPage(shareItem)) getWhatsAppRedPacketImage(shareItem, layout)
                        else ""
                    }
                }
                17 -> {
                    if (layout != null) {
                        uri = if (hasUgcMask(shareItem)) getWhatsAppUgcImage(shareItem, layout)
                        else if (isFromWhatsAppPage(shareItem)) getWhatsAppRedPacketImage(shareItem, layout)
                        else ""
                    }
                }

            }
        }catch (e: Exception){
            // A failure while rendering a card is only logged, and the method falls back to the
            // image URL path.
            LogUtil.d("ShareManager","getImageUri error ${e.message}")
        }

        LogUtil.d("ShareManager","imageUrl $imageUrl")
        if (!TextUtil.isEmpty(uri)) return uri
        if (TextUtil.isEmpty(imageUrl)) return ""
        // Channel 1 gets the remote URL itself and never a local file.
        if (1 == shareItem.shareChannel) return imageUrl

        // Every other channel gets a local path, either cached or freshly downloaded. A failed
        // download yields ShareImageConfig.getDefaultImage() instead.
        uri = try {
            downloadImage(imageUrl)
        }catch (e : ShareDownloadException){
            e.printStackTrace()
            ShareImageConfig.getDefaultImage()
        }
        return uri
    }

    /**
     * For channels 7, 8, 9 and 17 it suspends until the short link arrives, or until release
     * completes it with nulls, and stores the link and the response on the item. Other channels
     * skip that step. Any exception is logged, the item's shareLinkUrl is still returned, and a
     * null link becomes an empty string.
     */
    private suspend fun getLinkUrl(shareItem: ShareItemParcel): String {
        try {
            if (shareItem.shareChannel in shortLinkChannels) {
                val downShareUrlAndRsp = handleWhatsAppShare(shareItem)
                LogUtil.e("ShareManager", "getShotLink  $downShareUrlAndRsp")
                val downShareUrl = downShareUrlAndRsp.first
                // setShortShareLinkUrl receives null when the response or its shortUrl is null.
                shareItem.setShortShareLinkUrl(downShareUrl)
                shareItem.downLinkShareRsp = downShareUrlAndRsp.second
            }
        } catch (e: Exception) {
            LogUtil.e("ShareManager", "getLinkUrl error $e")
        }
        LogUtil.e("ShareManager", "getLinkUrl  ${shareItem.shareLinkUrl}")

        return shareItem.shareLinkUrl?:""
    }

    /**
     * This replaces any previous helper held in whatsAppHelper and suspends until its listener
     * fires or release runs, with no timeout here. The request uses originShareLinkUrl, not
     * shareLinkUrl. A null response gives a null first element.
     */
    suspend fun handleWhatsAppShare(shareItem: ShareItemParcel): Pair<String?, GetDownLinkRsp?> {
        val shareLinkUrl = shareItem.originShareLinkUrl
        LogUtil.d("ShareManager", "handleWhatsAppShare channel=${shareItem.shareChannel} shareLinkUrl=$shareLinkUrl")
        val deferred = CompletableDeferred<Pair<String?, GetDownLinkRsp?>>()
        // Stored before the request starts, so a release during the wait completes this same
        // deferred.
        pendingShortLink = deferred

        whatsAppHelper = ShortLinkHelper().also {
            it.setCallback {rsp, rsp2->
                LogUtil.i("ShareManager", "getShotLink complete ${rsp?.shortUrl}")
                // complete takes effect only once, so a callback arriving after release, or a
                // repeated callback, does not change the value already returned.
                deferred.complete(Pair(rsp?.shortUrl, rsp2))
                LogUtil.d("ShareManager","getShotLink complete xx")
            }
        }
        // The callback is set before loadLink, so a result delivered during loadLink itself is
        // still caught.
        whatsAppHelper?.loadLink(shareItem.shareChannel, shareLinkUrl)
        return deferred.await()
    }

    /**
     * Channels other than 2 and 11 return null without loading anything. For those two channels
     * the image is preloaded through ImageLoader and its bytes are awaited. A result over 32768
     * bytes is decoded, scaled to 100 by 100 and re-encoded as PNG. For example, 40000 bytes are
     * shrunk, while 30000 bytes are returned as loaded.
     */
    private suspend fun getThumbData(shareType: Int, imageUrl: String): ByteArray? {
        LogUtil.d("ShareManager", "setThumbData")
        var thumbData: ByteArray? = null
        if (shareType == 2 || shareType == 11) {
            val deferred = CompletableDeferred<ByteArray?>()
            ImageLoader.getInstance().preloadImage(Global.getApplication(), imageUrl, null, ImageLoadCallback(deferred))
            thumbData = deferred.await()
            if (thumbData != null) {
                LogUtil.d("ShareManager", "shareItem.thumbData.length):" + thumbData.size)
                if (thumbData.size > 32768) //超过32K进行发送压缩
                {
                    //数据过大的进行压缩处理
                    try {
                        val originBitmap = BitmapFactory.decodeByteArray(thumbData, 0, thumbData.size)
                        val newBitmap = Bitmap.createScaledBitmap(originBitmap, 100, 100, true)
                        // createScaledBitmap may return the source itself when it is already 100
                        // by 100. In that case the plain compressToPng is used; any other result
                        // goes through compressToPngAndRecycle.
                        thumbData = if (newBitmap == originBitmap) {
                            ShareUtil.compressToPng(newBitmap)
                        } else {
                            ShareUtil.compressToPngAndRecycle(newBitmap, true)
                        }
                    } catch (e2: OutOfMemoryError) {
                        // Running out of memory while decoding or scaling shows a toast and
                        // returns null, so the bean gets no thumbnail.
                        LogUtil.e("ShareManager", "invite:OutOfMemoryError")
                        ToastUtils.show(R.string.sharefail_photo_load_fail)
                        return null
                    }
                }
            }
        }
        return thumbData
    }


    /**
     * Fully qualified so that the call reaches the package-level function of the same name rather
     * than this member. It runs on the Main dispatcher because it works with the view group.
     */
    private suspend fun getWhatsAppRedPacketImage(shareItem: ShareItemParcel, layout: ViewGroup?): String {
        if (layout == null) return ""
        return withContext(Dispatchers.Main) {
            com.tencent.karaoke.module.share.shareBusiness.getWhatsAppRedPacketImage(layout, shareItem)
        }
    }

    private suspend fun getWhatsAppUgcImage(shareItemParcel: ShareItemParcel, layout: ViewGroup?): String {
        if (layout == null) return ""
        return withContext(Dispatchers.Main) {
            // Fully qualified for the same reason as the red-packet call, and also run on the Main
            // dispatcher.
            com.tencent.karaoke.module.share.shareBusiness.getWhatsAppUgcImage(layout, shareItemParcel)
        }
    }

    /**
     * Returns false when the activity is gone, when there is no vid and no loader, or when loading
     * the vid fails. Otherwise it returns true once the host activity is started, whatever the
     * user then does. The activity is cast to BaseHostActivity without a check, so it must be one.
     */
    private suspend fun shareVideo(
        shareActivityRef: WeakReference<Activity>,
        shareItem: ShareItemParcel,
        onShareComplete: () -> Unit
    ): Boolean {
        val activity = shareActivityRef.get() ?: return false
        // Off Wi-Fi, only a tip is shown and the share continues.
        if (!NetworkUtils.isWifi()) {
            ToastUtils.show(R.string.share_download_no_wifi_tips)
        }
        if(shareItem.vid == null){
            val loadVideo = shareItem.shareLoadVidInterface
            if(loadVideo == null){
                LogUtil.d("ShareManager", "share instagram or youtube need vid or vid loader listener")
                return false
            }
            try {
                // The loaded vid is written back onto the item, so it reaches the intent extras
                // below.
                shareItem.vid = loadVideoUrl(loadVideo, shareItem.shareChannel)
            }catch (e: LoadVideoException){
                e.printStackTrace()
                return false
            }

        }
        Intent().run {
            action = "share_video"
            // Inside Bundle.run, putExtras resolves to the enclosing Intent, which copies this
            // bundle into the intent.
            Bundle().run {
                putBoolean("is_video", shareItem.isVideo)
                putInt("share_channel_id", shareItem.shareChannel)
                putString("image_url", shareItem.imageUrl)
                putString("vid", shareItem.vid)
                putString("ugc_id", shareItem.ugcId)
                putString("opus_name", shareItem.title)
                putString("share_fb_story_link_url", if (!TextUtil.isEmpty(shareItem.fbStoryDeepLink)) shareItem.fbStoryDeepLink else shareItem.shareLinkUrl)

                putExtras(this)
            }
            (activity as BaseHostActivity).startActivityForResult(this) { resultCode, data ->
                val shareCaller = ShareCaller(shareItem, onShareComplete)
                // RESULT_OK reports 0 and runs onShareComplete. Any other code, including a
                // cancel, reports -1.
                when(resultCode){
                    Activity.RESULT_OK -> {
                        shareCaller.call(0, shareItem.shareChannel)
                        onShareComplete.invoke()
                    }
                    else -> {
                        shareCaller.call(-1, shareItem.shareChannel)
                    }
                }
            }
        }
        return true
    }


    /**
     * True when ugcMask is positive and shareFromPage is not 6599. getImageUrl checks this before
     * isFromWhatsAppPage, so an item that meets both conditions gets the UGC card.
     */
    private fun hasUgcMask(shareItem: ShareItemParcel) = shareItem.ugcMask > 0 && shareItem.shareFromPage != 6599
    private fun isFromWhatsAppPage(shareItem: ShareItemParcel) = TextUtil.isEqual(shareItem.frompage, whatsapp_page)

    /**
     * A failed load or an empty vid makes await throw LoadVideoException (VideoIdCallback).
     */
    private suspend fun loadVideoUrl(
        shareLoadVidInterface: ShareLoadVidInterface,
        shareChannel: Int
    ) : String {
        val result = CompletableDeferred<String>()
        // Suspends until the loader answers through VideoIdCallback; there is no timeout here.
        shareLoadVidInterface.share(shareChannel, VideoIdCallback(result))
        return result.await()
    }

    /**
     * Files are cached in the share directory under the URL's hashCode, so a second call with the
     * same URL returns the existing path without downloading. For example, a URL whose hashCode is
     * -12345 maps to share/-12345.jpeg.
     */
    private suspend fun downloadImage(imageUrl: String): String {
        LogUtil.d("ShareManager","downloadImage")
        val result = CompletableDeferred<String>()
        val savePath = StorageUtils.getDirectory(Global.getContext(),
            "${File.separator}share",
            false) +
                File.separator +
                "${imageUrl.hashCode()}.jpeg"
        if (File(savePath).exists()) return savePath
        // The await resumes when ShareDownloadCallback completes the deferred; callers catch
        // ShareDownloadException from it.
        ShareServiceHolder.service?.beginDownload(savePath, imageUrl, ShareDownloadCallback(result, savePath))
        LogUtil.d("ShareManager"," start downloadImage")
        return result.await()
    }

    /**
     * Chooses the template by shareFrom and replaces each null nickname, title or content with an
     * empty string. For example, shareFrom 14 with the title Night gives "Night---" followed by
     * the party_share_desc text, and shareFrom 2 with null content gives "".
     */
    private fun getShareComment(shareItem: ShareItemParcel): String {
        var shareComment = Global.getResources().getString(R.string.default_messenger_share_comment)
        when (shareItem.shareFrom) {
            7, 13 -> {
                shareComment = String.format(
                    Global.getResources().getString(R.string.default_album_share_comment),
                    shareItem.nickName ?: "",
                    shareItem.title ?: ""
                )
            }

            10 -> {
                shareComment = String.format(
                    Global.getResources().getString(R.string.live_room_share_sina_dialog_title),
                    shareItem.nickName ?: ""
                )
            }

            4 -> {
                shareComment = Global.getResources().getString(R.string.invite_dialog_hint)
            }

            2 -> {
                shareComment = shareItem.content ?: ""
            }

            14 -> {
                shareComment = (shareItem.title ?: "") + "---" + Global.getResources()
                    .getString(R.string.party_share_desc)
            }

            else -> {
                // The default template is filled with the nickname first and then the title.
                shareComment = String.format(
                    shareComment,
                    shareItem.nickName ?: "",
                    shareItem.title ?: ""
                )
            }
        }
        return shareComment
    }

}
