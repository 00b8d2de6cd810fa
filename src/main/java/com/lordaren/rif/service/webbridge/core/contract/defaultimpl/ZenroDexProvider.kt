/*
 * A singleton function object that reads the required ZenroDex from ConfigManager each time it is
 * invoked.
 */
package com.lordaren.rif.service.webbridge.core.contract.defaultimpl

import com.lordaren.rif.config.ConfigManager
import com.lordaren.rif.config.wns.ZenroDex

/**
 * 从[ConfigManager]获取移动网络配置
 */
internal object ZenroDexProvider : () -> ZenroDex {

    override fun invoke(): ZenroDex {
        return ConfigManager.getRequired(ZenroDex::class.java)
    }
}
