/*
 * Waits for two inputs that may arrive in either order and from different threads: a UgcPlayInfo
 * with a non-null ugcTopic, and a position. Once both are present it calls onLoad with them. Each
 * setter stores its value and calls tryLoad, which fires only while the invoked flag is still
 * false. reset clears all three fields so a new pair can fire again.
 */
package app.model2

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.ugcpreview.UgcPlayInfo

/**
 * 播放信息（含 ugcTopic）和位置都就绪后，只回调一次 onLoad
 */
class UgcPlayInfoLoader(private val onLoad: (UgcPlayInfo, Long) -> Unit) {
    /**
     * Volatile so that a value written by one setter's thread is visible to tryLoad when it runs
     * on another thread.
     */
    @Volatile
    private var playInfo: UgcPlayInfo? = null

    @Volatile
    private var position: Long? = null

    @Volatile
    private var invoked = false

    fun setPlayInfo(ugcPlayInfo: UgcPlayInfo) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[131].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(ugcPlayInfo, this, 44250)
            if (result.isSupported) {
                return
            }
        }
        playInfo = ugcPlayInfo
        tryLoad()
    }

    fun setPosition(position: Long) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[131].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(position, this, 44255)
            if (result.isSupported) {
                return
            }
        }
        this.position = position
        tryLoad()
    }

    /**
     * reset takes no lock and skips the switch check; an onLoad that has already passed the lock
     * still runs with the old values.
     */
    fun reset() {
        playInfo = null
        position = null
        invoked = false
    }

    fun tryLoad() {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[131].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 44256)
            if (result.isSupported) {
                return
            }
        }
        // Each volatile field is read once into a local, so the null checks and the onLoad call
        // use the same values even if a setter runs meanwhile. Example: setPosition(5000) alone
        // returns here while playInfo is null, and a later setPlayInfo with a topic calls
        // onLoad(info, 5000). An info without a topic keeps waiting for another setPlayInfo.
        val ugcPlayInfo = playInfo
        if (ugcPlayInfo == null || ugcPlayInfo.ugcTopic == null) {
            return
        }
        val position = position ?: return
        // The check and set of invoked happen under the lock, so two threads arriving together
        // cannot both pass. onLoad itself runs after the lock is released, on the thread that won.
        synchronized(this) {
            if (invoked) {
                return
            }
            invoked = true
        }
        onLoad(ugcPlayInfo, position)
    }
}
