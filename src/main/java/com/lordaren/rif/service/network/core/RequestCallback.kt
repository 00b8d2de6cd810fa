package com.lordaren.rif.service.network.core

import app.wns.ByteResponse
import app.wns.NetworkRequest2

/**
 * Receives the original request along with its response, so replies can be matched.
 */
interface RequestCallback {
    /**
     * 请求结果
     *
     * @param request 原始请求
     * @param response 响应数据
     */
    fun onResponse(request: NetworkRequest2, response: ByteResponse)
}
