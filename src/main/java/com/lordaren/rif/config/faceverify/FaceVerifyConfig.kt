package com.lordaren.rif.config.faceverify

import com.lordaren.rif.config.Config

/**
 * 实人认证配置
 */
interface FaceVerifyConfig : Config {

    // 实人认证 License
    val license: String
}
