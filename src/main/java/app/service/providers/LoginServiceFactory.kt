/*
 * Builds a FeatureModule presenter wired to an adapter that turns login lifecycle callbacks into
 * calls on other services. Those services come from the ServiceManager2 passed to build. The
 * adapter holds the manager for its whole lifetime and looks each service up again on every
 * callback. Start, stop, logout and account-change lookups use a null-safe call and are skipped
 * when the service is missing.
 */
package app.service.providers

import com.tencent.ralroza.crashservice_interface.ICrashServiceInterface
import com.tencent.wesing.module.WnsClientConstant.ELoginStatus
import karaoke.evvivo.EvvivoResManager
import injector.FeatureModule
import app.login.LoginApi
import app.mail5.FragmentResultHandler
import karaoke.player.KaraokePlayerController
import preload.PreloadLoginView
import services.BasePresenter
import services.Service2
import services.ServiceBuilder
import services.ServiceManager2

/**
 * 与登录相关的 Service 工厂
 */
class LoginServiceFactory : ServiceBuilder {
    override fun build(serviceManager: ServiceManager2): BasePresenter<out Service2> {
        return FeatureModule().apply {
            injectAdapter(LoginServiceAdapter(serviceManager))
        }
    }

    class LoginServiceAdapter(private val manager: ServiceManager2) : PreloadLoginView {

        /**
         * There is no null check here, unlike the start, stop and logout hooks, so this requires
         * LoginApi to be registered in the manager.
         */
        override fun getLoginStatus(): ELoginStatus {
            return manager.getService(LoginApi::class.java).loginStatus
        }

        override fun onLoginStart() {
            manager.getService(KaraokePlayerController::class.java)?.mute()
        }

        override fun onLoginStop() {
            manager.getService(ICrashServiceInterface::class.java)?.flushCrashLogs()
        }

        override fun onLogout() {
            manager.getService(FragmentResultHandler::class.java)?.onLogout()
        }

        /**
         * A retry reinitialises Evvivo resources.
         */
        override fun onRetry() {
            // There is no null-safe call here either, so EvvivoResManager must be registered
            // before a retry happens.
            manager.getService(EvvivoResManager::class.java).init()
        }

        override fun onAccountChange(account: String?) {
            // Forwards the account string unchanged as the LoginApi scene, and does nothing if
            // LoginApi is missing.
            manager.getService(LoginApi::class.java)?.setScene(account);
        }

    }
}
