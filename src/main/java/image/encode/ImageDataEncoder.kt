/*
 * encode writes the image to Glide's cache file and returns whether anything was written. Any
 * exception is logged and turned into false.
 */
package image.encode

import android.graphics.Bitmap
import app.image.data.ImageData
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.tencent.component.utils.LogUtil
import java.io.File
import java.io.FileOutputStream

/** Writes a decoded image to Glide's disk cache: the bitmap when there is one, else its stream. */
class ImageDataEncoder : Encoder<ImageData> {

    override fun encode(data: ImageData, file: File, options: Options): Boolean = try {
        FileOutputStream(file).use { out ->
            val bitmap = data.bitmap
            val stream = data.stream
            when {
                // A bitmap with alpha is saved as PNG to keep its transparency, and any other as
                // JPEG at quality 90.
                bitmap != null -> bitmap.compress(if (bitmap.hasAlpha()) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 90, out)
                stream != null -> {
                    // The stream is copied from its current position, and copyTo leaves it open.
                    stream.copyTo(out)
                    true
                }
                else -> false
            }
        }
    } catch (e: Exception) {
        LogUtil.e("ImageDataEncoder", "encode failed: ${file.path}", e)
        false
    }
}
