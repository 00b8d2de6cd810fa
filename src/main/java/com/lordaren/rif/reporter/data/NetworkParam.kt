package com.lordaren.rif.reporter.data

import com.tencent.wns.client.a_2

/**
 * 网络层参数
 */
data class NetworkParam(
    var wnsProtocolPrefix: String,
    var client: a_2
)
