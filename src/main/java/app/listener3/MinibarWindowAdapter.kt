/*
 * Adapts a FloatingPanelCallback to the float window service's FloatWidgetListener by forwarding
 * each call one-to-one to the wrapped callback. Every method first checks one bit of
 * SwordSwitches.switches1. When the array exists and that bit is set, the call is offered to
 * SwordProxy, and a supported result ends the method before the callback is reached. With a null
 * callback, the void methods do nothing and the two getters return null.
 */
package app.listener3

import android.view.View
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatWidgetListener
import lifecycle2.FloatingPanelCallback

class MinibarWindowAdapter(private val minibarWindowListener: FloatingPanelCallback?) : FloatWidgetListener {
    override fun getTouchView(): View? {
            val switches1 = SwordSwitches.switches1
            // The test shifts the byte at the given index right by the bit number and keeps the
            // lowest bit; for example a byte of 0x01 passes the shr 0 check here but would fail
            // the shr 4 check in getCloseText.
            if (switches1 != null && ((switches1[135].toInt() shr 0) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 1081)
                if (result.isSupported) {
                    // The proxy's result is cast to View?, so a null result is returned as is and
                    // a non-View object fails the cast at run time.
                    return result.result as View?
                }
            }
            // Reached when the switch array is null, the bit is clear, or the proxy does not
            // support the call; the ?. call yields null when no callback was given.
            return minibarWindowListener?.getTouchView()
        }
    override fun getCloseText(): String? {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && ((switches1[135].toInt() shr 4) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 1085)
                if (result.isSupported) {
                    return result.result as String?
                }
            }
            return minibarWindowListener?.getCloseText()
        }

    override fun onMoveAreaClick(x: Int, y: Int) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[134].toInt() shr 2) and 1) > 0) {
            // The two coordinates are boxed into one array for proxyMoreArgs, while one-argument
            // methods use proxyOneArg with null, or with their single parameter as onDestroy does
            // with type.
            val result = SwordProxy.proxyMoreArgs(arrayOf(x, y), this, 1075)
            if (result.isSupported) {
                return
            }
        }
        minibarWindowListener?.onMoveAreaClick(x, y)
    }

    override fun onHide() {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[129].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 1035)
            if (result.isSupported) {
                return
            }
        }
        minibarWindowListener?.onHide()
    }

    override fun slipEnd() {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[133].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 1067)
            if (result.isSupported) {
                return
            }
        }
        minibarWindowListener?.slipEnd()
    }

    override fun move(x: Int, y: Int) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[131].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(x, y), this, 1056)
            if (result.isSupported) {
                return
            }
        }
        minibarWindowListener?.move(x, y)
    }

    override fun onShow() {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[128].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 1029)
            if (result.isSupported) {
                return
            }
        }
        minibarWindowListener?.onShow()
    }

    override fun onSlideClose() {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[130].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 1047)
            if (result.isSupported) {
                return
            }
        }
        minibarWindowListener?.onSlideClose()
    }

    override fun onDestroy(type: Int) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[130].toInt() shr 0) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(type, this, 1041)
            if (result.isSupported) {
                return
            }
        }
        minibarWindowListener?.onDestroy(type)
    }
}
