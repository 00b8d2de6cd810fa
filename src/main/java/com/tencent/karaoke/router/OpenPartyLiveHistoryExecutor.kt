/*
 * Handles the party/live history route by opening EntertainmentHistoryFragment in the top
 * activity, but only once the user is logged in.
 */
package com.tencent.karaoke.router

import android.content.Context
import app.login.LoginApi
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.karaoke.KaraokeProvider
import com.tencent.ralroza.rank.ui.EntertainmentHistoryFragment
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.lordaren.base.router.InjectableExecutor
import com.lordaren.base.util.ActivityUtil
import service.ServiceLocator

@Route(path = "/mainpage/open_party_live_history")
class OpenPartyLiveHistoryExecutor : InjectableExecutor() {
    override fun executeAfterInject(context: Context?, postcard: Postcard) {
        // The top activity is captured now, before the posted work runs. If it is not a
        // KtvBaseActivity, the route is dropped silently.
        val activity = ActivityUtil.getTopActivity() as? KtvBaseActivity ?: return
        // The login check and the fragment start run later, on the worker handler, after this
        // method has returned.
        KaraokeProvider.getWorkerHandler().post {
            ServiceLocator.getInstance().getService(LoginApi::class.java).runAfterLogin(Runnable {
                activity.startFragment(EntertainmentHistoryFragment::class.java, null)
            })
        }
    }
}
