/*
 * Posts a karaoke share to a Facebook Story through the SDK's ShareDialog and reports the outcome
 * through a function the caller supplies. shareFbStory puts a fresh CallbackManager in the shared
 * field and wraps the reporting function in FbStoryShareCallback. It takes the video path when
 * videoUri is set and the image path otherwise. The host must pass its activity results to
 * handleActivityResult so the manager can deliver them to the callback. Each callback outcome
 * clears the field again, so results arriving after that are dropped.
 */
package com.tencent.karaoke.module.share.helper

import android.app.Activity
import android.content.Intent
import androidx.annotation.Keep
import app.share.ShareParamBean
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.ShareStoryContent
import com.facebook.share.model.ShareVideo
import com.facebook.share.widget.ShareDialog
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

@Keep
object FaceBookStoryShareHelper {

    private const val TAG = "FaceBookStoryShareHelper"

    /**
     * Set by shareFbStory and cleared by release; while it is null, handleActivityResult forwards
     * nothing.
     */
    private var callbackManager: CallbackManager? = null

    /**
     * Each FbStoryShareCallback outcome calls this, so one share's manager does not receive later
     * results.
     */
    private fun release() {
        callbackManager = null
    }

    private fun shareImageToFbStory(
        activity: Activity,
        shareParamBean: ShareParamBean,
        callbackManager: CallbackManager? = null,
        callback: FacebookCallback<Sharer.Result>? = null
    ) {
        // Every method here starts with this guard: when the switch bit is set and SwordProxy
        // reports the call as supported, the method returns before doing its own work.
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[249].toInt() shr 0 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    activity,
                    shareParamBean,
                    callbackManager,
                    callback
                ), this, 37993
            ).isSupported
        ) {
            return
        }

        val shareDialog = ShareDialog(activity)
        // The callback is registered only when both are given, but the canShow failure branch
        // below still calls callback directly.
        if (callbackManager != null && callback != null) {
            shareDialog.registerCallback(callbackManager, callback)
        }
        // The bitmap wins over the image URI; with neither, the story gets no background asset.
        val backgroundSharePhoto: SharePhoto? = when {
            shareParamBean.bitmap != null -> SharePhoto.Builder().setBitmap(shareParamBean.bitmap).build()
            shareParamBean.fbStoryImageUri != null -> SharePhoto.Builder().setImageUrl(shareParamBean.fbStoryImageUri)
                .build()
            else -> null
        }

        // The sticker prefers thumbnail; otherwise fbStoryVideoUri is passed to the photo builder
        // as an image URL, and with neither no sticker is set.
        val stickerSharePhoto: SharePhoto? = when {
            shareParamBean.thumbnail != null -> SharePhoto.Builder().setBitmap(shareParamBean.thumbnail).build()
            shareParamBean.fbStoryVideoUri != null -> SharePhoto.Builder().setImageUrl(shareParamBean.fbStoryVideoUri)
                .build()
            else -> null
        }

        val storyContent: ShareStoryContent.Builder = ShareStoryContent.Builder()
        if (null != stickerSharePhoto) {
            storyContent.setStickerAsset(stickerSharePhoto)
        }
        if (null != backgroundSharePhoto) {
            storyContent.setBackgroundAsset(backgroundSharePhoto)
        }
        // The attribution link is set even when no asset was chosen.
        storyContent.setAttributionLink(shareParamBean.fbStoryLinkUrl)

        val content = storyContent.build()

        // When the dialog cannot show story content, the error goes to the callback, which reports
        // -1 and releases the manager, so the caller sees a failure instead of no report at all.
        if (ShareDialog.canShow(ShareStoryContent::class.java)) {
            shareDialog.show(content)
        } else {
            callback?.onError(FacebookException("can't show shareDialog"))
        }
    }

    private fun shareVideoToFbStory(
        activity: Activity,
        shareParamBean: ShareParamBean,
        callbackManager: CallbackManager? = null,
        callback: FacebookCallback<Sharer.Result>? = null
    ) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[251].toInt() shr 7 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    activity,
                    shareParamBean,
                    callbackManager,
                    callback
                ), this, 38016
            ).isSupported
        ) {
            return
        }
        val shareDialog = ShareDialog(activity)
        if (callbackManager != null && callback != null) {
            shareDialog.registerCallback(callbackManager, callback)
        }

        // The video is used as the story background
        val shareVideo: ShareVideo = ShareVideo.Builder().setLocalUrl(shareParamBean.videoUri)
            .build()

        // Only a background is set here; unlike the image path, there is no sticker or attribution
        // link.
        val shareStoryContent = ShareStoryContent.Builder()
            .setBackgroundAsset(shareVideo)
            .build()

        if (ShareDialog.canShow(ShareStoryContent::class.java)) {
            shareDialog.show(shareStoryContent)
        } else {
            callback?.onError(FacebookException("can't show shareDialog"))
        }
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[247].toInt() shr 5 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    requestCode,
                    resultCode,
                    data
                ), this, 37982
            ).isSupported
        ) {
            return
        }
        // Because of ?., results arriving before any share or after release are ignored; the
        // host's onActivityResult must call this for the dialog outcome to reach the callback.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    fun shareFbStory(activity: Activity, shareParamBean: ShareParamBean, rewardReportOnCallBack: (Int, Int) -> Any) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[246].toInt() shr 0 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    activity,
                    shareParamBean,
                    rewardReportOnCallBack
                ), this, 37969
            ).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "Share to Facebook with edit dialog")
        // A new manager replaces any earlier one on each call, so a share still pending no longer
        // has its result forwarded.
        callbackManager = CallbackManager.Factory.create()

        val callback = FbStoryShareCallback(rewardReportOnCallBack)
        // Example: a bean with both videoUri and bitmap set takes the video path, and the bitmap
        // is not used.
        when {
            shareParamBean.videoUri != null -> {
                shareVideoToFbStory(activity, shareParamBean, callbackManager, callback)
            }
            else -> {
                shareImageToFbStory(activity, shareParamBean, callbackManager, callback)
            }
        }
    }

    /**
     * Maps the three SDK outcomes to the first argument of rewardReportOnCallBack (0 on success, 1
     * on cancel, -1 on error), always with 18 as the second argument, then releases the shared
     * manager.
     */
    class FbStoryShareCallback constructor(private val rewardReportOnCallBack: (Int, Int) -> Any) :
        FacebookCallback<Sharer.Result> {

        override fun onSuccess(result: Sharer.Result) {
            val switches16 = SwordSwitches.switches16
            if (switches16 != null && (switches16[244].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(
                    result,
                    this, 37960
                ).isSupported
            ) {
                return
            }
            LogUtil.d(TAG, "Share Facebook onSuccess \uff1a ${result.postId}")
            rewardReportOnCallBack(0, 18)
            release()
        }

        override fun onCancel() {
            val switches16 = SwordSwitches.switches16
            if (switches16 != null && (switches16[245].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(
                    null,
                    this, 37962
                ).isSupported
            ) {
                return
            }
            LogUtil.e(TAG, "Share Facebook cancel:")
            rewardReportOnCallBack(1, 18)
            release()
        }

        override fun onError(error: FacebookException) {
            val switches16 = SwordSwitches.switches16
            if (switches16 != null && (switches16[246].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(
                    error,
                    this, 37971
                ).isSupported
            ) {
                return
            }
            LogUtil.e(TAG, "Share Facebook onError:$error")
            rewardReportOnCallBack(-1, 18)
            release()
        }
    }
}
