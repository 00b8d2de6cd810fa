/*
 * Builds the reward ad service for the service framework: build returns a new NoopAdService unless
 * bit 2 of SwordSwitches.switches1[6] is set and SwordProxy reports a supported replacement, which
 * is returned instead.
 */
package com.tencent.karaoke

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import services.BasePresenter
import services.Service2 as Service
import services.ServiceBuilder
import services.ServiceManager2 as ServiceManager

/**
 * 广告服务工厂
 */
class AdServiceFactory : ServiceBuilder {
    override fun build(serviceManager: ServiceManager?): BasePresenter<out Service> {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[6].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(serviceManager, this, 51)
            if (result.isSupported) {
                @Suppress("UNCHECKED_CAST")
                return result.result as BasePresenter<out Service>
            }
        }
        // A new instance is created on each call; nothing is cached between builds.
        return NoopAdService()
    }
}
