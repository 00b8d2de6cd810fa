/*
 * Keeps process-wide counters for image loading. recordBitmap counts each distinct bitmap once,
 * splits it into Evvivo and native buckets with sizes in KB, and reports bitmaps larger than the
 * screen. The other methods add download, timing, event and session tallies. No method resets any
 * counter, so a reader such as the periodic report sees totals since the object was first used.
 */
package app.monitor.image

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.monitor.core.MemoryReporter
import com.lordaren.base.util.DisplayUtils

object BitmapStats {
    /**
     * Keys of every URL and size pair already seen; entries are only added, and they stop
     * recordBitmap from counting the same image twice.
     */
    private val bitmapKeys: HashSet<BitmapKey> = HashSet()
    
    // 总 Bitmap 个数
    var bitmapTotalCount: Int = 0
        private set

    // 总 Bitmap 大小（KB）
    var bitmapTotalSize: Int = 0
        private set

    // Native Bitmap 个数
    var bitmapNativeCount: Int = 0
        private set

    // Native Bitmap 大小（KB）
    var bitmapNativeSize: Int = 0
        private set

    // Evvivo Bitmap 个数
    var bitmapEvvivoCount: Int = 0
        private set

    // Evvivo Bitmap 大小（KB）
    var bitmapEvvivoSize: Int = 0
        private set

    // 累计总耗时
    var totalElapsed: Long = 0
        private set

    // 记录次数
    var recordCount: Int = 0
        private set

    // 累计等待时间
    var totalWait: Long = 0
        private set

    // Session 计数
    var sessionCount: Int = 1
        /**
         * Starts at 1, so the current session is counted before incrementSession is first called.
         */
        private set

    // 事件计数
    var eventCount: Int = 0
        private set

    /** Image files downloaded, their sizes on disk and before compression (bytes). */
    var downloadCount: Int = 0
        private set
    var downloadedSize: Long = 0
        private set
    var downloadedOriginSize: Long = 0
        private set

    // 计数事件的方法
    fun recordEvent() {
        eventCount++
    }

    // 计数会话的方法
    fun incrementSession() {
        sessionCount++
    }

    /**
     * 记录耗时指标
     *
     * @param elapsed 单次耗时
     * @param wait 等待时长
     */
    fun onImageFileDownloaded(fileSize: Long, originSize: Long) {
        downloadCount++
        downloadedSize += fileSize
        downloadedOriginSize += originSize
    }

    fun recordTiming(elapsed: Long, wait: Long) {
        totalElapsed += elapsed
        totalWait += wait
        recordCount++
    }

    /**
     * 记录并去重 Bitmap 数据
     * @param imageUrl 图片 Url
     * @param drawable Drawable 对象
     * @param isEvvivo 是否 Evvivo Bitmap
     */
    @Synchronized
    fun recordBitmap(imageUrl: String?, drawable: Drawable?, isEvvivo: Boolean) {
        // Without a URL nothing is recorded, not even the dedup key.
        if (imageUrl == null) {
            return
        }

        // A null drawable gets the key -1 x -1, so all null-drawable loads of one URL share one
        // key.
        val width = drawable?.intrinsicWidth ?: -1
        val height = drawable?.intrinsicHeight ?: -1
        val bitmapKey = BitmapKey(imageUrl, width, height)

        // 去重处理
        if (!bitmapKeys.contains(bitmapKey)) {
            // The key is kept even when the drawable is not a BitmapDrawable, so that URL and size
            // pair adds nothing on any later call.
            bitmapKeys.add(bitmapKey)

            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                // Integer division truncates: a 1000 x 1000 ARGB_8888 bitmap is 4,000,000 bytes
                // and is recorded as 3906 KB, and a bitmap under 1024 bytes adds 0.
                val bitmapSizeKB = bitmap.byteCount / 1024

                // 累加指标
                if (isEvvivo) {
                    bitmapEvvivoCount++
                    bitmapEvvivoSize += bitmapSizeKB
                } else {
                    bitmapNativeCount++
                    bitmapNativeSize += bitmapSizeKB
                }
                bitmapTotalCount++
                bitmapTotalSize += bitmapSizeKB

                // 检查是否为大图：大图宽或高超过屏幕尺寸即认为“大图”
                if (bitmap.width > DisplayUtils.getScreenWidth() || bitmap.height > DisplayUtils.getScreenHeight()) {
                    // 上报大图加载
                    MemoryReporter.reportLargeBitmap(imageUrl, bitmap.width, bitmap.height)
                }
            }
        }
    }

    /**
     * Bitmap 的唯一标识符
     */
    private class BitmapKey(url: String, val width: Int, val height: Int) {
        /**
         * Only the URL's hash is kept, so equality compares that hash plus the intrinsic width and
         * height.
         */
        private var urlHash: Int = url.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BitmapKey) return false
            return urlHash == other.urlHash && this.width == other.width && this.height == other.height
        }

        override fun hashCode(): Int {
            // Consistent with equals: equal keys have equal hash, width and height, and therefore
            // equal sums.
            return urlHash + width + height
        }

        override fun toString(): String {
            return "$urlHash: $width x $height"
        }
    }

    /**
     * Lists only the bitmap totals, not the timing, download, event or session counters.
     */
    override fun toString(): String {
        return "bitmapTotalSize=" + bitmapTotalSize +
                " bitmapTotalCount=" + bitmapTotalCount +
                " bitmapNativeSize=" + bitmapNativeSize +
                " bitmapNativeCount=" + bitmapNativeCount +
                " bitmapEvvivoSize=" + bitmapEvvivoSize +
                " bitmapEvvivoCount=" + bitmapEvvivoCount
    }
}
