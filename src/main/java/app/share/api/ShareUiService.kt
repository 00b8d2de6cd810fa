/*
 * Contract for the share dialog. It answers queries for the enabled flag, share type and channel
 * name, shows the dialog and dismisses it with a result code, and reports share results. It also
 * shares an image through a share URL or to QQ, WeChat or friends, and opens share links.
 */
package app.share.api

import android.app.Activity
import com.lordaren.micro.service.ISimpleService

interface ShareUiService : ISimpleService {

    fun isShareEnabled(): Boolean

    /**
     * 获取分享类型
     */
    fun getShareType(): Int

    /**
     * 显示分享弹窗
     */
    fun showShareDialog(activity: Activity)

    /**
     * 获取分享渠道名称
     */
    fun getShareChannelName():String

    /**
     * 上报分享结果
     * @param resultCode 分享结果码
     * @param message 分享结果描述
     */
    fun reportShareResult(resultCode: Int, message: String)

    /**
     * 关闭分享窗口
     */
    fun dismissShareDialog(result: Int)

    fun shareWithImage(activity: Activity, url: String, shareUrl: String)

    /**
     * 打开分享链接
     */
    fun openShareUrl(url: String)

    /**
     * 分享到QQ
     */
    fun shareToQq(activity: Activity, imageUrl: String)

    /**
     * 分享到微信
     */
    fun shareToWeChat(activity: Activity, imageUrl: String)

    /**
     * 分享到朋友
     */
    fun shareToFriends(activity: Activity, imageUrl: String)

    /**
     * Named companion holding two integer constants, reachable as ShareUiService.first and
     * ShareUiService.second.
     */
    companion object api {
        val first: Int = 1

        val second: Int = 2
    }

}
