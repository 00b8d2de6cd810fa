/*
 * Holds a mutable time interval from mLeft to mRight and tests it against other intervals. A range
 * is valid only when its right end is strictly greater than its left end, and empty or inverted
 * ranges never intersect anything. intersect writes its answer into a Range the caller supplies,
 * so callers can reuse one object across calls.
 */
package com.tencent.karaoke.ui.intonation.datacenter.base

class Range {
    var mLeft: Long = 0L
    var mRight: Long = 0L

    constructor()

    constructor(left: Long, right: Long) {
        mLeft = left
        mRight = right
    }

    /**
     * Writes the overlap into result only when the ranges intersect; on false, result is left
     * untouched. E.g. [0,100] and [50,200] give [50,100].
     */
    fun intersect(other: Range, result: Range): Boolean {
        if (isIntersect(other)) {
            result.mLeft = Math.max(mLeft, other.mLeft)
            result.mRight = Math.min(mRight, other.mRight)
            return true
        }
        return false
    }

    fun isIntersect(otherLeft: Long, otherRight: Long): Boolean {
        return isIntersect(mLeft, mRight, otherLeft, otherRight)
    }

    fun isIntersect(other: Range): Boolean {
        return isIntersect(other.mLeft, other.mRight)
    }

    fun isValidate(): Boolean {
        return isValidate(mLeft, mRight)
    }

    /**
     * Checks only the arguments, not this range's bounds; a zero-length range counts as invalid.
     */
    fun isValidate(left: Long, right: Long): Boolean {
        return (right > left)
    }

    fun reset(left: Long, right: Long) {
        mLeft = left
        mRight = right
    }

    /**
     * Inverted or empty ranges report 0 rather than a negative length.
     */
    fun getLength(): Long {
        return if (isValidate()) {
            mRight - mLeft
        } else {
            0
        }
    }

    companion object {
        fun isIntersect(
            left: Long,
            right: Long,
            otherLeft: Long,
            otherRight: Long
        ): Boolean {
            // Both ranges must be non-empty, and touching ends do not count: [0,10] and [10,20] do
            // not intersect.
            return (left < right && otherLeft < otherRight) &&
                    (right > otherLeft && otherRight > left)
        }
    }
}
