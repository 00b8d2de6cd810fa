/*
 * Receives the scroll changes that WebViewScrollListener classifies as top, bottom, up, down or in
 * between; each method gets the current and previous scroll offsets.
 */
package app.webview.scroll

interface ScrollCallback {
    fun onScrollTop(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
    fun onScrollDown(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
    fun onScrollBottom(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
    fun onScrollUp(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
    fun onScrolling(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
}
