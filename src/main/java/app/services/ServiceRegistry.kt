package app.services

import album.api.AlbumPresenter
import app.exposure3.ExposureManager
import app.service.providers.ActivityStateServiceBuilder
import app.service.providers.NoopCrashServiceFactory
import app.service.providers.RefreshServiceProvider
import com.tencent.ralroza.crashservice_interface.ICrashServiceInterface
import services.BasePresenter
import services.Service2 as Service
import services.ServiceBuilder

// Maps each service interface to the class that builds it.
object ServiceRegistry {
    /**
     * A HashMap keyed by interface class: a second put for the same key replaces the earlier
     * builder, and an unlisted interface gives null.
     */
    val serviceMap: MutableMap<Class<out BasePresenter<out Service?>>, Class<out ServiceBuilder>> = HashMap()

    init {
        serviceMap[ICrashServiceInterface::class.java] = NoopCrashServiceFactory::class.java
        serviceMap[ExposureManager::class.java] = ActivityStateServiceBuilder::class.java
        serviceMap[AlbumPresenter::class.java] = RefreshServiceProvider::class.java
    }
}
