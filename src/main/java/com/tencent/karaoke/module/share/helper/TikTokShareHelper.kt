package com.tencent.karaoke.module.share.helper

import android.app.Activity
import app.share.ShareParamBean
import app.share.ShareParams
import com.tencent.component.utils.LogUtil

/**
 * Shares to TikTok through its app (channels 9, 22 and 23), as the Instagram and WhatsApp helpers
 * do: an intent bound to TikTok's package, so a device without TikTok reports -1.
 */
object TikTokShareHelper {
    private const val TAG = "TikTokShareHelper"
    private const val PACKAGE_NAME = "com.zhiliaoapp.musically"

    /** The share image with the link, or the link alone when there is no image. */
    fun share(activity: Activity, shareParamBean: ShareParamBean, callback: (Int, Int) -> Any?) {
        send(activity, shareParamBean, shareParamBean.imageUri != null, callback)
    }

    fun shareImageText(activity: Activity, shareParamBean: ShareParamBean, callback: (Int, Int) -> Any?) {
        send(activity, shareParamBean, true, callback)
    }

    fun shareText(activity: Activity, shareParamBean: ShareParamBean, callback: (Int, Int) -> Any?) {
        send(activity, shareParamBean, false, callback)
    }

    private fun send(activity: Activity, shareParamBean: ShareParamBean, withImage: Boolean, callback: (Int, Int) -> Any?) {
        val params = ShareParams(packageName = PACKAGE_NAME, text = shareParamBean.linkUrl, fileUri = shareParamBean.imageUri)
        try {
            if (withImage) {
                ShareIntentLauncher.shareImage(activity, params)
            } else {
                ShareIntentLauncher.shareText(activity, params)
            }
            callback(0, shareParamBean.channel)
        } catch (e: Exception) {
            LogUtil.e(TAG, "tiktok share: $e")
            callback(-1, shareParamBean.channel)
        }
    }
}
