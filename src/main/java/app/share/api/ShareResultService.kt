/*
 * Shares gift pay data or a URL through a channel, opens a share channel by its number, and
 * receives share errors with a code, a message and an optional source.
 */
package app.share.api

import android.app.Activity
import android.content.Context
import app.gift2.GiftPayData
import com.lordaren.micro.service.ISimpleService

interface ShareResultService : ISimpleService {

    fun shareByChannel(activity: Activity, payData: GiftPayData?, shareUrl: String?)

    /**
     * 打开分享渠道
     */
    fun openShareChannel(context: Context?, shareChannel: Int, shareUrl: String?)

    fun onShareError(errorCode: Long, errMsg: String?, fromSource: Int?)
}
