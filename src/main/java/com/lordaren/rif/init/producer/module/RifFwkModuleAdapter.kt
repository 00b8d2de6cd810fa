/*
 * Builds the framework-layer module adapter that matches a room and loads the framework modules
 * shared by every room type. The companion's producer getter returns one lazily created
 * AdapterProducer whose produce picks a video or audio subclass from params.roomType, and
 * onLoadModules registers the media module, which subclasses reach through super. Each entry point
 * first tests one bit of a SwordSwitches.switches8 byte; when the bit is set and SwordProxy
 * reports the call as supported, the proxy's result is returned in place of the body.
 */
package com.lordaren.rif.init.producer.module

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.rif.framework.core.adapter.ModuleAdapter
import com.lordaren.rif.framework.core.adapter.base.FrameworkModuleAdapter
import com.lordaren.rif.framework.module.media.IMediaModule
import com.lordaren.rif.init.producer.module.audio.RifAudioFwkModuleAdapter
import com.lordaren.rif.init.producer.module.video.RifVideoFwkModuleAdapter
import com.lordaren.rif.room.module.media.MediaModule
import logging2.AppLog

abstract class RifFwkModuleAdapter(params: ModuleAdapter.Params) : FrameworkModuleAdapter(params) {

    companion object {

        private const val TAG = "RifFwkModuleAdapter"

        /**
         * 此[ModuleAdapter.AdapterProducer]非可继承类，用于根据参数匹配最合适的[ModuleAdapter]实现类
         */
        private val producerDelegate by lazy(object : () -> ModuleAdapter.AdapterProducer {
            // Runs on the first read of producerDelegate, and lazy keeps whichever producer it
            // returns for all later reads.
            override fun invoke(): ModuleAdapter.AdapterProducer {
                val switches8 = SwordSwitches.switches8
                // shr 6 and 1 isolates bit 6 of byte 0: a value of 64 (binary 1000000) gives 1 and
                // tries the proxy, while 63 gives 0 and skips it, as does a null array.
                if (switches8 != null && (switches8[0].toInt() shr 6 and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(null, this, 16807)
                    if (result.isSupported) {
                        return result.result as ModuleAdapter.AdapterProducer
                    }
                }
                return object : ModuleAdapter.AdapterProducer() {
                    override fun produce(params: ModuleAdapter.Params): ModuleAdapter? {
                        val switches8 = SwordSwitches.switches8
                        if (switches8 != null && (switches8[1].toInt() shr 1 and 1) > 0) {
                            val result = SwordProxy.proxyOneArg(params, this, 16810)
                            if (result.isSupported) {
                                return result.result as ModuleAdapter?
                            }
                        }
                        // 如若预期类型错误则返回null
                        return when (params.roomType) {
                            0 -> RifVideoFwkModuleAdapter(params)
                            1 -> RifAudioFwkModuleAdapter(params)

                            else -> null
                        }
                    }
                }
            }
        })

        /**
         * Without the proxy path, each read returns the same cached producerDelegate instance
         * rather than a new producer.
         */
        val producer: ModuleAdapter.AdapterProducer
            get() {
                val switches8 = SwordSwitches.switches8
                if (switches8 != null && (switches8[0].toInt() shr 4 and 1) > 0) {
                    val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 16805)
                    if (result.isSupported) {
                        return result.result as ModuleAdapter.AdapterProducer
                    }
                }
                return producerDelegate
            }
    }

    override fun onLoadModules() {
        val switches8 = SwordSwitches.switches8
        // SwordProxy is consulted only when bit 1 of byte 2 is set, and the method returns early,
        // registering nothing, only if the proxy reports support.
        if (switches8 != null && (switches8[2].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 16818).isSupported) {
            return
        }
        AppLog.info(TAG, "[RifFwkModuleAdapter]")
        // Fwk层的module，统一在此处添加
        MediaModule().also {
            // Registers the new media module under the IMediaModule interface class, with 0 as the
            // third argument.
            moduleSet.add(IMediaModule::class.java, it, 0)
        }
    }
}
