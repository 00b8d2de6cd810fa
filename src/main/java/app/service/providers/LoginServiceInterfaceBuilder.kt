/*
 * Wraps the manager's LoginApi service in a LoginServiceAdapter and returns it as the built
 * presenter.
 */
package app.service.providers

import app.login.LoginApi
import app.login.impl.LoginServiceAdapter
import services.BasePresenter
import services.Service2 as Service
import services.ServiceBuilder
import services.ServiceManager2 as ServiceManager

/** Builds LoginServiceInterface over the LoginApi service that serviceManager holds. */
class LoginServiceInterfaceBuilder : ServiceBuilder {
    /**
     * LoginApi is looked up on each build call, at the moment the adapter is made.
     */
    override fun build(serviceManager: ServiceManager): BasePresenter<out Service> =
        LoginServiceAdapter(serviceManager.getService(LoginApi::class.java))
}
