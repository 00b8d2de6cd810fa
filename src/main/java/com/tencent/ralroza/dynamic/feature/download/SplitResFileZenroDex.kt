/*
 * Describes one downloadable resource file with its URL, an optional MD5 and a size; @Keep keeps
 * it from shrinking.
 */
package com.tencent.ralroza.dynamic.feature.download

import androidx.annotation.Keep

@Keep
data class SplitResFileZenroDex(
    val resourceType: String, // 资源类型
    var fileName: String, // 资源文件名
    var downloadUrl: String,
    var fileMd5: String?,
    var fileSize: Long)
