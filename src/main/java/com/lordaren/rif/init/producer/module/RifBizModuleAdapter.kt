/*
 * Builds the business-layer module adapter that matches a room and loads the business modules
 * shared by every room type. The companion's producer getter hands out one lazily created
 * AdapterProducer, whose produce maps params.roomType to a video or audio subclass, and
 * onLoadModules registers the audience link module, which subclasses reach through super. Each
 * entry point first tests one bit of a SwordSwitches byte; when the bit is set and SwordProxy
 * reports the call as supported, the proxy's result is returned in place of the body.
 */
package com.lordaren.rif.init.producer.module

import app.business.BusinessModuleAdapter
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.rif.framework.core.adapter.ModuleAdapter
import com.lordaren.rif.init.producer.module.audio.RifAudioBizModuleAdapter
import com.lordaren.rif.init.producer.module.video.RifVideoBizModuleAdapter
import com.lordaren.rif.room.module.AudienceLinkModule
import com.lordaren.rif.room.module.IAudienceModule
import logging2.AppLog

abstract class RifBizModuleAdapter(params: ModuleAdapter.Params) : BusinessModuleAdapter(params) {

    companion object {
        private const val TAG = "RifBizModuleAdapter"

        /**
         * 此[ModuleAdapter.AdapterProducer]非可继承类，用于根据参数匹配最合适的[ModuleAdapter]实现类
         */
        private val producerDelegate by lazy(object : () -> ModuleAdapter.AdapterProducer {
            // Runs on the first read of producerDelegate, and lazy's default synchronized mode
            // keeps that result, proxied or not, for every later read.
            override fun invoke(): ModuleAdapter.AdapterProducer {
                val switches7 = SwordSwitches.switches7
                // shr 2 and 1 isolates bit 2 of byte 299: a value of 4 (binary 100) gives 1 and
                // tries the proxy, while 3 (binary 011) gives 0 and skips it, as does a null
                // array.
                if (switches7 != null && (switches7[299].toInt() shr 2 and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(null, this, 16795)
                    if (result.isSupported) {
                        return result.result as ModuleAdapter.AdapterProducer
                    }
                }
                return object : ModuleAdapter.AdapterProducer() {
                    override fun produce(params: ModuleAdapter.Params): ModuleAdapter? {
                        val switches7 = SwordSwitches.switches7
                        if (switches7 != null && (switches7[299].toInt() shr 1 and 1) > 0) {
                            val result = SwordProxy.proxyOneArg(params, this, 16794)
                            if (result.isSupported) {
                                return result.result as ModuleAdapter?
                            }
                        }
                        // 如若预期类型错误则返回null
                        return when (params.roomType) {
                            0 -> RifVideoBizModuleAdapter(params)
                            1 -> RifAudioBizModuleAdapter(params)

                            else -> null
                        }
                    }
                }
            }
        })

        /**
         * Without the proxy path, every read returns the same cached producerDelegate, so the
         * producer object is built once while produce runs again for each request.
         */
        val producer: ModuleAdapter.AdapterProducer
            get() {
                val switches7 = SwordSwitches.switches7
                if (switches7 != null && (switches7[299].toInt() shr 6 and 1) > 0) {
                    val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 16799)
                    if (result.isSupported) {
                        return result.result as ModuleAdapter.AdapterProducer
                    }
                }
                return producerDelegate
            }
    }

    override fun onLoadModules() {
        val switches8 = SwordSwitches.switches8
        // The && chain calls SwordProxy only when bit 4 of byte 2 is set, and returns early,
        // skipping the registration below, only when the proxy reports the call as supported.
        if (switches8 != null && (switches8[2].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 16821).isSupported) {
            return
        }
        AppLog.info(TAG, "[onLoadModules]")
        // 业务自定义的module，统一在此处添加
        AudienceLinkModule().also {
            // Registers the new module under the IAudienceModule interface class, with 0 as the
            // third argument.
            moduleSet.add(IAudienceModule::class.java, it, 0)
        }
    }
}
