/*
 * Builds Intents aimed at the Instagram package to share an image with a link, a plain link, or a
 * video, and launches them from the given Activity. Each method reports through
 * rewardReportOnCallBack as (code, kind): 0 once the launch call returns without throwing, -1
 * after an exception is caught and logged. The second number is fixed per method (20 image, 21
 * text, 6 video). The video path reports only failure here, leaving success to the activity result
 * for requestCode.
 */
package com.tencent.lib_share.helper

import android.app.Activity
import android.content.Intent
import app.share.ShareParamBean
import app.share.ShareParams
import com.tencent.component.utils.LogUtil

object InstagramShareHelper {

    /**
     * 通过系统分享面板分享图片
     * @param shareParamBean 分享内容
     * @param rewardReportOnCallBack 分享完成后执行的回调
     */
    fun shareImageText(activity: Activity, shareParamBean: ShareParamBean, rewardReportOnCallBack: (Int, Int)->Any?) {
        // 分享到 Instagram 动态
        try {
            val sb = StringBuilder()
            sb.append(shareParamBean.linkUrl)
            // params supplies the title and file URI read below, and the builder's text is reused
            // for EXTRA_TEXT.
            val params = ShareParams("com.instagram.android", text = sb.toString(), fileUri = shareParamBean.imageUri)
            val feedIntent = Intent("com.instagram.share.ADD_TO_FEED")
            feedIntent.`package` = "com.instagram.android"
            feedIntent.putExtra(Intent.EXTRA_TEXT, sb.toString())
            feedIntent.putExtra(Intent.EXTRA_TITLE, params.title)
            // Assigning flags replaces any earlier ones, so read permission on the image URI is
            // the only flag granted to the receiver.
            feedIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            // Without an image the Intent carries only the link text and title, with no data or
            // stream.
            if (params.fileUri != null) {
                feedIntent.setDataAndType(params.fileUri, "image/*")
                feedIntent.putExtra(Intent.EXTRA_STREAM, params.fileUri)
            }
            activity.startActivity(Intent.createChooser(feedIntent, "Share to"))
            // Success is reported as soon as the chooser is started, not when the user finishes
            // sharing.
            rewardReportOnCallBack(0, 20)
        } catch (e: Exception) {
            LogUtil.e("InstagramShareHelper", "ins Share:$e")
            rewardReportOnCallBack(-1, 20)
        }
    }

    /**
     * 分享文本链接
     * @param shareParamBean 分享内容
     * @param rewardReportOnCallBack 分享完成后执行的回调
     */
    fun shareText(activity: Activity, shareParamBean: ShareParamBean, rewardReportOnCallBack: (Int, Int)->Any?) {
        try{
            val linkUrl = shareParamBean.linkUrl
            // No chooser here: the Intent is limited to the Instagram package, so if no activity
            // there handles ACTION_SEND, startActivity throws and -1 is reported.
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.`package`="com.instagram.android"
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "" + linkUrl)
            activity.startActivity(sharingIntent)
            rewardReportOnCallBack(0, 21)
        } catch (e: Exception) {
            LogUtil.e("InstagramShareHelper", "ins Share:$e")
            rewardReportOnCallBack(-1, 21)
        }
    }

    /**
     * 分享视频
     * @param shareParamBean 分享内容
     * @param rewardReportOnCallBack 分享失败时执行的回调
     */
    fun shareVideoToFeed(activity: Activity, shareParamBean: ShareParamBean, rewardReportOnCallBack: (Int, Int)->Any?, requestCode:Int) {
        try {
            val feedIntent = Intent("com.instagram.share.ADD_TO_FEED")
            feedIntent.setType("video/*")
            feedIntent.`package` = "com.instagram.android"
            feedIntent.putExtra(Intent.EXTRA_STREAM, shareParamBean.videoUri)
            feedIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            val chooser = Intent.createChooser(feedIntent, "Share to")
            // Started for result so the caller can match requestCode later; no success callback is
            // sent from this method.
            activity.startActivityForResult(chooser, requestCode)

        } catch (e: Exception) {
            LogUtil.e("InstagramShareHelper", "ins Share:$e")
            rewardReportOnCallBack(-1, 6)
        }

    }
}
