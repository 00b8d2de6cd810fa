/*
 * Builds a crash-reporting presenter whose text source contributes nothing: text is always empty,
 * and appendTo's own code leaves the buffer untouched. build follows the same hook-then-construct
 * order as the other factories and returns a CrashServiceImpl with a new NoopCrashInfoProvider as
 * its adapter.
 */
package app.service.providers

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.crashservice.CrashServiceImpl
import app.text2.TextSource
import services.BasePresenter
import services.ServiceBuilder
import services.ServiceManager2
import services.Service2

class NoopCrashServiceFactory : ServiceBuilder {

    override fun build(serviceManager: ServiceManager2): BasePresenter<out Service2> {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[230].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(serviceManager, this, 13843)
            if (result.isSupported) return result.result as BasePresenter<out Service2>
        }
        val impl = CrashServiceImpl()
        impl.adapter = NoopCrashInfoProvider()
        return impl
    }

    private class NoopCrashInfoProvider : TextSource {
        override val text: String get() = ""

        /**
         * Only the proxy check runs here; with the switch bit clear the method returns at once.
         */
        override fun appendTo(buffer: StringBuffer) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[229].toInt() shr 5 and 1) > 0) {
                if (SwordProxy.proxyOneArg(buffer, this, 13838).isSupported) return
            }
        }
    }
}
