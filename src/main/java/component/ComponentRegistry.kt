/*
 * Maps dialog classes to the component classes behind them. registerAll fills the shared map and
 * getComponentClass reads from it.
 */
package component

import app.ui.BaseComponent
import app.ui.BaseDialog
import app.ui.BasePresenter
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

object ComponentRegistry {

    val componentMap = HashMap<Class<out BaseDialog<out BasePresenter>>, Class<out BaseComponent>>()

    fun <T:BaseDialog<out BasePresenter>> getComponentClass(component :Class<out T>): Class<out BaseComponent >? {
        if (SwordSwitches.switches19?.let { ((it[68].toInt() shr 4) and 0x1) > 0 } == true) {
            val swordProxyResult = SwordProxy.proxyOneArg(component, this, 43749)
            if (swordProxyResult.isSupported) {
                return swordProxyResult.result as Class<out BaseComponent>?
            }
        }
        // Returns null for a class that was never registered. Lookup is by exact class, so a
        // subclass of a registered dialog does not match.
        return componentMap[component]
    }

    fun registerAll(map: Map<Class<out BaseDialog<out BasePresenter>>, Class<out BaseComponent>>) {
        if (SwordSwitches.switches19?.let { ((it[67].toInt() shr 2) and 0x1) > 0 } == true) {
            val swordProxyResult = SwordProxy.proxyOneArg(map, this, 43739)
            if (swordProxyResult.isSupported) {
                return
            }
        }
        // putAll overwrites any existing entry for the same dialog class, so the last registration
        // wins.
        componentMap.putAll(map)
    }
}
