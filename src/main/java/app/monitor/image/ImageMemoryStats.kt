/*
 * Keeps a running count of non-null bitmaps and their total size, each bitmap truncated to whole
 * KB.
 */
package app.monitor.image

import android.graphics.Bitmap

object ImageMemoryStats {
    var totalKb: Int = 0
        private set

    var bitmapCount: Int = 0
        private set

    fun recordBitmap(bitmap: Bitmap?) {
        if (bitmap != null) {
            bitmapCount++
            totalKb += bitmap.getByteCount() / 1024
        }
    }
}
