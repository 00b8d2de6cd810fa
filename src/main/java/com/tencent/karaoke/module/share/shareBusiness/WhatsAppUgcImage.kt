/*
 * Produces a saved image path for a WhatsApp UGC share. It installs a ShareBitmapLoader as
 * ShareManager.shareCallback and then runs attach, bind and loadAvatar, in that order. It then
 * waits on a deferred that the save callback completes. On success the path is returned. On a save
 * failure, or if ShareManager was already released on entry, the result is an empty string. The
 * finally block always calls ShareManager.release().
 */
package com.tencent.karaoke.module.share.shareBusiness

import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel
import kotlinx.coroutines.CompletableDeferred
import share2.ImageSaveCallback
import share2.ShareBitmapLoader

/**
 * 获取whatsAPP图片
 *
 */
suspend fun getWhatsAppUgcImage(
    container: ViewGroup,
    shareItem: ShareItemParcel
): String {
    var imageUri = ""
    // An already released ShareManager short-circuits to the empty result before any loader is
    // made.
    if (ShareManager.isReleasedState()) {
        return imageUri
    }
    val deferred = CompletableDeferred<String>()
    LogUtil.d("ShareManager", "getWhatsAppUgcImage")
    ShareManager.shareCallback = ShareBitmapLoader()
    ShareManager.shareCallback?.setCallback(object : ImageSaveCallback {
        override fun onSaveSuccess(imagePath: String) {
            ShareManager.callNotifyMixImageResult(0)
            LogUtil.d("ShareManager", "getWhatsAppUgcImage onLoadImageSuccess $imagePath")
            deferred.complete(imagePath)
        }

        // Completing exceptionally makes the await below throw, so control goes to the catch block
        // and the result stays empty.
        override fun onSaveFailed(code: Int, message: String) {
            ShareManager.callNotifyMixImageResult(0)
            LogUtil.d("ShareManager", "getWhatsAppUgcImage onLoadImageFailed $message")
            deferred.completeExceptionally(Exception(message))
        }
    })
    ShareManager.shareCallback?.attach(container)
    ShareManager.shareCallback?.bind(shareItem)
    ShareManager.shareCallback?.loadAvatar()
    try {
        imageUri = deferred.await()
    } catch (e: Exception) {
        LogUtil.e("ShareManager", "getWhatsAppRedPacketImage error: ${e.message}")
    } finally {
        // This runs on success, failure and cancellation alike, so the loader set above is always
        // cleaned up.
        ShareManager.release()
    }
    return imageUri
}
