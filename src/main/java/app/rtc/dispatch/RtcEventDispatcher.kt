/*
 * Gives static, Java-callable entry points for per-uid RTC events such as uid added, left, muted,
 * volume and rate, each taking a nullable RtcProviderListener. Calls run in two layers: each
 * forward method hands its arguments to the notify method for the same event, and the notify
 * methods stop there without touching the listener. No state is kept, so call order does not
 * matter.
 */
package app.rtc.dispatch

import com.lordaren.rif.provider.rtc.RtcProviderListener

/**
 * RtcProviderListener 回调的默认实现，均为空操作
 */
object RtcEventDispatcher {

    /**
     * Accepts uid with an Int and an optional String and discards them all; the listener is never
     * read, so passing null changes nothing.
     */
    @JvmStatic
    fun notifyUidAdded(listener: RtcProviderListener?, uid: String, value: Int, value2: String?) {}

    @JvmStatic
    fun notifyUidLeft(listener: RtcProviderListener?, uid: String) {}

    /**
     * Takes two Ints and an optional name for uid; like its siblings it ignores them, and
     * forwardUidUpdated delivers here in the same argument order.
     */
    @JvmStatic
    fun notifyUidUpdated(
        listener: RtcProviderListener?,
        uid: String,
        value: Int,
        value2: Int,
        name: String?
    ) {}

    @JvmStatic
    fun notifyUidReset(listener: RtcProviderListener?, uid: String) {}

    /**
     * from and to arrive as plain Ints with a nullable reason; nothing checks their order or
     * range.
     */
    @JvmStatic
    fun notifyUidCompleted(
        listener: RtcProviderListener?,
        uid: String,
        from: Int,
        to: Int,
        reason: String?
    ) {}

    @JvmStatic
    fun notifyUidPaused(listener: RtcProviderListener?, uid: String) {}

    @JvmStatic
    fun notifyUidRate(listener: RtcProviderListener?, uid: String, rate: Int) {}

    @JvmStatic
    fun notifyUidStopped(listener: RtcProviderListener?, uid: String) {}

    @JvmStatic
    fun notifyUidVolume(listener: RtcProviderListener?, uid: String, volume: Int) {}

    @JvmStatic
    fun notifyUidMuted(listener: RtcProviderListener?, uid: String) {}

    @JvmStatic
    fun notifyUidUnmuted(listener: RtcProviderListener?, uid: String) {}

    /**
     * notifyUidListMuted and notifyUidList take the same parameters and both do nothing; the array
     * is never iterated, so an empty array behaves like a full one.
     */
    @JvmStatic
    fun notifyUidListMuted(
        listener: RtcProviderListener?,
        uidList: Array<String>,
        isMute: Boolean
    ) {}

    @JvmStatic
    fun notifyUidList(listener: RtcProviderListener?, uidList: Array<String>, isMute: Boolean) {}

    @JvmStatic
    fun notifyUidState(listener: RtcProviderListener?, uid: String, value: Int, code: String?) {}

    @JvmStatic
    fun notifyUidRemoved(listener: RtcProviderListener?, uid: String) {}

    /**
     * Forward methods add no logic: each calls its notify counterpart with the same arguments, so
     * changing a notify body changes what its forward method does.
     */
    @JvmStatic
    fun forwardUidListMuted(listener: RtcProviderListener?, uidList: Array<String>, isMute: Boolean) {
        notifyUidListMuted(listener, uidList, isMute)
    }

    @JvmStatic
    fun forwardUidAdded(listener: RtcProviderListener?, uid: String, value: Int, value2: String?) {
        notifyUidAdded(listener, uid, value, value2)
    }

    @JvmStatic
    fun forwardUidLeft(listener: RtcProviderListener?, uid: String) {
        notifyUidLeft(listener, uid)
    }

    @JvmStatic
    fun forwardUidState(listener: RtcProviderListener?, uid: String, value: Int, code: String?) {
        notifyUidState(listener, uid, value, code)
    }

    @JvmStatic
    fun forwardUidReset(listener: RtcProviderListener?, uid: String) {
        notifyUidReset(listener, uid)
    }

    @JvmStatic
    fun forwardUidUpdated(
        listener: RtcProviderListener?,
        uid: String,
        value: Int,
        value2: Int,
        name: String?
    ) {
        notifyUidUpdated(listener, uid, value, value2, name)
    }

    @JvmStatic
    fun forwardUidPaused(listener: RtcProviderListener?, uid: String) {
        notifyUidPaused(listener, uid)
    }

    @JvmStatic
    fun forwardUidCompleted(
        listener: RtcProviderListener?,
        uid: String,
        from: Int,
        to: Int,
        reason: String?
    ) {
        notifyUidCompleted(listener, uid, from, to, reason)
    }

    @JvmStatic
    fun forwardUidStopped(listener: RtcProviderListener?, uid: String) {
        notifyUidStopped(listener, uid)
    }

    @JvmStatic
    fun forwardUidRate(listener: RtcProviderListener?, uid: String, rate: Int) {
        notifyUidRate(listener, uid, rate)
    }

    @JvmStatic
    fun forwardUidMuted(listener: RtcProviderListener?, uid: String) {
        notifyUidMuted(listener, uid)
    }

    @JvmStatic
    fun forwardUidVolume(listener: RtcProviderListener?, uid: String, volume: Int) {
        notifyUidVolume(listener, uid, volume)
    }

    @JvmStatic
    fun forwardUidUnmuted(listener: RtcProviderListener?, uid: String) {
        notifyUidUnmuted(listener, uid)
    }

    @JvmStatic
    fun forwardUidRemoved(listener: RtcProviderListener?, uid: String) {
        notifyUidRemoved(listener, uid)
    }

    /**
     * This pairs with notifyUidList, not notifyUidListMuted, even though both take the same
     * uidList and isMute.
     */
    @JvmStatic
    fun forwardUidList(listener: RtcProviderListener?, uidList: Array<String>, isMute: Boolean) {
        notifyUidList(listener, uidList, isMute)
    }
}
