/*
 * Stores key-value pairs in a LinkedList in insertion order; each override only forwards to
 * LinkedList, so contains, indexOf and remove compare whole pairs by equality.
 */
package com.lordaren.rif.common.struct

import java.util.LinkedList

class QueueMap<K, V> : LinkedList<Pair<K, V>>() {
    override fun contains(element: Pair<K, V>): Boolean = super.contains(element)

    override val size: Int get() = super.size

    override fun indexOf(element: Pair<K, V>): Int = super.indexOf(element)

    override fun lastIndexOf(element: Pair<K, V>): Int = super.lastIndexOf(element)

    override fun remove(element: Pair<K, V>): Boolean = super.remove(element)
}
