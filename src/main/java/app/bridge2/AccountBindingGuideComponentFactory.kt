/*
 * Builds the account-binding guide component with an adapter that passes each guide visibility
 * change to the Controller2 service's onIndexChanged. Like the other factories, both methods check
 * a switch bit first and may return the SwordProxy result instead.
 */
package app.bridge2

import app.accountbind2.AccountBindGuideListener
import app.ui.ComponentFactory
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.accountbindingguidecomponent.AccountbindingguideComponentImpl
import service.ServiceLocator

class AccountBindingGuideComponentFactory : ComponentFactory {
    override fun build(): Any {
        val switches1 = SwordSwitches.switches1
        if(switches1 != null && switches1.get(119).toInt().shr(0).and(1) > 0){
        val result = SwordProxy.proxyOneArg(null,this,953)
        if(result.isSupported){
        return result.result
        }
        }
        return AccountbindingguideComponentImpl().apply { setAdapter(AccountBindingListener())}
    }

    private class AccountBindingListener : AccountBindGuideListener {
        override fun onGuideVisibilityChanged(visible: Int) {
        val switches1 = SwordSwitches.switches1
        if(switches1 != null && switches1.get(118).toInt().shr(6).and(1) > 0){
        val result = SwordProxy.proxyOneArg(visible,this,951)
        if(result.isSupported){
        return
        }
        }
        // The visibility int is passed through unchanged as the index, and the service is fetched
        // anew on each call.
        ServiceLocator.getInstance().getService(app.player2.Controller2::class.java).onIndexChanged(visible)
    }
    }
}
