/*
 * Predicate over map entries whose (width, height) value has exactly the given aspect ratio.
 */
package com.lordaren.rtc.trtc.util

private class BestRatioMatcher(private val bestRatio: Float) : (MutableMap.MutableEntry<Int, Pair<Int, Int>>) -> Boolean {
    override fun invoke(entry: MutableMap.MutableEntry<Int, Pair<Int, Int>>): Boolean {
        val (width, height) = entry.value
        // The division is in Float and compared with exact ==, so 1280x720 gives 1.7777778f and
        // matches only an identically computed bestRatio. A zero height yields Infinity or NaN.
        return width / height.toFloat() == bestRatio
    }
}
