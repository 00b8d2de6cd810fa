/*
 * Sends a share link to the package jp.naver.line.android through an ACTION_SEND text intent,
 * either letting the system pick the activity inside that package or naming one class explicitly.
 * shareLine2 goes through ShareIntentLauncher.shareText, while shareLineKeep and
 * shareLineFullPicker only fix a class name and delegate to shareLineToComponent. Each method
 * reports through the callback with error code 0 once starting the activity does not throw, or -1
 * if it throws, always with channel 9. When a method's switch bit is set and the proxy reports
 * support, the method returns early and the callback is never called.
 */
package com.tencent.karaoke.module.share.helper

import android.app.Activity
import android.content.Intent
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.share.ShareParamBean
import app.share.ShareParams

object LineShareHelper {

  fun shareLine2(
    activity: Activity,
    shareParamBean: ShareParamBean,
    callback: ((errCode: Int, channel: Int) -> Any)) {
    val switches16 = SwordSwitches.switches16
    // Only when bit 5 of switches16[245] is set and the proxy reports the call as supported does
    // the method return here, skipping both the share and the callback.
    if (switches16 != null && (switches16[245].toInt() shr 5 and 1) > 0
      && SwordProxy.proxyMoreArgs(arrayOf(activity, shareParamBean, callback), this, 37966).isSupported) return
    try {
      // Only the link is sent, and title and content are ignored; the string template turns a null
      // linkUrl into the text null.
      val strExtraText = "${shareParamBean.linkUrl}"
      LogUtil.d("LineHelper", "shareLine(), strExtraText: $strExtraText")

      ShareIntentLauncher.shareText(activity,
        ShareParams(packageName = "jp.naver.line.android", text = strExtraText))
      // Success here means the activity was started, not that the user finished sharing.
      callback(0, 9)
    } catch (e: Exception) {
      LogUtil.e("LineHelper", "lineShare:$e")
      callback(-1, 9)
    }
  }

  fun shareLineToComponent(
    activity: Activity,
    className: String,
    shareParamBean: ShareParamBean,
    callback: ((errCode: Int, channel: Int) -> Any)) {
    val switches16 = SwordSwitches.switches16
    if (switches16 != null && (switches16[249].toInt() shr 1 and 1) > 0
      && SwordProxy.proxyMoreArgs(arrayOf(activity, className, shareParamBean, callback), this, 37994).isSupported) return
    try {
      val strExtraText = "${shareParamBean.linkUrl}"
      LogUtil.d("LineHelper", "shareLine(), strExtraText: $strExtraText")

      val shareIntent = Intent(android.content.Intent.ACTION_SEND)
      shareIntent.setPackage("jp.naver.line.android")
      // Naming the class makes the intent explicit, so if that activity is missing or not exported
      // startActivity throws and the catch reports callback(-1, 9).
      shareIntent.setClassName("jp.naver.line.android", className)
      shareIntent.type = "text/plain"
      shareIntent.putExtra(Intent.EXTRA_TEXT, strExtraText)
      activity.startActivity(shareIntent)
      callback(0, 9)
    } catch (e: Exception) {
      LogUtil.e("LineHelper", "lineShare:$e")
      callback(-1, 9)
    }
  }

  fun shareLineKeep(
    activity: Activity,
    shareParamBean: ShareParamBean,
    callback: ((errCode: Int, channel: Int) -> Any)) {
    val switches16 = SwordSwitches.switches16
    if (switches16 != null && (switches16[247].toInt() shr 7 and 1) > 0
      && SwordProxy.proxyMoreArgs(arrayOf(activity, shareParamBean, callback), this, 37984).isSupported) return

    shareLineToComponent(
        activity = activity,
        className = "com.linecorp.linekeep.ui.KeepSaveActivity",
        shareParamBean = shareParamBean,
        callback,
    )
  }

  fun shareLineFullPicker(
    activity: Activity,
    shareParamBean: ShareParamBean,
    callback: ((errCode: Int, channel: Int) -> Any)) {
    val switches16 = SwordSwitches.switches16
    if (switches16 != null && (switches16[248].toInt() shr 2 and 1) > 0
      && SwordProxy.proxyMoreArgs(arrayOf(activity, shareParamBean, callback), this, 37987).isSupported) return
    shareLineToComponent(
        activity = activity,
        className = "com.linecorp.line.share.common.view.FullPickerLaunchActivity",
        shareParamBean = shareParamBean,
        callback,
    )
  }
}
