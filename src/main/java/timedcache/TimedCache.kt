package timedcache

import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap

/**
 * Keys that a web page asks the app to keep for a while, each until its own expiry; expired keys
 * are dropped on the next put.
 */
object TimedCache {
    private val expiries = ConcurrentHashMap<String, Long>()

    fun put(ttlMs: Long, key: String?) {
        if (key == null) return
        val now = SystemClock.elapsedRealtime()
        expiries.entries.removeIf { it.value <= now }
        expiries[key] = now + ttlMs
    }
}
