/*
 * A singleton function object that reads the required WebConfig from ConfigManager each time it is
 * invoked.
 */
package com.lordaren.rif.service.webbridge.core.contract.defaultimpl

import com.lordaren.rif.config.ConfigManager
import com.lordaren.rif.config.web.WebConfig

/**
 * 从[ConfigManager]获取web配置
 */
internal object WebConfigProvider : () -> WebConfig {

    override fun invoke(): WebConfig {
        return ConfigManager.getRequired(WebConfig::class.java)
    }
}
