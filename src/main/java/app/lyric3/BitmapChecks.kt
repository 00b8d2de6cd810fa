package app.lyric3

import android.graphics.Bitmap

object BitmapChecks {
    /** A line bitmap that can't be uploaded: missing, recycled or empty. */
    fun isInvalid(bitmap: Bitmap?): Boolean =
        bitmap == null || bitmap.isRecycled || bitmap.width <= 0 || bitmap.height <= 0
}
