/*
 * Builds the mail-target service. build returns a MailTargetServiceImpl wired to a MailAdapter,
 * which routes each MailTargetService call to UserPageView through the ServiceManager given to
 * build. That manager may be null, so every adapter method uses safe calls: it does nothing, or
 * returns null, when the manager or the service is missing. Each call first lets a hotfix patch
 * take over.
 */
package app.service.providers

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.mail.MailTargetService
import mailimpl.MailTargetServiceImpl
import cytetro.MailTargetInfo
import services.BasePresenter
import services.Service2 as Service
import services.ServiceBuilder
import services.ServiceManager2 as ServiceManager
import user.page.UserPageView

class MailServiceFactory : ServiceBuilder {

    override fun build(serviceManager: ServiceManager?): BasePresenter<out Service> {
        // Lets an installed hotfix patch replace this call.
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[233].toInt() shr 5 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(serviceManager, this, 13870)
            if (proxy.isSupported) {
                return proxy.result as BasePresenter<out Service>
            }
        }
        return MailTargetServiceImpl().also { it.injectAdapter(MailAdapter(serviceManager)) }
    }

    private class MailAdapter(
        private val serviceManager: ServiceManager?,
    ) : MailTargetService {

        override fun sendToTarget(targetInfo: MailTargetInfo?) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[235].toInt() shr 1 and 1) > 0) {
                val proxy = SwordProxy.proxyOneArg(targetInfo, this, 13882)
                if (proxy.isSupported) {
                    return
                }
            }
            // takeIf with a predicate of true always returns its receiver. This chain therefore
            // stops only when serviceManager or the looked-up service is null. A null targetInfo
            // is still passed on.
            serviceManager.takeIf {
                true
            }?.getService(UserPageView::class.java)?.sendMailTarget(targetInfo)
        }

        /**
         * Returns the patch result untyped, or whatever getUserInfoByMail returns, or null when
         * the manager or the service is absent.
         */
        override fun buildMailTarget(targetInfo: MailTargetInfo?): Any? {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[235].toInt() shr 4 and 1) > 0) {
                val proxy = SwordProxy.proxyOneArg(targetInfo, this, 13885)
                if (proxy.isSupported) {
                    return proxy.result
                }
            }
            return serviceManager.takeIf { true }
                ?.getService(UserPageView::class.java)
                ?.getUserInfoByMail(targetInfo)
        }

        override fun getTargetName(): String? {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[234].toInt() shr 4 and 1) > 0) {
                val proxy = SwordProxy.proxyOneArg(null, this, 13877)
                if (proxy.isSupported) {
                    return proxy.result as String?
                }
            }
            // The nickname comes from UserPageView, not from targetInfo. It is null if the manager
            // is missing.
            return serviceManager.takeIf { true }
                ?.getService(UserPageView::class.java)
                ?.getUserNickname()
        }
    }
}
