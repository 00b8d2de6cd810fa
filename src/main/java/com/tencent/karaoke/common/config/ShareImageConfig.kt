package com.tencent.karaoke.common.config

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.belrinor.singpal.R
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.StorageUtils
import java.io.File
import java.io.FileOutputStream

/**
 * The image a share falls back to when its own image can't be downloaded: the app icon, kept as a
 * PNG in the share folder.
 */
object ShareImageConfig {
    private const val TAG = "ShareImageConfig"
    private const val SIZE = 150

    /** The default image's local path, or "" when it can't be written. */
    @JvmStatic
    fun getDefaultImage(): String {
        val context = Global.getContext() ?: return ""
        val file = File(StorageUtils.getDirectory(context, File.separator + "share", false), "default_share_image.png")
        if (file.exists()) return file.absolutePath
        return try {
            val drawable = ContextCompat.getDrawable(context, R.drawable.app_icon) ?: return ""
            val bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888)
            drawable.setBounds(0, 0, SIZE, SIZE)
            drawable.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file.absolutePath
        } catch (e: Exception) {
            LogUtil.e(TAG, "default share image: $e")
            ""
        }
    }
}
