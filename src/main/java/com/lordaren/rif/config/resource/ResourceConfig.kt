package com.lordaren.rif.config.resource

import com.lordaren.rif.config.Config

/**
 * 资源配置
 */
interface ResourceConfig : Config {
    /**
     * 是否启动完成后立即下载所有资源
     */
    fun downloadAfterBoot(): Boolean
}
