/*
 * Shows a room horn's text as a banner on the root view provider's layer and takes it away
 * SHOW_MILLIS later. onReceivePopMsgRoomHorn makes its view changes on the main handler. The
 * TextView is built once and kept in hornView, and later horns reuse it for their text and color.
 * Each horn restarts the single hideRunnable timer. removeHornView takes the view off its parent
 * and clears hornView, whether the timer or onDetach calls it, so the next horn builds a new view.
 */
package com.tencent.karaoke.module.live.base.toplayer.controller

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import displayutil.DisplayUtil
import live.controller.BaseController
import live.controller.RootViewProvider
import ralvibex.PopMsgRoomHorn

/**
 * The room horn of a celebration pop-up, shown as a float-screen banner across the top layer for a
 * few seconds.
 */
class LiveFloatScreenHornController(
    private val layerViewCallback: RootViewProvider
) : BaseController() {

    private var hornView: TextView? = null

    private val hideRunnable = Runnable { removeHornView() }

    fun onReceivePopMsgRoomHorn(hornMsg: PopMsgRoomHorn) {
        val text = hornMsg.strText
        LogUtil.i(TAG, "onReceivePopMsgRoomHorn text: $text")
        // A null or empty text shows nothing, and any banner already on screen keeps its old text
        // and timer.
        if (text.isNullOrEmpty()) {
            return
        }
        // Posting to the main handler keeps view creation and the hide timer on the main thread,
        // whatever thread delivers the message.
        KaraokeProvider.getMainHandler().post {
            val layer = layerViewCallback.getRootView() ?: return@post
            val view = hornView ?: TextView(layer.context).also {
                it.setTextColor(Color.WHITE)
                it.gravity = Gravity.CENTER
                it.maxLines = 2
                val padding = DisplayUtil.dpToPx(8.0f)
                it.setPadding(padding, padding, padding, padding)
                val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.topMargin = DisplayUtil.dpToPx(120.0f)
                layer.addView(it, params)
                hornView = it
            }
            view.text = text
            // The background takes the horn's start color, or the default when stRoomHorn or its
            // color is missing.
            view.setBackgroundColor(parseColor(hornMsg.stRoomHorn?.strBgColorStart, "#CC7B3FE4"))
            view.visibility = View.VISIBLE
            // Removing the pending hide first makes a second horn restart the full 5000 ms, so
            // horns at 0 s and 3 s keep the banner up until 8 s.
            KaraokeProvider.getMainHandler().removeCallbacks(hideRunnable)
            KaraokeProvider.getMainHandler().postDelayed(hideRunnable, SHOW_MILLIS)
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException on text it can't read, so a bad color such
     * as "abc" falls back to "#CC7B3FE4".
     */
    private fun parseColor(color: String?, default: String): Int =
        try {
            Color.parseColor(if (color.isNullOrEmpty()) default else color)
        } catch (e: IllegalArgumentException) {
            Color.parseColor(default)
        }

    private fun removeHornView() {
        hornView?.let { view -> (view.parent as? ViewGroup)?.removeView(view) }
        hornView = null
    }

    override fun onDetach() {
        super.onDetach()
        // Cancelling the timer first stops a pending hide from running after detach.
        KaraokeProvider.getMainHandler().removeCallbacks(hideRunnable)
        removeHornView()
    }

    companion object {
        private const val TAG = "LiveFloatScreenHornController"
        private const val SHOW_MILLIS = 5000L
    }
}
