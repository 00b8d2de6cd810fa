/*
 * Lets a list be read as a ring: non-negative indexes wrap by modulo, and negative ones throw.
 */
package com.tencent.intoo.story.effect.processor.transform

fun <T> List<T>.getCircular(index: Int): T {
    return getCircularElement(index)
}

fun <T> List<T>.wrapIndex(index: Int): Int {
    if (index < 0)
        throw IllegalArgumentException("index must not be negative， index=$index")

    // Size 3, index 7 gives 7 % 3 = 1.
    if (index > lastIndex)
        return index % size

    return index
}

fun <T> List<T>.getCircularElement(index: Int): T {
    return this[wrapIndex(index)]
}
