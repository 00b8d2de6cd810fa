package util

import com.tencent.component.utils.LogUtil
import java.io.File

/**
 * Turns a shader file path into the shader source it holds.
 */
object PathTransformer {
    private const val TAG = "PathTransformer"

    /**
     * Returns "" when the file is missing or unreadable.
     */
    fun transform(path: String): String {
        return try {
            File(path).readText()
        } catch (e: Exception) {
            LogUtil.e(TAG, "transform: can not read $path", e)
            ""
        }
    }
}
