/*
 * Creates service implementations on first request, choosing the class through a map from service
 * interface to implementation class and instantiating it by reflection. Results are cached per
 * interface.
 */
package app.service

import com.tencent.component.utils.LogUtil
import com.lordaren.micro.service.ISimpleService

import java.util.HashMap

class ServiceManager2(private val serviceConfig: Map<Class<out ISimpleService>, Class<out ISimpleService>>) {
    companion object {

    }

    private val serviceCache: MutableMap<Class<*>, ISimpleService?> = HashMap<Class<*>, ISimpleService?>()

    fun <T : ISimpleService> getService(serviceInterface: Class<out T>): T? {
        // containsKey is used so that a cached null also returns at once, without a new lookup.
        if (serviceCache.containsKey(serviceInterface)) return serviceCache.get(serviceInterface) as T?
        val serviceClass = this.serviceConfig.get(serviceInterface)
        var impl: ISimpleService?
        try {
            // This needs an accessible no-arg constructor. On an exception nothing is cached, so
            // the next call tries again.
            impl = serviceClass?.newInstance()
            // A missing implementation is cached as null as well
            serviceCache.put(serviceInterface, impl)
        } catch (e: java.lang.Exception) {
            impl = null
            LogUtil.e("ServiceManager", "createService exception class=" + serviceInterface.getName())
            e.printStackTrace()
        }
        return impl as T?
    }

}
