/*
 * Keeps the newest items up to a fixed capacity in a doubly linked list, and drops the oldest item
 * when a new one arrives while the list is full. add, clear and iterator each take the single
 * ReentrantLock. add calls the private removeFirst and linkLast only while it holds the lock. The
 * iterator hands out items oldest first, walking from head to tail. Most methods first test a
 * SwordSwitches bit, and when it is set they may let SwordProxy handle the call instead of running
 * their body.
 */
package app.boundedqueue

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import java.util.NoSuchElementException
import java.util.concurrent.locks.ReentrantLock

class BoundedQueue<E>(capacity: Int) {
    /**
     * Set once from the constructor argument and never changed afterwards.
     */
    private var capacity: Int

    /**
     * head is the oldest node and tail the newest; both are null exactly when the queue is empty.
     */
    private var head: Node<E>? = null

    private var tail: Node<E>? = null

    /**
     * Count of linked nodes. Only linkLast raises it, only removeFirst lowers it, and clear resets
     * it to zero.
     */
    private var size = 0

    private val lock: ReentrantLock = ReentrantLock()

    internal class Node<E>(val item: E) {
        var prev: Node<E>? = null
        var next: Node<E>? = null

    }

    fun iterator(): Iterator<E> {
        val switches24 = SwordSwitches.switches24
        // When this bit is set and SwordProxy reports the call supported, the proxy's result is
        // returned and the list is not touched. A null switches24 always takes the normal path.
        if (switches24 != null && (switches24[98].toInt() shr 0 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 55985)
            if (result.isSupported) {
                return result.result as Iterator<E>
            }
        }
        lock.lock()
        try {
            // Starts at the head it is given and follows next links, so items come out oldest
            // first.
            class NodeIterator(q: BoundedQueue<E>) :
                Iterator<E> {
                private var current: Node<E>?

                init {
                    current = q.head
                }

                override fun hasNext(): Boolean {
                    return current != null
                }

                override fun next(): E {
                    val switches = SwordSwitches.switches24
                    if (switches != null && (switches[94].toInt() shr 0 and 1) > 0) {
                        val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 55953)
                        if (result.isSupported) {
                            return result.result as E
                        }
                    }
                    // Past the tail current is null, so the call throws NoSuchElementException
                    // before the !! dereference below is reached.
                    if (!hasNext()) throw NoSuchElementException()
                    val itemToReturn = current!!.item
                    current = current!!.next
                    return itemToReturn
                }
            }
            return NodeIterator(this)
        } finally {
            lock.unlock()
        }
    }

    /**
     * Appends after tail and links both directions; on an empty list the new node becomes head as
     * well as tail.
     */
    private fun linkLast(item: E) {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[94].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(item, this, 55960).isSupported
        ) return
        val newNode: Node<E> = Node(item)
        if (tail == null)
            head = newNode
        else {
            tail!!.next = newNode
            newNode.prev = tail
        }
        tail = newNode
        ++size
    }

    private fun removeFirst() {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[95].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 55966).isSupported
        ) {
            return
        }
        // An empty list is left as it is and size is not lowered. When the last node is removed
        // tail is cleared too; otherwise the new head's prev link is dropped.
        val first = head
        if (first == null) return
        head = first.next
        if (head == null)
            tail = null
        else
            head!!.prev = null
        --size
    }

    fun add(item: E) {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[94].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(item, this, 55956).isSupported
        ) {
            return
        }
        lock.lock()

        try {
            // drop the oldest element once the capacity is reached
            if (size >= capacity) {
                // With capacity 3 holding a, b, c, adding d first unlinks a, leaving b, c, d and
                // size 3. With capacity 0 the first add finds nothing to remove, so the queue
                // still ends up holding one item.
                removeFirst()
            }
            linkLast(item)
        } finally {
            lock.unlock()
        }

    }

    fun getCapacity(): Int {
        return capacity
    }

    fun clear() {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[97].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 55977).isSupported
        ) {
            return
        }
        lock.lock()
        try {
            // Clearing both ends and resetting size drops every node at once, without unlinking
            // nodes one by one.
            head = null
            tail = null
            size = 0
        } finally {
            lock.unlock()
        }
    }

    init {
        this.capacity = capacity
    }
}
