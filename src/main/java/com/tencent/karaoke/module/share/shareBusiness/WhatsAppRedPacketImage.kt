/*
 * Gets a saved image path for a WhatsApp share by installing a WhatsAppShareView as
 * ShareManager.shareCallback, then attaching it to the container, binding the share item and
 * loading the avatar. The coroutine then suspends until the save callback reports. Success returns
 * the path, while failure returns an empty string. ShareManager is released after the wait in both
 * cases.
 */
package com.tencent.karaoke.module.share.shareBusiness

import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel
import kotlinx.coroutines.CompletableDeferred
import share2.ImageSaveCallback
import share2.WhatsAppShareView

/**
 * 获取whatsAPP图片
 *
 */
suspend fun getWhatsAppRedPacketImage(
    container: ViewGroup,
    shareItem: ShareItemParcel
): String {
    var imageUri = ""
    // If ShareManager is already released, the function returns the empty string without creating
    // a view.
    if (ShareManager.isReleasedState()) {
        return imageUri
    }
    // Turns the one-shot save callback into a value that can be awaited.
    val deferred = CompletableDeferred<String>()
    LogUtil.d("ShareManager", "getWhatsAppRedPacketImage")
    ShareManager.shareCallback = WhatsAppShareView()
    ShareManager.shareCallback?.setCallback(object : ImageSaveCallback {
        override fun onSaveSuccess(imagePath: String) {
            ShareManager.callNotifyMixImageResult(0)
            deferred.complete(imagePath)
            LogUtil.d("ShareManager", "getWhatsAppRedPacketImage onLoadImageSuccess $imagePath")
        }

        override fun onSaveFailed(code: Int, message: String) {
            ShareManager.callNotifyMixImageResult(0)
            deferred.completeExceptionally(Exception(message))
            LogUtil.d("ShareManager", "getWhatsAppRedPacketImage onLoadImageFailed $message")
        }
    })
    // The callback is registered before these steps, so a save reported during any of them still
    // completes the deferred.
    ShareManager.shareCallback?.attach(container)
    ShareManager.shareCallback?.bind(shareItem)
    ShareManager.shareCallback?.loadAvatar()
    try {
        imageUri = deferred.await()
    } catch (e: Exception) {
        LogUtil.e("ShareManager", "getWhatsAppRedPacketImage error: ${e.message}")
    } finally {
        ShareManager.release()
    }
    return imageUri
}
