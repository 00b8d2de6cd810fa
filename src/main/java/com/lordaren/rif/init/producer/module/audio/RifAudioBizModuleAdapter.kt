/*
 * Business adapter that produce builds for roomType 1; it runs the shared business loading and
 * logs, with audio-specific modules meant to be added after super.
 */
package com.lordaren.rif.init.producer.module.audio

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.rif.framework.core.adapter.ModuleAdapter
import com.lordaren.rif.init.producer.module.RifBizModuleAdapter
import logging2.AppLog

class RifAudioBizModuleAdapter(params: ModuleAdapter.Params) : RifBizModuleAdapter(params) {

    companion object {
        private const val TAG = "RifAudioBizModuleAdapter"
    }

    override fun onLoadModules() {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[2].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 16823).isSupported) {
            return
        }
        // Calling super first registers the shared audience link module; leaving it out would load
        // no business modules for audio rooms.
        super.onLoadModules()
        AppLog.info(TAG, "[onLoadModules]")
        // 当前语音房间需要添加的业务具体类型Module,统一在此处添加
    }

}
