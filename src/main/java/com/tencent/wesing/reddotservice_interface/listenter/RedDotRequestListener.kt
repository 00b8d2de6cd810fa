package com.tencent.wesing.reddotservice_interface.listenter

import draravan.GetIndexRedDotsRsp

/**
 * Told the outcome of each index red-dot request, with its response when there is one.
 */
fun interface RedDotRequestListener {
    fun callBack(isSucceed: Boolean, rsp: GetIndexRedDotsRsp?)
}
