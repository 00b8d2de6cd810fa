package app.service.providers

import services.BasePresenter
import servicecore.Service2
import servicecore.ServiceBuilder
import servicecore.ServiceManager2
import trackingservice.ServiceImpl

internal class DefaultServiceFactory : ServiceBuilder {
    override fun build(serviceManager: ServiceManager2): BasePresenter<out Service2> {
        // Tracking events go to a listener that declares nothing of its own.
        return ServiceImpl().apply {
            setTrackingListener(NoopDataListener())
        }
    }
}
