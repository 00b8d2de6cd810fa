/*
 * Adapts a LinkedBlockingQueue to MutableCollection so report items can be added from several
 * threads and taken out in FIFO order. Most members pass straight through to the queue. drainTo
 * and pollBatch move items out, and toString shows ReportData items by their actId.
 */
package com.lordaren.rif.reporter.util

import com.lordaren.rif.reporter.data.ReportData
import com.lordaren.rif.reporter.log.RLog
import java.util.concurrent.LinkedBlockingQueue

class ConcurrentCollection<E> : MutableCollection<E> {

    /**
     * The queue has no capacity bound, so add does not fail for lack of room, and lazy creates the
     * queue on first access.
     */
    val list: LinkedBlockingQueue<E> by lazy {
        LinkedBlockingQueue<E>()
    }

    override val size: Int
        get() = list.size

    override fun add(element: E): Boolean {
        return list.add(element)
    }

    override fun addAll(elements: Collection<E>): Boolean {
        return list.addAll(elements)
    }

    override fun clear() {
        list.clear()
    }

    override fun contains(element: E): Boolean {
        return list.contains(element)
    }

    override fun containsAll(elements: Collection<E>): Boolean {
        return list.containsAll(elements)
    }

    /**
     * Returns how many items were added to storage. A null storage moves nothing and returns 0.
     */
    fun drainTo(storage: MutableCollection<in E>?): Int {
        if (storage == null) return 0
        val initSize = storage.size
        return try {
            list.drainTo(storage)
        } catch (e: Exception) {
            RLog.e("ConcurrentList", "drain data failed: ${e.message}")
            // If the drain threw before anything was added, the remaining items are copied into
            // storage but stay in the queue, and the returned count is the number copied.
            if (initSize == storage.size) {
                storage.addAll(list.toList())
            }
            storage.size - initSize
        }
    }

    /**
     * Removes up to maxSize items from the head; for example, maxSize 10 with 4 items queued
     * returns those 4. n is fixed from the size read before polling, and a null poll is skipped,
     * so the result can be shorter than n.
     */
    fun pollBatch(maxSize: Int): List<E> {
        if (maxSize <= 0) return emptyList()

        val result = ArrayList<E>(maxSize)
        val n = maxSize.coerceAtMost(this.list.size)
        repeat(n) {
            val item = this.list.poll()
            if (item != null) {
                result += item
            }
        }

        return result
    }

    override fun isEmpty(): Boolean {
        return list.isEmpty()
    }

    /**
     * Returns the queue's own iterator, so remove through it removes from the queue.
     */
    override fun iterator(): MutableIterator<E> {
        return list.iterator()
    }

    override fun remove(element: E): Boolean {
        return list.remove(element)
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        return list.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        return list.retainAll(elements)
    }

    override fun toString(): String {
        // ReportData items are shown by getActId and all others by toString.
        return list.map { if (it is ReportData) it.getActId() else it.toString() }.toString()
    }
}
