/*
 * Adapts FloatWindowApi to FloatWindowService2: showFloatWindow answers with the delegate's
 * isFloatWindowShowing for the given tag, unless the switch-gated SwordProxy result is used.
 */
package app.bridge2

import android.app.Activity
import app.feed.service.FloatWindowService2
import app.floatwindow3.FloatWindowApi
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

internal class FloatWindowProxy(private val delegate: FloatWindowApi) : FloatWindowService2 {
    override fun showFloatWindow(tag: Int, activity: Activity?): Boolean {
        val switches1 = SwordSwitches.switches1
        if(switches1 != null && switches1.get(120).toInt().shr(4).and(1) > 0){
        val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(tag, activity),this,965)
        if(result.isSupported){
        return result.result as Boolean
        }
        }
        // A null activity makes the method return false without asking the delegate.
        return delegate.isFloatWindowShowing(tag, activity ?: return false)
    }
}
