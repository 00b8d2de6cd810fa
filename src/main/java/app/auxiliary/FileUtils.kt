/*
 * Appends the platform file separator to a path unless the path already ends with one.
 */
package app.auxiliary

import java.io.File

/**
 * 将路径转换为以分隔符结尾的目录路径
 */
fun String.asDir(): String {
    val separator = File.separator
    return if (!this.endsWith(separator)) {
        "$this$separator"
    } else {
        this
    }
}
