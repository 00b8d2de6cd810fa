/*
 * Builds a new ServiceImpl presenter on each call and attaches a NoopDataListener as its tracking
 * listener before returning it.
 */
package app.service.providers

import services.BasePresenter
import services.Service2
import services.ServiceBuilder
import services.ServiceManager2
import trackingservice.ServiceImpl

internal class DefaultServiceFactory : ServiceBuilder {
    override fun build(serviceManager: ServiceManager2): BasePresenter<out Service2> {
        return ServiceImpl().apply {
            setTrackingListener(NoopDataListener())
        }
    }
}
