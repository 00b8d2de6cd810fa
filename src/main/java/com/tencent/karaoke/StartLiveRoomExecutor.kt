/*
 * Handles the start-live-room route. execute takes the top activity and, on the UI thread, calls
 * showLiveRoom, which hands enterLiveRoom to the login service. enterLiveRoom then asks the live
 * service to start the room. Each method, including the otherwise empty init, first tests its own
 * bit in SwordSwitches.switches6 and returns early when SwordProxy reports support. The companion
 * methods take an activity directly, so they do not depend on the route's postcard.
 */
package com.tencent.karaoke

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.mtt.hippy.utils.UIThreadUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.router.IExecutor
import com.lordaren.base.util.ActivityUtil
import app.login.LoginApi
import service.ServiceLocator

@Route(path = "/module_live/start_live_room")
internal class StartLiveRoomExecutor : IExecutor {
    override fun execute(context: Context?, postcard: Postcard) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[268].toInt() shr 5) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(
                        context, postcard),
                this,
                14150).isSupported) {

            return
        }

        // The activity is captured before switching threads, and when there is none, nothing is
        // queued.
        val activity = ActivityUtil.getTopActivity() ?: return
        UIThreadUtils.runOnUiThread {
            showLiveRoom(activity)
        }
    }

    /**
     * Does no work of its own beyond the proxy check.
     */
    override fun init(context: Context) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[268].toInt() shr 3) and 1) > 0
            && SwordProxy.proxyOneArg(context, this, 14148).isSupported) {

            return
        }
    }

    companion object {
        fun enterLiveRoom(activity: Activity) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[268].toInt() shr 6) and 1) > 0
                && SwordProxy.proxyOneArg(activity, null, 14151).isSupported) {

                return
            }

            Modular.getLiveService2().startLiveRoom(activity)
        }

        fun showLiveRoom(activity: Activity) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[269].toInt() shr 0) and 1) > 0
                && SwordProxy.proxyOneArg(activity, null, 14153).isSupported) {

                return
            }

            val loginService = ServiceLocator.getInstance().getService(LoginApi::class.java)
            // enterLiveRoom is given to runAfterLogin as a callback rather than called directly.
            // The values false, 2 and 0 are passed through as they stand.
            loginService.runAfterLogin({
                enterLiveRoom(activity)
            }, false, 2, 0)
        }
    }
}
