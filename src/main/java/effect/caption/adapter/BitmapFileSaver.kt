package effect.caption.adapter

import android.graphics.Bitmap
import com.tencent.component.utils.LogUtil
import java.io.File
import java.io.FileOutputStream

/**
 * 将 Bitmap 保存到文件
 *
 * 调用流程
 * 1、【输入】[path] 路径 2、【输入】compressFormat JPEG或PNG，默认 JPEG 3、【输入】quality，压缩质量
 *
 * @param path 保存路径
 * @param compressFormat 图片格式 默认JPEG
 * @param quality 图片质量 默认80
 * @return 是否保存成功
 */
@Suppress("TooGenericExceptionCaught")
fun Bitmap.saveBitmapToFile(
    path: String,
    compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    quality: Int = 80
): Boolean {
    // Missing parent directories are created. If that fails, opening the stream throws and the
    // result is false.
    val file = File(path)
    file.parentFile?.mkdirs()
    var fos: FileOutputStream? = null
    return try {
        fos = FileOutputStream(file)
        val compressed = this.compress(compressFormat, quality, fos)
        fos.flush()
        // True means no exception was thrown and compress reported success.
        compressed
    } catch (e: Exception) {
        LogUtil.e("TextureSnapShotUtil", "saveToFile", e)
        false
    } finally {
        // An exception from close is outside the catch and reaches the caller.
        fos?.close()
    }
}
