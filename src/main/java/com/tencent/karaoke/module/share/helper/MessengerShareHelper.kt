/*
 * Joins the share title, content and link with single spaces into one text and sends it to the
 * com.facebook.orca package via ShareIntentLauncher.shareText, reporting 0 or -1 with channel 7
 * through the callback.
 */
package com.tencent.karaoke.module.share.helper

import android.app.Activity
import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.share.ShareParamBean
import app.share.ShareParams

object MessengerShareHelper {
  fun shareMessenger2(
    activity: Activity,
    shareParamBean: ShareParamBean,
    callback: ((errCode: Int, channel: Int) -> Any)) {
    val switches16 = SwordSwitches.switches16
    if (switches16 != null && (switches16[245].toInt() shr 3 and 1) > 0
      && SwordProxy.proxyMoreArgs(arrayOf(activity, shareParamBean, callback), this, 37964).isSupported) return

    // Empty or null parts are skipped: for title "A", empty content and link "u" the text is "A
    // u", while an empty link leaves a trailing space.
    val sb = StringBuilder()
    if (!TextUtils.isEmpty(shareParamBean.title)) {
      sb.append(shareParamBean.title).append(" ")
    }
    if (!TextUtils.isEmpty(shareParamBean.content)) {
      sb.append(shareParamBean.content).append(" ")
    }
    if (!TextUtils.isEmpty(shareParamBean.linkUrl)) {
      sb.append(shareParamBean.linkUrl)
    }
    LogUtil.d("MessengerShareHelper", "shareMessenger(), strExtraText: $sb")
    val packageName = "com.facebook.orca"

    try {
      ShareIntentLauncher.shareText(activity,
        ShareParams(packageName = packageName, text = sb.toString()))
      callback(0, 7)
    } catch (e: Exception) {
      callback(-1, 7)
    }
  }

}
