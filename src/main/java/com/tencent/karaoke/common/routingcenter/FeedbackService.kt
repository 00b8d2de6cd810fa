package com.tencent.karaoke.common.routingcenter

import android.content.Context
import android.os.Bundle

/**
 * 投诉反馈模块对外提供的服务接口
 */
interface FeedbackService : BaseService {
    /**
     * 启动aisee反馈页面
     */
    fun startAiseeFeedbackFragment(context: Context, uri: Bundle? = null, feedbackToWhere: String = "")

    /**
     * Opens the feedback page; the same page as startAiseeFeedbackFragment.
     */
    fun openFeedback(context: Context, uri: Bundle?, feedbackToWhere: String) {
        startAiseeFeedbackFragment(context, uri, feedbackToWhere)
    }

    /** The feedback page under the name the settings page's help row opens it. */
    fun openHelp(context: Context, uri: Bundle?, feedbackToWhere: String) {
        startAiseeFeedbackFragment(context, uri, feedbackToWhere)
    }
}
