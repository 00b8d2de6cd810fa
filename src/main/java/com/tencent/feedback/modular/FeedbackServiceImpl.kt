/*
 * Routed FeedbackService implementation that opens the feedback page as a web activity: it builds
 * a web bundle from the caller's bundle and extra string, then hands it to the WebBridge service
 * found through ServiceLocator2.
 */
package com.tencent.feedback.modular

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.karaoke.common.routingcenter.FeedbackService
import feedbackbundle.FeedbackBundleFactory
import service.ServiceLocator2
import app.ralroza.webservice.WebBridge

@Route(path = "/module_feedback/feedback_service")
class FeedbackServiceImpl : FeedbackService {

    override fun startAiseeFeedbackFragment(context: Context, bundle: Bundle?, extra: String) {
        val webBundle = FeedbackBundleFactory.buildWebBundle(bundle, extra)
        ServiceLocator2.getService(WebBridge::class).startWebActivity(context, webBundle)
    }
}
