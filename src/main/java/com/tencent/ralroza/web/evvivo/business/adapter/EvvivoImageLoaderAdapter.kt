/*
 * Adapts the app's ImageLoader to HippyImageLoader, turning each url fetch into a HippyDrawable
 * delivered through the caller's callback. fetchImage sizes the request from the view passed in
 * param and, when fit-size is on, may swap the url for a resized one, keeping resized→original
 * pairs in originUrlMap. It then serves a hit from the weak drawableCache or starts an async load
 * whose listener converts the result and records timing in PerfMonitor. A failed resized load is
 * retried once with the original url through the same listener. destroyIfNeed stops new fetches at
 * once and empties the cache on the main thread.
 */
package com.tencent.ralroza.web.evvivo.business.adapter

import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.tencent.component.utils.LogUtil
import com.tencent.kg.evvivo.loader.EvvivoLoaderContext
import com.tencent.mtt.hippy.adapter.image.HippyDrawable
import com.tencent.mtt.hippy.adapter.image.HippyImageLoader
import com.tencent.mtt.hippy.utils.ContextHolder
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.DisplayUtils
import com.lordaren.base.util.ImageUrlHelper
import com.belrinor.singpal.R
import app.imageloader.ImageLoader
import imageoptions.DefaultTransform
import imageoptions.ImageOptions
import app.fitsize.report.FitSizeStatsListener
import app.evvivo.report.PerfMonitor
import app.audio.GlobalRuntime
import app.torlalin.ThreadUtils2
import java.lang.ref.WeakReference
import java.nio.ByteBuffer

class EvvivoImageLoaderAdapter(private val evvivoPerformanceMonitorListener: FitSizeStatsListener) : HippyImageLoader() {
    companion object {
        private val TAG = "KGEvvivoImageLoaderAdapter"
    }

    /**
     * Set by destroyIfNeed and read at the start of fetchImage, possibly from other threads, so a
     * destroy is seen by the next fetch without locking.
     */
    @Volatile
    private var destroyed = false

    /**
     * Keyed by String.hashCode of a url or source. It holds weak references, so an entry lives
     * only while some other object keeps the drawable. Every access locks on the array itself.
     */
    private val drawableCache = SparseArray<WeakReference<HippyDrawable>>()

    /**
     * Maps each resized url to the url it came from. An entry is added only when resolveImageUrl
     * changed the url, and it is removed on success, on a fully failed retry, or by popResizedUrl.
     */
    private val originUrlMap = HashMap<String, String>()

    override fun destroyIfNeed() {
        // When this bit of SwordSwitches.switches18 is set and SwordProxy reports the call as
        // supported, the method returns before its own work. Most methods and lambdas below open
        // with the same guard; the getters return the proxy's result instead.
        if (SwordSwitches.switches18?.let { (it[229].toInt() shr 5 and 1) > 0 } == true && SwordProxy.proxyOneArg(null, this, 42638).isSupported) {
            return
        }
        // The flag is set before the main-thread clear is posted, so fetches arriving in between
        // already return early.
        destroyed = true
        ThreadUtils2.runOnMainThread {
            if (SwordSwitches.switches18?.let { (it[219].toInt() shr 1 and 1) > 0 } == true && SwordProxy.proxyOneArg(null, this, 42554).isSupported) {
                return@runOnMainThread
            }
            synchronized(drawableCache) { drawableCache.clear() }
        }
    }

