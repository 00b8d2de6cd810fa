/*
 * Builds the evaluate component with an adapter that implements LocalPushListener without
 * overriding anything, so only that interface's own defaults apply. A supported SwordProxy result
 * can replace the component.
 */
package app.bridge2

import app.ui.ComponentFactory
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.evaluatecomponent.EvaluateComponentImpl
import splash.LocalPushListener

class EvaluateComponentFactory : ComponentFactory {
    override fun build(): Any? {
        val switches1 = SwordSwitches.switches1
        if(switches1 != null && switches1.get(119).toInt().shr(5).and(1) > 0){
        val result = SwordProxy.proxyOneArg(null,this,958)
        if(result.isSupported){
        return result.result
        }
        }
        return EvaluateComponentImpl().apply { setAdapter(EvaluateListener())}
    }

    private class EvaluateListener : LocalPushListener
}
