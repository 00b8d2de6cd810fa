/*
 * Extensions that treat a surrogate pair as one unit, addressed by an exact index, so code points
 * can be counted, located, cut and measured without splitting a pair.
 */
package com.tencent.intoo.effect.caption.infoword

import android.graphics.Paint

/**
 * For "a", an emoji pair, "b" it calls back (0,0,'a',null), (1,1,high,low), (3,2,'b',null); a high
 * surrogate not followed by a low one is reported alone with null.
 */
fun String.exactForEachIndexed(action: (Int, Int, Char, Char?) -> Unit) {
    var index = 0
    var exactIndex = 0
    var result: Char? = null
    for (item in this) {
        index++
        if (result != null) {
            // 高位代理字符按它自己的下标回调
            if (Character.isLowSurrogate(item)) {
                action(index - 2, exactIndex++, result, item)
                result = null
                continue
            } else {
                action(index - 2, exactIndex++, result, null)
            }
        }
        if (Character.isHighSurrogate(item)) {
            result = item
        } else {
            action(index - 1, exactIndex++, item, null)
            result = null
        }
    }
    // A trailing high surrogate is reported last with the final UTF-16 index.
    if (result != null) {
        action(length - 1, exactIndex, result, null)
    }
}

/**
 * Counts the same units exactForEachIndexed visits: a low surrogate adds nothing only right after
 * a high one.
 */
fun String.exactLength(): Int {
    var exactLength = 0
    var isPreHighSurrogate = false
    for (item in this) {
        when {
            Character.isHighSurrogate(item) -> {
                exactLength++
                isPreHighSurrogate = true
            }
            Character.isLowSurrogate(item) -> {
                if (!isPreHighSurrogate) {
                    exactLength++
                }
                isPreHighSurrogate = false
            }
            else -> {
                exactLength++
                isPreHighSurrogate = false
            }
        }
    }
    return exactLength
}

fun String.exactSubstring(startExactIndex: Int, endExactIndex: Int): String {
    return substring(indexOf(startExactIndex), indexOf(endExactIndex))
}

/**
 * Maps an exact index to the UTF-16 index of its first char; an index with no such unit, including
 * the exact length itself, yields 0.
 */
fun String.indexOf(exactIndex: Int): Int {
    var targetIndex = 0
    this.exactForEachIndexed { index, exactIndexItem, _, _ ->
        if (exactIndexItem == exactIndex) {
            targetIndex = index
        }
    }
    return targetIndex
}

/**
 * Pairs get the sum of both halves' widths, truncated to Int and stored at their exact index.
 */
fun Paint.textExactWidths(text: String): IntArray {
    val oriWidths = FloatArray(text.length)
    getTextWidths(text, oriWidths)
    val widths = IntArray(text.exactLength())
    text.exactForEachIndexed { index, exactIndexItem, theChar, nextChar ->
        widths[exactIndexItem] = if (nextChar == null) {
            oriWidths[index].toInt()
        } else {
            if (index < text.length - 1) {
                (oriWidths[index] + oriWidths[index + 1]).toInt()
            } else {
                oriWidths[index].toInt()
            }
        }
    }
    return widths
}
