@file:JvmName("Paths")

package app.auxiliary

import java.io.File

/** The path with one trailing separator, so that a file name can be appended to it. */
fun asDirectory(path: String): String = if (path.endsWith(File.separator)) path else path + File.separator

@JvmName("asDirectoryOf")
fun String.asDirectory(): String = asDirectory(this)
