/*
 * Application task that wires the reward ad service into service lookup: it merges its binding of
 * RewardAdManager to AdServiceFactory into ServiceRegistry's bindings, registers that with
 * ServiceLocator under the given context, then registers ProviderRegistry's class map with
 * ComponentRegistry.
 */
package com.tencent.karaoke

import ads.reward.RewardAdManager
import android.content.Context
import com.tencent.karaoke.impl.RalrozaApplicationTaskImpl
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import component.ComponentRegistry
import service.ServiceLocator
import app.push.ProviderRegistry
import app.push.ServiceRegistry
import services.BasePresenter
import services.Service2 as Service
import services.ServiceBuilder
import service.ServiceProvider as ServiceInitConfig

/**
 * 广告服务初始化任务
 */
class AdServiceInitTask : RalrozaApplicationTaskImpl() {

    /**
     * A single entry mapping the service interface to the builder class that creates its
     * implementation.
     */
    @JvmField
    val serviceBindings: Map<Class<out BasePresenter<out Service>>, Class<out ServiceBuilder>> = mapOf(
        RewardAdManager::class.java to AdServiceFactory::class.java
    )

    override fun initServiceDependencies(context: Context) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[4].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(context, this, 39).isSupported) {
            // This early return skips both registrations below.
            return
        }
        ServiceLocator.getInstance().register(ServiceInitConfig(context, ServiceRegistry.mergeWith(serviceBindings)))
        ComponentRegistry.registerAll(
            ProviderRegistry.getClassMap()
        )
    }
}
