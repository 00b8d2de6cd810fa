/*
 * Declares the web page settings: the tmeAppId and the user agent strings.
 */
package com.lordaren.rif.config.web

import com.lordaren.rif.config.Config

/**
 * 页面配置
 */
interface WebConfig : Config {

    val tmeAppId: String

    val userAgent: String
}
