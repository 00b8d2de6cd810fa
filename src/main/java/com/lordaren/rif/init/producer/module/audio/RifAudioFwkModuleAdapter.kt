/*
 * Framework adapter that produce builds for roomType 1; it runs the shared framework loading and
 * logs, with audio framework modules meant to be added after super.
 */
package com.lordaren.rif.init.producer.module.audio

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.rif.framework.core.adapter.ModuleAdapter
import com.lordaren.rif.init.producer.module.RifFwkModuleAdapter
import logging2.AppLog

class RifAudioFwkModuleAdapter(params: ModuleAdapter.Params) : RifFwkModuleAdapter(params) {

    companion object {
        private const val TAG = "RifAudioFwkModuleAdapter"
    }

    override fun onLoadModules() {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[2].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 16817).isSupported) {
            return
        }
        // Calling super first registers the shared media module; leaving it out would load no
        // framework modules for audio rooms.
        super.onLoadModules()
        AppLog.info(TAG, "[onLoadModules]")
        // 当前语音房间需要添加的定制的Fwk层的module,统一在此处添加
    }
}
