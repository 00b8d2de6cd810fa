/*
 * Builds a one-tip guide dialog when the controller is constructed, anchored to the target view in
 * the Center_Down position with the black style, and wires the tip's message callbacks to the
 * PopupListener. The dialog is ready at construction, and show() only displays it. Each method
 * first checks one bit of SwordSwitches.switches18. When that bit is set and SwordProxy reports
 * the call as supported, the method returns without running its own body.
 */
package app.guide

import android.view.View
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideStyle
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideType
import com.tencent.ralroza.lib_common_ui.widget.guide.tips.UserTipsGuideDialog
import com.belrinor.singpal.R
import guide.GuideItem
import e90.PopupController
import e90.PopupListener
import settings2.MessageListener

/**
 * Shows the social message guide as a [UserTipsGuideDialog] anchored below
 * [targetView]. The tip's callbacks fire `listener.onCancel()` and
 * `listener.onConfirm()`.
 */
class GuideTipsController(
    private val targetView: View,
    private val listener: PopupListener,
) : PopupController {

    /**
     * Created eagerly in the property initializer, so the tip is already added by the time show()
     * can run, and constructing the controller needs targetView's context and resources.
     */
    private val dialog: UserTipsGuideDialog = UserTipsGuideDialog(targetView.context).apply {
        val item = GuideItem()
        item.anchor = targetView
        item.type = GuideType.Center_Down
        item.style = GuideStyle.BLACK
        item.isContent = true
        item.isVisible = false
        item.messageListener = object : MessageListener {
            override fun onMessage(eventName: String?) {
                val switches18 = SwordSwitches.switches18
                if (switches18 != null && (switches18[198].toInt() shr 6 and 1) > 0 &&
                    SwordProxy.proxyOneArg(eventName, this, 42391).isSupported
                ) {
                    return
                }
                // Every onMessage call ends in a cancel, whatever eventName is; the name is only
                // passed to the proxy check.
                listener.onCancel()
            }

            override fun onNotify(msg: String?) {
                val switches18 = SwordSwitches.switches18
                if (switches18 != null && (switches18[200].toInt() shr 1 and 1) > 0 &&
                    SwordProxy.proxyOneArg(msg, this, 42402).isSupported
                ) {
                    return
                }
                // Likewise every onNotify call ends in a confirm; msg is only passed to the proxy
                // check.
                listener.onConfirm()
            }
        }
        item.label = targetView.resources.getString(R.string.message_social_guide)
        addTip(item)
    }

    override fun show() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[199].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 42397).isSupported
        ) {
            return
        }
        // showGuide() is deferred to the view's message queue, so it runs after work already
        // queued there. A second switch check inside the runnable can still suppress it at that
        // point.
        targetView.post {
            val switches = SwordSwitches.switches18
            if (switches != null && (switches[201].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyOneArg(this@GuideTipsController, null, 42412).isSupported
            ) {
                return@post
            }
            dialog.showGuide()
        }
    }
}
