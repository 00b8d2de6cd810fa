/*
 * Handles the upgrade route by waiting until a KtvBaseActivity other than IntentHandleActivity is
 * on top, then asking UpgradeService to check for updates with UpdateCallback as its listener.
 * tryShowPopup polls the top activity through delayed posts on the worker handler and counts its
 * attempts in loopCount.
 */
package com.tencent.karaoke.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.intent.IntentHandleActivity
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.lordaren.base.router.InjectableExecutor
import com.lordaren.base.util.ActivityUtil
import service.ServiceLocator2 as KotlinServiceLocator
import upgrade.UpgradeService

@Route(path = "/mainpage/upgrade")
class UpgradeExecutor : InjectableExecutor() {
    /**
     * Attempts made since the last executeAfterInject. It is reset there, so each route execution
     * starts with the full retry budget.
     */
    var loopCount = 0
    override fun executeAfterInject(context: Context?, postcard: Postcard) {
        loopCount = 0
        tryShowPopup()
    }

    fun tryShowPopup() {
        val ac = ActivityUtil.getTopActivity()
        // Trace with an unsuitable activity on top: calls at loopCount 0 through 4 each schedule
        // another try 2000 ms later. The sixth call, at loopCount 5, stops, after about 10 seconds
        // of waiting in all.
        if (ac is IntentHandleActivity || ac !is KtvBaseActivity) {
            // Retry a limited number of times until a suitable activity is on top
            if (loopCount < 5) {
                KaraokeProvider.getWorkerHandler().postDelayed({ tryShowPopup() }, 2000L)
            }
            loopCount++
            return
        }
        showUpdateDialog()
    }

    fun showUpdateDialog() {
        // Each check gets a new UpdateCallback, so no listener state carries over between route
        // executions.
        val upgradeService = KotlinServiceLocator.getService(UpgradeService::class) as UpgradeService
        upgradeService.checkUpdate(UpdateCallback(), false, true)
    }
}
