/*
 * Checks whether an image loaded for a view fits the view's size, as a layout listener whose
 * coroutines run on the main thread. checkRemoteSource loads the bitmap for the first URL on the
 * IO dispatcher, decoding data URLs in place and downloading the rest. When the bitmap does not
 * match the view, it records the view, adds the remote size to the view's result tag and marks the
 * view checked.
 */
package com.tencent.fitimagemonitor

import android.graphics.Bitmap
import android.view.View
import android.view.ViewTreeObserver
import com.belrinor.singpal.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

class FitViewSizeImageChecker : ViewTreeObserver.OnGlobalLayoutListener, CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Holds weak references so recorded views can still be garbage collected.
     */
    private val checkedViews: MutableList<WeakReference<View>> = mutableListOf()

    override fun onGlobalLayout() {
    }

    private fun isBitmapMatched(bitmap: Bitmap, view: View): Boolean {
        return false
    }

    private fun isViewChecked(view: View): Boolean {
        return false
    }

    private fun decodeDataUrl(url: String): Bitmap? {
        return null
    }

    private fun downloadBitmap(url: String): Bitmap? {
        return null
    }

    private fun markViewChecked(view: View) {
    }

    // data URLs are decoded in place, anything else is downloaded
    private suspend fun loadBitmap(url: String): Bitmap? = withContext(Dispatchers.IO) {
        if (url.startsWith("data:image", ignoreCase = true)) {
            decodeDataUrl(url)
        } else {
            downloadBitmap(url)
        }
    }

    private fun checkRemoteSource(view: View, urlList: List<String>) {
        // Only the first URL is checked; an empty list launches nothing.
        urlList.firstOrNull()?.let { url ->
            launch {
                // A bitmap that cannot be loaded ends the check with nothing recorded.
                val bitmap = loadBitmap(url) ?: return@launch
                if (isBitmapMatched(bitmap, view)) return@launch

                if (!isViewChecked(view)) {
                    checkedViews.add(WeakReference(view))
                }

                // The size is appended only when a String tag is already present; for example, an
                // empty tag and a 400x300 bitmap give "remote:400*300\n".
                val previous = view.getTag(R.id.fit_image_monitor_result_string)
                if (previous is String) {
                    view.setTag(
                        R.id.fit_image_monitor_result_string,
                        "$previous${"remote:" + bitmap.width + "*" + bitmap.height}\n"
                    )
                }
                markViewChecked(view)
                "remote source image size:${bitmap.width}*${bitmap.height} View size:${view.width}*${view.height} url=$url"
            }
        }
    }

    companion object
}
