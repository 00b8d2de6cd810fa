/*
 * Adapts preload task callbacks to start-up timing: setTitle starts and setSubtitle ends the
 * optional step named by the task, with the splash activity as target.
 */
package com.tencent.karaoke.common.initialize

import android.app.Activity
import com.tencent.karaoke.module.splash.ui.SplashBaseActivity
import preload.ActivityTarget

class StartUpTask : ActivityTarget {

    override fun setSubtitle(taskName: String) {
        StartUpScene.getOptionalStep(taskName).end()
    }

    override fun getActivityClass(): Class<out Activity> {
        return SplashBaseActivity::class.java
    }

    override fun setTitle(taskName: String) {
        StartUpScene.getOptionalStep(taskName).start()
    }
}
