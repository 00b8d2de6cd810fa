/*
 * Serves values for keys in a fixed cyclic order, loading the next expected key on a background
 * thread so the following get usually finds it ready. The constructor loads the first key
 * synchronously. With two or more keys it parks that value as pending and starts a HandlerThread.
 * Each get promotes pending to current, schedules the key after the requested one, and loads
 * synchronously on a miss. A value shared by current and pending is released once, and release()
 * stops the thread and frees both.
 */
package app.preload2

import android.os.Handler
import android.os.HandlerThread
import com.tencent.component.utils.LogUtil
import util.ext.quitSafelyCompact

open class BasePreLoader<in K, V>(
    private val keys: ArrayList<K>,
    private val concreteLoader: Loader<K, V>
) {
    /**
     * load runs on the caller's thread or the handler thread, so implementations must work on
     * both.
     */
    interface Loader<in K, V> {
        fun load(key: K): V
        fun release(value: V)
    }

    /**
     * Only tells instances apart in the init and release log lines.
     */
    private val instanceId = PreLoaderDefaults.instanceCounter.getAndIncrement()
    private var hits = 0
    private var misses = 0

    private var current: Pair<K, V>? = null
    // value loaded ahead for the key expected next
    private var pending: Pair<K, V>? = null

    // only created when there is more than one key to cycle through
    private var thread: HandlerThread? = null
    private var handler: Handler? = null

    init {
        LogUtil.d(PreLoaderDefaults.TAG, "init $instanceId")
        val size = keys.size
        if (size != 0) {
            if (size == 1) {
                current = Pair(keys[0], concreteLoader.load(keys[0]))
            } else {
                // Stored as pending, not current, so the first get(keys[0]) promotes it and counts
                // as a hit.
                pending = Pair(keys[0], concreteLoader.load(keys[0]))
                val handlerThread = HandlerThread(PreLoaderDefaults.TAG)
                handlerThread.start()
                thread = handlerThread
                handler = Handler(handlerThread.looper)
            }
        }
    }

    fun get(key: K): V {

        if (PreLoaderDefaults.DEBUG) {
            LogUtil.d(PreLoaderDefaults.TAG, "hit : miss = $hits : $misses")
        }
        // Unlocked fast path for repeated requests of the current key.
        if (current?.first == key) {
            hits++
            return current!!.second
        }

        val old = synchronized(this) {
            val oldCurrent = current?.second
            val oldPending = pending?.second
            // Frees current unless schedule made pending share the same value.
            if (oldCurrent != oldPending) {
                current?.let { concreteLoader.release(it.second) }
            }
            current = pending
            pending = null
            current
        }
        // if pending value as key, goes to hit
        val hit = old?.first == key
        // queue schedule other value for next loop
        schedule(key)

        if (hit) {
            hits++
            return current!!.second
        } else {
            // Miss: loads on the caller's thread and frees the promoted value unless it equals the
            // new one or pending still uses it.
            val value = concreteLoader.load(key)
            if (current?.second != value && current?.second != pending?.second) {
                current?.let { concreteLoader.release(it.second) }
            }
            current = Pair(key, value)
            misses++
            return value
        }
    }

    private fun schedule(key: K) {
        if (keys.size <= 1) return
        // Wraps past the end, so keys [a, b, c] with key c gives (2 + 1) % 3 = 0, that is a. An
        // absent key gives -1 + 1 = 0.
        val nextKey = keys[(keys.lastIndexOf(key) + 1) % keys.size]
        // Drops loads still queued for an earlier prediction.
        handler?.removeCallbacksAndMessages(null)
        // Pending shares current's value instead of loading the same key again.
        if (nextKey == current?.first) {
            synchronized(this) {
                pending = current
            }
        } else {
            handler?.post(object : Runnable {
                override fun run() {
                    val value = concreteLoader.load(nextKey)
                    // Locks the preloader, because a bare this here would be the Runnable.
                    synchronized(this@BasePreLoader) {
                        pending?.let {
                            if (it.second != current?.second && it.second != value) {
                                concreteLoader.release(it.second)
                            }
                        }
                        pending = Pair(nextKey, value)
                    }
                }
            })
        }
    }

    open fun release() {
        LogUtil.d(PreLoaderDefaults.TAG, "release $instanceId")
        // Waits for queued loads to finish so none can set pending after it is cleared below.
        thread?.quitSafelyCompact()
        thread?.join()
        thread = null
        current?.let { concreteLoader.release(it.second) }
        val oldCurrent = current?.second
        val oldPending = pending?.second
        if (oldCurrent != oldPending) {
            pending?.let { concreteLoader.release(it.second) }
        }
        current = null
        pending = null
        System.gc()
        System.gc()
    }
}
