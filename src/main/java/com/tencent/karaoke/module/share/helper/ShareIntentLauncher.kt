/*
 * Builds ACTION_SEND intents for image, text and video shares aimed at ShareParams.packageName and
 * starts them through startIntent. None of these methods catch exceptions, so a target app that
 * cannot be found surfaces to the caller, and the helpers in this package catch it.
 */
package com.tencent.karaoke.module.share.helper

import android.app.Activity
import android.content.Intent
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.share.ShareParams

object ShareIntentLauncher {

  fun shareImage(activity: Activity,intentShareBean: ShareParams,requestCode: Int? = null ) {
    val switches16 = SwordSwitches.switches16
    if (switches16 != null && (switches16[248].toInt() shr 1 and 1) > 0
      && SwordProxy.proxyMoreArgs(arrayOf(activity, intentShareBean, requestCode), this, 37986).isSupported) return
    val intent = Intent(Intent.ACTION_SEND)
    intent.setPackage(intentShareBean.packageName)
    intent.type = "image/*"
    intent.putExtra(Intent.EXTRA_TEXT, intentShareBean.text)
    intent.putExtra(Intent.EXTRA_TITLE, intentShareBean.title)
    intent.putExtra("skip_preview",intentShareBean.skipPreview);
    // The stream is attached only for a non-null fileUri, so an image share may carry just text
    // and title.
    if (intentShareBean.fileUri != null) {
        intent.putExtra(Intent.EXTRA_STREAM, intentShareBean.fileUri)
    }
    startIntent(activity, intent,requestCode)
  }

  fun shareText(activity: Activity,intentShareBean: ShareParams,requestCode: Int? = null) {
    val switches16 = SwordSwitches.switches16
    if (switches16 != null && (switches16[245].toInt() shr 6 and 1) > 0
      && SwordProxy.proxyMoreArgs(arrayOf(activity, intentShareBean, requestCode), this, 37967).isSupported) return
    val intent = Intent(Intent.ACTION_SEND)
    intent.setPackage(intentShareBean.packageName)
    // Only packageName and text are used, and the title and fileUri in intentShareBean are
    // ignored.
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, intentShareBean.text)
    startIntent(activity, intent, requestCode)
  }

  fun startIntent(activity: Activity, intent: Intent, requestCode: Int?) {
    val switches16 = SwordSwitches.switches16
    if (switches16 != null && (switches16[250].toInt() shr 5 and 1) > 0
      && SwordProxy.proxyMoreArgs(arrayOf(activity, intent, requestCode), this, 38006).isSupported) return
    // A non-null requestCode sends the result back to the activity's onActivityResult, while null
    // starts the intent without expecting a result.
    if(null != requestCode) {
      activity.startActivityForResult(intent,requestCode)
    } else {
      activity.startActivity(intent)
    }
  }

  fun shareVideo(activity: Activity, intentShareBean: ShareParams, requestCode: Int?) {
    val switches16 = SwordSwitches.switches16
    if (switches16 != null && (switches16[246].toInt() shr 6 and 1) > 0
      && SwordProxy.proxyMoreArgs(arrayOf(activity, intentShareBean, requestCode), this, 37975).isSupported) return
    val intent = Intent(Intent.ACTION_SEND)
    intent.setPackage(intentShareBean.packageName)
    // An empty targetActivityName leaves the choice of activity within the package to the system;
    // otherwise the intent is explicit.
    if (intentShareBean.targetActivityName.isNotEmpty()) {
      intent.setClassName(intentShareBean.packageName, intentShareBean.targetActivityName)
    }
    intent.type = "video/*"
    // Unlike shareImage, EXTRA_STREAM is put even when fileUri is null.
    intent.putExtra(Intent.EXTRA_STREAM, intentShareBean.fileUri)
    intent.putExtra(Intent.EXTRA_TITLE, intentShareBean.title)
    intent.putExtra(Intent.EXTRA_TEXT, intentShareBean.text)
    startIntent(activity,intent,requestCode)
  }
}
