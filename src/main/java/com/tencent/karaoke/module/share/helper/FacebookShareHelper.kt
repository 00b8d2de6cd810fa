/*
 * Shares a link to Facebook through the SDK's ShareDialog, or hands text to the Facebook app's
 * group-share screen, and reports each outcome through a function the caller supplies. share puts
 * a fresh CallbackManager in the shared field, wraps the reporting function in FbShareCallback and
 * shows a link dialog for shareParamBean.linkUrl. The host must route activity results to
 * handleActivityResult for the callback to fire, and every callback outcome clears the field.
 * shareFbGroup skips the dialog and the manager and reports as soon as the intent starts or fails.
 */
package com.tencent.karaoke.module.share.helper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.annotation.Keep
import app.share.ShareParamBean
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.model.ShareVideo
import com.facebook.share.model.ShareVideoContent
import com.facebook.share.widget.ShareDialog
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 *共享Facebook管理类:
 * 目前支持直接分享链接
 */
@Keep
object FacebookShareHelper {

    private const val TAG = "FacebookShareHelper"

    /**
     * Separate from the story helper's manager; only this object's handleActivityResult forwards
     * to it.
     */
    private var callbackManager: CallbackManager? = null

    /**
     * Called from each FbShareCallback outcome; shareFbGroup never sets or clears the field.
     */
    private fun release() {
        callbackManager = null
    }

