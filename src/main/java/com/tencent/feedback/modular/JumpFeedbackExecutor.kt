/*
 * Router executor for the help-center path that looks up FeedbackService through the Router and
 * opens the feedback screen, ignoring the passed context and postcard.
 */
package com.tencent.feedback.modular

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.karaoke.common.routingcenter.FeedbackService
import com.lordaren.base.router.IExecutor
import router.Router
import app.audio.GlobalRuntime

@Route(path = "/module_feedback/help_center")
class JumpFeedbackExecutor : IExecutor {

    override fun execute(context: Context?, postcard: Postcard) {
        val service: FeedbackService = Router.getInstance().navigation(FeedbackService::class.java)
        // Uses the global context instead of the nullable context argument.
        service.startAiseeFeedbackFragment(GlobalRuntime.getContext())
    }

}
