/*
 * Sends the share content and link to the com.whatsapp package. It uses an image share when the
 * bean has an imageUri and plain text otherwise, then reports 0 or -1 with the bean's own channel.
 */
package com.tencent.karaoke.module.share.helper

import android.app.Activity
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.share.ShareParamBean
import app.share.ShareParams

object WhatsAppShareHelper {

    fun shareWhatsApp2(
            activity: Activity,
            shareParamBean: ShareParamBean,
            callback: ((errCode: Int, channel: Int) -> Any?)) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[247].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(activity, shareParamBean, callback), this, 37981).isSupported) return

        LogUtil.d("WhatsAppHelper", "shareWhatsApp")
        val strBSB = StringBuilder()

        // The text is the content, a CRLF, then the link, so content "Hi" and link "u" give
        // "Hi\r\nu".
        val sb = StringBuilder()
        sb.append(shareParamBean.content)

        strBSB.append(sb)
        strBSB.append("\r\n")
        strBSB.append(shareParamBean.linkUrl)
        val strExtraText = "$strBSB"

        LogUtil.d("WhatsAppHelper", "shareWhatsApp(), strExtraText: $strExtraText")
        val packageName = "com.whatsapp"
        try {
            if (shareParamBean.imageUri != null) {
                ShareIntentLauncher.shareImage(
                    activity,
                    ShareParams(packageName = packageName, text = strExtraText, fileUri = shareParamBean.imageUri)
                )
            } else {
                ShareIntentLauncher.shareText(activity,
                    ShareParams(packageName = packageName,
                        text = strExtraText)
                )
            }
            // This line is reached only if the launcher did not throw. Any exception from it, such
            // as a missing target app, goes to the catch, is reported as -1 and then logged.
            callback(0, shareParamBean.channel)
        } catch (e: Exception) {
            callback(-1, shareParamBean.channel)
            LogUtil.e("WhatsAppHelper", "whatsAppShare:$e")
        }
    }
}