    /**
     *分享链接
     */
    private fun shareLinkContent(
        activity: Activity,
        linkUrl: String?,
        callbackManager: CallbackManager? = null,
        callback: FacebookCallback<Sharer.Result>? = null
    ) {
        val switches16 = SwordSwitches.switches16
        // As in every method here, when the switch bit is set and SwordProxy reports the call as
        // supported, the method returns before doing its own work.
        if (switches16 != null && (switches16[249].toInt() shr 4 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    activity,
                    linkUrl,
                    callbackManager,
                    callback
                ), this, 37997
            ).isSupported
        ) {
            return
        }
        val shareDialog = ShareDialog(activity)
        // Both must be present for registration, yet the fallback branch below calls callback even
        // when no manager was given.
        if (callbackManager != null && callback != null) {
            shareDialog.registerCallback(callbackManager, callback)
        }
        // The dialog shares only this URL; the title and other bean fields are not passed.
        val shareLinkContent = ShareLinkContent.Builder()
            .setContentUrl(Uri.parse(linkUrl))
            .build()
        // A failure to show goes to callback.onError, which reports -1 unless the message is the
        // special UnknownError text.
        if (ShareDialog.canShow(ShareLinkContent::class.java)) {
            shareDialog.show(shareLinkContent)
        } else {
            callback?.onError(FacebookException("can't show shareDialog"))
        }
    }

    /**
     * 分享 图片
     */
    private fun sharePhotoContent(
        activity: Activity,
        bitmap: Bitmap,
        callbackManager: CallbackManager? = null,
        callback: FacebookCallback<Sharer.Result>? = null
    ) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[250].toInt() shr 7 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    activity,
                    bitmap,
                    callbackManager,
                    callback
                ), this, 38008
            ).isSupported
        ) {
            return
        }
        val shareDialog = ShareDialog(activity)
        if (callbackManager != null && callback != null) {
            shareDialog.registerCallback(callbackManager, callback)
        }
        // Wraps the single bitmap in content holding one photo; the rest mirrors shareLinkContent
        // apart from the content type checked by canShow.
        val photo = SharePhoto.Builder()
            .setBitmap(bitmap)
            .build()
        val photoContent = SharePhotoContent.Builder()
            .addPhoto(photo)
            .build()
        if (ShareDialog.canShow(SharePhotoContent::class.java)) {
            shareDialog.show(photoContent)
        } else {
            callback?.onError(FacebookException("can't show shareDialog"))
        }
    }

    /**
     * 分享 视频
     */
    private fun shareVideoContent(
        activity: Activity,
        videoUrl: String?,
        callbackManager: CallbackManager? = null,
        callback: FacebookCallback<Sharer.Result>? = null
    ) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[252].toInt() shr 2 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    activity,
                    videoUrl,
                    callbackManager,
                    callback
                ), this, 38019
            ).isSupported
        ) {
            return
        }
        val shareDialog = ShareDialog(activity)
        if (callbackManager != null && callback != null) {
            shareDialog.registerCallback(callbackManager, callback)
        }
        // The string is parsed to a Uri and given to the builder as a local URL.
        val video = ShareVideo.Builder()
            .setLocalUrl(Uri.parse(videoUrl))
            .build()
        val videoContent = ShareVideoContent.Builder()
            .setVideo(video)
            .build()
        if (ShareDialog.canShow(ShareVideoContent::class.java)) {
            shareDialog.show(videoContent)
        } else {
            callback?.onError(FacebookException("can't show shareDialog"))
        }
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[248].toInt() shr 3 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    requestCode,
                    resultCode,
                    data
                ), this, 37988
            ).isSupported
        ) {
            return
        }
        // Does nothing when no share is pending or after a callback has released the manager.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    fun share(activity: Activity, shareParamBean: ShareParamBean, rewardReportOnCallBack: (Int, Int) -> Any) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[246].toInt() shr 1 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    activity,
                    shareParamBean,
                    rewardReportOnCallBack
                ), this, 37970
            ).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "Share to Facebook with edit dialog")
        // Replaces any manager from an earlier call, so a share still pending no longer receives
        // its result.
        callbackManager = CallbackManager.Factory.create()

        val callback = FbShareCallback(rewardReportOnCallBack)

        // 分享链接
        shareLinkContent(activity, shareParamBean.linkUrl, callbackManager, callback)
    }

    fun shareFbGroup(activity: Activity, shareParamBean: ShareParamBean, rewardReportOnCallBack: (Int, Int) -> Any) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[246].toInt() shr 7 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    activity,
                    shareParamBean,
                    rewardReportOnCallBack
                ), this, 37976
            ).isSupported
        ) {
            return
        }
        // The intent names an explicit component in the Facebook app, so any exception from
        // starting it, such as when that app is absent, lands in the catch and reports -1 with 19.
        try {
            val shareText = shareParamBean.linkUrl
            val i1 = Intent("android.intent.action.SEND")
            i1.setPackage("com.facebook.katana")
            i1.setClassName("com.facebook.katana", "com.facebook.composer.shareintent.ShareToGroupsAlias")
            // The string concatenation turns a null linkUrl into the text "null".
            i1.putExtra(Intent.EXTRA_TEXT, "" + shareText)
            i1.putExtra(Intent.EXTRA_TITLE, shareParamBean.title)
            i1.type = "text/plain"
            activity.startActivity(i1)
        } catch (e: Exception) {
            LogUtil.e(TAG, "fb group Share:$e")
            rewardReportOnCallBack(-1, 19)
            return
        }
        // Success is reported once startActivity returns, before the user has posted anything; 19
        // marks group shares, while the dialog shares use 3.
        rewardReportOnCallBack(0, 19)
    }

    /**
     * Maps SDK outcomes to rewardReportOnCallBack (0 on success, 1 on cancel, and 0 or -1 on
     * error), always with 3 as the second argument, then releases the manager.
     */
    class FbShareCallback constructor(private val rewardReportOnCallBack: (Int, Int) -> Any) :
        FacebookCallback<Sharer.Result> {

        override fun onSuccess(result: Sharer.Result) {
            val switches16 = SwordSwitches.switches16
            if (switches16 != null && (switches16[245].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(
                    result,
                    this, 37961
                ).isSupported
            ) {
                return
            }
            LogUtil.d(TAG, "Share Facebook Complete \uff1a " + result.postId)
            rewardReportOnCallBack(0, 3)
            release()
        }

        override fun onCancel() {
            val switches16 = SwordSwitches.switches16
            if (switches16 != null && (switches16[245].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(
                    null,
                    this, 37965
                ).isSupported
            ) {
                return
            }
            LogUtil.e(TAG, "Share Facebook cancel:")
            rewardReportOnCallBack(1, 3)
            release()
        }

        override fun onError(error: FacebookException) {
            val switches16 = SwordSwitches.switches16
            if (switches16 != null && (switches16[246].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(
                    error,
                    this, 37973
                ).isSupported
            ) {
                return
            }
            LogUtil.e(TAG, "Share Facebook Exception:$error")
            // An "UnknownError" message is reported as success
            val code = if ("UnknownError" == error.message) 0 else -1
            // Example: an error with the message "UnknownError" calls rewardReportOnCallBack(0,
            // 3); any other message, including null, gives (-1, 3).
            rewardReportOnCallBack(code, 3)
            release()
        }
    }
}
