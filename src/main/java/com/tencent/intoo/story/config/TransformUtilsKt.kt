/*
 * Builds texture file paths of the form <dir><name>_<index>.png and parses the textureShow code of
 * a transform group into its prefix, count and suffix.
 */
package com.tencent.intoo.story.config

import java.io.File

internal fun firstTextureFile(prefix: String, texturePrefix: String): String {
    return "${prefix.withTrailingSeparator()}${texturePrefix}_0.png"
}

internal fun textureFileAt(prefix: String, texturePrefix: String, index: Int): String {
    return "${prefix.withTrailingSeparator()}${texturePrefix}_${index}.png"
}

// showPrefix 0 repeats the first texture; any other value uses indexed textures.
internal fun buildTextureList(prefix: String, showPrefix: Int, showNumber: Int, textureName: String?): List<String> {
    // Either branch yields showNumber paths, so a count of zero or less gives an empty list.
    return if (showPrefix == 0)
        (0 until showNumber).map { firstTextureFile(prefix, textureName!!) }
    else
        (0 until showNumber).map { textureFileAt(prefix, textureName!!, it) }
}

internal fun String.withTrailingSeparator(): String {
    return if (!endsWith(File.separator)) this + File.separator else this
}

// textureShow layout: one prefix digit, then a three-digit count and a three-digit suffix.
internal fun parseShowNumber(string: String?): Int {
    // A null string gives 0 here and for the suffix, and -1 for the prefix; a string that is too
    // short, or has non-digits in the slice, throws.
    return string?.substring(1,4)?.toInt() ?: 0
}
internal fun parseShowSuffix(string: String?): Int {
    return string?.substring(4,7)?.toInt() ?: 0
}
internal fun parseShowPrefix(string: String?): Int {
    return string?.substring(0,1)?.toInt() ?: -1
}

@JvmName("pathWithTrailingSeparator")
internal fun withTrailingSeparator(path: String): String = path.withTrailingSeparator()