    override fun fetchImage(url: String?, callback: HippyImageLoader.Callback?, param: Any?) {
        if (SwordSwitches.switches18?.let { (it[223].toInt() shr 0 and 1) > 0 } == true && SwordProxy.proxyMoreArgs(arrayOf(url, callback, param), this, 42585).isSupported) {
            return
        }

        // After destroy the callback is never called, neither success nor failure.
        if (destroyed) {
            LogUtil.i(TAG, "engine destroy")
            return
        }
        // A null or empty url fails at once and is reported with result 1 and error code -10000.
        if (url.isNullOrEmpty()) {
            callback?.onRequestFail(NullPointerException("image url is empty"), "image url is empty")
            EvvivoLoaderContext.reporterLazy.reportImageInfo(url, result = 1, errorCode = -10000)
            return
        }
        // The requested size starts from the size of the View found under the "viewobj" key when
        // param is a HashMap. A view not yet laid out gives 0, which skips both size steps below.
        val options = ImageOptions().withTransform(DefaultTransform().apply { enabled = true })
        options.enabled = true
        var viewObj: Any? = null
        param?.let {
            if (it is HashMap<*, *>) {
                viewObj = it["viewobj"]
                if (viewObj is View) {
                    options.height = (viewObj as View).height
                    options.width = (viewObj as View).width
                }
            }
        }
        /* Load a url resized to the view width and remember the original url */
        var mUrl: String = url
        // Fit-size works only with a known width. Example: width 540 may give a resized url,
        // stored as originUrlMap[resized] = url so a later failure can fall back to the original.
        if (evvivoPerformanceMonitorListener.isFitSizeEnable() && options.width > 0) {
            mUrl = ImageUrlHelper.resolveImageUrl(url, options.width)
            if (mUrl != url) {
                originUrlMap[mUrl] = url
                ThreadUtils2.runOnMainThread {
                    if (SwordSwitches.switches18?.let { (it[218].toInt() shr 7 and 1) > 0 } == true && SwordProxy.proxyOneArg(null, this, 42552).isSupported) {
                        return@runOnMainThread
                    }
                    evvivoPerformanceMonitorListener.addFitViewSizeUrlStartLoadCount()
                }
                if (GlobalRuntime.isDebug) {
                    viewObj?.let { if (it is View) it.setTag(R.id.bitmap_monitor_evvivo_view_url, mUrl) }
                }
            }
        }
        /* Drop the requested size when it exceeds the size in the url or the screen size */
        if (options.width > 0) {
            // Example: view width 750 with a url carrying size 640 gives 750 > 640, so width and
            // height both become -1. A width of 1200 on a 1080-wide screen does the same. A
            // urlSize of 0 or less skips the first check.
            val urlSize = ImageUrlHelper.parseSizeFromUrl(mUrl)
            if (urlSize > 0 && options.width > urlSize) {
                options.width = -1
                options.height = -1
            }
            if (options.width > DisplayUtils.getScreenWidth() || options.height > DisplayUtils.getScreenHeight()) {
                options.width = -1
                options.height = -1
            }
        }
        // The report is keyed by mUrl; every later reportResult or reportError looks it up in
        // PerfMonitor.fetchImageReports by the url the loader hands back.
        PerfMonitor.FetchImageReport(url = mUrl).begin()
        // A cache hit calls onRequestSuccess synchronously, before any load starts, and is
        // reported with result 0 and code 10000.
        getCachedDrawable(mUrl.hashCode())?.let {
            PerfMonitor.fetchImageReports[mUrl]?.reportResult(0, 10000)
            callback?.onRequestSuccess(it)
            return
        }
        if (mUrl.startsWith("file://")) {
            val filename = mUrl.substring(7)
            if (filename.isEmpty()) {
                PerfMonitor.fetchImageReports[mUrl]?.reportResult(1, -10001)
                callback?.onRequestFail(RuntimeException("local image name is empty"), url)
                return
            }
        }
        // The view's context is used unless it is an Activity that is destroyed or finishing; that
        // case, and a missing view, fall back to the application context.
        ImageLoader.instance.preloadImage(
            (viewObj as? View)?.context?.let { context ->
                if ((context is Activity) && (context.isDestroyed || context.isFinishing)) {
                    ContextHolder.getAppContext()
                } else {
                    context
                }
            } ?: ContextHolder.getAppContext(),
            mUrl,
            options,
            object : ImageLoader.ImageLoadListener {
                override fun onImageLoadCancel(url: String, asyncOptions: ImageOptions) {
                    if (SwordSwitches.switches18?.let { (it[221].toInt() shr 2 and 1) > 0 } == true && SwordProxy.proxyMoreArgs(arrayOf(url, asyncOptions), this, 42571).isSupported) {
                        return
                    }
                    // A cancel reaches the caller as a failure and is reported with result 2.
                    callback?.onRequestFail(Throwable("onImageCanceled"), url)
                    PerfMonitor.fetchImageReports[url]?.reportResult(2)
                }

                // These limits apply only to the first frame of an AnimationDrawable.
                val maxWidth = 2048
                val maxHeight = 2048
                override fun onImageLoaded(url: String?, image: Drawable, asyncOptions: ImageOptions, result: Any?) {
                    if (SwordSwitches.switches18?.let { (it[225].toInt() shr 4 and 1) > 0 } == true && SwordProxy.proxyMoreArgs(arrayOf(url, image, asyncOptions, result), this, 42605).isSupported) {
                        return
                    }

                    // A successful load first settles fit-size bookkeeping. If url is a resized
                    // key, that pair is dropped. If url is still an original value, it came from
                    // the fallback after a resized failure: the pair is popped and reported as a
                    // fit-size failure with the resized and original urls.
                    if (evvivoPerformanceMonitorListener.isFitSizeEnable()) {
                        originUrlMap.remove(url)
                        if (url != null && originUrlMap.containsValue(url)) {
                            val resizedUrl = popResizedUrl(url)
                            LogUtil.e(TAG, "只有转换后的图片url转换失败：$resizedUrl")
                            evvivoPerformanceMonitorListener.reportFitSizeImageLoadFail(resizedUrl ?: "", url, -1, true)
                        }
                    }
                    try {
                        // GIF bytes are copied off the main thread. duplicate().clear() gives a
                        // view with position 0 and limit at capacity, so the whole buffer is read
                        // without moving the GifDrawable's own position. Caching and the callback
                        // then run back on the main thread, after the success report below.
                        if (image is GifDrawable) {
                            LogUtil.i(TAG, "image is GifDrawable")
                            ThreadUtils2.runOnTaskRunner {
                                if (SwordSwitches.switches18?.let { (it[220].toInt() shr 2 and 1) > 0 } == true && SwordProxy.proxyOneArg(null, this, 42563).isSupported) {
                                    return@runOnTaskRunner
                                }

                                val tempDrawable = HippyDrawable()
                                val buffer = image.buffer
                                val data = ByteArray(buffer.capacity())
                                val temp = buffer.duplicate().clear() as ByteBuffer
                                temp.get(data)
                                tempDrawable.setData(data)
                                LogUtil.i(TAG, "GifDrawable gif = ${tempDrawable.gif == null}")
                                ThreadUtils2.runOnMainThread {
                                    if (SwordSwitches.switches18?.let { (it[219].toInt() shr 4 and 1) > 0 } == true && SwordProxy.proxyOneArg(null, this, 42557).isSupported) {
                                        return@runOnMainThread
                                    }
                                    cacheDrawable(url?.hashCode() ?: 0, tempDrawable)
                                    callback?.onRequestSuccess(tempDrawable)
                                }
                            }
                        } else if (image is AnimationDrawable) {
                            LogUtil.i(TAG, "image is AnimationDrawable")
                            // Only frame 0 is delivered, and a frame wider or taller than 2048
                            // fails the request. This branch caches nothing.
                            val tempDrawable = image.getFrame(0) as BitmapDrawable
                            val bitmap = tempDrawable.bitmap
                            if (bitmap.width <= maxWidth && bitmap.height <= maxHeight) {
                                callback?.onRequestSuccess(Base64BitmapDrawable(bitmap))
                            } else {
                                LogUtil.e(TAG, "evvivo image too big!!!!! with = ${bitmap.width}, height = ${bitmap.height}")
                                callback?.onRequestFail(Throwable("onImageFailed"), url)
                            }
                        } else if (image is BitmapDrawable) {
                            LogUtil.i(TAG, "image is BitmapDrawable")
                            // The bitmap is wrapped, delivered and then cached under the hash of
                            // the loaded url.
                            val tempDrawable = HippyDrawable()
                            tempDrawable.setData(image.bitmap)
                            callback?.onRequestSuccess(tempDrawable)
                            cacheDrawable(url?.hashCode() ?: 0, tempDrawable)
                        }
                        // Width, height and byte size come from the Drawable's intrinsic size and
                        // a bitmap rendered from it.
                        PerfMonitor.fetchImageReports[url]?.run {
                            width = image.intrinsicWidth
                            height = image.intrinsicHeight
                            size = image.toBitmap().byteCount
                            reportResult(0)
                        }
                    } catch (e: Exception) {
                        // Any exception from the conversions above, such as frame 0 not being a
                        // BitmapDrawable, fails the request and is reported with code -30001.
                        LogUtil.e(TAG, "Drawable exception", e)
                        callback?.onRequestFail(e, url)
                        PerfMonitor.fetchImageReports[url]?.run {
                            width = image.intrinsicWidth
                            height = image.intrinsicHeight
                            reportError(1, -30001, e.toString())
                        }
                    }
                }

                override fun onImageProgress(url: String, progress: Float, imageOptions: ImageOptions?) {
                    super.onImageProgress(url, progress, imageOptions)
                }

                override fun onImageStarted(url: String, imageOptions: ImageOptions?) {
                    super.onImageStarted(url, imageOptions)
                }

                override fun onImageLoadFail(url: String, exception: ImageLoader.ImageException?, asyncOptions: ImageOptions) {
                    if (SwordSwitches.switches18?.let { (it[222].toInt() shr 5 and 1) > 0 } == true && SwordProxy.proxyMoreArgs(arrayOf(url, exception, asyncOptions), this, 42582).isSupported) {
                        return
                    }

                    // With fit-size on, a failed resized url is hidden from the caller and
                    // retried; any other failure goes straight to onRequestFail. The two
                    // conditions are exact opposites, so exactly one path runs.
                    if (!(evvivoPerformanceMonitorListener.isFitSizeEnable() && originUrlMap.containsKey(url))) {
                        callback?.onRequestFail(Throwable("onImageFailed"), url)
                    }
                    if (evvivoPerformanceMonitorListener.isFitSizeEnable() && originUrlMap.containsKey(url)) {
                        LogUtil.e(TAG, "load fail: $url")
                        LogUtil.e(TAG, "reload origin url: ${originUrlMap[url]}")
                        ThreadUtils2.runOnMainThread {
                            if (SwordSwitches.switches18?.let { (it[219].toInt() shr 0 and 1) > 0 } == true && SwordProxy.proxyOneArg(null, this, 42553).isSupported) {
                                return@runOnMainThread
                            }
                            evvivoPerformanceMonitorListener.addFitViewSizeUrlLoadFailedCount()
                        }
                        // The original url is loaded with the same options and this listener, so
                        // its success or failure comes back through these callbacks. The !! relies
                        // on the containsKey check just above.
                        ImageLoader.instance.preloadImage(ContextHolder.getAppContext(), originUrlMap[url]!!, asyncOptions, this)
                        ImageUrlHelper.addBlockedUrl(url)
                    }
                    // When the original url also fails, its pair is dropped so no stale mapping
                    // stays in originUrlMap.
                    if (originUrlMap.containsValue(url)) {
                        popResizedUrl(url)
                    }
                    PerfMonitor.fetchImageReports[url]?.run {
                        reportError(
                            1,
                            exception?.errorCode ?: 0,
                            exception?.errorMsg ?: ""
                        )
                    }
                }
            }
        )
    }

