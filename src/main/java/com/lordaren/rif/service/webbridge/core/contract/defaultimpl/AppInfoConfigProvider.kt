/*
 * A singleton function object that reads the required AppInfoConfig from ConfigManager each time
 * it is invoked.
 */
package com.lordaren.rif.service.webbridge.core.contract.defaultimpl

import com.lordaren.rif.config.ConfigManager
import com.lordaren.rif.config.appinfo.AppInfoConfig

/**
 * 从[ConfigManager]获取app配置
 */
internal object AppInfoConfigProvider : () -> AppInfoConfig {

    override fun invoke(): AppInfoConfig {
        return ConfigManager.getRequired(AppInfoConfig::class.java)
    }
}
