/*
 * Starts a language switch from the UI thread by queuing a reset job on a pooled task. When that
 * job starts, LanguageChangeCallback can show a loading dialog, and when it finishes, the callback
 * applies the new language.
 */
package com.tencent.karaoke.module.config.ui

import androidx.annotation.UiThread
import app.feedrequest.AppBootstrap
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import service.ServiceLocator
import app.recommend.cache.RecCacheCallback
import app.reddot.RedDotService
import taskpool.TaskExecutor

object ChangeLanguageUtil {

    @UiThread
    fun setLanguage(currentLanguage: String, fragment: KtvBaseFragment?, showLoading: Boolean, isModular: Boolean) {
        // A null fragment ends the call before anything is logged or queued.
        fragment ?: return

        LogUtil.d("ChangeLanguageUtil", "setModeDesc $currentLanguage")
        // The reset's Void? result is always null, so the callback reacts only to the task
        // starting and finishing, never to a returned value.
        KaraokeProvider.getSingleThreadPool().submit({
            resetAfterChange(it)
        }, LanguageChangeCallback(showLoading, fragment, isModular, currentLanguage))
    }

    // Clears data that depends on the previous language before the UI is rebuilt.
    private fun resetAfterChange(taskFuture: TaskExecutor.Token): Void? {
        ServiceLocator.instance().getService(RecCacheCallback::class.java).clearRecCache()
        ServiceLocator.instance().getService(RedDotService::class.java).deleteRedDots()
        // Services are initialised and prepared again only after the recommendation cache and red
        // dots have been cleared.
        AppBootstrap.initServices()
        AppBootstrap.prepare()
        return null
    }
}
