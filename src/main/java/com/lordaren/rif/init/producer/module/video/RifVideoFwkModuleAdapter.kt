/*
 * Component-layer module adapter for video: loading modules runs the RifFwkModuleAdapter parent's
 * loading first and then only logs, so this layer adds no modules beyond the parent's.
 */
package com.lordaren.rif.init.producer.module.video

import com.lordaren.rif.framework.core.adapter.ModuleAdapter
import com.lordaren.rif.init.producer.module.RifFwkModuleAdapter
import logging2.AppLog

/**
 * 组件层模块适配器
 *
 * 用于注册`{组件}`层特有的功能模块
 */
class RifVideoFwkModuleAdapter(params: ModuleAdapter.Params) : RifFwkModuleAdapter(params) {

    companion object {
        private const val TAG = "RifVideoFwkModuleAdapter"
    }

    override fun onLoadModules() {
        super.onLoadModules()
        AppLog.info(TAG, "[onLoadModules]")
    }
}
