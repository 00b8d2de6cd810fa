/*
 * Callbacks that follow one image request through connection, the OkHttp response or failure,
 * cache hit, completion, error and stream end, with the loaded Drawable arriving in onImageLoaded.
 * It extends ImageProcessor and redeclares onCancel and onImageLoaded without bodies, so every
 * implementer must supply both.
 */
package app.image

import android.graphics.drawable.Drawable
import app.image.processor.ImageProcessor
import imageoptions.ImageOptions
import java.io.IOException
import okhttp3.Response
import okhttp3.Call

interface ImageLoadListener : ImageProcessor {
    fun onConnectStart(url: String, port: Int, resolution: String)
    fun onResponse(responses: Response)
    fun onCallFailed(url: String, method: Call, exception: IOException)
    fun onRequestFinished(url: String, responses: Response, startTime: Long, createTime: String?, endTime: Long, isMainThread: Boolean, isCached: Boolean)
    fun onError(exception: IOException, url: String, responses: Response, cornerMark: Long, clearColor: String, cachedState: Long)
    override fun onCancel(url: String)
    override fun onImageLoaded(url: String, drawable: Drawable?, localUris: ImageOptions?)
    fun onCacheHit(url: String, responses: Response, startTime: Long, hit: Long, durationMs: String)
    fun onStreamEnd(url: String)
}
