package imageutil

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/**
 * Files of the NEST filters' packs.
 */
object NESTUtil {
    /** The image at path, or null when it is missing or can't be decoded. */
    @JvmStatic
    fun loadBitmapFromFile(path: String): Bitmap? =
        if (File(path).isFile) BitmapFactory.decodeFile(path) else null
}
