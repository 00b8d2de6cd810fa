/*
 * A loading overlay that is added, centred, into a root ViewGroup while a web page loads, and
 * removed again once the web view is made visible. showLoading, hide and showError share
 * loadingStatus, startTime and a main-thread Handler. That Handler runs a delayed task which
 * reveals a quit button after 6000 ms. showError swaps the overlay for a dialog that offers either
 * to exit or to finish the activity and open a new web activity with the same url. Exits, retries
 * and load errors are reported with the milliseconds elapsed since startTime.
 */
package app.web.loading

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.web.h5.WebViewReporter
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.audio.GlobalRuntime
import service.ServiceLocator
import app.ralroza.webservice.WebBridge

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class WebLoadingView(
    activity: Activity,
    var webView: View?,
    var viewRoot: ViewGroup,
    var url: String
) : LinearLayout(activity), CoroutineScope {
    companion object {
        /**
         * loadingStatus holds 0 when idle, loading while the overlay is shown, and hadLoading
         * after an error.
         */
        private const val loading = 1
        private const val hadLoading = 2
    }

    var loadingStatus: Int = 0
    lateinit var quitButton: AppAutoButton
    private val scope = CoroutineScope(Dispatchers.Main)
    private val tag = "LoadingView"
    /**
     * Set once at construction and never reset, so every reported duration counts from when the
     * view was built, not from the latest showLoading.
     */
    var startTime = System.currentTimeMillis()
    private val mainHandler = Handler(Looper.getMainLooper())

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    init {
        LayoutInflater.from(context).inflate(R.layout.web_loading_view, this, true)
        quitButton = findViewById(R.id.quit);
        quitButton.visibility = View.INVISIBLE;
        // Reports exit code 1 with the elapsed time, narrowed from Long to Int by toInt(); for
        // example, 2500 ms is reported as 2500.
        quitButton.setOnClickListener { view: View? ->
            activity.finish()
            WebViewReporter.getInstance()
                .reportExit(1, (System.currentTimeMillis() - startTime).toInt(), url)
        }
    }

    // Shows the quit button once loading has taken too long
    private val showQuitButtonTask = Runnable { showQuitButton(this) }
    private fun showQuitButton(webLoadingView: WebLoadingView) {
        webLoadingView.quitButton.visibility = View.VISIBLE
    }

    fun hide() {
        // Cancels the pending quit-button task so it cannot reveal the button after the overlay is
        // gone.
        mainHandler.removeCallbacks(showQuitButtonTask)
        loadingStatus = 0
        viewRoot.removeView(this)
        webView?.visibility = View.VISIBLE
    }

    fun showLoading(isHalf: Boolean?) {
        loadingStatus = loading
        // Removing the view first keeps addView from throwing when the view already has a parent,
        // so showLoading can be called again while already shown.
        viewRoot.removeView(this)
        // 构造布局参数并设置居中
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT)
            // A null isHalf counts as false. The half layout pushes the overlay down with a 30dp
            // top margin; otherwise a 10dp bottom margin lifts it.
            if (isHalf == true) {
                setMargins(0, DisplayUtil.dipToPx(30f), 0, 0)
            } else {
                setMargins(0, 0, 0, DisplayUtil.dipToPx(10f))
            }
        }
        quitButton.visibility = View.INVISIBLE
        viewRoot.addView(this, layoutParams)
        // Removing before posting restarts the 6000 ms timer on each call instead of stacking
        // several tasks.
        mainHandler.removeCallbacks(showQuitButtonTask)
        mainHandler.postDelayed(showQuitButtonTask, 6000)
    }

    fun showError(activity: Activity, errorCode: Int) {
        loadingStatus = hadLoading
        viewRoot.removeView(this)
        webView?.visibility = View.VISIBLE
        val builder = KaraCommonDialog.Builder(context)
        builder.setMessage(GlobalRuntime.getResources().getString(R.string.pull_data_fail))
        // The abort button reports exit code 2, while the quit button reports 1.
        builder.setNegativeButton(R.string.abort) { dialog: DialogInterface, which: Int ->
            activity.finish()
            WebViewReporter.getInstance()
                .reportExit(2, (System.currentTimeMillis() - startTime).toInt(),
                    url)
        }
        builder.setPositiveButton(R.string.live_song_audience_list_error_btn_tx) { dialog: DialogInterface?, which: Int ->
            LogUtil.i("RalroZaWebViewFragment", "try again")
            WebViewReporter.getInstance().reportRetry(url)
            // 关闭当前 Web Activity，新建一个进行加载
            activity.finish()
            // 设置跳转参数
            val args = Bundle()
            args.putString("url", url)
            val webBridge = ServiceLocator.getInstance().getService(WebBridge::class.java)
            // Here context is the Activity passed to the LinearLayout constructor, which is what
            // makes the cast hold.
            webBridge.startWebActivity(context as Activity, args)
        }
        val dialog = builder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The activity finishes only on the first back event, not on auto-repeats. Returning false
        // leaves the key unconsumed, so the dialog still handles it too.
        dialog.setOnKeyListener { dialog: DialogInterface, keyCode: Int, event: KeyEvent? ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event?.run { repeatCount == 0 } == true) {
                activity.finish()
            }
            false
        }
        dialog.show()
        // The error code is reported right after the dialog is shown, with the same elapsed-time
        // measure as the exit reports.
        WebViewReporter.getInstance().reportLoadError(errorCode, (System.currentTimeMillis() - startTime).toInt(), url)
    }
}
