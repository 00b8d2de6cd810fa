/*
 * Classifies a WebView's scroll changes for a ScrollCallback: reaching the bottom, sitting at the
 * top, or moving in between with a direction. The WebView is held weakly, and the cached heights
 * keep their last values once it is collected.
 */
package app.webview.scroll

import android.os.Build
import android.view.View
import android.webkit.WebView
import androidx.annotation.RequiresApi
import java.lang.ref.WeakReference

/**
 * 滚动监听器
 *
 */
@RequiresApi(Build.VERSION_CODES.M)
class WebViewScrollListener(webView: WebView) : View.OnScrollChangeListener {

    private var listener: ScrollCallback? = null
    /**
     * Content height and view height are read here and refreshed on each scroll event.
     */
    private var scaledContentHeight: Float = webView.contentHeight * webView.scale
    private var viewHeight: Int = webView.height
    private val webViewRef : WeakReference<WebView> = WeakReference(webView)

    fun setListener(listener: ScrollCallback?) {
        this.listener = listener
    }

    /**
     * 滑动事件回调
     *
     * @param v webView
     * @param scrollX 横向滑动距离
     * @param scrollY 竖向滑动距离
     * @param oldScrollX 之前 横向滑动距离
     * @param oldScrollY 之前 竖向滑动距离
     */
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {

        webViewRef.get()?.let {
            scaledContentHeight = it.contentHeight * it.scale
            viewHeight = it.height
        }
        when {
            // Bottom is tested first and allows under one pixel of difference: content 1000 at
            // scale 2.0 gives 2000, which view height 800 plus scrollY 1200 matches. Content
            // exactly as tall as the view therefore reports bottom at scrollY 0, not top.
            Math.abs(scaledContentHeight - (viewHeight.toFloat() + scrollY)) < 1 -> {
                listener?.onScrollBottom(scrollX, scrollY, oldScrollX, oldScrollY)
            }
            scrollY == 0 -> {
                listener?.onScrollTop(scrollX, scrollY, oldScrollX, oldScrollY)
            }
            else -> {
                listener?.onScrolling(scrollX, scrollY, oldScrollX, oldScrollY)
                // A direction needs a change of at least 2 pixels: going from 300 to 301 fires
                // only onScrolling, while 300 to 305 also fires onScrollDown.
                if (scrollY - oldScrollY > 0 && Math.abs(scrollY - oldScrollY) >= 2) {
                    listener?.onScrollDown(scrollX, scrollY, oldScrollX, oldScrollY)
                } else if (scrollY - oldScrollY < 0 && Math.abs(scrollY - oldScrollY) >= 2) {
                    listener?.onScrollUp(scrollX, scrollY, oldScrollX, oldScrollY)
                }
            }
        }
    }
}
