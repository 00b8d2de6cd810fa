package service

import services.BasePresenter
import android.content.Context
import app.service.ServiceManager2 as SimpleServiceManager
import com.lordaren.micro.service.ISimpleService
import services.ServiceBuilder
import services.ServiceManager2
import java.lang.reflect.Modifier
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/**
 * Hands out one instance of each service. A service is built by the ServiceBuilder that
 * registerProvider links to its interface, else taken from the simple-service manager, else (a
 * concrete class) created by its no-argument constructor, else (a routed module service) taken
 * from Modular; the instance is kept for later calls.
 */
class ServiceLocator private constructor() : ServiceManager2 {
    private val builders = ConcurrentHashMap<Class<*>, Class<*>>()
    private val services = ConcurrentHashMap<Class<*>, Any>()
    private val simpleManagers = java.util.concurrent.CopyOnWriteArrayList<SimpleServiceManager>()

    var context: Context? = null
        private set

    fun registerProvider(provider: ServiceProvider) {
        context = provider.context
        builders.putAll(provider.serviceMap)
    }

    /** registerProvider, under the name the web process's start calls. */
    fun init(provider: ServiceProvider) = registerProvider(provider)

    /** registerProvider, under the name the ad-service start task calls. */
    fun register(provider: ServiceProvider) = registerProvider(provider)

    fun registerManager(manager: SimpleServiceManager) {
        simpleManagers.add(manager)
    }

    override fun <T> getService(serviceClass: Class<T>): T {
        services[serviceClass]?.let { return cast(serviceClass, it) }
        synchronized(this) {
            services[serviceClass]?.let { return cast(serviceClass, it) }
            val created = create(serviceClass)
            if (created != null) services[serviceClass] = created as Any
            return created
        }
    }

    fun <T> get(serviceClass: Class<T>): T = getService(serviceClass)

    fun <T> service(serviceClass: Class<T>): T = getService(serviceClass)

    fun <T> findSettingService(serviceClass: Class<T>): T = getService(serviceClass)

    fun <T> getSingleton(serviceClass: Class<T>): T = getService(serviceClass)

    /** The song download service's last-modified stamp; null where none can be had. */
    fun getLastModified(): Long? = com.tencent.AccountManager2.songDownloadView?.getLastModified()

    @Suppress("UNCHECKED_CAST")
    private fun <T> cast(serviceClass: Class<T>, service: Any): T = service as T

    @Suppress("UNCHECKED_CAST")
    private fun <T> create(serviceClass: Class<T>): T {
        val builderClass = builders[serviceClass]
        if (builderClass != null) {
            val builder = builderClass.getDeclaredConstructor().newInstance() as ServiceBuilder
            val service = builder.build(this)
            (service as? BasePresenter)?.onCreate(context)
            return service as T
        }
        if (ISimpleService::class.java.isAssignableFrom(serviceClass)) {
            for (manager in simpleManagers) {
                val found = manager.getService(serviceClass as Class<out ISimpleService>)
                if (found != null) return found as T
            }
            // a simple service that no manager holds is absent: its callers take null
            if (serviceClass.isInterface) return null as T
        }
        if (!serviceClass.isInterface && !Modifier.isAbstract(serviceClass.modifiers)) {
            val constructor = serviceClass.getDeclaredConstructor()
            constructor.isAccessible = true
            return constructor.newInstance()
        }
        if (com.tencent.karaoke.common.routingcenter.BaseService::class.java.isAssignableFrom(serviceClass)) {
            // a routed module service is the one that Modular hands out from ARouter's providers
            return com.tencent.karaoke.common.routingcenter.Modular.getService(serviceClass as Class<com.tencent.karaoke.common.routingcenter.BaseService>) as T
        }
        throw IllegalStateException("No service registered for " + serviceClass.name)
    }

    companion object {
        private val INSTANCE = ServiceLocator()

        @JvmStatic
        fun getInstance(): ServiceLocator = INSTANCE

        val instance: ServiceLocator
            @JvmName("instanceValue") get() = INSTANCE

        @JvmStatic
        fun instance(): ServiceLocator = INSTANCE

        @JvmStatic
        fun get(): ServiceLocator = INSTANCE

        @JvmStatic
        fun container(): ServiceLocator = INSTANCE

        @JvmStatic
        fun <T : Any> get(serviceClass: KClass<T>): T = INSTANCE.getService(serviceClass.java)

        @JvmStatic
        fun <T : Any> getService(serviceClass: KClass<T>): T = INSTANCE.getService(serviceClass.java)

        @JvmStatic
        fun <T : Any> of(serviceClass: KClass<T>): T = INSTANCE.getService(serviceClass.java)

        @JvmStatic
        fun <T : Any> locate(serviceClass: KClass<T>): T = INSTANCE.getService(serviceClass.java)

        @JvmStatic
        fun <T : Any> findService(serviceClass: KClass<T>): T = INSTANCE.getService(serviceClass.java)

        @JvmStatic
        fun <T : Any> provideService(serviceClass: KClass<T>): T = INSTANCE.getService(serviceClass.java)

        /** Null where no service can be had for the class. */
        @JvmStatic
        fun <T : Any> getServiceSafe(serviceClass: KClass<T>): T? =
            try {
                INSTANCE.getService(serviceClass.java)
            } catch (e: Exception) {
                null
            }
    }
}
