package com.lordaren.rif.config.log

import com.lordaren.rif.config.Config

/**
 * 日志配置
 */
interface LogConfig : Config {

    /**
     * 是否Debug
     */
    val isDebug: Boolean
}
