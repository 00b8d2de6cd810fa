package com.tencent.karaoke.module.share.helper

import android.app.Activity
import app.share.ShareParamBean
import app.share.ShareParams
import com.tencent.component.utils.LogUtil

/**
 * Shares to a WhatsApp status (channels 8 and 17): the rendered share image with its text through
 * WhatsApp's package, as WhatsAppShareHelper sends a chat share; without WhatsApp it reports -1.
 */
object WhatsAppStatusShareHelper {
    private const val TAG = "WhatsAppStatusHelper"

    fun share(activity: Activity, shareParamBean: ShareParamBean, callback: (Int, Int) -> Any?) {
        val text = "${shareParamBean.content}\r\n${shareParamBean.linkUrl}"
        val params = ShareParams(packageName = "com.whatsapp", text = text, fileUri = shareParamBean.imageUri)
        try {
            if (shareParamBean.imageUri != null) {
                ShareIntentLauncher.shareImage(activity, params)
            } else {
                ShareIntentLauncher.shareText(activity, params)
            }
            callback(0, shareParamBean.channel)
        } catch (e: Exception) {
            LogUtil.e(TAG, "whatsApp status share: $e")
            callback(-1, shareParamBean.channel)
        }
    }
}
