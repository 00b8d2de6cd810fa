/*
 * Forwards topic-detail callbacks to a TopicView held only weakly, so a pending request does not
 * keep the view alive. UgcServiceFactory.listeners keeps this listener reachable, and every
 * callback removes it from that list after forwarding, even when the view is already gone.
 */
package app.service.providers

import BRIVERO.GetUgcDetailRsp
import java.lang.ref.WeakReference
import ugc.callback.TopicDetailListener
import app.task3.TopicView

internal class WeakTopicListener(
    private val reference: WeakReference<TopicView>?,
    private val factory: UgcServiceFactory
) : TopicDetailListener {
    override fun setTopicContent(topic: GetUgcDetailRsp?, errMsg: String?, isRetry: Boolean) {
        reference?.get()?.setTopicContent(topic, errMsg, isRetry)
        factory.listeners.remove(this)
    }

    override fun sendErrorMessage(errMsg: String?) {
        reference?.get()?.sendErrorMessage(errMsg)
        factory.listeners.remove(this)
    }

    override fun sendErrorMessage(errMsg: String?, stage: Int, cid: String?) {
        reference?.get()?.sendErrorMessage(errMsg, stage, cid)
        factory.listeners.remove(this)
    }
}
