/*
 * Holds a one-shot bitmap request. A non-null callback arms it, and the next deliverBitmap reads
 * the texture or makes a placeholder, calls back once, then disarms.
 */
package effect.caption.adapter

import android.graphics.Bitmap
import android.graphics.Canvas
import app.gl.GlUtils
import com.tencent.intoo.component.globjects.core.Texture
import com.tencent.intoo.effect.kit.MagicEffectView

/** 保存一次性的截图回调，在 [deliverBitmap] 时回调一次位图。 */
internal class SnapshotCallbackHolder {

    private var callback: MagicEffectView.BitmapCallback? = null
    private var pending = false

    fun setCallback(callback: MagicEffectView.BitmapCallback?) {
        // Passing null clears the callback but leaves pending as it was; deliverBitmap then
        // returns early because callback is null.
        if (callback != null) {
            pending = true
        }
        this.callback = callback
    }

    /**
     * @param texture 要读取的纹理，为空时输出 100x100 的黑色位图
     * @param width 期望输出的宽
     * @param height 期望输出的高
     */
    fun deliverBitmap(texture: Texture?, width: Int, height: Int) {
        if (!pending || callback == null) {
            return
        }
        pending = false
        // A null texture, or a width or height of zero, yields a 100x100 opaque black bitmap
        // instead of a texture read.
        val result = if (texture != null && width != 0 && height != 0) {
            GlUtils.textureToBitmap(texture, width, height, false)
        } else {
            Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply {
                Canvas(this).drawColor(0xFF000000.toInt())
            }
        }
        callback?.onBitmap(result)
        callback = null
    }
}
