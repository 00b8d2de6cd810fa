package service

import android.content.Context
import kotlin.reflect.KClass

/** The link from each service interface to the ServiceBuilder class that serves it, as the app's start registers it. */
open class ServiceProvider(val context: Context, val serviceMap: Map<out Class<*>, Class<*>>) {
    companion object {
        /** The service of the given interface, as ServiceLocator hands it out. */
        fun <T : Any> get(serviceClass: KClass<T>): T = ServiceLocator.get(serviceClass)
    }
}
