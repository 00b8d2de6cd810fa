/*
 * Sets up Glide from two boolean preferences and exposes them as read-only flags. applyOptions
 * fills a GlideBuilder with the decode format, a disk cache, error-only logging and, on two device
 * models, a connectivity monitor that ignores network changes. registerComponents routes GlideUrl
 * fetches through HttpsFallbackLoader and adds stream and buffer decoders to ImageData plus an
 * encoder for it. isConvertHttps is only recorded and logged here.
 */
package app.image2

import android.content.Context
import android.os.Build
import android.util.Log
import app.audio.PrefsUtil
import app.image.data.ImageData
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.manager.ConnectivityMonitor
import com.bumptech.glide.manager.ConnectivityMonitorFactory
import com.bumptech.glide.request.RequestOptions
import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.ImageCacheManager
import image.decode.ByteBufferBitmapDecoder
import image.decode.InputStreamBitmapDecoder
import https.fallback.HttpsFallbackLoader
import image.encode.ImageDataEncoder
import java.io.InputStream
import java.nio.ByteBuffer

object RalroZaGlideModule {
    @JvmStatic
    var isRgb565 = false
        private set

    @JvmStatic
    var isConvertHttps = false
        private set

    @JvmStatic
    fun applyOptions(builder: GlideBuilder) {
        // Both preferences are read on every call and default to false, meaning ARGB_8888 and no
        // conversion.
        isRgb565 = PrefsUtil.getDefaultPrefs().getBoolean("key_glide_format_conf", false)
        isConvertHttps = PrefsUtil.getDefaultPrefs().getBoolean("key_convert_https", false)
        builder.setDefaultRequestOptions(
                RequestOptions()
                        .format(if (isRgb565) DecodeFormat.PREFER_RGB_565 else DecodeFormat.PREFER_ARGB_8888)
        )
        // 100 * 1024 * 1024 is 104,857,600 bytes; the product fits in Int before widening to Long.
        builder.setDiskCache(
                DiskLruCacheFactory(ImageCacheManager.getImageCacheDir(), (100 * 1024 * 1024).toLong())
        )
        builder.setLogLevel(Log.ERROR)
        if (isExcludedModel()) {
            builder.setConnectivityMonitorFactory(NoopConnectivityMonitorFactory())
        }
        LogUtil.i(
                "CynoRaGlideModule",
                "applyOptions isEnable565:$isRgb565 isConvertHttps:$isConvertHttps"
        )
    }

    // Supplies a connectivity monitor that does nothing, used on the models matched by isExcludedModel()
    private class NoopConnectivityMonitorFactory : ConnectivityMonitorFactory {
        /**
         * The listener is discarded, so no connectivity callbacks ever reach Glide.
         */
        override fun build(context: Context, listener: ConnectivityMonitor.ConnectivityListener): ConnectivityMonitor {
            return NoopConnectivityMonitor()
        }

        private class NoopConnectivityMonitor : ConnectivityMonitor {
            override fun onStart() {}
            override fun onStop() {}
            override fun onDestroy() {}
        }
    }

    @JvmStatic
    fun registerComponents(registry: Registry) {
        // replace removes every existing GlideUrl-to-InputStream loader, so all such fetches use
        // HttpsFallbackLoader.
        registry.replace(GlideUrl::class.java, InputStream::class.java, HttpsFallbackLoader.Factory())
        // prepend puts these ahead of the built-in components, so they are tried first.
        registry.prepend(InputStream::class.java, ImageData::class.java, InputStreamBitmapDecoder())
        registry.prepend(ImageData::class.java, ImageDataEncoder())
        registry.prepend(ByteBuffer::class.java, ImageData::class.java, ByteBufferBitmapDecoder())
        LogUtil.i("CynoRaGlideModule", "registerComponents")
    }

    // Trims Build.MODEL and compares it, ignoring case, with the models that get the no-op connectivity monitor
    private fun isExcludedModel(): Boolean {
        try {
            val model = Build.MODEL
            // Phase k == 0 moves j past leading chars <= ' ', then k == 1 moves i back past
            // trailing ones. For " PLE-701L " (length 10), j stops at 1 and i at 8, giving
            // "PLE-701L".
            var i = model.length - 1
            var j = 0
            var k = 0
            var isSpace: Boolean
            // For an all-blank model, j reaches the length while i stays at length - 1, so the
            // substring is empty and matches neither name.
            while (j <= i) {
                isSpace = model[if (k == 0) j else i] <= ' '
                if (k == 0) {
                    if (!isSpace) {
                        k = 1
                        continue
                    }
                    ++j
                    continue
                }
                if (!isSpace) {
                    break
                }
                --i
            }
            val trimmed = model.subSequence(j, i + 1).toString()
            return trimmed.equals("active3", ignoreCase = true) || trimmed.equals("PLE-701L", ignoreCase = true)
        } catch (ex: Exception) {
        }
        // Any exception, such as a null Build.MODEL, keeps Glide's default monitor.
        return false
    }

}
