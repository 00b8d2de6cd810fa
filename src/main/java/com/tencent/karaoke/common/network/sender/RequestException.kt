package com.tencent.karaoke.common.network.sender

/**
 * 网络请求中的错误状态。
 */
public class RequestException(
    public val request: Request,
    public val errorCode: Int,
    public val errMsg: String
) : Exception(errMsg)
