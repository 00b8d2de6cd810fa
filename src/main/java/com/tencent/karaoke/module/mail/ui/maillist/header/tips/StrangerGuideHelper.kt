/*
 * Shows a dismissible header guide that leads the user to the stranger-message page. The view is
 * created, attached to viewParent and hidden during construction. updateVisibility then shows it
 * only while the UserGuidePrefs stranger tip flag is set, and reports an exposure each time. Both
 * buttons clear the flag and detach the view, so the guide cannot appear again. The open button
 * also calls onOpenListener.
 */
package com.tencent.karaoke.module.mail.ui.maillist.header.tips

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tencent.ralroza.message.MessageContext
import com.belrinor.singpal.R
import guide3.UserGuidePrefs

class StrangerGuideHelper(
    val activity: Activity,
    val viewParent: ViewGroup
) {

    /**
     * Invoked after the guide has been detached and the flag cleared.
     */
    var onOpenListener: (() -> Unit)? = null

    /** onOpenListener, under the name the mail list's header helper sets it. */
    fun setOnConfirmListener(listener: () -> Unit) {
        onOpenListener = listener
    }

    var guideView: View? = null
        private set

    init {
        // Runs during construction, so guideView is never null once the object exists.
        createView()
    }

    private fun createView() {
        // The guide is inflated with viewParent's layout params, then added to it, so guideView refers to the guide itself.
        val view = LayoutInflater.from(activity).inflate(R.layout.stranger_guide_layout, viewParent, false)
        viewParent.addView(view)
        guideView = view

        /**
         * 打开私信消息页面
         */
        val mpenBtn = view?.findViewById<TextView>(R.id.message_open)
        mpenBtn?.setOnClickListener {
            hideAndRemove()
            UserGuidePrefs.setStrangerGuideTip(false)
            onOpenListener?.invoke()
            MessageContext.accountBindReporter.messageInfoBusinessLazy.reportStrangerGuideClick(1)
        }

        val closeImageView = view?.findViewById<ImageView>(R.id.push_guide_close)
        closeImageView?.setOnClickListener {
            UserGuidePrefs.setStrangerGuideTip(false)
            hideAndRemove()
            //统计关闭
            MessageContext.accountBindReporter.messageInfoBusinessLazy.reportStrangerGuideClick(0)
        }

        // Starts hidden until updateVisibility decides.
        guideView?.visibility = View.GONE
    }

    fun hideAndRemove() {
        guideView?.let {
            it.visibility = View.GONE
            // guideView keeps its reference after removal, so later visibility changes affect a
            // detached view.
            viewParent.removeView(guideView)
        }
    }

    /**
     * Unlike hideAndRemove, the view stays attached and updateVisibility can show it again.
     */
    fun hide() {
        guideView?.let {
            it.visibility = View.GONE
        }
    }

    /**
     * Shows the guide only while the stranger guide tip flag is set.
     */
    fun updateVisibility() {
        if (UserGuidePrefs.isStrangerGuideTip()) {
            MessageContext.accountBindReporter.messageInfoBusinessLazy.reportStrangerGuideExposure()
            guideView?.visibility = View.VISIBLE
        } else {
            guideView?.visibility = View.GONE
        }
    }
}
