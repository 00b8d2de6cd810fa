/*
 * Business-layer module adapter for video: loading modules runs the RifBizModuleAdapter parent's
 * loading first and then only logs, so this layer adds no modules beyond the parent's.
 */
package com.lordaren.rif.init.producer.module.video

import com.lordaren.rif.framework.core.adapter.ModuleAdapter
import com.lordaren.rif.init.producer.module.RifBizModuleAdapter
import logging2.AppLog

/**
 * 业务层模块适配器
 *
 * 用于注册`{业务}`层特有的功能模块
 */
class RifVideoBizModuleAdapter(params: ModuleAdapter.Params) : RifBizModuleAdapter(params) {

    companion object {
        private const val TAG = "RifVideoBizModuleAdapter"
    }

    override fun onLoadModules() {
        super.onLoadModules()
        AppLog.info(TAG, "[onLoadModules]")
    }
}
