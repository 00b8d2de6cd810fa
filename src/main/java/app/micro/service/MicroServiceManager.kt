/*
 * Stores service objects keyed by their interface class. initServices fills these from a factory
 * that supplies ready instances and implementation classes. loadService returns a stored instance,
 * or builds one from the class map with a no-argument constructor, while getLoadedService filters
 * lookups through MicroServiceConfigManager's enabled check. Both maps are concurrent. The
 * optional callback hears about instances that loadService creates and instances that freeService
 * removes.
 */
package app.micro.service

import android.os.SystemClock
import app.party.report.PartyTechReport
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.micro.service.MicroServiceFactory
import java.util.concurrent.ConcurrentHashMap

/**
 *
 * @property serviceCallback 服务创建与释放时的回调
 * @constructor
 */
class MicroServiceManager<Service>(private val serviceCallback: ServiceCallback<Service>?) {

    private val services = ConcurrentHashMap<Class<*>, Service>()
    /**
     * Maps an interface class to the class that loadService instantiates when no instance is
     * stored for that interface.
     */
    private val serviceClasses = ConcurrentHashMap<Class<*>, Class<*>>()

    /**
     * Empties both maps without calling onServiceFreed for the dropped services; loadService then
     * returns null until initServices runs again.
     */
    fun clearServices() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[287].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 11899).isSupported) {
            return
        }
        services.clear()
        serviceClasses.clear()
        LogUtil.d("MicroServiceManager", "clearService")
    }

    /**
     * 释放单个服务
     * @param targetClazz Class<T>
     * @return Boolean
     */
    fun <T> freeService(targetClazz: Class<T>): Boolean {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[285].toInt() shr 4) and 1) > 0) {
            val invoke = SwordProxy.proxyOneArg(targetClazz, this, 11885)
            if (invoke.isSupported) {
                return invoke.result as Boolean
            }
        }
        // The callback sees the service before it is removed. The result is true whenever an
        // instance was found here, even if the removal itself then returns null and the error log
        // fires.
        val targetService = services[targetClazz]
        val removedService = if (targetService != null) {
            LogUtil.d("MicroServiceManager", "freeService targetClazz:$targetClazz")
            serviceCallback?.onServiceFreed(targetService)
            services.remove(targetClazz)
        } else {
            null
        }
        if (removedService == null) {
            LogUtil.e("MicroServiceManager", "freeService ignore targetClazz:$targetClazz")
        }
        return targetService != null
    }

    /**
     * Returns the manager's own live map, not a snapshot.
     */
    fun getServices(): ConcurrentHashMap<Class<*>, Service> {
        return services
    }

    /**
     * 获取已存在的服务
     * @param targetClazz Class<T>
     * @return T?
     */
    fun <T> getLoadedService(targetClazz: Class<T>): T? {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[283].toInt() shr 4) and 1) > 0) {
            val invoke = SwordProxy.proxyOneArg(targetClazz, this, 11869)
            if (invoke.isSupported) {
                return invoke.result as T
            }
        }
        // A missing config manager or a disabled class yields null. The interface check runs only
        // for enabled classes, and a non-interface key there throws IllegalArgumentException.
        if (MicroServiceConfigManager.getInstance()?.isServiceEnabled(targetClazz) == true) {
            require(targetClazz.isInterface) { "only accept interface: $targetClazz" }
            return services[targetClazz] as? T
        }
        return null
    }

    /**
     * 加载服务
     * @param targetClazz Class<T>
     * @return T?
     */
    fun <T> loadService(targetClazz: Class<T>): T? {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[284].toInt() shr 4) and 1) > 0) {
            val invoke = SwordProxy.proxyOneArg(targetClazz, this, 11877)
            if (invoke.isSupported) {
                return invoke.result as T
            }
        }
        // A stored instance is returned through getLoadedService, so a disabled service yields
        // null here even though it is present, and no new instance is built for it.
        if (services.containsKey(targetClazz)) {
            return getLoadedService(targetClazz)
        }
        LogUtil.d("MicroServiceManager", "loadService targetClazz:$targetClazz")
        var launcher: Any? = null
        val launcherClass = serviceClasses[targetClazz]
        if (launcherClass != null) {
            // Class.newInstance needs an accessible no-argument constructor. A key with no class
            // mapping leaves launcher null, and the method returns null.
            launcher = launcherClass.newInstance()
        }
        if (launcher != null) {
            serviceCallback?.onServiceCreated(launcher as Service)
            services[targetClazz] = launcher as Service
            return launcher as T
        }
        return null
    }

    /**
     * 初始化模块服务
     * @param factory MicroServiceFactory<*>
     */
    fun initServices(factory: MicroServiceFactory<*>) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[280].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(factory, this, 11843).isSupported) {
            return
        }
        //初始化service对象类
        val pre = SystemClock.currentThreadTimeMillis()
        // Only the factory's two mapper build calls are timed, using the current thread's CPU time
        // in milliseconds rather than wall-clock time; the copy loops are not included.
        val entries = factory.buildInstanceMapper().entries.iterator()
        val buildInstanceTimeCost = SystemClock.currentThreadTimeMillis() - pre
        while (entries.hasNext()) {
            val next = entries.next()
            if (MicroServiceConfigManager.getInstance()?.isServiceEnabled(next.key) == true) {
                // Ready instances are stored without calling onServiceCreated, and an existing
                // entry with the same key is replaced; disabled classes are skipped and logged.
                services[next.key] = next.value as Service
            } else {
                LogUtil.e("MicroServiceManager", "initMicroService ignore targetClazz:" + next.key)
            }
        }
        //初始化service class对象
        val preCLass = SystemClock.currentThreadTimeMillis()
        val classesItera = factory.buildClassMapper().entries.iterator()
        val buildClassTimeCost = SystemClock.currentThreadTimeMillis() - preCLass
        while (classesItera.hasNext()) {
            val next = classesItera.next()
            // Class mappings are stored for every key, whether or not the class is enabled.
            serviceClasses[next.key] = next.value
        }
        LogUtil.d(
            "MicroServiceManager",
            "initMicroService instanceSize:${services.size} classSize:${serviceClasses.size}" +
                    " buildInstanceTimeCost:$buildInstanceTimeCost buildInstanceTimeCost:$buildClassTimeCost"
        )
        PartyTechReport.reporter.reportTimeCost(
            false,
            buildInstanceTimeCost,
            buildClassTimeCost
        );
    }

    /**
     * Lets the owner react when loadService creates an instance and when freeService is about to
     * remove one.
     */
    interface ServiceCallback<Service> {
        fun onServiceCreated(newService: Service)
        fun onServiceFreed(newService: Service?)
    }
}
