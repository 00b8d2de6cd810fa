/*
 * Builds the authorize component and gives it an adapter that relays all three of its callbacks to
 * the RoomView service found through ServiceLocator. A show request opens the room fragment with
 * every argument passed through unchanged, the shown event becomes a room status change, and the
 * hidden event becomes a room count update. As in the other factories, each method first checks
 * its own switch bit and returns early when SwordProxy reports support.
 */
package app.bridge2

import app.authorize.AuthorizeBindView
import app.room.RoomView
import app.ui.ComponentFactory
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.authoririzecomponent.AuthoririzecomponentComponentImpl
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import service.ServiceLocator

class AuthorizeComponentFactory : ComponentFactory {
    override fun build(): Any? {
        val switches1 = SwordSwitches.switches1
        if(switches1 != null && switches1.get(119).toInt().shr(1).and(1) > 0){
        val result = SwordProxy.proxyOneArg(null,this,954)
        if(result.isSupported){
        return result.result
        }
        }
        return AuthoririzecomponentComponentImpl().apply { setAdapter(AuthorizeListener())}
    }

    private class AuthorizeListener : AuthorizeBindView {
        override fun showAuthorizeBind(fragment: KtvBaseFragment?, x: Int, y: String?, w: String?, h: String?, visible: Boolean) {
        val switches1 = SwordSwitches.switches1
        if(switches1 != null && switches1.get(122).toInt().shr(4).and(1) > 0){
        val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(fragment, x, y, w, h, visible),this,981)
        if(result.isSupported){
        return
        }
        }
        // The fragment and strings may be null here; they go to openRoomFragment unchecked.
        // RoomView is looked up per call, so the adapter holds no reference to it.
        ServiceLocator.getInstance().getService(RoomView::class.java).openRoomFragment(fragment, x, y, w, h, visible)
    }
        override fun onAuthorizeBindShown(visible: Int) {
        val switches1 = SwordSwitches.switches1
        if(switches1 != null && switches1.get(120).toInt().shr(5).and(1) > 0){
        val result = SwordProxy.proxyOneArg(visible,this,966)
        if(result.isSupported){
        return
        }
        }
            // The visible int is passed through unchanged as the room status.
            ServiceLocator.getInstance().getService(RoomView::class.java).onRoomStatusChanged(visible)
    }

        override fun onAuthorizeBindHidden(count: Int) {
        val switches1 = SwordSwitches.switches1
        if(switches1 != null && switches1.get(121).toInt().shr(4).and(1) > 0){
        val result = SwordProxy.proxyOneArg(count,this,973)
        if(result.isSupported){
        return
        }
        }
            // The count given with the hidden event becomes the room count.
            ServiceLocator.getInstance().getService(RoomView::class.java).updateRoomCount(count)
    }
    }
}
