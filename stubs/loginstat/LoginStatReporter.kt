// Stand-in for the third-party sign-in SDK's channel manager (Facebook, Google, WeChat, QQ, LINE, Twitter, TikTok):
// it knows the channels that the app names, so the login page lists them, and every sign-in through it answers an error;
// WeChat and QQ are not installed here.
package loginstat

import activityholder.ActivityHolder
import android.content.Context
import android.content.Intent
import app.callback10.ResultCallback

class LoginStatReporter private constructor() {

    fun isChannelAvailable(channel: String?): Boolean = channel in CHANNELS

    fun isPlatformEnabled(channel: String?): Boolean = false

    fun isWechatInstalled(context: Context?): Boolean = false

    fun isQQInstalled(context: Context?): Boolean = false

    fun isWeChatAvailable(context: Context?): Boolean = false

    fun isQQAvailable(context: Context?): Boolean = false

    fun login(channel: String, holder: ActivityHolder, callback: ResultCallback?) = refuse(channel, callback)

    fun startAuth(channel: String, holder: ActivityHolder, callback: ResultCallback?) = refuse(channel, callback)

    fun authorize(channel: String, holder: ActivityHolder, callback: ResultCallback?) = refuse(channel, callback)

    /** A sign-in here ends as it starts, so nothing is left to close. */
    fun onAuthFinished(channel: String) = Unit

    /** No channel's activity result belongs to a sign-in here. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit

    /** Channel statistics: there is no sign-in SDK to report from. */
    fun report(channel: String, context: Context?) = Unit

    fun report() = Unit

    private fun refuse(channel: String, callback: ResultCallback?) {
        callback?.onError(ERROR_CHANNEL_UNAVAILABLE, "sign-in with $channel is not available")
    }

    companion object {
        const val ERROR_CHANNEL_UNAVAILABLE = -10002

        private val CHANNELS = setOf("wechat", "qq", "facebook", "google", "twitter", "phone", "line", "tiktok")

        private val INSTANCE = LoginStatReporter()

        @JvmStatic
        fun getInstance(): LoginStatReporter = INSTANCE

        @JvmStatic
        fun instance(): LoginStatReporter = INSTANCE
    }
}
