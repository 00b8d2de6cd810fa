/*
 * Glide hands this loader every GlideUrl, since handles is always true, and each load gets its own
 * FallbackFetcher. The fetcher first starts an HttpUrlFetcher on the url as given. If an https
 * address fails, it starts a second fetcher on the same address over http and passes Glide's
 * callback straight to it, so the second result or error is final. cancel and cleanup go to
 * whichever fetcher is current.
 */
package https.fallback

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.HttpUrlFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.tencent.component.utils.LogUtil
import java.io.InputStream

/**
 * The app's network loader for images: loads the url as given and, when an https load fails,
 * tries the same address over http once.
 */
class HttpsFallbackLoader : ModelLoader<GlideUrl, InputStream> {

    override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream> =
        ModelLoader.LoadData(model, FallbackFetcher(model))

    override fun handles(model: GlideUrl): Boolean = true

    private class FallbackFetcher(private val url: GlideUrl) : DataFetcher<InputStream> {
        /**
         * The retry replaces this on the loading thread, and cancel or cleanup may read it from
         * another thread.
         */
        @Volatile private var current: HttpUrlFetcher? = null

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            val first = HttpUrlFetcher(url, TIMEOUT_MS)
            current = first
            first.loadData(priority, object : DataFetcher.DataCallback<InputStream> {
                override fun onDataReady(data: InputStream?) = callback.onDataReady(data)

                override fun onLoadFailed(e: Exception) {
                    val address = url.toStringUrl()
                    // Only https addresses are retried. An http url fails straight through, and a
                    // failed http retry is not retried again, because it reports to Glide's
                    // callback and not to this one.
                    if (!address.startsWith("https://")) {
                        callback.onLoadFailed(e)
                        return
                    }
                    LogUtil.w(TAG, "https load failed, retrying over http: ${e.message}")
                    // Only the scheme changes. The new GlideUrl is built from the string alone, so
                    // the first url's headers are not passed on.
                    val second = HttpUrlFetcher(GlideUrl("http://" + address.substring("https://".length)), TIMEOUT_MS)
                    // This is set before loadData, so a cancel during the retry reaches the second
                    // fetcher.
                    current = second
                    second.loadData(priority, callback)
                }
            })
        }

        override fun cleanup() {
            current?.cleanup()
        }

        override fun cancel() {
            current?.cancel()
        }

        override fun getDataClass(): Class<InputStream> = InputStream::class.java

        override fun getDataSource(): DataSource = DataSource.REMOTE
    }

    class Factory : ModelLoaderFactory<GlideUrl, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> = HttpsFallbackLoader()

        override fun teardown() {}
    }

    companion object {
        private const val TAG = "HttpsFallbackLoader"
        /**
         * This applies to each of the two attempts.
         */
        private const val TIMEOUT_MS = 2500
    }
}
