/*
 * Feeds the login bridge presenter a room key. build injects a new SongInfoAdapter into a fresh
 * LoginBridge. The adapter ignores the service manager and resolves LoginApi through the global
 * ServiceLocator on each call, returning the open id as the key. Both methods defer to SwordProxy
 * first when their switch bits are set.
 */
package app.service.providers

import app.login.LoginApi
import app.room.RoomInfoSource
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import service.ServiceLocator
import login.bridge.LoginBridge
import services.BasePresenter
import services.Service2
import services.ServiceBuilder
import services.ServiceManager2

class SongInfoProvider: ServiceBuilder {
    class SongInfoAdapter : RoomInfoSource {
        override fun getRoomKey(): String {
            // Hotfix hook: a patched implementation may take over this call.
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[229].toInt() shr 3) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 13836)
                if (result.isSupported) {
                    return result.result as String
                }
            }
            // A null open id becomes an empty string, so this path never returns null to the
            // presenter.
            return ServiceLocator.getInstance().getService(LoginApi::class.java).getOpenId() ?: ""
        }
    }

    /**
     * serviceManager is read only by the proxy call; the adapter is built without it.
     */
    override fun build(serviceManager: ServiceManager2?): BasePresenter<out Service2> {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[229].toInt() shr 1) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(serviceManager, this, 13834)
            if (result.isSupported) {
                return result.result as BasePresenter<out Service2>
            }
        }
        val instance: BasePresenter<RoomInfoSource> = LoginBridge()
        instance.injectAdapter(SongInfoAdapter())
        return instance
    }
}
