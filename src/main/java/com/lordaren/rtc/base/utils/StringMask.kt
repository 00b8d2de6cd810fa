/*
 * Masks a string down to a few end characters around "***".
 */
package com.lordaren.rtc.base.utils

import androidx.annotation.RestrictTo
import kotlin.text.first
import kotlin.text.last

/**
 * 处理字符串中用户数据的掩码操作
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun String?.mask(): String? {
    if (this == null || isEmpty()) return this

    // "ab" gives "***", "abc" gives "a***c", and the 11-character "abcdefghijk" gives "ab***jk";
    // null and empty strings come back unchanged.
    return if (length > 2) {
        if (length <= 10) {
            "${first()}***${last()}"
        } else {
            "${substring(0, 2)}***${substring(length - 2, length)}"
        }
    } else {
        "***"
    }
}
