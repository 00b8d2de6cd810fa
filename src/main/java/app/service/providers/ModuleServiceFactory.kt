/*
 * Builds a PermissionHelper presenter with an adapter that overrides nothing, so each PoiListener
 * member runs its interface default. serviceManager is never read.
 */
package app.service.providers

import permission.PermissionHelper
import poi.info.PoiListener
import services.BasePresenter
import services.Service2
import services.ServiceBuilder
import services.ServiceManager2

/**
 * 注入空 Adapter 的 Service 工厂
 */
class ModuleServiceFactory : ServiceBuilder {
    override fun build(serviceManager: ServiceManager2?): BasePresenter<out Service2> {
        return PermissionHelper().apply {
            injectAdapter(ModuleServiceAdapter())
        }
    }

    class ModuleServiceAdapter :PoiListener

}
