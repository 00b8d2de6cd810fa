/*
 * Builds a CommentRightService presenter and injects an adapter that overrides nothing, so every
 * Listener member keeps its interface default. Each build call creates a new pair.
 */
package app.service.providers

import app.comment3.CommentRightService
import services.BasePresenter
import services.Service2
import services.ServiceBuilder
import services.ServiceManager2
import app.ui.callback.Listener

/**
 * 注入空 Adapter 的 Service 工厂
 */
class EmptyServiceFactory : ServiceBuilder {
    override fun build(serviceManager: ServiceManager2?): BasePresenter<out Service2> {
        return CommentRightService().apply {
            injectAdapter(EmptyServiceAdapter())
        }
    }

    class EmptyServiceAdapter :Listener
}
