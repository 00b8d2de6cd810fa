/*
 * Builds the crash-reporting presenter and gives it a text source that describes the current live
 * room. build either returns what an installed SwordProxy hook supplies or creates a
 * CrashServiceImpl and sets its adapter to a new CrashInfoProvider. The provider answers two
 * calls: text gives the current placement id from the located RewardAdManager, and appendTo writes
 * one line with the live anchor's uid and the room id. Each of the three entry points first tests
 * one bit of SwordSwitches.switches6 and lets the proxy take over when its result reports
 * isSupported.
 */
package app.service.providers

import ads.reward.RewardAdManager
import com.tencent.karaoke.LiveContext
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.crashservice.CrashServiceImpl
import app.text2.TextSource
import service.ServiceLocator2
import services.BasePresenter
import services.ServiceBuilder
import services.ServiceManager2
import services.Service2

class CrashServiceFactory : ServiceBuilder {

    override fun build(serviceManager: ServiceManager2): BasePresenter<out Service2> {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[229].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(serviceManager, this, 13840)
            if (result.isSupported) return result.result as BasePresenter<out Service2>
        }
        val impl = CrashServiceImpl()
        impl.adapter = CrashInfoProvider()
        return impl
    }

    private class CrashInfoProvider : TextSource {
        override val text: String
            get() {
                val switches6 = SwordSwitches.switches6
                if (switches6 != null && (switches6[231].toInt() shr 4 and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(null, this, 13853)
                    if (result.isSupported) return result.result as String
                }

                // Falls back to an empty string when the ad manager has no current placement, so
                // text never yields null.
                return ServiceLocator2.get(RewardAdManager::class).getCurrentPlacementId() ?: ""
            }

        override fun appendTo(buffer: StringBuffer) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[230].toInt() shr 3 and 1) > 0) {
                if (SwordProxy.proxyOneArg(buffer, this, 13844).isSupported) return
            }

            // Writes one line such as "Live: 123 : 456\r\n"; a missing room or anchor leaves that
            // field empty around the separators instead of failing.
            buffer.append("Live: ")
            buffer.append(LiveContext.getLiveController().roomInfo?.stAnchorInfo?.uid ?: "")
            buffer.append(" : ")
            buffer.append(LiveContext.getLiveController().roomInfo?.strRoomId ?: "")
            buffer.append("\r\n")
        }
    }
}
