/*
 * Draws a Drawable into a new ARGB_8888 bitmap of the given size. The drawable keeps the bounds
 * set here. Any exception, such as a non-positive size, yields null.
 */
package ui.outline

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

fun Drawable.drawableToBitmap(
    width: Int,
    height: Int
): Bitmap? {
    try {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        setBounds(0, 0, width, height)
        this.draw(canvas)
        return bitmap
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}
