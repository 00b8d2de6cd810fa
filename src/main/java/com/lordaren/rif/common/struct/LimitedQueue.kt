package com.lordaren.rif.common.struct

import java.util.LinkedList

/**
 * A queue of at most [maxSize] items. When an add goes past [maxSize], the oldest items are
 * cleared: the fraction that [LimitedQueueTransformThresholdSize] works out from [thresholdSize]
 * (at least one item).
 */
class LimitedQueue<E>(
    val maxSize: Int,
    val thresholdSize: Float? = null,
    val minClearSize: Float? = null
) : LinkedList<E>() {

    private val clearFraction = LimitedQueueTransformThresholdSize().also { it.outer.set(this) }

    override fun add(element: E): Boolean {
        super.add(element)
        if (size > maxSize) {
            val clearCount = maxOf(1, (clearFraction() * maxSize).toInt())
            repeat(minOf(clearCount, size)) { removeFirst() }
        }
        return true
    }
}
