package app.gl

import android.graphics.Bitmap
import com.tencent.intoo.component.globjects.core.Texture

/** The GL helpers under the class name the snapshot callers use (GlUtils.textureToBitmap). */
object GlUtils {
    /** Reads the texture back into a bitmap; must run on the thread that owns the GL context. */
    @JvmStatic
    fun textureToBitmap(texture: Texture, width: Int, height: Int, flipY: Boolean): Bitmap =
        app.gl.textureToBitmap(texture, width, height, flipY)
}
