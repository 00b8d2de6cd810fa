/*
 * Builds an AppStartReportImpl presenter and injects an adapter with an empty body, so every
 * SchemaView member keeps its interface default. serviceManager is ignored, and each call yields
 * new instances.
 */
package app.service.providers

import com.tencent.wesing.intentservice.AppStartReportImpl
import app.intent.SchemaView
import services.BasePresenter
import services.Service2
import services.ServiceBuilder
import services.ServiceManager2

/**
 * 与 Intent 相关的 Service 工厂
 */
class IntentServiceFactory : ServiceBuilder {
    override fun build(serviceManager: ServiceManager2?): BasePresenter<out Service2> {
        return AppStartReportImpl().apply {
            injectAdapter(IntentServiceAdapter())
        }
    }

    class IntentServiceAdapter : SchemaView { }
}
