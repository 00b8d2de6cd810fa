/*
 * Measures and shortens strings by a display weight in which Chinese characters and single-char
 * emoji count double. getTextWeight sums per-character weights from isChinese and
 * isSingleCharEmoji, and ellipsizeByWeight uses it to cut a prefix. Also gives a null-safe class
 * name and a stack trace as text.
 */
@file:JvmName("TextExtensionsKt")

package com.lordaren.base.extension

import java.io.PrintWriter
import java.io.StringWriter

/**
 * Example: "a中" weighs 1 + 2 = 3; a surrogate-pair emoji weighs 1 + 1 = 2, since neither half
 * matches.
 */
fun String.getTextWeight(): Int {
    var w = 0
    for (c in this) {
        w += if (c.isChinese() || c.isSingleCharEmoji()) {
            // 中文字符及emoji(单字符)权重为英文的两倍
            2
        } else {
            1
        }
    }
    return w
}

/**
 * 截取指定宽度的子串，如果宽度小于指定长度则返回整个串
 * @param cutWeight 切割后字符串的字符权重
 */
fun String.ellipsizeByWeight(cutWeight: Int, ellipsize: Boolean = true): String {
    val ellipsizeStr = if (ellipsize) "…" else ""
    val textWeight = this.getTextWeight()
    if (textWeight <= cutWeight) {
        return this
    }
    // Checks proper prefixes, shortest first, and returns the first reaching cutWeight, which can
    // exceed it by one: "a中b" with cutWeight 2 gives "a中…".
    for (i in 1 until this.length) {
        val substr = this.substring(0, i)
        if (substr.getTextWeight() >= cutWeight) {
            return substr + ellipsizeStr
        }
    }
    // Reached for one-char strings, or when only the full string exceeds cutWeight, e.g. "ab中"
    // with 3 gives "ab中…".
    return this + ellipsizeStr
}

/**
 * 获取简单类名,无包名
 */
val Any?.classSimpleName: String
    get() = this?.let { it.javaClass.simpleName } ?: "null"

fun Char.isChinese(): Boolean {
    // Half-open range, so the upper bound itself is excluded.
    return this in '\u4E00' until '\u9fa6'
}

/** 判断单个字符是否为emoji(只能接受单个字符) */
@Suppress("MagicNumber")
fun Char.isSingleCharEmoji(): Boolean {
    // A high surrogate alone never counts, so each half of a pair weighs 1.
    if (Character.isHighSurrogate(this)) {
        return false
    }

    // This one code point is excluded from the wide range below.
    val mask = 0x263b

    return ((this in '\u2100' until '\u2800' && this != mask.toChar()) ||
            this in '\u2934'..'\u2935' ||
            this in '\u3297'..'\u3299' ||
            this == '\u00A9' || this == '\u00AE' ||
            this == '\u303D' || this == '\u3030' ||
            this == '\u2b55' || this == '\u2b1c' ||
            this == '\u2b1b' || this == '\u2b50' ||
            this == '\u231a')

}

/**
 * 把异常的调用栈转为字符串
 */
fun Throwable.stackTraceToString(): String {
    // Prints the trace into an in-memory writer and returns its text.
    val stringWriter = StringWriter()
    this.printStackTrace(PrintWriter(stringWriter))
    return stringWriter.toString()
}
