/*
 * Loading overlay for a game web page that shows a reload button if loading stalls. Construction
 * starts a 60 second timer on showReloadHandler. tryRemoveLoading hides the overlay and cancels
 * the timer, while the timer or an explicit showReload reveals the button. Clicking the button
 * shows the progress bar, hides the button and calls the reload lambda given by the owner.
 */
package com.tencent.ralroza.web.h5.game

import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.belrinor.singpal.R

import java.util.LinkedHashMap

class GameWebLoadingView(context: Context, val reload:()-> Unit): LinearLayout(context) {

    // 是否强制在加载页显示刷新按钮
    var mIsMustReloadShow = false
    var mStartLoadingTime = 0L

    /**
     * Caches views by id so repeated lookups skip findViewById, but null results are not cached.
     */
    private val viewCache = LinkedHashMap<Int, View>()

    // 超过60s 强制显示
    var showReloadHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1001 -> {
                    LogUtil.d("GameWebView", "showReload timeout")
                    showReload(false)
                }
            }
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.web_game_loading_layout, this, true)
        gravity = Gravity.CENTER
        setBackgroundResource(R.color.white)
        orientation = LinearLayout.VERTICAL
        mStartLoadingTime = System.currentTimeMillis()
        showReloadHandler.sendEmptyMessageDelayed(1001, 60 * 1000L)

    }

    private fun <T : View> findCachedViewById(id: Int): T? {
        return viewCache[id] as? T ?: findViewById<T>(id)?.let {
            viewCache[id] = it
            it
        }
    }

    /**
     * With msg false, the timeout path, it only reveals the button. The default true also sets
     * mIsMustReloadShow, so a later tryRemoveLoading keeps the overlay visible until the button is
     * clicked.
     */
    fun showReload(msg: Boolean = true) {
        LogUtil.d("GameWebView", "showReload")
        if (msg) {
            mIsMustReloadShow = true
        }
        // Cancels the pending timeout so it cannot call showReload again.
        showReloadHandler.removeCallbacksAndMessages(null)
        findCachedViewById<AppAutoButton>(R.id.webview_reload)?.visibility = View.VISIBLE
        findCachedViewById<AppAutoButton>(R.id.webview_reload)?.setOnClickListener {
            val progress: ProgressBar? = findCachedViewById(R.id.progress_bar)
            progress?.visibility  = View.VISIBLE

            val mReloadButton = findCachedViewById<AppAutoButton>(R.id.webview_reload)
            mReloadButton?.visibility = View.GONE
            mIsMustReloadShow = false
            reload()
        }
    }

    fun tryRemoveLoading() {
        LogUtil.d("GameWebView", "tryRemoveLoading mIsMustReloadShow = $mIsMustReloadShow")
        if (!mIsMustReloadShow) {
            visibility = View.GONE
        }
        showReloadHandler.removeCallbacksAndMessages(null)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the pending timeout so the handler does not act on a detached view.
        showReloadHandler.removeCallbacksAndMessages(null)
    }

    companion object
}
