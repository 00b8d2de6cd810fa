package util

import com.google.gson.Gson
import com.tencent.component.utils.LogUtil
import java.io.File
import java.lang.reflect.Type

/**
 * Reads a JSON file from disk into the given type.
 */
object JsonUtils {
    private const val TAG = "JsonUtils"
    private val gson = Gson()

    /**
     * Returns null when the file is missing or unreadable, or its content is not valid JSON.
     */
    fun <T> parseJsonFromFilePath(path: String, type: Type): T? {
        val file = File(path)
        if (!file.isFile) {
            LogUtil.i(TAG, "parseJsonFromFilePath: no file at $path")
            return null
        }
        return try {
            gson.fromJson<T>(file.readText(), type)
        } catch (e: Exception) {
            LogUtil.e(TAG, "parseJsonFromFilePath: $path", e)
            null
        }
    }
}
