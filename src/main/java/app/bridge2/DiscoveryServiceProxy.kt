/*
 * Adapts a TrackingListener to DiscoveryService. A follow-state update wraps the caller's weakly
 * held RecUserListener in a callback and hands that callback on through onPlayStateChanged. The
 * callback relays closeRecUser and error messages back to the listener. Each method checks a
 * switch bit first and may defer to SwordProxy.
 */
package app.bridge2

import app.feed.service.DiscoveryService
import discoverylistener.RecUserListener
import app.tracking.TrackingListener
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import discoverylistener.CloseRecUserListener
import java.lang.ref.WeakReference

internal class DiscoveryServiceProxy(private val service: TrackingListener) : DiscoveryService {
    /**
     * Holds only the newest wrapper. Each updateFollowState replaces it, after which an older
     * wrapper can be collected if nothing else holds it.
     */
    private var recUserCallback: DiscoveryRecUserCallback? = null

    override fun updateFollowState(observer: WeakReference<RecUserListener>?, value: Long) {
        val switches1 = SwordSwitches.switches1
        if(switches1 != null && switches1.get(120).toInt().shr(3).and(1) > 0){
        val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(observer, value),this,964)
        if(result.isSupported){
        return
        }
        }
        // The new wrapper is passed through a WeakReference, so this proxy keeps a strong
        // reference to it.
        val callback = DiscoveryRecUserCallback(observer)
        recUserCallback = callback
        service.onPlayStateChanged(WeakReference(callback), value)
    }

    private class DiscoveryRecUserCallback(private val target: WeakReference<RecUserListener>?) : CloseRecUserListener {
        override fun closeRecUser(uid: Int) {
        val switches1 = SwordSwitches.switches1
        if(switches1 != null && switches1.get(120).toInt().shr(7).and(1) > 0){
        val result = SwordProxy.proxyOneArg(uid,this,968)
        if(result.isSupported){
        return
        }
        }
            // The call is dropped when the reference is null or the listener has already been
            // collected.
            target?.get()?.closeRecUser(uid)
    }

        override fun sendErrorMessage(message: String?) {
        val switches1 = SwordSwitches.switches1
        if(switches1 != null && switches1.get(120).toInt().shr(2).and(1) > 0){
        val result = SwordProxy.proxyOneArg(message,this,963)
        if(result.isSupported){
        return
        }
        }
            // Has the same null handling as closeRecUser.
            target?.get()?.sendErrorMessage(message)
    }
    }
}
