/*
 * Builds a single map of service classes by loading a generated mapper class for each module name
 * through reflection. Each mapper's buildClassMapper result is merged into one HashMap, which is
 * logged and returned. A module whose mapper cannot be loaded, created or cast is logged and
 * skipped, so the result holds only the modules that loaded. Both methods can be taken over by
 * SwordProxy when their switch bit in SwordSwitches.switches18 is set.
 */
package simpleservice

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.micro.service.ISimpleService
import com.lordaren.micro.service.SimpleServiceFactory

object SimpleSdkServiceConfig {
    /**
     * Returns an empty map for an empty list or when no mapper loads. The time spent, including
     * the logging, is written to the debug log.
     */
    fun loadMappers(moduleNames: List<String>): Map<Class<out ISimpleService>, Class<out ISimpleService>> {
        val switches = SwordSwitches.switches18
        if (switches != null && ((switches[150].toInt() shr 0) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(moduleNames, this, 42001)
            if (result.isSupported) {
                // The proxy's result is cast unchecked to the map type.
                return result.result as Map<Class<out ISimpleService>, Class<out ISimpleService>>
            }
        }
        val startTime = System.currentTimeMillis()
        val serviceMap = HashMap<Class<out ISimpleService>, Class<out ISimpleService>>()
        var moduleName: String
        val it = moduleNames.iterator()
        while (it.hasNext()) {
            moduleName = it.next()
            LogUtil.d("SimpleSdkServiceConfig", "loadSimpleServiceMapper moduleName:$moduleName")
            val mapper: SimpleServiceFactory<ISimpleService>
            try {
                // For module "Foo" this loads
                // com.lordaren.micro.simple.mapper.Foo$$SimpleServiceMapper. The "$" signs are escaped
                // so Kotlin does not read them as string templates.
                mapper = Class.forName("com.lordaren.micro.simple.mapper.$moduleName\$\$SimpleServiceMapper")
                    .newInstance() as SimpleServiceFactory<ISimpleService>
                LogUtil.d("SimpleSdkServiceConfig", "serviceMapper:$mapper")
                val classMapper = mapper.buildClassMapper()
                // Merged with putAll, so the module later in moduleNames wins a shared key. For
                // example, if "A" and "B" both map key K, B's value is kept.
                serviceMap.putAll(classMapper)
            } catch (e: Exception) {
                LogUtil.e("SimpleSdkServiceConfig", "loadSimpleServiceMapper ignore $moduleName\$\$SimpleServiceMapper not found")
            }
        }
        logServices(serviceMap)
        LogUtil.d("SimpleSdkServiceConfig", "loadSimpleServiceMapper timeCost:" + (System.currentTimeMillis() - startTime))
        return serviceMap
    }

    /**
     * Writes one debug line per entry using simple class names. A null or empty map writes
     * nothing.
     */
    fun logServices(serviceMap: HashMap<Class<out ISimpleService>, Class<out ISimpleService>>?) {
        val switches = SwordSwitches.switches18
        if (switches != null && ((switches[150].toInt() shr 3) and 1) > 0) {
            if (SwordProxy.proxyOneArg(serviceMap, this, 42004).isSupported) {
                return
            }
        }
        try {
            if (serviceMap != null && !serviceMap.isEmpty()) {
                for ((key, value) in serviceMap) {
                    LogUtil.d("SimpleSdkServiceConfig", "outputService key:" + key.simpleName + " value:" + value.simpleName)
                }
            }
        } catch (e: Exception) {
            // A failure while logging is printed and swallowed, so it never reaches loadMappers.
            e.printStackTrace()
        }
    }
}