    /**
     * Returns the live drawable for the key, or null. A slot whose referent has been collected is
     * deleted while the lock is held; deleting an absent key does nothing.
     */
    fun getCachedDrawable(key: Int): HippyDrawable? {
        if (SwordSwitches.switches18?.let { (it[232].toInt() shr 0 and 1) > 0 } == true) {
            val proxyOneArg = SwordProxy.proxyOneArg(key, this, 42657)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as HippyDrawable?
            }
        }

        var drawable: HippyDrawable? = null
        synchronized(drawableCache) {
            val ref = drawableCache[key]
            if (ref != null) {
                drawable = ref.get()
            }
            if (drawable == null) {
                drawableCache.delete(key)
            }
        }
        return drawable
    }

    override fun getImage(source: String, param: Any?): HippyDrawable? {
        if (SwordSwitches.switches18?.let { (it[230].toInt() shr 3 and 1) > 0 } == true) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(source, param), this, 42644)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as HippyDrawable?
            }
        }

        if (source.isEmpty()) {
            LogUtil.e("LoaderImageLoader", "source is empty")
            return null
        }
        val isRaw =
            if (source.startsWith("data:") || source.startsWith("assets://")) {
                 true
            } else { false }
        // Sources with equal hashCode share one cache slot.
        val key = source.hashCode()
        if (isRaw) {
            getCachedDrawable(key)?.let {
                LogUtil.i("LoaderImageLoader", "hit cache")
                return it
            }
        }
        return HippyDrawable().apply {
            setData(source)
            if (isRaw) cacheDrawable(key, this)
        }
    }

    fun cacheDrawable(key: Int, evvivoDrawable: HippyDrawable) {
        if (SwordSwitches.switches18?.let { (it[232].toInt() shr 7 and 1) > 0 } == true && SwordProxy.proxyMoreArgs(arrayOf(key, evvivoDrawable), this, 42664).isSupported) {
            return
        }
        // A put replaces whatever weak reference was stored under the key before.
        synchronized(drawableCache) { drawableCache.put(key, WeakReference(evvivoDrawable)) }
    }

    /**
     * 将缓存中的url置换前的值删除，并在删除成功后返回
     */
    private fun popResizedUrl(url: String): String? {
        if (SwordSwitches.switches18?.let { (it[228].toInt() shr 2 and 1) > 0 } == true) {
            val proxyOneArg = SwordProxy.proxyOneArg(url, this, 42627)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as String?
            }
        }

        // The map is scanned in iteration order and only the first entry whose value equals url is
        // removed. If two resized urls map to the same original, one pair stays behind. With no
        // match, null is returned.
        val entryIterator: MutableIterator<MutableMap.MutableEntry<String, String>> = originUrlMap.entries.iterator()
        var resizedUrl: String? = null
        while (entryIterator.hasNext()) {
            val entry = entryIterator.next()
            if (entry.value == url) {
                resizedUrl = entry.key
                entryIterator.remove()
                break
            }
        }
        return resizedUrl
    }
}
