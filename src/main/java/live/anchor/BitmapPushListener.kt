/*
 * Callbacks to push a bitmap, by default at its own size and 15 fps, and to disconnect the other
 * room.
 */
package live.anchor

import android.graphics.Bitmap

interface BitmapPushListener {
    fun startPushBitmap(bitmap: Bitmap, width: Int = bitmap.width, height: Int = bitmap.height, fps: Int = 15)

    fun disConnectOtherRoom(code: Int = 0, errorMsg: String? = null)
}
